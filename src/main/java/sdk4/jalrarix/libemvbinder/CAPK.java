/*
 * Exposes a remote key record held by the EMV service as local getters, setters, byte-array
 * conversion and a text dump. The constructor runs getInstance first and then wraps the binder
 * returned by queryBinder(1) as an ICAPKInterface. Every other method forwards straight to that
 * remote object. Its result, including each setter's int status, comes back from the service
 * unchanged, and a binder failure surfaces as RemoteException.
 */
package sdk4.jalrarix.libemvbinder;

import android.content.Context;
import android.os.RemoteException;

import jalrarix.sdk4.emv.ICAPKInterface;

/*\<p\>类的作用：capk的数据转换 数据保存到emv里面\</p\>*/
public class CAPK extends EmvBinder {

    public CAPK(Context context) {
        super.getInstance(context);
        // Stub.asInterface, the standard AIDL helper, turns the returned IBinder into a typed
        // proxy whose calls run in the service; the inherited field it fills is what every method
        // below uses.
        mICAPKInterface = ICAPKInterface.Stub.asInterface(queryBinder(1));
    }

    /**
     * Returns the record as the service encodes it; parseByteArray takes a byte array in the other
     * direction and returns the service's status.
     */
    public byte[] toByteArray() throws RemoteException {
        return mICAPKInterface.toByteArray();

    }

    public int parseByteArray(byte[] param) throws RemoteException {
        return mICAPKInterface.parseByteArray(param);

    }

    public String getRID() throws RemoteException {
        return mICAPKInterface.getRID();
    }

    public int setRID(String param) throws RemoteException {
        return mICAPKInterface.setRID(param);
    }

    public String getKeyID() throws RemoteException {
        return mICAPKInterface.getKeyID();
    }

    public int setKeyID(String param) throws RemoteException {
        return mICAPKInterface.setKeyID(param);
    }

    public String getHashInd() throws RemoteException {
        return mICAPKInterface.getHashInd();
    }

    public int setHashInd(String param) throws RemoteException {
        return mICAPKInterface.setHashInd(param);
    }

    public String getArithInd() throws RemoteException {
        return mICAPKInterface.getArithInd();
    }

    public int setArithInd(String param) throws RemoteException {
        return mICAPKInterface.setArithInd(param);
    }

    /**
     * The length getters have no setters here; the service reports them alongside the values set
     * through setModul and setExponent.
     */
    public int getModulLen() throws RemoteException {
        return mICAPKInterface.getModulLen();
    }

    public String getModul() throws RemoteException {
        return mICAPKInterface.getModul();
    }

    public int setModul(String param) throws RemoteException {
        return mICAPKInterface.setModul(param);
    }

    public int getExponentLen() throws RemoteException {
        return mICAPKInterface.getExponentLen();
    }

    public String getExponent() throws RemoteException {
        return mICAPKInterface.getExponent();
    }

    public int setExponent(String param) throws RemoteException {
        return mICAPKInterface.setExponent(param);
    }

    public String getExpDate() throws RemoteException {
        return mICAPKInterface.getExpDate();
    }

    public int setExpDate(String param) throws RemoteException {
        return mICAPKInterface.setExpDate(param);
    }

    public String getCheckSum() throws RemoteException {
        return mICAPKInterface.getCheckSum();
    }

    public int setCheckSum(String param) throws RemoteException {
        return mICAPKInterface.setCheckSum(param);
    }

    /**
     * Returns a text dump built by the service, useful for logging a record.
     */
    public String print() throws RemoteException {
        return mICAPKInterface.print();
    }

}
