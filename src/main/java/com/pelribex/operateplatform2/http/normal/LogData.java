/*
 * Holds one logged HTTP exchange as plain strings: tag, URL, request time, request body, response
 * and exception text. Most fields have a getter and setter; encryptRequest and systype have
 * getters only.
 */
package com.pelribex.operateplatform2.http.normal;

/**
 * One HTTP exchange as OperateLogger writes it.
 */
public class LogData {
    private String tag;
    private String url;
    /**
     * Kept as a String; this class neither parses nor formats the time.
     */
    private String requestTime;
    private String request;
    private String encryptRequest;
    private String systype;
    private String response;
    /**
     * Exception text for the exchange, or null when none was set.
     */
    private String exception;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getEncryptRequest() {
        return encryptRequest;
    }

    public String getSystype() {
        return systype;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }
}
