package com.iboxpay.print.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the iBoxPay print SDK's print job (not served here): the items in print order.
 */
public class PrintJobInfo {
    private final List<PrintItemJobInfo> items = new ArrayList<>();

    public void addPrintItemJobTask(PrintItemJobInfo item) {
        items.add(item);
    }
}
