/*
 * Formats log text as a bracketed tag followed by the message and passes it to
 * TcslLoggerUtils.Log; some paths also echo it to DebugLog.e. logHttp builds a multi-line record
 * of an HTTP exchange from a LogData, while crmlog, logAndDebug and logTrace all go through log.
 */
package com.pelribex.operateplatform2.util;

import android.text.TextUtils;

import com.pelribex.operateplatform2.http.normal.LogData;

public class OperateLogger {

    public static void logHttp(LogData data){
        StringBuffer log = new StringBuffer();
        log.append("[HTTP]");
        log.append("[" + data.getTag() + "]\n");
        log.append("[url]"+data.getUrl()+"\n");
        log.append("[request-time]"+data.getRequestTime()+"\n");
        log.append("[request]"+data.getRequest());
        // Optional sections are added, each on its own line, only when non-empty. A record without
        // them has just the tag, url, time, request and response.
        if (!TextUtils.isEmpty(data.getEncryptRequest())) {
            log.append("\n");
            log.append("[encrypt-request]"+data.getEncryptRequest());
        }
        if (!TextUtils.isEmpty(data.getSystype())){
            log.append("\n");
            log.append("[systype]" + data.getSystype());
        }
        log.append("\n");
        log.append("[response]"+data.getResponse());
        if (!TextUtils.isEmpty(data.getException())){
            log.append("\n");
            log.append("[exception]"+data.getException());
        }
        String str = log.toString();
        DebugLog.e(str);
        TcslLoggerUtils.Log(str);
    }

    /**
     * 记录带标签的日志：[mTitle]result
     */
    public static void crmlog(String mTitle, String result){
        log(mTitle,result);
    }

    /**
     * Returns the formatted string so that logAndDebug can print the same text without rebuilding
     * it.
     */
    public static String log(String mTitle,String result){
        String string = "["+mTitle+"]"+result;
        TcslLoggerUtils.Log(string);
        return string;
    }

    public static void logAndDebug(final String tag, String msg) {
        String log = log(tag, msg);
        DebugLog.e(log);
    }

    /**
     * 打印完整堆栈异常信息
     */
    public static void logTrace(String tag, String reason, Throwable err) {
        // The message is followed by one line per stack frame, each ending in a newline, and the
        // whole text is written through crmlog.
        StringBuffer errorLog = new StringBuffer(reason + ": " + err.getMessage());
        StackTraceElement[] stackTrace = err.getStackTrace();
        if (stackTrace != null) {
            for (StackTraceElement stackTraceElement : stackTrace) {
                errorLog.append(stackTraceElement.toString());
                errorLog.append("\n");
            }
        }
        crmlog(tag, errorLog.toString());
    }
}
