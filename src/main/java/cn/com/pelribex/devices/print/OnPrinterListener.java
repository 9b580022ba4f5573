package cn.com.pelribex.devices.print;

/**
 * 打印监听: told of a printer error that comes outside the print Observable.
 */
public interface OnPrinterListener {
    /**
     * Passes the printer that failed along with its error text.
     */
    void printError(TcslPrinter printer, String error);
}
