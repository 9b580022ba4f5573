/*
 * Wraps the remote ICAPKRevokeInterface from the EMV service behind local methods for its three
 * string fields, byte-array conversion and a text dump. Each method forwards directly to the
 * remote proxy and returns its answer unchanged, throwing RemoteException on binder failure.
 */
package sdk4.jalrarix.libemvbinder;

import android.content.Context;
import android.os.RemoteException;

import jalrarix.sdk4.emv.ICAPKRevokeInterface;

public class CAPKRevoke extends EmvBinder {
    public CAPKRevoke(Context context) {
        super.getInstance(context);
        // Same setup as CAPK but with queryBinder(2), so this object talks to a different remote
        // interface.
        mICAPKRevokeInterface = ICAPKRevokeInterface.Stub.asInterface(queryBinder(2));

    }

    /**
     * Serialisation happens in the service; the bytes are returned as received.
     */
    public byte[] toByteArray() throws RemoteException {
        return mICAPKRevokeInterface.toByteArray();
    }

    public int parseByteArray(byte[] param) throws RemoteException {
        return mICAPKRevokeInterface.parseByteArray(param);
    }

    public String getRID() throws RemoteException {
        return mICAPKRevokeInterface.getRID();
    }

    public int setRID(String param) throws RemoteException {
        return mICAPKRevokeInterface.setRID(param);
    }

    public String getCAPKI() throws RemoteException {
        return mICAPKRevokeInterface.getCAPKI();
    }

    public int setCAPKI(String param) throws RemoteException {
        return mICAPKRevokeInterface.setCAPKI(param);
    }

    public String getCERTSerial() throws RemoteException {
        return mICAPKRevokeInterface.getCERTSerial();
    }

    public int setCERTSerial(String param) throws RemoteException {
        return mICAPKRevokeInterface.setCERTSerial(param);
    }

    public String print() throws RemoteException {
        return mICAPKRevokeInterface.print();
    }

}
