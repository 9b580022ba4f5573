/*
 * Binds to a remote device service at construction, and on connection gets an AidlPrinter and a
 * listener. print copies the items into datas and starts printlist, which continues from listener
 * callbacks: consecutive text items are batched into list for one printText call, and each image
 * or QR is sent on its own. Every onPrintFinish calls printlist again, and printOk fires once both
 * queues are empty. onError reports a message and stops the chain.
 */
package cn.com.pelribex.devices.print;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import cn.com.pelribex.devices.print.base.FontSize;
import cn.com.pelribex.devices.print.bean.BasePrintItem;
import cn.com.pelribex.devices.print.bean.BitmapPrintBean;
import cn.com.pelribex.devices.print.bean.QRPrintBean;
import cn.com.pelribex.devices.print.bean.TextPrintBean;
import cn.com.pelribex.devices.print.utils.BitmapUtils;

import com.lkl.cloudpos.aidl.AidlDeviceService;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.AidlPrinterListener;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.Collection;

public class PrinterLaKaLa extends TcslPrinter {

	/**
	 * Stays null until the service connects, so jobs sent before that pass a null listener.
	 */
	private LKLPrintListener lklPrintListener = null;

	/**
	 * Items still to be printed. Entries are removed as they are sent, and the queue is cleared at
	 * the start of each print.
	 */
	private Collection<BasePrintItem> datas = new ArrayList<BasePrintItem>();

	/**
	 * Text items gathered for the next single printText call.
	 */
	ArrayList<PrintItemObj> list = new ArrayList<PrintItemObj>();

	public PrinterLaKaLa(Context context) {
		super(context);
		this.bindLKLService();
	}

	/**
	 * Null before connection and after disconnect. A job with items sent while it is null throws
	 * inside printlist and ends in notSupport.
	 */
	private AidlPrinter mPriter;

	@Override
	protected void print(final Collection<BasePrintItem> reportBlocks) {
		try {
			// Both queues are cleared first, so leftovers from an interrupted job cannot mix into
			// this one.
			datas.clear();
			list.clear();
			datas.addAll(reportBlocks);

			printlist();

		} catch (Exception e) {
			notSupport();
		}

	}

	/**
	 * synchronized serializes calls made from print and from the service's onPrintFinish callback.
	 * Example: [T1, T2, Q, T3] batches T1 and T2, then sends them because Q is next. The following
	 * callbacks send Q, then the batch [T3], and finally printOk.
	 */
	private synchronized void printlist() throws RemoteException {
		if (datas.iterator().hasNext()) {
			BasePrintItem basePrintItem = datas.iterator().next();
			if (basePrintItem instanceof TextPrintBean) {
				TextPrintBean textPrintBean = (TextPrintBean) basePrintItem;
				PrintItemObj item = new PrintItemObj(textPrintBean.getLeft());
				item.setAlign(textPrintBean.isCenter() ? PrintItemObj.ALIGN.CENTER : PrintItemObj.ALIGN.LEFT);
				item.setFontSize(getTextSize(textPrintBean.getSize()));
				item.setBold(textPrintBean.isBold());
				item.setText(textPrintBean.getLeft());
				list.add(item);
				// Each text item recurses once, so stack depth grows with the length of a run of
				// consecutive text items.
				datas.remove(basePrintItem);
				printlist();
			} else if (!list.isEmpty()) {
				// A non-text item is reached while text is pending, so the text is flushed first
				// and the item stays in datas for the next callback.
				mPriter.printText(list, lklPrintListener);
				list.clear();
			} else {
				if (basePrintItem instanceof QRPrintBean) {
					// The QR code is fixed at 300x300 and centered on a 384 width:
					// x=(384-300)/2=42.
					final Bitmap qr = BitmapUtils.createQRBitmap(((QRPrintBean) basePrintItem).getText(), 300, 300);
					mPriter.printBmp((384 - qr.getWidth()) / 2, qr.getWidth(), qr.getHeight(), qr,
							lklPrintListener);
				} else if (basePrintItem instanceof BitmapPrintBean) {
					// Centered by the bean's width. For example, 200 gives x=(384-200)/2=92.
					mPriter.printBmp((384 - ((BitmapPrintBean) basePrintItem).getWidth()) / 2,
							((BitmapPrintBean) basePrintItem).getWidth(), ((BitmapPrintBean) basePrintItem).getHeight(),
							((BitmapPrintBean) basePrintItem).getBitmap(), lklPrintListener);
				}
				// Removed even when its type matched neither branch, so an unknown item cannot
				// stall the queue.
				datas.remove(basePrintItem);
			}

		} else if (!list.isEmpty()) {
			mPriter.printText(list, lklPrintListener);
			list.clear();
		} else {
			// Reached only when both queues are empty. An empty job therefore reports printOk at
			// once, without touching mPriter.
			printOk();
		}
	}

	private class LKLPrintListener extends AidlPrinterListener.Stub {

		@Override
		public void onPrintFinish() throws RemoteException {
			// Each finished chunk drives the next step. Without this call the job would stop after
			// the first chunk.
			printlist();
		}

		@Override
		public void onError(int arg0) throws RemoteException {
			String error;
			// 1 means out of paper and 2 means high temperature. printlist is not called again, so
			// unprinted items wait until the next print clears them.
			switch (arg0) {
			case 1:
				error = "打印纸用完";
				break;
			case 2:
				error = "打印失败，设备高温异常。";
				break;
			default:
				error = "打印失败，未知异常。";
				break;
			}
			printError(error);

		}
	}

	private void pintText(ArrayList<PrintItemObj> list, TextPrintBean textPrintBean) {
		PrintItemObj item = new PrintItemObj(textPrintBean.getLeft());
		item.setAlign(textPrintBean.isCenter() ? PrintItemObj.ALIGN.CENTER : PrintItemObj.ALIGN.LEFT);
		item.setFontSize(getTextSize(textPrintBean.getSize()));
		item.setBold(textPrintBean.isBold());
		item.setText(textPrintBean.getLeft());
		list.add(item);
	}

	/**
	 * extraBig gives 24; every other size gives 8.
	 */
	private int getTextSize(FontSize size) {
		switch (size) {
		case extraBig:
			return 24;
		default:
			return 8;
		}
	}

	@Override
	public void unRegister() {
		mContext.unbindService(connectionLKL);
	}

	private ServiceConnection connectionLKL = new ServiceConnection() {

		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.e(TAG, "AidlService服务断开了");
			mPriter = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			Log.e(TAG, "aidlService服务连接成功");
			// If getPrinter throws, the exception is only printed, and mPriter and the listener
			// stay as they were.
			if (service != null) {
				AidlDeviceService aidlDeviceService = AidlDeviceService.Stub.asInterface(service);
				try {
					mPriter = AidlPrinter.Stub.asInterface(aidlDeviceService.getPrinter());
					lklPrintListener = new LKLPrintListener();
				} catch (Exception e) {

					e.printStackTrace();
				}
			}
		}
	};

	private void bindLKLService() {
		Intent intent = new Intent();
		intent.setAction("lkl_cloudpos_mid_service");
		intent.setPackage("com.lklcloudpos.midservice");
		// The bind targets an explicit action and package. BIND_AUTO_CREATE starts the service if
		// needed, and the boolean result is only logged.
		if (mContext.bindService(intent, connectionLKL, Context.BIND_AUTO_CREATE)) {
			Log.e("服务绑定成功", "服务绑定成功");
		} else {
			Log.e("服务绑定失败", "服务绑定失败");
		}

	}

}
