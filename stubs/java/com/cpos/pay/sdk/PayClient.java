package com.cpos.pay.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;

import com.cpos.pay.sdk.config.MerchantConfig;
import com.cpos.pay.sdk.protocol.SaleRequest;

/**
 * Stand-in for the CPOS payment SDK (the CPOS cashier app is a device's): a sale starts the
 * cashier's activity for result with REQUEST_CODE_SALE and the request as JSON; merchant
 * parameters come by the ACTION_MERCHANT_CONFIG broadcast, and none are held until one arrives.
 */
public class PayClient {
    public static final int REQUEST_CODE_SALE = 0x1001;
    public static final String ACTION_SALE = "com.cpos.pay.action.SALE";
    public static final String ACTION_MERCHANT_CONFIG = "com.cpos.pay.action.MERCHANT_CONFIG";

    public static void sale(Activity activity, SaleRequest request) {
        Intent intent = new Intent(ACTION_SALE);
        intent.putExtra("request-cpos", request.toJson());
        activity.startActivityForResult(intent, REQUEST_CODE_SALE);
    }

    /**
     * Registers the receiver for merchant parameter broadcasts and answers the parameters already
     * held: none here.
     */
    public static MerchantConfig registerMerchantInfoListener(Context context, BroadcastReceiver receiver) {
        context.registerReceiver(receiver, new IntentFilter(ACTION_MERCHANT_CONFIG));
        return null;
    }
}
