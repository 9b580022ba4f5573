package com.ums.upos.sdk.card.m1;

/** Stand-in for the UMS UPOS SDK's Mifare sector key kinds. */
public enum KeyTypeEnum {
    KEY_A, KEY_B
}
