package com.ixvivik.tunguska.cpos.device.impl.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback of the EMV kernel: a process message (status byte, code byte) or a card event.
 */
public interface IEmvKernelListener extends IInterface {
    void emvCallback(byte[] message) throws RemoteException;

    void emvCardEventCallback(int event) throws RemoteException;

    /**
     * Server side: a service extends this and implements the methods; onTransact unpacks each
     * call in the order the Proxy writes it and writes the reply the Proxy reads back.
     */
    abstract class Stub extends Binder implements IEmvKernelListener {
        /**
         * The Proxy writes this token and the Stub checks it, so both sides must use the identical
         * string or every call is rejected.
         */
        private static final String DESCRIPTOR = "com.ixvivik.tunguska.cpos.device.impl.aidl.IEmvKernelListener";
        /**
         * The Stub and the Proxy share these codes, so the remote end must use the same numbering;
         * changing the order sends calls to the wrong method.
         */
        static final int TRANSACTION_emvCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_emvCardEventCallback = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // This registration lets queryLocalInterface return this object, so same-process
            // callers bypass marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object itself when the binder lives in this process, else a Proxy that
         * marshals every call; null for a null binder.
         */
        public static IEmvKernelListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IEmvKernelListener) {
                return (IEmvKernelListener) local;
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
                // This answers the framework's descriptor query without running any listener code.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_emvCallback: {
                    // This throws SecurityException when the parcel's token is not DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    // A null array written by the Proxy arrives as null, so emvCallback must
                    // accept null.
                    byte[] _arg0 = data.createByteArray();
                    emvCallback(_arg0);
                    // The Proxy's readException expects this status word ahead of any result.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_emvCardEventCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    emvCardEventCallback(_arg0);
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
        private static class Proxy implements IEmvKernelListener {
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
            public void emvCallback(byte[] message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(message);
                    // Flags 0 make the call synchronous, so it blocks until the listener returns.
                    mRemote.transact(Stub.TRANSACTION_emvCallback, _data, _reply, 0);
                    // This rethrows any exception that the remote listener reported.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void emvCardEventCallback(int event) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(event);
                    mRemote.transact(Stub.TRANSACTION_emvCardEventCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
