/*
 * Defines a cross-process contract over Android Binder for reading and writing the fields of one
 * key record (RID, KeyID, HashInd, ArithInd, Modul, Exponent, ExpDate, CheckSum), plus
 * whole-record conversion through toByteArray and parseByteArray and a text form through print. A
 * service process subclasses Stub, whose onTransact checks the interface token of each incoming
 * Parcel, calls the matching method on itself and writes the result into the reply. A client
 * passes the service's IBinder to Stub.asInterface and gets back either the local object or a
 * Proxy that writes arguments into a Parcel, sends it with transact and reads the reply. Both
 * sides must agree on the transaction codes and on the order of values written and read. Proxy
 * falls back to a process-wide implementation registered once through setDefaultImpl when transact
 * returns false, and Default answers every method with null or 0.
 */
package jalrarix.sdk4.emv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every setter takes a String and returns an int whose meaning is decided by the implementing
 * service. Every method can throw RemoteException, because a call may cross a process boundary.
 */
public interface ICAPKInterface extends IInterface {
    /**
     * Returns the whole record as bytes. Over Binder the array travels length-prefixed, so a null
     * result survives the trip as null.
     */
    byte[] toByteArray() throws RemoteException;
    /**
     * Loads the record from the given bytes and returns an int status chosen by the
     * implementation. The parameter is named aid, but the interface only requires a byte array.
     */
    int parseByteArray(byte[] aid) throws RemoteException;
    String getRID() throws RemoteException;
    int setRID(String RID) throws RemoteException;
    String getKeyID() throws RemoteException;
    int setKeyID(String KeyID) throws RemoteException;
    String getHashInd() throws RemoteException;
    int setHashInd(String HashInd) throws RemoteException;
    String getArithInd() throws RemoteException;
    int setArithInd(String ArithInd) throws RemoteException;
    /**
     * Length and value are fetched by separate calls, each a separate transaction through a Proxy,
     * so the two answers reflect whatever state the service holds at each moment.
     */
    int getModulLen() throws RemoteException;
    String getModul() throws RemoteException;
    int setModul(String Modul) throws RemoteException;
    /**
     * Mirrors getModulLen: an int length fetched separately from the String returned by
     * getExponent.
     */
    int getExponentLen() throws RemoteException;
    String getExponent() throws RemoteException;
    int setExponent(String Exponent) throws RemoteException;
    String getExpDate() throws RemoteException;
    int setExpDate(String ExpData) throws RemoteException;
    String getCheckSum() throws RemoteException;
    int setCheckSum(String CheckSum) throws RemoteException;
    /**
     * Returns a String describing the record. The format is left entirely to the implementation.
     */
    String print() throws RemoteException;
    /**
     * Server-side base: a service extends Stub, implements the interface methods and hands the
     * Stub out as its IBinder. Stub is itself a Binder, so one object is both the implementation
     * and the transport endpoint.
     */
    abstract class Stub extends Binder implements ICAPKInterface {
        /**
         * Written by every Proxy call as the interface token and checked by enforceInterface in
         * onTransact. Renaming the interface without changing this string on both sides makes
         * every call fail that check.
         */
        private static final String DESCRIPTOR = "jalrarix.sdk4.emv.ICAPKInterface";
        /**
         * Transaction codes run from 1 to 21 with no gaps or repeats, even though they are
         * declared out of order. onTransact and Proxy share them, so renumbering one side alone
         * routes calls to the wrong method.
         */
        static final int TRANSACTION_getModulLen = 11;
        static final int TRANSACTION_toByteArray = 1;
        static final int TRANSACTION_parseByteArray = 2;
        static final int TRANSACTION_getRID = 3;
        static final int TRANSACTION_setRID = 4;
        static final int TRANSACTION_getKeyID = 5;
        static final int TRANSACTION_setKeyID = 6;
        static final int TRANSACTION_getHashInd = 7;
        static final int TRANSACTION_setHashInd = 8;
        static final int TRANSACTION_getArithInd = 9;
        static final int TRANSACTION_setArithInd = 10;
        static final int TRANSACTION_getModul = 12;
        static final int TRANSACTION_setModul = 13;
        static final int TRANSACTION_getExponentLen = 14;
        static final int TRANSACTION_getExponent = 15;
        static final int TRANSACTION_setExponent = 16;
        static final int TRANSACTION_getExpDate = 17;
        static final int TRANSACTION_setExpDate = 18;
        static final int TRANSACTION_getCheckSum = 19;
        static final int TRANSACTION_setCheckSum = 20;
        static final int TRANSACTION_print = 21;


        /**
         * attachInterface links this object to DESCRIPTOR, so queryLocalInterface on this Binder
         * in the same process returns the object itself and asInterface can skip marshalling.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a raw IBinder into the interface. Callers typically use this on the binder
         * received when binding to the service, and never construct Proxy themselves.
         */
        public static ICAPKInterface asInterface(IBinder iBinder) {
            // A null binder, such as one from a service that is not connected, yields null rather
            // than a Proxy around nothing.
            if (iBinder == null) {
                return null;
            }
            // If the binder lives in this process and was registered under DESCRIPTOR,
            // queryLocalInterface hands back the Stub itself. Calls then run directly, with no
            // Parcel and no thread switch.
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof check guards against a local interface registered under the same
            // descriptor but of an unrelated type.
            if (iInterface != null && iInterface instanceof ICAPKInterface) {
                return (ICAPKInterface) iInterface;
            }
            // A fresh Proxy is built on every call, so two calls with the same binder return
            // distinct objects that talk to the same remote.
            return new Proxy(iBinder);
        }

        /**
         * Only the first non-null implementation is accepted. A second call, or a call with null,
         * returns false and leaves the earlier one in place. For example, setDefaultImpl(new
         * Default()) returns true once, and every later call returns false.
         */
        public static boolean setDefaultImpl(ICAPKInterface impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }


        /**
         * Proxy methods read this each time they need the fallback, so the fallback applies to
         * every Proxy, including ones created before it was set.
         */
        public static ICAPKInterface getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }


        /**
         * A Stub is its own Binder, so the object that implements the methods is the one sent to
         * other processes.
         */
        public IBinder asBinder() {
            return this;
        }


        /**
         * i is the transaction code chosen by the Proxy method; data holds the token and
         * arguments, reply receives the outcome, and i2 carries the call flags, which are only
         * passed on to the superclass. Returning true tells Binder the code was handled.
         */
        public boolean onTransact(int i, Parcel data, Parcel reply, int i2) throws RemoteException {
            // One holder per result type is shared by all cases: byte array, String and int.
            byte[] _result;
            String _result_1;
            int _result_2;
            switch (i) {
                // INTERFACE_TRANSACTION comes from IBinder and asks which interface this object
                // serves. It is answered with the descriptor and no token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_toByteArray: {
                    // enforceInterface reads the token the Proxy wrote first and throws
                    // SecurityException if it is not DESCRIPTOR. It also moves the read position
                    // past the token, so arguments are read next.
                    data.enforceInterface(DESCRIPTOR);
                    _result = this.toByteArray();
                    // The no-exception marker must come before the result, because the Proxy calls
                    // readException and only then reads the value. If the method throws instead,
                    // nothing is written here and Binder reports the failure.
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    break;
                }
                case TRANSACTION_parseByteArray: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray reads the length-prefixed array that Proxy.parseByteArray
                    // wrote with writeByteArray. A null array written by the client arrives as
                    // null.
                    _result_2 = this.parseByteArray(data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(_result_2);
                    break;
                }
                case TRANSACTION_getRID: {
                    data.enforceInterface(DESCRIPTOR);
                    // Getters take no arguments, so after the token check the Parcel is not read
                    // again. The String result, possibly null, is written after the marker.
                    _result_1 = this.getRID();
                    reply.writeNoException();
                    reply.writeString(_result_1);
                    break;
                }
                case TRANSACTION_setRID: {
                    data.enforceInterface(DESCRIPTOR);
                    // Setters read exactly one String, the one Proxy.setRID wrote after the token.
                    // A null sent by the client is read back as null.
                    _result_2 = this.setRID(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result_2);
                    break;
                }
                case TRANSACTION_getKeyID: {
                    data.enforceInterface(DESCRIPTOR);
                    _result_1 = this.getKeyID();
                    reply.writeNoException();
                    reply.writeString(_result_1);
                    break;
                }
                case TRANSACTION_setKeyID: {
                    data.enforceInterface(DESCRIPTOR);
                    _result_2 = this.setKeyID(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result_2);
                    break;
                }
                case TRANSACTION_getHashInd: {
                    data.enforceInterface(DESCRIPTOR);
                    _result_1 = this.getHashInd();
                    reply.writeNoException();
                    reply.writeString(_result_1);
                    break;
                }
                case TRANSACTION_setHashInd: {
                    data.enforceInterface(DESCRIPTOR);
                    _result_2 = this.setHashInd(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result_2);
                    break;
                }
                case TRANSACTION_getArithInd: {
                    data.enforceInterface(DESCRIPTOR);
                    _result_1 = this.getArithInd();
                    reply.writeNoException();
                    reply.writeString(_result_1);
                    break;
                }
                case TRANSACTION_setArithInd: {
                    data.enforceInterface(DESCRIPTOR);
                    _result_2 = this.setArithInd(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result_2);
                    break;
                }
                // getModulLen, getExponentLen and every setter reply with an int, while the other
                // getters reply with a String.
                case TRANSACTION_getModulLen: {
                    data.enforceInterface(DESCRIPTOR);
                    _result_2 = this.getModulLen();
                    reply.writeNoException();
                    reply.writeInt(_result_2);
                    break;
                }
                case TRANSACTION_getModul: {
                    data.enforceInterface(DESCRIPTOR);
                    _result_1 = this.getModul();
                    reply.writeNoException();
                    reply.writeString(_result_1);
                    break;
                }
                case TRANSACTION_setModul: {
                    data.enforceInterface(DESCRIPTOR);
                    _result_2 = this.setModul(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result_2);
                    break;
                }
                case TRANSACTION_getExponentLen: {
                    data.enforceInterface(DESCRIPTOR);
                    _result_2 = this.getExponentLen();
                    reply.writeNoException();
                    reply.writeInt(_result_2);
                    break;
                }
                case TRANSACTION_getExponent: {
                    data.enforceInterface(DESCRIPTOR);
                    _result_1 = this.getExponent();
                    reply.writeNoException();
                    reply.writeString(_result_1);
                    break;
                }
                case TRANSACTION_setExponent: {
                    data.enforceInterface(DESCRIPTOR);
                    _result_2 = this.setExponent(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result_2);
                    break;
                }
                case TRANSACTION_getExpDate: {
                    data.enforceInterface(DESCRIPTOR);
                    _result_1 = this.getExpDate();
                    reply.writeNoException();
                    reply.writeString(_result_1);
                    break;
                }
                case TRANSACTION_setExpDate: {
                    data.enforceInterface(DESCRIPTOR);
                    _result_2 = this.setExpDate(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result_2);
                    break;
                }
                case TRANSACTION_getCheckSum: {
                    data.enforceInterface(DESCRIPTOR);
                    _result_1 = this.getCheckSum();
                    reply.writeNoException();
                    reply.writeString(_result_1);
                    break;
                }
                case TRANSACTION_setCheckSum: {
                    data.enforceInterface(DESCRIPTOR);
                    _result_2 = this.setCheckSum(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result_2);
                    break;
                }
                case TRANSACTION_print: {
                    data.enforceInterface(DESCRIPTOR);
                    _result_1 = this.print();
                    reply.writeNoException();
                    reply.writeString(_result_1);
                    break;
                }
                // Codes this interface does not know go to Binder's default handling. For unknown
                // codes that normally returns false, which Proxy callers then see.
                default: {
                    return super.onTransact(i, data, reply, i2);
                }
            }
            // Every known case ends here, telling the caller's transact the code was handled.
            return true;
        }

        private static class Proxy implements ICAPKInterface {
            /**
             * The binder that every transact goes to. It is fixed at construction and never
             * replaced.
             */
            private IBinder mRemote;
            /**
             * Fallback shared by all Proxy instances, set only through Stub.setDefaultImpl and
             * read through Stub.getDefaultImpl.
             */
            public static ICAPKInterface sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }


            /**
             * Returns the remote binder rather than this, so passing the proxy on to another call
             * sends a reference to the real service.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }


            /**
             * Returns the same descriptor the Stub checks.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }


            /**
             * Each Proxy method follows the same steps: write the token, write arguments,
             * transact, then either use the fallback or check for an exception and read the
             * result. Changing the write order here without matching onTransact desynchronises the
             * two sides.
             */
            public byte[] toByteArray() throws RemoteException {
                // Both Parcels are taken from Android's pool and must be given back, which the
                // finally block does on every path.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] _result;
                try {
                    // The token must be the first thing in the Parcel, because onTransact reads it
                    // before anything else.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call block until the service replies. transact returns
                    // false when the code was not handled. In that case, and only if a fallback is
                    // registered, the fallback answers instead. Without a fallback, the code still
                    // goes on to read the reply.
                    if (!this.mRemote.transact(TRANSACTION_toByteArray, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().toByteArray();
                    } else {
                        // readException rethrows an exception the service recorded in the reply,
                        // so a failure on the service side surfaces here before any value is read.
                        reply.readException();
                        // The result is read in the same form onTransact wrote it, here a
                        // length-prefixed array.
                        _result = reply.createByteArray();
                    }

                } finally {
                    // Recycling happens even when transact or readException throws, so the pooled
                    // Parcels are never lost. The result has already been copied out by then.
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * The byte array is the only argument. It goes in right after the token because
             * onTransact reads it at that point.
             */
            public int parseByteArray(byte[] aid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(aid);
                    if (!this.mRemote.transact(TRANSACTION_parseByteArray, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback gets the caller's original array, not the copy written into
                        // the Parcel.
                        _result = Stub.getDefaultImpl().parseByteArray(aid);
                    } else {
                        reply.readException();
                        // The int status is whatever parseByteArray returned in the service
                        // process.
                        _result = reply.readInt();
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * No arguments are written, only the token. The reply carries the marker followed by a
             * String.
             */
            public String getRID() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getRID, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getRID();
                    } else {
                        reply.readException();
                        _result = reply.readString();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * The String, possibly null, is written after the token, then setRID's int result is
             * read back.
             */
            public int setRID(String RID) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(RID);
                    if (!this.mRemote.transact(TRANSACTION_setRID, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // When the fallback answers, the Parcel contents are not used and the
                        // original argument is passed straight through.
                        _result = Stub.getDefaultImpl().setRID(RID);
                    } else {
                        reply.readException();
                        _result = reply.readInt();
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * Same steps as getRID, using the getKeyID code.
             */
            public String getKeyID() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getKeyID, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getKeyID();
                    } else {
                        reply.readException();
                        _result = reply.readString();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * The parameter is spelled Keyid here; the value is sent unchanged to setKeyID on the
             * service.
             */
            public int setKeyID(String Keyid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(Keyid);
                    if (!this.mRemote.transact(TRANSACTION_setKeyID, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().setKeyID(Keyid);
                    } else {
                        reply.readException();
                        _result = reply.readInt();
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * Same token-only request as the other String getters, under the getHashInd code.
             */
            public String getHashInd() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getHashInd, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getHashInd();
                    } else {
                        reply.readException();
                        _result = reply.readString();
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * Writes HashInd after the token and reads back the int from setHashInd.
             */
            public int setHashInd(String HashInd) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(HashInd);
                    if (!this.mRemote.transact(TRANSACTION_setHashInd, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().setHashInd(HashInd);
                    } else {
                        reply.readException();
                        _result = reply.readInt();
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * Reads back the String from getArithInd, which may be null.
             */
            public String getArithInd() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getArithInd, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getArithInd();
                    } else {
                        reply.readException();
                        _result = reply.readString();
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * Writes ArithInd after the token and returns the service's int answer.
             */
            public int setArithInd(String ArithInd) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(ArithInd);
                    if (!this.mRemote.transact(TRANSACTION_setArithInd, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().setArithInd(ArithInd);
                    } else {
                        reply.readException();
                        _result = reply.readInt();
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * The reply carries an int, so readInt is used rather than readString. Reading the
             * wrong type would misinterpret the reply bytes.
             */
            public int getModulLen() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getModulLen, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getModulLen();
                    } else {
                        reply.readException();
                        _result = reply.readInt();
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * The String from getModul is read after the exception check. Its length can be
             * fetched separately through getModulLen.
             */
            public String getModul() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getModul, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getModul();
                    } else {
                        reply.readException();
                        _result = reply.readString();
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * The value goes to the service as one String, and the service's int answer is
             * returned as is.
             */
            public int setModul(String Modul) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(Modul);
                    if (!this.mRemote.transact(TRANSACTION_setModul, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().setModul(Modul);
                    } else {
                        reply.readException();
                        _result = reply.readInt();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * Another int-returning getter, read with readInt like getModulLen.
             */
            public int getExponentLen() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getExponentLen, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getExponentLen();
                    } else {
                        reply.readException();
                        _result = reply.readInt();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * Reads back the String from getExponent, which may be null.
             */
            public String getExponent() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getExponent, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getExponent();
                    } else {
                        reply.readException();
                        _result = reply.readString();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * Writes Exponent after the token and reads back the int from setExponent.
             */
            public int setExponent(String Exponent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(Exponent);
                    if (!this.mRemote.transact(TRANSACTION_setExponent, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().setExponent(Exponent);
                    } else {
                        reply.readException();
                        _result = reply.readInt();
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * Same token-only request as the other String getters, under the getExpDate code.
             */
            public String getExpDate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getExpDate, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getExpDate();
                    } else {
                        reply.readException();
                        _result = reply.readString();
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * The parameter is named ExpData, but it is sent under the setExpDate code and read
             * there as that method's argument.
             */
            public int setExpDate(String ExpData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(ExpData);
                    if (!this.mRemote.transact(TRANSACTION_setExpDate, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().setExpDate(ExpData);
                    } else {
                        reply.readException();
                        _result = reply.readInt();
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * Reads back the String from getCheckSum, which may be null.
             */
            public String getCheckSum() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getCheckSum, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getCheckSum();
                    } else {
                        reply.readException();
                        _result = reply.readString();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * Writes CheckSum after the token and reads back the int from setCheckSum.
             */
            public int setCheckSum(String CheckSum) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(CheckSum);
                    if (!this.mRemote.transact(TRANSACTION_setCheckSum, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().setCheckSum(CheckSum);
                    } else {
                        reply.readException();
                        _result = reply.readInt();
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * print runs in the service process, so the String reflects the service's record, not
             * any state in the client.
             */
            public String print() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_print, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().print();
                    } else {
                        reply.readException();
                        _result = reply.readString();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

        }
    }

    /**
     * Inert implementation in which every getter returns null and every int method returns 0,
     * whatever was set before. It can be registered through Stub.setDefaultImpl so that Proxy
     * calls whose transaction is not handled still return these values.
     */
    class Default implements ICAPKInterface {
        /**
         * No binder backs this object, so passing it to another process is not possible.
         */
        public IBinder asBinder() {
            return null;
        }

        /**
         * Returns null rather than an empty array, so callers of toByteArray must handle null.
         */
        public byte[] toByteArray() throws RemoteException {
            return null;
        }

        /**
         * The input is ignored and 0 is returned.
         */
        public int parseByteArray(byte[] aid) throws RemoteException {
            return 0;
        }

        public String getRID() throws RemoteException {
            return null;
        }

        /**
         * The value is discarded. A later getRID still returns null.
         */
        public int setRID(String RID) throws RemoteException {
            return 0;
        }

        public String getKeyID() throws RemoteException {
            return null;
        }

        public int setKeyID(String KeyID) throws RemoteException {
            return 0;
        }

        public String getHashInd() throws RemoteException {
            return null;
        }

        public int setHashInd(String HashInd) throws RemoteException {
            return 0;
        }

        public String getArithInd() throws RemoteException {
            return null;
        }

        public int setArithInd(String ArithInd) throws RemoteException {
            return 0;
        }

        /**
         * Both length getters report 0 regardless of any Modul or Exponent set earlier.
         */
        public int getModulLen() throws RemoteException {
            return 0;
        }

        public String getModul() throws RemoteException {
            return null;
        }

        public int setModul(String Modul) throws RemoteException {
            return 0;
        }

        public int getExponentLen() throws RemoteException {
            return 0;
        }

        public String getExponent() throws RemoteException {
            return null;
        }

        public int setExponent(String Exponent) throws RemoteException {
            return 0;
        }

        public String getExpDate() throws RemoteException {
            return null;
        }

        public int setExpDate(String ExpData) throws RemoteException {
            return 0;
        }

        public String getCheckSum() throws RemoteException {
            return null;
        }

        public int setCheckSum(String CheckSum) throws RemoteException {
            return 0;
        }

        /**
         * Returns null rather than a text form, so code that prints the result must handle null.
         */
        public String print() throws RemoteException {
            return null;
        }
    }
}
