/*
 * Reads a member card through the UMS card-slot service. readMSG first initialises the device
 * service asynchronously, then configures the swipe and RF slots. It then starts one read that
 * accepts either an M1 card or a magnetic card. The outcome arrives in onCardInfo: for an M1 card
 * it authenticates block 0 with key B and reads block 2, and for a magnetic card it returns track
 * 2. Every outcome ends with a logout from the device service, so each new read needs a fresh
 * readMSG. readM1 does nothing here, because the single read already covers contactless cards.
 */
package cn.com.pelribex.devices.readcard;

import android.content.Context;
import android.os.Bundle;

import cn.com.pelribex.devices.UmsDevicesUtils;

import com.lkl.cloudpos.util.HexUtil;
import com.ums.upos.sdk.card.m1.AuthEntity;
import com.ums.upos.sdk.card.m1.BlockEntity;
import com.ums.upos.sdk.card.m1.KeyTypeEnum;
import com.ums.upos.sdk.card.m1.M1CardManager;
import com.ums.upos.sdk.cardslot.CardInfoEntity;
import com.ums.upos.sdk.cardslot.CardSlotManager;
import com.ums.upos.sdk.cardslot.CardSlotTypeEnum;
import com.ums.upos.sdk.cardslot.CardTypeEnum;
import com.ums.upos.sdk.cardslot.OnCardInfoListener;
import com.ums.upos.sdk.exception.CallServiceException;
import com.ums.upos.sdk.exception.SdkException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ReaderUms extends TcslReader implements OnCardInfoListener {
    /**
     * Wait time in milliseconds passed to readCard: 10 * 1000 = 10 000 ms, or ten seconds.
     */
    private final static int TIME_WAITING_CARD = 10 * 1000;

    private CardSlotManager mCardSlotManager;
    private M1CardManager mM1CardManager;

    public ReaderUms(Context mContext) {
        super(mContext);
    }

    @Override
    public void readM1() {
    }

    @Override
    public void readMSG() {
        UmsDevicesUtils.getInstance().initDevice(mContext, new UmsDevicesUtils.OnDevicesInitListener() {
            @Override
            public void onInit(boolean success) {
                if (success) {
                    try {
                        mCardSlotManager = new CardSlotManager();
                        // Only the swipe and RF slots are configured, each with an empty Bundle.
                        Map settingMap = new HashMap(3);
                        settingMap.put(CardSlotTypeEnum.SWIPE, new Bundle());
                        settingMap.put(CardSlotTypeEnum.RF, new Bundle());
                        mCardSlotManager.setConfig(settingMap);

                        mM1CardManager = new M1CardManager();
                        read();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception during setup is reported as unsupported and releases the
                        // device service, the same as a failed initialisation.
                        notSupport();
                        UmsDevicesUtils.getInstance().logoutDeviceService();
                    }
                } else {
                    notSupport();
                    UmsDevicesUtils.getInstance().logoutDeviceService();
                }
            }
        });
    }


    private void read() throws Exception {
        Set slotTypes = new HashSet();
        slotTypes.add(CardSlotTypeEnum.RF);
        slotTypes.add(CardSlotTypeEnum.SWIPE);       //支持非接触式卡和刷卡器

        Set cardTypes = new HashSet();
        cardTypes.add(CardTypeEnum.M1CARD);
        cardTypes.add(CardTypeEnum.MAG_CARD);
        // Passes this object as the callback, so the result arrives in onCardInfo.
        mCardSlotManager.readCard(slotTypes, cardTypes, TIME_WAITING_CARD, this, null);
    }

    @Override
    public void cancel() {
        // If readMSG never ran or its setup failed, mCardSlotManager is null; the resulting
        // exception is caught and logged, and the logout below still runs.
        try {
            //停止扫描线程
            mCardSlotManager.stopRead();
        } catch (Exception e) {
            e.printStackTrace();
        }
        UmsDevicesUtils.getInstance().logoutDeviceService();
    }


    @Override
    public void onCardInfo(int resultCode, CardInfoEntity cardInfo) {
        // Any non-zero result code is reported as a failed read without looking at cardInfo.
        if (resultCode != 0) {
            readError("设备读卡失败");
        } else {
            switch (cardInfo.getActuralEnterType()) {
                case M1CARD:
                    try {
                        AuthEntity objAuthEntity = new AuthEntity();
                        objAuthEntity.setBlkNo(0);                      //扇区号
                        objAuthEntity.setKeyType(KeyTypeEnum.KEY_B);    //扇区密钥类型
                        // Six bytes of -1, each 0xFF, are used as the key for authentication.
                        objAuthEntity.setPwd(new byte[]{-1, -1, -1, -1, -1, -1});       //扇区密钥

                        // The card number from the slot result tells the M1 manager which card to
                        // authenticate.
                        objAuthEntity.setSerialNo(cardInfo.getCardNo());
                        if (mM1CardManager.authority(objAuthEntity) == 0) {             //密钥授权
                            //读取扇区的内容
                            BlockEntity objBlockEntity = new BlockEntity();
                            // The 16-byte buffer that readBlock fills with the block contents.
                            objBlockEntity.setBlkData(new byte[16]);                  //读取的内容将放于此字段
                            objBlockEntity.setBlkNo(2);                 //块号
                            int nRet = mM1CardManager.readBlock(objBlockEntity);      //读取扇区内容
                            if (nRet == 0) {
                                String strData = HexUtil.bcd2str(objBlockEntity.getBlkData());
                                // Only the first 16 characters of the converted block data are
                                // returned as the card number.
                                readOk(strData.substring(0, 16));
                            } else {
                                readError("扇区读取失败");
                            }
                        } else {
                            readError("设备授权失败");
                        }
                    } catch (SdkException e) {
                        e.printStackTrace();
                        readError("设备读卡失败");

                    } catch (CallServiceException e) {
                        e.printStackTrace();
                        readError("设备授权异常");
                    }
                    break;
                case MAG_CARD:
                    // The track-2 string is passed on as it is, with no empty check.
                    readOk(cardInfo.getTk2());
                    break;
                default:
                    readError("不支持的读卡方式");
                    break;
            }
        }
        // Runs after every callback, success or failure, so the service is released once per read.
        UmsDevicesUtils.getInstance().logoutDeviceService();
    }
}
