// Stand-in for BGAQRCode's ZBar scanner (cn.bingoogolapple.qrcode.zbar), which no registry here serves: a camera device, see QRCodeView.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {
    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
