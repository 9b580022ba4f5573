package com.iboxpay.print.model;

import android.graphics.Bitmap;

/**
 * Stand-in for the iBoxPay print SDK's job item (not served here): a text with its settings, or
 * an image with its settings.
 */
public class PrintItemJobInfo {
    private String text;
    private CharacterParams characterParams;
    private Bitmap bitmap;
    private GraphParams graphParams;

    public PrintItemJobInfo(String text, CharacterParams params) {
        this.text = text;
        this.characterParams = params;
    }

    public PrintItemJobInfo(Bitmap bitmap, GraphParams params) {
        this.bitmap = bitmap;
        this.graphParams = params;
    }
}
