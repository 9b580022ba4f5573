package com.ixvivik.tunguska.cpos.device.impl.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback the smart card reader calls on a slot event (inserted, removed, powered on or off).
 */
public interface ISmartCardReaderListener extends IInterface {
    /**
     * Returns an int status to the reader. It is read back after the exception status, so a remote
     * failure throws before any value is used.
     */
    int smartCardNotify(int slotIndex, int event) throws RemoteException;

    /**
     * Server side: a service extends this and implements the methods; onTransact unpacks each
     * call in the order the Proxy writes it and writes the reply the Proxy reads back.
     */
    abstract class Stub extends Binder implements ISmartCardReaderListener {
        /**
         * Must match on both sides. The Proxy writes it as the interface token and onTransact
         * enforces it, so a change on one side only makes every call fail.
         */
        private static final String DESCRIPTOR = "com.ixvivik.tunguska.cpos.device.impl.aidl.ISmartCardReaderListener";
        /**
         * Codes start at FIRST_CALL_TRANSACTION. Both sides must agree on them.
         */
        static final int TRANSACTION_smartCardNotify = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object itself when the binder lives in this process, else a Proxy that
         * marshals every call; null for a null binder.
         */
        public static ISmartCardReaderListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder from this process answers with the Stub itself, so its calls run directly
            // with no parcels.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ISmartCardReaderListener) {
                return (ISmartCardReaderListener) local;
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
                case TRANSACTION_smartCardNotify: {
                    // Rejects a parcel whose token is not DESCRIPTOR before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order the Proxy writes them: slotIndex, then
                    // event.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _result = smartCardNotify(_arg0, _arg1);
                    // The exception status goes before the result, as the Proxy reads
                    // readException before readInt.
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
        private static class Proxy implements ISmartCardReaderListener {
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
            public int smartCardNotify(int slotIndex, int event) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(slotIndex);
                    _data.writeInt(event);
                    // Flags 0 makes the call two-way, so this thread waits until the remote side
                    // has returned its reply.
                    mRemote.transact(Stub.TRANSACTION_smartCardNotify, _data, _reply, 0);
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
