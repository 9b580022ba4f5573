package sunmi.paylib;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;

import com.sunmi.pay.hardware.aidlv2.readcard.CheckCardCallbackV2;
import com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2;

/**
 * Stand-in for the Sunmi pay kernel (the P1's card reader is a device): initPaySDK connects at
 * once and hands out the card reader in mReadCardOptV2. No card is ever presented here: a card
 * search waits until it is cancelled, and Mifare calls answer NO_CARD.
 */
public class SunmiPayKernel {
    public static final int NO_CARD = -1;

    private static final SunmiPayKernel INSTANCE = new SunmiPayKernel();

    public ReadCardOptV2 mReadCardOptV2;

    private ConnectCallback connectCallback;

    public interface ConnectCallback {
        void onConnectPaySDK();

        void onDisconnectPaySDK();
    }

    public static SunmiPayKernel getInstance() {
        return INSTANCE;
    }

    public void initPaySDK(Context context, ConnectCallback callback) {
        connectCallback = callback;
        mReadCardOptV2 = new CardReader();
        // Calls back before returning, where the real kernel's service binding would answer later.
        callback.onConnectPaySDK();
    }

    public void destroyPaySDK() {
        mReadCardOptV2 = null;
        if (connectCallback != null) {
            connectCallback.onDisconnectPaySDK();
            connectCallback = null;
        }
    }

    private static class CardReader extends Binder implements ReadCardOptV2 {
        /** The search waiting for a card, if any. */
        CheckCardCallbackV2 pending;

        @Override
        public void checkCard(int cardType, CheckCardCallbackV2 callback, int timeout) {
            pending = callback;
        }

        @Override
        public void cancelCheckCard() {
            pending = null;
        }

        @Override
        public int cardOff(int cardType) {
            return 0;
        }

        @Override
        public int mifareAuth(int block, int keyType, byte[] key) {
            return NO_CARD;
        }

        @Override
        public int mifareReadBlock(int block, byte[] buffer) {
            return NO_CARD;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
