/*
 * Renders the whole job into one bitmap with UmsBitmapUtils and hands it to a PrinterManager.
 * print first initialises the device service asynchronously through UmsDevicesUtils. In onInit, a
 * successful start creates a new PrinterManager, sets the gray level, sets the bitmap and starts
 * printing with this object as the result listener. onPrintResult logs out of the device service
 * and turns the return code into printOk or printError, and every failure path also logs out.
 */
package cn.com.pelribex.devices.print;

import android.content.Context;
import android.graphics.Paint;

import cn.com.pelribex.devices.UmsDevicesUtils;
import cn.com.pelribex.devices.print.bean.BasePrintItem;
import cn.com.pelribex.devices.print.utils.UmsBitmapUtils;

import com.ums.upos.sdk.printer.GrayLevelEnum;
import com.ums.upos.sdk.printer.OnPrintResultListener;
import com.ums.upos.sdk.printer.PrinterManager;

import java.util.ArrayList;
import java.util.Collection;

public class PrinterUMS extends TcslPrinter implements OnPrintResultListener {
    private final UmsBitmapUtils utils;
    private PrinterManager mPrinterManager;
    private Paint mPaint;

    public PrinterUMS(Context context) {
        super(context);
        utils = new UmsBitmapUtils(context);
    }

    @Override
    protected void print(final Collection<BasePrintItem> datas) {
        UmsDevicesUtils.getInstance().initDevice(mContext, new UmsDevicesUtils.OnDevicesInitListener() {

            @Override
            public void onInit(boolean result) {
                if (result) {
                    // A new manager is created for each job.
                    mPrinterManager = new PrinterManager();
                    try {
                        // The gray level is set only when initPrinter returns 0; a non-zero result
                        // still goes on to set the bitmap and print.
                        if (mPrinterManager.initPrinter() == 0) {



                            mPrinterManager.setGray(GrayLevelEnum.LEVEL_10);
                        }
                        // The cast requires datas to be an ArrayList; any other Collection throws
                        // ClassCastException, which the catch turns into notSupport.
                        mPrinterManager.setBitmap(utils.item2Bitmap((ArrayList<BasePrintItem>) datas));
                        // 开始打印,直接用回调即可
                        mPrinterManager.startPrint(PrinterUMS.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        notSupport();
                        UmsDevicesUtils.getInstance().logoutDeviceService();
                    }
                } else {
                    notSupport();
                    UmsDevicesUtils.getInstance().logoutDeviceService();
                }
            }

        });
    }


    @Override
    public void unRegister() {
        // Only logs out of the device service.
        UmsDevicesUtils.getInstance().logoutDeviceService();
    }

    @Override
    public void onPrintResult(int retCode) {
        // The device service is released before the result is reported.
        UmsDevicesUtils.getInstance().logoutDeviceService();
        // 0 is success and the five listed negative codes get their own messages; every other code
        // becomes a generic failure.
        switch (retCode) {
            case 0:
                printOk();
                break;
            case -1009:
                printError("打印未完成");
                break;
            case -1008:
                printError("打印机过热");
                break;
            case -1007:
                printError("打印机故障");
                break;
            case -1005:
                printError("打印机缺纸");
                break;
            case -1004:
                printError("打印机繁忙");
                break;
            default:
                printError("打印失败");
                break;
        }
    }
}
