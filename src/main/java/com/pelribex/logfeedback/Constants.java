/*
 * Shared values for the upload request: the endpoint address and the name of the form field that
 * carries the encoded feedback.
 */
package com.pelribex.logfeedback;

public class Constants {

    public static final String URL_FORMAL
            = "http://feedback.example:9002/cy7server/dbi/feedback/uploadlogfeedback";
    public static final String PARAM_UPLOAD = "logFeedBack";
}
