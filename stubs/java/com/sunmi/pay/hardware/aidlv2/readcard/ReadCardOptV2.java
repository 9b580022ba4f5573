package com.sunmi.pay.hardware.aidlv2.readcard;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the Sunmi pay SDK's card reader service (a device): search for a card of the given
 * kinds, power a card off, and Mifare authentication and block reads (0 or the bytes read on
 * success, a negative code on failure).
 */
public interface ReadCardOptV2 extends IInterface {
    void checkCard(int cardType, CheckCardCallbackV2 callback, int timeout) throws RemoteException;

    void cancelCheckCard() throws RemoteException;

    int cardOff(int cardType) throws RemoteException;

    int mifareAuth(int block, int keyType, byte[] key) throws RemoteException;

    int mifareReadBlock(int block, byte[] buffer) throws RemoteException;
}
