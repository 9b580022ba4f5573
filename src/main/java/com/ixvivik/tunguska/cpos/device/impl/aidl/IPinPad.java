/*
 * Carries PIN pad commands across a Binder connection. A caller gets an IPinPad from
 * Stub.asInterface, which returns the in-process object or a Proxy. The Proxy writes the interface
 * token and each argument into a Parcel in declaration order, and Stub.onTransact reads them back
 * in that order, calls the implementation and replies with the int result. Input arrays travel in
 * full, while output arrays travel as a length only and come back filled after the result, so the
 * caller's array fixes each output's size. Each Proxy call blocks until the reply arrives.
 */
package com.ixvivik.tunguska.cpos.device.impl.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the device server's PIN pad; byte[] results (MAC, encrypted data, serial
 * number) are filled into the caller's buffers.
 */
public interface IPinPad extends IInterface {
    int open() throws RemoteException;

    int close() throws RemoteException;

    /**
     * data is sent in full; mac is out-only, so its length sets how many MAC bytes are copied
     * back, and its old contents are not sent.
     */
    int pinpadCalculateMac(byte[] data, int macType, byte[] mac) throws RemoteException;

    /**
     * cardNum and pinLimit are inputs only; this call returns just the int, and nothing is copied
     * back into either array.
     */
    int pinpadCalculatePinBlock(byte[] cardNum, byte[] pinLimit, int mode, int timeoutInMs) throws RemoteException;

    /**
     * encryptedData is out-only and must be sized by the caller, since its length decides how many
     * bytes the reply brings back.
     */
    int pinpadEncryptString(byte[] data, byte[] encryptedData) throws RemoteException;

    int pinpadSelectKey(int keyType, int masterKeyIndex, int keyFuncType, int mode) throws RemoteException;

    int pinpadSetPinLength(int minLength, int maxLength) throws RemoteException;

    /**
     * buffer is out-only; the serial number comes back copied into it, at exactly buffer.length
     * bytes.
     */
    int pinpadGetSerialNo(byte[] buffer) throws RemoteException;

    int pinpadShowText(int type, byte[] text, int clean) throws RemoteException;

    int pinpadUpdateUserKey(int masterKeyIndex, int userKeyIndex, byte[] userKey) throws RemoteException;

    /**
     * Both arrays are inputs only and reach the server as copies; the reply carries just the int.
     */
    int pinpadUpdateMasterKey(int index, byte[] masterKey, byte[] keyCheckValue) throws RemoteException;

    /**
     * Server side: a service extends this and implements the methods; onTransact unpacks each
     * call in the order the Proxy writes it and writes the reply the Proxy reads back.
     */
    abstract class Stub extends Binder implements IPinPad {
        /**
         * Opens every request and is verified by enforceInterface, so client and server must hold
         * the same string or each call is refused with a SecurityException.
         */
        private static final String DESCRIPTOR = "com.ixvivik.tunguska.cpos.device.impl.aidl.IPinPad";
        /**
         * Codes are FIRST_CALL_TRANSACTION (1) plus method position: open 1, pinpadCalculateMac 3,
         * pinpadUpdateMasterKey 11. Proxy and Stub share these, so reordering or inserting methods
         * moves the codes that a peer built with the old order still sends.
         */
        static final int TRANSACTION_open = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_close = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_pinpadCalculateMac = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_pinpadCalculatePinBlock = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_pinpadEncryptString = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_pinpadSelectKey = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_pinpadSetPinLength = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_pinpadGetSerialNo = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_pinpadShowText = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_pinpadUpdateUserKey = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_pinpadUpdateMasterKey = IBinder.FIRST_CALL_TRANSACTION + 10;

        public Stub() {
            // Registers this object so queryLocalInterface finds it and same-process callers of
            // asInterface skip marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object itself when the binder lives in this process, else a Proxy that
         * marshals every call; null for a null binder.
         */
        public static IPinPad asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPinPad) {
                return (IPinPad) local;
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
                // Descriptor query from the framework, answered without an interface token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_open: {
                    // Checks the leading token before any argument is read; a mismatch throws
                    // SecurityException.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = open();
                    // writeNoException must precede the result because the Proxy reads the status
                    // with readException first.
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
                case TRANSACTION_pinpadCalculateMac: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray reads a length-prefixed array and yields null when the
                    // client wrote a null array (length -1).
                    byte[] _arg0 = data.createByteArray();
                    int _arg1 = data.readInt();
                    // Only the mac length was sent: -1 gives null and any other value a
                    // zero-filled array of that size, e.g. an 8-byte mac on the client becomes new
                    // byte[8] here.
                    int _arg2Length = data.readInt();
                    byte[] _arg2 = _arg2Length < 0 ? null : new byte[_arg2Length];
                    int _result = pinpadCalculateMac(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The result comes before the array, matching the Proxy, which calls readInt
                    // and then readByteArray.
                    reply.writeByteArray(_arg2);
                    return true;
                }
                case TRANSACTION_pinpadCalculatePinBlock: {
                    data.enforceInterface(DESCRIPTOR);
                    // The two arrays are read in the order cardNum, pinLimit, then the two ints,
                    // exactly as the Proxy wrote them.
                    byte[] _arg0 = data.createByteArray();
                    byte[] _arg1 = data.createByteArray();
                    int _arg2 = data.readInt();
                    int _arg3 = data.readInt();
                    int _result = pinpadCalculatePinBlock(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_pinpadEncryptString: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    int _arg1Length = data.readInt();
                    // A negative length means the client passed null; otherwise the implementation
                    // fills a fresh array of the client's size.
                    byte[] _arg1 = _arg1Length < 0 ? null : new byte[_arg1Length];
                    int _result = pinpadEncryptString(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg1);
                    return true;
                }
                case TRANSACTION_pinpadSelectKey: {
                    data.enforceInterface(DESCRIPTOR);
                    // Four ints are read by position; since all share a type, a swapped write on
                    // the Proxy side would pass without error as swapped values.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    int _arg3 = data.readInt();
                    int _result = pinpadSelectKey(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_pinpadSetPinLength: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read as minLength then maxLength; no range check is made here, so any bounds
                    // are up to the implementation.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _result = pinpadSetPinLength(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_pinpadGetSerialNo: {
                    data.enforceInterface(DESCRIPTOR);
                    // The serial number buffer arrives as its size only; the server's array starts
                    // zeroed and is sent back whole.
                    int _arg0Length = data.readInt();
                    byte[] _arg0 = _arg0Length < 0 ? null : new byte[_arg0Length];
                    int _result = pinpadGetSerialNo(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                case TRANSACTION_pinpadShowText: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // The text array sits between the two ints, so its read must stay in this
                    // position.
                    byte[] _arg1 = data.createByteArray();
                    int _arg2 = data.readInt();
                    int _result = pinpadShowText(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_pinpadUpdateUserKey: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    // The user key array comes after both indexes, mirroring the Proxy's write
                    // order.
                    byte[] _arg2 = data.createByteArray();
                    int _result = pinpadUpdateUserKey(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_pinpadUpdateMasterKey: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    byte[] _arg1 = data.createByteArray();
                    byte[] _arg2 = data.createByteArray();
                    int _result = pinpadUpdateMasterKey(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default:
                    // Codes outside this set go to Binder.onTransact.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: writes the interface token and the arguments, transacts, then reads the
         * exception status, the result and any out arguments back.
         */
        private static class Proxy implements IPinPad {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than the Proxy, so handing it on passes the
                // server's object.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                // Answers from the constant without a round trip to the server.
                return DESCRIPTOR;
            }

            @Override
            public int open() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a blocking call that returns only after the server's
                    // reply.
                    mRemote.transact(Stub.TRANSACTION_open, _data, _reply, 0);
                    // Rethrows an exception the server wrote in place of the no-exception marker,
                    // before the result is read.
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    // finally returns both parcels to the pool even when transact or readException
                    // throws.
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
            public int pinpadCalculateMac(byte[] data, int macType, byte[] mac) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    _data.writeInt(macType);
                    // Sends the mac array's size, not its bytes; -1 stands for null.
                    _data.writeInt(mac == null ? -1 : mac.length);
                    mRemote.transact(Stub.TRANSACTION_pinpadCalculateMac, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Copies the MAC into the caller's array; Parcel.readByteArray requires the
                    // reply length to equal mac.length, which holds because the server sized its
                    // array from that length.
                    _reply.readByteArray(mac);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int pinpadCalculatePinBlock(byte[] cardNum, byte[] pinLimit, int mode, int timeoutInMs) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(cardNum);
                    _data.writeByteArray(pinLimit);
                    _data.writeInt(mode);
                    // The timeout is passed through as a plain int; the call itself still blocks
                    // until the server replies.
                    _data.writeInt(timeoutInMs);
                    mRemote.transact(Stub.TRANSACTION_pinpadCalculatePinBlock, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int pinpadEncryptString(byte[] data, byte[] encryptedData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    // Only the size goes for the out array, so the server allocates one of the
                    // same length.
                    _data.writeInt(encryptedData == null ? -1 : encryptedData.length);
                    mRemote.transact(Stub.TRANSACTION_pinpadEncryptString, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Fills encryptedData in place from the reply.
                    _reply.readByteArray(encryptedData);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int pinpadSelectKey(int keyType, int masterKeyIndex, int keyFuncType, int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The write order here must match the Stub's four readInt calls.
                    _data.writeInt(keyType);
                    _data.writeInt(masterKeyIndex);
                    _data.writeInt(keyFuncType);
                    _data.writeInt(mode);
                    mRemote.transact(Stub.TRANSACTION_pinpadSelectKey, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int pinpadSetPinLength(int minLength, int maxLength) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(minLength);
                    _data.writeInt(maxLength);
                    mRemote.transact(Stub.TRANSACTION_pinpadSetPinLength, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int pinpadGetSerialNo(byte[] buffer) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the buffer's size; the server allocates its own array of that length.
                    _data.writeInt(buffer == null ? -1 : buffer.length);
                    mRemote.transact(Stub.TRANSACTION_pinpadGetSerialNo, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Copies the serial number into buffer in place.
                    _reply.readByteArray(buffer);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int pinpadShowText(int type, byte[] text, int clean) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // text goes between the two ints, and the Stub reads it in this same slot.
                    _data.writeByteArray(text);
                    _data.writeInt(clean);
                    mRemote.transact(Stub.TRANSACTION_pinpadShowText, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int pinpadUpdateUserKey(int masterKeyIndex, int userKeyIndex, byte[] userKey) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(masterKeyIndex);
                    _data.writeInt(userKeyIndex);
                    _data.writeByteArray(userKey);
                    mRemote.transact(Stub.TRANSACTION_pinpadUpdateUserKey, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int pinpadUpdateMasterKey(int index, byte[] masterKey, byte[] keyCheckValue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    // masterKey then keyCheckValue, each length-prefixed; a null array is written
                    // as length -1 and arrives as null.
                    _data.writeByteArray(masterKey);
                    _data.writeByteArray(keyCheckValue);
                    mRemote.transact(Stub.TRANSACTION_pinpadUpdateMasterKey, _data, _reply, 0);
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
