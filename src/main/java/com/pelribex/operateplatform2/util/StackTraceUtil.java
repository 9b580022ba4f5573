package com.pelribex.operateplatform2.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns an exception into text for the log file.
 */
public class StackTraceUtil {

    /**
     * The exception's class, message and stack trace, with its causes, as printed by the JVM.
     */
    public static String toSimpleExceptionString(Throwable e) {
        // Null gives an empty string instead of throwing.
        if (e == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        // The flush moves what PrintWriter has buffered into the StringWriter before it is read.
        printWriter.flush();
        return writer.toString();
    }
}
