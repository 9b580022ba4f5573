/*
 * Holds one set of limits keyed by a one-byte ID (floor, CVM-required and transaction limits) and
 * carries it across Android process boundaries as a Parcelable. The Parcel constructor reads the
 * fields back one by one, and CREATOR hands the platform that constructor so it can rebuild
 * instances from a Parcel.
 */
package jalrarix.sdk4.emv.adp;

import android.os.Parcel;
import android.os.Parcelable;

public class AmexDRL implements Parcelable {

    /**
     * DRL ID
     **/
    private byte id;

    /**
     * Floor Limit
     **/
    private long floorLimitDRL;

    /**
     * CVM Required Limit
     **/
    private long cvmReqLimiDRL;

    /**
     * Transaction Limit
     **/
    private long transLimitDRL;

    /**
     * Leaves every field at zero; callers fill it in through the setters.
     */
    public AmexDRL() {
    }

    /**
     * Reads the fields in a fixed sequence: id, floor, CVM-required, then transaction limit. A
     * Parcel carries no field names, so any change here must be mirrored in writeToParcel.
     */
    public AmexDRL(Parcel in) {
        this.id = in.readByte();
        this.floorLimitDRL = in.readLong();
        this.cvmReqLimiDRL = in.readLong();
        this.transLimitDRL = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeLong(this.floorLimitDRL);
        dest.writeLong(this.cvmReqLimiDRL);
        dest.writeLong(this.transLimitDRL);
    }

    public byte getId() {
        return id;
    }

    public void setId(byte id) {
        this.id = id;
    }

    public long getFloorLimitDRL() {
        return floorLimitDRL;
    }

    public void setFloorLimitDRL(long floorLimitDRL) {
        this.floorLimitDRL = floorLimitDRL;
    }

    public long getCvmReqLimiDRL() {
        return cvmReqLimiDRL;
    }

    public void setCvmReqLimiDRL(long cvmReqLimiDRL) {
        this.cvmReqLimiDRL = cvmReqLimiDRL;
    }

    public long getTransLimitDRL() {
        return transLimitDRL;
    }

    public void setTransLimitDRL(long transLimitDRL) {
        this.transLimitDRL = transLimitDRL;
    }

    public static final Parcelable.Creator<AmexDRL> CREATOR = new Parcelable.Creator<AmexDRL>() {
        public AmexDRL createFromParcel(Parcel in) {
            return new AmexDRL(in);
        }

        public AmexDRL[] newArray(int size) {
            return new AmexDRL[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
