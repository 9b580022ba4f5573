/*
 * Launches a card sale in an external bank payment app by explicit component and reads the result
 * it returns for request code 28413. makeFieldAmount formats the amount into a 12-digit count of
 * cents inside a JSON transData extra. A success reply yields the trace number from the returned
 * JSON.
 */
package cn.com.pelribex.devices.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.landicorp.android.eptapi.DeviceService;

import org.json.JSONException;
import org.json.JSONObject;

public class PayJianShe extends TcslPay {

    private static final int PAY = 28413;
    public PayJianShe(Context context){
        super(context);
    }

    @Override
    protected void pay(double money, String orderNo) {
        DeviceService.logout();

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.ccb.smartpos.bankpay",
                "com.ccb.smartpos.bankpay.ui.MainActivity"));
        intent.putExtra("transId", "消费");
        intent.putExtra("appName", "建行收单应用");

        try {
            JSONObject data = new JSONObject();
            data.put("amt", makeFieldAmount("" + money)); // 单位分
            intent.putExtra("transData", data.toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // The launch happens only when the context is an Activity; otherwise nothing starts and
        // the listener is not called.
        if(mContext instanceof Activity) {
            ((Activity)mContext).startActivityForResult(intent, PAY);
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == PAY){
            if (data == null) {
                mListener.payError("返回数据为空");
                return true;
            }
            try {
                String resultCode1 = data.getStringExtra("resultCode");
                String resultMsg = data.getStringExtra("resultMsg");
                String returnData = data.getStringExtra("transData");

                // Only the string "0" counts as success, and a success reply also needs a
                // non-empty transData to supply the trace number.
                if (resultCode1.equals("0")) {
                    if (returnData == null) {
                        mListener.payError("交易成功,返回数据为空");
                    } else if (returnData.isEmpty()) {
                        mListener.payError("交易成功，返回数据为空");
                    } else {
                        JSONObject result = new JSONObject(returnData);
                        String traceNo = result.getString("traceNo");
                        mListener.paySuccess("交易成功",traceNo);
                    }
                } else {
                    mListener.payError("交易失败");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return true;
        }else
            return false;
    }

    /**
     * Takes a decimal string, such as one built from a double, and returns 12 digits of cents, or
     * null when the text holds more than one dot.
     */
    public static String makeFieldAmount(String amount) {
        //// 补10 个0 到前面，+后面的2 个0 ，构成小数点前12 位和小数点后2 位
        StringBuilder preFixString = new StringBuilder("0000000000");
        preFixString.append(amount).append("00");
        String tmpAmount = null;    // 最终结果
        StringBuilder tmpStr = null;    // 拼接使用
        // 建行要求：交易金额为整数（单位：分），左补零且长度为12 位
        // 拆分金额中的小数点与小数部分
        String strList[] = amount.split("\\.");
        switch (strList.length) {
            case 1: // 当前输入的全为整数部分
                tmpStr = preFixString;
                // For whole numbers, "12" gives "00000000001200", and dropping the first two
                // characters leaves "000000001200".
                tmpAmount = tmpStr.substring(amount.length());
                break;
            case 2: // 当前输入的为小数格式
                // 建行小于两位小数舍弃处理
                String tmpAmt = strList[1].length() >= 2 ? strList[1].substring(0, 2) : (strList[1] + "00").substring(0, 2);
                tmpStr = new StringBuilder("000000000000").append(strList[0]).append(tmpAmt);
                tmpAmount = tmpStr.substring(tmpStr.length() - 12);
                break;
            default:
                break;
        }
        return tmpAmount;
    }

}
