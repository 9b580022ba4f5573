/*
 * Prints a job through the device Printer API. print binds the device service with ShanDeUtils and
 * starts a Printer.Progress. Its doPrint walks the items and sends each one by type to printText,
 * printQR or printBitmap. The bound service is released on every exit: in onCrash, in onFinish,
 * and when start throws RequestException. onFinish reports success for code 0 and otherwise passes
 * the message from getErrorDescription to printError.
 */
package cn.com.pelribex.devices.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import cn.com.pelribex.devices.print.base.FontSize;
import cn.com.pelribex.devices.print.bean.BasePrintItem;
import cn.com.pelribex.devices.print.bean.BitmapPrintBean;
import cn.com.pelribex.devices.print.bean.QRPrintBean;
import cn.com.pelribex.devices.print.bean.TextPrintBean;
import cn.com.pelribex.devices.print.utils.BitmapUtils;
import cn.com.pelribex.devices.print.utils.BmpTransformer;
import cn.com.pelribex.devices.print.utils.ShanDeUtils;

import com.landicorp.android.eptapi.device.Printer;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.utils.QrCode;

import java.util.Collection;

public class PrinterShanDe extends TcslPrinter {
    public PrinterShanDe(Context context) {
        super(context);
    }

    @Override
    protected void print(Collection<BasePrintItem> datas) {
        // One Format is shared by every text item in the job, and printText overwrites both scales
        // each time, so a larger size never carries over to the next line.
        Printer.Format format = new Printer.Format();
        ShanDeUtils.getInstance().bindDeviceService(mContext);
        try {
            // start() only queues the job, and the callbacks below run later, so print returns
            // before printing has finished.
            new Printer.Progress() {
                @Override
                public void onCrash() {
                    ShanDeUtils.getInstance().unbindDeviceService();
                    printError("打印服务异常");
                }

                @Override
                public void doPrint(Printer printer) throws Exception {

                    // Items of any other type are skipped without an error.
                    for (BasePrintItem data : datas) {
                        if (data instanceof TextPrintBean) {
                            printText(printer, (TextPrintBean) data, format);
                        } else if (data instanceof QRPrintBean) {
                            printQR(printer, (QRPrintBean) data);
                        } else if (data instanceof BitmapPrintBean) {
                            printBitmap(printer, (BitmapPrintBean) data);
                        }
                    }

                }

                @Override
                public void onFinish(int code) {
                    ShanDeUtils.getInstance().unbindDeviceService();
                    if (code == 0)
                        printOk();
                    else printError(getErrorDescription(code));
                }
            }.start();
        } catch (RequestException e) {
            e.printStackTrace();
            // Reports the failure straight to the listener, then releases the service that was
            // bound before the try.
            mListener.printError(this, "打印机打开失败");
            ShanDeUtils.getInstance().unbindDeviceService();
        }

    }

    /**
     * Left alignment sends WEBP-compressed bytes with an explicit width and height at offset 0.
     * Right alignment streams the bitmap through BmpTransformer, and centre or any other gravity
     * uses BitmapUtils. Exceptions are logged and swallowed, so one failed image does not abort
     * the rest of the job.
     */
    private void printBitmap(Printer printer, BitmapPrintBean data) {
        byte[] bytes = BitmapUtils.bitmap2Bytes(data.getBitmap(), Bitmap.CompressFormat.WEBP);
        Log.d("PrinterShanDe", "bytes:" + bytes);
        try {
            switch (data.getGravity()) {
                case left:

                    printer.printImage(0, data.getWidth(), data.getHeight(), bytes);
                    break;
                case right:
                    printer.printImage(Printer.Alignment.RIGHT, BmpTransformer.convert2InputStream(data.getBitmap()));
                    break;
                default:
                    printer.printImage(Printer.Alignment.CENTER, BitmapUtils.bitmap2InputStream(data.getBitmap()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * All three branches build the same QrCode with the argument 3 and pass the item height as the
     * size; only the alignment differs. Exceptions propagate to doPrint.
     */
    private void printQR(Printer printer, QRPrintBean data) throws Exception {
        QrCode code;
        switch (data.getGravity()) {
            case left:

                code = new QrCode(data.getText(), 3);
                printer.printQrCode(Printer.Alignment.LEFT, code, data.getHeight());
                break;
            case right:

                code = new QrCode(data.getText(), 3);
                printer.printQrCode(Printer.Alignment.RIGHT, code, data.getHeight());
                break;
            default:

                code = new QrCode(data.getText(), 3);
                printer.printQrCode(Printer.Alignment.CENTER, code, data.getHeight());
        }

    }

    private void printText(Printer printer, TextPrintBean item, Printer.Format format) throws Exception {
        // ASCII and Hanzi scales are set from the same FontSize, so mixed text on one line uses
        // matching magnification.
        format.setAscScale(getAscTextSize(item.getSize()));
        format.setHzScale(getHzTextSize(item.getSize()));
        printer.setFormat(format);
        // Auto-truncation is turned off for every text item before printing.
        printer.setAutoTrunc(false);
        // The appended newline makes each text item end its own line.
        printer.printText(item.isCenter() ? Printer.Alignment.CENTER : Printer.Alignment.LEFT, item.getLeft() + "\n");
    }

    /**
     * extraBig maps to 2x2, big to 2x1 and every other size to 1x1, the same table that
     * getAscTextSize uses.
     */
    private Printer.Format.HzScale getHzTextSize(FontSize textSize) {
        switch (textSize) {
            case extraBig:
                return Printer.Format.HzScale.SC2x2;
            case big:
                return Printer.Format.HzScale.SC2x1;
            default:
                return Printer.Format.HzScale.SC1x1;
        }
    }

    private Printer.Format.AscScale getAscTextSize(FontSize textSize) {
        switch (textSize) {
            case extraBig:
                return Printer.Format.AscScale.SC2x2;
            case big:
                return Printer.Format.AscScale.SC2x1;
            default:
                return Printer.Format.AscScale.SC1x1;
        }
    }

    /**
     * Only the five listed codes have their own message. Any other code is embedded in a generic
     * message, so code 250, for example, yields the generic text with "(250)".
     */
    private String getErrorDescription(int code) {


        switch (code) {

            case 225:
                return "电压过低";
            case 227:
                return "打印机温度过低";
            case 240:
                return "打印机缺纸";
            case 243:
                return "电压高温异常";
            case 247:
                return "打印机繁忙";

            default:
                return "打印机出现异常，错误码(" + code + ")";
        }
    }
}
