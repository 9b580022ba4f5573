package com.ums.upos.sdk.cardslot;

/** Stand-in for the UMS UPOS SDK's card found in a slot: its kind, serial number and track 2. */
public class CardInfoEntity {
    private final CardTypeEnum acturalEnterType;
    private final String cardNo;
    private final String tk2;

    public CardInfoEntity(CardTypeEnum acturalEnterType, String cardNo, String tk2) {
        this.acturalEnterType = acturalEnterType;
        this.cardNo = cardNo;
        this.tk2 = tk2;
    }

    public CardTypeEnum getActuralEnterType() {
        return acturalEnterType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getTk2() {
        return tk2;
    }
}
