/*
 * Launches an external payment activity by explicit component, passing the sale as string fields
 * in a Bundle, and maps its result codes back onto the shared listener. The public TcslPay.pay
 * sets mListener and then reaches this pay. The hosting activity must forward its onActivityResult
 * here. A true return means the result carried this class's request code and was consumed, so the
 * caller can stop offering it to other handlers.
 */
package cn.com.pelribex.devices.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.pelribex.devices.pay.utils.DecimalUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 拉卡拉支付
 */
public class PayLaKaLa extends TcslPay {
    /**
     * Hides TcslPay.PAY with the same value, so the launch and the check in this class both use
     * this constant.
     */
    private static final int PAY = 28415;

    public PayLaKaLa(Context context) {
        super(context);
    }

    @Override
    protected void pay(double amount, String orderNo) {
        // One timestamp feeds both order_no and time_stamp so they match. For orderNo "1001",
        // order_no becomes "1001_" followed by the 14-digit time, so repeated payments of one
        // order send different order numbers.
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
        try {
            Intent intent = new Intent();
            ComponentName mComponentName = new ComponentName("com.lkl.cloudpos.payment", "com.lkl.cloudpos.payment.activity.MainMenuActivity");
            Bundle bundle = new Bundle();
            bundle.putString("proc_tp", "00");
            bundle.putString("pay_tp", "0");
            bundle.putString("amt", String.valueOf(DecimalUtil.pointZZ(amount)));
            bundle.putString("msg_tp", "0200");
            bundle.putString("proc_cd", "000000");
            bundle.putString("order_no", orderNo + "_" + time);
            bundle.putString("appid", pkName);
            bundle.putString("time_stamp", time);
            bundle.putString("order_info", "示例餐饮智能POS手机点餐");
            intent.setComponent(mComponentName);
            intent.putExtras(bundle);
            // Launching a component that is not installed throws, which lands in the catch below.
            mActivity.startActivityForResult(intent, PAY);
        } catch (Exception e) {
            // Any failure while building or launching is reported as notSupport rather than
            // payError.
            mListener.notSupport();
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PAY) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // 交易成功
                    mListener.paySuccess("拉卡拉支付成功", "");
                    break;
                case Activity.RESULT_CANCELED:
                    // 交易取消
                    try {
                        // data can be null on cancel. A non-empty "reason" extra wins over the
                        // generic cancel text.
                        String message = data != null ? data.getStringExtra("reason") : null;
                        if (!TextUtils.isEmpty(message)) {
                            mListener.payError(message);
                        } else {
                            mListener.payError("拉卡拉支付取消");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // -2 is handled like a cancel, with the same fallback text but without the
                // surrounding try.
                case -2:
                    // 交易失败
                    String message = data != null ? data.getStringExtra("reason") : null;
                    if (!TextUtils.isEmpty(message)) {
                        mListener.payError(message);
                    } else {
                        mListener.payError("拉卡拉支付取消");
                    }
                    break;
                // Any other code, including custom ones, gives a generic error so the listener is
                // always called.
                default:
                    // 未知错误
                    mListener.payError("未知错误");
                    break;
            }
            // The code matched PAY, so the result is claimed even when it failed.
            return true;
        }
        return false;
    }

}
