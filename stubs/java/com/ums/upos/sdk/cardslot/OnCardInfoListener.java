package com.ums.upos.sdk.cardslot;

/** Stand-in for the UMS UPOS SDK's card read callback: result code 0 with the card found. */
public interface OnCardInfoListener {
    void onCardInfo(int resultCode, CardInfoEntity cardInfo);
}
