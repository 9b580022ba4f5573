/*
 * Wraps the remote scanner service. Constructing it makes sure the shared binder pool connection
 * exists, and each method then forwards to the static service proxy and returns its int result.
 */
package jalrarix.sdk4.libscannerbinder;

import android.content.Context;
import android.os.RemoteException;

import com.nlscan.scantool.IScannerCallback;
import com.nlscan.scantool.IScannerService;

public class Scanner extends BaseBinder {
    private Context context;

    public Scanner(Context context) {
        super();

        this.context = context;

        // The returned instance is discarded; the call is made so the pool is connected and the
        // static fields this object reads are filled.
        BaseBinder.getInstance(context);

        // Looked up again through the static pool, so this proxy replaces the one set during the
        // connection callback.
        mService = IScannerService.Stub.asInterface(queryBinder(BINDER_NONE));
    }

    /**
     * Each method here lets RemoteException from the remote call propagate and passes the
     * service's int return through unchanged.
     */
    public int setScanMode(int scanMode) throws RemoteException {
        return mService.setScanMode(scanMode);
    }

    public int setScannerCallback(IScannerCallback cb) throws RemoteException {
        return mService.setScannerCallback(cb);
    }

    public int scanEnable() throws RemoteException {
        return mService.scanEnable();
    }

    public int scanDisable() throws RemoteException {
        return mService.scanDisable();
    }

    public int startScan() throws RemoteException {
        return mService.startScan();
    }

    public int stopScan() throws RemoteException {
        return mService.stopScan();
    }

    public int triggerEnable() throws RemoteException {
        return mService.triggerEnable();
    }

    public int triggerDisable() throws RemoteException {
        return mService.triggerDisable();
    }

    public int startTrigger() throws RemoteException {
        return mService.startTrigger();
    }

    public int stopTrigger() throws RemoteException {
        return mService.stopTrigger();
    }

    public int onDestroy() throws RemoteException {
        return mService.onDestroy();
    }
}
