/*
 * Prints through IWoyouService, a printer exposed as a bound AIDL service. The constructor starts
 * and binds that service, and connService stores the proxy in woyouService on connect and clears
 * it on disconnect. print sends each item as an alignment call plus a content call, then a final
 * newline whose smCallback reports the outcome of the whole job. unRegister unbinds the
 * connection.
 */
package cn.com.pelribex.devices.print;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import cn.com.pelribex.devices.print.base.FontAlign;
import cn.com.pelribex.devices.print.base.FontSize;
import cn.com.pelribex.devices.print.bean.BarPrintBean;
import cn.com.pelribex.devices.print.bean.BasePrintItem;
import cn.com.pelribex.devices.print.bean.BitmapPrintBean;
import cn.com.pelribex.devices.print.bean.QRPrintBean;
import cn.com.pelribex.devices.print.bean.TextPrintBean;
import cn.com.pelribex.devices.print.utils.BitmapUtils;

import java.util.Collection;

import woyou.aidlservice.jiuiv5.ICallback;
import woyou.aidlservice.jiuiv5.IWoyouService;

public class PrinterShangMi extends TcslPrinter {
    /**
     * Null until onServiceConnected runs, and null again after a disconnect. Binding is
     * asynchronous, so a print right after construction can find it null.
     */
    private IWoyouService   woyouService;
    private ServiceConnection connService = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e(TAG, "商米服务断开了");
            woyouService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e(TAG, "商米服务连接成功");
            woyouService = IWoyouService.Stub.asInterface(service);
        }
    };

    public PrinterShangMi(Context context) {
        super(context);
        bind();
    }

    /**
     * The service is started as well as bound, and smCallback is created here, once per printer
     * instance.
     */
    private void bind() {
        Intent service = new Intent();
        service.setPackage("woyou.aidlservice.jiuiv5");
        service.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
        mContext.startService(service);
        mContext.bindService(service, connService, Context.BIND_AUTO_CREATE);
        smCallback = new SMPrintListener();

    }

    private SMPrintListener smCallback;

    @Override
    protected void print(Collection<BasePrintItem> datas) {
        try {
            for (BasePrintItem data : datas) {

                if (data instanceof TextPrintBean) {
                    TextPrintBean tpb = (TextPrintBean) data;
                    // 1 centres and 0 left-aligns, the same values that getGravity produces.
                    woyouService.setAlignment(tpb.isCenter() ? 1 : 0, null);
                    woyouService.printTextWithFont(tpb.getLeft() + "\n", "", getTextSize(tpb.getSize()), null);
                } else if (data instanceof QRPrintBean) {
                    // The QR code is rendered as a square bitmap whose two sides both equal the
                    // item height.
                    Bitmap bitmap = BitmapUtils.createQRBitmap(((QRPrintBean) data).getText(), ((QRPrintBean) data).getHeight(), ((QRPrintBean) data).getHeight());
                    woyouService.setAlignment(getGravity(((QRPrintBean) data).getGravity()), null);
                    woyouService.printBitmap(bitmap, null);
                    woyouService.lineWrap(1, null);

                } else if (data instanceof BitmapPrintBean) {
                    woyouService.setAlignment(getGravity(((BitmapPrintBean) data).getGravity()), null);
                    woyouService.printBitmap(((BitmapPrintBean) data).getBitmap(), null);
                    woyouService.lineWrap(1, null);

                } else if (data instanceof BarPrintBean) {
                    // The barcode parameters are fixed values passed as they stand; the barcode is
                    // always followed by one line feed.
                    woyouService.printBarCode(((BarPrintBean) data).getContent(), 7, 162, 2, 2, null);
                    woyouService.lineWrap(1, null);
                } else {
                    // An unsupported item type aborts the job with an error, and calls already
                    // sent for earlier items stay with the service.
                    printError("不支持非文本形式的格式打印");
                    return;
                }


            }
            // Only this last call carries smCallback, and every earlier call passes null, so
            // success or failure is reported once per job.
            woyouService.printTextWithFont("\n", "", 24f, smCallback);
        } catch (Exception e) {
            e.printStackTrace();
            // A remote failure, or a null woyouService because the service is not yet connected,
            // ends here in notSupport.
            notSupport();
        }

    }


    /**
     * Font sizes in points: extraBig 48, big 36, small 22, and 24 for anything else.
     */
    private float getTextSize(FontSize textSize) {
        switch (textSize) {
            case extraBig:
                return 48.0f;
            case big:
                return 36f;
            case small:
                return 22f;
            default:
                return 24f;
        }
    }

    /**
     * 0 is left, 1 is centre and 2 is right; any other alignment falls back to left.
     */
    private int getGravity(FontAlign gravity) {
        switch (gravity) {
            case center:
                return 1;
            case right:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public void unRegister() {
        super.unRegister();
        mContext.unbindService(connService);
    }

    private class SMPrintListener extends ICallback.Stub {

        @Override
        public void onRunResult(boolean isSuccess) throws RemoteException {
            Log.e(TAG, "onRunResult:" + isSuccess);
            // Every false result is reported as out of paper.
            if (isSuccess)
                printOk();
            else
                printError("打印机缺纸");
        }

        @Override
        public void onReturnString(String s) throws RemoteException {
            Log.e(TAG, "printlength:" + s + "\n");
        }

        @Override
        public void onRaiseException(int code, String msg) throws RemoteException {
            Log.e(TAG, "onRaiseException: " + msg);
            printError(msg);
        }
    }
}
