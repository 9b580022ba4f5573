/*
 * Bundles the contactless terminal settings for one kernel (terminal type and capabilities,
 * country code, reader capability bytes, kernel configuration, and default floor, CVM and
 * transaction limits) and moves them through a Parcel. writeToParcel and the Parcel constructor
 * walk the twelve fields in the same order, so the reader pulls each value from the position where
 * the writer put it. CREATOR is the entry point the platform uses to rebuild an instance. The
 * getters and setters give plain field access with no validation.
 */
package jalrarix.sdk4.emv.adp;

import android.os.Parcel;
import android.os.Parcelable;

public class AmexTermParam implements Parcelable {

    /**
     * Kernel ID
     **/
    private byte kernelId;

    /**
     * Terminal Type
     **/
    private int terminalType;

    /**
     * Terminal Floor Limit
     **/
    private long terFloorLimit;

    /**
     * Country Code
     **/
    private String countryCode;

    /**
     * Extended Terminal Capabilities
     **/
    private String exTermCapab;

    /**
     * Terminal Capabilities
     **/
    private int termCapab;

    /**
     * Enhanced contactless reader capabilities
     **/
    private byte[] enhCLCapa;

    /**
     * Proprietary kernel configuration
     **/
    private byte[] propKernelConfig;

    /**
     * Kernel 4 reader capabilities
     **/
    private byte kernel4ReaderCapa;

    /**
     * Default Floor Limit
     **/
    private long floorLimitDefault;

    /**
     * Default CVM required Limit
     **/
    private long cvmReqLimitDefault;

    /**
     * Default Transaction Limit
     **/
    private long transLimitDefault;

    /**
     * Starts with zero numbers and null strings and arrays; nothing is set until the setters run.
     */
    public AmexTermParam() {
    }

    public AmexTermParam(Parcel in) {
        this.kernelId = in.readByte();
        this.terminalType = in.readInt();
        this.terFloorLimit = in.readLong();
        // A String written as null reads back as null, so countryCode and exTermCapab may be null
        // after unparceling.
        this.countryCode = in.readString();
        this.exTermCapab = in.readString();
        this.termCapab = in.readInt();
        // readValue expects the type tag that writeValue puts before each array, so both arrays
        // must stay on the writeValue/readValue pair. A null array written this way comes back as
        // null.
        this.enhCLCapa = (byte[]) in.readValue(byte[].class.getClassLoader());
        this.propKernelConfig = (byte[]) in.readValue(byte[].class.getClassLoader());
        this.kernel4ReaderCapa = in.readByte();
        this.floorLimitDefault = in.readLong();
        this.cvmReqLimitDefault = in.readLong();
        this.transLimitDefault = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.kernelId);
        dest.writeInt(this.terminalType);
        dest.writeLong(this.terFloorLimit);
        dest.writeString(this.countryCode);
        dest.writeString(this.exTermCapab);
        dest.writeInt(this.termCapab);
        // writeValue tags each array with its type before the bytes, which lets a null array
        // survive the round trip. These two calls must stay in the same slots as the matching
        // reads in the constructor.
        dest.writeValue(this.enhCLCapa);
        dest.writeValue(this.propKernelConfig);
        dest.writeByte(this.kernel4ReaderCapa);
        dest.writeLong(this.floorLimitDefault);
        dest.writeLong(this.cvmReqLimitDefault);
        dest.writeLong(this.transLimitDefault);
    }

    public byte getKernelId() {
        return kernelId;
    }

    public void setKernelId(byte kernelId) {
        this.kernelId = kernelId;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public long getTerFloorLimit() {
        return terFloorLimit;
    }

    public void setTerFloorLimit(long terFloorLimit) {
        this.terFloorLimit = terFloorLimit;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getExTermCapab() {
        return exTermCapab;
    }

    public void setExTermCapab(String exTermCapab) {
        this.exTermCapab = exTermCapab;
    }

    public int getTermCapab() {
        return termCapab;
    }

    public void setTermCapab(int termCapab) {
        this.termCapab = termCapab;
    }

    public byte[] getEnhCLCapa() {
        return enhCLCapa;
    }

    /**
     * Keeps the caller's array itself rather than a copy, so later edits to that array change this
     * object; getEnhCLCapa hands out the same reference.
     */
    public void setEnhCLCapa(byte[] enhCLCapa) {
        this.enhCLCapa = enhCLCapa;
    }

    public byte[] getPropKernelConfig() {
        return propKernelConfig;
    }

    /**
     * Stores the given array by reference, as setEnhCLCapa does.
     */
    public void setPropKernelConfig(byte[] propKernelConfig) {
        this.propKernelConfig = propKernelConfig;
    }

    public byte getKernel4ReaderCapa() {
        return kernel4ReaderCapa;
    }

    public void setKernel4ReaderCapa(byte kernel4ReaderCapa) {
        this.kernel4ReaderCapa = kernel4ReaderCapa;
    }

    public long getFloorLimitDefault() {
        return floorLimitDefault;
    }

    public void setFloorLimitDefault(long floorLimitDefault) {
        this.floorLimitDefault = floorLimitDefault;
    }

    public long getCvmReqLimitDefault() {
        return cvmReqLimitDefault;
    }

    public void setCvmReqLimitDefault(long cvmReqLimitDefault) {
        this.cvmReqLimitDefault = cvmReqLimitDefault;
    }

    public long getTransLimitDefault() {
        return transLimitDefault;
    }

    public void setTransLimitDefault(long transLimitDefault) {
        this.transLimitDefault = transLimitDefault;
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<AmexTermParam> CREATOR = new Parcelable.Creator<AmexTermParam>() {
        public AmexTermParam createFromParcel(Parcel in) {
            return new AmexTermParam(in);
        }

        public AmexTermParam[] newArray(int size) {
            return new AmexTermParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
