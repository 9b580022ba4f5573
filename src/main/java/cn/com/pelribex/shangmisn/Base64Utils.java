package cn.com.pelribex.shangmisn;

import org.apache.commons.codec.binary.Base64;

public class Base64Utils{
    /**
     * @description: 编码 字节数组 -> 字节数组 -> 字符串
     * @param: [bytes 字节数组]
     * @return: java.lang.String
     */
    public static String encode(byte[] bytes) {
        // Output is 4 characters per started 3 input bytes, so 5 bytes give 8 characters, with no
        // line breaks.
        byte[] base64ToByte = Base64.encodeBase64(bytes);//第1步：Base64编码 字节数组->字节数组
        // Base64 output is ASCII, so the default charset does not change the result.
        String base64FromByte = new String(base64ToByte);//第2步：将数组转为字符串 字节数组->字符串
        return base64FromByte;
    }
}
