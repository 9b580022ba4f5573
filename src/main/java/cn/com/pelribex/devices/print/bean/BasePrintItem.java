package cn.com.pelribex.devices.print.bean;

/**
 * 打印项: one entry of what a TcslPrinter prints; each printer handles the kinds it supports.
 */
public abstract class BasePrintItem {
}
