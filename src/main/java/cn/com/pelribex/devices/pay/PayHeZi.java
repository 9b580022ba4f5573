/*
 * Runs a card payment through the iboxpay cashbox SDK in two stages. pay checks that a box serial
 * number is present, installs a shared Config carrying the app code and merchant number, and asks
 * the SDK to authorise. On success, payHeZi builds a signed trade request and starts trading. SDK
 * callbacks are moved onto the activity's UI thread before the listener is told of success or
 * failure, and thrown errors become error messages.
 */
package cn.com.pelribex.devices.pay;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.pelribex.devices.pay.utils.CryptUtil;

import com.iboxpay.cashbox.minisdk.CashboxProxy;
import com.iboxpay.cashbox.minisdk.PayType;
import com.iboxpay.cashbox.minisdk.SignType;
import com.iboxpay.cashbox.minisdk.callback.IAuthCallback;
import com.iboxpay.cashbox.minisdk.callback.ITradeCallback;
import com.iboxpay.cashbox.minisdk.exception.ConfigErrorException;
import com.iboxpay.cashbox.minisdk.model.Config;
import com.iboxpay.cashbox.minisdk.model.ErrorMsg;
import com.iboxpay.cashbox.minisdk.model.ParcelableBitmap;
import com.iboxpay.cashbox.minisdk.model.ParcelableMap;
import com.iboxpay.cashbox.minisdk.model.PrintPreference;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.UUID;

public class PayHeZi extends TcslPay {

    //合子支付
    private final String appCode;
    /**
     * Key passed to CryptUtil when signing each trade.
     */
    private final String md5;
    /**
     * Recreated on every pay call and wrapped into the static Config.
     */
    private PrintPreference heziPrintPreference;
    private String merchantNo; // 商户号


    public PayHeZi(Context context, String appCode, String md5, String merchantNo){
        super(context);
        //合子支付
        this.appCode= appCode;
        this.md5 = md5;
        this.merchantNo = merchantNo;
    }

    @Override
    protected void pay(final double money, final String orderNo) {

        String sn = CashboxProxy.getBoxSn(mActivity);
        // An empty serial and the literal "false" are both treated as having no usable box, and
        // the payment is reported as unsupported.
        if (TextUtils.isEmpty(sn) || sn.equals("false")) {
            mListener.notSupport();
            return;
        }

        // 配置打印单模板信息
        heziPrintPreference = new PrintPreference();
        heziPrintPreference.setOrderTitle("示例商户移动支付");

        // Config.config is static and replaced on every call, and payHeZi reads it back when
        // signing, so the two must run in this order.
        Config.config = new Config(appCode, heziPrintPreference);
        Config.config.setIboxMchtNo(merchantNo);

        try {
            CashboxProxy.getInstance(mContext).initAppInfo(Config.config,
                    new IAuthCallback() {
                        @Override
                        public void onAuthSuccess() {
                            // The rest of the flow, including the listener call, is posted to the
                            // activity's UI thread.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //合子支付
                                    UUID uuid = UUID.randomUUID();
                                    String outTradeNo = orderNo + "_" + uuid;
                                    // A random UUID keeps each attempt's trade number distinct,
                                    // and the result is capped at 31 characters; for example, an
                                    // 8-character order number plus the underscore leaves room for
                                    // the first 22 of the UUID's 36 characters.
                                    if (outTradeNo.length() > 31) {
                                        outTradeNo = outTradeNo.substring(0, 31);
                                    }
                                    payHeZi(outTradeNo, money);
                                }
                            });
                        }

                        @Override
                        public void onAuthFail(final ErrorMsg errorMsg) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mListener.payError("签到失败。"  + errorMsg.getErrorMsg() + "[" + errorMsg.getErrorCode() + "]");
                                }
                            });
                        }
                    });
        } catch (Throwable e) {
            e.printStackTrace();
            // A ConfigErrorException is reported as a missing merchant number, and anything else
            // is shown with its message.
            if(e instanceof ConfigErrorException) {
                mListener.payError("请在设置—设备类型中，填写商户号");
            }else {
                mListener.payError("签到异常。\n错误信息:" + e.toString());
            }
        }
    }

    /**
     * 合子支付
     */
    private void payHeZi(final String outTradeNo, final double amount) {

        try {
            // The amount goes out as whole cents; for example, 0.01 becomes "1".
            long d = Math.round(amount * 100);
            final String transAmount = String.valueOf(d);
            // The inherited timeStamp serves both as the transaction id and as the order time in
            // the signed parameter map.
            final String transactionId = this.timeStamp;

            ParcelableMap paramMap = new ParcelableMap();
            paramMap.put("transactionId", transactionId);
            paramMap.put("resv", "wwxxnn");
            paramMap.put("orderTime", this.timeStamp);

            // The signature is computed from the shared Config, the amount, the trade number, the
            // md5 key and the same parameter map that startTrading is given below.
            String md5Sign = CryptUtil.getDefaultSign(Config.config, transAmount, outTradeNo, null, this.md5,
                    paramMap.getMap());

            CashboxProxy.getInstance(mContext).startTrading(PayType.TYPE_CARD,
                    transAmount, outTradeNo, transactionId,
                    SignType.TYPE_MD5, md5Sign, paramMap,
                    new ITradeCallback() {
                        @Override
                        public void onTradeFail(final ErrorMsg errorMsg) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("Hezi", "----盒子POS交易失败----");
                                    mListener.payError(errorMsg.getErrorMsg() + "["
                                            + errorMsg.getErrorCode() + "]");
                                }
                            });
                        }

                        @Override
                        public void onTradeSuccess(ParcelableMap paramParcelableMap) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mListener.paySuccess("盒子支付支付成功", "");
                                }
                            });
                        }

                        // A success that carries a signature image produces no listener call here.
                        @Override
                        public void onTradeSuccessWithSign(
                                ParcelableMap paramParcelableMap,
                                ParcelableBitmap paramParcelableBitmap) {
                        }
                    });
        } catch (Throwable throwable) {
            // The full stack trace is put into the error text, so the user sees it along with the
            // exception's summary.
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            String s = stringWriter.toString();
            mListener.payError("结算通道异常，目前无法结算，请拍照保留。\n"
                    + "错误信息1 " + throwable.toString() + "\n"
                    + "错误信息2 " + s);
        }
    }
}
