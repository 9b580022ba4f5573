package com.ums.upos.sdk.card.m1;

/** Stand-in for the UMS UPOS SDK's Mifare block: its number and the buffer a read fills. */
public class BlockEntity {
    private int blkNo;
    private byte[] blkData;

    public void setBlkNo(int blkNo) {
        this.blkNo = blkNo;
    }

    public void setBlkData(byte[] blkData) {
        this.blkData = blkData;
    }

    public byte[] getBlkData() {
        return blkData;
    }
}
