/*
 * Holds the settings of one contactless application entry: transaction type, application
 * identifier, kernel id, action codes, limits and flags. It can be carried across an Android
 * Parcel. Callers fill an instance made with the no-argument constructor through the setters.
 * writeToParcel then flattens the fields in a fixed sequence, and CREATOR rebuilds a copy through
 * the Parcel constructor, which reads them back in that same sequence. No field is checked or
 * converted; strings are stored exactly as given and may be null.
 */
package jalrarix.sdk4.emv.adp;

import android.os.Parcel;
import android.os.Parcelable;

public class PureAID implements Parcelable {
    private String transType;// 交易类型
    private String aid;
    private String kernelId;
    private String termTransQuali;// 非接触交易性能
    /**
     * Kept as a raw byte rather than a boolean, so any value set here, not only 0 or 1, survives
     * the parcel round trip unchanged.
     */
    private byte statusCheckSupportFlg;
    private byte zeroAmountAllowedFlg;
    private String TACDenial;// TAC Denial
    private String TACOnline;// TAC Online
    private String TACDefault;// TAC Default
    private String mATOL;
    private String mMTOL;
    private String mCTLSAppCapa;// 非接触应用能力
    /**
     * These four limits are plain longs with no unit or range enforced here; a freshly constructed
     * instance holds 0 in each until a setter is called.
     */
    private long transLimit;// 非接触交易限额
    private long floorLimit;// 非接触EMV交易限额
    private long cvmReqLimit;
    private long terFloorLimit;

    public String getKernelId() {
        return kernelId;
    }

    public void setKernelId(String id) {
        kernelId = id;
    }

    /**
     * Leaves every string null and every number 0; the setters are the only way to fill an
     * instance that is not read from a Parcel.
     */
    public PureAID() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with kernelId last although
     * it is declared third. Changing the order on one side without the other shifts every later
     * value into the wrong field.
     */
    protected PureAID(Parcel in) {
        transType = in.readString();
        aid = in.readString();
        termTransQuali = in.readString();
        statusCheckSupportFlg = in.readByte();
        zeroAmountAllowedFlg = in.readByte();
        TACDenial = in.readString();
        TACOnline = in.readString();
        TACDefault = in.readString();
        mATOL = in.readString();
        mMTOL = in.readString();
        mCTLSAppCapa = in.readString();
        transLimit = in.readLong();
        floorLimit = in.readLong();
        cvmReqLimit = in.readLong();
        terFloorLimit = in.readLong();
        kernelId = in.readString();
    }

    /**
     * Writes strings, bytes and longs in a fixed sequence with no field names or version mark, so
     * the reader depends only on position; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transType);
        dest.writeString(aid);
        dest.writeString(termTransQuali);
        dest.writeByte(statusCheckSupportFlg);
        dest.writeByte(zeroAmountAllowedFlg);
        dest.writeString(TACDenial);
        dest.writeString(TACOnline);
        dest.writeString(TACDefault);
        dest.writeString(mATOL);
        dest.writeString(mMTOL);
        dest.writeString(mCTLSAppCapa);
        dest.writeLong(transLimit);
        dest.writeLong(floorLimit);
        dest.writeLong(cvmReqLimit);
        dest.writeLong(terFloorLimit);
        dest.writeString(kernelId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to recreate instances on the receiving side. createFromParcel
     * delegates to the protected Parcel constructor, and newArray returns an array whose slots are
     * all null.
     */
    public static final Creator<PureAID> CREATOR = new Creator<PureAID>() {
        @Override
        public PureAID createFromParcel(Parcel in) {
            return new PureAID(in);
        }

        @Override
        public PureAID[] newArray(int size) {
            return new PureAID[size];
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

    public String getTermTransQuali() {
        return termTransQuali;
    }

    public void setTermTransQuali(String termTransQuali) {
        this.termTransQuali = termTransQuali;
    }

    public byte getStatusCheckSupportFlg() {
        return statusCheckSupportFlg;
    }

    public void setStatusCheckSupportFlg(byte statusCheckSupportFlg) {
        this.statusCheckSupportFlg = statusCheckSupportFlg;
    }

    public byte getZeroAmountAllowedFlg() {
        return zeroAmountAllowedFlg;
    }

    public void setZeroAmountAllowedFlg(byte zeroAmountAllowedFlg) {
        this.zeroAmountAllowedFlg = zeroAmountAllowedFlg;
    }

    public String getTACDenial() {
        return TACDenial;
    }

    public void setTACDenial(String TACDenial) {
        this.TACDenial = TACDenial;
    }

    public String getTACOnline() {
        return TACOnline;
    }

    public void setTACOnline(String TACOnline) {
        this.TACOnline = TACOnline;
    }

    public String getTACDefault() {
        return TACDefault;
    }

    public void setTACDefault(String TACDefault) {
        this.TACDefault = TACDefault;
    }

    public String getATOL() {
        return mATOL;
    }

    public void setATOL(String ATOL) {
        this.mATOL = ATOL;
    }

    public String getMTOL() {
        return mMTOL;
    }

    public void setMTOL(String MTOL) {
        this.mMTOL = MTOL;
    }

    public String getCTLSAppCapa() {
        return mCTLSAppCapa;
    }

    public void setCTLSAppCapa(String CTLSAppCapa) {
        this.mCTLSAppCapa = CTLSAppCapa;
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
}
