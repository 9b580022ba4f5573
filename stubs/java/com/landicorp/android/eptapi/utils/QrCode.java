package com.landicorp.android.eptapi.utils;

/**
 * Stand-in for the Landi EPT API's QR code description (not served here): the text and the
 * error correction level.
 */
public class QrCode {
    private final String text;
    private final int level;

    public QrCode(String text, int level) {
        this.text = text;
        this.level = level;
    }
}
