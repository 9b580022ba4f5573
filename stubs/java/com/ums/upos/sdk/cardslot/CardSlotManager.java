package com.ums.upos.sdk.cardslot;

import android.os.Bundle;

import com.ums.upos.sdk.exception.CallServiceException;
import com.ums.upos.sdk.exception.SdkException;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the UMS UPOS SDK's card slots (the terminal is a device): no card is ever
 * presented here, so a read ends as the device's would at its timeout, with result code
 * RESULT_TIMEOUT and no card.
 */
public class CardSlotManager {
    public static final int RESULT_TIMEOUT = -2;

    private Map<CardSlotTypeEnum, Bundle> config;

    public void setConfig(Map<CardSlotTypeEnum, Bundle> config) throws SdkException, CallServiceException {
        this.config = config;
    }

    public void readCard(Set<CardSlotTypeEnum> slotTypes, Set<CardTypeEnum> cardTypes, int timeout,
                         OnCardInfoListener listener, Bundle bundle) throws SdkException, CallServiceException {
        if (config == null) {
            throw new SdkException("card slots not configured");
        }
        // Answers at once on the caller's thread, ignoring timeout.
        listener.onCardInfo(RESULT_TIMEOUT, null);
    }

    public void stopRead() throws SdkException, CallServiceException {
    }
}
