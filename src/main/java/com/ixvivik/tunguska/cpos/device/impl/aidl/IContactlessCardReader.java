/*
 * Defines the binder contract for the contactless reader, with both ends of it. A client gets an
 * implementation from Stub.asInterface, which returns either the in-process Stub or a Proxy. The
 * Proxy writes the interface token and the arguments into a Parcel and transacts. The remote
 * Stub's onTransact checks the token, reads the same fields in the same order, calls the matching
 * method and writes the reply. That reply holds an exception status, an int result, then any out
 * arrays. The transaction codes and the field order on both sides must stay in step, or calls
 * reach the wrong method or misread data.
 */
package com.ixvivik.tunguska.cpos.device.impl.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the device server's contactless reader; card events go to the listener
 * given to open.
 */
public interface IContactlessCardReader extends IInterface {
    /**
     * The listener travels as a strong binder, so the server can call contactlessCardNotify back
     * into the client's process; a null listener is sent as a null binder.
     */
    int open(IContactlessCardReaderListener listener) throws RemoteException;

    int close() throws RemoteException;

    int sendControlCommand(int commandId, byte[] commandData) throws RemoteException;

    /**
     * uid is an out buffer: only its length crosses to the server. The server fills a fresh array
     * of that size, and those bytes are copied back into uid.
     */
    int attachTarget(byte[] uid) throws RemoteException;

    int searchTargetBegin(int maxTargets, int modeFlags, int loopNum) throws RemoteException;

    int searchTargetEnd() throws RemoteException;

    int detachTarget() throws RemoteException;

    /**
     * Both arrays are out buffers sized by the caller; the server fills them and the values are
     * copied back into the caller's arrays in parameter order.
     */
    int getCardtype(int[] cardType, int[] cardSubType) throws RemoteException;

    /**
     * cmdBuffer goes to the server in full; respBuffer is an out buffer, so only its length is
     * sent and its filled contents are copied back.
     */
    int transmit(byte[] cmdBuffer, byte[] respBuffer) throws RemoteException;

    /**
     * cmdBuffer is in-only: it is sent in full and nothing is copied back into it.
     */
    int verifyPinMifare(int keyType, int blockNo, byte[] cmdBuffer) throws RemoteException;

    /**
     * respBuffer is out-only, handled like transmit's response buffer; keyType and blockNo pass
     * through unchanged.
     */
    int readMifare(int keyType, int blockNo, byte[] respBuffer) throws RemoteException;

    /**
     * Same shape as verifyPinMifare: two ints, then an in-only byte array, with only the int
     * result coming back.
     */
    int writeMifare(int keyType, int blockNo, byte[] cmdBuffer) throws RemoteException;

    /**
     * Server side: a service extends this and implements the methods; onTransact unpacks each
     * call in the order the Proxy writes it and writes the reply the Proxy reads back.
     */
    abstract class Stub extends Binder implements IContactlessCardReader {
        /**
         * Identifies the interface in each call's token and in queryLocalInterface; client and
         * server must use the same string, or enforceInterface rejects the call with a
         * SecurityException.
         */
        private static final String DESCRIPTOR = "com.ixvivik.tunguska.cpos.device.impl.aidl.IContactlessCardReader";
        /**
         * Codes start at FIRST_CALL_TRANSACTION and rise by one per method in declaration order.
         * Proxy and onTransact share these constants, so inserting a method shifts every later
         * code and both sides must be rebuilt together.
         */
        static final int TRANSACTION_open = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_close = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_sendControlCommand = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_attachTarget = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_searchTargetBegin = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_searchTargetEnd = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_detachTarget = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getCardtype = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_transmit = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_verifyPinMifare = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_readMifare = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_writeMifare = IBinder.FIRST_CALL_TRANSACTION + 11;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // finds it and asInterface skips the Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object itself when the binder lives in this process, else a Proxy that
         * marshals every call; null for a null binder.
         */
        public static IContactlessCardReader asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Non-null only when the binder is a local object registered under this descriptor; a
            // remote binder gives null, and the Proxy path is taken.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IContactlessCardReader) {
                return (IContactlessCardReader) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            // On the server side the Stub is itself the binder handed out to clients.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query by writing DESCRIPTOR into the reply;
                // no token check is made for this code.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_open: {
                    // Reads and checks the interface token the Proxy wrote first; a mismatched
                    // token throws a SecurityException before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // The listener binder is wrapped like any other. A listener in the server's
                    // own process is used directly, a remote one goes through its Proxy, and a
                    // null binder becomes null.
                    IContactlessCardReaderListener _arg0 = IContactlessCardReaderListener.Stub.asInterface(data.readStrongBinder());
                    int _result = open(_arg0);
                    // The status must come before the result, because the Proxy calls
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
                case TRANSACTION_sendControlCommand: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // createByteArray returns null when the client wrote a null array (length -1),
                    // so the implementation can receive null commandData.
                    byte[] _arg1 = data.createByteArray();
                    int _result = sendControlCommand(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_attachTarget: {
                    data.enforceInterface(DESCRIPTOR);
                    // Only the length arrives. A length of -1 means the caller passed null; any
                    // other length allocates a zero-filled array of that size for the
                    // implementation to fill.
                    int _arg0Length = data.readInt();
                    byte[] _arg0 = _arg0Length < 0 ? null : new byte[_arg0Length];
                    int _result = attachTarget(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // Written after the result, so the Proxy can read the int first and then copy
                    // these bytes into the caller's uid array.
                    reply.writeByteArray(_arg0);
                    return true;
                }
                case TRANSACTION_searchTargetBegin: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    int _result = searchTargetBegin(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_searchTargetEnd: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = searchTargetEnd();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_detachTarget: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = detachTarget();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getCardtype: {
                    data.enforceInterface(DESCRIPTOR);
                    // The two lengths are read in the order the Proxy wrote them: cardType first,
                    // then cardSubType.
                    int _arg0Length = data.readInt();
                    int[] _arg0 = _arg0Length < 0 ? null : new int[_arg0Length];
                    int _arg1Length = data.readInt();
                    int[] _arg1 = _arg1Length < 0 ? null : new int[_arg1Length];
                    int _result = getCardtype(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // Written back in parameter order, matching the client's two readIntArray
                    // calls.
                    reply.writeIntArray(_arg0);
                    reply.writeIntArray(_arg1);
                    return true;
                }
                case TRANSACTION_transmit: {
                    data.enforceInterface(DESCRIPTOR);
                    // The command is read in full, then the response buffer's length. For example,
                    // a 5-byte command with a 256-byte response buffer arrives as those 5 bytes
                    // and the length 256, and a new 256-byte array goes to transmit.
                    byte[] _arg0 = data.createByteArray();
                    int _arg1Length = data.readInt();
                    byte[] _arg1 = _arg1Length < 0 ? null : new byte[_arg1Length];
                    int _result = transmit(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The whole response array is written back, however many of its bytes transmit
                    // filled.
                    reply.writeByteArray(_arg1);
                    return true;
                }
                case TRANSACTION_verifyPinMifare: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    byte[] _arg2 = data.createByteArray();
                    int _result = verifyPinMifare(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_readMifare: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2Length = data.readInt();
                    // Same out-buffer handling as transmit's response: a length of -1 leaves the
                    // argument null.
                    byte[] _arg2 = _arg2Length < 0 ? null : new byte[_arg2Length];
                    int _result = readMifare(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg2);
                    return true;
                }
                case TRANSACTION_writeMifare: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    // In-only data: read in full, with nothing but the result written back.
                    byte[] _arg2 = data.createByteArray();
                    int _result = writeMifare(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default:
                    // Other codes go to Binder's default handling, which also covers its built-in
                    // transactions.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: writes the interface token and the arguments, transacts, then reads the
         * exception status, the result and any out arguments back.
         */
        private static class Proxy implements IContactlessCardReader {
            /**
             * The remote binder that every call is transacted on; asBinder returns it, so the
             * Proxy can be passed on again as a binder.
             */
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Gives the same descriptor string the Stub registers and checks.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int open(IContactlessCardReaderListener listener) throws RemoteException {
                // Parcels come from a pool and go back in the finally block, so they are recycled
                // even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder and reaches the server's open as
                    // null.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // Flags 0 makes this a two-way call: transact blocks until the server's reply
                    // is in _reply.
                    mRemote.transact(Stub.TRANSACTION_open, _data, _reply, 0);
                    // Rethrows an exception the server reported in the reply status, before the
                    // result is read.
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
            public int sendControlCommand(int commandId, byte[] commandData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(commandId);
                    // writeByteArray writes the length and then the bytes; null is written as
                    // length -1, which createByteArray on the server reads back as null.
                    _data.writeByteArray(commandData);
                    mRemote.transact(Stub.TRANSACTION_sendControlCommand, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int attachTarget(byte[] uid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only uid's length is sent, -1 for null, never its contents.
                    _data.writeInt(uid == null ? -1 : uid.length);
                    mRemote.transact(Stub.TRANSACTION_attachTarget, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    // readByteArray copies into uid in place and throws a RuntimeException if the
                    // returned array's length differs from uid's.
                    _reply.readByteArray(uid);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int searchTargetBegin(int maxTargets, int modeFlags, int loopNum) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The three ints are written in parameter order, the order onTransact reads
                    // them.
                    _data.writeInt(maxTargets);
                    _data.writeInt(modeFlags);
                    _data.writeInt(loopNum);
                    mRemote.transact(Stub.TRANSACTION_searchTargetBegin, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int searchTargetEnd() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments: the data holds only the interface token.
                    mRemote.transact(Stub.TRANSACTION_searchTargetEnd, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int detachTarget() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_detachTarget, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getCardtype(int[] cardType, int[] cardSubType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Each length is -1 for a null array; the server allocates arrays of these
                    // sizes.
                    _data.writeInt(cardType == null ? -1 : cardType.length);
                    _data.writeInt(cardSubType == null ? -1 : cardSubType.length);
                    mRemote.transact(Stub.TRANSACTION_getCardtype, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Copied back in place in the order they were written: cardType, then
                    // cardSubType.
                    _reply.readIntArray(cardType);
                    _reply.readIntArray(cardSubType);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int transmit(byte[] cmdBuffer, byte[] respBuffer) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(cmdBuffer);
                    // The command goes whole; the response buffer goes only as its length, for
                    // example 256 for a 256-byte buffer.
                    _data.writeInt(respBuffer == null ? -1 : respBuffer.length);
                    mRemote.transact(Stub.TRANSACTION_transmit, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Fills respBuffer in place with the server's bytes, once the result has been
                    // read.
                    _reply.readByteArray(respBuffer);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int verifyPinMifare(int keyType, int blockNo, byte[] cmdBuffer) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Ints before the array, matching the order of reads in onTransact.
                    _data.writeInt(keyType);
                    _data.writeInt(blockNo);
                    _data.writeByteArray(cmdBuffer);
                    mRemote.transact(Stub.TRANSACTION_verifyPinMifare, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int readMifare(int keyType, int blockNo, byte[] respBuffer) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyType);
                    _data.writeInt(blockNo);
                    // As with transmit, the buffer's contents stay on the client and only its
                    // length is sent.
                    _data.writeInt(respBuffer == null ? -1 : respBuffer.length);
                    mRemote.transact(Stub.TRANSACTION_readMifare, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    // The block's bytes reach respBuffer only after readException has returned, so
                    // a remote exception leaves the buffer untouched.
                    _reply.readByteArray(respBuffer);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int writeMifare(int keyType, int blockNo, byte[] cmdBuffer) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyType);
                    _data.writeInt(blockNo);
                    _data.writeByteArray(cmdBuffer);
                    // Only the int result comes back; cmdBuffer is not updated.
                    mRemote.transact(Stub.TRANSACTION_writeMifare, _data, _reply, 0);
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
