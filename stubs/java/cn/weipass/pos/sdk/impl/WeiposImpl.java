package cn.weipass.pos.sdk.impl;

import cn.weipass.pos.sdk.LatticePrinter;

/**
 * Stand-in for the WeiPOS SDK's entry point (not served here; the terminal is a device): it
 * opens the printer stand-in.
 */
public class WeiposImpl {
    private static final WeiposImpl INSTANCE = new WeiposImpl();

    public static WeiposImpl as() {
        return INSTANCE;
    }

    public LatticePrinter openLatticePrinter() {
        return new LatticePrinter();
    }
}
