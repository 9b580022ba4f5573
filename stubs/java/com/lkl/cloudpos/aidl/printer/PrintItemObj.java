package com.lkl.cloudpos.aidl.printer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Lakala cloud POS SDK's text line (not served here): the text with its font
 * size, boldness and alignment, sent to AidlPrinter.printText as a parcelable.
 */
public class PrintItemObj implements Parcelable {
    public enum ALIGN {
        LEFT,
        CENTER
    }

    private String text;
    private int fontSize;
    private boolean bold;
    private ALIGN align = ALIGN.LEFT;

    public PrintItemObj(String text) {
        this.text = text;
    }

    protected PrintItemObj(Parcel in) {
        text = in.readString();
        fontSize = in.readInt();
        bold = in.readInt() != 0;
        align = ALIGN.values()[in.readInt()];
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setAlign(ALIGN align) {
        this.align = align;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(fontSize);
        dest.writeInt(bold ? 1 : 0);
        dest.writeInt(align.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrintItemObj> CREATOR = new Creator<PrintItemObj>() {
        @Override
        public PrintItemObj createFromParcel(Parcel in) {
            return new PrintItemObj(in);
        }

        @Override
        public PrintItemObj[] newArray(int size) {
            return new PrintItemObj[size];
        }
    };
}
