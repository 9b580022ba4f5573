/*
 * Starts an external cashier activity with the amount in cents and order identifiers as extras,
 * then turns its result code into one listener call. The caller supplies appId at construction and
 * sends it as erp_app_key. The app's own package name goes as erp_app_id. Results come back
 * through onActivityResult under the inherited PAY request code.
 */
package cn.com.pelribex.devices.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 美团支付
 */
public class PayMeiTuan extends TcslPay {
    /**
     * Fixed per instance and sent with every payment.
     */
    private final String appId;

    public PayMeiTuan(Context context, String appId) {
        super(context);
        this.appId = appId;
    }

    @Override
    protected void pay(double amount, String orderNo) {
        try {
            Intent intent = new Intent();
            // Converts to whole cents with rounding instead of truncation. For example, 0.29 * 100
            // is 28.999999999999996 as a double, which rounds to 29.
            int money = (int) (Math.round(amount * 100));
            ComponentName component = new ComponentName("com.sankuai.poscashier", "com.sankuai.poscashier.activity.cashier.ErpCashierHomeActivity");
            intent.setComponent(component);
            intent.putExtra("amount", money);
            intent.putExtra("erp_order_id", orderNo);
            intent.putExtra("erp_app_id", pkName);
            intent.putExtra("erp_desk_id", "");
            intent.putExtra("erp_app_key", appId);
            // Uses the PAY code inherited from TcslPay, the same code the result check below
            // tests.
            mActivity.startActivityForResult(intent, PAY);
        } catch (Exception e) {
            mListener.notSupport();
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PAY) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // A missing or empty trace_no is replaced by a placeholder text, so paySuccess
                    // always gets a non-empty reference.
                    String trace_no = data.getStringExtra("trace_no");
                    if (TextUtils.isEmpty(trace_no)) {
                        trace_no = "美团智能收银异常数据";
                    }
                    mListener.paySuccess("美团支付成功", trace_no);
                    break;
                case -2:
                    // 交易取消
                    String card = data.getStringExtra("reason");
                    mListener.payError(card);
                    break;
                case -3:
                    // 交易失败
                    mListener.payError("交易异常");
                    break;
                // This covers every other code, RESULT_CANCELED (0) among them, with the same
                // message as -3.
                default:
                    mListener.payError("交易异常");
                    break;
            }
            return true;
        }
        return false;
    }
}
