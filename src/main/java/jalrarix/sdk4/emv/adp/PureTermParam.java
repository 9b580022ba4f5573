/*
 * Bundles terminal-wide parameters and passes them through an Android Parcel. These are the kernel
 * id, country code, acquirer id, merchant data, terminal type and capabilities, a kernel
 * configuration byte array and several single-byte options. An instance is either built empty and
 * filled by setters, or rebuilt by CREATOR from a Parcel. In the second case the protected
 * constructor reads the fields in the order writeToParcel wrote them. Values are stored as given,
 * without checks.
 */
package jalrarix.sdk4.emv.adp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 终端参数
 */
public class PureTermParam implements Parcelable {
    private byte kernelId;
    private String countryCode;// 国家代码
    private String mAcquierId;// 收单行标识
    private String terminalVersionNum;// 终端版本号
    private String merCateCode;// 商家类型
    private String merchName;// 商家名称
    /**
     * terminalType and termCapab travel as 4-byte ints, while kernelId and the option fields below
     * travel as single bytes. Changing a field's type means changing its read and write calls
     * together.
     */
    private int terminalType;// 终端类型
    private int termCapab;// 终端能力
    /**
     * The getter and setter hand over the array reference itself, so a caller that changes the
     * array after setting it also changes what this object will later write.
     */
    private byte[] propKernelConfig;// 产品内核配置
    private byte implOptions;// 实现选择
    private byte authTrans;// 授权后交易
    private byte timeOutLongTap;// 超时长按
    private String TerTransData;
    private byte AutoRunFlag;

    public PureTermParam() {

    }

    /**
     * Reads back in write order. propKernelConfig is the only field read with readValue, which
     * restores a null array as null; the other fields use typed reads that need the exact matching
     * write call.
     */
    protected PureTermParam(Parcel in) {
        kernelId = in.readByte();
        countryCode = in.readString();
        mAcquierId = in.readString();
        terminalVersionNum = in.readString();
        merCateCode = in.readString();
        merchName = in.readString();
        terminalType = in.readInt();
        termCapab = in.readInt();
        propKernelConfig = (byte[]) in.readValue(byte[].class.getClassLoader());
        implOptions = in.readByte();
        authTrans = in.readByte();
        timeOutLongTap = in.readByte();
        TerTransData = in.readString();
        AutoRunFlag = in.readByte();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(kernelId);
        dest.writeString(countryCode);
        dest.writeString(mAcquierId);
        dest.writeString(terminalVersionNum);
        dest.writeString(merCateCode);
        dest.writeString(merchName);
        dest.writeInt(terminalType);
        dest.writeInt(termCapab);
        // writeValue prefixes the array with a type tag, so a null array is written as a null
        // marker and readValue in the constructor knows which kind of value follows.
        dest.writeValue(propKernelConfig);
        dest.writeByte(implOptions);
        dest.writeByte(authTrans);
        dest.writeByte(timeOutLongTap);
        dest.writeString(TerTransData);
        dest.writeByte(AutoRunFlag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static factory that Android looks up to rebuild PureTermParam objects; newArray only
     * allocates the array, leaving each slot null.
     */
    public static final Creator<PureTermParam> CREATOR = new Creator<PureTermParam>() {
        @Override
        public PureTermParam createFromParcel(Parcel in) {
            return new PureTermParam(in);
        }

        @Override
        public PureTermParam[] newArray(int size) {
            return new PureTermParam[size];
        }
    };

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

    public String getAcquierId() {
        return mAcquierId;
    }

    public void setAcquierId(String acquierId) {
        this.mAcquierId = acquierId;
    }

    public String getTerminalVersionNum() {
        return terminalVersionNum;
    }

    public void setTerminalVersionNum(String terminalVersionNum) {
        this.terminalVersionNum = terminalVersionNum;
    }

    public String getMerCateCode() {
        return merCateCode;
    }

    public void setMerCateCode(String merCateCode) {
        this.merCateCode = merCateCode;
    }

    public String getMerchName() {
        return merchName;
    }

    public void setMerchName(String merchName) {
        this.merchName = merchName;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public int getTermCapab() {
        return termCapab;
    }

    public void setTermCapab(int termCapab) {
        this.termCapab = termCapab;
    }

    public byte[] getPropKernelConfig() {
        return propKernelConfig;
    }

    public void setPropKernelConfig(byte[] pureKernel) {
        this.propKernelConfig = pureKernel;
    }

    public byte getImplOptions() {
        return implOptions;
    }

    public void setImplOptions(byte implOptions) {
        this.implOptions = implOptions;
    }

    public byte getAuthTrans() {
        return authTrans;
    }

    public void setAuthTrans(byte authTrans) {
        this.authTrans = authTrans;
    }

    public byte getTimeOutLongTap() {
        return timeOutLongTap;
    }

    public void setTimeOutLongTap(byte timeOutLongTap) {
        this.timeOutLongTap = timeOutLongTap;
    }

    public String getTerTransData() {
        return TerTransData;
    }

    public void setTerTransData(String param) {
        this.TerTransData = param;
    }

    public byte getAutoRunFlag() {
        return AutoRunFlag;
    }

    public void setAutoRunFlag(byte flag) {
        AutoRunFlag = flag;
    }
}
