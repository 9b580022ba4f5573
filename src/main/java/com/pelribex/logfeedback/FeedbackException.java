/*
 * Checked exception whose message carries the failure reason that LoggerUtils passes to Rx
 * subscribers.
 */
package com.pelribex.logfeedback;

public class FeedbackException extends Exception {
    FeedbackException(String message) {
        super(message);
    }
}
