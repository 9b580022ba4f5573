package com.iboxpay.print.model;

/**
 * Stand-in for the iBoxPay print SDK's text settings (not served here): gravity and the width
 * and height scale of the font.
 */
public class CharacterParams {
    private int fontGravity;
    private int fontSizeWidth = 1;
    private int fontSizeHeight = 1;

    public void setFontGravity(int fontGravity) {
        this.fontGravity = fontGravity;
    }

    public void setFontSizeWidth(int fontSizeWidth) {
        this.fontSizeWidth = fontSizeWidth;
    }

    public void setFontSizeHeight(int fontSizeHeight) {
        this.fontSizeHeight = fontSizeHeight;
    }
}
