/*
 * Holds a pan string and a panIndex byte and moves them across Android Parcels; it implements only
 * Parcelable and is not a Throwable, so it cannot be thrown.
 */
package jalrarix.sdk4.emv.jspeedy;

import android.os.Parcel;
import android.os.Parcelable;

public class JSpeedyException implements Parcelable{
    public static final Creator<JSpeedyException> CREATOR = new Creator<JSpeedyException>() {
        @Override
        public JSpeedyException createFromParcel(Parcel in) {
            return new JSpeedyException(in);
        }

        @Override
        public JSpeedyException[] newArray(int size) {
            return null;
        }
    };

    private String pan;
    private byte panIndex;

    public JSpeedyException(){}
    /**
     * Reads the string first and then the byte, the same order writeToParcel writes them, so a
     * pair that was never set comes back as null and 0.
     */
    public JSpeedyException(Parcel in) {
        pan = in.readString();
        panIndex = in.readByte();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pan);
        dest.writeByte(panIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPAN() {
        return pan;
    }

    public void setPAN(String pan) {
        this.pan = pan;
    }

    public byte getPANIndex() {
        return panIndex;
    }

    public void setPANIndex(byte panIndex) {
        this.panIndex = panIndex;
    }
}
