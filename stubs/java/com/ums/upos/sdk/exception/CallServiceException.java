package com.ums.upos.sdk.exception;

/** Stand-in for the UMS UPOS SDK's error of a failed call into the device service. */
public class CallServiceException extends Exception {
    public CallServiceException(String message) {
        super(message);
    }
}
