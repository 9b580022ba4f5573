/*
 * Carries one set of per-aid terminal settings as plain fields and moves them across Android
 * Parcels. Values enter through the setters or the Parcel constructor and leave through the
 * getters or writeToParcel. Nothing checks or converts them in between, so strings, including
 * null, are kept exactly as given. The Parcel constructor and writeToParcel share one fixed field
 * order, and every field has to appear in both at the same position.
 */
package jalrarix.sdk4.emv.mir;

import android.os.Parcel;
import android.os.Parcelable;

public class MirAID implements Parcelable {
    /**
     * Builds each instance by delegating to the Parcel constructor; getCreator returns this same
     * object.
     */
    public static final Parcelable.Creator<MirAID> CREATOR = new Creator<MirAID>() {
        @Override
        public MirAID createFromParcel(Parcel source) {
            return new MirAID(source);
        }

        @Override
        public MirAID[] newArray(int size) {
            return null;
        }
    };

    private String aid;
    private String transType;
    /**
     * The four limits are longs, each parceled as 8 bytes, and no unit or decimal scaling is
     * applied, so a caller storing 1500 reads back exactly 1500.
     */
    private long floorLimit;
    private long noCvmLimit;
    private long clLimitNonCdcvm;
    private long clLimitCdcvm;
    private String terminalTpmCpb;
    /**
     * Byte fields are signed in Java, so a setter given (byte) 200 stores -56 and the getter
     * returns -56; callers that need 0..255 have to mask with 0xFF themselves.
     */
    private byte transRecoveryLimit;
    private String tacDenial;
    private String tacOnline;
    private String tacDefault;
    private byte dataExchangeList;
    private String countryCode;
    private String appVersion;
    private byte terminalType;
    private String merCateCode;

    public MirAID() {
    }

    /**
     * Reads sixteen values in the exact sequence writeToParcel emits: two strings, four longs,
     * string, byte, three strings, byte, two strings, byte, string. A new field has to be inserted
     * at the same position on both sides, or every later read shifts and returns the wrong type or
     * value.
     */
    public MirAID(Parcel in) {
        this.aid = in.readString();
        this.transType = in.readString();
        this.floorLimit = in.readLong();
        this.noCvmLimit = in.readLong();
        this.clLimitNonCdcvm = in.readLong();
        this.clLimitCdcvm = in.readLong();
        this.terminalTpmCpb = in.readString();
        this.transRecoveryLimit = in.readByte();
        this.tacDenial = in.readString();
        this.tacOnline = in.readString();
        this.tacDefault = in.readString();
        this.dataExchangeList = in.readByte();
        this.countryCode = in.readString();
        this.appVersion = in.readString();
        this.terminalType = in.readByte();
        this.merCateCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must mirror the Parcel constructor; flags is not consulted, since every field is a
        // string or a primitive.
        dest.writeString(this.aid);
        dest.writeString(this.transType);
        dest.writeLong(this.floorLimit);
        dest.writeLong(this.noCvmLimit);
        dest.writeLong(this.clLimitNonCdcvm);
        dest.writeLong(this.clLimitCdcvm);
        dest.writeString(this.terminalTpmCpb);
        dest.writeByte(this.transRecoveryLimit);
        dest.writeString(this.tacDenial);
        dest.writeString(this.tacOnline);
        dest.writeString(this.tacDefault);
        dest.writeByte(this.dataExchangeList);
        dest.writeString(this.countryCode);
        dest.writeString(this.appVersion);
        dest.writeByte(this.terminalType);
        dest.writeString(this.merCateCode);
    }

    /**
     * Static accessor for CREATOR, for callers that prefer a method to the field.
     */
    public static Creator<MirAID> getCreator() {
        return CREATOR;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public long getFloorLimit() {
        return floorLimit;
    }

    public void setFloorLimit(long floorLimit) {
        this.floorLimit = floorLimit;
    }

    public long getNoCvmLimit() {
        return noCvmLimit;
    }

    public void setNoCvmLimit(long noCvmLimit) {
        this.noCvmLimit = noCvmLimit;
    }

    public long getClLimitNonCdcvm() {
        return clLimitNonCdcvm;
    }

    public void setClLimitNonCdcvm(long clLimitNonCdcvm) {
        this.clLimitNonCdcvm = clLimitNonCdcvm;
    }

    public long getClLimitCdcvm() {
        return clLimitCdcvm;
    }

    public void setClLimitCdcvm(long clLimitCdcvm) {
        this.clLimitCdcvm = clLimitCdcvm;
    }

    public String getTerminalTpmCpb() {
        return terminalTpmCpb;
    }

    public void setTerminalTpmCpb(String terminalTpmCpb) {
        this.terminalTpmCpb = terminalTpmCpb;
    }

    public byte getTransRecoveryLimit() {
        return transRecoveryLimit;
    }

    public void setTransRecoveryLimit(byte transRecoveryLimit) {
        this.transRecoveryLimit = transRecoveryLimit;
    }

    public String getTacDenial() {
        return tacDenial;
    }

    public void setTacDenial(String tacDenial) {
        this.tacDenial = tacDenial;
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

    public byte getDataExchangeList() {
        return dataExchangeList;
    }

    public void setDataExchangeList(byte dataExchangeList) {
        this.dataExchangeList = dataExchangeList;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public byte getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(byte terminalType) {
        this.terminalType = terminalType;
    }

    public String getMerCateCode() {
        return merCateCode;
    }

    public void setMerCateCode(String merCateCode) {
        this.merCateCode = merCateCode;
    }
}
