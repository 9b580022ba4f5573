package com.pelribex.operateplatform2.bean.wx;

/**
 * Reply of the older services: result 1 (or 0 for WeChat) is success, errorText says why not.
 */
public class BaseResponse<T> {
    /**
     * An int, so a reply whose result is never set holds 0.
     */
    private int result;
    private String errorText;
    private T data;

    public int getResult() {
        return result;
    }

    public String getErrorText() {
        return errorText;
    }

    public T getData() {
        return data;
    }
}
