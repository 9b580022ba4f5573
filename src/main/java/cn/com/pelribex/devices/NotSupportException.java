/*
 * A checked exception whose message is always the fixed text above; no constructor takes a cause
 * or a custom message.
 */
package cn.com.pelribex.devices;

/**
 * 当前设备不支持该功能（打印、支付或读卡）
 */
public class NotSupportException extends Exception {
    public NotSupportException() {
        super("当前设备不支持该功能");
    }
}
