package com.ums.upos.sdk.card.m1;

/** Stand-in for the UMS UPOS SDK's Mifare authentication request: block, key kind, key, card. */
public class AuthEntity {
    private int blkNo;
    private KeyTypeEnum keyType;
    private byte[] pwd;
    private String serialNo;

    public void setBlkNo(int blkNo) {
        this.blkNo = blkNo;
    }

    public void setKeyType(KeyTypeEnum keyType) {
        this.keyType = keyType;
    }

    public void setPwd(byte[] pwd) {
        this.pwd = pwd;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSerialNo() {
        return serialNo;
    }
}
