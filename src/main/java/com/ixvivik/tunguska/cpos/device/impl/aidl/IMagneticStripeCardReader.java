/*
 * Carries magnetic stripe reader calls across a Binder connection. Stub.asInterface gives the
 * caller either the in-process object or a Proxy. The Proxy flattens each call into a Parcel under
 * a fixed transaction code, and Stub.onTransact reads the Parcel back in the same order, runs the
 * implementation and writes the int result plus any filled buffer. Byte buffers travel inward as a
 * length only and come back as contents. open also passes a listener binder to the server.
 */
package com.ixvivik.tunguska.cpos.device.impl.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the device server's magnetic stripe reader; card swipes are reported to
 * the listener given to open.
 */
public interface IMagneticStripeCardReader extends IInterface {
    /**
     * The listener crosses as a binder; a null listener arrives at the server as null, because
     * Stub.asInterface maps a null binder to null.
     */
    int open(IMagStripeCardReaderListener listener) throws RemoteException;

    int close() throws RemoteException;

    /**
     * buffer is out-only: its prior contents never reach the server, and its length, not the track
     * data, fixes how many bytes are copied back into it.
     */
    int get_track_data(int trackIndex, byte[] buffer) throws RemoteException;

    int get_track_data_length(int trackIndex) throws RemoteException;

    int get_track_error(int trackIndex) throws RemoteException;

    /**
     * Server side: a service extends this and implements the methods; onTransact unpacks each
     * call in the order the Proxy writes it and writes the reply the Proxy reads back.
     */
    abstract class Stub extends Binder implements IMagneticStripeCardReader {
        /**
         * Written as the first item of every request and checked by enforceInterface, so both
         * sides must carry the identical string or each call is refused with a SecurityException.
         */
        private static final String DESCRIPTOR = "com.ixvivik.tunguska.cpos.device.impl.aidl.IMagneticStripeCardReader";
        /**
         * Codes are FIRST_CALL_TRANSACTION (1) plus the method's position, so open is 1 and
         * get_track_error is 5. Proxy and Stub must agree, and reordering or inserting methods
         * changes the codes a peer built with the old order sends.
         */
        static final int TRANSACTION_open = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_close = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_get_track_data = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_get_track_data_length = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_get_track_error = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            // Registering this object as the local interface is what lets queryLocalInterface find
            // it, so in-process callers get it directly instead of a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object itself when the binder lives in this process, else a Proxy that
         * marshals every call; null for a null binder.
         */
        public static IMagneticStripeCardReader asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMagneticStripeCardReader) {
                return (IMagneticStripeCardReader) local;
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
                // Answers the framework's descriptor query without checking an interface token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_open: {
                    // Rejects a request whose leading token is not DESCRIPTOR before any argument
                    // is read.
                    data.enforceInterface(DESCRIPTOR);
                    // A listener from another process comes back as a Proxy, so calls the
                    // implementation makes on it are themselves transactions back to the client.
                    IMagStripeCardReaderListener _arg0 = IMagStripeCardReaderListener.Stub.asInterface(data.readStrongBinder());
                    int _result = open(_arg0);
                    // The no-exception marker must precede the result, since the Proxy calls
                    // readException before readInt.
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
                case TRANSACTION_get_track_data: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // Only a length crosses for the out buffer: -1 stands for null and gives null
                    // here, otherwise a zero-filled array of that size is made, e.g. a 256-byte
                    // buffer on the client yields new byte[256] for the implementation to fill.
                    int _arg1Length = data.readInt();
                    byte[] _arg1 = _arg1Length < 0 ? null : new byte[_arg1Length];
                    int _result = get_track_data(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // Sends the whole array back after the result, whatever the implementation
                    // wrote, so the reply carries as many bytes as the client made room for.
                    reply.writeByteArray(_arg1);
                    return true;
                }
                case TRANSACTION_get_track_data_length: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = get_track_data_length(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_get_track_error: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = get_track_error(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default:
                    // Codes not listed, including ones from a peer with a different method order,
                    // fall to Binder.onTransact.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: writes the interface token and the arguments, transacts, then reads the
         * exception status, the result and any out arguments back.
         */
        private static class Proxy implements IMagneticStripeCardReader {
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
            public int open(IMagStripeCardReaderListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // Flags 0 make this a blocking call that returns only after the server has
                    // written its reply.
                    mRemote.transact(Stub.TRANSACTION_open, _data, _reply, 0);
                    // Rethrows any exception the server recorded in place of writeNoException,
                    // before the result is read.
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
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
            public int get_track_data(int trackIndex, byte[] buffer) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(trackIndex);
                    // Sends the buffer's size rather than its bytes; the server allocates its own
                    // array of this length.
                    _data.writeInt(buffer == null ? -1 : buffer.length);
                    mRemote.transact(Stub.TRANSACTION_get_track_data, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Copies the returned bytes into the caller's own array, which is how the out
                    // parameter gets filled; Parcel.readByteArray expects the reply length to
                    // equal buffer.length, which holds because the server sized its array from
                    // that length.
                    _reply.readByteArray(buffer);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int get_track_data_length(int trackIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(trackIndex);
                    mRemote.transact(Stub.TRANSACTION_get_track_data_length, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int get_track_error(int trackIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(trackIndex);
                    mRemote.transact(Stub.TRANSACTION_get_track_error, _data, _reply, 0);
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
