/*
 * Launches a payment through PosHelper and maps the activity result for request code 28415 onto
 * the listener's success or error calls.
 */
package cn.com.pelribex.devices.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.com.pelribex.devices.pay.utils.FFResult;
import cn.com.pelribex.devices.pay.utils.PosHelper;

import java.util.ArrayList;

public class PayFeiFan extends TcslPay {

    private static final int PAY_FEI = 28415;

    public PayFeiFan(Context context) {
        super(context);
    }

    @Override
    protected void pay(double money, String orderNo) {
        ArrayList modes = new ArrayList<>();
        // The inherited timeStamp is appended to the order number; for example, "A1" becomes "A1_"
        // followed by that value.
        String orderNo1 = orderNo + "_" + timeStamp;
        boolean b = PosHelper.pay(mActivity, orderNo1, "merchant001", Math.round(money * 100), 10, modes, PAY_FEI);
        if(!b){
            mListener.payError("启动支付失败");
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == PAY_FEI){
            // Result codes other than OK and cancelled call no listener method, yet the request is
            // still reported as handled.
            if(resultCode == Activity.RESULT_OK ) {
                FFResult.PayResult result = PosHelper.getPayResult(data);

                // 0: success, 1: failed
                if (result.mResult == 0) {
                    mListener.paySuccess("支付成功",result.mPayOrderNo);
                } else if(result.mResult == 1){
                    mListener.payError("支付失败");
                } else {
                    // Any other result value is reported as a closed payment.
                    mListener.payError("支付关闭");
                }
            }else if(resultCode == Activity.RESULT_CANCELED){
                mListener.payError("支付取消");
            }
            return true;
        }
        return false;
    }
}
