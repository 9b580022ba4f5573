/*
 * Prints text by handing it to a separate app on the device instead of driving printer hardware.
 * print converts each text item to a MeiTuanPrintItem, serialises the list to JSON with Gson and
 * launches an explicit activity for result under REQUEST_PRINT_CODE. The host activity must
 * forward its results to onActivityResult, which turns the returned result code into printOk or
 * printError. Any exception while building or launching the request is reported through
 * notSupport.
 */
package cn.com.pelribex.devices.print;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.com.pelribex.devices.print.base.FontSize;
import cn.com.pelribex.devices.print.bean.BasePrintItem;
import cn.com.pelribex.devices.print.bean.MeiTuanPrintItem;
import cn.com.pelribex.devices.print.bean.TextPrintBean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;

public class PrinterMeituan extends TcslPrinter {
    /**
     * The same code both launches the print activity and recognises its answer in
     * onActivityResult.
     */
    private static final int REQUEST_PRINT_CODE = Short.MAX_VALUE;

    public PrinterMeituan(Context context) {
        super(context);
    }

    @Override
    protected void print(Collection<BasePrintItem> datas) {
        try {
            ArrayList<MeiTuanPrintItem> list = new ArrayList<>();
            for (BasePrintItem item : datas) {
                // Only TextPrintBean items are converted; QR, bitmap and any other items are
                // dropped without an error.
                if (item instanceof TextPrintBean) {
                    TextPrintBean tpb = (TextPrintBean) item;
                    if (tpb.isCenter()) {
                        // Centered lines are padded by formatCenter to a 24-column width and sent
                        // with the extra fields 0, 1 and 5 passed as they stand; other lines use
                        // the one-argument constructor.
                        list.add(new MeiTuanPrintItem(0, 1, 5, formatCenter(24, tpb.getLeft())));
                    } else {
                        list.add(new MeiTuanPrintItem(tpb.getLeft()));
                    }

                }
            }

            Gson gson = new Gson();
            String lines = gson.toJson(list);

            Intent intent = new Intent();


            // An explicit component means the launch throws ActivityNotFoundException when that
            // package is absent, which ends in the catch and notSupport.
            intent.setComponent(new ComponentName("com.sankuai.poscashier", "com.sankuai.poscashier.activity.PrintActivity"));

            intent.putExtra("lines", lines);
            // The outcome arrives later through onActivityResult, so print returns before anything
            // is printed.
            mActivity.startActivityForResult(intent, REQUEST_PRINT_CODE);
        } catch (Exception e) {
            notSupport();
        }
    }

    /**
     * Centered text is padded to 16 columns for extraBig and to 32 columns for every other size;
     * left-aligned text is returned unchanged.
     */
    private String getText(TextPrintBean item) {
        if (item.isCenter()) {
            switch (item.getSize()) {

                case extraBig:
                    return formatCenter(16, item.getLeft());
                default:
                    return formatCenter(32, item.getLeft());
            }
        }
        return item.getLeft();

    }

    /**
     * Maps extraBig to 5, big to 2 and every other size to 1.
     */
    private int getTextSize(FontSize textSize) {
        switch (textSize) {
            case extraBig:
                return 5;
            case big:
                return 2;
            default:
                return 1;
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Returns true only for its own request code, so the caller can route other results
        // elsewhere.
        if (REQUEST_PRINT_CODE == requestCode) {
            switch (resultCode) {
                // -3 means cancelled, -2 carries a "reason" extra that is logged and reported, -1
                // (Activity.RESULT_OK) is success, and any other code becomes a generic
                // unknown-error message.
                case -3:
                    printError("打印被取消");
                    break;
                case -2:
                    String string = intent.getStringExtra("reason");
                    Log.i("reason", string);
                    printError(string);
                    break;
                case -1:
                    printOk();
                    break;
                default:
                    printError("打印机未知错误");
                    break;

            }

            return true;
        }
        return false;
    }
}
