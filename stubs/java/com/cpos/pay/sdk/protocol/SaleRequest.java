package com.cpos.pay.sdk.protocol;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the CPOS payment SDK's sale request: acquirer, amount in fen, order number. */
public class SaleRequest {
    public int acquirerId;
    public String transAmount;
    public String orderNo;

    public String toJson() {
        try {
            return new JSONObject().put("acquirerId", acquirerId).put("transAmount", transAmount)
                    .put("orderNo", orderNo).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
