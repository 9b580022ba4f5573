/*
 * Holds one key record, with keyID, modul, exponent, checkSum and rid as strings plus an int
 * modulusLen, and moves it across Android Parcels. Nothing ties modulusLen to the length of modul:
 * the class stores whatever the setters receive and checks nothing.
 */
package jalrarix.sdk4.emv.mir;

import android.os.Parcel;
import android.os.Parcelable;

public class MirCAPK implements Parcelable {
    /**
     * Builds instances only through the Parcel constructor; no other creation logic runs.
     */
    public static final Parcelable.Creator<MirCAPK> CREATOR = new Creator<MirCAPK>() {
        @Override
        public MirCAPK createFromParcel(Parcel source) {
            return new MirCAPK(source);
        }

        @Override
        public MirCAPK[] newArray(int size) {
            return null;
        }
    };

    private String keyID;
    private String modul;
    private String exponent;
    private String checkSum;
    private String rid;
    private int modulusLen;

    public MirCAPK() {
    }

    /**
     * Reads five strings and then one int, the exact order writeToParcel writes; any mismatch
     * would shift every later read.
     */
    public MirCAPK(Parcel in) {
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
