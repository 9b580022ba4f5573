package com.ixvivik.tunguska.cpos.device.impl.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback the magnetic stripe reader calls when a card is swiped.
 */
public interface IMagStripeCardReaderListener extends IInterface {
    /**
     * Called across the binder with no arguments; only the int result travels back in the reply.
     */
    int magStripeCardNotify() throws RemoteException;

    /**
     * Server side: a service extends this and implements the methods; onTransact unpacks each
     * call in the order the Proxy writes it and writes the reply the Proxy reads back.
     */
    abstract class Stub extends Binder implements IMagStripeCardReaderListener {
        /**
         * Must be identical in both processes: the Proxy writes it as the interface token, and
         * enforceInterface refuses a call whose token differs.
         */
        private static final String DESCRIPTOR = "com.ixvivik.tunguska.cpos.device.impl.aidl.IMagStripeCardReaderListener";
        /**
         * FIRST_CALL_TRANSACTION is 1, so this call travels as code 1. The client and server must
         * agree on this number.
         */
        static final int TRANSACTION_magStripeCardNotify = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object itself when the binder lives in this process, else a Proxy that
         * marshals every call; null for a null binder.
         */
        public static IMagStripeCardReaderListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds the object that the Stub constructor registered with
            // attachInterface. A caller in the same process therefore calls it directly, with no
            // parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMagStripeCardReaderListener) {
                return (IMagStripeCardReaderListener) local;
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
                case TRANSACTION_magStripeCardNotify: {
                    // Throws SecurityException if the token does not match this DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = magStripeCardNotify();
                    reply.writeNoException();
                    reply.writeInt(_result);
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
        private static class Proxy implements IMagStripeCardReaderListener {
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
            public int magStripeCardNotify() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a two-way call. The calling thread blocks until
                    // magStripeCardNotify has returned on the other side.
                    mRemote.transact(Stub.TRANSACTION_magStripeCardNotify, _data, _reply, 0);
                    // Must come before readInt. The stub writes the no-exception marker before the
                    // result, and readException rethrows any exception the other side reported.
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
