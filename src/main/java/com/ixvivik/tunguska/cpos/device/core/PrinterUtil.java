/*
 * Turns a PrintContent into an ordered list of byte chunks for the printer to write one after
 * another. A manufacturer class found by reflection gets the first chance to build the list. If
 * that class cannot be loaded or invoked, later calls skip it and the built-in path is used
 * instead. That path walks lines, then sections, emitting style bytes and text or a rasterised
 * bitmap for each section, plus a newline after each line. Bitmaps become one bit per dot, 48
 * bytes for each row of 384 dots with the leftmost dot in the high bit, placed after a few
 * reserved header bytes.
 */
package com.ixvivik.tunguska.cpos.device.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.ixvivik.tunguska.cpos.device.protocol.PrintContent;
import com.ixvivik.tunguska.cpos.device.protocol.PrintStyle;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Vector;

public class PrinterUtil {
    private static final String TAG = "CPos" + PrinterUtil.class.getSimpleName();
    /**
     * Printable dots per row. WIDTH below is this divided by 8, at one bit per dot.
     */
    public static final int BIT_WIDTH = 384;

    private static final int WIDTH = 48;
    private static final int DC2V_HEAD = 4;
    private static final int GSV_HEAD = 8;

    /**
     * Rows per block when a raster buffer is split. With WIDTH 48 this makes MAX_UNITS 200 * 48 =
     * 9600 bytes.
     */
    private static final int DOT_LINE_LIMIT = 200;

    private static Method gManufactorGetPrintContentDataMethod;
    /**
     * Set after the first failed reflective load, so every later call returns null at once and the
     * built-in path is used.
     */
    private static boolean bLoadManufactorFailed;

    private static ArrayList<byte[]> loadAndUseManufactorPrinterUtil(PrintContent content) {
        ArrayList<byte[]> contenList = null;
        if (bLoadManufactorFailed) {
            return contenList;
        }
        try {
            // Any failure here, from a missing class to an exception thrown inside the invoked
            // method, lands in the catch.
            Class cls = Class
                    .forName("com.ixvivik.tunguska.cpos.device.manufactor.PrinterUtil");
            gManufactorGetPrintContentDataMethod = cls.getMethod("getPrintContenData",
                    new Class[] {PrintContent.class});
            // The method is invoked with a null receiver, so it must be static. A null result also
            // sends the caller to the built-in path, but without setting the failure flag.
            contenList = (ArrayList<byte[]>) gManufactorGetPrintContentDataMethod.invoke(null,
                    content);
        } catch (Exception e) {
            e.printStackTrace();
            bLoadManufactorFailed = true;
            contenList = null;
        }
        return contenList;
    }

    /**
     * For each line the output holds its section chunks followed by one newline chunk. Content
     * with null mLines yields an empty list.
     */
    public static ArrayList<byte[]> getPrintContenData(PrintContent content) {
        ArrayList<byte[]> contenList = loadAndUseManufactorPrinterUtil(content);
        if (contenList != null) {
            return contenList;
        }
        contenList = new ArrayList<byte[]>();

        System.setProperty("BitmapIndex", "");

        ArrayList<PrintContent.LineContent> mLines = content.mLines;
        Log.e(TAG, "PrintContent:" + content);
        if (mLines != null) {
            for (int i = 0; i < mLines.size(); i++) {
                addPrintLines(mLines.get(i), contenList);
                // The newline is encoded with the platform default charset.
                contenList.add("\n".getBytes());
            }
        }
        return contenList;
    }

    private static void addPrintLines(PrintContent.LineContent content, ArrayList<byte[]> outContentList) {
        ArrayList<PrintContent.SectionContent> mSections = content.mSections;
        Log.e(TAG, "LineContent:" + mSections);
        if (mSections != null) {
            for (int i = 0; i < mSections.size(); i++) {
                addPrintSectionContent(mSections.get(i), outContentList);
            }
        }
    }

    private static void addPrintSectionContent(PrintContent.SectionContent content,
            ArrayList<byte[]> outContentList) {
        Log.e(TAG, "SectionContent:" + content);
        // A section with both text and a bitmap emits its text chunks before its bitmap.
        if (content != null) {
            if (content.mText != null) {
                addPrintText(content.printStyle, content.mText, outContentList);
            }
            if (content.mBitmap != null) {
                addPrintBitmap(content.printStyle, content.mBitmap, outContentList);
            }
        }
    }

    private static void addPrintBitmap(PrintStyle printStyle, Bitmap bitmap,
            ArrayList<byte[]> outContentList) {
        if (printStyle == null) {
            printStyle = new PrintStyle();
        }

        // Bitmaps are rasterised in the GSV layout, using the style's left and top margins.
        printBitmapGSVMSB(bitmap, printStyle, outContentList);
    }

    private static void addPrintText(PrintStyle printStyle, String text,
            ArrayList<byte[]> outContentList) {
        // printStyle may be null
        if (printStyle == null) {
            printStyle = new PrintStyle();
        }
        Log.e(TAG, "PrintStyle:" + printStyle + ":" + printStyle.mFont + ":" + printStyle.mAlign);
        try {
            // Each text section adds five chunks in this order: font, alignment, line spacing,
            // word spacing, then the text itself.
            byte[] font = getFont(printStyle);
            Log.e(TAG, "Font:" + font);
            outContentList.add(font);
            outContentList.add(getAlign(printStyle));
            outContentList.add(getLineSpacing(printStyle));
            outContentList.add(getWordSpacing(printStyle));
            outContentList.add(text.getBytes(""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public static byte[] getFont(PrintStyle printStyle) {
        Log.e("mFont:", "" + printStyle.mFont);
        byte[] ret = null;
        // Only font values 0 to 8 are matched; any other value leaves ret null.
        switch (printStyle.mFont) {
            case 0:
                ret = new byte[] {};
                break;
            case 1:
                ret = new byte[] {};
                break;
            case 2:
                ret = new byte[] {};
                break;
            case 3:
                ret = new byte[] {};
                break;
            case 4:
                ret = new byte[] {};
                break;
            case 5:
                ret = new byte[] {};
                break;
            case 6:
                ret = new byte[] {};
                break;
            case 7:
                ret = new byte[] {};
                break;
            case 8:
                ret = new byte[] {};
                break;
        }
        return ret;
    }

    public static byte[] getAlign(PrintStyle printStyle) {
        byte[] ret = null;
        // Only alignments 0 to 2 are matched; any other value returns null.
        switch (printStyle.mAlign) {
            case 0:
                ret = new byte[] {};
                break;
            case 1:
                ret = new byte[] {};
                break;
            case 2:
                ret = new byte[] {};
                break;
        }
        return ret;
    }

    public static byte[] getLineSpacing(PrintStyle printStyle) {
        byte[] ret = null;
        // The spacing must fit one unsigned byte. For example, 30 gives 1B 33 1E, while 256 or -1
        // gives null.
        if (printStyle.mLineSpacing >= 0 && printStyle.mLineSpacing <= 0xFF) {
            byte layout = (byte) (printStyle.mLineSpacing);
            ret = new byte[] {0x1B, 0x33, layout};
        }
        return ret;
    }

    public static byte[] getWordSpacing(PrintStyle printStyle) {
        byte[] ret = null;
        // Only negative values are rejected. The cast keeps the low eight bits, so 300 becomes 300
        // - 256 = 44.
        if (printStyle.mWordSpacing >= 0) {
            byte wordSpace = (byte) printStyle.mWordSpacing;
            ret = new byte[] {0x1B, 0x20, wordSpace};
        }

        return ret;
    }

    private static final int MAX_UNITS = DOT_LINE_LIMIT * WIDTH;

    private static void printBitmapDV2VMSBslow(Bitmap bitmap, PrintStyle printStyle,
            ArrayList<byte[]> outContentList) {
        byte[] bytes = generateBitmapArrayDC2V_MSB(bitmap, printStyle.mBitmapMarginLeft,
                printStyle.mBitmapMarginTop);

        byte[] feedbyte = new byte[] {};
        outContentList.add(new byte[] {});
        Vector<byte[]> blocks = checkBufferLength(bytes);
        for (int i = 0; i < blocks.size(); i++) {
            byte[] tmp = blocks.elementAt(i);
            int ln = tmp.length / WIDTH;
            outContentList.add(new byte[] {});
            outContentList.add(tmp);
        }

        outContentList.add(feedbyte);
    }

    /**
     * Splits a raster buffer into blocks of at most MAX_UNITS bytes. A buffer that fits is
     * returned whole, header included. A longer one is cut from offset 4 onward, leaving the
     * header out. For 20004 bytes this gives 9600 from offset 4, 9600 from 9604, and the remaining
     * 800 from 19204.
     */
    private static Vector<byte[]> checkBufferLength(byte[] source) {
        Vector<byte[]> blocks = new Vector<byte[]>();

        if (source.length <= MAX_UNITS) {
            blocks.add(source);
            return blocks;
        }

        // blocks are taken after the DC2V header
        int start = 4;
        int tmp_len = 4;
        while (start < source.length) {
            // When exactly MAX_UNITS bytes remain, the else branch takes them, so the last block
            // is never empty.
            if ((start + MAX_UNITS) < source.length) {
                tmp_len = MAX_UNITS;
            } else {
                tmp_len = source.length - start;
            }

            byte[] block = new byte[tmp_len];
            System.arraycopy(source, start, block, 0, tmp_len);

            start += tmp_len;
            blocks.add(block);
        }

        return blocks;
    }

    private static void printBitmapDV2VMSB(Bitmap bitmap, PrintStyle printStyle,
            ArrayList<byte[]> outContentList) {
        byte[] bytes = generateBitmapArrayDC2V_MSB(bitmap, printStyle.mBitmapMarginLeft,
                printStyle.mBitmapMarginTop);
        int w_bytes = (bytes.length - DC2V_HEAD) / WIDTH;
        byte[] feedbyte = {};
        outContentList.add(new byte[] {});

        byte[] hhead = new byte[] {};
        System.arraycopy(hhead, 0, bytes, 0, DC2V_HEAD);

        outContentList.add(bytes);// first line
        outContentList.add(feedbyte);// feedbyte
    }

    private static byte[] generateBitmapArrayDC2V_MSB(Bitmap bitmap, int left, int top) {
        // Allocates one row of WIDTH bytes per bitmap row plus one per top-margin row, after
        // DC2V_HEAD header bytes. Margin rows stay zero and so hold no dots.
        byte[] result = new byte[(bitmap.getHeight() + top) * WIDTH + DC2V_HEAD];
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int real_x = x + left;
                // Pixels pushed past dot 383 by the left margin are dropped. The break ends the
                // row because later x values only move further right.
                if (real_x >= BIT_WIDTH) {
                    break;
                }

                int color = bitmap.getPixel(x, y);
                int a = Color.alpha(color);
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);

                // Only the red channel decides here: a pixel with red below 128 becomes a dot
                // whatever its green, blue or alpha.
                if (r < 128) {
                    int index = real_x / 8;
                    // For example, dot real_x = 10 lands in byte 1 as mask 0x80 >> 2 = 0x20, so
                    // the leftmost dot of each byte sits in its high bit.
                    result[DC2V_HEAD + (y + top) * WIDTH + index] |= 0x80 >> (real_x - index * 8);
                }
            }
        }
        return result;
    }

    private static void printBitmapGSVMSB(Bitmap bitmap, PrintStyle printStyle,
            ArrayList<byte[]> outContentList) {
        byte[] bytes = generateBitmapArrayGSV_MSB(bitmap, printStyle.mBitmapMarginLeft,
                printStyle.mBitmapMarginTop);
        int h_bytes = (bytes.length - GSV_HEAD) / WIDTH;

        byte[] hhead = new byte[] {};
        System.arraycopy(hhead, 0, bytes, 0, GSV_HEAD);
        // The whole raster, header and all rows, goes out as a single chunk without being split
        // into blocks.
        outContentList.add(bytes);
    }

    private static byte[] generateBitmapArrayGSV_MSB(Bitmap bitmap, int left, int top) {
        // Uses the same layout as the DC2V raster, but the pixel rows start after GSV_HEAD bytes.
        byte[] result = new byte[(bitmap.getHeight() + top) * WIDTH + GSV_HEAD];
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int real_x = x + left;
                if (real_x >= BIT_WIDTH) {
                    break;
                }

                int color = bitmap.getPixel(x, y);
                int a = Color.alpha(color);
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);
                double grey = r * 0.2999 + g * 0.587 + b * 0.114;

                // A pixel becomes a dot when any channel is below 128, so saturated colours such
                // as pure red 255,0,0 print as dots.
                if (r < 128 || g < 128 || b < 128 || grey < 128.0) {
                    int index = real_x / 8;
                    result[GSV_HEAD + (y + top) * WIDTH + index] |= 0x80 >> (real_x - index * 8);
                }
            }
        }
        return result;
    }

    /**
     * Reads an Android system property by reflection on android.os.SystemProperties.get(key,
     * default). Any reflection failure returns defaultValue.
     */
    private static String getSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getDeclaredMethod("get", String.class, String.class);
            value = (String) (get.invoke(c, key, defaultValue));
        } catch (Exception e) {
            return defaultValue;
        }
        return value;
    }
}
