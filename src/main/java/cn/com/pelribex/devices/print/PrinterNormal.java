/*
 * Gives devices without a printer a TcslPrinter, so the print path is the same on every device.
 */
package cn.com.pelribex.devices.print;

import android.content.Context;

import cn.com.pelribex.devices.print.bean.BasePrintItem;

import java.util.Collection;

/**
 * 无打印机的设备: every print reports notSupport.
 */
public class PrinterNormal extends TcslPrinter {
    public PrinterNormal(Context context) {
        super(context);
    }

    @Override
    protected void print(Collection<BasePrintItem> beans) {
        // The items are ignored entirely; how notSupport is reported is decided by TcslPrinter.
        notSupport();
    }
}
