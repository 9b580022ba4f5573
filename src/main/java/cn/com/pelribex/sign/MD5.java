package cn.com.pelribex.sign;

import org.apache.commons.codec.digest.DigestUtils;

import java.io.UnsupportedEncodingException;

/**
 * MD5签名：待签名串后接key，取MD5的小写十六进制
 */
public class MD5 {

	/**
	 * For example, text "a=1" with key "k" hashes the bytes of "a=1k".
	 */
	public static String sign(String text, String key, String inputCharset) {
		return DigestUtils.md5Hex(getContentBytes(text + key, inputCharset));
	}

	public static boolean verify(String text, String sign, String key, String inputCharset) {
		// Uses plain equals, so the comparison is case-sensitive and an uppercase hex sign never
		// matches.
		return sign(text, key, inputCharset).equals(sign);
	}

	private static byte[] getContentBytes(String content, String charset) {
		// A null or empty charset falls back to the platform default charset.
		if (charset == null || "".equals(charset)) {
			return content.getBytes();
		}
		try {
			return content.getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			// Rethrown unchecked so that sign and verify need no throws clause.
			throw new RuntimeException("签名时编码出错，指定的编码集不对：" + charset, e);
		}
	}
}
