/*
 * Defines the binder contract for reaching the device server, with both ends of it.
 * Stub.asInterface picks the local object or a Proxy. The Proxy and onTransact exchange each
 * call's fields in the same order, keyed by shared transaction codes. Binders returned by the
 * server cross as strong binders, and callers wrap each one in the matching device or kernel
 * interface.
 */
package com.ixvivik.tunguska.cpos.device.impl.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the CPOS device server (or of the in-process core): clients register
 * themselves, then fetch one binder per device type and the EMV kernel binder.
 */
public interface IDeviceManagerService extends IInterface {
    /**
     * Returns false when the server refuses the client; the boolean crosses the binder as an int,
     * 1 or 0.
     */
    boolean registerClient(IDeviceManagerServiceListener client, String pkgName) throws RemoteException;

    void unregisterClient() throws RemoteException;

    IBinder getEmvKernelInterface() throws RemoteException;

    /**
     * A null binder written by the server reaches the caller as null, and asInterface then yields
     * a null interface.
     */
    IBinder getDeviceBinderByType(int deviceType) throws RemoteException;

    String getServerVersion() throws RemoteException;

    /**
     * Server side: a service extends this and implements the methods; onTransact unpacks each
     * call in the order the Proxy writes it and writes the reply the Proxy reads back.
     */
    abstract class Stub extends Binder implements IDeviceManagerService {
        private static final String DESCRIPTOR = "com.ixvivik.tunguska.cpos.device.impl.aidl.IDeviceManagerService";
        /**
         * Codes follow the method order from FIRST_CALL_TRANSACTION; both ends use these
         * constants, so reordering them changes which method each code reaches.
         */
        static final int TRANSACTION_registerClient = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_unregisterClient = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getEmvKernelInterface = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getDeviceBinderByType = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getServerVersion = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object itself when the binder lives in this process, else a Proxy that
         * marshals every call; null for a null binder.
         */
        public static IDeviceManagerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDeviceManagerService) {
                return (IDeviceManagerService) local;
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
                case TRANSACTION_registerClient: {
                    data.enforceInterface(DESCRIPTOR);
                    // The client's listener arrives as a strong binder, giving the server a handle
                    // it can call back on; a null binder becomes null.
                    IDeviceManagerServiceListener _arg0 = IDeviceManagerServiceListener.Stub.asInterface(data.readStrongBinder());
                    String _arg1 = data.readString();
                    boolean _result = registerClient(_arg0, _arg1);
                    reply.writeNoException();
                    // Booleans are encoded as 1 or 0; the Proxy treats any nonzero int as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_unregisterClient: {
                    data.enforceInterface(DESCRIPTOR);
                    // Void call: the reply carries only the no-exception status, which the Proxy
                    // still reads so remote failures surface.
                    unregisterClient();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getEmvKernelInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _result = getEmvKernelInterface();
                    reply.writeNoException();
                    // writeStrongBinder passes a live reference, so the client can transact on the
                    // kernel object with the binder it receives.
                    reply.writeStrongBinder(_result);
                    return true;
                }
                case TRANSACTION_getDeviceBinderByType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // The type code is passed through unchanged; which codes give a binder is up
                    // to the implementation.
                    IBinder _result = getDeviceBinderByType(_arg0);
                    reply.writeNoException();
                    reply.writeStrongBinder(_result);
                    return true;
                }
                case TRANSACTION_getServerVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getServerVersion();
                    reply.writeNoException();
                    // A null version string is written as null and read back as null by the Proxy.
                    reply.writeString(_result);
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
        private static class Proxy implements IDeviceManagerService {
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
            public boolean registerClient(IDeviceManagerServiceListener client, String pkgName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener goes out as a null binder.
                    _data.writeStrongBinder(client != null ? client.asBinder() : null);
                    _data.writeString(pkgName);
                    mRemote.transact(Stub.TRANSACTION_registerClient, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero value counts as true, matching the 1 the Stub writes for true.
                    boolean _result = _reply.readInt() != 0;
                    return _result;
                } finally {
                    // Parcels return to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterClient() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Still a two-way call with flags 0, so unregisterClient blocks until the
                    // server has run it and replied.
                    mRemote.transact(Stub.TRANSACTION_unregisterClient, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder getEmvKernelInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getEmvKernelInterface, _data, _reply, 0);
                    _reply.readException();
                    // The binder is returned unwrapped; the caller turns it into the kernel's
                    // interface.
                    IBinder _result = _reply.readStrongBinder();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder getDeviceBinderByType(int deviceType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The device type is the only argument, written after the token.
                    _data.writeInt(deviceType);
                    mRemote.transact(Stub.TRANSACTION_getDeviceBinderByType, _data, _reply, 0);
                    _reply.readException();
                    IBinder _result = _reply.readStrongBinder();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getServerVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getServerVersion, _data, _reply, 0);
                    _reply.readException();
                    // readString returns null when the server wrote null.
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
