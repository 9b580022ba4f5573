/*
 * Implements the card-reader contract for an LKL cloud POS by binding to the vendor's AIDL device
 * service and driving its RF and magnetic readers. Work is scheduled through MyHandler messages:
 * OPEN_READING opens the RF reader, READ_CARD polls for a card once a second and reads block 2,
 * and MAGREAD starts an encrypted magnetic search. magSupport and rfSupport are cleared when
 * either device fails, and notSupport is raised only once both are false. The device handles are
 * filled in asynchronously by conn after bindService in the constructor.
 */
package cn.com.pelribex.devices.readcard;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.lkl.cloudpos.aidl.AidlDeviceService;
import com.lkl.cloudpos.aidl.magcard.AidlMagCard;
import com.lkl.cloudpos.aidl.magcard.EncryptMagCardListener;
import com.lkl.cloudpos.aidl.rfcard.AidlRFCard;
import com.lkl.cloudpos.util.Debug;
import com.lkl.cloudpos.util.HexUtil;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class ReaderLkl extends TcslReader {
    public AidlRFCard rfcard = null;
    public AidlMagCard magCardDev = null;
    /**
     * what codes for MyHandler; READ_CARD and OPEN_READING drop duplicate pending copies before
     * they run, while MAGREAD does not.
     */
    private static final int OPEN_READING = 3;
    private static final int READ_CARD = 4;
    private static final int MAGREAD = 5;
    private MyHandler mHandler;
    /**
     * Both start true; each is set false once, on a failure of its device, and only checkSupport
     * reads them.
     */
    private boolean magSupport = true;
    private boolean rfSupport = true;

    public ReaderLkl(Context context) {
        super(context);
        bindService();
        mHandler = new MyHandler(this);
    }

    /**
     * Only posts OPEN_READING after 500 ms; the reader is opened and polled from the handler, not
     * from this call.
     */
    @Override
    public void readM1() {
        //开始非接触式M1卡读卡
        mHandler.sendEmptyMessageDelayed(OPEN_READING, 500);
    }

    /**
     * Posts MAGREAD after 1000 ms; readMag then uses magCardDev, which is set only if the service
     * has connected by then.
     */
    @Override
    public void readMSG() {
        //开始磁条读卡
        mHandler.sendEmptyMessageDelayed(MAGREAD, 1000);
    }

    private void readMag() {
        if (magCardDev != null) {
            try {
                // Starts an encrypted swipe search with a 60 * 1000 timeout; results come back on
                // the listener stub below.
                magCardDev.searchEncryptCard(60 * 1000, (byte) 0x00, (byte) 0x00, null, (byte) 0x00, new EncryptMagCardListener.Stub() {
                    @Override
                    public void onSuccess(String[] cardinfo) throws RemoteException {
                        // Element 2 of cardinfo is taken as the card number; a null there reports
                        // nothing at all.
                        String cardNo = cardinfo[2];
                        if (cardNo != null) {
                            readOk(cardNo);
                        }
                    }

                    @Override
                    public void onError(int errorCode) throws RemoteException {
                        readError("刷卡错误");
                    }

                    // Cancellation and timeout report neither readOk nor readError, so the caller
                    // hears nothing in those cases.
                    @Override
                    public void onCanceled() throws RemoteException {

                    }

                    @Override
                    public void onGetTrackFail() throws RemoteException {
                        readError("刷卡失败");
                    }

                    @Override
                    public void onTimeout() throws RemoteException {

                    }
                });
            } catch (RemoteException e) {
                // A remote failure or an unconnected service both mark the magnetic reader
                // unsupported, and notSupport follows only if RF has failed too.
                magSupport = false;
                checkSupport();
            }

        } else {
            magSupport = false;
            checkSupport();
        }
    }

    private void checkSupport() {
        if (!magSupport && !rfSupport) {
            notSupport();
        }
    }
    @Override
    public void cancel() {
        // stopSearch errors are ignored so that pending handler messages are still removed and the
        // service is still unbound.
        if (magCardDev != null) {
            try {
                magCardDev.stopSearch();
            } catch (Exception e) {
            }
        }
        mHandler.removeCallbacksAndMessages(null);
        mActivty.unbindService(conn);
    }

    /**
     * Fills rfcard and magCardDev once the service connects; if getRFIDReader or getMagCardReader
     * throws, the handle not yet set stays null.
     */
    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service != null) {
                AidlDeviceService serviceManager = AidlDeviceService.Stub.asInterface(service);
                try {
                    rfcard = AidlRFCard.Stub.asInterface(serviceManager.getRFIDReader());
                    magCardDev = AidlMagCard.Stub.asInterface(serviceManager.getMagCardReader());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Debug.d("AidlService服务断开了");
        }
    };

    /**
     * Binds by action and package name with BIND_AUTO_CREATE; the result is only logged, and a
     * failed bind leaves both device handles null.
     */
    public void bindService() {
        Intent intent = new Intent();
        intent.setAction("lkl_cloudpos_mid_service");
        intent.setPackage("com.lklcloudpos.midservice");
        boolean flag = mContext.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        if (flag) {
            Log.d(TAG, "服务绑定成功");
        } else {
            Log.d(TAG, "服务绑定失败");
        }
    }

    private void openReading() {
        try {
            // If rfcard is still null here, the exception is caught below and RF is marked
            // unsupported rather than retried.
            boolean open = rfcard.open();
            if (open) {
                mHandler.sendEmptyMessageDelayed(READ_CARD, 1000);
            } else {
                // A reader that will not open is retried every second with no limit until cancel
                // clears the handler.
                mHandler.sendEmptyMessageDelayed(OPEN_READING, 1000);
            }
        } catch (Exception e) {
            rfSupport = false;
            checkSupport();
        }
    }

    /**
     * Holds the reader through a WeakReference, so queued messages do not keep it alive; once it
     * has been collected, messages are dropped.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<ReaderLkl> mActivity;

        MyHandler(ReaderLkl activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ReaderLkl readerLkl = mActivity.get();
            if (readerLkl == null) {
                return;
            }
            if (msg.what == READ_CARD) {
                removeMessages(READ_CARD);
                readerLkl.readCard();
            } else if (msg.what == OPEN_READING) {
                removeMessages(OPEN_READING);
                readerLkl.openReading();
            } else if (msg.what == MAGREAD) {
                readerLkl.readMag();
            }
        }
    }

    /**
     * 读取rfid卡号
     */
    public void readCard() {
        // Polls once a second while no card is present; once a card is found it resets it,
        // authenticates sector 2, reads block 2 and converts the first 8 bytes with bcd2str.
        try {
            boolean exist = rfcard.isExist();
            if (exist) {
                int cardType = rfcard.getCardType();
                byte[] atr_vesion = rfcard.reset(cardType);
                //进行密钥验证 密码是6个FF
                byte keyMode = 1;
                byte sector = 2;
                byte[] pwd = new byte[]{(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff};
                int auth = rfcard.auth(keyMode, sector, pwd, atr_vesion);
                if (auth == 0) {
                    //表示验证成功，现在读取十六进制的卡号
                    byte block = 2;
                    // The 1024-byte buffer is larger than one block; only its first 8 bytes are
                    // used for the card number.
                    byte[] bytes = new byte[1024];
                    int readBlock = rfcard.readBlock(block, bytes);
                    if (readBlock == 0) {
                        //读取成功
                        byte[] bytes1 = Arrays.copyOf(bytes, 8);
                        // halt and close run before readOk, so the card is released whether or not
                        // the caller starts another read.
                        rfcard.halt();
                        rfcard.close();
                        readOk(HexUtil.bcd2str(bytes1));
                    } else {
                        //读取错误
                        readError("读取会员卡号失败");
                    }
                } else {
                    //验证失败
                    readError("会员卡认证失败");
                }
            } else {
                //没有找到卡，稍后再次读取
                mHandler.sendEmptyMessageDelayed(READ_CARD, 1000);
            }

        } catch (Exception e) {
            // Any failure in the sequence closes the reader and restarts from OPEN_READING after a
            // second; if close itself throws, the restart is not posted.
            try {
                rfcard.close();
                mHandler.sendEmptyMessageDelayed(OPEN_READING, 1000);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }
}
