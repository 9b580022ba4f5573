/*
 * Holds one AID entry, with its transaction type and three terminal action codes (default, denial,
 * online), all as strings. It parcels them as five Strings in declaration order, and the protected
 * Parcel constructor reads them back in that same order. CREATOR exposes that constructor to the
 * platform. The setters store values unchecked, so any field may be null or empty.
 */
package jalrarix.sdk4.emv.adp;

import android.os.Parcel;
import android.os.Parcelable;

public class DPASAID implements Parcelable {

    /**
     * Transaction Type
     **/
    private String transType;

    /**
     * AID
     **/
    private String aid;

    /**
     * Terminal Action Code default
     **/
    private String TACDefault;

    /**
     * Terminal Action Code Denial
     **/
    private String TACDenial;

    /**
     * Terminal Action Code Online
     **/
    private String TACOnline;

    public DPASAID() {

    }

    /**
     * Any String written as null reads back as null, so callers must not assume a field is set
     * after unparceling.
     */
    protected DPASAID(Parcel in) {
        transType = in.readString();
        aid = in.readString();
        TACDefault = in.readString();
        TACDenial = in.readString();
        TACOnline = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transType);
        dest.writeString(aid);
        dest.writeString(TACDefault);
        dest.writeString(TACDenial);
        dest.writeString(TACOnline);
    }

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

    public String getTACDefault() {
        return TACDefault;
    }

    public void setTACDefault(String TACDefault) {
        this.TACDefault = TACDefault;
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

    /**
     * Uses the protected constructor to rebuild an entry; newArray returns null-filled slots.
     */
    public static final Parcelable.Creator<DPASAID> CREATOR = new Parcelable.Creator<DPASAID>() {
        @Override
        public DPASAID createFromParcel(Parcel in) {
            return new DPASAID(in);
        }

        @Override
        public DPASAID[] newArray(int size) {
            return new DPASAID[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
