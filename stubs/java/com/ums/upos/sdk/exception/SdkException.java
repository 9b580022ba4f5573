package com.ums.upos.sdk.exception;

/** Stand-in for the UMS UPOS SDK's error of a device call (the terminal is a device). */
public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
}
