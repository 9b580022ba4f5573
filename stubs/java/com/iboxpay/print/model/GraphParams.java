package com.iboxpay.print.model;

/**
 * Stand-in for the iBoxPay print SDK's image settings (not served here): size and gravity.
 */
public class GraphParams {
    private final int width;
    private final int height;
    private final int gravity;

    public GraphParams(int width, int height, int gravity) {
        this.width = width;
        this.height = height;
        this.gravity = gravity;
    }
}
