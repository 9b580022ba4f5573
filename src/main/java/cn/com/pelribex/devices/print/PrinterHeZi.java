/*
 * Turns print items into one PrintJobInfo and submits it to the "iboxpay_print" system service
 * with printLocaleJob. Results come back asynchronously through HzPrintListener, which maps status
 * codes to printOk, printError or notSupport. Any Throwable raised while building or submitting
 * the job is reported as notSupport.
 */
package cn.com.pelribex.devices.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.Log;

import cn.com.pelribex.devices.print.base.FontAlign;
import cn.com.pelribex.devices.print.base.FontSize;
import cn.com.pelribex.devices.print.bean.BasePrintItem;
import cn.com.pelribex.devices.print.bean.BitmapPrintBean;
import cn.com.pelribex.devices.print.bean.QRPrintBean;
import cn.com.pelribex.devices.print.bean.TextPrintBean;
import cn.com.pelribex.devices.print.utils.BitmapUtils;

import com.iboxpay.print.IPrintJobStatusCallback;
import com.iboxpay.print.PrintManager;
import com.iboxpay.print.model.CharacterParams;
import com.iboxpay.print.model.GraphParams;
import com.iboxpay.print.model.PrintItemJobInfo;
import com.iboxpay.print.model.PrintJobInfo;

import java.util.Collection;

/**
 * 和孜打印机实现
 * 
 */
public class PrinterHeZi extends TcslPrinter {

	/**
	 * One listener instance is shared by every job this printer submits.
	 */
	private final HzPrintListener hzPrintListener;
	private PrintManager mPrinter;

	public PrinterHeZi(Context context) {
		super(context);
		mPrinter = null;
		// If the system service is unavailable this is null, and the later printLocaleJob call
		// throws, which print reports as notSupport.
		mPrinter = (PrintManager) context.getSystemService("iboxpay_print");
		hzPrintListener = new HzPrintListener();
	}

	@Override
	protected void print(final Collection<BasePrintItem> datas) {
		try {
			PrintJobInfo info = new PrintJobInfo();
			for (BasePrintItem basePrintItem : datas) {
				if (basePrintItem instanceof TextPrintBean) {
					TextPrintBean textPrintBean = (TextPrintBean) basePrintItem;
					CharacterParams params = new CharacterParams();
					// Width scale is always 2, and height scale is 2 only for extraBig. A newline
					// is appended so each text item prints on its own line.
					params.setFontGravity(textPrintBean.isCenter() ? 1 : 0);
					params.setFontSizeWidth(2);
					params.setFontSizeHeight(textPrintBean.getSize() == FontSize.extraBig ? 2 : 1);
					info.addPrintItemJobTask(new PrintItemJobInfo(textPrintBean.getLeft() + "\n", params));
				} else if (basePrintItem instanceof QRPrintBean) {
					// The QR code is always 200x200, whatever the bean's size, and GraphParams
					// uses the bitmap's actual dimensions.
					final Bitmap qr = BitmapUtils.createQRBitmap(((QRPrintBean) basePrintItem).getText(), 200, 200);
					GraphParams params = new GraphParams(qr.getWidth(), qr.getHeight(),
							getGravity(((QRPrintBean) basePrintItem).getGravity()));
					info.addPrintItemJobTask(new PrintItemJobInfo(qr, params));
				} else if (basePrintItem instanceof BitmapPrintBean) {
					// Bitmaps use the bean's declared width and height, not the bitmap's own.
					GraphParams params = new GraphParams(((BitmapPrintBean) basePrintItem).getWidth(),
							((BitmapPrintBean) basePrintItem).getHeight(), getGravity(((BitmapPrintBean) basePrintItem)
									.getGravity()));
					info.addPrintItemJobTask(new PrintItemJobInfo(((BitmapPrintBean) basePrintItem).getBitmap(), params));
				}
			}
			mPrinter.printLocaleJob(info, hzPrintListener);
		} catch (Throwable e) {
			notSupport();
		}
	}

	/**
	 * left maps to 0, center to 1, right to 2, and any other value to 0. A null gravity throws,
	 * which print catches as notSupport.
	 */
	private int getGravity(FontAlign gravity) {
		switch (gravity) {
		case left:
			return 0;
		case center:
			return 1;
		case right:
			return 2;
		default:
			return 0;
		}
	}

	/*
	 * 和孜打印监听类
	 */
	private class HzPrintListener extends IPrintJobStatusCallback.Stub {

		@Override
		public void onPrintJobStatusChange(int statusCode, String statusDesc) throws RemoteException {
			// Code 0 means done and calls printOk. Code 1 only logs the start. Code 4 means out of
			// paper. Any other code is reported as notSupport.
			switch (statusCode) {
			case 0: // 打印完成
				printOk();
				break;
			case 1:
				Log.i("Log", "盒子支付开始打印");
				break;
			case 4:
				printError("打印机缺纸");
				break;
			default:
				notSupport();
				break;
			}
		}

	}

}
