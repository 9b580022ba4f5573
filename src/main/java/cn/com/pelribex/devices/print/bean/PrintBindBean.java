package cn.com.pelribex.devices.print.bean;

/**
 * Base of the print items the app builds (text, QR code, bitmap, barcode) and hands to
 * TcslPrinter.print.
 */
public abstract class PrintBindBean extends BasePrintItem {
}
