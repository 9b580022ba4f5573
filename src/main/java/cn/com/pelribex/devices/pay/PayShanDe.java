/*
 * Launches an external card payment activity for a "消费" sale with a 12-digit cents amount. Around
 * the launch it releases DeviceService and restores it on return. The activity is started only
 * when mContext is an Activity. onActivityResult first logs DeviceService back in, then reports
 * success or cancel, and finally unbinds through ShanDeUtils.
 */
package cn.com.pelribex.devices.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import cn.com.pelribex.devices.print.utils.ShanDeUtils;

import com.landicorp.android.eptapi.DeviceService;

/**
 * 闪德支付
 */

public class PayShanDe extends TcslPay {
    public PayShanDe(Context context) {
        super(context);
    }

    @Override
    protected void pay(double amount, String orderNo) {
        // Paired with DeviceService.login in onActivityResult, so the service is released only
        // while the external activity runs.
        DeviceService.logout();
        Intent intent = new Intent();
        ComponentName mComponentName = new ComponentName("com.landicorp.android.unionpay", "com.landicorp.android.unionpay.MainActivity");
        intent.setComponent(mComponentName);
        //消费传参
        intent.putExtra("transName", "消费");
        intent.putExtra("amount", process(amount));
        // If the context is not an Activity, nothing is launched and the listener is never called.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            activity.startActivityForResult(intent, PAY);
        }
    }

    // 金额转为分，左侧补零到12位
    private String process(double d) {
        // For example, 12.5 becomes "1250" and then "000000001250". A string longer than 12
        // characters makes the substring index negative, which throws
        // StringIndexOutOfBoundsException.
        String s = String.valueOf((int) Math.round(d * 100));
        String prefix = "000000000000";
        return prefix.substring(0, 12 - s.length()) + s;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PAY) {
            try {
                // A failed login is only logged, and the result is still dispatched below.
                DeviceService.login(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only OK and CANCELED reach the listener. Other codes still unbind and return true.
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // 交易成功
                    String traceNo = data.getStringExtra("traceNo");
                    mListener.paySuccess("交易成功", traceNo);
                    break;
                case Activity.RESULT_CANCELED:
                    // 交易取消
                    String card = data != null ? data.getStringExtra("reason") : null;
                    if (card != null) {
                        mListener.payError(card);
                    } else {
                        mListener.payError("交易取消");
                    }
                    break;
            }
            // Runs after every handled result, whatever the code.
            ShanDeUtils.getInstance().unbindDeviceService();
            return true;
        }
        return false;
    }
}
