/*
 * Holds one public key record (key id, modulus, exponent, checksum, rid and modulus length) and
 * moves it through an Android Parcel. writeToParcel and the Parcel constructor handle the six
 * fields in one fixed order.
 */
package jalrarix.sdk4.emv.jspeedy;

import android.os.Parcel;
import android.os.Parcelable;

public class JSpeedyCAPK implements Parcelable {
    private String keyID;
    private String modul;
    private String exponent;
    private String checkSum;
    private String rid;
    /**
     * modulusLen is stored separately from modul, and nothing here checks that the two agree; each
     * is set and parceled on its own.
     */
    private int modulusLen;

    public JSpeedyCAPK() {

    }

    /**
     * Must read in the same order writeToParcel writes: five strings, then the int.
     */
    public JSpeedyCAPK(Parcel in) {
        keyID = in.readString();
        modul = in.readString();
        exponent = in.readString();
        checkSum = in.readString();
        rid = in.readString();
        modulusLen = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyID);
        dest.writeString(modul);
        dest.writeString(exponent);
        dest.writeString(checkSum);
        dest.writeString(rid);
        dest.writeInt(modulusLen);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * newArray only allocates the array; each element stays null.
     */
    public static final Creator<JSpeedyCAPK> CREATOR = new Creator<JSpeedyCAPK>() {
        @Override
        public JSpeedyCAPK createFromParcel(Parcel in) {
            return new JSpeedyCAPK(in);
        }

        @Override
        public JSpeedyCAPK[] newArray(int size) {
            return new JSpeedyCAPK[size];
        }
    };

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
