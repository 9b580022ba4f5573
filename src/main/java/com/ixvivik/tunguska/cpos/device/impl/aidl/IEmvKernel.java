/*
 * Defines the binder contract for calling the EMV kernel in another process. A client gets a Proxy
 * from Stub.asInterface, and each Proxy method writes an interface token and its arguments into a
 * Parcel, sends it under a fixed transaction code and unpacks the reply. On the serving side,
 * Stub.onTransact matches that code, checks the token and reads the arguments in the same order.
 * It then calls the implementing service's method and writes an exception status, the int or
 * String result and any filled buffers. Buffers meant to receive data cross only as a length, and
 * the reply copies a server-made array back into the caller's array.
 */
package com.ixvivik.tunguska.cpos.device.impl.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the device server's EMV kernel; kernel messages and card events go to the
 * listener given to initialize, and byte[] results are filled into the caller's buffers.
 */
public interface IEmvKernel extends IInterface {
    /**
     * Returns whatever int the serving implementation produces; neither side of this contract
     * interprets it, so a failure code arrives as a plain value and is not raised as an exception.
     */
    int openReaders(int readersType) throws RemoteException;

    /**
     * One of three calls here without a result (with initialize and transInitialize); its reply
     * carries only the exception status, which the Proxy still waits for because every call is
     * sent synchronously.
     */
    void closeReader(int readersType) throws RemoteException;

    int getCardType() throws RemoteException;

    /**
     * atr is out-only: its current contents are never sent, only its length, and after the call
     * every byte of it is replaced by the server's array, so positions the server leaves untouched
     * come back as zero.
     */
    int getCardATR(byte[] atr) throws RemoteException;

    /**
     * inBuf is sent whole and is not copied back; outBuf is handled like atr in getCardATR, so
     * whatever it held before the call is lost.
     */
    int transmit(byte[] inBuf, byte[] outBuf) throws RemoteException;

    /**
     * The listener travels as a binder, which gives the server a handle it can call back through;
     * a null listener reaches the implementation as null.
     */
    void initialize(IEmvKernelListener listener) throws RemoteException;

    int isTagPresent(int tag) throws RemoteException;

    /**
     * buff is out-only and always comes back at its full length, so any count of bytes actually
     * filled can only come from the int result.
     */
    int getTagData(int tag, byte[] buff) throws RemoteException;

    /**
     * tagList and length are sent as two separate values, and nothing in this contract checks one
     * against the other; buff is out-only, like the buffers above.
     */
    int getTagListData(int[] tagList, int length, byte[] buff) throws RemoteException;

    /**
     * inBuf goes one way only; changes the implementation makes to its copy are never written back
     * to the caller's array.
     */
    int setTagData(int tag, byte[] inBuf) throws RemoteException;

    int preprocessQPBOC() throws RemoteException;

    void transInitialize() throws RemoteException;

    /**
     * Can be null: a null String from the implementation is written and read back as null.
     */
    String getVersionString() throws RemoteException;

    /**
     * amount is sent with its length prefix exactly as given, so a null array reaches the
     * implementation as null and an empty one as an empty array.
     */
    int setTransAmount(byte[] amount) throws RemoteException;

    int setOtherAmount(byte[] amount) throws RemoteException;

    int setTransType(byte transType) throws RemoteException;

    int setKernelType(byte kernelType) throws RemoteException;

    int processNext() throws RemoteException;

    int isNeedAdvice() throws RemoteException;

    int isNeedSignature() throws RemoteException;

    int setForceOnline(int forceOnline) throws RemoteException;

    /**
     * tlvRecord follows the same out-only rule as atr: only its size goes out, and the whole array
     * is overwritten by the reply.
     */
    int getCardRecord(byte[] tlvRecord) throws RemoteException;

    /**
     * candidateList is out-only as well; the index later passed to setCardCandidateListResult is
     * not checked against it anywhere in this contract.
     */
    int getCardCandidateList(byte[] candidateList) throws RemoteException;

    int setCardCandidateListResult(int index) throws RemoteException;

    int setIdCheckResult(int result) throws RemoteException;

    int setOnlinePinEntered(int isPinEntered) throws RemoteException;

    int setPinByPassConfirmed(int pinPassConfirmed) throws RemoteException;

    /**
     * resp and iccRespData go one way, in that order, and either may be null; neither is copied
     * back after the call.
     */
    int setOnlineResult(int result, byte[] resp, byte[] iccRespData) throws RemoteException;

    int clearAidParam() throws RemoteException;

    /**
     * Each add call carries a single byte array and returns only an int, and the dispatch keeps no
     * state between calls, so any collecting of entries between clear and add is done by the
     * implementation.
     */
    int addAidParam(byte[] tlvAidData) throws RemoteException;

    int clearCAPKParam() throws RemoteException;

    int addCAPKParam(byte[] tlvCapkData) throws RemoteException;

    int setTerminalParam(byte[] tlvTermData) throws RemoteException;

    int clearExceptionFile() throws RemoteException;

    int addExceptionFile(byte[] excpFileData) throws RemoteException;

    int clearRevokedCert() throws RemoteException;

    int addRevokedCert(byte[] revokedCertData) throws RemoteException;

    /**
     * Sends the call to the remote kernel and returns its int; this interface extends only
     * IInterface, so the method is not the Closeable close and try-with-resources will not call
     * it.
     */
    int close() throws RemoteException;

    /**
     * Server side: a service extends this and implements the methods; onTransact unpacks each
     * call in the order the Proxy writes it and writes the reply the Proxy reads back.
     */
    abstract class Stub extends Binder implements IEmvKernel {
        /**
         * Written first into every request by the Proxy and checked by enforceInterface before any
         * argument is read; the same string is the key attachInterface registers, which
         * queryLocalInterface later looks up.
         */
        private static final String DESCRIPTOR = "com.ixvivik.tunguska.cpos.device.impl.aidl.IEmvKernel";
        /**
         * Codes start at FIRST_CALL_TRANSACTION, which is 1, so openReaders is 1 and close is 1 +
         * 37 = 38; lower values belong to the binder framework. Both processes must use the same
         * numbering, since changing one constant on only one side sends calls to the wrong method.
         */
        static final int TRANSACTION_openReaders = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_closeReader = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getCardType = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getCardATR = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_transmit = IBinder.FIRST_CALL_TRANSACTION + 4;
        /**
         * initialize is 1 + 5 = 6; it is the only code whose request carries a binder object
         * rather than plain data.
         */
        static final int TRANSACTION_initialize = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_isTagPresent = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getTagData = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getTagListData = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_setTagData = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_preprocessQPBOC = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_transInitialize = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_getVersionString = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_setTransAmount = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_setOtherAmount = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_setTransType = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_setKernelType = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_processNext = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_isNeedAdvice = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_isNeedSignature = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_setForceOnline = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_getCardRecord = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_getCardCandidateList = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_setCardCandidateListResult = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_setIdCheckResult = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_setOnlinePinEntered = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_setPinByPassConfirmed = IBinder.FIRST_CALL_TRANSACTION + 26;
        /**
         * setOnlineResult is 1 + 27 = 28 and is the only call that sends two byte arrays; their
         * order on the wire is fixed by the Proxy and the dispatch together.
         */
        static final int TRANSACTION_setOnlineResult = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_clearAidParam = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_addAidParam = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_clearCAPKParam = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_addCAPKParam = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_setTerminalParam = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_clearExceptionFile = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_addExceptionFile = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_clearRevokedCert = IBinder.FIRST_CALL_TRANSACTION + 35;
        static final int TRANSACTION_addRevokedCert = IBinder.FIRST_CALL_TRANSACTION + 36;
        /**
         * The last code in use; a new method needs the next free offset, 38, added on both sides
         * so that no existing code changes.
         */
        static final int TRANSACTION_close = IBinder.FIRST_CALL_TRANSACTION + 37;

        /**
         * Creating a Stub registers it with the binder framework; the implementing service
         * subclasses it and supplies every interface method.
         */
        public Stub() {
            // attachInterface stores this object under DESCRIPTOR, which is what allows
            // queryLocalInterface in asInterface to return it directly when caller and service
            // share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object itself when the binder lives in this process, else a Proxy that
         * marshals every call; null for a null binder.
         */
        public static IEmvKernel asInterface(IBinder binder) {
            // Null stays null, so a caller never receives a Proxy that has no remote binder behind
            // it.
            if (binder == null) {
                return null;
            }
            // Returns non-null only when the binder's owner called attachInterface with this same
            // descriptor in this process; the instanceof check below also rejects a local object
            // of another type registered under that name.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IEmvKernel) {
                return (IEmvKernel) local;
            }
            // Anything else gets wrapped without a check that the far side serves this interface;
            // a mismatch only shows up when the first call reaches a receiver whose token check
            // fails.
            return new Proxy(binder);
        }

        /**
         * The Stub is its own binder, so handing it out lets the framework route incoming
         * transactions straight to onTransact.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on the binder thread that received the call. If the implementation throws, the
         * steps after the call are skipped, and the binder framework writes the exception into the
         * reply instead, where readException in the caller rethrows the types it supports.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only the code picks the case. Each call case then validates the token and must read
            // its arguments in exactly the order the matching Proxy method wrote them.
            switch (code) {
                // Answers the framework's descriptor query, the one a remote IBinder's
                // getInterfaceDescriptor makes, without reading or checking any token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // As in every call case, the no-exception marker is written before the result,
                // because the Proxy calls readException first and reads the int only after it.
                case TRANSACTION_openReaders: {
                    // enforceInterface checks that the request starts with this descriptor's
                    // token; a request built for another interface fails here, before any argument
                    // is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = openReaders(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Nothing is returned, so the reply holds only the status marker; it is still
                // written, because the Proxy reads it.
                case TRANSACTION_closeReader: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    closeReader(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCardType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getCardType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Out-buffer pattern shared with the card record, candidate list and tag data
                // calls: the request carries only a size, and the array the implementation fills
                // is sent back whole.
                case TRANSACTION_getCardATR: {
                    data.enforceInterface(DESCRIPTOR);
                    // -1 means the caller passed null, and any negative size gives the
                    // implementation null; otherwise a fresh zero-filled array is made, so a size
                    // of 33 yields 33 zero bytes for getCardATR to fill.
                    int _arg0Length = data.readInt();
                    byte[] _arg0 = _arg0Length < 0 ? null : new byte[_arg0Length];
                    int _result = getCardATR(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The array goes back after the result, matching the Proxy's readInt then
                    // readByteArray; it keeps the requested length because the implementation
                    // receives the array itself and cannot swap it for another.
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // The first argument is an in-buffer, the second an out-buffer, so each is read
                // with a different method.
                case TRANSACTION_transmit: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray reads a length-prefixed array written by writeByteArray and
                    // returns null for the -1 length a null inBuf produces.
                    byte[] _arg0 = data.createByteArray();
                    int _arg1Length = data.readInt();
                    // Sized from the caller's outBuf length, so the reply length always matches
                    // what the Proxy's readByteArray expects.
                    byte[] _arg1 = _arg1Length < 0 ? null : new byte[_arg1Length];
                    int _result = transmit(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // Only outBuf is sent back; inBuf's copy is dropped with this call.
                    reply.writeByteArray(_arg1);
                    return true;
                }
                // The request carries a binder instead of data, and the implementation receives
                // the listener built from it.
                case TRANSACTION_initialize: {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder returns the binder the Proxy wrote, and
                    // IEmvKernelListener.Stub.asInterface turns it into the listener type that the
                    // implementation receives.
                    IEmvKernelListener _arg0 = IEmvKernelListener.Stub.asInterface(data.readStrongBinder());
                    initialize(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isTagPresent: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = isTagPresent(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Reads the tag first and then the buffer size, in the Proxy's write order;
                // swapping the two reads would treat the tag as a size.
                case TRANSACTION_getTagData: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1Length = data.readInt();
                    byte[] _arg1 = _arg1Length < 0 ? null : new byte[_arg1Length];
                    int _result = getTagData(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg1);
                    return true;
                }
                // Three arguments are read in order: the tag array, which may be null, the
                // separate length value, then the out-buffer size.
                case TRANSACTION_getTagListData: {
                    data.enforceInterface(DESCRIPTOR);
                    int[] _arg0 = data.createIntArray();
                    int _arg1 = data.readInt();
                    int _arg2Length = data.readInt();
                    // The same out-buffer rule as getTagData; the array comes back whole, however
                    // many tags were requested.
                    byte[] _arg2 = _arg2Length < 0 ? null : new byte[_arg2Length];
                    int _result = getTagListData(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg2);
                    return true;
                }
                // The tag comes first, then the data as an in-only array; the reply holds just the
                // status and the int result.
                case TRANSACTION_setTagData: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    byte[] _arg1 = data.createByteArray();
                    int _result = setTagData(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // No arguments follow the token, so the request holds only the token and the code.
                case TRANSACTION_preprocessQPBOC: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = preprocessQPBOC();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // No arguments and no result: the reply holds only the status marker.
                case TRANSACTION_transInitialize: {
                    data.enforceInterface(DESCRIPTOR);
                    transInitialize();
                    reply.writeNoException();
                    return true;
                }
                // The one call with a String result, which is written after the status marker.
                case TRANSACTION_getVersionString: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getVersionString();
                    reply.writeNoException();
                    // writeString also accepts null, which the Proxy's readString returns as null.
                    reply.writeString(_result);
                    return true;
                }
                // Reads the amount array as sent, with no check of its length or contents in this
                // dispatch.
                case TRANSACTION_setTransAmount: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    int _result = setTransAmount(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setOtherAmount: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    int _result = setOtherAmount(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // readByte must pair with the Proxy's writeByte for this argument.
                case TRANSACTION_setTransType: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    int _result = setTransType(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Reads the kernel type as a byte, the same way as the transaction type above.
                case TRANSACTION_setKernelType: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    int _result = setKernelType(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // The reply is written only after processNext returns, so the calling thread stays
                // blocked for as long as the implementation runs.
                case TRANSACTION_processNext: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = processNext();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_isNeedAdvice: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = isNeedAdvice();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_isNeedSignature: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = isNeedSignature();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // The flag is passed on as an int; no range check against 0 and 1 happens in this
                // dispatch.
                case TRANSACTION_setForceOnline: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = setForceOnline(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Same out-buffer handling as getCardATR: sized from the caller's array,
                // zero-filled, filled by the implementation and sent back in full.
                case TRANSACTION_getCardRecord: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0Length = data.readInt();
                    byte[] _arg0 = _arg0Length < 0 ? null : new byte[_arg0Length];
                    int _result = getCardRecord(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Candidate list buffer, handled the same way as the card record above.
                case TRANSACTION_getCardCandidateList: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0Length = data.readInt();
                    byte[] _arg0 = _arg0Length < 0 ? null : new byte[_arg0Length];
                    int _result = getCardCandidateList(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // The chosen index is passed on unchanged, with no range check against the list
                // returned by getCardCandidateList.
                case TRANSACTION_setCardCandidateListResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = setCardCandidateListResult(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setIdCheckResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = setIdCheckResult(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // The entered flag is passed on as an int, with no check of its value in this
                // dispatch.
                case TRANSACTION_setOnlinePinEntered: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = setOnlinePinEntered(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setPinByPassConfirmed: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = setPinByPassConfirmed(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Reads result, resp and iccRespData in the order the Proxy writes them; swapping
                // the two createByteArray calls would give each array to the wrong parameter
                // without any error.
                case TRANSACTION_setOnlineResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    byte[] _arg1 = data.createByteArray();
                    byte[] _arg2 = data.createByteArray();
                    int _result = setOnlineResult(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // The clear calls carry no arguments and only return an int; any state they reset
                // belongs to the implementation.
                case TRANSACTION_clearAidParam: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = clearAidParam();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_addAidParam: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    int _result = addAidParam(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_clearCAPKParam: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = clearCAPKParam();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Reads the key data array, which may be null if the caller sent null.
                case TRANSACTION_addCAPKParam: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    int _result = addCAPKParam(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Unlike the clear/add pairs, terminal parameters come as a single array in one
                // call.
                case TRANSACTION_setTerminalParam: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    int _result = setTerminalParam(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_clearExceptionFile: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = clearExceptionFile();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Reads the exception file entry as one array per call; clearExceptionFile is the
                // matching reset.
                case TRANSACTION_addExceptionFile: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    int _result = addExceptionFile(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_clearRevokedCert: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = clearRevokedCert();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Reads the certificate entry as one array per call; clearRevokedCert is the
                // matching reset.
                case TRANSACTION_addRevokedCert: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    int _result = addRevokedCert(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Dispatches close like any other call; the Stub itself stays registered and keeps
                // accepting transactions afterwards.
                case TRANSACTION_close: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = close();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Unknown codes fall through to the base class.
                default:
                    // Binder.onTransact handles the framework's own codes and returns false for
                    // the rest, which tells the sender the code was not recognised.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: writes the interface token and the arguments, transacts, then reads the
         * exception status, the result and any out arguments back.
         */
        private static class Proxy implements IEmvKernel {
            /**
             * Every call is sent through this binder, which is fixed at construction. If the
             * remote process dies, each call fails with a RemoteException; nothing here
             * reconnects.
             */
            private final IBinder mRemote;

            /**
             * Made only by asInterface, after the local lookup finds nothing usable.
             */
            Proxy(IBinder remote) {
                mRemote = remote;
            }

            /**
             * Returns the remote binder rather than this Proxy, so passing the Proxy on to another
             * call or back into asInterface still refers to the same remote object.
             */
            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Answered from the constant, without a transaction.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Shape shared by every Proxy call: obtain two pooled parcels, write the token and
             * then the arguments, transact with flags 0 so the call blocks for the reply, read the
             * status and the result, then recycle both parcels.
             */
            @Override
            public int openReaders(int readersType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must come first, because the server's enforceInterface reads it
                    // before any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(readersType);
                    mRemote.transact(Stub.TRANSACTION_openReaders, _data, _reply, 0);
                    // readException rethrows the exception the server wrote, if any, so the int
                    // below is read only after a successful call.
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    // The finally block runs even when transact or readException throws, returning
                    // both parcels to the pool; the result is already held in a local by then.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * No result is read, yet the call still blocks until the server finishes, because
             * flags are 0 and not FLAG_ONEWAY.
             */
            @Override
            public void closeReader(int readersType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(readersType);
                    mRemote.transact(Stub.TRANSACTION_closeReader, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Only the token is sent, and the reply carries the status and one int.
             */
            @Override
            public int getCardType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCardType, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends no bytes of atr, only its size; the reply then fills atr in place.
             */
            @Override
            public int getCardATR(byte[] atr) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The size tells the server how large an array to allocate, and -1 marks a
                    // null atr.
                    _data.writeInt(atr == null ? -1 : atr.length);
                    mRemote.transact(Stub.TRANSACTION_getCardATR, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    // readByteArray copies into atr itself and keeps the caller's reference. It
                    // requires the reply length to equal atr.length, which holds because the
                    // server returns the array it created at that size.
                    _reply.readByteArray(atr);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Mixes both directions: inBuf goes out in full and outBuf is only filled from the
             * reply.
             */
            @Override
            public int transmit(byte[] inBuf, byte[] outBuf) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written with its length, so the server rebuilds an equal copy; a 5-byte
                    // command arrives as 5 bytes, and a null inBuf arrives as null.
                    _data.writeByteArray(inBuf);
                    // Only the capacity of outBuf crosses, never its contents.
                    _data.writeInt(outBuf == null ? -1 : outBuf.length);
                    mRemote.transact(Stub.TRANSACTION_transmit, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Overwrites all of outBuf, including bytes beyond whatever the result says
                    // was used.
                    _reply.readByteArray(outBuf);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Registers the listener with the server; the request carries a binder and no other
             * data.
             */
            @Override
            public void initialize(IEmvKernelListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the listener's binder, not the object; if listener is itself a Proxy,
                    // its remote binder is passed on, so the server talks to the original object.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_initialize, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The tag goes as a plain int and comes back as an int result; no buffer is involved.
             */
            @Override
            public int isTagPresent(int tag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(tag);
                    mRemote.transact(Stub.TRANSACTION_isTagPresent, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The tag is written before the buffer size, matching the two readInt calls in
             * onTransact.
             */
            @Override
            public int getTagData(int tag, byte[] buff) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(tag);
                    // As with atr, only the size goes out, -1 when buff is null.
                    _data.writeInt(buff == null ? -1 : buff.length);
                    mRemote.transact(Stub.TRANSACTION_getTagData, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Copies the server's array into buff in place, overwriting its whole
                    // contents.
                    _reply.readByteArray(buff);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the tag list in full but only the size of the result buffer.
             */
            @Override
            public int getTagListData(int[] tagList, int length, byte[] buff) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeIntArray writes the count and then each tag, or -1 for null. length
                    // follows as a separate int, so a 3-tag list with length 2 sends all three
                    // tags and the value 2 unchanged.
                    _data.writeIntArray(tagList);
                    _data.writeInt(length);
                    _data.writeInt(buff == null ? -1 : buff.length);
                    mRemote.transact(Stub.TRANSACTION_getTagListData, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Fills buff in place with the server's array, the same way as getTagData.
                    _reply.readByteArray(buff);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The data goes one way only; inBuf is unchanged after the call, whatever the server
             * did with its copy.
             */
            @Override
            public int setTagData(int tag, byte[] inBuf) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(tag);
                    // Written with its length, so an empty array and null stay distinct on the
                    // server side.
                    _data.writeByteArray(inBuf);
                    mRemote.transact(Stub.TRANSACTION_setTagData, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A no-argument call returning an int, like getCardType.
             */
            @Override
            public int preprocessQPBOC() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_preprocessQPBOC, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A no-argument void call; only the status is read back.
             */
            @Override
            public void transInitialize() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_transInitialize, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Returns a String rather than an int, read after the status.
             */
            @Override
            public String getVersionString() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getVersionString, _data, _reply, 0);
                    _reply.readException();
                    // readString returns null if the implementation returned null, so callers
                    // should not assume a value.
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The amount bytes are sent exactly as given; no formatting, padding or length check
             * happens here.
             */
            @Override
            public int setTransAmount(byte[] amount) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(amount);
                    mRemote.transact(Stub.TRANSACTION_setTransAmount, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same wire layout as setTransAmount; only the transaction code differs.
             */
            @Override
            public int setOtherAmount(byte[] amount) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(amount);
                    mRemote.transact(Stub.TRANSACTION_setOtherAmount, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The transaction type goes as a single byte argument.
             */
            @Override
            public int setTransType(byte transType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeByte pairs with readByte in onTransact; both must change together if
                    // the type ever widens.
                    _data.writeByte(transType);
                    mRemote.transact(Stub.TRANSACTION_setTransType, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same layout as setTransType, with the kernel type as the byte argument.
             */
            @Override
            public int setKernelType(byte kernelType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(kernelType);
                    mRemote.transact(Stub.TRANSACTION_setKernelType, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Blocks the calling thread until the server's processNext returns, since every
             * transaction here is synchronous.
             */
            @Override
            public int processNext() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_processNext, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Like isNeedSignature below, returns a plain int with no arguments sent.
             */
            @Override
            public int isNeedAdvice() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isNeedAdvice, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int isNeedSignature() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isNeedSignature, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the flag as an int, unchanged.
             */
            @Override
            public int setForceOnline(int forceOnline) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(forceOnline);
                    mRemote.transact(Stub.TRANSACTION_setForceOnline, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Out-only buffer: the caller sizes tlvRecord, and the reply overwrites it in full.
             */
            @Override
            public int getCardRecord(byte[] tlvRecord) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the size crosses, -1 marking a null tlvRecord.
                    _data.writeInt(tlvRecord == null ? -1 : tlvRecord.length);
                    mRemote.transact(Stub.TRANSACTION_getCardRecord, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Copies into tlvRecord in place; all its bytes are replaced, not only the
                    // used ones.
                    _reply.readByteArray(tlvRecord);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same out-buffer layout as getCardRecord, for the candidate list.
             */
            @Override
            public int getCardCandidateList(byte[] candidateList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The capacity sent here fixes the exact length of the array the server
                    // returns.
                    _data.writeInt(candidateList == null ? -1 : candidateList.length);
                    mRemote.transact(Stub.TRANSACTION_getCardCandidateList, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    _reply.readByteArray(candidateList);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the chosen index as an int; no range check against the candidate list happens
             * on this side.
             */
            @Override
            public int setCardCandidateListResult(int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_setCardCandidateListResult, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the ID check result as an int and returns the server's int.
             */
            @Override
            public int setIdCheckResult(int result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(result);
                    mRemote.transact(Stub.TRANSACTION_setIdCheckResult, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the flag as an int; the value is not checked here.
             */
            @Override
            public int setOnlinePinEntered(int isPinEntered) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isPinEntered);
                    mRemote.transact(Stub.TRANSACTION_setOnlinePinEntered, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same layout as setOnlinePinEntered, with a different transaction code.
             */
            @Override
            public int setPinByPassConfirmed(int pinPassConfirmed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(pinPassConfirmed);
                    mRemote.transact(Stub.TRANSACTION_setPinByPassConfirmed, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The one call with two byte arrays; both go one way and neither is read back.
             */
            @Override
            public int setOnlineResult(int result, byte[] resp, byte[] iccRespData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(result);
                    // resp is written before iccRespData, and onTransact reads them in this same
                    // order.
                    _data.writeByteArray(resp);
                    _data.writeByteArray(iccRespData);
                    mRemote.transact(Stub.TRANSACTION_setOnlineResult, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Carries no arguments; only the token and the code reach the server.
             */
            @Override
            public int clearAidParam() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_clearAidParam, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * tlvAidData is sent with its length prefix; a null array reaches the server as null.
             */
            @Override
            public int addAidParam(byte[] tlvAidData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(tlvAidData);
                    mRemote.transact(Stub.TRANSACTION_addAidParam, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Like clearAidParam, a no-argument call that returns only the server's int.
             */
            @Override
            public int clearCAPKParam() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_clearCAPKParam, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends one key entry per call as a length-prefixed array.
             */
            @Override
            public int addCAPKParam(byte[] tlvCapkData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(tlvCapkData);
                    mRemote.transact(Stub.TRANSACTION_addCAPKParam, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the terminal parameter block as one array, written exactly as given.
             */
            @Override
            public int setTerminalParam(byte[] tlvTermData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(tlvTermData);
                    mRemote.transact(Stub.TRANSACTION_setTerminalParam, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A no-argument reset call, the same shape as the other clear calls.
             */
            @Override
            public int clearExceptionFile() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_clearExceptionFile, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends one exception file entry per call as a single array.
             */
            @Override
            public int addExceptionFile(byte[] excpFileData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(excpFileData);
                    mRemote.transact(Stub.TRANSACTION_addExceptionFile, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A no-argument reset call for the revoked certificate data.
             */
            @Override
            public int clearRevokedCert() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_clearRevokedCert, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends one revoked certificate entry per call as a single array.
             */
            @Override
            public int addRevokedCert(byte[] revokedCertData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(revokedCertData);
                    mRemote.transact(Stub.TRANSACTION_addRevokedCert, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Only forwards the call: the Proxy keeps no state, so it can still send calls after
             * close returns, and what the server accepts afterwards depends on the implementation.
             */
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
        }
    }
}
