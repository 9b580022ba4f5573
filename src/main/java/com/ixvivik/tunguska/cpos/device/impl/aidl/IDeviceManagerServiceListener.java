package com.ixvivik.tunguska.cpos.device.impl.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback a registered client hands to the device server; the server also watches its binder
 * for the client's death.
 */
public interface IDeviceManagerServiceListener extends IInterface {
    /**
     * The server calls this with no arguments and gets no result. The Proxy transacts with flags
     * 0, so the server's call blocks until this method returns in the client.
     */
    void notifyFromServer() throws RemoteException;

    /**
     * Server side: a service extends this and implements the methods; onTransact unpacks each
     * call in the order the Proxy writes it and writes the reply the Proxy reads back.
     */
    abstract class Stub extends Binder implements IDeviceManagerServiceListener {
        private static final String DESCRIPTOR = "com.ixvivik.tunguska.cpos.device.impl.aidl.IDeviceManagerServiceListener";
        /**
         * This number is the call's identity on the wire. Client and server must agree on it, so
         * it must stay fixed.
         */
        static final int TRANSACTION_notifyFromServer = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object itself when the binder lives in this process, else a Proxy that
         * marshals every call; null for a null binder.
         */
        public static IDeviceManagerServiceListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDeviceManagerServiceListener) {
                return (IDeviceManagerServiceListener) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_notifyFromServer: {
                    // A parcel whose interface token differs from DESCRIPTOR is rejected here,
                    // before the callback runs.
                    data.enforceInterface(DESCRIPTOR);
                    notifyFromServer();
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: writes the interface token and the arguments, transacts, then reads the
         * exception status, the result and any out arguments back.
         */
        private static class Proxy implements IDeviceManagerServiceListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void notifyFromServer() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call synchronous. A client whose process has died shows up
                    // here as a RemoteException.
                    mRemote.transact(Stub.TRANSACTION_notifyFromServer, _data, _reply, 0);
                    // If the client's callback threw, that exception is rethrown here, in place of
                    // the status writeNoException would have written.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
