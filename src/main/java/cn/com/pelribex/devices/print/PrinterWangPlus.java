/*
 * Prints through a binder-backed Printer. The constructor creates the Printer and initialises it
 * in initConnection. print first buffers every item through printText, printQR or printBitmap. It
 * then calls printPaper once to output the buffer, and turns its return code into printOk or
 * printError on the same thread. Any exception during a job is reported through notSupport.
 */
package cn.com.pelribex.devices.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.Log;

import cn.com.pelribex.devices.print.bean.BasePrintItem;
import cn.com.pelribex.devices.print.bean.BitmapPrintBean;
import cn.com.pelribex.devices.print.bean.QRPrintBean;
import cn.com.pelribex.devices.print.bean.TextPrintBean;
import cn.weipass.pos.sdk.LatticePrinter;

import java.io.ByteArrayOutputStream;
import java.util.Collection;

import jalrarix.sdk4.base.ICommonCallback;
import jalrarix.sdk4.libbasebinder.Printer;

public class PrinterWangPlus extends TcslPrinter {
    private ICommonCallback icallback;
    private LatticePrinter latticePrinter;
    private Printer mPrinter;
    /**
     * Holds the last code returned by printPaper, and -1 before the first job.
     */
    int result = -1;

    public PrinterWangPlus(Context context) {
        super(context);
        initConnection(context);
    }

    /**
     * A non-zero printInit reports an error and returns early, so the print data cache is cleared
     * only after a successful init. A RemoteException is only logged.
     */
    private void initConnection(Context context) {
        mPrinter = new Printer(context);
        try {
            mPrinter.setPrintType(0);
            if (mPrinter.printInit() != 0) {
                printError("打印机连接异常");
                Log.i(TAG, "initConnection: 打印机连接异常");
                return;
            } else {
                Log.i(TAG, "initConnection: 打印机连接正常");
            }
            mPrinter.clearPrintDataCache();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void print(Collection<BasePrintItem> datas) {
        try {
            // Items of other types are skipped without an error.
            for (BasePrintItem data : datas) {

                if (data instanceof TextPrintBean) {
                    printText((TextPrintBean) data);
                } else if (data instanceof QRPrintBean) {
                    printQR((QRPrintBean) data);
                } else if (data instanceof BitmapPrintBean) {
                    printBitmap((BitmapPrintBean) data);
                }

            }

            // Earlier calls only buffer content; this call prints it and returns a status, with
            // 100 passed as it stands.
            result = mPrinter.printPaper(100);
            switch (result) {
                case 0:
                    printOk();
                    break;
                case 1:
                    printError("参数错误");
                    break;
                case 6:
                    printError("不可执行");
                    break;
                case 138:
                    printError("打印机缺纸");
                    break;
                case 139:
                    printError("打印机过热");
                    break;
                default:
                    printError("未知异常");
                    break;
            }
        } catch (Exception e) {
            // Any failure, including a RemoteException from a buffering call, is reported as
            // notSupport.
            notSupport();
        }

    }
    
    private void printBitmap(BitmapPrintBean data) throws RemoteException {
        // Bitmaps and QR codes are always centred, whatever their gravity, with the item height
        // passed as the size.
        mPrinter.printImage(data.getBitmap(), data.getHeight(), Printer.Align.CENTER);
    }

    /**
     * Encodes the bitmap as PNG at quality 100 into a byte array.
     */
    public byte[] bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        return bytes;
    }

    private void printQR(QRPrintBean data) throws RemoteException {
        mPrinter.printQRCode(data.getText(), data.getHeight(), Printer.Align.CENTER);
    }

    private void printText(TextPrintBean item) throws RemoteException {

        // Centred text uses size 45 and is always bold. Left text uses size 23 and is bold only
        // when isBold() is true.
        if (item.isCenter()) {

            mPrinter.printStringExt(item.getLeft(), 0, 0, 2f, Printer.Font.SONG, 45, Printer.Align.CENTER, true, false, false);
        } else {
            if (item.isBold()) {
                mPrinter.printStringExt(item.getLeft(), 0, 0, 2f, Printer.Font.SONG, 23, Printer.Align.LEFT, true, false, false);
            } else {
                mPrinter.printStringExt(item.getLeft(), 0, 0, 2f, Printer.Font.SONG, 23, Printer.Align.LEFT, false, false, false);
            }
        }
    }

    @Override
    public void unRegister() {
    }
}
