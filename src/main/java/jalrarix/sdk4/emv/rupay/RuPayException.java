/*
 * Pairs a pan string with a panIndex byte and moves the pair across Android Parcels; despite its
 * name it implements only Parcelable and cannot be thrown.
 */
package jalrarix.sdk4.emv.rupay;

import android.os.Parcel;
import android.os.Parcelable;

public class RuPayException implements Parcelable {
    public static final Creator<RuPayException> CREATOR = new Creator<RuPayException>() {
        @Override
        public RuPayException createFromParcel(Parcel in) {
            return new RuPayException(in);
        }

        @Override
        public RuPayException[] newArray(int size) {
            return null;
        }
    };

    private String pan;
    /**
     * Signed byte: (byte) 255 is held and returned as -1.
     */
    private byte panIndex;

    public RuPayException() {
    }

    /**
     * Reads the string and then the byte, the order writeToParcel uses; an instance that was never
     * set round-trips as null and 0.
     */
    public RuPayException(Parcel in) {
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
