/*
 * Carries one set of per-aid configuration values, mostly strings plus a few long limits and byte
 * percentages, and moves them across Android Parcels. Data enters through setters or the Parcel
 * constructor and leaves through getters or writeToParcel, with no validation or conversion in
 * between. The Parcel constructor and writeToParcel share one fixed sequence that puts transType
 * before aid, unlike the field declarations. That serialization order, not the field list, is the
 * reference when adding fields.
 */
package jalrarix.sdk4.emv.rupay;

import android.os.Parcel;
import android.os.Parcelable;

public class RuPayAID implements Parcelable {
    /**
     * Builds each instance by delegating to the Parcel constructor.
     */
    public static final Parcelable.Creator<RuPayAID> CREATOR = new Creator<RuPayAID>() {
        @Override
        public RuPayAID createFromParcel(Parcel source) {
            return new RuPayAID(source);
        }

        @Override
        public RuPayAID[] newArray(int size) {
            return null;
        }
    };

    private String aid;
    private String transType;
    /**
     * The three contactless amounts and thresholdValue are longs parceled as 8 bytes each; no unit
     * or decimal scaling is applied, so 10000 stored is 10000 read.
     */
    private long clTransLimit;
    private long clCVMLimit;
    private long clEMVFloorLimit;

    /**
     * Exposed as getAppVersion and setAppVersion, so a search for appVer accessors will not find
     * them.
     */
    private String appVer;

    /**
     * Three independent strings, read and written back to back; their format is not checked here.
     */
    private String tacDecline;
    private String tacOnline;
    private String tacDefault;
    private long thresholdValue;
    /**
     * Both percentages are signed Java bytes: values 0..127 round-trip unchanged, while (byte) 150
     * is stored and returned as -106.
     */
    private byte targetPercentage;
    private byte maxTargetPercentage;
    private String acquirerID;
    private String merchantCode;
    private String merchantName;
    private String transCurrencyCode;
    /**
     * Kept as a string like the other codes here; nothing parses it as a number.
     */
    private String transCurrencyExponen;
    private String countryCode;
    /**
     * Unlike terminalType in the mir aid class, this one is a string, so it is parceled with
     * writeString rather than writeByte.
     */
    private String terminalType;
    private String termCap;
    private String addTermCap;
    private String posEntryMode;
    /**
     * The terminal and merchant identity strings from here down are stored as given; none is
     * trimmed, padded or length-checked.
     */
    private String ifdSerialNumber;
    private String merchantID;
    private String termIdentification;


    /**
     * A String rather than a boolean, so any text, including null, is stored and parceled as
     * given.
     */
    private String isFullMatch;

    public RuPayAID() {
    }

    /**
     * Reads 26 values in writeToParcel's order: transType, aid, three longs, four strings, one
     * long, two bytes, then fourteen strings ending with isFullMatch. Each read takes the next
     * slot, so moving one line here without the matching write would make later fields pick up
     * their neighbours' values.
     */
    public RuPayAID(Parcel in) {
        this.transType = in.readString();
        this.aid = in.readString();
        this.clTransLimit = in.readLong();
        this.clCVMLimit = in.readLong();
        this.clEMVFloorLimit = in.readLong();
        this.appVer = in.readString();
        this.tacDecline = in.readString();
        this.tacOnline = in.readString();
        this.tacDefault = in.readString();
        this.thresholdValue = in.readLong();
        this.targetPercentage = in.readByte();
        this.maxTargetPercentage = in.readByte();
        this.acquirerID = in.readString();
        this.merchantCode = in.readString();

        this.merchantName = in.readString();
        this.transCurrencyCode = in.readString();
        this.transCurrencyExponen = in.readString();
        this.countryCode = in.readString();
        this.terminalType = in.readString();
        this.termCap = in.readString();
        this.addTermCap = in.readString();
        this.posEntryMode = in.readString();
        this.ifdSerialNumber = in.readString();
        this.merchantID = in.readString();
        this.termIdentification = in.readString();
        this.isFullMatch = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay the mirror of the Parcel constructor; the flags argument is not consulted.
        dest.writeString(this.transType);
        dest.writeString(this.aid);
        dest.writeLong(this.clTransLimit);
        dest.writeLong(this.clCVMLimit);
        dest.writeLong(this.clEMVFloorLimit);
        dest.writeString(this.appVer);
        dest.writeString(this.tacDecline);
        dest.writeString(this.tacOnline);
        dest.writeString(this.tacDefault);
        dest.writeLong(this.thresholdValue);
        dest.writeByte(this.targetPercentage);
        dest.writeByte(this.maxTargetPercentage);
        dest.writeString(this.acquirerID);
        dest.writeString(this.merchantCode);

        dest.writeString(this.merchantName);
        dest.writeString(this.transCurrencyCode);
        dest.writeString(this.transCurrencyExponen);
        dest.writeString(this.countryCode);
        dest.writeString(this.terminalType);
        dest.writeString(this.termCap);
        dest.writeString(this.addTermCap);
        dest.writeString(this.posEntryMode);
        dest.writeString(this.ifdSerialNumber);
        dest.writeString(this.merchantID);
        dest.writeString(this.termIdentification);
        // isFullMatch fills the last slot, so any field appended after it must also be read last
        // in the constructor.
        dest.writeString(this.isFullMatch);
    }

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

    public long getClEMVFloorLimit() {
        return clEMVFloorLimit;
    }

    public void setClEMVFloorLimit(long clEMVFloorLimit) {
        this.clEMVFloorLimit = clEMVFloorLimit;
    }

    public String getAppVersion() {
        return appVer;
    }

    public void setAppVersion(String appVersion) {
        this.appVer = appVersion;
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

    /**
     * thresholdValue, targetPercentage and maxTargetPercentage have independent setters; nothing
     * here checks that the target is no higher than the maximum or that either lies in 0..100.
     */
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

    public String getTransCurrencyCode() {
        return transCurrencyCode;
    }

    public void setTransCurrencyCode(String transCurrencyCode) {
        this.transCurrencyCode = transCurrencyCode;
    }

    public String getTransCurrencyExponen() {
        return transCurrencyExponen;
    }

    public void setTransCurrencyExponen(String transCurrencyExponen) {
        this.transCurrencyExponen = transCurrencyExponen;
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

    public String getPosEntryMode() {
        return posEntryMode;
    }

    public void setPosEntryMode(String posEntryMode) {
        this.posEntryMode = posEntryMode;
    }

    public String getIfdSerialNumber() {
        return ifdSerialNumber;
    }

    public void setIfdSerialNumber(String ifdSerialNumber) {
        this.ifdSerialNumber = ifdSerialNumber;
    }

    public String getMerchantID() {
        return merchantID;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public String getTermIdentification() {
        return termIdentification;
    }

    public void setTermIdentification(String termIdentification) {
        this.termIdentification = termIdentification;
    }

    public String getIsFullMatch() {
        return isFullMatch;
    }

    /**
     * Accepts any string; this class gives it no meaning, so callers that compare it must agree on
     * which text stands for true.
     */
    public void setIsFullMatch(String isFullMatch) {
        this.isFullMatch = isFullMatch;
    }
}
