/*
 * Defines a one-method Binder interface that delivers a byte array and an int to a listener and
 * returns an int. Stub is the receiving side: a local object extends it, and onTransact unpacks
 * incoming calls and forwards them to procCLTransCallback. asInterface gives callers either that
 * local object directly, when it is in the same process, or a Proxy that packs the arguments into
 * a Parcel and sends them through the remote IBinder. Default is an inert implementation that
 * answers 0.
 */
package jalrarix.sdk4.emv.adp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ProcCLTransListener extends IInterface {
    public int procCLTransCallback(byte[] data, int value) throws RemoteException;

    public static abstract class Stub extends Binder implements ProcCLTransListener {
        /**
         * Proxy writes this as the interface token and onTransact checks it with enforceInterface,
         * so both ends must use the same string or the call is rejected.
         */
        private static final String DESCRIPTOR = "jalrarix.sdk4.emv.adp.ProcCLTransListener";
        static final int TRANSACTION_procCLTransCallback = 1;

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface returns it and
            // asInterface can skip the Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static ProcCLTransListener asInterface(IBinder binder) {
            // A null binder gives null rather than a Proxy.
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            return (localInterface == null || !(localInterface instanceof ProcCLTransListener)) ? new Proxy(binder) : (ProcCLTransListener) localInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 equals TRANSACTION_procCLTransCallback; any other code goes to the interface
            // query or to Binder's default handling.
            if (code != 1) {
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // Reads the array before the int, the order Proxy writes them; the result follows
            // writeNoException so Proxy's readException sees a success header first.
            int procCLTransCallback = procCLTransCallback(data.createByteArray(), data.readInt());
            reply.writeNoException();
            reply.writeInt(procCLTransCallback);
            return true;
        }

        private static class Proxy implements ProcCLTransListener {
            /**
             * Shared fallback, used only when transact returns false and one has been set through
             * setDefaultImpl.
             */
            public static ProcCLTransListener sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public int procCLTransCallback(byte[] data, int value) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(Stub.DESCRIPTOR);
                    request.writeByteArray(data);
                    request.writeInt(value);
                    // Flags 0 makes this a blocking call that waits for the reply.
                    if (!this.mRemote.transact(1, request, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().procCLTransCallback(data, value);
                    }
                    // Rethrows any exception the remote side wrote, before the result is read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels are recycled on every path, including the early fallback
                    // return.
                    reply.recycle();
                    request.recycle();
                }
            }
        }

        public static boolean setDefaultImpl(ProcCLTransListener impl) {
            // Only the first non-null implementation is kept; later calls return false and leave
            // it unchanged.
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        public static ProcCLTransListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    public static class Default implements ProcCLTransListener {
        public IBinder asBinder() {
            return null;
        }

        public int procCLTransCallback(byte[] data, int value) throws RemoteException {
            // Returns 0 without looking at its arguments.
            return 0;
        }
    }
}
