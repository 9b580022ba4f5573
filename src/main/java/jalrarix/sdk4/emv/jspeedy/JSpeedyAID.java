/*
 * Carries the configuration of one application for a contactless kernel. This covers transaction
 * type, application identifier, limits, action codes, threshold and percentage settings, merchant
 * and acquirer data, and terminal type and capability strings. It implements Parcelable so it can
 * be sent between processes. writeToParcel flattens all fields in a fixed sequence, and the public
 * Parcel constructor, reached through CREATOR, reads them back in the same sequence. Apart from
 * that pairing there is no logic: every setter stores its argument unchanged and every getter
 * returns it.
 */
package jalrarix.sdk4.emv.jspeedy;

import android.os.Parcel;
import android.os.Parcelable;

public class JSpeedyAID implements Parcelable {
    private String transType;
    private String aid;
    private String combinationOpt;
    private String sTermInterPro;
    /**
     * The four cl-prefixed limits are longs. Nothing here fixes their unit or checks how they
     * relate to each other, so for example a CVM limit above the transaction limit is stored
     * exactly as given.
     */
    private long clTransLimit;
    private long clCVMLimit;
    private long clFloorLimit;
    private long clEMVFloorLimit;
    private String appVer;
    private String tacDecline;
    private String tacOnline;
    private String tacDefault;
    /**
     * thresholdValue is a long, but the two percentages are single signed bytes, so their setters
     * accept any value from -128 to 127. Nothing here keeps targetPercentage at or below
     * maxTargetPercentage.
     */
    private long thresholdValue;
    private byte targetPercentage;
    private byte maxTargetPercentage;
    private String acquirerID;
    private String merchantCode;
    private String merchantName;
    /**
     * Timeout and country code are kept as strings, not numbers, so their format is whatever the
     * caller supplies.
     */
    private String removalTimeout;
    private String countryCode;

    private String terminalType;        //9F35
    private String termCap;             //9F33
    private String addTermCap;          //9F40

    /**
     * Declared last and parceled last. A new field should follow it at the end of both the
     * constructor and writeToParcel, so that the positions of all earlier fields stay the same.
     */
    private String terCompatibilityIndicator;

    public String getTerCompatibilityIndicator() {
        return terCompatibilityIndicator;
    }

    public void setTerCompatibilityIndicator(String terCompatibilityIndicator) {
        this.terCompatibilityIndicator = terCompatibilityIndicator;
    }

    /**
     * Leaves strings null and numbers 0 until the setters are called.
     */
    public JSpeedyAID() {

    }

    /**
     * Reads exactly the values writeToParcel wrote, in the same order. No names or tags are
     * checked, so a Parcel laid out any other way would be misread field by field.
     */
    public JSpeedyAID(Parcel in) {
        transType = in.readString();
        aid = in.readString();
        combinationOpt = in.readString();
        sTermInterPro = in.readString();
        clTransLimit = in.readLong();
        clCVMLimit = in.readLong();
        clFloorLimit = in.readLong();
        clEMVFloorLimit = in.readLong();
        appVer = in.readString();
        tacDecline = in.readString();
        tacOnline = in.readString();
        tacDefault = in.readString();
        thresholdValue = in.readLong();
        targetPercentage = in.readByte();
        maxTargetPercentage = in.readByte();
        acquirerID = in.readString();
        merchantCode = in.readString();
        merchantName = in.readString();
        removalTimeout = in.readString();
        countryCode = in.readString();
        terminalType = in.readString();
        termCap = in.readString();
        addTermCap = in.readString();
        terCompatibilityIndicator = in.readString();
    }

    /**
     * Emits the 24 values as strings, longs and bytes in declaration order. flags is not used, and
     * null strings are written as null so they come back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transType);
        dest.writeString(aid);
        dest.writeString(combinationOpt);
        dest.writeString(sTermInterPro);
        dest.writeLong(clTransLimit);
        dest.writeLong(clCVMLimit);
        dest.writeLong(clFloorLimit);
        dest.writeLong(clEMVFloorLimit);
        dest.writeString(appVer);
        dest.writeString(tacDecline);
        dest.writeString(tacOnline);
        dest.writeString(tacDefault);
        dest.writeLong(thresholdValue);
        dest.writeByte(targetPercentage);
        dest.writeByte(maxTargetPercentage);
        dest.writeString(acquirerID);
        dest.writeString(merchantCode);
        dest.writeString(merchantName);
        dest.writeString(removalTimeout);
        dest.writeString(countryCode);
        dest.writeString(terminalType);
        dest.writeString(termCap);
        dest.writeString(addTermCap);
        dest.writeString(terCompatibilityIndicator);
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's required static factory; createFromParcel defers to the Parcel constructor.
     */
    public static final Creator<JSpeedyAID> CREATOR = new Creator<JSpeedyAID>() {
        @Override
        public JSpeedyAID createFromParcel(Parcel in) {
            return new JSpeedyAID(in);
        }

        @Override
        public JSpeedyAID[] newArray(int size) {
            return new JSpeedyAID[size];
        }
    };

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getCombinationOpt() {
        return combinationOpt;
    }

    public void setCombinationOpt(String combinationOpt) {
        this.combinationOpt = combinationOpt;
    }

    /**
     * Accessor names differ from field names here (sTermInterPro) and for appVer
     * (getAppVersion/setAppVersion), so a search by field name misses these methods.
     */
    public String getStaticTermInterPro() {
        return sTermInterPro;
    }

    public void setStaticTermInterPro(String sTermInterPro) {
        this.sTermInterPro = sTermInterPro;
    }

    public long getClTransLimit() {
        return clTransLimit;
    }

    public void setClTransLimit(long clTransLimit) {
        this.clTransLimit = clTransLimit;
    }

    public long getClCVMLimit() {
        return clCVMLimit;
    }

    public void setClCVMLimit(long clCVMLimit) {
        this.clCVMLimit = clCVMLimit;
    }

    public long getClFloorLimit() {
        return clFloorLimit;
    }

    public void setClFloorLimit(long clFloorLimit) {
        this.clFloorLimit = clFloorLimit;
    }

    public long getClEMVFloorLimit() {
        return clEMVFloorLimit;
    }

    public void setClEMVFloorLimit(long clEMVFloorLimit) {
        this.clEMVFloorLimit = clEMVFloorLimit;
    }

    public String getAppVersion() {
        return appVer;
    }

    public void setAppVersion(String appVer) {
        this.appVer = appVer;
    }

    public String getTacDecline() {
        return tacDecline;
    }

    public void setTacDecline(String tacDecline) {
        this.tacDecline = tacDecline;
    }

    public String getTacOnline() {
        return tacOnline;
    }

    public void setTacOnline(String tacOnline) {
        this.tacOnline = tacOnline;
    }

    public String getTacDefault() {
        return tacDefault;
    }

    public void setTacDefault(String tacDefault) {
        this.tacDefault = tacDefault;
    }

    public long getThresholdValue() {
        return thresholdValue;
    }

    public void setThresholdValue(long thresholdValue) {
        this.thresholdValue = thresholdValue;
    }

    public byte getTargetPercentage() {
        return targetPercentage;
    }

    public void setTargetPercentage(byte targetPercentage) {
        this.targetPercentage = targetPercentage;
    }

    public byte getMaxTargetPercentage() {
        return maxTargetPercentage;
    }

    public void setMaxTargetPercentage(byte maxTargetPercentage) {
        this.maxTargetPercentage = maxTargetPercentage;
    }

    public String getAcquirerID() {
        return acquirerID;
    }

    public void setAcquirerID(String acquirerID) {
        this.acquirerID = acquirerID;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getRemovalTimeout() {
        return removalTimeout;
    }

    public void setRemovalTimeout(String removalTimeout) {
        this.removalTimeout = removalTimeout;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getTermCap() {
        return termCap;
    }

    public void setTermCap(String termCap) {
        this.termCap = termCap;
    }

    public String getAddTermCap() {
        return addTermCap;
    }

    public void setAddTermCap(String addTermCap) {
        this.addTermCap = addTermCap;
    }

}
