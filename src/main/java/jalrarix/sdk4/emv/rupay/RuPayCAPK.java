/*
 * Stores one key record, with keyID, modul, exponent, checkSum and rid as strings and modulusLen
 * as an int, and passes it across Android Parcels. Its fields and parcel layout match the key
 * class in the mir package, but the two are distinct Java types and cannot be assigned to each
 * other.
 */
package jalrarix.sdk4.emv.rupay;

import android.os.Parcel;
import android.os.Parcelable;

public class RuPayCAPK implements Parcelable {
    /**
     * Delegates to the Parcel constructor for each instance.
     */
    public static final Parcelable.Creator<RuPayCAPK> CREATOR = new Creator<RuPayCAPK>() {
        @Override
        public RuPayCAPK createFromParcel(Parcel source) {
            return new RuPayCAPK(source);
        }

        @Override
        public RuPayCAPK[] newArray(int size) {
            return null;
        }
    };

    private String keyID;
    private String modul;
    private String exponent;
    private String checkSum;
    private String rid;
    private int modulusLen;

    public RuPayCAPK() {
    }

    /**
     * Consumes five strings and then a 4-byte int in writeToParcel's order; modulusLen is not
     * derived from modul, so 0 comes back if it was never set.
     */
    public RuPayCAPK(Parcel in) {
        this.keyID = in.readString();
        this.modul = in.readString();
        this.exponent = in.readString();
        this.checkSum = in.readString();
        this.rid = in.readString();
        this.modulusLen = in.readInt();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyID);
        dest.writeString(this.modul);
        dest.writeString(this.exponent);
        dest.writeString(this.checkSum);
        dest.writeString(this.rid);
        dest.writeInt(this.modulusLen);
    }


    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    public String getModul() {
        return modul;
    }

    public void setModul(String modul) {
        this.modul = modul;
    }

    public String getExponent() {
        return exponent;
    }

    public void setExponent(String exponent) {
        this.exponent = exponent;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getModulusLen() {
        return modulusLen;
    }

    public void setModulusLen(int modulusLen) {
        this.modulusLen = modulusLen;
    }
}
