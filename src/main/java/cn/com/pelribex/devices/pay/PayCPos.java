/*
 * Starts a bank card sale through the CPOS payment client and reports the result to the inherited
 * listener. The constructor registers for merchant configuration and stores the first enabled
 * acquirer id. pay refuses to start until that id is known, and onActivityResult parses the sale
 * response returned with request code 0x1001.
 */
package cn.com.pelribex.devices.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cpos.pay.sdk.PayClient;
import com.cpos.pay.sdk.config.AcquirerInfo;
import com.cpos.pay.sdk.config.MerchantConfig;
import com.cpos.pay.sdk.protocol.SaleRequest;
import com.cpos.pay.sdk.protocol.TransActionResult;

public class PayCPos extends TcslPay {

    /**
     * -1 means no usable acquirer has been found yet, -2 means registration with the payment
     * client threw, and any other value is a real acquirer id.
     */
    private int cposAcquirerId = -1;

    public PayCPos(Context context) {
        super(context);
        init();
    }

    @Override
    protected void pay(double money, String orderNo) {
        int acquirerId ;
        if (cposAcquirerId == -1) {
            mListener.payError("请先启动收银台，并下载商户参数");
            return;
        } else if (cposAcquirerId == -2) {
            mListener.notSupport();
            return;
        } else {
            acquirerId = cposAcquirerId;
        }

        // Order numbers longer than 16 characters are cut to their first 15, while a number of
        // exactly 16 characters is kept as is.
        if (orderNo.length() > 16) {
            orderNo = orderNo.substring(0, 15);
        }

        // Money is sent as a whole number of cents; for example, 12.5 becomes "1250".
        long d = Math.round(money * 100);
        String transAmount = String.valueOf(d);
        SaleRequest saleRequest = new SaleRequest();
        saleRequest.acquirerId = acquirerId;
        saleRequest.transAmount = transAmount;
        saleRequest.orderNo = orderNo;
        try {
            PayClient.sale(mActivity, saleRequest);
        } catch (Exception e) {
            mListener.notSupport();
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0x1001) {
            if (data == null) {
                mListener.payError("交易失败");
                return true;
            }
            String retString = data.getStringExtra("response-cpos");
            Log.e(TAG, retString);
            TransActionResult response = TransActionResult.parse(retString);
            if (response.succeeded()) { // 交易成功
                mListener.paySuccess("交易成功", "");

            } else {// 交易失败
                String errorMsg = response.getErrorMsg(); // 错误描述
                mListener.payError(errorMsg);
            }
            return true;
        }
        return false;
    }

    private void init() {
        MerchantConfig config;
        try {
            // The receiver may fire later with a fresh configuration, but it overwrites the id
            // only when one is found, so a later config with no match keeps the earlier id.
            config = PayClient.registerMerchantInfoListener(mContext, new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent != null && intent.hasExtra("merchantconfig")) {
                        MerchantConfig config = MerchantConfig.parse(intent.getStringExtra("merchantconfig"));
                        int id = findBankcardAcquirerId(config);
                        if (id != -1) {
                            cposAcquirerId = id;
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            cposAcquirerId = -2;
            config = null;
        }
        // The config returned at registration is checked at once; on the failure path it is null,
        // the search returns -1, and the -2 marker stays.
        int id = findBankcardAcquirerId(config);
        if (id != -1) {
            cposAcquirerId = id;
        }
    }

    protected int findBankcardAcquirerId(MerchantConfig config) {
        if (config != null) {
            // The first enabled acquirer with an id below 65535 wins, so list order decides
            // between several candidates.
            for (AcquirerInfo acquirer : config.getPaymentConfig().getAcquirers()) {
                int acquirerId = acquirer.getAcquirerId();
                if (acquirer.getEnabled() && acquirerId < 65535) {
                    return acquirerId;
                }
            }
        }
        return -1;
    }
}
