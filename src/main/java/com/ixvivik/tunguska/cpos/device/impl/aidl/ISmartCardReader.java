/*
 * Carries smart card reader calls across a Binder boundary. Stub.asInterface returns the
 * in-process implementation or a Proxy. Each Proxy call writes a token and its arguments in a
 * fixed order under a TRANSACTION_ code, and onTransact reads them back in that order before
 * writing a status, an int result and any out arguments. smartcardInit sends the listener as a
 * binder so the server can call back. smartcardPowerOn and smartcardTransmit send only out-buffer
 * lengths, and the filled arrays, plus power on's SmartCardSlotInfo, are copied into the caller's
 * objects.
 */
package com.ixvivik.tunguska.cpos.device.impl.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.ixvivik.tunguska.cpos.device.SmartCardSlotInfo;

/**
 * Binder interface of the device server's smart card reader; slot events go to the listener
 * given to smartcardInit, and power on fills the ATR buffer and the slot info.
 */
public interface ISmartCardReader extends IInterface {
    int smartcardInit(ISmartCardReaderListener listener) throws RemoteException;

    int smartcardTerminate() throws RemoteException;

    int smartcardOpen(int slot) throws RemoteException;

    int smartcardClose(int slot) throws RemoteException;

    int smartcardPowerOn(int slot, byte[] atrBuffer, SmartCardSlotInfo slotInfo) throws RemoteException;

    int smartcardPowerOff(int slot) throws RemoteException;

    int smartcardQueryMaxNumber() throws RemoteException;

    int smartcardQueryPresence(int slot) throws RemoteException;

    int smartcardSetSlotInfo(int slot, SmartCardSlotInfo slotInfo) throws RemoteException;

    int smartcardTransmit(int slot, byte[] apdu, byte[] response) throws RemoteException;

    /**
     * Server side: a service extends this and implements the methods; onTransact unpacks each
     * call in the order the Proxy writes it and writes the reply the Proxy reads back.
     */
    abstract class Stub extends Binder implements ISmartCardReader {
        /**
         * Every Proxy call writes this token first and every onTransact case enforces it. It is
         * also the key that ties the Stub to queryLocalInterface.
         */
        private static final String DESCRIPTOR = "com.ixvivik.tunguska.cpos.device.impl.aidl.ISmartCardReader";
        /**
         * Ten codes run from FIRST_CALL_TRANSACTION + 0 for smartcardInit to + 9 for
         * smartcardTransmit, and both Proxy and onTransact use them. If they differ between the
         * sides, a call is dispatched to the wrong method or read with the wrong argument layout.
         */
        static final int TRANSACTION_smartcardInit = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_smartcardTerminate = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_smartcardOpen = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_smartcardClose = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_smartcardPowerOn = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_smartcardPowerOff = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_smartcardQueryMaxNumber = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_smartcardQueryPresence = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_smartcardSetSlotInfo = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_smartcardTransmit = IBinder.FIRST_CALL_TRANSACTION + 9;

        public Stub() {
            // Attaching under DESCRIPTOR lets asInterface return this object directly within its
            // own process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object itself when the binder lives in this process, else a Proxy that
         * marshals every call; null for a null binder.
         */
        public static ISmartCardReader asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Returns non-null only for a binder hosted in this process. The instanceof check
            // keeps an object registered under the same descriptor but of another type from being
            // cast.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ISmartCardReader) {
                return (ISmartCardReader) local;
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
                // Standard descriptor query: it carries no arguments and gets the DESCRIPTOR
                // string as its answer.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_smartcardInit: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a binder and is turned back into a listener through
                    // ISmartCardReaderListener.Stub.asInterface, so calls made on it go back to
                    // the object the client registered.
                    ISmartCardReaderListener _arg0 = ISmartCardReaderListener.Stub.asInterface(data.readStrongBinder());
                    int _result = smartcardInit(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_smartcardTerminate: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = smartcardTerminate();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_smartcardOpen: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = smartcardOpen(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_smartcardClose: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = smartcardClose(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_smartcardPowerOn: {
                    data.enforceInterface(DESCRIPTOR);
                    // Fields are read in the order the Proxy wrote them: slot first, then the ATR
                    // buffer length.
                    int _arg0 = data.readInt();
                    int _arg1Length = data.readInt();
                    // A fresh zero-filled array of the caller's length stands in for atrBuffer,
                    // whose contents were never sent. A length of -1 gives null.
                    byte[] _arg1 = _arg1Length < 0 ? null : new byte[_arg1Length];
                    // slotInfo is out-only. The server starts from a new SmartCardSlotInfo, and
                    // the caller's object is filled from the reply rather than sent.
                    SmartCardSlotInfo _arg2 = new SmartCardSlotInfo();
                    int _result = smartcardPowerOn(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // Reply order is result, ATR array, presence flag, then slot info, and the
                    // Proxy reads them in exactly that order.
                    reply.writeByteArray(_arg1);
                    // The flag is always 1 here because _arg2 is never null.
                    // PARCELABLE_WRITE_RETURN_VALUE marks the write as a returned value.
                    reply.writeInt(1);
                    _arg2.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_smartcardPowerOff: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = smartcardPowerOff(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_smartcardQueryMaxNumber: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = smartcardQueryMaxNumber();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_smartcardQueryPresence: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = smartcardQueryPresence(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_smartcardSetSlotInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // A leading 0 means the caller passed null. Any other value means
                    // SmartCardSlotInfo's fields follow, and CREATOR builds a new object from
                    // them.
                    SmartCardSlotInfo _arg1 = data.readInt() != 0 ? SmartCardSlotInfo.CREATOR.createFromParcel(data) : null;
                    int _result = smartcardSetSlotInfo(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_smartcardTransmit: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // apdu is an input and arrives in full through createByteArray. response is
                    // out-only, so only its length is read next.
                    byte[] _arg1 = data.createByteArray();
                    int _arg2Length = data.readInt();
                    // For a 258-byte response buffer, the server allocates 258 zeroed bytes for
                    // smartcardTransmit to fill; -1 means the caller gave null.
                    byte[] _arg2 = _arg2Length < 0 ? null : new byte[_arg2Length];
                    int _result = smartcardTransmit(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The entire response array is returned after the result, however much was
                    // filled, and the Proxy copies it into the caller's array.
                    reply.writeByteArray(_arg2);
                    return true;
                }
                default:
                    // Codes outside this interface go to Binder.onTransact.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: writes the interface token and the arguments, transacts, then reads the
         * exception status, the result and any out arguments back.
         */
        private static class Proxy implements ISmartCardReader {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than the Proxy, so it can be passed on like the
                // Stub it stands for.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int smartcardInit(ISmartCardReaderListener listener) throws RemoteException {
                // Each call takes two pooled parcels and releases both in finally, whatever
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder; otherwise its binder is sent so
                    // the server can call back into it.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // Flag 0 makes the call synchronous, so _reply is complete when transact
                    // returns.
                    mRemote.transact(Stub.TRANSACTION_smartcardInit, _data, _reply, 0);
                    // Throws any exception the reply reports before the result is read, consuming
                    // the header onTransact writes with writeNoException.
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int smartcardTerminate() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_smartcardTerminate, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int smartcardOpen(int slot) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(slot);
                    mRemote.transact(Stub.TRANSACTION_smartcardOpen, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int smartcardClose(int slot) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(slot);
                    mRemote.transact(Stub.TRANSACTION_smartcardClose, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int smartcardPowerOn(int slot, byte[] atrBuffer, SmartCardSlotInfo slotInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(slot);
                    // Only the capacity of atrBuffer crosses to the server; its bytes stay in this
                    // process until the reply overwrites them.
                    _data.writeInt(atrBuffer == null ? -1 : atrBuffer.length);
                    mRemote.transact(Stub.TRANSACTION_smartcardPowerOn, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Copies the server's ATR array over the caller's buffer byte for byte,
                    // including any positions the server left at zero.
                    _reply.readByteArray(atrBuffer);
                    // The caller's slotInfo is updated in place only when the flag is non-zero;
                    // this Stub always writes 1.
                    if (_reply.readInt() != 0) {
                        slotInfo.readFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int smartcardPowerOff(int slot) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(slot);
                    mRemote.transact(Stub.TRANSACTION_smartcardPowerOff, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int smartcardQueryMaxNumber() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_smartcardQueryMaxNumber, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int smartcardQueryPresence(int slot) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(slot);
                    mRemote.transact(Stub.TRANSACTION_smartcardQueryPresence, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int smartcardSetSlotInfo(int slot, SmartCardSlotInfo slotInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(slot);
                    // The presence flag comes first so the server can tell null from a
                    // SmartCardSlotInfo. Here the object is an input and is written with flag 0.
                    if (slotInfo != null) {
                        _data.writeInt(1);
                        slotInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_smartcardSetSlotInfo, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int smartcardTransmit(int slot, byte[] apdu, byte[] response) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(slot);
                    // apdu is sent in full with a length prefix, then response's length alone.
                    // This matches the server's createByteArray followed by readInt.
                    _data.writeByteArray(apdu);
                    _data.writeInt(response == null ? -1 : response.length);
                    mRemote.transact(Stub.TRANSACTION_smartcardTransmit, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Fills the caller's response array from the reply; the int result was read
                    // before it and is what the call returns.
                    _reply.readByteArray(response);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
