package com.iboxpay.print;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the iBoxPay print service's job status callback.
 */
public interface IPrintJobStatusCallback extends IInterface {
    void onPrintJobStatusChange(int statusCode, String statusDesc) throws RemoteException;

    /**
     * Server side: a service extends this and implements the methods; onTransact unpacks each
     * call in the order the Proxy writes it and writes the reply the Proxy reads back.
     */
    abstract class Stub extends Binder implements IPrintJobStatusCallback {
        private static final String DESCRIPTOR = "com.iboxpay.print.IPrintJobStatusCallback";
        static final int TRANSACTION_onPrintJobStatusChange = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object itself when the binder lives in this process, else a Proxy that
         * marshals every call; null for a null binder.
         */
        public static IPrintJobStatusCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPrintJobStatusCallback) {
                return (IPrintJobStatusCallback) local;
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
                case TRANSACTION_onPrintJobStatusChange: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    onPrintJobStatusChange(_arg0, _arg1);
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
        private static class Proxy implements IPrintJobStatusCallback {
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
            public void onPrintJobStatusChange(int statusCode, String statusDesc) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(statusCode);
                    _data.writeString(statusDesc);
                    mRemote.transact(Stub.TRANSACTION_onPrintJobStatusChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
