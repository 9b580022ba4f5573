package com.lkl.cloudpos.util;

/** Stand-in for the Lakala SDK's hex helper: bytes as upper-case hex digits, two per byte. */
public class HexUtil {
    public static String bcd2str(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xf, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b & 0xf, 16)));
        }
        return sb.toString();
    }
}
