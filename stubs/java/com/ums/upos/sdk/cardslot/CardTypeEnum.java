package com.ums.upos.sdk.cardslot;

/** Stand-in for the UMS UPOS SDK's card kinds: Mifare 1 and magnetic stripe cards. */
public enum CardTypeEnum {
    M1CARD, MAG_CARD
}
