package com.ums.upos.sdk.cardslot;

/** Stand-in for the UMS UPOS SDK's card slots: magnetic swipe and contactless (RF). */
public enum CardSlotTypeEnum {
    SWIPE, RF
}
