package com.ixvivik.tunguska.cpos.device.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How one section of a PrintContent is printed: font code, alignment (0 left, 1 centre, 2
 * right), line and word spacing, and the margins of a bitmap. It travels inside the section's
 * parcel, so the fields are written and read in one fixed order.
 */
public class PrintStyle implements Parcelable {
    public int mFont;
    public int mAlign;
    public int mLineSpacing;
    public int mWordSpacing;
    public int mBitmapMarginLeft;
    public int mBitmapMarginTop;

    public PrintStyle() {
    }

    /**
     * Reads the six ints in the same order writeToParcel writes them. A field added, dropped or
     * moved on one side only shifts every later value.
     */
    protected PrintStyle(Parcel in) {
        mFont = in.readInt();
        mAlign = in.readInt();
        mLineSpacing = in.readInt();
        mWordSpacing = in.readInt();
        mBitmapMarginLeft = in.readInt();
        mBitmapMarginTop = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mFont);
        dest.writeInt(mAlign);
        dest.writeInt(mLineSpacing);
        dest.writeInt(mWordSpacing);
        dest.writeInt(mBitmapMarginLeft);
        dest.writeInt(mBitmapMarginTop);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    public static final Creator<PrintStyle> CREATOR = new Creator<PrintStyle>() {
        @Override
        public PrintStyle createFromParcel(Parcel in) {
            return new PrintStyle(in);
        }

        @Override
        public PrintStyle[] newArray(int size) {
            return new PrintStyle[size];
        }
    };
}
