/*
 * Wraps the remote exception-PAN record the same way EmvParam wraps parameters, but fetches the
 * proxy on a new thread so the constructor returns at once. The static mIExceptPANInterface is set
 * only when that thread finishes, so the delegating methods rely on it having run; until then they
 * see null or a proxy left by an earlier instance.
 */
package sdk4.jalrarix.libemvbinder;

import android.content.Context;
import android.os.RemoteException;

import jalrarix.sdk4.emv.IExceptPANInterface;

public class ExceptPAN extends EmvBinder {

    public ExceptPAN(final Context mContext) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocking in getInstance here keeps the wait for the service off the constructing
                // thread.
                getInstance(mContext);
                mIExceptPANInterface = IExceptPANInterface.Stub.asInterface(queryBinder(BINDER_EXCEPT_PAN));
            }
        }).start();

    }

    public byte[] toByteArray() throws RemoteException {
        return mIExceptPANInterface.toByteArray();
    }

    public int parseByteArray(byte[] data) throws RemoteException {
        return mIExceptPANInterface.parseByteArray(data);
    }

    public String getValidFlag() throws RemoteException {
        return mIExceptPANInterface.getValidFlag();
    }

    public int setValidFlag(String flag) throws RemoteException {
        return mIExceptPANInterface.setValidFlag(flag);
    }


    public int setPANASCII(String value) throws RemoteException {
        return mIExceptPANInterface.setPANASCII(value);
    }

    public String getPANASCII() throws RemoteException {
        return mIExceptPANInterface.getPANASCII();
    }


    /**
     * Length and PAN are separate remote calls; nothing in this class keeps them in step.
     */
    public int getPANASCIILen() throws RemoteException {
        return mIExceptPANInterface.getPANASCIILen();
    }

    public int setPANASCIILen(int length) throws RemoteException {
        return mIExceptPANInterface.setPANASCIILen(length);
    }


    public String getPANSeq() throws RemoteException {
        return mIExceptPANInterface.getPANSeq();
    }

    public int setPANSeq(String index) throws RemoteException {
        return mIExceptPANInterface.setPANSeq(index);
    }

    public String print() throws RemoteException {
        return mIExceptPANInterface.print();
    }
}
