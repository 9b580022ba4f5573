/*
 * Holds one revocation entry made of the strings rid, capki and certSerial, and moves it through
 * an Android Parcel. writeToParcel and the Parcel constructor keep the same order: rid, capki,
 * certSerial.
 */
package jalrarix.sdk4.emv.jspeedy;

import android.os.Parcel;
import android.os.Parcelable;

public class JSpeedyRevoke implements Parcelable {
    private String rid;
    private String capki;
    private String certSerial;

    /**
     * Leaves all three fields null until the setters run.
     */
    public JSpeedyRevoke() {

    }

    /**
     * Reads the three strings in write order; a null written for any of them is read back as null.
     */
    public JSpeedyRevoke(Parcel in) {
        rid = in.readString();
        capki = in.readString();
        certSerial = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rid);
        dest.writeString(capki);
        dest.writeString(certSerial);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JSpeedyRevoke> CREATOR = new Creator<JSpeedyRevoke>() {
        @Override
        public JSpeedyRevoke createFromParcel(Parcel in) {
            return new JSpeedyRevoke(in);
        }

        @Override
        public JSpeedyRevoke[] newArray(int size) {
            return new JSpeedyRevoke[size];
        }
    };

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getCapki() {
        return capki;
    }

    public void setCapki(String capki) {
        this.capki = capki;
    }

    public String getCertSerial() {
        return certSerial;
    }

    public void setCertSerial(String certSerial) {
        this.certSerial = certSerial;
    }
}
