/*
 * Defines a Binder remote interface for reading and writing thirty string entries, plus exporting
 * the whole object as a byte array and importing one through a call that returns an int. Fifteen
 * of the entries have a companion of similar name ending in Flg. A caller turns an IBinder into
 * this interface with Stub.asInterface. That returns the local implementation when the service is
 * in the same process and otherwise wraps the binder in Proxy. Proxy writes the interface token
 * and arguments into a Parcel and sends it under a numbered transaction code; Stub.onTransact
 * checks the token, calls the implementation and writes the reply fields in the order Proxy reads
 * them. When the remote side reports a code as unhandled, Proxy answers from a fallback registered
 * once per process through Stub.setDefaultImpl, and Default is a do-nothing implementation.
 */
package jalrarix.sdk4.emv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 设置读取PayPass参数的接口
 */
public interface IPayPassTermConfigInterface extends IInterface {

    /**
     * Returns a byte array built by the implementation. Across processes this is transaction 1,
     * which carries only the interface token and gets the array back in the reply. Default returns
     * null here.
     */
    byte[] toByteArray() throws RemoteException;

    /**
     * Passes a byte array to the implementation and returns its int result; what the int means is
     * decided by the implementation, and Default answers 0. A null array crosses Binder as null
     * because writeByteArray and createByteArray encode it with a negative length.
     */
    int parseMCByteArray(byte[] bytes) throws RemoteException;

    /**
     * Getter for transaction 3. The accessors below come in get/set pairs with consecutive codes,
     * the getter odd and the setter even, so this pair uses 3 and 4.
     */
    String getUcMaxLifeTimeTornFlg() throws RemoteException;

    /**
     * Setter for transaction 4; a null value reaches the service as null because
     * Parcel.writeString and readString keep null distinct from an empty string.
     */
    void setUcMaxLifeTimeTornFlg(String value) throws RemoteException;

    /**
     * Getter for transaction 5; its companion flag entry above is served by codes 3 and 4.
     */
    String getAucMaxLifeTimeTorn() throws RemoteException;

    /**
     * Setter for transaction 6, the last of the four codes for this entry.
     */
    void setAucMaxLifeTimeTorn(String value) throws RemoteException;

    /**
     * Flag getter for transaction 7, first of the codes 7 to 10 for the UcMaxNumberTorn entry.
     */
    String getUcMaxNumberTornFlg() throws RemoteException;

    /**
     * Flag setter for transaction 8.
     */
    void setUcMaxNumberTornFlg(String value) throws RemoteException;

    /**
     * Value getter for transaction 9.
     */
    String getUcMaxNumberTorn() throws RemoteException;

    /**
     * Value setter for transaction 10.
     */
    void setUcMaxNumberTorn(String value) throws RemoteException;

    /**
     * Flag getter for transaction 11; codes 11 to 14 cover the BalanceBeforeGAC entry.
     */
    String getUcBalanceBeforeGACFlg() throws RemoteException;

    /**
     * Flag setter for transaction 12.
     */
    void setUcBalanceBeforeGACFlg(String value) throws RemoteException;

    /**
     * Value getter for transaction 13; note the Auc spelling, which differs from the Uc spelling
     * of its flag.
     */
    String getAucBalanceBeforeGAC() throws RemoteException;

    /**
     * Value setter for transaction 14.
     */
    void setAucBalanceBeforeGAC(String value) throws RemoteException;

    /**
     * Flag getter for transaction 15; codes 15 to 18 cover the BalanceAfterGAC entry.
     */
    String getUcBalanceAfterGACFlg() throws RemoteException;

    /**
     * Flag setter for transaction 16.
     */
    void setUcBalanceAfterGACFlg(String value) throws RemoteException;

    /**
     * Value getter for transaction 17.
     */
    String getAucBalanceAfterGAC() throws RemoteException;

    /**
     * Value setter for transaction 18.
     */
    void setAucBalanceAfterGAC(String value) throws RemoteException;

    /**
     * Flag getter for transaction 19; codes 19 to 22 cover the MobileSup entry.
     */
    String getUcMobileSupFlg() throws RemoteException;

    /**
     * Flag setter for transaction 20.
     */
    void setUcMobileSupFlg(String value) throws RemoteException;

    /**
     * Value getter for transaction 21.
     */
    String getUcMobileSup() throws RemoteException;

    /**
     * Value setter for transaction 22.
     */
    void setUcMobileSup(String value) throws RemoteException;

    /**
     * Flag getter for transaction 23; codes 23 to 26 cover the HoldTimeValue entry.
     */
    String getUcHoldTimeValueFlg() throws RemoteException;

    /**
     * Flag setter for transaction 24.
     */
    void setUcHoldTimeValueFlg(String value) throws RemoteException;

    /**
     * Value getter for transaction 25.
     */
    String getUcHoldTimeValue() throws RemoteException;

    /**
     * Value setter for transaction 26.
     */
    void setUcHoldTimeValue(String value) throws RemoteException;

    /**
     * Flag getter for transaction 27; codes 27 to 30 cover the InterDevSerNum entry.
     */
    String getUcInterDevSerNumFlg() throws RemoteException;

    /**
     * Flag setter for transaction 28.
     */
    void setUcInterDevSerNumFlg(String value) throws RemoteException;

    /**
     * Value getter for transaction 29.
     */
    String getAucInterDevSerNum() throws RemoteException;

    /**
     * Value setter for transaction 30.
     */
    void setAucInterDevSerNum(String value) throws RemoteException;

    /**
     * Flag getter for transaction 31; codes 31 to 34 cover the KernelID entry.
     */
    String getUcKernelIDFlg() throws RemoteException;

    /**
     * Flag setter for transaction 32.
     */
    void setUcKernelIDFlg(String value) throws RemoteException;

    /**
     * Value getter for transaction 33.
     */
    String getUcKernelID() throws RemoteException;

    /**
     * Value setter for transaction 34.
     */
    void setUcKernelID(String value) throws RemoteException;

    /**
     * Flag getter for transaction 35; codes 35 to 38 cover the MsgHoldTime entry and close the
     * interleaved flag/value layout.
     */
    String getUcMsgHoldTimeFlg() throws RemoteException;

    /**
     * Flag setter for transaction 36.
     */
    void setUcMsgHoldTimeFlg(String value) throws RemoteException;

    /**
     * Value getter for transaction 37.
     */
    String getAucMsgHoldTime() throws RemoteException;

    /**
     * Value setter for transaction 38.
     */
    void setAucMsgHoldTime(String value) throws RemoteException;

    /**
     * Getter for transaction 39. From here the six values come first at codes 39 to 50 and their
     * flags follow at 51 to 62, so the flag getter of this entry is 39 plus 12, which is 51.
     */
    String getMinimumRRGP() throws RemoteException;

    /**
     * Setter for transaction 40; its flag setter is 52.
     */
    void setMinimumRRGP(String value) throws RemoteException;

    /**
     * Getter for transaction 41; flag getter at 53.
     */
    String getMaximumRelayRGP() throws RemoteException;

    /**
     * Setter for transaction 42; flag setter at 54.
     */
    void setMaximumRelayRGP(String value) throws RemoteException;

    /**
     * Getter for transaction 43; flag getter at 55.
     */
    String getTerminalETTFRRCAPDU() throws RemoteException;

    /**
     * Setter for transaction 44; flag setter at 56.
     */
    void setTerminalETTFRRCAPDU(String value) throws RemoteException;

    /**
     * Getter for transaction 45; flag getter at 57.
     */
    String getTerminalETTFRRRAPDU() throws RemoteException;

    /**
     * Setter for transaction 46; flag setter at 58.
     */
    void setTerminalETTFRRRAPDU(String value) throws RemoteException;

    /**
     * Getter for transaction 47; flag getter at 59.
     */
    String getRelayRAT() throws RemoteException;

    /**
     * Setter for transaction 48; flag setter at 60.
     */
    void setRelayRAT(String value) throws RemoteException;

    /**
     * Getter for transaction 49; flag getter at 61.
     */
    String getRelayRTTMT() throws RemoteException;

    /**
     * Setter for transaction 50; flag setter at 62.
     */
    void setRelayRTTMT(String value) throws RemoteException;

    /**
     * Flag getter for transaction 51, companion of the value read through code 39.
     */
    String getMinimumRRGPFlg() throws RemoteException;

    /**
     * Flag setter for transaction 52, companion of code 40.
     */
    void setMinimumRRGPFlg(String value) throws RemoteException;

    /**
     * Flag getter for transaction 53, companion of code 41.
     */
    String getMaximumRelayRGPFlg() throws RemoteException;

    /**
     * Flag setter for transaction 54, companion of code 42.
     */
    void setMaximumRelayRGPFlg(String value) throws RemoteException;

    /**
     * Flag getter for transaction 55, companion of code 43.
     */
    String getTerminalETTFRRCAPDUFlg() throws RemoteException;

    /**
     * Flag setter for transaction 56, companion of code 44.
     */
    void setTerminalETTFRRCAPDUFlg(String value) throws RemoteException;

    /**
     * Flag getter for transaction 57, companion of code 45.
     */
    String getTerminalETTFRRRAPDUFlg() throws RemoteException;

    /**
     * Flag setter for transaction 58, companion of code 46.
     */
    void setTerminalETTFRRRAPDUFlg(String value) throws RemoteException;

    /**
     * Flag getter for transaction 59, companion of code 47.
     */
    String getRelayRATFlg() throws RemoteException;

    /**
     * Flag setter for transaction 60, companion of code 48.
     */
    void setRelayRATFlg(String value) throws RemoteException;

    /**
     * Flag getter for transaction 61, the highest getter code.
     */
    String getRelayRTTMTFlg() throws RemoteException;

    /**
     * Flag setter for transaction 62, the highest code in the interface.
     */
    void setRelayRTTMTFlg(String value) throws RemoteException;

    /**
     * Service-side base class: a concrete service extends it and supplies the sixty-two methods,
     * and the Binder machinery calls onTransact with each incoming request. It also holds the
     * static helpers for turning a binder into the interface and for managing the process-wide
     * fallback.
     */
    public static abstract class Stub extends Binder implements IPayPassTermConfigInterface {
        /**
         * Interface token text. The same text is written as a literal in the constructor,
         * asInterface, onTransact and each Proxy method. A rename has to change every copy
         * together, or enforceInterface will reject the calls.
         */
        private static final String DESCRIPTOR = "jalrarix.sdk4.emv.IPayPassTermConfigInterface";
        /**
         * Codes run without gaps from 1 to 62. Each one has to match both the literal in its
         * onTransact case and the literal that the Proxy method of the same name passes to
         * transact.
         */
        static final int TRANSACTION_toByteArray = 1;
        static final int TRANSACTION_parseMCByteArray = 2;
        /**
         * From 3 to 38 each entry takes four codes in the order flag getter, flag setter, value
         * getter, value setter. For example, codes 3 and 4 serve UcMaxLifeTimeTornFlg and codes 5
         * and 6 serve AucMaxLifeTimeTorn.
         */
        static final int TRANSACTION_getUcMaxLifeTimeTornFlg = 3;
        static final int TRANSACTION_setUcMaxLifeTimeTornFlg = 4;
        static final int TRANSACTION_getAucMaxLifeTimeTorn = 5;
        static final int TRANSACTION_setAucMaxLifeTimeTorn = 6;
        static final int TRANSACTION_getUcMaxNumberTornFlg = 7;
        static final int TRANSACTION_setUcMaxNumberTornFlg = 8;
        static final int TRANSACTION_getUcMaxNumberTorn = 9;
        static final int TRANSACTION_setUcMaxNumberTorn = 10;
        static final int TRANSACTION_getUcBalanceBeforeGACFlg = 11;
        static final int TRANSACTION_setUcBalanceBeforeGACFlg = 12;
        static final int TRANSACTION_getAucBalanceBeforeGAC = 13;
        static final int TRANSACTION_setAucBalanceBeforeGAC = 14;
        static final int TRANSACTION_getUcBalanceAfterGACFlg = 15;
        static final int TRANSACTION_setUcBalanceAfterGACFlg = 16;
        static final int TRANSACTION_getAucBalanceAfterGAC = 17;
        static final int TRANSACTION_setAucBalanceAfterGAC = 18;
        static final int TRANSACTION_getUcMobileSupFlg = 19;
        static final int TRANSACTION_setUcMobileSupFlg = 20;
        static final int TRANSACTION_getUcMobileSup = 21;
        static final int TRANSACTION_setUcMobileSup = 22;
        static final int TRANSACTION_getUcHoldTimeValueFlg = 23;
        static final int TRANSACTION_setUcHoldTimeValueFlg = 24;
        static final int TRANSACTION_getUcHoldTimeValue = 25;
        static final int TRANSACTION_setUcHoldTimeValue = 26;
        static final int TRANSACTION_getUcInterDevSerNumFlg = 27;
        static final int TRANSACTION_setUcInterDevSerNumFlg = 28;
        static final int TRANSACTION_getAucInterDevSerNum = 29;
        static final int TRANSACTION_setAucInterDevSerNum = 30;
        static final int TRANSACTION_getUcKernelIDFlg = 31;
        static final int TRANSACTION_setUcKernelIDFlg = 32;
        static final int TRANSACTION_getUcKernelID = 33;
        static final int TRANSACTION_setUcKernelID = 34;
        static final int TRANSACTION_getUcMsgHoldTimeFlg = 35;
        static final int TRANSACTION_setUcMsgHoldTimeFlg = 36;
        static final int TRANSACTION_getAucMsgHoldTime = 37;
        static final int TRANSACTION_setAucMsgHoldTime = 38;
        /**
         * From 39 the layout changes: the six values take 39 to 50 and their flags take 51 to 62,
         * so a value code plus 12 gives its flag code.
         */
        static final int TRANSACTION_getMinimumRRGP = 39;
        static final int TRANSACTION_setMinimumRRGP = 40;
        static final int TRANSACTION_getMaximumRelayRGP = 41;
        static final int TRANSACTION_setMaximumRelayRGP = 42;
        static final int TRANSACTION_getTerminalETTFRRCAPDU = 43;
        static final int TRANSACTION_setTerminalETTFRRCAPDU = 44;
        static final int TRANSACTION_getTerminalETTFRRRAPDU = 45;
        static final int TRANSACTION_setTerminalETTFRRRAPDU = 46;
        static final int TRANSACTION_getRelayRAT = 47;
        static final int TRANSACTION_setRelayRAT = 48;
        static final int TRANSACTION_getRelayRTTMT = 49;
        static final int TRANSACTION_setRelayRTTMT = 50;
        /**
         * Flag block for the six entries above; a new call has to take a code that neither
         * onTransact nor Proxy already uses.
         */
        static final int TRANSACTION_getMinimumRRGPFlg = 51;
        static final int TRANSACTION_setMinimumRRGPFlg = 52;
        static final int TRANSACTION_getMaximumRelayRGPFlg = 53;
        static final int TRANSACTION_setMaximumRelayRGPFlg = 54;
        static final int TRANSACTION_getTerminalETTFRRCAPDUFlg = 55;
        static final int TRANSACTION_setTerminalETTFRRCAPDUFlg = 56;
        static final int TRANSACTION_getTerminalETTFRRRAPDUFlg = 57;
        static final int TRANSACTION_setTerminalETTFRRRAPDUFlg = 58;
        static final int TRANSACTION_getRelayRATFlg = 59;
        static final int TRANSACTION_setRelayRATFlg = 60;
        static final int TRANSACTION_getRelayRTTMTFlg = 61;
        static final int TRANSACTION_setRelayRTTMTFlg = 62;

        /**
         * Attaches this object under the descriptor text, which is what lets asInterface find it
         * through queryLocalInterface when the caller is in the same process.
         */
        public Stub() {
            this.attachInterface(this, "jalrarix.sdk4.emv.IPayPassTermConfigInterface");
        }

        /**
         * Converts a binder, for example one received from a service connection, into the
         * interface. Null maps to null. A binder with a matching local implementation returns that
         * object, so calls skip parceling entirely. Any other binder is wrapped in a new Proxy on
         * each call.
         */
        public static IPayPassTermConfigInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                // Gives the object attached by the constructor only when the descriptor text
                // matches exactly; for a binder that lives in another process it gives null.
                IInterface localInterface = binder.queryLocalInterface("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                // The instanceof test sends a local object that is registered under this
                // descriptor but does not implement the interface down the Proxy path instead of
                // into a failing cast.
                return (IPayPassTermConfigInterface) (localInterface != null && localInterface instanceof IPayPassTermConfigInterface ? (IPayPassTermConfigInterface) localInterface : new Proxy(binder));
            }
        }

        /**
         * Stub extends Binder, so the binder behind this interface is the Stub instance itself.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Reads arguments from data in the order Proxy wrote them, calls the implementation, and
         * writes the no-exception marker before any result, because Proxy calls readException
         * before reading a result. Returning true tells Binder the code was handled; any other
         * code is passed to the superclass.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Has to equal the token that Proxy writes with writeInterfaceToken, since
            // enforceInterface compares the two.
            String descriptor = "jalrarix.sdk4.emv.IPayPassTermConfigInterface";
            byte[] bytes;
            int intResult;
            String stringResult;
            // Case labels are the bare numbers of the TRANSACTION_ constants. Odd codes from 3 to
            // 61 are getters that reply with a string, and even codes from 4 to 62 are setters
            // that reply with the status only.
            switch (code) {
                case 1:
                    // Checks the token before any argument is read; a mismatch throws
                    // SecurityException, and the implementation is not called.
                    data.enforceInterface(descriptor);
                    bytes = this.toByteArray();
                    // The status goes first because Proxy calls readException and only then calls
                    // createByteArray.
                    reply.writeNoException();
                    reply.writeByteArray(bytes);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    // Reads the array that Proxy wrote right after the token; a null array sent by
                    // the caller comes back here as null.
                    bytes = data.createByteArray();
                    // The int result is sent back unchanged after the status, where Proxy reads it
                    // with readInt.
                    intResult = this.parseMCByteArray(bytes);
                    reply.writeNoException();
                    reply.writeInt(intResult);
                    return true;
                // Getter cases such as this one call the implementation with no arguments and
                // write its string after the status, null included.
                case 3:
                    data.enforceInterface(descriptor);
                    stringResult = this.getUcMaxLifeTimeTornFlg();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    // Setter cases read exactly one string after the token and reply with the
                    // status only, which matches Proxy, since it reads nothing after
                    // readException.
                    this.setUcMaxLifeTimeTornFlg(data.readString());
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface(descriptor);
                    stringResult = this.getAucMaxLifeTimeTorn();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 6:
                    data.enforceInterface(descriptor);
                    this.setAucMaxLifeTimeTorn(data.readString());
                    reply.writeNoException();
                    return true;
                // Codes 7 to 10 follow the same four-case layout, here for the UcMaxNumberTorn
                // entry.
                case 7:
                    data.enforceInterface(descriptor);
                    stringResult = this.getUcMaxNumberTornFlg();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 8:
                    data.enforceInterface(descriptor);
                    this.setUcMaxNumberTornFlg(data.readString());
                    reply.writeNoException();
                    return true;
                case 9:
                    data.enforceInterface(descriptor);
                    stringResult = this.getUcMaxNumberTorn();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 10:
                    data.enforceInterface(descriptor);
                    this.setUcMaxNumberTorn(data.readString());
                    reply.writeNoException();
                    return true;
                // Codes 11 to 14 serve the BalanceBeforeGAC pair in the same layout.
                case 11:
                    data.enforceInterface(descriptor);
                    stringResult = this.getUcBalanceBeforeGACFlg();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 12:
                    data.enforceInterface(descriptor);
                    this.setUcBalanceBeforeGACFlg(data.readString());
                    reply.writeNoException();
                    return true;
                case 13:
                    data.enforceInterface(descriptor);
                    stringResult = this.getAucBalanceBeforeGAC();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 14:
                    data.enforceInterface(descriptor);
                    this.setAucBalanceBeforeGAC(data.readString());
                    reply.writeNoException();
                    return true;
                // Codes 15 to 18 serve the BalanceAfterGAC pair.
                case 15:
                    data.enforceInterface(descriptor);
                    stringResult = this.getUcBalanceAfterGACFlg();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 16:
                    data.enforceInterface(descriptor);
                    this.setUcBalanceAfterGACFlg(data.readString());
                    reply.writeNoException();
                    return true;
                case 17:
                    data.enforceInterface(descriptor);
                    stringResult = this.getAucBalanceAfterGAC();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 18:
                    data.enforceInterface(descriptor);
                    this.setAucBalanceAfterGAC(data.readString());
                    reply.writeNoException();
                    return true;
                // Codes 19 to 22 serve the MobileSup pair.
                case 19:
                    data.enforceInterface(descriptor);
                    stringResult = this.getUcMobileSupFlg();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 20:
                    data.enforceInterface(descriptor);
                    this.setUcMobileSupFlg(data.readString());
                    reply.writeNoException();
                    return true;
                case 21:
                    data.enforceInterface(descriptor);
                    stringResult = this.getUcMobileSup();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 22:
                    data.enforceInterface(descriptor);
                    this.setUcMobileSup(data.readString());
                    reply.writeNoException();
                    return true;
                // Codes 23 to 26 serve the HoldTimeValue pair.
                case 23:
                    data.enforceInterface(descriptor);
                    stringResult = this.getUcHoldTimeValueFlg();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 24:
                    data.enforceInterface(descriptor);
                    this.setUcHoldTimeValueFlg(data.readString());
                    reply.writeNoException();
                    return true;
                case 25:
                    data.enforceInterface(descriptor);
                    stringResult = this.getUcHoldTimeValue();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 26:
                    data.enforceInterface(descriptor);
                    this.setUcHoldTimeValue(data.readString());
                    reply.writeNoException();
                    return true;
                // Codes 27 to 30 serve the InterDevSerNum pair.
                case 27:
                    data.enforceInterface(descriptor);
                    stringResult = this.getUcInterDevSerNumFlg();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 28:
                    data.enforceInterface(descriptor);
                    this.setUcInterDevSerNumFlg(data.readString());
                    reply.writeNoException();
                    return true;
                case 29:
                    data.enforceInterface(descriptor);
                    stringResult = this.getAucInterDevSerNum();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 30:
                    data.enforceInterface(descriptor);
                    this.setAucInterDevSerNum(data.readString());
                    reply.writeNoException();
                    return true;
                // Codes 31 to 34 serve the KernelID pair.
                case 31:
                    data.enforceInterface(descriptor);
                    stringResult = this.getUcKernelIDFlg();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 32:
                    data.enforceInterface(descriptor);
                    this.setUcKernelIDFlg(data.readString());
                    reply.writeNoException();
                    return true;
                case 33:
                    data.enforceInterface(descriptor);
                    stringResult = this.getUcKernelID();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 34:
                    data.enforceInterface(descriptor);
                    this.setUcKernelID(data.readString());
                    reply.writeNoException();
                    return true;
                // Codes 35 to 38 serve the MsgHoldTime pair and end the interleaved layout.
                case 35:
                    data.enforceInterface(descriptor);
                    stringResult = this.getUcMsgHoldTimeFlg();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 36:
                    data.enforceInterface(descriptor);
                    this.setUcMsgHoldTimeFlg(data.readString());
                    reply.writeNoException();
                    return true;
                case 37:
                    data.enforceInterface(descriptor);
                    stringResult = this.getAucMsgHoldTime();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 38:
                    data.enforceInterface(descriptor);
                    this.setAucMsgHoldTime(data.readString());
                    reply.writeNoException();
                    return true;
                // Code 39 opens the block of values only; the flag cases for these six entries are
                // codes 51 to 62 further down.
                case 39:
                    data.enforceInterface(descriptor);
                    stringResult = this.getMinimumRRGP();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 40:
                    data.enforceInterface(descriptor);
                    this.setMinimumRRGP(data.readString());
                    reply.writeNoException();
                    return true;
                // Code 41 replies with a string; its setter is 42 and its flag getter is 53.
                case 41:
                    data.enforceInterface(descriptor);
                    stringResult = this.getMaximumRelayRGP();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 42:
                    data.enforceInterface(descriptor);
                    this.setMaximumRelayRGP(data.readString());
                    reply.writeNoException();
                    return true;
                // Code 43 replies with a string; its setter is 44 and its flag getter is 55.
                case 43:
                    data.enforceInterface(descriptor);
                    stringResult = this.getTerminalETTFRRCAPDU();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 44:
                    data.enforceInterface(descriptor);
                    this.setTerminalETTFRRCAPDU(data.readString());
                    reply.writeNoException();
                    return true;
                // Code 45 replies with a string; its setter is 46 and its flag getter is 57.
                case 45:
                    data.enforceInterface(descriptor);
                    stringResult = this.getTerminalETTFRRRAPDU();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 46:
                    data.enforceInterface(descriptor);
                    this.setTerminalETTFRRRAPDU(data.readString());
                    reply.writeNoException();
                    return true;
                // Code 47 replies with a string; its setter is 48 and its flag getter is 59.
                case 47:
                    data.enforceInterface(descriptor);
                    stringResult = this.getRelayRAT();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 48:
                    data.enforceInterface(descriptor);
                    this.setRelayRAT(data.readString());
                    reply.writeNoException();
                    return true;
                // Code 49 replies with a string; its setter is 50 and its flag getter is 61.
                case 49:
                    data.enforceInterface(descriptor);
                    stringResult = this.getRelayRTTMT();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 50:
                    data.enforceInterface(descriptor);
                    this.setRelayRTTMT(data.readString());
                    reply.writeNoException();
                    return true;
                // Code 51 opens the flag block and serves the flag of the entry read through code
                // 39.
                case 51:
                    data.enforceInterface(descriptor);
                    stringResult = this.getMinimumRRGPFlg();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 52:
                    data.enforceInterface(descriptor);
                    this.setMinimumRRGPFlg(data.readString());
                    reply.writeNoException();
                    return true;
                // Code 53 serves the flag of the entry read through code 41.
                case 53:
                    data.enforceInterface(descriptor);
                    stringResult = this.getMaximumRelayRGPFlg();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 54:
                    data.enforceInterface(descriptor);
                    this.setMaximumRelayRGPFlg(data.readString());
                    reply.writeNoException();
                    return true;
                // Code 55 serves the flag of the entry read through code 43.
                case 55:
                    data.enforceInterface(descriptor);
                    stringResult = this.getTerminalETTFRRCAPDUFlg();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 56:
                    data.enforceInterface(descriptor);
                    this.setTerminalETTFRRCAPDUFlg(data.readString());
                    reply.writeNoException();
                    return true;
                // Code 57 serves the flag of the entry read through code 45.
                case 57:
                    data.enforceInterface(descriptor);
                    stringResult = this.getTerminalETTFRRRAPDUFlg();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 58:
                    data.enforceInterface(descriptor);
                    this.setTerminalETTFRRRAPDUFlg(data.readString());
                    reply.writeNoException();
                    return true;
                // Code 59 serves the flag of the entry read through code 47.
                case 59:
                    data.enforceInterface(descriptor);
                    stringResult = this.getRelayRATFlg();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                case 60:
                    data.enforceInterface(descriptor);
                    this.setRelayRATFlg(data.readString());
                    reply.writeNoException();
                    return true;
                // Code 61 serves the flag of the entry read through code 49.
                case 61:
                    data.enforceInterface(descriptor);
                    stringResult = this.getRelayRTTMTFlg();
                    reply.writeNoException();
                    reply.writeString(stringResult);
                    return true;
                // Code 62 is the last setter and reads its one string argument exactly like the
                // others.
                case 62:
                    data.enforceInterface(descriptor);
                    this.setRelayRTTMTFlg(data.readString());
                    reply.writeNoException();
                    return true;
                // INTERFACE_TRANSACTION: reply with the interface descriptor
                case 1598968902:
                    // Unlike the numbered cases, this one reads nothing from data and calls no
                    // enforceInterface before writing the token text.
                    reply.writeString(descriptor);
                    return true;
                default:
                    // Binder.onTransact returns false for codes it does not know. Proxy then sees
                    // the call as unhandled and tries the registered fallback.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Registers the process-wide fallback that Proxy uses when the remote side does not handle
         * a code. Only the first non-null implementation is accepted. A later call, or a null
         * argument, returns false and leaves the stored one unchanged.
         */
        public static boolean setDefaultImpl(IPayPassTermConfigInterface impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns the fallback stored by setDefaultImpl, or null if none was set. A Proxy fallback
         * calls it twice, once to test for null and once to make the call.
         */
        public static IPayPassTermConfigInterface getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side of the interface. Each method fills a Parcel taken from the pool, makes a
         * synchronous transact with flags 0 and unpacks the reply. If the remote returns false and
         * a fallback is registered, the fallback is used instead.
         */
        private static class Proxy implements IPayPassTermConfigInterface {
            /**
             * Static, so one fallback is shared by every Proxy in the process; Stub.setDefaultImpl
             * writes it.
             */
            public static IPayPassTermConfigInterface sDefaultImpl;
            /**
             * The binder of the remote Stub; every call goes through its transact.
             */
            private IBinder mRemote;

            /**
             * In the shown code it is built only by asInterface, for binders that yielded no local
             * implementation.
             */
            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the wrapped remote binder rather than this wrapper, so passing the interface
             * on through a Parcel sends the original binder.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Same text as the token written by each call; this method only reports it and sends
             * nothing.
             */
            public String getInterfaceDescriptor() {
                return "jalrarix.sdk4.emv.IPayPassTermConfigInterface";
            }

            /**
             * Fetches the array through transaction 1. Both Parcels come from Parcel.obtain and
             * are recycled in finally, including when the fallback path returns early from inside
             * the try.
             */
            public byte[] toByteArray() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                byte[] result;
                try {
                    // The token has to be written first, because onTransact calls enforceInterface
                    // before it reads anything else.
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    // Flags 0 make this a two-way call that blocks until the remote onTransact
                    // returns; the boolean is that method's return value.
                    boolean handled = this.mRemote.transact(1, data, reply, 0);
                    // False means the remote did not recognize code 1. Only then, and only if a
                    // fallback is registered, does the fallback's own toByteArray supply the
                    // result without the reply being read.
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().toByteArray();
                        return result;
                    }

                    // Rethrows an exception that the service side put in the reply; on success it
                    // consumes the marker, so the next read starts at the array.
                    reply.readException();
                    result = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Sends the array through transaction 2 and returns the remote int; on the fallback
             * path the same array object is passed in-process instead.
             */
            public int parseMCByteArray(byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    // Written straight after the token, because the service reads it with
                    // createByteArray right after enforceInterface.
                    data.writeByteArray(bytes);
                    boolean handled = this.mRemote.transact(2, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().parseMCByteArray(bytes);
                        return result;
                    }

                    reply.readException();
                    // Read only after readException, matching the service, which writes the status
                    // first and then the int.
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Getter proxy for transaction 3: the request holds only the token and the reply is
             * status then string. The same shape repeats for every odd code up to 61.
             */
            public String getUcMaxLifeTimeTornFlg() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(3, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getUcMaxLifeTimeTornFlg();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Setter proxy for transaction 4: the value follows the token, and the reply carries
             * only the status.
             */
            public void setUcMaxLifeTimeTornFlg(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(4, data, reply, 0);
                    // The reply status is read when the remote handled the call or no fallback
                    // exists; only an unhandled call with a registered fallback gets past this
                    // point.
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    // Runs the fallback setter in this process with the same value; on this path
                    // the reply Parcel is recycled unread.
                    Stub.getDefaultImpl().setUcMaxLifeTimeTornFlg(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 5 getter; an unhandled code with a fallback returns the fallback's
             * string, and otherwise the string follows the status in the reply.
             */
            public String getAucMaxLifeTimeTorn() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(5, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getAucMaxLifeTimeTorn();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 6 setter; the value goes after the token, or to the fallback if code 6
             * is unhandled.
             */
            public void setAucMaxLifeTimeTorn(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(6, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setAucMaxLifeTimeTorn(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 7 getter, same status-then-string reply.
             */
            public String getUcMaxNumberTornFlg() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(7, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getUcMaxNumberTornFlg();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 8 setter; the value is written before transact so the service can read
             * it after the token check.
             */
            public void setUcMaxNumberTornFlg(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(8, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setUcMaxNumberTornFlg(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 9 getter for the UcMaxNumberTorn value.
             */
            public String getUcMaxNumberTorn() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(9, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getUcMaxNumberTorn();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 10 setter; the reply holds the status only, read when the call was
             * handled.
             */
            public void setUcMaxNumberTorn(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(10, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setUcMaxNumberTorn(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 11 getter; the fallback answers only when the remote returns false.
             */
            public String getUcBalanceBeforeGACFlg() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(11, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getUcBalanceBeforeGACFlg();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 12 setter, same one-string request as the other setters.
             */
            public void setUcBalanceBeforeGACFlg(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(12, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setUcBalanceBeforeGACFlg(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 13 getter for the AucBalanceBeforeGAC value.
             */
            public String getAucBalanceBeforeGAC() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(13, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getAucBalanceBeforeGAC();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 14 setter; both Parcels are recycled in finally whichever path is taken.
             */
            public void setAucBalanceBeforeGAC(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(14, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setAucBalanceBeforeGAC(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 15 getter.
             */
            public String getUcBalanceAfterGACFlg() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(15, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getUcBalanceAfterGACFlg();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 16 setter; readException rethrows any exception reported by the service.
             */
            public void setUcBalanceAfterGACFlg(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(16, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setUcBalanceAfterGACFlg(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 17 getter for the AucBalanceAfterGAC value.
             */
            public String getAucBalanceAfterGAC() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(17, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getAucBalanceAfterGAC();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 18 setter.
             */
            public void setAucBalanceAfterGAC(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(18, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setAucBalanceAfterGAC(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 19 getter; the string is read only after readException has consumed the
             * status.
             */
            public String getUcMobileSupFlg() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(19, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getUcMobileSupFlg();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 20 setter.
             */
            public void setUcMobileSupFlg(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(20, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setUcMobileSupFlg(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 21 getter for the UcMobileSup value.
             */
            public String getUcMobileSup() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(21, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getUcMobileSup();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 22 setter; a null value is carried as null to the service or passed
             * unchanged to the fallback.
             */
            public void setUcMobileSup(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(22, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setUcMobileSup(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 23 getter.
             */
            public String getUcHoldTimeValueFlg() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(23, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getUcHoldTimeValueFlg();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 24 setter.
             */
            public void setUcHoldTimeValueFlg(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(24, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setUcHoldTimeValueFlg(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 25 getter for the UcHoldTimeValue value.
             */
            public String getUcHoldTimeValue() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(25, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getUcHoldTimeValue();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 26 setter; the caller blocks until the service's onTransact returns.
             */
            public void setUcHoldTimeValue(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(26, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setUcHoldTimeValue(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 27 getter.
             */
            public String getUcInterDevSerNumFlg() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(27, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getUcInterDevSerNumFlg();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 28 setter.
             */
            public void setUcInterDevSerNumFlg(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(28, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setUcInterDevSerNumFlg(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 29 getter for the AucInterDevSerNum value.
             */
            public String getAucInterDevSerNum() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(29, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getAucInterDevSerNum();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 30 setter.
             */
            public void setAucInterDevSerNum(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(30, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setAucInterDevSerNum(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 31 getter; the token written first must match the service's descriptor
             * text exactly.
             */
            public String getUcKernelIDFlg() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(31, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getUcKernelIDFlg();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 32 setter.
             */
            public void setUcKernelIDFlg(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(32, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setUcKernelIDFlg(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 33 getter for the UcKernelID value.
             */
            public String getUcKernelID() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(33, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getUcKernelID();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 34 setter.
             */
            public void setUcKernelID(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(34, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setUcKernelID(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 35 getter.
             */
            public String getUcMsgHoldTimeFlg() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(35, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getUcMsgHoldTimeFlg();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 36 setter.
             */
            public void setUcMsgHoldTimeFlg(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(36, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setUcMsgHoldTimeFlg(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 37 getter for the AucMsgHoldTime value, the last code of the interleaved
             * layout.
             */
            public String getAucMsgHoldTime() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(37, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getAucMsgHoldTime();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 38 setter.
             */
            public void setAucMsgHoldTime(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(38, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setAucMsgHoldTime(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 39 getter; its flag is fetched through code 51 by getMinimumRRGPFlg.
             */
            public String getMinimumRRGP() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(39, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getMinimumRRGP();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 40 setter; its flag setter uses code 52.
             */
            public void setMinimumRRGP(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(40, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setMinimumRRGP(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 41 getter; its flag getter uses code 53.
             */
            public String getMaximumRelayRGP() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(41, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getMaximumRelayRGP();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 42 setter; its flag setter uses code 54.
             */
            public void setMaximumRelayRGP(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(42, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setMaximumRelayRGP(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 43 getter; its flag getter uses code 55.
             */
            public String getTerminalETTFRRCAPDU() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(43, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getTerminalETTFRRCAPDU();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 44 setter; its flag setter uses code 56.
             */
            public void setTerminalETTFRRCAPDU(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(44, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setTerminalETTFRRCAPDU(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 45 getter; its flag getter uses code 57.
             */
            public String getTerminalETTFRRRAPDU() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(45, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getTerminalETTFRRRAPDU();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 46 setter; its flag setter uses code 58.
             */
            public void setTerminalETTFRRRAPDU(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(46, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setTerminalETTFRRRAPDU(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 47 getter; its flag getter uses code 59.
             */
            public String getRelayRAT() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(47, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getRelayRAT();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 48 setter; its flag setter uses code 60.
             */
            public void setRelayRAT(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(48, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setRelayRAT(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 49 getter; its flag getter uses code 61.
             */
            public String getRelayRTTMT() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(49, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getRelayRTTMT();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 50 setter; its flag setter uses code 62.
             */
            public void setRelayRTTMT(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(50, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setRelayRTTMT(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 51 getter, the flag of the value at code 39, which is 39 plus 12.
             */
            public String getMinimumRRGPFlg() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(51, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getMinimumRRGPFlg();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 52 setter, the flag of the value set through code 40.
             */
            public void setMinimumRRGPFlg(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(52, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setMinimumRRGPFlg(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 53 getter, the flag paired with code 41.
             */
            public String getMaximumRelayRGPFlg() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(53, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getMaximumRelayRGPFlg();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 54 setter, the flag paired with code 42.
             */
            public void setMaximumRelayRGPFlg(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(54, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setMaximumRelayRGPFlg(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 55 getter, the flag paired with code 43.
             */
            public String getTerminalETTFRRCAPDUFlg() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(55, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getTerminalETTFRRCAPDUFlg();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 56 setter, the flag paired with code 44.
             */
            public void setTerminalETTFRRCAPDUFlg(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(56, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setTerminalETTFRRCAPDUFlg(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 57 getter, the flag paired with code 45.
             */
            public String getTerminalETTFRRRAPDUFlg() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(57, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getTerminalETTFRRRAPDUFlg();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 58 setter, the flag paired with code 46.
             */
            public void setTerminalETTFRRRAPDUFlg(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(58, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setTerminalETTFRRRAPDUFlg(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 59 getter, the flag paired with code 47.
             */
            public String getRelayRATFlg() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(59, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getRelayRATFlg();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 60 setter, the flag paired with code 48.
             */
            public void setRelayRATFlg(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(60, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setRelayRATFlg(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Transaction 61 getter, the flag paired with code 49 and the last odd code.
             */
            public String getRelayRTTMTFlg() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    boolean handled = this.mRemote.transact(61, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getRelayRTTMTFlg();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 62 setter, the flag paired with code 50 and the highest code the service
             * handles.
             */
            public void setRelayRTTMTFlg(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassTermConfigInterface");
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(62, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setRelayRTTMTFlg(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    /**
     * Do-nothing implementation. toByteArray and each getter return null, parseMCByteArray returns
     * 0, and each setter ignores its argument. Because asBinder gives no binder, it can only serve
     * as a local object, for example as the fallback passed to setDefaultImpl.
     */
    public static class Default implements IPayPassTermConfigInterface {
        /**
         * Returns no binder, so this object has nothing to send across processes.
         */
        public IBinder asBinder() {
            return null;
        }

        /**
         * Returns null, which a caller of toByteArray has to be ready for.
         */
        public byte[] toByteArray() throws RemoteException {
            return null;
        }

        /**
         * Returns 0 without looking at the array.
         */
        public int parseMCByteArray(byte[] bytes) throws RemoteException {
            return 0;
        }

        /**
         * Returns null for flag code 3.
         */
        public String getUcMaxLifeTimeTornFlg() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 4.
         */
        public void setUcMaxLifeTimeTornFlg(String value) throws RemoteException {
        }

        /**
         * Returns null for code 5.
         */
        public String getAucMaxLifeTimeTorn() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 6.
         */
        public void setAucMaxLifeTimeTorn(String value) throws RemoteException {
        }

        /**
         * Returns null for code 7.
         */
        public String getUcMaxNumberTornFlg() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 8.
         */
        public void setUcMaxNumberTornFlg(String value) throws RemoteException {
        }

        /**
         * Returns null for code 9.
         */
        public String getUcMaxNumberTorn() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 10.
         */
        public void setUcMaxNumberTorn(String value) throws RemoteException {
        }

        /**
         * Returns null for code 11.
         */
        public String getUcBalanceBeforeGACFlg() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 12.
         */
        public void setUcBalanceBeforeGACFlg(String value) throws RemoteException {
        }

        /**
         * Returns null for code 13.
         */
        public String getAucBalanceBeforeGAC() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 14.
         */
        public void setAucBalanceBeforeGAC(String value) throws RemoteException {
        }

        /**
         * Returns null for code 15.
         */
        public String getUcBalanceAfterGACFlg() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 16.
         */
        public void setUcBalanceAfterGACFlg(String value) throws RemoteException {
        }

        /**
         * Returns null for code 17.
         */
        public String getAucBalanceAfterGAC() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 18.
         */
        public void setAucBalanceAfterGAC(String value) throws RemoteException {
        }

        /**
         * Returns null for code 19.
         */
        public String getUcMobileSupFlg() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 20.
         */
        public void setUcMobileSupFlg(String value) throws RemoteException {
        }

        /**
         * Returns null for code 21.
         */
        public String getUcMobileSup() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 22.
         */
        public void setUcMobileSup(String value) throws RemoteException {
        }

        /**
         * Returns null for code 23.
         */
        public String getUcHoldTimeValueFlg() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 24.
         */
        public void setUcHoldTimeValueFlg(String value) throws RemoteException {
        }

        /**
         * Returns null for code 25.
         */
        public String getUcHoldTimeValue() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 26.
         */
        public void setUcHoldTimeValue(String value) throws RemoteException {
        }

        /**
         * Returns null for code 27.
         */
        public String getUcInterDevSerNumFlg() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 28.
         */
        public void setUcInterDevSerNumFlg(String value) throws RemoteException {
        }

        /**
         * Returns null for code 29.
         */
        public String getAucInterDevSerNum() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 30.
         */
        public void setAucInterDevSerNum(String value) throws RemoteException {
        }

        /**
         * Returns null for code 31.
         */
        public String getUcKernelIDFlg() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 32.
         */
        public void setUcKernelIDFlg(String value) throws RemoteException {
        }

        /**
         * Returns null for code 33.
         */
        public String getUcKernelID() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 34.
         */
        public void setUcKernelID(String value) throws RemoteException {
        }

        /**
         * Returns null for code 35.
         */
        public String getUcMsgHoldTimeFlg() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 36.
         */
        public void setUcMsgHoldTimeFlg(String value) throws RemoteException {
        }

        /**
         * Returns null for code 37.
         */
        public String getAucMsgHoldTime() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 38.
         */
        public void setAucMsgHoldTime(String value) throws RemoteException {
        }

        /**
         * Returns null for code 39.
         */
        public String getMinimumRRGP() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 40.
         */
        public void setMinimumRRGP(String value) throws RemoteException {
        }

        /**
         * Returns null for code 41.
         */
        public String getMaximumRelayRGP() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 42.
         */
        public void setMaximumRelayRGP(String value) throws RemoteException {
        }

        /**
         * Returns null for code 43.
         */
        public String getTerminalETTFRRCAPDU() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 44.
         */
        public void setTerminalETTFRRCAPDU(String value) throws RemoteException {
        }

        /**
         * Returns null for code 45.
         */
        public String getTerminalETTFRRRAPDU() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 46.
         */
        public void setTerminalETTFRRRAPDU(String value) throws RemoteException {
        }

        /**
         * Returns null for code 47.
         */
        public String getRelayRAT() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 48.
         */
        public void setRelayRAT(String value) throws RemoteException {
        }

        /**
         * Returns null for code 49.
         */
        public String getRelayRTTMT() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for code 50.
         */
        public void setRelayRTTMT(String value) throws RemoteException {
        }

        /**
         * Returns null for flag code 51.
         */
        public String getMinimumRRGPFlg() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for flag code 52.
         */
        public void setMinimumRRGPFlg(String value) throws RemoteException {
        }

        /**
         * Returns null for flag code 53.
         */
        public String getMaximumRelayRGPFlg() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for flag code 54.
         */
        public void setMaximumRelayRGPFlg(String value) throws RemoteException {
        }

        /**
         * Returns null for flag code 55.
         */
        public String getTerminalETTFRRCAPDUFlg() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for flag code 56.
         */
        public void setTerminalETTFRRCAPDUFlg(String value) throws RemoteException {
        }

        /**
         * Returns null for flag code 57.
         */
        public String getTerminalETTFRRRAPDUFlg() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for flag code 58.
         */
        public void setTerminalETTFRRRAPDUFlg(String value) throws RemoteException {
        }

        /**
         * Returns null for flag code 59.
         */
        public String getRelayRATFlg() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for flag code 60.
         */
        public void setRelayRATFlg(String value) throws RemoteException {
        }

        /**
         * Returns null for flag code 61.
         */
        public String getRelayRTTMTFlg() throws RemoteException {
            return null;
        }

        /**
         * Ignores the value for flag code 62, the last member of the interface.
         */
        public void setRelayRTTMTFlg(String value) throws RemoteException {
        }
    }
}
