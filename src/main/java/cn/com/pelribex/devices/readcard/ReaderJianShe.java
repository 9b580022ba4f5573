/*
 * Implements the card-reader contract for a Landi terminal, reading M1 contactless cards and
 * magnetic stripe cards through the Landi EPT API. An M1 read is a chain of callbacks: searchCard
 * leads to OnNfcSearchListener, which picks a driver and activates the card. OnNfcActiveListener
 * then authenticates block mBlock with mKey and reads it, and OnNfcResultListener turns the block
 * into a hex card number. A magnetic read takes the raw bytes of track mTrackNo, decodes them as
 * characters and left-pads them with zeros to mCardBits. Every failure path reports to readError
 * with a message from NfcResult or MagResult.
 */
package cn.com.pelribex.devices.readcard;

import android.content.Context;

import cn.com.pelribex.devices.print.utils.ShanDeUtils;

import com.landicorp.android.eptapi.card.MifareDriver;
import com.landicorp.android.eptapi.card.RFDriver;
import com.landicorp.android.eptapi.device.MagCardReader;
import com.landicorp.android.eptapi.device.RFCardReader;
import com.landicorp.android.eptapi.exception.RequestException;

public class ReaderJianShe extends TcslReader {

    /**
     * 磁道号常字段
     */
    public static final int TRACK_NO_1 = 0;
    public static final int TRACK_NO_2 = 1;
    public static final int TRACK_NO_3 = 2;
    /**
     * TRACK_NO_DEFAULT=0 磁道1， TRACK_NO_DEFAULT=1 磁道2，TRACK_NO_DEFAULT=2 磁道3
     */
    protected static final int TRACK_NO_DEFAULT = TRACK_NO_2;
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
    protected static final int TIME_OUT_INFINITE = -1;
    /**
     * mKey is assigned this same array, not a copy, so the key sent to authBlock is these six 0xFF
     * bytes unless mKey is replaced.
     */
    protected static final byte[] KEY_DEFAULT = {(byte) 0xff, (byte) 0xff, (byte) 0xff,
            (byte) 0xff, (byte) 0xff, (byte) 0xff};
    /**
     * 建设设备非接触读卡 S50卡读卡 设备驱动名称固定值
     */
    private static final String DRIVER_NAME_S50 = "S50";
    /**
     * 建设设备非接触读卡 S70卡读卡 设备驱动名称固定值
     */
    private static final String DRIVER_NAME_S70 = "S70";
    /**
     * 非接触式射频读卡器
     */
    private RFCardReader mReader;
    /**
     * 磁卡读卡器
     */
    private MagCardReader mMagCardReader;

    /**
     * 密码
     */
    protected byte[] mKey;
    /**
     * 区块
     */
    protected int mBlock;
    /**
     * 扇区
     */
    protected int mSection;
    /**
     * 磁卡的轨道
     */
    protected int mTrackNo;
    /**
     * 卡号的长度
     */
    protected int mCardBits;
    /**
     * 超时时间
     */
    protected int mTimeOut;

    /**
     * initValue runs first so the readers and default fields exist before any read; the device
     * service bound here is released again by cancel.
     */
    public ReaderJianShe(Context context) {
        super(context);
        initValue();
        ShanDeUtils.getInstance().bindDeviceService(context);
    }

    /**
     * 初始化默认配置字段
     */
    private void initValue() {
        // 密码
        mKey = KEY_DEFAULT;
        // 区块
        mBlock = BLOCK_DEFAULT;
        // 扇区
        mSection = SECTION_DEFAULT;
        // 卡号的位数
        mCardBits = CARD_BITS_DEFAULT;
        // 等待时间
        mTimeOut = TIME_OUT_INFINITE;
        //卡号的位数
        mCardBits = CARD_BITS_DEFAULT;
        // 磁卡轨道
        mTrackNo = TRACK_NO_DEFAULT;

        //初始化读取器
        mReader = RFCardReader.getInstance();
        // Both readers are process-wide singletons from the SDK, so every instance of this class
        // drives the same hardware.
        mMagCardReader = MagCardReader.getInstance();
    }

    @Override
    public void readM1() {
        // searchCard runs on a new thread so readM1 returns at once; the result arrives later
        // through OnNfcSearchListener.
        new Thread() {
            @Override
            public void run() {
                try {
                    mReader.searchCard(new OnNfcSearchListener());
                } catch (RequestException e) {
                    e.printStackTrace();
                    // A rejected search request is reported as NfcResult error -6, and no listener
                    // callback follows.
                    MifareResult notInitializedResult = NfcResult.getErrorResult(-6);
                    readError(notInitializedResult.msg);
                }
            }
        }.start();

    }

    @Override
    public void readMSG() {
        try {
            //开启磁卡读卡器射频搜索任务
            mMagCardReader.searchCard(new MagCardReader.OnSearchRawTrackListener() {
                @Override
                public void onCardStriped(int[] hasTrack, byte[][] bytes) {
                    // bytes holds one array per track, indexed by track number; with the default
                    // mTrackNo of 1 this reads track 2, and a missing track there is reported as
                    // error -1 even if other tracks were read.
                    if (null != bytes[mTrackNo]) {
                        String cardNo = convertCardNo(bytes[mTrackNo]);
                        MagResult successResult = MagResult.getSuccessResult(cardNo);
                        readOk(successResult.cardNo);
                    } else {
                        MagResult errorResult = MagResult.getErrorResult(-1);
                        readError(errorResult.msg);
                    }
                }

                @Override
                public void onFail(int i) {
                    // Failures and crashes of the magnetic search all map to MagResult error -1,
                    // so the caller cannot tell them apart.
                    MagResult errorResult = MagResult.getErrorResult(-1);
                    readError(errorResult.msg);
                }

                @Override
                public void onCrash() {
                    MagResult errorResult = MagResult.getErrorResult(-1);
                    readError(errorResult.msg);
                }
            });
        } catch (RequestException e) {
            // On RequestException the read is reported to readError as error -1.
            e.printStackTrace();
            MagResult errorResult = MagResult.getErrorResult(-1);
            readError(errorResult.msg);
        }
    }

    @Override
    public void cancel() {
        //释放服务
        ShanDeUtils.getInstance().unbindDeviceService();
    }

    /**
     * Formats the first length bytes as two-digit uppercase hex, so {0x1A, 0x02} with length 2
     * gives "1A02"; data must hold at least length bytes.
     */
    protected String bytes2String(byte[] data, int length) {
        StringBuffer bufferString = new StringBuffer();
        for (int i = 0; i < length; i++) {
            String hexStr = String.format("%02X", data[i]);
            bufferString.append(hexStr);
        }

        return bufferString.toString();
    }

    /**
     * Track bytes are decoded as characters and not as hex, then zero-padded: the bytes for
     * "12345" become "0000000000012345" with the default 16 digits.
     */
    protected String convertCardNo(byte[] data) {
        String cardNo = bytes2String(data);
        cardNo = fillBits(cardNo);
        return cardNo;
    }

    /**
     * Left-pads with zeros up to mCardBits characters; a string already at or over that length is
     * returned unchanged, never truncated.
     */
    protected String fillBits(String str) {
        if (str.length() < mCardBits) {
            StringBuffer cardFullBuffer = new StringBuffer();
            for (int i = 0; i < mCardBits - str.length(); i++) {
                cardFullBuffer.append("0");
            }
            cardFullBuffer.append(str);
            str = cardFullBuffer.toString();
        }
        return str;
    }

    /**
     * Casts each byte straight to a char, which suits ASCII track data; a negative byte becomes a
     * char in the U+FF80 to U+FFFF range.
     */
    protected String bytes2String(byte[] data) {
        StringBuffer buffer = new StringBuffer();
        for (byte b : data) {
            buffer.append((char) b);
        }

        return buffer.toString();
    }

    /**
     * 建设设备读M1卡NFC search回调接口实现
     */
    private class OnNfcSearchListener extends RFCardReader.OnSearchListener {

        @Override
        public void onCardPass(int type) {
            // 类型 2 也按 S50 驱动激活
            String driverName = DRIVER_NAME_S50;
            // Type 0 keeps S50, type 1 switches to S70, and type 2 sets reader parameter 13 to 0
            // before continuing with the default driver name.
            switch (type) {
                case 0:
                    driverName = DRIVER_NAME_S50;
                    break;
                case 1:
                    driverName = DRIVER_NAME_S70;
                    break;
                case 2:
                    mReader.setParameter(13, 0);
                    break;
                // Any other card type is reported as error -7, and the return skips activation.
                default:
                    MifareResult mifareResult = NfcResult.getErrorResult(-7);
                    readError(mifareResult.msg);
                    return;
            }
            try {
                //激活搜索到的卡片
                mReader.activate(driverName, new OnNfcActiveListener());
            } catch (RequestException e) {
                // A rejected activate request is reported as error -3.
                e.printStackTrace();
                MifareResult errorResult = NfcResult.getErrorResult(-3);
                readError(errorResult.msg);
            }
        }

        @Override
        public void onFail(int error) {
            MifareResult mifareResult = NfcResult.getErrorResult(-1);
            readError(mifareResult.msg);
        }

        @Override
        public void onCrash() {
            MifareResult mifareResult = NfcResult.getErrorResult(-1);
            readError(mifareResult.msg);
        }
    }

    /**
     * Last step of the M1 chain, reached only after authBlock succeeds and readBlock is issued on
     * the same driver.
     */
    private class OnNfcResultListener extends MifareDriver.OnReadListener {

        @Override
        public void onSuccess(byte[] data) {
            //取前 mCardBits/2 个字节转为十六进制卡号
            String nfcCardNo = bytes2String(data, mCardBits / 2);
            // With mCardBits at 16, the first 8 bytes of the block give a 16-character hex card
            // number.
            readOk(nfcCardNo);
        }

        @Override
        public void onFail(int error) {
            // Read error 4 maps to NfcResult -3, error 25 maps to -7, and every other code maps to
            // -1.
            switch (error) {
                case 4:
                    MifareResult cardLoseResult = NfcResult.getErrorResult(-3);
                    readError(cardLoseResult.msg);
                    break;
                case 25:
                    MifareResult adjustResult = NfcResult.getErrorResult(-7);
                    readError(adjustResult.msg);
                    break;
                default:
                    MifareResult mifareResult = NfcResult.getErrorResult(-1);
                    readError(mifareResult.msg);
                    break;
            }
        }

        @Override
        public void onCrash() {
            MifareResult mifareResult = NfcResult.getErrorResult(-1);
            readError(mifareResult.msg);
        }
    }

    /**
     * Receives the activated card and chains authentication and the block read, so the read is
     * only sent after authentication succeeds.
     */
    private class OnNfcActiveListener extends RFCardReader.OnActiveListener {

        @Override
        public void onCardActivate(RFDriver rfDriver) {
            if (rfDriver instanceof MifareDriver) {
                final MifareDriver driver = (MifareDriver) rfDriver;
                // authBlock and readBlock both use mBlock (block 2 by default); the read is issued
                // from inside the auth success callback, so the read never runs unauthenticated.
                try {
                    //将密码，区块鉴权
                    driver.authBlock(mBlock, 2, mKey, new MifareDriver.OnResultListener() {
                        @Override
                        public void onSuccess() {
                            try {
                                //读数据区块
                                driver.readBlock(mBlock, new OnNfcResultListener());
                            } catch (RequestException e) {
                                e.printStackTrace();
                                MifareResult mifareResult = NfcResult.getErrorResult(-1);
                                readError(mifareResult.msg);

                            }
                        }

                        @Override
                        public void onFail(int error) {
                            MifareResult mifareResult = NfcResult.getErrorResult(-1);
                            readError(mifareResult.msg);
                        }

                        @Override
                        public void onCrash() {
                            MifareResult mifareResult = NfcResult.getErrorResult(-1);
                            readError(mifareResult.msg);
                        }
                    });
                } catch (RequestException e) {
                    e.printStackTrace();
                    MifareResult mifareResult = NfcResult.getErrorResult(-1);
                    readError(mifareResult.msg);
                }
            } else {
                // A driver that is not a MifareDriver cannot do block auth or reads, so it is
                // reported as error -7.
                MifareResult mifareResult = NfcResult.getErrorResult(-7);
                readError(mifareResult.msg);
            }
        }

        @Override
        public void onActivateError(int error) {
            // Activation errors and crashes are both reported as error -3; unsupported cards are
            // reported as -7.
            MifareResult mifareResult = NfcResult.getErrorResult(-3);
            readError(mifareResult.msg);
        }

        @Override
        public void onUnsupport(String cardBrand) {
            MifareResult mifareResult = NfcResult.getErrorResult(-7);
            readError(mifareResult.msg);
        }

        @Override
        public void onCrash() {
            MifareResult mifareResult = NfcResult.getErrorResult(-3);
            readError(mifareResult.msg);
        }
    }

}
