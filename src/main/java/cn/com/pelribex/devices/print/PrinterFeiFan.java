/*
 * Deprecated renderer that draws every item onto one PrinterManager page and then prints it. Items
 * are stacked top to bottom, and each draw call's return value moves the y offset for the next
 * item. The printPage result code, or any exception, is mapped to printOk or a printError message.
 */
package cn.com.pelribex.devices.print;

import android.content.Context;
import android.device.PrinterManager;
import android.graphics.Bitmap;

import cn.com.pelribex.devices.print.bean.BasePrintItem;
import cn.com.pelribex.devices.print.bean.BitmapPrintBean;
import cn.com.pelribex.devices.print.bean.QRPrintBean;
import cn.com.pelribex.devices.print.bean.TextPrintBean;
import cn.com.pelribex.devices.print.utils.BitmapUtils;

import java.util.Collection;

/**
 * 飞凡统一打印机管理 已废弃
 * 
 */
@Deprecated
public class PrinterFeiFan extends TcslPrinter {
	private PrinterManager mPrinter;

	public PrinterFeiFan(Context context) {
		super(context);
		register();
	}

	public void register() {
		mPrinter = new PrinterManager();
	}

	@Override
	protected void print(
	final Collection<BasePrintItem> datas) {
		try {
			// The page is set up 384 wide and cleared before drawing, so nothing from an earlier
			// job remains on it.
			mPrinter.setupPage(384, -1);
			mPrinter.clearPage();
			int startY = 0;
			for (BasePrintItem basePrintItem : datas) {
				int i;
				if (basePrintItem instanceof TextPrintBean) {
					i = printText((TextPrintBean) basePrintItem, startY);
				} else if (basePrintItem instanceof BitmapPrintBean) {
					i = printBitmap((BitmapPrintBean) basePrintItem, startY);
				} else if (basePrintItem instanceof QRPrintBean) {
					i = printQr((QRPrintBean) basePrintItem, startY);
				} else {
					// Unknown item types are skipped without moving startY.
					continue;
				}
				// Example: a text drawn at y=0 that returns 30 puts the next item at y=30.
				startY += i;
			}
			// 0 means success, -1 means out of paper, -2 means high temperature, and any other
			// value is an unknown error.
			int printed = mPrinter.printPage(0);
			if (printed == 0)
				printOk();
			else if(printed == -1){
				printError("打印机缺纸。");
			}else if(printed == -2){
				printError("打印机高温异常。");
			}else{
				printError("打印机未知异常。");
			}
		} catch (Exception e) {
			printError("打印机未知异常。" + e.getMessage());
		}
	}

	/**
	 * The QR bitmap is built at the bean's own width and height and drawn flush left at x=0.
	 */
	private int printQr(QRPrintBean textPrintBean, int startY) {
		Bitmap qr = BitmapUtils.createQRBitmap(textPrintBean.getText(), textPrintBean.getWidth(),
				textPrintBean.getHeight());
		return mPrinter.drawBitmap(qr,0, startY);
	}

	private int printBitmap(BitmapPrintBean textPrintBean, int startY) {
		return mPrinter.drawBitmap(textPrintBean.getBitmap(),0, startY);
	}

	private int printText(TextPrintBean textPrintBean, int startY) {
		if (textPrintBean.isCenter()) {
			// Centered text is padded by formatCenter to 20 and drawn at size 36. Left text is
			// drawn at size 24. Both span the full 384 width.
			String formatCenter = formatCenter(20, textPrintBean.getLeft());
			return mPrinter.drawTextEx(formatCenter, 0, startY, 384, -1, "arial", 36, 0, 0, 0);
		} else {
			return mPrinter.drawTextEx(textPrintBean.getLeft(), 0, startY, 384, -1, "arial", 24, 0, 0, 0);
		}
	}

	@Override
	public void unRegister() {

	}
}
