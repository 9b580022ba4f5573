/*
 * Defines the binder contract for the cashier service: consume, refund and query each take a
 * parameter map and a callback. Proxy is the client side, writing the interface token, the map and
 * the callback's binder into a Parcel and calling transact. Stub is the service side, where
 * onTransact checks the token, reads the same fields in the same order and dispatches to the
 * implementation. Both sides must agree on the descriptor, the transaction codes and the field
 * order, or calls fail or misread their arguments.
 */
package com.jalrarix.by.cashier3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface IConsume extends IInterface {
    void consume(Map map, IConsumeCallBack callBack) throws RemoteException;

    void refund(Map map, IConsumeCallBack callBack) throws RemoteException;

    void query(Map map, IConsumeCallBack callBack) throws RemoteException;

    abstract class Stub extends Binder implements IConsume {
        private static final String DESCRIPTOR = "com.jalrarix.by.cashier3.IConsume";
        /**
         * Proxy sends these codes and onTransact switches on them, so each must mean the same
         * operation on both ends.
         */
        static final int TRANSACTION_consume = 1;
        static final int TRANSACTION_refund = 2;
        static final int TRANSACTION_query = 3;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface find it, so
            // in-process callers get the object itself rather than a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null; a binder from this process is cast back to its local
         * implementation, and any other is wrapped in a marshalling Proxy.
         */
        public static IConsume asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof IConsume) ? (IConsume) iin : new Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION is the framework's descriptor query, answered with
                // DESCRIPTOR.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_consume:
                    // enforceInterface throws when the caller's token differs from DESCRIPTOR; the
                    // map is read with the Stub subclass's class loader, and writeNoException lets
                    // the Proxy's readException return normally.
                    data.enforceInterface(DESCRIPTOR);
                    Map _arg0 = data.readHashMap(getClass().getClassLoader());
                    // The callback arrives as a raw binder and is turned back into an
                    // IConsumeCallBack by its Stub.asInterface.
                    IConsumeCallBack _arg1 = com.jalrarix.by.cashier3.IConsumeCallBack.Stub.asInterface(data.readStrongBinder());
                    consume(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_refund:
                    data.enforceInterface(DESCRIPTOR);
                    _arg0 = data.readHashMap(getClass().getClassLoader());
                    _arg1 = com.jalrarix.by.cashier3.IConsumeCallBack.Stub.asInterface(data.readStrongBinder());
                    this.refund(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_query:
                    data.enforceInterface(DESCRIPTOR);
                    _arg0 = data.readHashMap(getClass().getClassLoader());
                    _arg1 = com.jalrarix.by.cashier3.IConsumeCallBack.Stub.asInterface(data.readStrongBinder());
                    this.query(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
            }
            // Unrecognized codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IConsume {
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
            public void consume(Map map, IConsumeCallBack callBack) throws RemoteException {
                // Parcels come from a pool and are recycled in finally even if transact throws;
                // flag 0 makes transact wait for the service's reply, and readException rethrows
                // any exception written into it.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeMap(map);
                    data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
                    mRemote.transact(TRANSACTION_consume, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void refund(Map map, IConsumeCallBack callBack) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeMap(map);
                    data.writeStrongBinder((callBack != null) ? callBack.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_refund, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void query(Map map, IConsumeCallBack callBack) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeMap(map);
                    data.writeStrongBinder((callBack != null) ? callBack.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_query, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
