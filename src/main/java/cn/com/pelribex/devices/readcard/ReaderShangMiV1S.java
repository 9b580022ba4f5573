/*
 * Implements the card-reader contract with NfcManager for M1 reads only: readM1 sets the listener
 * and enables reading for the activity. The host activity must forward onPause and onNewIntent,
 * because card data only arrives through procNFCIntent.
 */
package cn.com.pelribex.devices.readcard;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;

public class ReaderShangMiV1S extends TcslReader {

    private NfcManager mNFCManager;

    public ReaderShangMiV1S(Context context) {
        super(context);
        mNFCManager = NfcManager.getInstance();
        mNFCManager.init(mContext);
    }

    @Override
    public void readM1() {
        mNFCManager.setNFCListener(mNFCListener);
        mNFCManager.onResume(mActivty);
    }

    @Override
    public void readMSG() {

    }

    @Override
    public void onPause() {
        mNFCManager.onPause(mActivty);
    }

    @Override
    public void onNewIntent(Intent intent) {
        try {
            Log.i(TAG, "onNewIntent");
            // An IOException while processing the tag is only logged, so the caller gets no
            // readError for it.
            mNFCManager.procNFCIntent(intent);
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("Tag", "NFC读卡号失败," + e.getLocalizedMessage());
        }
    }

    @Override
    public void cancel() {

    }

    private NfcManager.NFCListener mNFCListener = new NfcManager.NFCListener() {

        @Override
        public void onReceiveDataOffline(String uid) {
            // A null or empty uid is reported as a read failure instead of an empty card number.
            if (uid == null || uid.length() == 0) {
                readError("读卡失败");
            } else {
                readOk(uid);
            }
        }

        @Override
        public void onAuthError() {
            readError("会员卡认证失败");
        }

        @Override
        public void onError(String err) {
            readError(err);
        }
    };
}
