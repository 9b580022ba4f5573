/*
 * Reads a member card on this device in two ways, and reports each result or error through the
 * base class's readOk/readError. NFC reads go through the shared NfcManager, which calls back into
 * mNFCListener. Magnetic reads poll the magnetic reader from a handler. readM1 needs the host
 * activity to pass its new intents to onNewIntent before NFC can report anything. readMSG starts a
 * polling loop that stops only on a successful swipe, a null magnetic reader or cancel.
 */
package cn.com.pelribex.devices.readcard;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.weipass.pos.sdk.MagneticReader;
import cn.weipass.pos.sdk.impl.WeiposImpl;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class ReaderJalraRix extends TcslReader {
    private NfcManager mNFCManager;
    private static int MAG_SEARCH = 3;
    private MagneticReader mMagneticReader;
    private final MyHandler mHandler;
    public ReaderJalraRix(Context mContext) {
        super(mContext);
        mNFCManager = NfcManager.getInstance();
        mNFCManager.init(mContext);
        mHandler = new MyHandler(this);
        try {
            // If opening throws, mMagneticReader stays null, and every later magnetic poll reports
            // an initialisation failure instead of rescheduling.
            mMagneticReader = WeiposImpl.as().openMagneticReader();
        } catch (Exception e) {
            //抛出异常即为不支持磁条卡
        }
    }


    @Override
    public void readM1() {
        mNFCManager.setNFCListener(mNFCListener);
        mNFCManager.onResume(mActivty);
    }

    @Override
    public void readMSG() {
        // The first poll runs after 100 ms; each later poll is rescheduled from
        // getMagneticReaderInfo.
        mHandler.sendEmptyMessageDelayed(MAG_SEARCH, 100);
    }

    @Override
    public void onPause() {
        mNFCManager.onPause(mActivty);
    }

    @Override
    public void cancel() {
        // Clears every pending message, which ends the magnetic polling chain; NFC listening is
        // left as it is.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onNewIntent(Intent intent) {

        try {
            Log.i(TAG, "onNewIntent");
            mNFCManager.procNFCIntent(intent);

        } catch (IOException e) {
            e.printStackTrace();
            Log.i("Tag", "NFC读卡号失败," + e.getLocalizedMessage());
        }
    }

    private NfcManager.NFCListener mNFCListener = new NfcManager.NFCListener() {

        @Override
        public void onReceiveDataOffline(String cardId) {
            // A null or empty card id is reported as a read failure rather than passed on.
            if (cardId == null || cardId.length()==0) {
                readError("读卡失败");
            } else {
                readOk(cardId);
            }
        }

        @Override
        public void onError(String error) {

        }

        @Override
        public void onAuthError() {
            readError("会员卡认证失败");
        }
    };


    private void getMagneticReaderInfo() {
        if (mMagneticReader != null) {
            String[] trackBufferInfos = mMagneticReader.getCardDecodeThreeTrackData();
            // Element 1 of the decoded tracks is taken as the card number; when it is missing or
            // empty, another poll is scheduled one second later, so polling repeats until a card
            // is swiped or cancel runs.
            if (trackBufferInfos == null || trackBufferInfos[1] == null || trackBufferInfos[1].length()==0) {
                mHandler.sendEmptyMessageDelayed(MAG_SEARCH, 1000);
            } else {
                readOk(trackBufferInfos[1]);
            }
        } else {
            readError("初始化失败");
        }
    }

    public static class MyHandler extends Handler {
        /**
         * The weak reference does not keep the reader alive while messages are queued; once it is
         * cleared, no new poll is scheduled and the loop ends.
         */
        private final WeakReference<ReaderJalraRix> mActivity;

        MyHandler(ReaderJalraRix activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MAG_SEARCH) {
                // Drops any duplicate queued polls so only one chain of polls runs at a time.
                removeMessages(MAG_SEARCH);
                if (mActivity.get() != null) {
                    mActivity.get().getMagneticReaderInfo();
                }
            }
        }

    }


}
