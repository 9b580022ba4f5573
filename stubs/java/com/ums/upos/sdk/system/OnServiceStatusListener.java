package com.ums.upos.sdk.system;

/**
 * Stand-in for the UMS (China UnionPay Merchant Services) UPOS SDK's login listener (not served
 * here): the device service's status after a login.
 */
public interface OnServiceStatusListener {
    void onStatus(int status);
}
