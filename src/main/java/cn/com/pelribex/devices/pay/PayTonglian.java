/*
 * Launches an external payment activity with a JSON request, a fixed business id and a 12-digit
 * cents amount, and reads a JSON response back from the result extras. Success depends only on
 * REJCODE being "00". REJCODE_CN is shown as the message in both outcomes. Every failure on the
 * return path, including missing data, ends in a payError call.
 */
package cn.com.pelribex.devices.pay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 通联
 */
public class PayTonglian extends TcslPay {
    private int cposAcquirerId;

    public PayTonglian(Context context) {
        super(context);
    }

    @Override
    protected void pay(double amount, String orderNo) {
        try {
            Intent intent = new Intent();
            /***********************商务参数********************************************/
            ComponentName comp = new ComponentName("com.allinpay.usdk", "com.allinpay.usdk.MainActivity");
            intent.setComponent(comp);
            Bundle bundle = new Bundle();
            try {
                JSONObject req = new JSONObject();
                // The same fixed business id is sent for every sale.
                req.put("BUSINESS_ID", "100100001");
                req.put("AMOUNT", process(amount));
                // The JSON is sent as a String stored through putSerializable, and the response is
                // read back the same way.
                bundle.putSerializable("REQUEST", req.toString());
            } catch (Exception e1) {
                // If building the JSON fails, the intent is still launched, but without REQUEST.
                e1.printStackTrace();
            }
            intent.putExtras(bundle);
            mActivity.startActivityForResult(intent, PAY);
            /***********************商务参数********************************************/
        } catch (Exception e) {
            e.printStackTrace();
            // Here a launch failure gives payError, not notSupport as in other subclasses.
            mListener.payError("调用失败");
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PAY) {
            try {
                // Null data, null extras or a missing RESPONSE throw into the catch below, so they
                // all report "调用失败".
                String mResponseString = (String) data.getExtras().getSerializable("RESPONSE");//获得返回的RESPONSE
                if (!TextUtils.isEmpty(mResponseString)) {
                    JSONObject mJSON = new JSONObject(mResponseString);
                    // getString throws JSONException when a key is absent, which also ends in the
                    // catch.
                    String REJCODE = mJSON.getString("REJCODE");
                    String REJCODE_CN = mJSON.getString("REJCODE_CN");
                    if (REJCODE.equals("00")) {
                        mListener.paySuccess(REJCODE_CN, "");
                    } else {
                        mListener.payError(REJCODE_CN);
                    }
                } else {
                    mListener.payError("调用失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                mListener.payError("调用失败");
            }
            return true;
        }
        return false;
    }

    // 金额转为分，左侧补零到12位
    private String process(double d) {
        // For example, 3.2 gives "320" and then "000000000320". More than 12 digits makes
        // substring throw.
        String s = String.valueOf((int) Math.round(d * 100));
        String prefix = "000000000000";
        return prefix.substring(0, 12 - s.length()) + s;
    }

}
