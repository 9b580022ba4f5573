package com.cpos.pay.sdk.protocol;

import org.json.JSONObject;

/**
 * Stand-in for the CPOS payment SDK's transaction answer, read from the cashier's JSON: result
 * code "00" is success, anything else (or unreadable JSON) a failure with its error message.
 */
public class TransActionResult {
    private final String resultCode;
    private final String errorMsg;

    private TransActionResult(String resultCode, String errorMsg) {
        this.resultCode = resultCode;
        this.errorMsg = errorMsg;
    }

    public static TransActionResult parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new TransActionResult(object.optString("resultCode"), object.optString("errorMsg"));
        } catch (Exception e) {
            return new TransActionResult("", "unreadable result: " + json);
        }
    }

    public boolean succeeded() {
        return "00".equals(resultCode);
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
