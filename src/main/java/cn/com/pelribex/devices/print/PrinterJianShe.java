/*
 * Prints items through the eptapi Printer inside a Printer.Progress. The device service is bound
 * through ShanDeUtils, then start() runs doPrint, which renders each item in order. onFinish or
 * onCrash unbinds the service and reports the outcome. If start fails with RequestException, the
 * failure is reported here and the service is unbound.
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

/**
 * 建设打印机实现
 * 
 */
public class PrinterJianShe extends TcslPrinter {
	public PrinterJianShe(Context context) {
		super(context);
	}

	@Override
	protected void print(final Collection<BasePrintItem> datas) {
		// One Format is reused for every text item. printText overwrites both scales before each
		// setFormat, so no size carries over from a previous item.
		final Printer.Format format = new Printer.Format();
		// The bind is matched by an unbind on each exit path: onCrash, onFinish and the
		// RequestException handler.
		ShanDeUtils.getInstance().bindDeviceService(mContext);
		try {
			new Printer.Progress() {

				@Override
				public void onCrash() {
					ShanDeUtils.getInstance().unbindDeviceService();
					printError("打印服务异常");
				}

				@Override
				public void doPrint(Printer printer) throws Exception {
					// Exceptions thrown by printText or printQR leave doPrint. printBitmap catches
					// its own exceptions, so a failed image does not stop the rest.
					for (BasePrintItem basePrintItem : datas) {
						if (basePrintItem instanceof TextPrintBean) {
							printText(printer, (TextPrintBean) basePrintItem, format);
						} else if (basePrintItem instanceof QRPrintBean) {
							printQR(printer, (QRPrintBean) basePrintItem);
						} else if (basePrintItem instanceof BitmapPrintBean) {
							printBitmap(printer, (BitmapPrintBean) basePrintItem);
						}
					}
				}

				@Override
				public void onFinish(int arg0) {
					ShanDeUtils.getInstance().unbindDeviceService();
					// A result of 0 means success. Any other code is turned into a message by
					// getErrorDescription.
					if (arg0 == 0) {
						printOk();
					} else {
						printError(getErrorDescription(arg0));
					}
				}
			}.start();
		} catch (RequestException e) {
			e.printStackTrace();
			// Reported directly through mListener with the open-failure message before unbinding.
			mListener.printError(this, "打印机打开失败");
			ShanDeUtils.getInstance().unbindDeviceService();
		}
	}

	private void printBitmap(Printer printer, BitmapPrintBean bitmapPrintBean) {
		byte[] thumb = BitmapUtils.bitmap2Bytes(bitmapPrintBean.getBitmap(), Bitmap.CompressFormat.WEBP);
		Log.d("PrinterShanDe", "bytes:" + thumb);
		try {
			// left sends WEBP bytes with the bean's width and height at offset 0. center and any
			// other gravity send a BitmapUtils stream centered. right sends a BmpTransformer
			// stream.
			switch (bitmapPrintBean.getGravity()) {
			case left:
				printer.printImage(0, bitmapPrintBean.getWidth(), bitmapPrintBean.getHeight(), thumb);
				break;
			case center:
				printer.printImage(Printer.Alignment.CENTER, BitmapUtils.bitmap2InputStream(bitmapPrintBean.getBitmap()));
				break;
			case right:
				printer.printImage(Printer.Alignment.RIGHT, BmpTransformer.convert2InputStream(bitmapPrintBean.getBitmap()));
				break;
			default:
				printer.printImage(Printer.Alignment.CENTER, BitmapUtils.bitmap2InputStream(bitmapPrintBean.getBitmap()));
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void printQR(Printer printer, QRPrintBean qrPrintBean) throws Exception {
		// Every alignment builds the QrCode the same way with 3 and the bean's height, so only the
		// alignment differs. Unknown gravity falls back to center.
		switch (qrPrintBean.getGravity()) {
		case left:
			printer.printQrCode(Printer.Alignment.LEFT, new QrCode(qrPrintBean.getText(), 3),
					qrPrintBean.getHeight());
			break;
		case center:
			printer.printQrCode(Printer.Alignment.CENTER, new QrCode(qrPrintBean.getText(), 3),
					qrPrintBean.getHeight());
			break;
		case right:
			printer.printQrCode(Printer.Alignment.RIGHT, new QrCode(qrPrintBean.getText(), 3),
					qrPrintBean.getHeight());
			break;
		default:
			printer.printQrCode(Printer.Alignment.CENTER, new QrCode(qrPrintBean.getText(), 3),
					qrPrintBean.getHeight());
			break;
		}
	}

	private void printText(Printer printer, TextPrintBean textPrintBean, Printer.Format format) throws Exception {
		format.setAscScale(getAscTextSize(textPrintBean.getSize()));
		format.setHzScale(getHzTextSize(textPrintBean.getSize()));
		printer.setFormat(format);
		// Auto-truncation is switched off for each item, and a newline is appended so every text
		// item ends its own line.
		printer.setAutoTrunc(false);
		printer.printText(textPrintBean.isCenter() ? Printer.Alignment.CENTER : Printer.Alignment.LEFT,
				textPrintBean.getLeft() + "\n");
	}

	/**
	 * Like getAscTextSize, only extraBig gives 2x2; every other size gives 1x1.
	 */
	private Printer.Format.HzScale getHzTextSize(FontSize fontSize) {
		switch (fontSize) {
		case extraBig:
			return Printer.Format.HzScale.SC2x2;
		default:
			return Printer.Format.HzScale.SC1x1;
		}
	}

	private Printer.Format.AscScale getAscTextSize(FontSize fontSize) {
		switch (fontSize) {
		case extraBig:
			return Printer.Format.AscScale.SC2x2;
		default:
			return Printer.Format.AscScale.SC1x1;
		}
	}

	/**
	 * Example: 240 means out of paper and 247 means busy. An unlisted code such as 999 yields the
	 * generic message ending "错误码(999)".
	 */
	private String getErrorDescription(int error) {
		String msg;
		switch (error) {
		case 240:
			msg = "打印机缺纸";
			break;
		case 225:
			msg = "电压过低";
			break;
		case 243:
			msg = "电压高温异常";
			break;
		case 227:
			msg = "打印机温度过低";
			break;
		case 247:
			msg = "打印机繁忙";
			break;
		default:
			msg = "打印机出现异常，错误码(" + error + ")";
			break;
		}
		return msg;
	}
}
