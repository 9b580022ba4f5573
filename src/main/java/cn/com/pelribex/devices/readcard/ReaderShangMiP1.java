/*
 * Implements the card-reader contract for a Sunmi terminal through the Sunmi pay SDK, supporting
 * one mode at a time: magnetic (readType 1) or M1 (readType 2). The SDK service is connected
 * lazily on the first read, and onConnectPaySDK then starts whichever mode readType holds. Each
 * check is restarted after every success or error, so reading continues until cancel. It stops the
 * check and destroys the SDK, so the next read reconnects. isReadM1 blocks a second M1 check while
 * one is in progress; mReadCardOptV2 is static, so it is shared by every instance.
 */
package cn.com.pelribex.devices.readcard;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.sunmi.pay.hardware.aidl.AidlConstants;
import com.sunmi.pay.hardware.aidlv2.readcard.CheckCardCallbackV2;
import com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2;

import sunmi.paylib.SunmiPayKernel;

public class ReaderShangMiP1 extends TcslReader {

    protected static final byte[] KEY_DEFAULT = {(byte) 0xff, (byte) 0xff, (byte) 0xff,
            (byte) 0xff, (byte) 0xff, (byte) 0xff};
    /**
     * 默认扇区
     */
    protected static final int SECTION_DEFAULT = 0;
    /**
     * 默认区块
     */
    protected static final int BLOCK_DEFAULT = 2;
    /**
     * 16进制卡号位数
     */
    protected static final int CARD_BITS_DEFAULT = 16;
    /**
     * 支付SDK内核
     */
    private SunmiPayKernel mSMPayKernel;
    /**
     * 当前读卡方式：1 磁条，2 M1卡
     */
    public int readType = 0;
    /**
     * 是否连接服务
     */
    private boolean isConnectService = false;
    /**
     * 是否正在读M1卡
     * 防止在读M1卡的过程中，重复读卡
     */
    private boolean isReadM1 = false;
    private final Context context;

    public ReaderShangMiP1(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void readM1() {
        // Switching from magnetic to M1 cancels the pending magnetic check first.
        if (readType == 1 && mReadCardOptV2 != null) {
            //如果之前是读磁条，取消读磁
            try {
                mReadCardOptV2.cancelCheckCard();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        readType = 2;
        // readType is already set to 2 before this guard, so a call during an M1 read is dropped
        // but still leaves M1 as the mode.
        if(isReadM1){
            return;
        }
        if (isConnectService) {
            //已经连接服务
            checkM1Card();
        } else {
            connectPayService();
        }
    }

    @Override
    public void readMSG() {
        // Switching to magnetic powers off the Mifare card and cancels the M1 check, and isReadM1
        // is cleared so a later readM1 is not blocked.
        if (readType == 2 && mReadCardOptV2 != null) {
            //如果之前是读M1，取消读M1
            try {
                mReadCardOptV2.cardOff(AidlConstants.CardType.MIFARE.getValue());
                mReadCardOptV2.cancelCheckCard();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        //重置读取方式为磁条
        readType = 1;
        isReadM1 = false;
        if (isConnectService) {
            checkMsgCard();
        } else {
            connectPayService();
        }
    }

    @Override
    public void cancel() {
        cancelCheckCard();
    }

    /**
     * 连接服务，该服务控制读卡功能
     */
    private void connectPayService() {
        // Connection is asynchronous; the read that triggered it starts in onConnectPaySDK, based
        // on readType at that moment.
        mSMPayKernel = SunmiPayKernel.getInstance();
        mSMPayKernel.initPaySDK(context, new SunmiPayKernel.ConnectCallback() {

            @Override
            public void onConnectPaySDK() {
                Log.i(TAG, "onConnectPaySDK:服务连接成功 ");
                try {
                    mReadCardOptV2 = mSMPayKernel.mReadCardOptV2;
                    isConnectService = true;
                    // readType still 0 means no read was requested yet, so nothing starts.
                    if (readType == 1) {
                        checkMsgCard();
                    } else if (readType == 2) {
                        checkM1Card();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDisconnectPaySDK() {
                Log.i(TAG, "onConnectPaySDK:服务连接失败 ");
                isConnectService = false;
            }
        });
    }

    /**
     * 读卡操作接口
     */
    public static ReadCardOptV2 mReadCardOptV2;

    /**
     * 读取磁卡
     */
    private void checkMsgCard() {
        try {
            // Exceptions are only printed, so a failed check start reports nothing to the caller.
            mReadCardOptV2.checkCard(AidlConstants.CardType.MAGNETIC.getValue(), mCheckCardCallback, 60);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消读卡并断开服务
     */
    private void cancelCheckCard() {
        // Clears isReadM1 and isConnectService so the next readM1 or readMSG reconnects and starts
        // fresh.
        isReadM1 = false;
        try {
            if (mReadCardOptV2 != null) {
                if (readType == 2) {
                    mReadCardOptV2.cardOff(AidlConstants.CardType.MIFARE.getValue());
                }
                mReadCardOptV2.cancelCheckCard();
            }
            if (mSMPayKernel != null) {
                mSMPayKernel.destroyPaySDK();
            }
            isConnectService = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读M1卡
     */
    private void checkM1Card() {
        isReadM1 = true;
        try {
            mReadCardOptV2.checkCard(AidlConstants.CardType.MIFARE.getValue(), mCheckCardCallback, 60);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void authCheckM1Card() {
        // m1Auth reports its own failure and restarts the M1 check, so a false result needs no
        // handling here.
        boolean boo = m1Auth(SECTION_DEFAULT, 0, KEY_DEFAULT);
        if (boo) {
            byte[] oldData = new byte[16];
            int ret = m1ReadBlock(BLOCK_DEFAULT, oldData);
            // Only a result from 0 to 16 counts as success. Anything else, including -123 for a
            // remote failure, reports an error and starts a new M1 check.
            if ((ret >= 0) && (ret <= 16)) {
                // The first 8 of the 16 block bytes become a 16-character hex card number.
                String content = bytes2String(oldData, 8);
                readOk(content);
                isReadM1 = false;
            } else {
                readError("读卡失败 -- " + ret);
                isReadM1 = false;
                checkM1Card();
            }
        }
    }

    /**
     * 读卡接口回调
     * onError ：读M 必须重新读，读一次停一次
     */
    private CheckCardCallbackV2 mCheckCardCallback = new CheckCardCallbackV2.Stub() {
        @Override
        public void findMagCard(Bundle info) throws RemoteException {
            //磁条的信息
            readOk(info.getString("TRACK2"));
            // The magnetic check is restarted after each swipe, so reading goes on until cancel or
            // a mode switch.
            checkMsgCard();
        }

        @Override
        public void findICCard(String atr) throws RemoteException {

        }

        @Override
        public void findRFCard(String uuid) throws RemoteException {
            authCheckM1Card();
        }

        @Override
        public void onError(int code, String message) throws RemoteException {
            // Errors restart the check for the current mode, so a failed swipe or tap is followed
            // by a new check.
            readError("读卡失败" + message + " -- " + code);
            isReadM1 = false;
            if (readType == 1) {
                checkMsgCard();
            } else if (readType == 2) {
                checkM1Card();
            }
        }
    };

    /**
     * 验证扇区密码
     *
     * @param block 扇区号
     * @param type  验证密码类型
     * @param pwd   密码
     * @return 密码是否正确
     */
    private boolean m1Auth(int block, int type, byte[] pwd) {
        // isAuth stays false when mifareAuth throws, so a remote failure takes the same error and
        // retry path as a wrong key.
        boolean isAuth = false;
        try {
            int ret = mReadCardOptV2.mifareAuth(block, type, pwd);
            if (ret == 0) {
                isAuth = true;
            } else {
                isAuth = false;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        if (isAuth) {
            return true;
        } else {
            readError("卡片认证失败");
            isReadM1 = false;
            checkM1Card();
            return false;
        }
    }

    /**
     * 读卡操作
     *
     * @param blockIndex 读取起始块
     * @param buffer     读取数据保存
     * @return M1卡读取状态
     */
    private int m1ReadBlock(int blockIndex, byte[] buffer) {
        try {
            int ret = mReadCardOptV2.mifareReadBlock(blockIndex, buffer);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
            // -123 falls outside the 0 to 16 success range in authCheckM1Card, so it is reported
            // and retried as a read failure.
            return -123;
        }
    }

    /**
     * Hex-formats the first length bytes as uppercase pairs, e.g. {0x0A, 0xFF} with length 2 gives
     * "0AFF".
     */
    protected String bytes2String(byte[] data, int length) {
        StringBuffer bufferString = new StringBuffer();
        for (int i = 0; i < length; i++) {
            String hexStr = String.format("%02X", data[i]);
            bufferString.append(hexStr);
        }

        return bufferString.toString();
    }
}
