package com.ums.upos.sdk.printer;

/**
 * Stand-in for the UMS UPOS SDK's print darkness levels (not served here).
 */
public enum GrayLevelEnum {
    LEVEL_10
}
