/*
 * Holds the two signType values the managers compare against.
 */
package cn.com.pelribex.sign;

/**
 * 签名类型
 *
 */
public class SignType {
    public static String MD5 = "MD5";
    public static String RSA = "RSA";
}
