/*
 * Carries printer calls across a Binder boundary. A client gets an IPrinter from Stub.asInterface,
 * and each call on the returned Proxy packs an interface token and its arguments into a Parcel and
 * sends it under a fixed transaction code. It then unpacks the status and int result that the
 * server's Stub.onTransact writes back. Proxy and Stub share the DESCRIPTOR and TRANSACTION_
 * constants, so both sides must be built from the same numbering and must write and read fields in
 * the same order.
 */
package com.ixvivik.tunguska.cpos.device.impl.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.ixvivik.tunguska.cpos.device.protocol.PrintContent;

/**
 * Binder interface of the device server's printer: a print job is open, begin, printContent or
 * printData, end; queryStatus reports the printer state.
 */
public interface IPrinter extends IInterface {
    int open() throws RemoteException;

    int close() throws RemoteException;

    int begin() throws RemoteException;

    int end() throws RemoteException;

    int printContent(PrintContent content) throws RemoteException;

    int printData(byte[] data) throws RemoteException;

    int queryStatus() throws RemoteException;

    /**
     * Server side: a service extends this and implements the methods; onTransact unpacks each
     * call in the order the Proxy writes it and writes the reply the Proxy reads back.
     */
    abstract class Stub extends Binder implements IPrinter {
        /**
         * Every Proxy call writes this token first, and every onTransact case checks it with
         * enforceInterface. It is also the key under which the Stub constructor registers itself
         * for queryLocalInterface.
         */
        private static final String DESCRIPTOR = "com.ixvivik.tunguska.cpos.device.impl.aidl.IPrinter";
        /**
         * Codes count up from FIRST_CALL_TRANSACTION in declaration order, so open is +0 and
         * queryStatus is +6. The Proxy sends these codes and onTransact switches on them, so
         * changing a value or the order on only one side makes a call land on the wrong method.
         */
        static final int TRANSACTION_open = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_close = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_begin = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_end = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_printContent = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_printData = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_queryStatus = IBinder.FIRST_CALL_TRANSACTION + 6;

        public Stub() {
            // Registering this object under DESCRIPTOR lets asInterface find it with
            // queryLocalInterface. Callers in the same process then get the object itself and skip
            // Parcel marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object itself when the binder lives in this process, else a Proxy that
         * marshals every call; null for a null binder.
         */
        public static IPrinter asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns an object only for a binder that lives in this process
            // and was attached under this descriptor. The instanceof check keeps an object of
            // another type from being cast.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPrinter) {
                return (IPrinter) local;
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
                    // INTERFACE_TRANSACTION is the standard query for the descriptor and carries
                    // no arguments, so it skips the enforceInterface check.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_open: {
                    // enforceInterface reads the token written by writeInterfaceToken and throws
                    // if it names another interface. A call meant for a different Binder interface
                    // therefore never reaches open.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = open();
                    // The no-exception header must come before the result because the Proxy calls
                    // readException before readInt. Writing the int first would make the Proxy
                    // misread the reply.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_close: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = close();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_begin: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = begin();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_end: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = end();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_printContent: {
                    data.enforceInterface(DESCRIPTOR);
                    // This mirrors the Proxy. A leading 0 means the client passed null; any other
                    // value means PrintContent's fields follow, and CREATOR builds a new object
                    // from them.
                    PrintContent _arg0 = data.readInt() != 0 ? PrintContent.CREATOR.createFromParcel(data) : null;
                    int _result = printContent(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_printData: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray reads the length written by writeByteArray and then that
                    // many bytes, giving the server its own array. A length of -1 yields null.
                    byte[] _arg0 = data.createByteArray();
                    int _result = printData(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_queryStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = queryStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default:
                    // Codes outside this interface fall to Binder, which handles the standard
                    // system transactions and returns false for any it does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: writes the interface token and the arguments, transacts, then reads the
         * exception status, the result and any out arguments back.
         */
        private static class Proxy implements IPrinter {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this, so the Proxy can be passed on or
                // compared like the Stub it stands for.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int open() throws RemoteException {
                // Parcels come from a shared pool and are recycled in finally, so they go back
                // even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes this a synchronous call: transact blocks until the server has
                    // filled _reply.
                    mRemote.transact(Stub.TRANSACTION_open, _data, _reply, 0);
                    // Rethrows any exception carried in the reply before the result is read. On a
                    // normal reply it consumes the header written by writeNoException.
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int close() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_close, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int begin() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_begin, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int end() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_end, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int printContent(PrintContent content) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A presence flag goes before the object so the server can tell null from a
                    // real PrintContent. Flag 0 on writeToParcel marks the write as an argument,
                    // not a return value.
                    if (content != null) {
                        _data.writeInt(1);
                        content.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_printContent, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int printData(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The whole array is sent with its length in front. A null array is written as
                    // length -1 and reaches printData as null.
                    _data.writeByteArray(data);
                    mRemote.transact(Stub.TRANSACTION_printData, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int queryStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_queryStatus, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
