/*
 * Turns a LogFeedBack into text for a form field. Java serialization writes it into an in-memory
 * byte array, and the bytes are Base64-encoded and read back as a UTF-8 string.
 */
package com.pelribex.logfeedback;

import android.util.Base64;

import cn.com.pelribex.dbi.model.LogFeedBack;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.Charset;

public class Base64Utils {
    public static String encodeLogFeedBack(LogFeedBack logFeedBack) {
        byte[] bytes;
        try {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ObjectOutputStream o = new ObjectOutputStream(b);
            o.writeObject(logFeedBack);
            bytes = b.toByteArray();
        } catch (Exception e) {
            // Any serialization failure is rethrown unchecked, so the method never returns null.
            throw new RuntimeException("序列化出错", e);
        }
        return new String(Base64.encode(bytes, Base64.DEFAULT), Charset.forName("UTF-8"));
    }
}
