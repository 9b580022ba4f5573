/*
 * Sends a JSON payment request through PaymentService and receives the outcome as a broadcast,
 * through a receiver registered in the constructor. Each pay re-arms the flag `has`, and the
 * receiver clears it atomically, so the first broadcast after a pay is the only one that reaches
 * the listener. The last parsed result is kept in `json` and also feeds callFail's message.
 * unRegister must be called to remove the receiver that the constructor registered.
 */
package cn.com.pelribex.devices.pay;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import cn.com.pelribex.devices.print.bean.Request;
import cn.com.pelribex.devices.print.bean.ShangmiPayResult;

import com.google.gson.Gson;
import com.sunmi.payment.PaymentService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 商米支付
 */
public class PayShangMi extends TcslPay {

    /**
     * Each pay sets it to true, and compareAndSet in the receiver sets it back to false. Later
     * broadcasts are ignored until the next pay.
     */
    private AtomicBoolean has = new AtomicBoolean(true);
    private ResultReceiver mResultReceiver;
    private Gson gson = new Gson();
    /**
     * Kept across payments, so callFail may show the message of an earlier payment's result.
     */
    private ShangmiPayResult json;

    public PayShangMi(Context context) {
        super(context);
        // Registering here means the receiver lives from construction until unRegister, not just
        // for one payment.
        registerResultReceiver();
    }

    @Override
    protected void pay(double amount, String orderNo) {
        // Re-arms before the call, so a result broadcast for this payment is accepted.
        has.set(true);
        final Request request = convertRequest(amount, orderNo);
        PaymentService.getInstance().callPayment(gson.toJson(request), new PaymentService.PaymentCallback() {
            @Override
            public void callSuccess() {
                Log.i("payuser", "callSuccess");
            }

            @Override
            public void callFail() {
                // Default text used only while no result broadcast has yet been parsed.
                String reason = "调用失败，请检查设备类型是否选择正确";
                if (json != null) {
                    reason = json.getResultMsg();
                }
                mListener.payError(reason);
            }
        });
    }

    protected Request convertRequest(double amount, String orderNo) {
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
        // The 14-digit time comes first, then orderNo. For orderNo "88" the id is the time
        // followed by "88", and it is used as both orderId and businessId.
        String id = time + orderNo;
        Request request = new Request();
        request.appType = "00";
        request.appId = pkName;
        request.transType = "00";
        // Rounded cents as a long. For example, 12.5 gives 1250.
        request.amount = Math.round(amount * 100);
        request.orderId = id;
        request.businessId = id;
        return request;
    }

    @Override
    public void unRegister() {
        super.unRegister();
        if (mResultReceiver != null) {
            // The receiver registered in the constructor is removed here, after the base class's
            // own cleanup.
            mContext.unregisterReceiver(mResultReceiver);
        }
    }

    /**
     * 注册广播接收者
     */
    protected void registerResultReceiver() {
        mResultReceiver = new ResultReceiver(new ResultReceiver.ResultCallback() {
            @Override
            public void callback(String data) {
                // Only the broadcast that flips the flag from true to false gets through, even if
                // two arrive at once.
                if (has.compareAndSet(true, false)) {
                    json = new Gson().fromJson(data, ShangmiPayResult.class);
                    // 根据resultCode判断是否支付成功
                    if ("T00".equals(json.getResultCode())) {
                        mListener.paySuccess("支付成功", "");
                    } else {
                        String reason = "支付失败";
                        if (json.getResultMsg() != null) {
                            reason = json.getResultMsg();
                        }
                        mListener.payError(reason);
                    }
                }
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("sunmi.payment.action.result");
        mContext.registerReceiver(mResultReceiver, filter);
    }
}
