/*
 * An immutable print item holding a bitmap and its alignment; the width and height are read from
 * the bitmap itself rather than stored.
 */
package cn.com.pelribex.devices.print.bean;

import android.graphics.Bitmap;

import cn.com.pelribex.devices.print.base.FontAlign;

/**
 * 图片打印项: a bitmap printed at its own size with the given alignment.
 */
public class BitmapPrintBean extends PrintBindBean {
    private final Bitmap bitmap;
    private final FontAlign gravity;

    public BitmapPrintBean(Bitmap bitmap, FontAlign gravity) {
        this.bitmap = bitmap;
        this.gravity = gravity;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Reads the bitmap on each call, so a null bitmap fails here with a NullPointerException, not
     * when the bean is built.
     */
    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public FontAlign getGravity() {
        return gravity;
    }
}
