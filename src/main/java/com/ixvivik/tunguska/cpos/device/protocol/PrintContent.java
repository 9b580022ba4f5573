/*
 * Describes a print job as lines made of sections, where a section carries a style, text and/or a
 * bitmap, and carries the job across Android Parcel boundaries. Each level writes a count and then
 * its children, and reading rebuilds them in the same order. SectionContent first writes a bitmask
 * of which fields are present, so null fields are skipped and come back null. Builder collects
 * sections into a pending line, commits that line on addLine, and hands the finished content out
 * once.
 */
package com.ixvivik.tunguska.cpos.device.protocol;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PrintContent implements Parcelable {


    public static class SectionContent implements Parcelable {
        /**
         * Presence bits: 0x1 printStyle, 0x2 mText, 0x4 mBitmap; the reading constructor depends
         * on them.
         */
        private int flag = 0;

        public PrintStyle printStyle;
        public String mText;

        public Bitmap mBitmap;

        public SectionContent(PrintStyle printStyle, String text) {
             this.printStyle = printStyle;
             mText = text;
        }

        public SectionContent(Parcel in) {
            flag = in.readInt();

            // Reads must follow the write order (style, text, bitmap), or every later value in the
            // parcel is misread.
            if ((flag & 0x0001) != 0) {
                printStyle = in.readParcelable(PrintStyle.class.getClassLoader());
            }

            if ((flag & 0x0002) != 0) {
                mText = in.readString();
            }

            if ((flag & 0x0004) != 0) {
                mBitmap = in.readParcelable(Bitmap.class.getClassLoader());
            }
        }

        public static final Creator<SectionContent> CREATOR = new Creator<SectionContent>() {
            @Override
            public SectionContent createFromParcel(Parcel in) {
                return new SectionContent(in);
            }

            @Override
            public SectionContent[] newArray(int size) {
                return new SectionContent[size];
            }
        };

        public SectionContent() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {


            // Bits are OR-ed into the instance field; a text-only section writes the int 2
            // followed by the string.
            if (printStyle != null) {
                this.flag |= 0x0001;
            }

            if (mText != null) {
                this.flag |= 0x0002;
            }

            if (mBitmap != null) {
                this.flag |= 0x0004;
            }

            dest.writeInt(this.flag);

            if (printStyle != null) {
                dest.writeParcelable(printStyle, flags);
            }

            if (mText != null) {
                dest.writeString(mText);
            }

            if (mBitmap != null) {
                dest.writeParcelable(mBitmap, flags);
            }
        }
    }

    public static class LineContent implements Parcelable {
        public ArrayList<SectionContent> mSections;

        public LineContent() {

        }

        public LineContent(Parcel in) {
            int lineNum = in.readInt();

            // A count of 0 gives an empty list rather than null; appending in read order keeps the
            // written order even though i counts down.
            mSections = new ArrayList<>();
            for (int i = lineNum; i>0; i--) {
                SectionContent section = in.readParcelable(SectionContent.class.getClassLoader());
                mSections.add(section);
            }
        }

        public static final Creator<LineContent> CREATOR = new Creator<LineContent>() {
            @Override
            public LineContent createFromParcel(Parcel in) {
                return new LineContent(in);
            }

            @Override
            public LineContent[] newArray(int size) {
                return new LineContent[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public void addSection(SectionContent section) {
            // The list is created on first use, so a line built with the no-arg constructor has
            // null mSections until a section is added.
            if (mSections == null) {
                mSections = new ArrayList<>();
            }

            mSections.add(section);
        }

        public void reset() {
            // Keeps the list and only empties it, so a reset line writes a count of 0.
            if (mSections != null) {
                mSections.clear();
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // mSections must be non-null here, which holds after any addSection, reset-after-add
            // or construction from a Parcel.
            dest.writeInt(mSections.size());

            for (SectionContent section : mSections) {
                dest.writeParcelable(section, flags);
            }
        }
    }

    /**
     * Null until the first addLine; writeToParcel requires it to be set.
     */
    public ArrayList<LineContent> mLines;

    public void addLine(LineContent line) {
        if (mLines == null) {
            mLines = new ArrayList<>();
        }

        mLines.add(line);
    }

    public PrintContent() {

    }


    public PrintContent(Parcel parcel) {
        int lineNum = parcel.readInt();

        mLines = new ArrayList<>();
        // Rebuilds exactly lineNum lines in the order they were written.
        for (int i = lineNum; i>0; i--) {
            LineContent line = parcel.readParcelable(LineContent.class.getClassLoader());
            mLines.add(line);
        }
    }

    public static final Creator<PrintContent> CREATOR = new Creator<PrintContent>() {
        @Override
        public PrintContent createFromParcel(Parcel in) {
            return new PrintContent(in);
        }

        @Override
        public PrintContent[] newArray(int size) {
            return new PrintContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
       dest.writeInt(mLines.size());

       for (LineContent line : mLines) {
           dest.writeParcelable(line, i);
       }
    }

    /**
     * Usage: addSectionContent(a).addSectionContent(b).addLine().addSectionContent(c).addLine()
     * yields two lines, [a, b] and [c]; sections added after the last addLine are left out.
     */
    public static class Builder {
        public PrintContent mPrintContent;
        public LineContent  mCurrentLine;
        public SectionContent mCurrentSection;

        public Builder() {
            mPrintContent = new PrintContent();
        }

        public Builder addSectionContent(SectionContent section) {
            if (mCurrentLine == null) {
                mCurrentLine = new LineContent();
            }

            mCurrentLine.addSection(section);
            return this;
        }

        public Builder addLine() {
            // With no pending sections nothing is added, so repeated addLine calls create no empty
            // lines.
            if (mCurrentLine != null) {
                mPrintContent.addLine(mCurrentLine);
            }

            mCurrentLine = null;
            return this;
        }

        /**
         * Single use: mPrintContent becomes null, so a second call returns null and a later
         * addLine with a pending line would throw.
         */
        public PrintContent getPrintContent() {
            PrintContent tmpContent = mPrintContent;
            mPrintContent = null;
            return tmpContent;
        }
    }
}
