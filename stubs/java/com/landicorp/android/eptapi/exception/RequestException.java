package com.landicorp.android.eptapi.exception;

/**
 * Stand-in for the Landi EPT API's failed device request (not served here).
 */
public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
