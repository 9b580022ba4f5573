/*
 * Sends print items to a printer obtained from CPOSManager, which the constructor opens right
 * away. print checks the device status first, builds one PrintContent from the items, sends it,
 * then reads the status again to report success or an error. getCPosStatusInfo turns status codes
 * into messages, and unRegister closes the device and drops it.
 */
package cn.com.pelribex.devices.print;

import android.content.Context;
import android.text.TextUtils;

import cn.com.pelribex.devices.CPOSManager;
import cn.com.pelribex.devices.print.base.FontSize;
import cn.com.pelribex.devices.print.bean.BasePrintItem;
import cn.com.pelribex.devices.print.bean.BitmapPrintBean;
import cn.com.pelribex.devices.print.bean.QRPrintBean;
import cn.com.pelribex.devices.print.bean.TextPrintBean;

import com.ixvivik.tunguska.cpos.device.Printer;
import com.ixvivik.tunguska.cpos.device.protocol.PrintContent;
import com.ixvivik.tunguska.cpos.device.protocol.PrintStyle;

import java.util.Collection;

/**
 * Cpos
 * 
 */
public class PrinterCPos extends TcslPrinter {
	/**
	 * Null when CPOSManager supplies no printer for this context, and again after unRegister;
	 * print then reports notSupport.
	 */
	private Printer mPrinter;

	public PrinterCPos(Context context) {
		super(context);
		mPrinter = CPOSManager.getPrinter(context);
		if (mPrinter != null) {
			mPrinter.open();
		}
	}

	@Override
	protected void print(Collection<BasePrintItem> datas) {
		if (mPrinter == null) {
			notSupport();
			return;
		}
		// 判断当前设备状态
		String checkAlive = getCPosStatusInfo();
		// An empty string means the device reported status 1; any other string is an error message
		// passed on as is.
		if (!TextUtils.isEmpty(checkAlive)) {
			printError(checkAlive);
			return;
		}
		final PrintContent.Builder builder = new PrintContent.Builder();
		for (BasePrintItem basePrintItem : datas) {
			if (basePrintItem instanceof TextPrintBean) {
				printText(builder, (TextPrintBean) basePrintItem);
			} else if (basePrintItem instanceof BitmapPrintBean) {
				printBitmap(builder, (BitmapPrintBean) basePrintItem);
			} else if (basePrintItem instanceof QRPrintBean) {

			}
		}
		// All items go into a single PrintContent, so the device gets exactly one print call per
		// job.
		final PrintContent printContent = builder.getPrintContent();
		mPrinter.print(printContent);
		// 获取打印状态
		String s = getCPosStatusInfo();
		// The print call returns nothing that is checked, so success is judged only by the status
		// read after it.
		if (!TextUtils.isEmpty(s)) {
			printError(s);
		} else {
			printOk();
		}
	}

	private void printText(PrintContent.Builder builder, TextPrintBean textPrintBean) {
		final PrintStyle printStyle = new PrintStyle();
		final PrintContent.SectionContent sectionContent = new PrintContent.SectionContent();
		// Alignment comes only from mAlign: 1 when centered, 0 otherwise. Each item becomes one
		// section followed by a line break.
		printStyle.mAlign = textPrintBean.isCenter() ? 1 : 0;
		printStyle.mFont = getTextFont(textPrintBean.getSize());
		if (textPrintBean.isCenter()) {
			sectionContent.mText = textPrintBean.getLeft();
			sectionContent.printStyle = printStyle;
			builder.addSectionContent(sectionContent).addLine();
		} else {
			sectionContent.mText = textPrintBean.getLeft();
			sectionContent.printStyle = printStyle;
			builder.addSectionContent(sectionContent).addLine();
		}
	}

	/**
	 * Example: extraBig gives 6, big gives 1, and any other size gives 0. A null size throws
	 * NullPointerException in the enum switch.
	 */
	private int getTextFont(FontSize size) {
		switch (size) {
		case extraBig:
			return 6;
		case big:
			return 1;
		default:
			return 0;
		}
	}

	private void printBitmap(PrintContent.Builder builder, BitmapPrintBean bitmapPrintBean) {

	}

	/**
	 * Requires mPrinter to be non-null. print checks this before calling, but outside callers of
	 * this public method must check it too. Status 0 means out of paper, -4 means low voltage, 1
	 * means ready, and anything else means an unknown error.
	 */
	public String getCPosStatusInfo() {
		int status = mPrinter.getStatus();
		if (0 == status) {
			return "打印机缺纸";
		} else if (-4 == status) {
			return "电压过低";
		} else if (1 == status) {
			return "";
		}
		return "未知错误";
	}

	@Override
	public void unRegister() {
		// The parent is unregistered first, then the device is closed and nulled, so a second call
		// skips the close.
		super.unRegister();
		if (mPrinter != null) {
			mPrinter.close();
			mPrinter = null;
		}
	}

}
