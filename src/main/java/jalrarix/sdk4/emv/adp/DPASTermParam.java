/*
 * Collects a kernel's terminal settings and parcels them: country and currency codes; transaction,
 * floor, CVM-required and terminal floor limits; capability and qualifier strings; and several
 * one-byte flags and counters. writeToParcel and the protected Parcel constructor share a fixed
 * field order that differs from the declaration order: zeroAmountAllowedFlag travels right after
 * statusCheckSupportFlag, and zeroAmountAllowedOfflineFlag comes last. Unparceling is correct only
 * while both methods stay in step. Instances come from CREATOR, or from the public constructor
 * followed by the setters.
 */
package jalrarix.sdk4.emv.adp;

import android.os.Parcel;
import android.os.Parcelable;

public class DPASTermParam implements Parcelable {

    /**
     * Kernel ID
     **/
    private byte kernelId;

    /**
     * Country Code
     **/
    private String countryCode;


    /**
     * Currency Code
     **/
    private String currencyCode;

    /**
     * Transaction Limit
     **/
    private long transLimit;

    /**
     * Floor Limit
     **/
    private long floorLimit;

    /**
     * Cvm Required Limit
     **/
    private long cvmReqLimit;

    /**
     * Terminal Floor Limit
     **/
    private long terFloorLimit;

    /**
     * Status check Support
     **/
    private byte statusCheckSupportFlag;

    /**
     * Terminal Version Number
     **/
    private String terminalVersionNum;

    /**
     * Terminal Capabilities
     **/
    private String terminalCapa;

    /**
     * Terminal TransactionQualifiers
     **/
    private String ttq;

    /**
     * timeOutValue
     **/
    private byte timeOutValue;

    /**
     * OnlineRequestsCounter
     **/
    private byte onlineRequestsCounter;

    /**
     * Terminal Type
     **/
    private byte terminalType;

    /**
     * Extended Selection
     **/
    private byte extendedSelection;

    /**
     * Zero Amount Allowed Flag
     **/
    private byte zeroAmountAllowedFlag = -110;

    /*
     * Zero Amount Allowed Flag Offline
     */
    private byte zeroAmountAllowedOfflineFlag;

    /**
     * Unlike every other field, zeroAmountAllowedFlag does not start at zero. A new instance holds
     * -110 there until setZeroAmountAllowedFlag is called, while the Parcel constructor replaces
     * it with whatever was written.
     */
    public DPASTermParam() {

    }

    /**
     * Reads in write order, not declaration order: after the four limits come
     * statusCheckSupportFlag, then zeroAmountAllowedFlag, then the three strings. Moving a field
     * in the class body needs no change here, but moving a read or a write does.
     */
    protected DPASTermParam(Parcel in) {
        kernelId = in.readByte();
        countryCode = in.readString();
        currencyCode = in.readString();
        transLimit = in.readLong();
        floorLimit = in.readLong();
        cvmReqLimit = in.readLong();
        terFloorLimit = in.readLong();
        statusCheckSupportFlag = in.readByte();
        // This read replaces the -110 field default, so a parceled copy carries the sender's value
        // even when that value is 0.
        zeroAmountAllowedFlag = in.readByte();
        terminalVersionNum = in.readString();
        terminalCapa = in.readString();
        ttq = in.readString();
        timeOutValue = in.readByte();
        onlineRequestsCounter = in.readByte();
        terminalType = in.readByte();
        extendedSelection = in.readByte();
        // zeroAmountAllowedOfflineFlag is read last to match the final write. It has no
        // initializer, so it starts at 0 when the public constructor is used.
        zeroAmountAllowedOfflineFlag = in.readByte();
    }

    /**
     * Writes all 17 fields (eight bytes, five strings and four longs) and ignores flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(kernelId);
        dest.writeString(countryCode);
        dest.writeString(currencyCode);
        dest.writeLong(transLimit);
        dest.writeLong(floorLimit);
        dest.writeLong(cvmReqLimit);
        dest.writeLong(terFloorLimit);
        dest.writeByte(statusCheckSupportFlag);
        // Written immediately after statusCheckSupportFlag to match the constructor's read
        // sequence.
        dest.writeByte(zeroAmountAllowedFlag);
        dest.writeString(terminalVersionNum);
        dest.writeString(terminalCapa);
        dest.writeString(ttq);
        dest.writeByte(timeOutValue);
        dest.writeByte(onlineRequestsCounter);
        dest.writeByte(terminalType);
        dest.writeByte(extendedSelection);
        dest.writeByte(zeroAmountAllowedOfflineFlag);
    }

    public byte getKernelId() {
        return kernelId;
    }

    public void setKernelId(byte kernelId) {
        this.kernelId = kernelId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public long getTransLimit() {
        return transLimit;
    }

    public void setTransLimit(long transLimit) {
        this.transLimit = transLimit;
    }

    public long getFloorLimit() {
        return floorLimit;
    }

    public void setFloorLimit(long floorLimit) {
        this.floorLimit = floorLimit;
    }

    public long getCvmReqLimit() {
        return cvmReqLimit;
    }

    public void setCvmReqLimit(long cvmReqLimit) {
        this.cvmReqLimit = cvmReqLimit;
    }

    public long getTerFloorLimit() {
        return terFloorLimit;
    }

    public void setTerFloorLimit(long terFloorLimit) {
        this.terFloorLimit = terFloorLimit;
    }

    public byte getStatusCheckSupportFlag() {
        return statusCheckSupportFlag;
    }

    public void setStatusCheckSupportFlag(byte statusCheckSupportFlag) {
        this.statusCheckSupportFlag = statusCheckSupportFlag;
    }

    public byte getZeroAmountAllowedFlag() {
        return zeroAmountAllowedFlag;
    }

    public void setZeroAmountAllowedFlag(byte zeroAmountAllowedFlag) {
        this.zeroAmountAllowedFlag = zeroAmountAllowedFlag;
    }

    /**
     * Stores the byte as given; like the other flag setters, it applies no range check.
     */
    public void setZeroAmountAllowedOfflineFlag(byte zeroAmountAllowedOfflineFlag) {
        this.zeroAmountAllowedOfflineFlag = zeroAmountAllowedOfflineFlag;
    }

    public byte getZeroAmountAllowedOfflineFlag() {
        return zeroAmountAllowedOfflineFlag;
    }

    public String getTerminalVersionNum() {
        return terminalVersionNum;
    }

    public void setTerminalVersionNum(String terminalVersionNum) {
        this.terminalVersionNum = terminalVersionNum;
    }

    public String getTerminalCapa() {
        return terminalCapa;
    }

    public void setTerminalCapa(String terminalCapa) {
        this.terminalCapa = terminalCapa;
    }

    /**
     * ttq is kept as a String and passed through without parsing or length checks.
     */
    public String getTtq() {
        return ttq;
    }

    public void setTtq(String ttq) {
        this.ttq = ttq;
    }

    public byte getTimeOutValue() {
        return timeOutValue;
    }

    /**
     * timeOutValue and onlineRequestsCounter are single signed bytes, so they can hold only -128
     * to 127; wider values must be narrowed before calling.
     */
    public void setTimeOutValue(byte timeOutValue) {
        this.timeOutValue = timeOutValue;
    }

    public byte getOnlineRequestsCounter() {
        return onlineRequestsCounter;
    }

    public void setOnlineRequestsCounter(byte onlineRequestsCounter) {
        this.onlineRequestsCounter = onlineRequestsCounter;
    }

    public byte getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(byte terminalType) {
        this.terminalType = terminalType;
    }

    public byte getExtendedSelection() {
        return extendedSelection;
    }

    public void setExtendedSelection(byte extendedSelection) {
        this.extendedSelection = extendedSelection;
    }

    /**
     * Delegates to the protected Parcel constructor; newArray returns null slots of the requested
     * size.
     */
    public static final Parcelable.Creator<DPASTermParam> CREATOR = new Parcelable.Creator<DPASTermParam>() {

        @Override
        public DPASTermParam createFromParcel(Parcel in) {
            return new DPASTermParam(in);
        }

        @Override
        public DPASTermParam[] newArray(int size) {
            return new DPASTermParam[size];
        }
    };

    /**
     * No file descriptors are parceled, hence 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
