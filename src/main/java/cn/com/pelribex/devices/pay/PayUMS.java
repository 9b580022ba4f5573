/*
 * Starts a consume transaction for the amount in cents through UmsBusinessUtils.qmhConsume and
 * reads the result through AppHelper.filterTransResult. Only results carrying request code 1000
 * (PAY_UMS) are handled. A non-zero resultCode fails. A zero code is checked further only when
 * appName is "全民惠", where the response description text decides between success and error.
 */
package cn.com.pelribex.devices.pay;

import android.content.Context;
import android.content.Intent;

import cn.com.pelribex.devices.pay.ums.UmsBusinessUtils;
import cn.com.pelribex.devices.pay.ums.UmsQmhResult;

import com.google.gson.Gson;
import com.ums.AppHelper;

import java.util.Map;

/**
 * 银商全民惠支付
 */
public class PayUMS extends TcslPay {
    private static final int PAY_UMS = 1000;

    public PayUMS(Context context) {
        super(context);
    }

    @Override
    protected void pay(double amount, String orderNo) {
        // Rounded whole cents. For example, 0.29 gives 29 rather than 28.
        int price = (int) Math.round(amount * 100);
        UmsBusinessUtils.qmhConsume(mActivity, price);
    }

    /**
     * 回调结果在此处理，resultCode为0表示成功
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PAY_UMS) {
            Map<String, String> result;
            try {
                result = AppHelper.filterTransResult(data);
            } catch (NullPointerException e) {
                e.printStackTrace();
                mListener.payError("交易失败，请重试！");
                return true;
            }
            String des = result.get("appName");
            int code = Integer.parseInt(result.get("resultCode"));

            // Code 0 with an appName other than "全民惠" reaches neither branch, so the listener is
            // not called.
            if (code != 0) {
                mListener.payError("交易失败，请重试！");
            } else if (des.equals("全民惠")) {
                String outData = result.get("transData");
                UmsQmhResult qmhResult = new Gson().fromJson(outData, UmsQmhResult.class);
                // Success is decided by exact equality of the description text, so any other
                // description is passed on as the error message.
                if ("交易成功".equals(qmhResult.getResDesc())) {
                    mListener.paySuccess("全民惠支付成功", "");
                } else {
                    String msg = qmhResult.getResDesc();
                    mListener.payError(msg);
                }
            }
            return true;
        }
        return false;
    }
}
