/*
 * Carries serial port calls across a Binder boundary. Stub.asInterface returns the in-process
 * implementation or a Proxy, and each Proxy call writes a token and its arguments under a
 * TRANSACTION_ code. The server's onTransact decodes them in the same order and writes back a
 * status and an int result. write sends its bytes in full and set_baudrate sends a plain int. read
 * is the one call with an out argument: only the buffer's length crosses, and the array the server
 * fills is copied back into the caller's buffer.
 */
package com.ixvivik.tunguska.cpos.device.impl.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the device server's serial port; read fills the caller's buffer.
 */
public interface ISerialPortDevice extends IInterface {
    int open() throws RemoteException;

    int close() throws RemoteException;

    int read(byte[] buffer, int timeoutInMs) throws RemoteException;

    int write(byte[] data) throws RemoteException;

    int set_baudrate(int baudRate) throws RemoteException;

    int flush_io() throws RemoteException;

    /**
     * Server side: a service extends this and implements the methods; onTransact unpacks each
     * call in the order the Proxy writes it and writes the reply the Proxy reads back.
     */
    abstract class Stub extends Binder implements ISerialPortDevice {
        /**
         * This token is checked by enforceInterface on every call and is the key for
         * queryLocalInterface, so client and server must use the same value.
         */
        private static final String DESCRIPTOR = "com.ixvivik.tunguska.cpos.device.impl.aidl.ISerialPortDevice";
        /**
         * Codes run from FIRST_CALL_TRANSACTION + 0 for open to + 5 for flush_io. Proxy and
         * onTransact share them, so both sides must agree on every value.
         */
        static final int TRANSACTION_open = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_close = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_read = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_write = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_set_baudrate = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_flush_io = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            // Without this registration, asInterface would wrap even an in-process Stub in a Proxy
            // and marshal every call.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object itself when the binder lives in this process, else a Proxy that
         * marshals every call; null for a null binder.
         */
        public static ISerialPortDevice asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Finds the Stub itself only when the binder belongs to this process and was attached
            // under DESCRIPTOR.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ISerialPortDevice) {
                return (ISerialPortDevice) local;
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
                case TRANSACTION_open: {
                    // Throws before open runs when the incoming token does not match DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = open();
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
                case TRANSACTION_read: {
                    data.enforceInterface(DESCRIPTOR);
                    // Only a length arrives, not the caller's bytes. A length of 64 makes a fresh
                    // zero-filled 64-byte array, and the -1 sent for a null buffer gives read a
                    // null.
                    int _arg0Length = data.readInt();
                    byte[] _arg0 = _arg0Length < 0 ? null : new byte[_arg0Length];
                    int _arg1 = data.readInt();
                    // The implementation fills _arg0 in place, and its int result travels
                    // separately from the bytes.
                    int _result = read(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The whole array goes back after the result, matching the Proxy's readInt
                    // then readByteArray. If read fills 10 of 64 bytes, all 64 are sent, and the
                    // other 54 are zeros from the allocation.
                    reply.writeByteArray(_arg0);
                    return true;
                }
                case TRANSACTION_write: {
                    data.enforceInterface(DESCRIPTOR);
                    // Unlike read, write receives the full contents: createByteArray reads the
                    // length and then the bytes, and a length of -1 yields null.
                    byte[] _arg0 = data.createByteArray();
                    int _result = write(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_set_baudrate: {
                    data.enforceInterface(DESCRIPTOR);
                    // The rate arrives as the raw int the Proxy wrote, with no range check in this
                    // layer.
                    int _arg0 = data.readInt();
                    int _result = set_baudrate(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_flush_io: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = flush_io();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default:
                    // Codes outside this interface fall to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: writes the interface token and the arguments, transacts, then reads the
         * exception status, the result and any out arguments back.
         */
        private static class Proxy implements ISerialPortDevice {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Hands out the remote binder, not the Proxy, so callers can pass it on or compare
                // it.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int open() throws RemoteException {
                // Pooled parcels are returned in finally on every path, including when a
                // RemoteException is thrown.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes the call block until the server has written its reply.
                    mRemote.transact(Stub.TRANSACTION_open, _data, _reply, 0);
                    // Rethrows any exception the reply reports before the int result is read.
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
            public int read(byte[] buffer, int timeoutInMs) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends only the capacity so the server knows how large an array to allocate.
                    // The buffer's current contents stay in this process.
                    _data.writeInt(buffer == null ? -1 : buffer.length);
                    _data.writeInt(timeoutInMs);
                    mRemote.transact(Stub.TRANSACTION_read, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Copies the returned array into the caller's own buffer, so the caller sees
                    // the data through its argument. Every byte is overwritten, including any the
                    // server left at zero.
                    _reply.readByteArray(buffer);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int write(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends a length-prefixed copy of data; null goes as -1.
                    _data.writeByteArray(data);
                    mRemote.transact(Stub.TRANSACTION_write, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int set_baudrate(int baudRate) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The rate is passed through unchanged.
                    _data.writeInt(baudRate);
                    mRemote.transact(Stub.TRANSACTION_set_baudrate, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int flush_io() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_flush_io, _data, _reply, 0);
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
