/*
 * An immutable QR code print item that can be made only through Builder, because the constructor
 * is private. The builder starts from the defaults and build copies its current values into a new
 * bean.
 */
package cn.com.pelribex.devices.print.bean;

import cn.com.pelribex.devices.print.base.FontAlign;

/**
 * 二维码打印项: the text to encode, the code's size in dots (200 x 200 unless set) and its
 * alignment (centred unless set).
 */
public class QRPrintBean extends PrintBindBean {
    private final String text;
    /**
     * Always 200, because Builder has no width setter; calling height(300) alone gives a 200 x 300
     * code.
     */
    private final int width;
    private final int height;
    private final FontAlign gravity;

    /**
     * Copies the builder's values, so builder calls made after build do not change a bean that was
     * already built.
     */
    private QRPrintBean(Builder builder) {
        text = builder.text;
        width = builder.width;
        height = builder.height;
        gravity = builder.gravity;
    }

    public String getText() {
        return text;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public FontAlign getGravity() {
        return gravity;
    }

    public static class Builder {
        private final String text;
        private int width = 200;
        private int height = 200;
        private FontAlign gravity = FontAlign.center;

        /**
         * The text is taken as given and is not checked for null or empty here.
         */
        public Builder(String text) {
            this.text = text;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder gravity(FontAlign gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Each call makes a new bean from the builder's current values, so one builder can produce
         * several beans.
         */
        public QRPrintBean build() {
            return new QRPrintBean(this);
        }
    }
}
