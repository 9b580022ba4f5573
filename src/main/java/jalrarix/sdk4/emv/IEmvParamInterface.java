/*
 * Lets other processes read and change a set of terminal settings named for merchant and terminal
 * identifiers, capability values, currency codes and exponents, fixed amounts and several toggles,
 * and lets them export, import or print the whole set. Stub.asInterface gives a client either the
 * in-process Stub subclass itself or a Proxy that packs each call into a Parcel under an integer
 * transaction code. Stub.onTransact checks the interface token, unpacks the arguments in the order
 * the Proxy wrote them, calls the implementation and writes the reply. Both sides must agree on
 * every code, argument type and argument order. Default returns empty values and can be installed
 * as a fallback for proxy calls the remote side does not handle.
 */
package jalrarix.sdk4.emv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a Proxy call crosses a process boundary and can
 * fail there, while an in-process caller reaches the Stub subclass directly. Most setters return
 * an int that the Proxy passes back unchanged from the implementation. Six setters return nothing:
 * setDRLSupportFlag, the three CL_ setters, setTransAmountIsNull and setOtherAmountIsNull.
 */
public interface IEmvParamInterface extends IInterface {
    /**
     * Exports the whole parameter set as bytes. Over Binder the array travels through
     * writeByteArray and createByteArray, so a null result on the service side reaches the caller
     * as null, not as an empty array. The byte layout is decided by the implementation, not by
     * this interface.
     */
    byte[] toByteArray() throws RemoteException;

    /**
     * Takes a byte array and returns the implementation's int status. A null array is sent with a
     * length of -1 and comes back as null from createByteArray on the service side, so
     * implementations can receive null here.
     */
    int parseByteArray(byte[] data) throws RemoteException;

    /**
     * Returns a text rendering built by the implementation. The interface only carries it as a
     * String, which may be null.
     */
    String print() throws RemoteException;

    /**
     * This field and the next three pairs (merchant id, terminal id, merchant name) are Strings on
     * the wire. Each setter sends one String and returns the implementation's int status, and each
     * getter sends nothing but the token.
     */
    int setMerchCateCode(String value) throws RemoteException;

    String getMerchCateCode() throws RemoteException;

    int setMerchId(String value) throws RemoteException;

    String getMerchId() throws RemoteException;

    int setTermId(String value) throws RemoteException;

    String getTermId() throws RemoteException;

    int setMerchName(String value) throws RemoteException;

    String getMerchName() throws RemoteException;

    /**
     * Terminal type and terminal capability are plain ints on the wire, written with writeInt and
     * read with readInt. ExTermCapab below is a String instead, and the two encodings cannot be
     * swapped in a Parcel without misreading the data.
     */
    int setTerminalType(int value) throws RemoteException;

    int getTerminalType() throws RemoteException;

    int setTermCapab(int value) throws RemoteException;

    int getTermCapab() throws RemoteException;

    /**
     * Extended capability is sent as a String under codes 16 and 17, while setTermCapab above
     * sends an int under code 14. The Stub reads them with readString and readInt.
     */
    int setExTermCapab(String value) throws RemoteException;

    String getExTermCapab() throws RemoteException;

    int setCountryCode(String value) throws RemoteException;

    String getCountryCode() throws RemoteException;

    int setTransCurrCode(String value) throws RemoteException;

    String getTransCurrCode() throws RemoteException;

    int setTransCurrExp(String value) throws RemoteException;

    String getTransCurrExp() throws RemoteException;

    int setReferCurrCode(String value) throws RemoteException;

    String getReferCurrCode() throws RemoteException;

    int setReferCurrExp(String value) throws RemoteException;

    String getReferCurrExp() throws RemoteException;

    /**
     * The conversion value is the only refer-currency field carried as an int. The refer-currency
     * code and exponent beside it are Strings.
     */
    int setReferCurrCon(int value) throws RemoteException;

    int getReferCurrCon() throws RemoteException;

    /**
     * The transaction type is carried as a 64-bit long under codes 30 and 31. getTransType9C
     * carries a String under codes 66 and 67, and nothing in this interface converts one form into
     * the other.
     */
    int setTransType(long value) throws RemoteException;

    long getTransType() throws RemoteException;

    /**
     * Codes 32 to 43 all share one shape: the setter sends an int and gets an int status back, and
     * the getter returns an int. This covers GetDataPIN, ForceOnline, the two SupportDefault
     * values, SupportPSESel and ECTSI.
     */
    int setGetDataPIN(int value) throws RemoteException;

    int getGetDataPIN() throws RemoteException;

    int setForceOnline(int value) throws RemoteException;

    int getForceOnline() throws RemoteException;

    int setSupportDefaultTDOL(int value) throws RemoteException;

    int getSupportDefaultTDOL() throws RemoteException;

    int setSupportDefaultDDOL(int value) throws RemoteException;

    int getSupportDefaultDDOL() throws RemoteException;

    int setSupportPSESel(int value) throws RemoteException;

    int getSupportPSESel() throws RemoteException;

    int setECTSI(int value) throws RemoteException;

    int getECTSI() throws RemoteException;

    /**
     * A String field under codes 44 and 45, placed between the int toggles and the long amounts.
     * Its setter still returns an int status.
     */
    int setTermTransQuali(String value) throws RemoteException;

    String getTermTransQuali() throws RemoteException;

    /**
     * Fixed amounts travel as longs, so values beyond the int range, such as 5000000000, pass
     * through intact. The setter still returns an int status.
     */
    int setFixedTransAmount(long value) throws RemoteException;

    long getFixedTransAmount() throws RemoteException;

    int setFixedCashBackAmount(long value) throws RemoteException;

    long getFixedCashBackAmount() throws RemoteException;

    int setFixedPasswd(String value) throws RemoteException;

    String getFixedPasswd() throws RemoteException;

    /**
     * An int flag under codes 52 and 53. It follows the same int-in, int-status-out pattern as the
     * toggles above.
     */
    int setUcDataCaptureFlag(int value) throws RemoteException;

    int getUcDataCaptureFlag() throws RemoteException;

    /**
     * Unlike the int-returning setters, this one and the three CL_ setters below send no result
     * back. The Stub writes only the no-exception header, so a caller learns of a failure only
     * through a thrown exception.
     */
    void setDRLSupportFlag(String value) throws RemoteException;

    String getDRLSupportFlag() throws RemoteException;

    void setCL_bCashAUCCheck(String value) throws RemoteException;

    String getCL_bCashAUCCheck() throws RemoteException;

    void setCL_bCashBackAUCCheck(String value) throws RemoteException;

    String getCL_bCashBackAUCCheck() throws RemoteException;

    void setCL_bExceptionFileCheck(String value) throws RemoteException;

    String getCL_bExceptionFileCheck() throws RemoteException;

    /**
     * Here the getter is declared before its setter, and the numbering follows the same order: 62
     * for the getter, 63 for the setter. Codes follow declaration order throughout, not a fixed
     * get/set pattern.
     */
    int getTransAmountIsNull() throws RemoteException;

    void setTransAmountIsNull(int value) throws RemoteException;

    int getOtherAmountIsNull() throws RemoteException;

    void setOtherAmountIsNull(int value) throws RemoteException;

    /**
     * String form of the transaction type under codes 66 and 67, separate from the long-valued
     * getTransType. Its setter returns an int status, unlike the two amount-null setters just
     * above.
     */
    String getTransType9C() throws RemoteException;

    int setTransType9C(String value) throws RemoteException;

    /**
     * Service-side base class. An implementation extends Stub and supplies the interface methods,
     * and Binder delivers each incoming call to onTransact, which decodes it and calls those
     * methods. Because Stub is abstract, it cannot be instantiated until every method is
     * implemented.
     */
    abstract class Stub extends Binder implements IEmvParamInterface {
        /**
         * The interface token written first into every request and checked by enforceInterface. It
         * is also the key for queryLocalInterface, so the Proxy, onTransact and asInterface must
         * all use this exact string.
         */
        private static final String DESCRIPTOR = "jalrarix.sdk4.emv.IEmvParamInterface";
        /**
         * Transaction codes shared by the Proxy, which sends them, and onTransact, which receives
         * them. They are listed alphabetically but assigned in declaration order, from 1 up to 67.
         * Changing a value without changing the matching switch case would route calls to the
         * wrong method or into the default branch.
         */
        static final int TRANSACTION_getCL_bCashAUCCheck = 57;
        static final int TRANSACTION_getCL_bCashBackAUCCheck = 59;
        static final int TRANSACTION_getCL_bExceptionFileCheck = 61;
        static final int TRANSACTION_getCountryCode = 19;
        static final int TRANSACTION_getDRLSupportFlag = 55;
        static final int TRANSACTION_getECTSI = 43;
        static final int TRANSACTION_getExTermCapab = 17;
        static final int TRANSACTION_getFixedCashBackAmount = 49;
        static final int TRANSACTION_getFixedPasswd = 51;
        static final int TRANSACTION_getFixedTransAmount = 47;
        static final int TRANSACTION_getForceOnline = 35;
        static final int TRANSACTION_getGetDataPIN = 33;
        static final int TRANSACTION_getMerchCateCode = 5;
        static final int TRANSACTION_getMerchId = 7;
        static final int TRANSACTION_getMerchName = 11;
        static final int TRANSACTION_getOtherAmountIsNull = 64;
        static final int TRANSACTION_getReferCurrCode = 25;
        static final int TRANSACTION_getReferCurrCon = 29;
        static final int TRANSACTION_getReferCurrExp = 27;
        static final int TRANSACTION_getSupportDefaultDDOL = 39;
        static final int TRANSACTION_getSupportDefaultTDOL = 37;
        static final int TRANSACTION_getSupportPSESel = 41;
        static final int TRANSACTION_getTermCapab = 15;
        static final int TRANSACTION_getTermId = 9;
        static final int TRANSACTION_getTermTransQuali = 45;
        static final int TRANSACTION_getTerminalType = 13;
        static final int TRANSACTION_getTransAmountIsNull = 62;
        static final int TRANSACTION_getTransCurrCode = 21;
        static final int TRANSACTION_getTransCurrExp = 23;
        static final int TRANSACTION_getTransType = 31;
        static final int TRANSACTION_getTransType9C = 66;
        static final int TRANSACTION_getUcDataCaptureFlag = 53;
        static final int TRANSACTION_parseByteArray = 2;
        static final int TRANSACTION_print = 3;
        static final int TRANSACTION_setCL_bCashAUCCheck = 56;
        static final int TRANSACTION_setCL_bCashBackAUCCheck = 58;
        static final int TRANSACTION_setCL_bExceptionFileCheck = 60;
        static final int TRANSACTION_setCountryCode = 18;
        static final int TRANSACTION_setDRLSupportFlag = 54;
        static final int TRANSACTION_setECTSI = 42;
        static final int TRANSACTION_setExTermCapab = 16;
        static final int TRANSACTION_setFixedCashBackAmount = 48;
        static final int TRANSACTION_setFixedPasswd = 50;
        static final int TRANSACTION_setFixedTransAmount = 46;
        static final int TRANSACTION_setForceOnline = 34;
        static final int TRANSACTION_setGetDataPIN = 32;
        static final int TRANSACTION_setMerchCateCode = 4;
        static final int TRANSACTION_setMerchId = 6;
        static final int TRANSACTION_setMerchName = 10;
        static final int TRANSACTION_setOtherAmountIsNull = 65;
        static final int TRANSACTION_setReferCurrCode = 24;
        static final int TRANSACTION_setReferCurrCon = 28;
        static final int TRANSACTION_setReferCurrExp = 26;
        static final int TRANSACTION_setSupportDefaultDDOL = 38;
        static final int TRANSACTION_setSupportDefaultTDOL = 36;
        static final int TRANSACTION_setSupportPSESel = 40;
        static final int TRANSACTION_setTermCapab = 14;
        static final int TRANSACTION_setTermId = 8;
        static final int TRANSACTION_setTermTransQuali = 44;
        static final int TRANSACTION_setTerminalType = 12;
        static final int TRANSACTION_setTransAmountIsNull = 63;
        static final int TRANSACTION_setTransCurrCode = 20;
        static final int TRANSACTION_setTransCurrExp = 22;
        static final int TRANSACTION_setTransType = 30;
        static final int TRANSACTION_setTransType9C = 67;
        static final int TRANSACTION_setUcDataCaptureFlag = 52;
        /**
         * Code 1 matches IBinder.FIRST_CALL_TRANSACTION, the first code the platform leaves for
         * application calls, so every code here lies in the application range.
         */
        static final int TRANSACTION_toByteArray = 1;

        /**
         * Registers this object under the descriptor, so queryLocalInterface on the same binder
         * returns it. Without this, in-process callers would get a Proxy and have every call
         * parceled.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a binder, for example one received after binding to a service, into a usable
         * interface. A null binder gives null. A same-process binder yields the Stub itself, so
         * calls run directly on the caller's thread. A remote binder is wrapped in a new Proxy on
         * each call, so repeated calls create separate wrappers around the same remote binder.
         */
        public static IEmvParamInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // The lookup succeeds only when this binder is a Stub living in the caller's process,
            // because only the constructor's attachInterface call registers an owner for the
            // descriptor.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // queryLocalInterface returns null for a remote binder. The instanceof check also
            // sends a local object that was registered under this descriptor but does not
            // implement the interface to the Proxy path, instead of failing the cast below.
            if (iin == null || !(iin instanceof IEmvParamInterface)) {
                return new Proxy(obj);
            }
            return (IEmvParamInterface) iin;
        }

        /**
         * The Stub is itself the Binder, so it returns this. Proxy.asBinder returns the remote
         * IBinder it wraps instead.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on a Binder thread of the service process for each incoming call. Every case
         * follows the same order: verify the token, read the arguments in the order the Proxy
         * wrote them, call the implementation, write the no-exception header, then write the
         * result. Returning true marks the call as handled. Exceptions thrown by the
         * implementation leave this method before the header is written and are left to the Binder
         * framework.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only the numeric code is matched, so the position of a case and whether its label is
            // a literal or a named constant make no difference.
            switch (code) {
                // Worked example: toByteArray takes no arguments, so after the token check nothing
                // more is read from data. The reply holds the no-exception header and then the
                // array, and Proxy.toByteArray reads them in that same order.
                case 1:
                    // Throws SecurityException when the first item in data is not this
                    // descriptor's token. This stops a request meant for another interface, which
                    // reuses these code numbers, from reaching these methods.
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _result2 = toByteArray();
                    // The header must come before the payload because the Proxy calls
                    // readException before it reads the result. Writing them in the other order
                    // would make the Proxy read the array's bytes as an exception code.
                    reply.writeNoException();
                    reply.writeByteArray(_result2);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray reads a length and then that many bytes. A length of -1
                    // yields null, and that null is passed to the implementation as is.
                    int _result3 = parseByteArray(data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(_result3);
                    return true;
                // print has no arguments. Its String result is written with writeString, so a null
                // from the implementation reaches the caller as null.
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    String _result4 = print();
                    reply.writeNoException();
                    reply.writeString(_result4);
                    return true;
                // First of the set/get pairs, which run from code 4 through 61 with the setter on
                // the even code and the getter on the odd one.
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    // readString returns null when the Proxy wrote null, so every String setter
                    // can receive null from a remote caller.
                    int _result5 = setMerchCateCode(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result5);
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    String _result6 = getMerchCateCode();
                    reply.writeNoException();
                    reply.writeString(_result6);
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    int _result7 = setMerchId(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result7);
                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    String _result8 = getMerchId();
                    reply.writeNoException();
                    reply.writeString(_result8);
                    return true;
                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    int _result9 = setTermId(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result9);
                    return true;
                // Some labels use the named constant and some a bare number. Both compile to the
                // same value, so the code matched here is 9 either way.
                case TRANSACTION_getTermId /*9*/:
                    data.enforceInterface(DESCRIPTOR);
                    String _result10 = getTermId();
                    reply.writeNoException();
                    reply.writeString(_result10);
                    return true;
                case TRANSACTION_setMerchName /*10*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The merchant name is read as a String and the int status goes back with
                    // writeInt, the same encoding as codes 4, 6 and 8.
                    int _result11 = setMerchName(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result11);
                    return true;
                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    String _result12 = getMerchName();
                    reply.writeNoException();
                    reply.writeString(_result12);
                    return true;
                case TRANSACTION_setTerminalType /*12*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The int argument is read with readInt. If the sender had written any other
                    // type here, the value would be misread, which is why the argument types for
                    // each code must match between the Proxy and the Stub.
                    int _result13 = setTerminalType(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result13);
                    return true;
                case TRANSACTION_getTerminalType /*13*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result14 = getTerminalType();
                    reply.writeNoException();
                    reply.writeInt(_result14);
                    return true;
                case TRANSACTION_setTermCapab /*14*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result15 = setTermCapab(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result15);
                    return true;
                case TRANSACTION_getTermCapab /*15*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result16 = getTermCapab();
                    reply.writeNoException();
                    reply.writeInt(_result16);
                    return true;
                case TRANSACTION_setExTermCapab /*16*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result17 = setExTermCapab(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result17);
                    return true;
                case TRANSACTION_getExTermCapab /*17*/:
                    data.enforceInterface(DESCRIPTOR);
                    String _result18 = getExTermCapab();
                    reply.writeNoException();
                    reply.writeString(_result18);
                    return true;
                case TRANSACTION_setCountryCode /*18*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The country code is a String on the wire, not an int, so a numeric code must
                    // be sent in its text form.
                    int _result19 = setCountryCode(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result19);
                    return true;
                case TRANSACTION_getCountryCode /*19*/:
                    data.enforceInterface(DESCRIPTOR);
                    String _result20 = getCountryCode();
                    reply.writeNoException();
                    reply.writeString(_result20);
                    return true;
                case TRANSACTION_setTransCurrCode /*20*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result21 = setTransCurrCode(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result21);
                    return true;
                case TRANSACTION_getTransCurrCode /*21*/:
                    data.enforceInterface(DESCRIPTOR);
                    String _result22 = getTransCurrCode();
                    reply.writeNoException();
                    reply.writeString(_result22);
                    return true;
                case TRANSACTION_setTransCurrExp /*22*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result23 = setTransCurrExp(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result23);
                    return true;
                case TRANSACTION_getTransCurrExp /*23*/:
                    data.enforceInterface(DESCRIPTOR);
                    String _result24 = getTransCurrExp();
                    reply.writeNoException();
                    reply.writeString(_result24);
                    return true;
                case TRANSACTION_setReferCurrCode /*24*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result25 = setReferCurrCode(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result25);
                    return true;
                case TRANSACTION_getReferCurrCode /*25*/:
                    data.enforceInterface(DESCRIPTOR);
                    String _result26 = getReferCurrCode();
                    reply.writeNoException();
                    reply.writeString(_result26);
                    return true;
                case TRANSACTION_setReferCurrExp /*26*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result27 = setReferCurrExp(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result27);
                    return true;
                case TRANSACTION_getReferCurrExp /*27*/:
                    data.enforceInterface(DESCRIPTOR);
                    String _result28 = getReferCurrExp();
                    reply.writeNoException();
                    reply.writeString(_result28);
                    return true;
                case TRANSACTION_setReferCurrCon /*28*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result29 = setReferCurrCon(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result29);
                    return true;
                case TRANSACTION_getReferCurrCon /*29*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result30 = getReferCurrCon();
                    reply.writeNoException();
                    reply.writeInt(_result30);
                    return true;
                // Reads a long argument but replies with an int status, so the argument and the
                // result use different encodings. Proxy.setTransType matches this with writeLong
                // and readInt.
                case TRANSACTION_setTransType /*30*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result31 = setTransType(data.readLong());
                    reply.writeNoException();
                    reply.writeInt(_result31);
                    return true;
                // Replies with writeLong. Proxy.getTransType reads the value with readLong, all
                // eight bytes, rather than with readInt.
                case TRANSACTION_getTransType /*31*/:
                    data.enforceInterface(DESCRIPTOR);
                    long _result32 = getTransType();
                    reply.writeNoException();
                    reply.writeLong(_result32);
                    return true;
                case TRANSACTION_setGetDataPIN /*32*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result33 = setGetDataPIN(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result33);
                    return true;
                case TRANSACTION_getGetDataPIN /*33*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result34 = getGetDataPIN();
                    reply.writeNoException();
                    reply.writeInt(_result34);
                    return true;
                case TRANSACTION_setForceOnline /*34*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result35 = setForceOnline(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result35);
                    return true;
                case TRANSACTION_getForceOnline /*35*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result36 = getForceOnline();
                    reply.writeNoException();
                    reply.writeInt(_result36);
                    return true;
                case TRANSACTION_setSupportDefaultTDOL /*36*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result37 = setSupportDefaultTDOL(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result37);
                    return true;
                case TRANSACTION_getSupportDefaultTDOL /*37*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result38 = getSupportDefaultTDOL();
                    reply.writeNoException();
                    reply.writeInt(_result38);
                    return true;
                case TRANSACTION_setSupportDefaultDDOL /*38*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result39 = setSupportDefaultDDOL(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result39);
                    return true;
                case TRANSACTION_getSupportDefaultDDOL /*39*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result40 = getSupportDefaultDDOL();
                    reply.writeNoException();
                    reply.writeInt(_result40);
                    return true;
                case TRANSACTION_setSupportPSESel /*40*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result41 = setSupportPSESel(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result41);
                    return true;
                case TRANSACTION_getSupportPSESel /*41*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result42 = getSupportPSESel();
                    reply.writeNoException();
                    reply.writeInt(_result42);
                    return true;
                case TRANSACTION_setECTSI /*42*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result43 = setECTSI(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result43);
                    return true;
                case TRANSACTION_getECTSI /*43*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result44 = getECTSI();
                    reply.writeNoException();
                    reply.writeInt(_result44);
                    return true;
                case TRANSACTION_setTermTransQuali /*44*/:
                    data.enforceInterface(DESCRIPTOR);
                    // A String setter placed among int toggles, so it is read with readString, not
                    // readInt. Mixing these up would misread the data.
                    int _result45 = setTermTransQuali(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result45);
                    return true;
                case TRANSACTION_getTermTransQuali /*45*/:
                    data.enforceInterface(DESCRIPTOR);
                    String _result46 = getTermTransQuali();
                    reply.writeNoException();
                    reply.writeString(_result46);
                    return true;
                // The fixed amount arrives as a long. For example, 150000 written by writeLong is
                // read back here as 150000 and passed to setFixedTransAmount unchanged.
                case TRANSACTION_setFixedTransAmount /*46*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result47 = setFixedTransAmount(data.readLong());
                    reply.writeNoException();
                    reply.writeInt(_result47);
                    return true;
                case TRANSACTION_getFixedTransAmount /*47*/:
                    data.enforceInterface(DESCRIPTOR);
                    long _result48 = getFixedTransAmount();
                    reply.writeNoException();
                    reply.writeLong(_result48);
                    return true;
                case TRANSACTION_setFixedCashBackAmount /*48*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result49 = setFixedCashBackAmount(data.readLong());
                    reply.writeNoException();
                    reply.writeInt(_result49);
                    return true;
                case TRANSACTION_getFixedCashBackAmount /*49*/:
                    data.enforceInterface(DESCRIPTOR);
                    long _result50 = getFixedCashBackAmount();
                    reply.writeNoException();
                    reply.writeLong(_result50);
                    return true;
                case TRANSACTION_setFixedPasswd /*50*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The password value is read with readString and handed on. The reply carries
                    // only the int status.
                    int _result51 = setFixedPasswd(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result51);
                    return true;
                case TRANSACTION_getFixedPasswd /*51*/:
                    data.enforceInterface(DESCRIPTOR);
                    String _result52 = getFixedPasswd();
                    reply.writeNoException();
                    reply.writeString(_result52);
                    return true;
                case TRANSACTION_setUcDataCaptureFlag /*52*/:
                    data.enforceInterface(DESCRIPTOR);
                    // An int argument with an int status, the same shape as the toggles from 32 to
                    // 43.
                    int _result53 = setUcDataCaptureFlag(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result53);
                    return true;
                case TRANSACTION_getUcDataCaptureFlag /*53*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result54 = getUcDataCaptureFlag();
                    reply.writeNoException();
                    reply.writeInt(_result54);
                    return true;
                // Void setter: after the call only the no-exception header is written, so the
                // reply holds nothing else. Codes 54, 56, 58, 60, 63 and 65 all follow this
                // pattern.
                case TRANSACTION_setDRLSupportFlag /*54*/:
                    data.enforceInterface(DESCRIPTOR);
                    setDRLSupportFlag(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getDRLSupportFlag /*55*/:
                    data.enforceInterface(DESCRIPTOR);
                    String _result55 = getDRLSupportFlag();
                    reply.writeNoException();
                    reply.writeString(_result55);
                    return true;
                case TRANSACTION_setCL_bCashAUCCheck /*56*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Like code 54, this String setter returns nothing. The caller's Proxy still
                    // blocks until this header arrives.
                    setCL_bCashAUCCheck(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getCL_bCashAUCCheck /*57*/:
                    data.enforceInterface(DESCRIPTOR);
                    String _result56 = getCL_bCashAUCCheck();
                    reply.writeNoException();
                    reply.writeString(_result56);
                    return true;
                case TRANSACTION_setCL_bCashBackAUCCheck /*58*/:
                    data.enforceInterface(DESCRIPTOR);
                    setCL_bCashBackAUCCheck(data.readString());
                    reply.writeNoException();
                    return true;
                // A bare literal label. It equals TRANSACTION_getCL_bCashBackAUCCheck, which the
                // Proxy also sends as the literal 59.
                case 59:
                    data.enforceInterface(DESCRIPTOR);
                    String _result57 = getCL_bCashBackAUCCheck();
                    reply.writeNoException();
                    reply.writeString(_result57);
                    return true;
                // Literal 60 equals TRANSACTION_setCL_bExceptionFileCheck. It is a void setter, so
                // only the header is written.
                case 60:
                    data.enforceInterface(DESCRIPTOR);
                    setCL_bExceptionFileCheck(data.readString());
                    reply.writeNoException();
                    return true;
                // Literal 61 equals TRANSACTION_getCL_bExceptionFileCheck. The String result
                // follows the header.
                case 61:
                    data.enforceInterface(DESCRIPTOR);
                    String _result58 = getCL_bExceptionFileCheck();
                    reply.writeNoException();
                    reply.writeString(_result58);
                    return true;
                // Code 62 is a getter and 63 is its setter, the reverse of the set-then-get
                // numbering used from 4 to 61.
                case TRANSACTION_getTransAmountIsNull /*62*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result59 = getTransAmountIsNull();
                    reply.writeNoException();
                    reply.writeInt(_result59);
                    return true;
                case TRANSACTION_setTransAmountIsNull /*63*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the int and writes only the header. Proxy.setTransAmountIsNull
                    // therefore reads nothing after readException.
                    setTransAmountIsNull(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getOtherAmountIsNull /*64*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result60 = getOtherAmountIsNull();
                    reply.writeNoException();
                    reply.writeInt(_result60);
                    return true;
                case TRANSACTION_setOtherAmountIsNull /*65*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Same shape as code 63, for the other amount flag. There is no result beyond
                    // the header.
                    setOtherAmountIsNull(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getTransType9C /*66*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Returns the String form of the transaction type, independent of code 31,
                    // which replies with a long.
                    String _result61 = getTransType9C();
                    reply.writeNoException();
                    reply.writeString(_result61);
                    return true;
                // Highest code in use. A new method needs a number above 67, because reusing any
                // of 1 to 67 would send existing callers to the wrong method.
                case TRANSACTION_setTransType9C /*67*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result62 = setTransType9C(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result62);
                    return true;
                // This value is IBinder.INTERFACE_TRANSACTION, the platform's request for a
                // binder's descriptor. It is answered with DESCRIPTOR, and unlike every other case
                // here it skips enforceInterface.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Any other code goes to Binder.onTransact, which handles the platform's own
                    // codes and returns false for unknown ones. The calling side sees that false
                    // as transact returning false, which sends the Proxy to its
                    // default-implementation fallback.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Installs a process-wide fallback used by every Proxy in this process when a remote
         * transaction is not handled. Only the first non-null value sticks: a second call, or a
         * call with null, returns false and leaves the current fallback in place, so this method
         * can neither replace nor clear it.
         */
        public static boolean setDefaultImpl(IEmvParamInterface impl) {
            // The check and the assignment are not synchronized, so concurrent first calls from
            // different threads are not ordered by this code.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns the installed fallback, or null if none is installed. The Proxy calls this
         * inside each method, so a fallback installed after a proxy was created still applies to
         * that proxy.
         */
        public static IEmvParamInterface getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        private static class Proxy implements IEmvParamInterface {
            /**
             * Static, so one fallback is shared by all Proxy instances in the process. It is set
             * only through Stub.setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static IEmvParamInterface sDefaultImpl;
            /**
             * The remote binder every call is sent to. It is assigned once, in the constructor.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the wrapped remote binder, not this proxy, so callers can use it with
             * linkToDeath or pass it on to another process.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Reports the same descriptor the Stub enforces, so callers can check which interface
             * this proxy speaks.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * Worked path: obtain the data and reply Parcels, write the token, and send code 1
             * with flags 0, which blocks until the service replies. If transact returns true, or
             * returns false with no fallback installed, the reply is read: readException first,
             * then the array. Only when transact returns false and a fallback exists does the
             * fallback's toByteArray answer instead.
             */
            public byte[] toByteArray() throws RemoteException {
                // Parcel.obtain draws from a shared pool, which is why both Parcels are returned
                // with recycle in the finally block on every path, including when an exception is
                // thrown.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must be written first because Stub.onTransact calls
                    // enforceInterface before it reads any argument.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags 0 means a two-way call that waits for the reply, as opposed to
                    // FLAG_ONEWAY. When getDefaultImpl() is null, the reply is read whatever
                    // transact returned.
                    if (this.mRemote.transact(TRANSACTION_toByteArray, _data, _reply, 0) || getDefaultImpl() == null) {
                        // Rethrows, in the caller's thread, any exception the service wrote into
                        // the reply, such as a SecurityException from enforceInterface. The result
                        // is read only after this returns normally.
                        _reply.readException();
                        byte[] _result = _reply.createByteArray();
                        return _result;
                    }
                    // Fallback path, reached only when transact returned false and a default is
                    // installed. The Parcels prepared for the remote call are still recycled by
                    // the finally block.
                    byte[] toByteArray = getDefaultImpl().toByteArray();
                    return toByteArray;
                } finally {
                    // The reply is recycled before the data. The result was already read into a
                    // local, so releasing both Parcels here does not affect the returned value.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the array after the token. Case 2 reads it with createByteArray, and the int
             * status it writes is read back here. The fallback receives the caller's own array
             * reference, not the parceled bytes.
             */
            public int parseByteArray(byte[] buf) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // writeByteArray writes the length and then the bytes, or -1 for null, so null
                    // is allowed and arrives as null.
                    _data.writeByteArray(buf);
                    if (this.mRemote.transact(TRANSACTION_parseByteArray, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int parseByteArray = getDefaultImpl().parseByteArray(buf);
                    return parseByteArray;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same shape as toByteArray, but the reply carries a String read with readString,
             * which may be null.
             */
            public String print() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(TRANSACTION_print, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String print = getDefaultImpl().print();
                    return print;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Trace: writes the token and then the String, and sends code 4. The service's case 4
             * reads the String, calls setMerchCateCode, and writes the header and the int status,
             * which are read here in that order.
             */
            public int setMerchCateCode(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // writeString accepts null, and the service side then receives null from
                    // readString.
                    _data.writeString(value);
                    if (this.mRemote.transact(TRANSACTION_setMerchCateCode, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int merchCateCode = getDefaultImpl().setMerchCateCode(value);
                    return merchCateCode;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Getters carry no arguments: only the token is written, and the reply holds the
             * header followed by the value.
             */
            public String getMerchCateCode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(TRANSACTION_getMerchCateCode, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String merchCateCode = getDefaultImpl().getMerchCateCode();
                    return merchCateCode;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same String-in, int-out shape as setMerchCateCode, under code 6. The fallback gets
             * the same String unparceled.
             */
            public int setMerchId(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(value);
                    if (this.mRemote.transact(TRANSACTION_setMerchId, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int merchId = getDefaultImpl().setMerchId(value);
                    return merchId;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getMerchId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(TRANSACTION_getMerchId, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String merchId = getDefaultImpl().getMerchId();
                    return merchId;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setTermId(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(value);
                    if (this.mRemote.transact(TRANSACTION_setTermId, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int termId = getDefaultImpl().setTermId(value);
                    return termId;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getTermId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(TRANSACTION_getTermId, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String termId = getDefaultImpl().getTermId();
                    return termId;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setMerchName(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(value);
                    if (this.mRemote.transact(TRANSACTION_setMerchName, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int merchName = getDefaultImpl().setMerchName(value);
                    return merchName;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getMerchName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(TRANSACTION_getMerchName, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String merchName = getDefaultImpl().getMerchName();
                    return merchName;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Int setters write with writeInt. For example, setTerminalType(22) is received as 22
             * by case 12, and the int status comes back through readInt.
             */
            public int setTerminalType(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(value);
                    if (this.mRemote.transact(TRANSACTION_setTerminalType, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int terminalType = getDefaultImpl().setTerminalType(value);
                    return terminalType;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getTerminalType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(TRANSACTION_getTerminalType, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int terminalType = getDefaultImpl().getTerminalType();
                    return terminalType;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setTermCapab(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(value);
                    if (this.mRemote.transact(TRANSACTION_setTermCapab, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int termCapab = getDefaultImpl().setTermCapab(value);
                    return termCapab;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getTermCapab() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(TRANSACTION_getTermCapab, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int termCapab = getDefaultImpl().getTermCapab();
                    return termCapab;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setExTermCapab(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(value);
                    if (this.mRemote.transact(TRANSACTION_setExTermCapab, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int exTermCapab = getDefaultImpl().setExTermCapab(value);
                    return exTermCapab;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getExTermCapab() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // From here on the code constants are named as Stub.TRANSACTION_..., which are
                    // the same static fields as the unqualified names used above, so the values
                    // sent do not change.
                    if (this.mRemote.transact(Stub.TRANSACTION_getExTermCapab, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String exTermCapab = getDefaultImpl().getExTermCapab();
                    return exTermCapab;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setCountryCode(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setCountryCode, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int countryCode = getDefaultImpl().setCountryCode(value);
                    return countryCode;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The country code comes back as a String, matching writeString in case 19. A null
             * sent by the service arrives here as null.
             */
            public String getCountryCode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getCountryCode, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String countryCode = getDefaultImpl().getCountryCode();
                    return countryCode;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setTransCurrCode(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setTransCurrCode, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int transCurrCode = getDefaultImpl().setTransCurrCode(value);
                    return transCurrCode;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getTransCurrCode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getTransCurrCode, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String transCurrCode = getDefaultImpl().getTransCurrCode();
                    return transCurrCode;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setTransCurrExp(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setTransCurrExp, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int transCurrExp = getDefaultImpl().setTransCurrExp(value);
                    return transCurrExp;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getTransCurrExp() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getTransCurrExp, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String transCurrExp = getDefaultImpl().getTransCurrExp();
                    return transCurrExp;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setReferCurrCode(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setReferCurrCode, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int referCurrCode = getDefaultImpl().setReferCurrCode(value);
                    return referCurrCode;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getReferCurrCode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getReferCurrCode, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String referCurrCode = getDefaultImpl().getReferCurrCode();
                    return referCurrCode;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setReferCurrExp(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setReferCurrExp, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int referCurrExp = getDefaultImpl().setReferCurrExp(value);
                    return referCurrExp;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getReferCurrExp() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getReferCurrExp, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String referCurrExp = getDefaultImpl().getReferCurrExp();
                    return referCurrExp;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * An int argument with an int result: writeInt here pairs with readInt in case 28, and
             * readInt below pairs with writeInt there.
             */
            public int setReferCurrCon(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setReferCurrCon, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int referCurrCon = getDefaultImpl().setReferCurrCon(value);
                    return referCurrCon;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getReferCurrCon() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getReferCurrCon, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int referCurrCon = getDefaultImpl().getReferCurrCon();
                    return referCurrCon;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A long argument with an int result: writeLong here must pair with readLong in case
             * 30, and readInt below with writeInt there. For example, 4294967296L arrives intact
             * because it is never narrowed to int.
             */
            public int setTransType(long value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeLong(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setTransType, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int transType = getDefaultImpl().setTransType(value);
                    return transType;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Reads eight bytes with readLong to match writeLong in case 31. Using readInt would
             * return only part of the value.
             */
            public long getTransType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getTransType, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        long _result = _reply.readLong();
                        return _result;
                    }
                    long transType = getDefaultImpl().getTransType();
                    return transType;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * First of the int toggles, under code 32. The value and the status are both ints.
             */
            public int setGetDataPIN(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setGetDataPIN, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int getDataPIN = getDefaultImpl().setGetDataPIN(value);
                    return getDataPIN;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getGetDataPIN() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getGetDataPIN, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int getDataPIN = getDefaultImpl().getGetDataPIN();
                    return getDataPIN;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setForceOnline(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setForceOnline, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int forceOnline = getDefaultImpl().setForceOnline(value);
                    return forceOnline;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getForceOnline() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getForceOnline, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int forceOnline = getDefaultImpl().getForceOnline();
                    return forceOnline;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setSupportDefaultTDOL(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setSupportDefaultTDOL, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int supportDefaultTDOL = getDefaultImpl().setSupportDefaultTDOL(value);
                    return supportDefaultTDOL;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getSupportDefaultTDOL() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getSupportDefaultTDOL, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int supportDefaultTDOL = getDefaultImpl().getSupportDefaultTDOL();
                    return supportDefaultTDOL;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setSupportDefaultDDOL(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setSupportDefaultDDOL, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int supportDefaultDDOL = getDefaultImpl().setSupportDefaultDDOL(value);
                    return supportDefaultDDOL;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getSupportDefaultDDOL() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getSupportDefaultDDOL, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int supportDefaultDDOL = getDefaultImpl().getSupportDefaultDDOL();
                    return supportDefaultDDOL;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setSupportPSESel(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setSupportPSESel, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int supportPSESel = getDefaultImpl().setSupportPSESel(value);
                    return supportPSESel;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getSupportPSESel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getSupportPSESel, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int supportPSESel = getDefaultImpl().getSupportPSESel();
                    return supportPSESel;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Follows the int-toggle pattern under code 42. The fallback, when used, receives the
             * same int.
             */
            public int setECTSI(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setECTSI, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int eCTSI = getDefaultImpl().setECTSI(value);
                    return eCTSI;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getECTSI() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getECTSI, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int eCTSI = getDefaultImpl().getECTSI();
                    return eCTSI;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends a String under code 44, unlike the int toggles just before it. The reply is
             * the int status.
             */
            public int setTermTransQuali(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setTermTransQuali, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int termTransQuali = getDefaultImpl().setTermTransQuali(value);
                    return termTransQuali;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getTermTransQuali() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getTermTransQuali, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String termTransQuali = getDefaultImpl().getTermTransQuali();
                    return termTransQuali;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the amount with writeLong under code 46 and reads an int status. Code 47
             * returns the amount as a long.
             */
            public int setFixedTransAmount(long value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeLong(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setFixedTransAmount, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int fixedTransAmount = getDefaultImpl().setFixedTransAmount(value);
                    return fixedTransAmount;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public long getFixedTransAmount() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getFixedTransAmount, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        long _result = _reply.readLong();
                        return _result;
                    }
                    long fixedTransAmount = getDefaultImpl().getFixedTransAmount();
                    return fixedTransAmount;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The cash-back amount travels as a long, exactly like setFixedTransAmount, but under
             * code 48.
             */
            public int setFixedCashBackAmount(long value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeLong(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setFixedCashBackAmount, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int fixedCashBackAmount = getDefaultImpl().setFixedCashBackAmount(value);
                    return fixedCashBackAmount;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public long getFixedCashBackAmount() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getFixedCashBackAmount, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        long _result = _reply.readLong();
                        return _result;
                    }
                    long fixedCashBackAmount = getDefaultImpl().getFixedCashBackAmount();
                    return fixedCashBackAmount;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sent as a plain String under code 50. getFixedPasswd, under 51, returns a String the
             * same way.
             */
            public int setFixedPasswd(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setFixedPasswd, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int fixedPasswd = getDefaultImpl().setFixedPasswd(value);
                    return fixedPasswd;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getFixedPasswd() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getFixedPasswd, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String fixedPasswd = getDefaultImpl().getFixedPasswd();
                    return fixedPasswd;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * An int flag under code 52, with an int status read after readException.
             */
            public int setUcDataCaptureFlag(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setUcDataCaptureFlag, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int ucDataCaptureFlag = getDefaultImpl().setUcDataCaptureFlag(value);
                    return ucDataCaptureFlag;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getUcDataCaptureFlag() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getUcDataCaptureFlag, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int ucDataCaptureFlag = getDefaultImpl().getUcDataCaptureFlag();
                    return ucDataCaptureFlag;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Void proxy method: when the remote call succeeds, only readException is run, since
             * the reply carries no value. The fallback branch forwards the same argument.
             */
            public void setDRLSupportFlag(String support) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(support);
                    if (this.mRemote.transact(Stub.TRANSACTION_setDRLSupportFlag, _data, _reply, 0) || getDefaultImpl() == null) {
                        // Still needed for a void call: it turns a remote exception recorded in
                        // the reply into a local throw. Leaving it out would hide failures on the
                        // service side.
                        _reply.readException();
                    } else {
                        getDefaultImpl().setDRLSupportFlag(support);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getDRLSupportFlag() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getDRLSupportFlag, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String dRLSupportFlag = getDefaultImpl().getDRLSupportFlag();
                    return dRLSupportFlag;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same void shape as setDRLSupportFlag, under code 56. The caller blocks until the
             * service has written its header.
             */
            public void setCL_bCashAUCCheck(String check) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(check);
                    if (this.mRemote.transact(Stub.TRANSACTION_setCL_bCashAUCCheck, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().setCL_bCashAUCCheck(check);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Reads a String under code 57. With a fallback installed and an unhandled
             * transaction, the fallback's value is returned instead.
             */
            public String getCL_bCashAUCCheck() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getCL_bCashAUCCheck, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String cL_bCashAUCCheck = getDefaultImpl().getCL_bCashAUCCheck();
                    return cL_bCashAUCCheck;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setCL_bCashBackAUCCheck(String bCheck) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(bCheck);
                    if (this.mRemote.transact(Stub.TRANSACTION_setCL_bCashBackAUCCheck, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().setCL_bCashBackAUCCheck(bCheck);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getCL_bCashBackAUCCheck() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Code 59 is written here as a literal. It equals
                    // Stub.TRANSACTION_getCL_bCashBackAUCCheck, so any renumbering must change
                    // this number as well.
                    if (this.mRemote.transact(59, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String cL_bCashBackAUCCheck = getDefaultImpl().getCL_bCashBackAUCCheck();
                    return cL_bCashBackAUCCheck;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setCL_bExceptionFileCheck(String check) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(check);
                    // Likewise, 60 is TRANSACTION_setCL_bExceptionFileCheck written as a literal,
                    // matching the literal case 60 in onTransact.
                    if (this.mRemote.transact(60, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().setCL_bExceptionFileCheck(check);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getCL_bExceptionFileCheck() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Literal 61 matches TRANSACTION_getCL_bExceptionFileCheck and the literal
                    // case 61 on the service side.
                    if (this.mRemote.transact(61, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String cL_bExceptionFileCheck = getDefaultImpl().getCL_bExceptionFileCheck();
                    return cL_bExceptionFileCheck;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Reads an int flag under code 62. The fallback returns whatever the installed default
             * supplies, which for Default is 0.
             */
            public int getTransAmountIsNull() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getTransAmountIsNull, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int transAmountIsNull = getDefaultImpl().getTransAmountIsNull();
                    return transAmountIsNull;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the int under code 63 and expects only an exception header back. Unlike most
             * setters here, there is no status to return.
             */
            public void setTransAmountIsNull(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setTransAmountIsNull, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().setTransAmountIsNull(value);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The getter for the other amount flag, under code 64, read with readInt.
             */
            public int getOtherAmountIsNull() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getOtherAmountIsNull, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int otherAmountIsNull = getDefaultImpl().getOtherAmountIsNull();
                    return otherAmountIsNull;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Counterpart of setTransAmountIsNull for the other amount, under code 65. Both the
             * remote branch and the fallback branch return nothing.
             */
            public void setOtherAmountIsNull(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setOtherAmountIsNull, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().setOtherAmountIsNull(value);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Reads a String under code 66, separate from getTransType, which returns a long under
             * code 31.
             */
            public String getTransType9C() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getTransType9C, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String transType9C = getDefaultImpl().getTransType9C();
                    return transType9C;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Last proxy method, code 67: writes the String and returns either the int status read
             * after readException or the fallback's result.
             */
            public int setTransType9C(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_setTransType9C, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int transType9C = getDefaultImpl().setTransType9C(value);
                    return transType9C;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Does nothing: every getter returns null, 0 or 0L, int setters return 0, and void setters
     * ignore their argument. It holds no state, so a value passed to a setter is never seen by a
     * later getter. An instance can be passed to Stub.setDefaultImpl so that proxies fall back to
     * these values when a transaction is not handled.
     */
    class Default implements IEmvParamInterface {
        /**
         * Returns null because this object has no binder behind it. Code that passes asBinder()
         * on, for example to linkToDeath, would get a NullPointerException unless it checks first.
         */
        public IBinder asBinder() {
            return null;
        }

        /**
         * Null rather than an empty array, so callers of a proxy backed by this fallback must
         * handle null.
         */
        public byte[] toByteArray() throws RemoteException {
            return null;
        }

        /**
         * Returns 0 without looking at the data, so any input, including null, gives the same
         * status.
         */
        public int parseByteArray(byte[] data) throws RemoteException {
            return 0;
        }

        public String print() throws RemoteException {
            return null;
        }

        /**
         * Setters here return 0 and store nothing, so getMerchCateCode below still returns null
         * after this call.
         */
        public int setMerchCateCode(String value) throws RemoteException {
            return 0;
        }

        public String getMerchCateCode() throws RemoteException {
            return null;
        }

        public int setMerchId(String value) throws RemoteException {
            return 0;
        }

        public String getMerchId() throws RemoteException {
            return null;
        }

        public int setTermId(String value) throws RemoteException {
            return 0;
        }

        public String getTermId() throws RemoteException {
            return null;
        }

        public int setMerchName(String value) throws RemoteException {
            return 0;
        }

        public String getMerchName() throws RemoteException {
            return null;
        }

        /**
         * Returns 0 for any terminal type, and getTerminalType below reports 0 regardless.
         */
        public int setTerminalType(int value) throws RemoteException {
            return 0;
        }

        public int getTerminalType() throws RemoteException {
            return 0;
        }

        public int setTermCapab(int value) throws RemoteException {
            return 0;
        }

        public int getTermCapab() throws RemoteException {
            return 0;
        }

        public int setExTermCapab(String value) throws RemoteException {
            return 0;
        }

        public String getExTermCapab() throws RemoteException {
            return null;
        }

        public int setCountryCode(String value) throws RemoteException {
            return 0;
        }

        public String getCountryCode() throws RemoteException {
            return null;
        }

        public int setTransCurrCode(String value) throws RemoteException {
            return 0;
        }

        public String getTransCurrCode() throws RemoteException {
            return null;
        }

        public int setTransCurrExp(String value) throws RemoteException {
            return 0;
        }

        public String getTransCurrExp() throws RemoteException {
            return null;
        }

        public int setReferCurrCode(String value) throws RemoteException {
            return 0;
        }

        public String getReferCurrCode() throws RemoteException {
            return null;
        }

        public int setReferCurrExp(String value) throws RemoteException {
            return 0;
        }

        public String getReferCurrExp() throws RemoteException {
            return null;
        }

        public int setReferCurrCon(int value) throws RemoteException {
            return 0;
        }

        public int getReferCurrCon() throws RemoteException {
            return 0;
        }

        public int setTransType(long value) throws RemoteException {
            return 0;
        }

        /**
         * 0L for the three long getters (getTransType and the two fixed amounts), matching their
         * long return types.
         */
        public long getTransType() throws RemoteException {
            return 0L;
        }

        public int setGetDataPIN(int value) throws RemoteException {
            return 0;
        }

        public int getGetDataPIN() throws RemoteException {
            return 0;
        }

        public int setForceOnline(int value) throws RemoteException {
            return 0;
        }

        public int getForceOnline() throws RemoteException {
            return 0;
        }

        public int setSupportDefaultTDOL(int value) throws RemoteException {
            return 0;
        }

        public int getSupportDefaultTDOL() throws RemoteException {
            return 0;
        }

        public int setSupportDefaultDDOL(int value) throws RemoteException {
            return 0;
        }

        public int getSupportDefaultDDOL() throws RemoteException {
            return 0;
        }

        public int setSupportPSESel(int value) throws RemoteException {
            return 0;
        }

        public int getSupportPSESel() throws RemoteException {
            return 0;
        }

        public int setECTSI(int value) throws RemoteException {
            return 0;
        }

        public int getECTSI() throws RemoteException {
            return 0;
        }

        public int setTermTransQuali(String value) throws RemoteException {
            return 0;
        }

        public String getTermTransQuali() throws RemoteException {
            return null;
        }

        public int setFixedTransAmount(long value) throws RemoteException {
            return 0;
        }

        public long getFixedTransAmount() throws RemoteException {
            return 0L;
        }

        /**
         * Ignores the long amount and returns 0, so getFixedCashBackAmount still reports 0L.
         */
        public int setFixedCashBackAmount(long value) throws RemoteException {
            return 0;
        }

        public long getFixedCashBackAmount() throws RemoteException {
            return 0L;
        }

        public int setFixedPasswd(String value) throws RemoteException {
            return 0;
        }

        public String getFixedPasswd() throws RemoteException {
            return null;
        }

        public int setUcDataCaptureFlag(int value) throws RemoteException {
            return 0;
        }

        public int getUcDataCaptureFlag() throws RemoteException {
            return 0;
        }

        /**
         * Empty body: the void setters in Default discard their value. The same holds for the
         * three CL_ setters and the two amount-null setters below.
         */
        public void setDRLSupportFlag(String value) throws RemoteException {}

        public String getDRLSupportFlag() throws RemoteException {
            return null;
        }

        public void setCL_bCashAUCCheck(String value) throws RemoteException {}

        public String getCL_bCashAUCCheck() throws RemoteException {
            return null;
        }

        public void setCL_bCashBackAUCCheck(String value) throws RemoteException {}

        public String getCL_bCashBackAUCCheck() throws RemoteException {
            return null;
        }

        public void setCL_bExceptionFileCheck(String value) throws RemoteException {}

        public String getCL_bExceptionFileCheck() throws RemoteException {
            return null;
        }

        /**
         * Reports 0 whatever was passed to setTransAmountIsNull, since that setter keeps nothing.
         */
        public int getTransAmountIsNull() throws RemoteException {
            return 0;
        }

        public void setTransAmountIsNull(int value) throws RemoteException {}

        /**
         * Likewise 0, independent of setOtherAmountIsNull.
         */
        public int getOtherAmountIsNull() throws RemoteException {
            return 0;
        }

        public void setOtherAmountIsNull(int value) throws RemoteException {}

        /**
         * Null, independent of getTransType, which returns 0L here.
         */
        public String getTransType9C() throws RemoteException {
            return null;
        }

        /**
         * Returns 0 like every int-returning setter in this class.
         */
        public int setTransType9C(String value) throws RemoteException {
            return 0;
        }
    }
}
