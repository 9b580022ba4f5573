/*
 * Drives a LatticePrinter from WeiposImpl to print a receipt. The constructor opens the printer
 * once. Each print call attaches an event listener, queues every text, QR and bitmap item in
 * collection order, then submits the whole job. The result comes back later through the listener,
 * which turns the event code into the base class's printOk or printError and so ends the
 * Observable that TcslPrinter.print returned. Any exception while queuing, including one from a
 * printer that failed to open, ends that Observable through notSupport instead.
 */
package cn.com.pelribex.devices.print;

import android.content.Context;
import android.graphics.Bitmap;

import cn.com.pelribex.devices.print.base.FontAlign;
import cn.com.pelribex.devices.print.base.FontSize;
import cn.com.pelribex.devices.print.bean.BasePrintItem;
import cn.com.pelribex.devices.print.bean.BitmapPrintBean;
import cn.com.pelribex.devices.print.bean.QRPrintBean;
import cn.com.pelribex.devices.print.bean.TextPrintBean;
import cn.weipass.pos.sdk.IPrint;
import cn.weipass.pos.sdk.LatticePrinter;
import cn.weipass.pos.sdk.impl.WeiposImpl;

import java.io.ByteArrayOutputStream;
import java.util.Collection;

public class PrinterJalraRix extends TcslPrinter {
    /**
     * Null when opening failed; print then throws on first use and falls into its catch, which
     * reports notSupport.
     */
    private LatticePrinter latticePrinter;
    /**
     * Created lazily on the first print and reused for every later one.
     */
    private WPossPrintListener wangPrintListener;
    
    public PrinterJalraRix(Context context) {
        super(context);
        try {
            latticePrinter = WeiposImpl.as().openLatticePrinter();
        } catch (Exception e) {
            latticePrinter = null;
        }
    }
    
    @Override
    protected void print(Collection<BasePrintItem> beans) {
        try {
            if (wangPrintListener == null) {
                wangPrintListener = new WPossPrintListener();
            }
            // Set before submitPrint, so the event for this job reaches the listener and, through
            // it, the emitter of the current print.
            latticePrinter.setOnEventListener(wangPrintListener);
            
            // Items of any other type are skipped without a report.
            for (BasePrintItem item : beans) {
                if (item instanceof TextPrintBean) {
                    printText((TextPrintBean)item);
                } else if (item instanceof QRPrintBean) {
                    printQR((QRPrintBean)item);
                } else if (item instanceof BitmapPrintBean) {
                    printBitmap((BitmapPrintBean)item);
                }
            }
            // The calls above only queue items; this sends them as one job, and success or failure
            // is reported through onEvent rather than here.
            latticePrinter.submitPrint();
        } catch (Exception e) {
            // Any exception ends the stream with NotSupportException, the null-printer case
            // included.
            notSupport();
        }
    }
    
    private void printBitmap(BitmapPrintBean bitmapPrintBean) {
        // The bitmap goes to the printer as PNG bytes, aligned by the bean's gravity.
        latticePrinter.printImage(bitmap2Bytes(bitmapPrintBean.getBitmap()), getGravity(bitmapPrintBean.getGravity()));
    }
    
    /**
     * Maps the shared alignment enum onto the SDK gravity; a value matching no case falls back to
     * LEFT.
     */
    private IPrint.Gravity getGravity(FontAlign gravity) {
        switch (gravity) {
            case left:
                return IPrint.Gravity.LEFT;
            case center:
                return IPrint.Gravity.CENTER;
            case right:
                return IPrint.Gravity.RIGHT;
        }
        return IPrint.Gravity.LEFT;
    }
    
    /**
     * Bitmap压缩成byte[]
     *
     * @param bitmap Bitmap对象
     * @return bytes
     */
    public byte[] bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // PNG is lossless, so quality 100 does not change the pixel data.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        return os.toByteArray();
    }
    
    private void printQR(QRPrintBean bean) {
        // The bean's height is passed as the QR size; its width is not read here.
        latticePrinter.printQrCode(bean.getText(), bean.getHeight(), getGravity(bean.getGravity()));
    }
    
    private void printText(TextPrintBean bean) {
        // Centred text always prints extra large and bold, padded by formatCenter for a 16-column
        // line; the bean's size is not consulted. Example: "合计" counts 4 columns, leaving 12, so 6
        // spaces go in front.
        if (bean.isCenter()) {
            latticePrinter.printText(formatCenter(16, bean.getLeft()) + "\n", LatticePrinter.FontFamily.SONG, LatticePrinter.FontSize.EXTRALARGE, LatticePrinter.FontStyle.BOLD);
        } else {
            // Non-centred text always prints at medium size; only the bold flag changes the style.
            if (bean.isBold()) {
                latticePrinter.printText(bean.getLeft() + "\n", LatticePrinter.FontFamily.SONG, LatticePrinter.FontSize.MEDIUM, LatticePrinter.FontStyle.BOLD);
            } else {
                latticePrinter.printText(bean.getLeft() + "\n", LatticePrinter.FontFamily.SONG, LatticePrinter.FontSize.MEDIUM, LatticePrinter.FontStyle.NORMAL);
            }
        }
    }
    
    /**
     * Only extraBig maps to EXTRALARGE; every other size gives MEDIUM.
     */
    private LatticePrinter.FontSize getTextSize(FontSize size) {
        switch (size) {
            case extraBig:
                return LatticePrinter.FontSize.EXTRALARGE;
        }
        return LatticePrinter.FontSize.MEDIUM;
    }
    
    /**
     * Pads centred text for 16 columns at extraBig and 32 columns otherwise; non-centred text is
     * returned unchanged.
     */
    private String getText(TextPrintBean bean) {
        if (bean.isCenter()) {
            switch (bean.getSize()) {
                case extraBig:
                    return formatCenter(16, bean.getLeft());
            }
            return formatCenter(32, bean.getLeft());
        }
        return bean.getLeft();
    }
    
    /**
     * No cleanup is done here; the listener stays attached to the printer.
     */
    @Override
    public void unRegister() {
    
    }
    
    /**
     * Event code 3 reports success through printOk; every other code, listed or not, reports an
     * error with an empty message.
     */
    private class WPossPrintListener implements IPrint.OnEventListener {
        
        @Override
        public void onEvent(int i, String s) {
            switch (i) {
                case 1:
                    printError("");
                    break;
                case 2:
                    printError("");
                    break;
                case 3:
                    printOk();
                    break;
                case 4:
                    printError("");
                    break;
                case 6:
                    printError("");
                    break;
                default:
                    printError("");
                    break;
            }
        }
    }
}
