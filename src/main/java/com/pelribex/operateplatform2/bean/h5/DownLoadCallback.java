/*
 * Carries one download outcome back to the H5 side as a mutable code and message, each read and
 * written through its own getter and setter.
 */
package com.pelribex.operateplatform2.bean.h5;

/**
 * 下载文件结果回调给H5：code 1成功，0失败
 */
public class DownLoadCallback {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
