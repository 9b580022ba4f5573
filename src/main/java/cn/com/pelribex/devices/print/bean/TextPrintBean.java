/*
 * An immutable text line that can be made only through newBuilder, because the constructor is
 * private. The builder's defaults are empty text, left aligned, not bold and normal size, and
 * build copies whatever has been set into a new bean.
 */
package cn.com.pelribex.devices.print.bean;

import cn.com.pelribex.devices.print.base.FontSize;

/**
 * 文本打印项: one line of text, left aligned unless centred, in the normal size unless set.
 */
public class TextPrintBean extends PrintBindBean {
    /**
     * Holds the whole line despite its name; it starts as "" in the builder, so it is null only if
     * left(null) is called.
     */
    private final String left;
    /**
     * When false the line is left aligned; this item has no right alignment.
     */
    private final boolean center;
    private final boolean bold;
    private final FontSize size;

    /**
     * Copies the builder's values, so later builder calls do not affect beans that were already
     * built.
     */
    private TextPrintBean(Builder builder) {
        left = builder.left;
        center = builder.center;
        bold = builder.bold;
        size = builder.size;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getLeft() {
        return left;
    }

    public boolean isCenter() {
        return center;
    }

    public boolean isBold() {
        return bold;
    }

    public FontSize getSize() {
        return size;
    }

    public static class Builder {
        private String left = "";
        private boolean center;
        private boolean bold;
        private FontSize size = FontSize.normal;

        public Builder left(String left) {
            this.left = left;
            return this;
        }

        public Builder center(boolean center) {
            this.center = center;
            return this;
        }

        public Builder bold(boolean bold) {
            this.bold = bold;
            return this;
        }

        /**
         * Accepts null, and getSize then returns null instead of normal.
         */
        public Builder size(FontSize size) {
            this.size = size;
            return this;
        }

        public TextPrintBean build() {
            return new TextPrintBean(this);
        }
    }
}
