package com.cpos.pay.sdk.config;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the CPOS payment SDK's merchant parameters, read from the cashier's JSON
 * {"paymentConfig":{"acquirers":[{"acquirerId":1,"enabled":true}]}}; unreadable JSON gives none.
 */
public class MerchantConfig {
    private final PaymentConfig paymentConfig;

    private MerchantConfig(PaymentConfig paymentConfig) {
        this.paymentConfig = paymentConfig;
    }

    public static MerchantConfig parse(String json) {
        try {
            JSONArray array = new JSONObject(json).getJSONObject("paymentConfig").getJSONArray("acquirers");
            List<AcquirerInfo> acquirers = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject acquirer = array.getJSONObject(i);
                acquirers.add(new AcquirerInfo(acquirer.getInt("acquirerId"), acquirer.optBoolean("enabled")));
            }
            return new MerchantConfig(new PaymentConfig(acquirers));
        } catch (Exception e) {
            return null;
        }
    }

    public PaymentConfig getPaymentConfig() {
        return paymentConfig;
    }
}
