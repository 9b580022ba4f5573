/*
 * Carries a cashier result back across processes as one string. On the service side a Stub's
 * onTransact checks the token, reads the text and calls success or failed. Other processes get a
 * Proxy from asInterface, which writes the same two things and transacts; a caller in the same
 * process gets the Stub itself, so no parcel is used. Calls are synchronous (flags 0): the Proxy
 * waits for the reply and rethrows any exception the Stub wrote there.
 */
package com.jalrarix.by.cashier3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface through which the cashier service answers a consume, refund or query: success
 * with the result data, failed with the error text. Same form as IConsume.
 */
public interface IConsumeCallBack extends IInterface {
    void success(String data) throws RemoteException;

    void failed(String errInfo) throws RemoteException;

    abstract class Stub extends Binder implements IConsumeCallBack {
        private static final String DESCRIPTOR = "com.jalrarix.by.cashier3.IConsumeCallBack";
        /**
         * Codes start at 1, the value of IBinder.FIRST_CALL_TRANSACTION. The Proxy and onTransact
         * must agree on them, so renumbering or reordering breaks every remote caller.
         */
        static final int TRANSACTION_success = 1;
        static final int TRANSACTION_failed = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IConsumeCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // queryLocalInterface finds the Stub only when it was attached in this process;
                // otherwise the binder is remote and gets wrapped in a Proxy.
                return (iin != null && iin instanceof IConsumeCallBack) ? (IConsumeCallBack) iin : new Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_success:
                    // Rejects a parcel whose leading token is not DESCRIPTOR before the string is
                    // read.
                    data.enforceInterface(DESCRIPTOR);
                    this.success(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_failed:
                    data.enforceInterface(DESCRIPTOR);
                    this.failed(data.readString());
                    reply.writeNoException();
                    return true;
            }
            // Codes other than these fall through to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IConsumeCallBack {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void success(String result) throws RemoteException {
                transact(TRANSACTION_success, result);
            }

            @Override
            public void failed(String errInfo) throws RemoteException {
                transact(TRANSACTION_failed, errInfo);
            }

            /**
             * Shared by both methods: the parcel holds the token, then the one string, matching
             * the order onTransact reads them; a null text travels as null.
             */
            private void transact(int code, String text) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(text);
                    mRemote.transact(code, data, reply, 0);
                    // Rethrows on this side any exception the Stub recorded; with no exception,
                    // the reply holds nothing more.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool whether the transact succeeded or threw.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
