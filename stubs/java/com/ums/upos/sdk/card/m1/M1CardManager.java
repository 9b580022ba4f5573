package com.ums.upos.sdk.card.m1;

import com.ums.upos.sdk.exception.CallServiceException;
import com.ums.upos.sdk.exception.SdkException;

/**
 * Stand-in for the UMS UPOS SDK's Mifare 1 card access (the terminal is a device): no card is in
 * the field here, so authentication and reads answer RESULT_NO_CARD.
 */
public class M1CardManager {
    public static final int RESULT_NO_CARD = -1;

    public int authority(AuthEntity authEntity) throws SdkException, CallServiceException {
        return RESULT_NO_CARD;
    }

    public int readBlock(BlockEntity blockEntity) throws SdkException, CallServiceException {
        return RESULT_NO_CARD;
    }
}
