/*
 * Carries one kernel's terminal settings as a Parcelable: country and currency codes; transaction,
 * floor and CVM-required limits; a separate terminal floor limit; version and capability strings;
 * terminal type; a qualifiers string; and threshold and target-percentage values. writeToParcel
 * and the protected Parcel constructor handle the fifteen fields in identical order. That order is
 * the only contract between them, because a Parcel stores values without names. Code outside the
 * package and its subclasses rebuilds instances through CREATOR, or starts from the public
 * constructor and fills fields with the setters.
 */
package jalrarix.sdk4.emv.adp;

import android.os.Parcel;
import android.os.Parcelable;

public class BankcomatTermParam implements Parcelable {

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
     * Floor Limit
     **/
    private long terFloorLimit;

    /**
     * Terminal Version Number
     **/
    private String terminalVersionNum;

    /**
     * Terminal Capabilities
     **/
    private String terminalCapa;

    /**
     * Extended Terminal Capabilities
     **/
    private String exTermCapab;

    /**
     * Terminal Type
     **/
    private byte terminalType;


    /**
     * Terminal TransactionQualifiers
     **/
    private String ttq;

    /**
     * Threshold Value
     **/
    private long thresholdValue;

    /**
     * Target Percentage
     **/
    private byte targetPercentage;

    /**
     * Max Target Percentage
     **/
    private byte maxTargetPercentage;

    /**
     * Leaves the limits and byte fields at zero and every String at null.
     */
    public BankcomatTermParam() {

    }

    /**
     * Each read must line up with the matching write in writeToParcel. Inserting a field in one
     * method but not the other shifts every later value, for example a long being read where a
     * String was written.
     */
    protected BankcomatTermParam(Parcel in) {
        kernelId = in.readByte();
        countryCode = in.readString();
        currencyCode = in.readString();
        transLimit = in.readLong();
        floorLimit = in.readLong();
        cvmReqLimit = in.readLong();
        terFloorLimit = in.readLong();
        terminalVersionNum = in.readString();
        terminalCapa = in.readString();
        exTermCapab = in.readString();
        terminalType = in.readByte();
        ttq = in.readString();
        thresholdValue = in.readLong();
        targetPercentage = in.readByte();
        maxTargetPercentage = in.readByte();
    }

    /**
     * The flags argument is ignored, so the output is the same whether or not the parcel is a
     * return value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(kernelId);
        dest.writeString(countryCode);
        dest.writeString(currencyCode);
        dest.writeLong(transLimit);
        dest.writeLong(floorLimit);
        dest.writeLong(cvmReqLimit);
        // terFloorLimit is a separate long from floorLimit and travels right after cvmReqLimit;
        // both limits must keep their positions in the read and write sequences.
        dest.writeLong(terFloorLimit);
        dest.writeString(terminalVersionNum);
        dest.writeString(terminalCapa);
        dest.writeString(exTermCapab);
        dest.writeByte(terminalType);
        dest.writeString(ttq);
        dest.writeLong(thresholdValue);
        dest.writeByte(targetPercentage);
        dest.writeByte(maxTargetPercentage);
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

    public String getTerminalVersionNum() {
        return terminalVersionNum;
    }

    public void setTerminalVersionNum(String terminalVersionNum) {
        this.terminalVersionNum = terminalVersionNum;
    }

    public String getTerminalCapa() {
        return terminalCapa;
    }

    /**
     * Terminal capabilities are kept here as a String, unlike the int used in AmexTermParam, and
     * are passed through without parsing.
     */
    public void setTerminalCapa(String terminalCapa) {
        this.terminalCapa = terminalCapa;
    }

    public String getExTermCapab() {
        return exTermCapab;
    }

    public void setExTermCapab(String exTermCapab) {
        this.exTermCapab = exTermCapab;
    }

    public byte getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(byte terminalType) {
        this.terminalType = terminalType;
    }

    public String getTtq() {
        return ttq;
    }

    public void setTtq(String ttq) {
        this.ttq = ttq;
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

    /**
     * Nothing ties targetPercentage to maxTargetPercentage; both setters accept any byte,
     * including negative ones.
     */
    public void setTargetPercentage(byte targetPercentage) {
        this.targetPercentage = targetPercentage;
    }

    public byte getMaxTargetPercentage() {
        return maxTargetPercentage;
    }

    public void setMaxTargetPercentage(byte maxTargetPercentage) {
        this.maxTargetPercentage = maxTargetPercentage;
    }

    /**
     * Gives the platform access to the Parcel constructor, which is otherwise protected; newArray
     * returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<BankcomatTermParam> CREATOR = new Parcelable.Creator<BankcomatTermParam>() {

        @Override
        public BankcomatTermParam createFromParcel(Parcel in) {
            return new BankcomatTermParam(in);
        }

        @Override
        public BankcomatTermParam[] newArray(int size) {
            return new BankcomatTermParam[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
