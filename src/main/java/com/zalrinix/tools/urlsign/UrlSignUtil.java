/*
 * Builds a signature for request parameters: TreeMap sorts the keys, entries are joined as
 * key=value with '&', the key string is appended, and the whole is MD5-hashed into 32 lowercase
 * hex characters.
 */
package com.zalrinix.tools.urlsign;

import com.alibaba.fastjson.JSON;

import java.security.MessageDigest;
import java.util.Set;
import java.util.TreeMap;

public class UrlSignUtil {
    private UrlSignUtil() {
    }

    public static String getSignStr(String key, String strjson) throws Exception {
        // Parsing into a TreeMap sorts keys ascending, so field order in the JSON text does not
        // change the signature.
        TreeMap<String, String> paramsMap = JSON.parseObject(strjson, TreeMap.class);
        return md5(map2StrWx(paramsMap) + key);
    }

    public static String getSignStr(String key, TreeMap<String, String> paramsMap) throws Exception {
        return md5(map2StrWx(paramsMap) + key);
    }

    private static String map2StrWx(TreeMap<String, String> map) {
        StringBuilder sb = new StringBuilder();
        if (map == null || map.isEmpty()) {
            return sb.toString();
        }
        Set<String> keys = map.keySet();
        for (String key : keys) {
            // String.valueOf turns a null value into the text null and a parsed number into its
            // decimal form.
            String vaule = String.valueOf(map.get(key));
            sb.append(key).append("=").append(vaule).append("&");
        }
        // Drops the trailing '&': {b=2, a=1} becomes "a=1&b=2". An empty or null map yields "", so
        // only the key is hashed.
        return sb.substring(0, sb.length() - 1);
    }

    private static String md5(String content) throws Exception {
        byte[] srcBytes = content.getBytes("UTF-8");
        MessageDigest mDigest = MessageDigest.getInstance("MD5");
        mDigest.update(srcBytes);
        byte[] destBytes = mDigest.digest();
        char str[] = new char[destBytes.length * 2];
        int index = 0;
        for (byte b : destBytes) {
            // The byte is sign-extended to int, but & 0xf keeps four bits, so 0xA3 writes 'a' then
            // '3'.
            str[index++] = HEX_DIGITS[b >>> 4 & 0xf];
            str[index++] = HEX_DIGITS[b & 0xf];
        }
        String md5 = new String(str);

        return md5;
    }

    private final static char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'};
}
