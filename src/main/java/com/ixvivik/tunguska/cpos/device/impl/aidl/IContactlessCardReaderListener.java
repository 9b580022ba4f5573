package com.ixvivik.tunguska.cpos.device.impl.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback the contactless reader calls on a card event, with the event's data.
 */
public interface IContactlessCardReaderListener extends IInterface {
    int contactlessCardNotify(int event, byte[] data) throws RemoteException;

    /**
     * Server side: a service extends this and implements the methods; onTransact unpacks each
     * call in the order the Proxy writes it and writes the reply the Proxy reads back.
     */
    abstract class Stub extends Binder implements IContactlessCardReaderListener {
        /**
         * Must match on both sides, because the token written by the Proxy is checked by
         * enforceInterface.
         */
        private static final String DESCRIPTOR = "com.ixvivik.tunguska.cpos.device.impl.aidl.IContactlessCardReaderListener";
        /**
         * The only call on this interface, so its code is the first call transaction.
         */
        static final int TRANSACTION_contactlessCardNotify = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object itself when the binder lives in this process, else a Proxy that
         * marshals every call; null for a null binder.
         */
        public static IContactlessCardReaderListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IContactlessCardReaderListener) {
                return (IContactlessCardReaderListener) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the binder the reader calls back on.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_contactlessCardNotify: {
                    // Rejects a parcel whose token is not this listener's descriptor.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // The event data may arrive as null when the reader sent a null array.
                    byte[] _arg1 = data.createByteArray();
                    int _result = contactlessCardNotify(_arg0, _arg1);
                    // The result goes back to the reader that raised the event.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: writes the interface token and the arguments, transacts, then reads the
         * exception status, the result and any out arguments back.
         */
        private static class Proxy implements IContactlessCardReaderListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so passing the proxy on hands over the same object.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int contactlessCardNotify(int event, byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(event);
                    // A null array is written as length -1 and arrives as null.
                    _data.writeByteArray(data);
                    // Synchronous: the caller waits until the listener returns its result.
                    mRemote.transact(Stub.TRANSACTION_contactlessCardNotify, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    // Both parcels are recycled even when the call throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
