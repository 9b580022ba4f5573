/*
 * Values for the "ack" extend parameter that decide when SPushWSManager sends receipts
 * automatically.
 */
package cn.com.pelribex.spush.terminalclient;

public class ACKType {
    public static String AUTO_BEFORE_PROCESS = "auto_before_process";
    public static String AUTO_AFTER_PROCESS = "auto_after_process";
    public static String MANUAL = "manual";//未列出则手动处理

}
