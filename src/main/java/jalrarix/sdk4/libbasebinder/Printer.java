package jalrarix.sdk4.libbasebinder;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;

import jalrarix.sdk4.base.IPrinterInterface;

/**
 * 打印机: queues text, images and QR codes into the base service's print data cache;
 * printPaper prints them and feeds the paper. Results are the service's codes (0 success).
 */
public class Printer extends BaseBinder {
    /**
     * Sent as ordinal(): LEFT is 0 and CENTER is 1. Reordering or inserting constants changes the
     * code the service gets.
     */
    public enum Align {
        LEFT,
        CENTER
    }

    /**
     * Sent as ordinal(), so SONG is 0.
     */
    public enum Font {
        SONG
    }

    private IPrinterInterface mService;

    public Printer(Context context) {
        // The application context outlives any activity, so the static connection keeps no
        // activity alive.
        connectBinderPoolService(context.getApplicationContext());
    }

    /**
     * The printer module of the connected pool, asked for again after the pool reconnects.
     */
    private IPrinterInterface service() throws RemoteException {
        IPrinterInterface service = mService;
        // A binder from a pool that died is not alive, so the module is asked for again from the
        // current pool.
        if (service == null || !service.asBinder().isBinderAlive()) {
            IBinder binder = queryBinder(BINDER_PRINTER);
            // asInterface gives null for a null binder, which is what queryBinder returns while
            // the pool is not connected.
            service = IPrinterInterface.Stub.asInterface(binder);
            mService = service;
        }
        if (service == null) {
            throw new RemoteException("printer service is not connected");
        }
        return service;
    }

    public int setPrintType(int type) throws RemoteException {
        return service().setPrintType(type);
    }

    public int printInit() throws RemoteException {
        return service().printInit();
    }

    public int clearPrintDataCache() throws RemoteException {
        return service().clearPrintDataCache();
    }

    public int printStringExt(String text, int indent, int letterSpacing, float lineSpacing, Font font,
                              int fontSize, Align align, boolean bold, boolean italic, boolean underline)
            throws RemoteException {
        return service().printStringExt(text, indent, letterSpacing, lineSpacing, font.ordinal(), fontSize,
                align.ordinal(), bold, italic, underline);
    }

    public int printImage(Bitmap bitmap, int height, Align align) throws RemoteException {
        return service().printImage(bitmap, height, align.ordinal());
    }

    public int printQRCode(String text, int size, Align align) throws RemoteException {
        return service().printQRCode(text, size, align.ordinal());
    }

    /**
     * Prints the cached data and feeds feedLength dots of paper.
     */
    public int printPaper(int feedLength) throws RemoteException {
        return service().printPaper(feedLength);
    }
}
