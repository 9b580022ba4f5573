/*
 * Signs and verifies text with RSA keys given as Base64 strings. Both methods decode the key, hash
 * and sign or check the text's bytes in the given charset, and turn every failure into a plain
 * result instead of an exception, so the cause is lost to the caller.
 */
package cn.com.pelribex.sign;

import org.apache.commons.codec.binary.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * RSA签名：SHA1WithRSA，私钥为Base64的PKCS#8，公钥为Base64的X.509，签名为Base64
 */
public class RSA {

	public static final String SIGN_ALGORITHMS = "SHA1WithRSA";

	/**
	 * 签名失败（如私钥不对）时返回null
	 */
	public static String sign(String content, String privateKey, String inputCharset) {
		try {
			PrivateKey priKey = KeyFactory.getInstance("RSA")
					.generatePrivate(new PKCS8EncodedKeySpec(Base64.decodeBase64(privateKey)));
			Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
			signature.initSign(priKey);
			// A null or unknown charset throws here and ends in the catch, so it also gives null.
			signature.update(content.getBytes(inputCharset));
			return Base64.encodeBase64String(signature.sign());
		} catch (Exception e) {
			// A malformed key, a wrong charset or a missing algorithm all collapse into null.
			return null;
		}
	}

	/**
	 * 公钥、签名不对或验签出错时为false
	 */
	public static boolean verify(String content, String sign, String publicKey, String inputCharset) {
		try {
			PublicKey pubKey = KeyFactory.getInstance("RSA")
					.generatePublic(new X509EncodedKeySpec(Base64.decodeBase64(publicKey)));
			Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
			signature.initVerify(pubKey);
			signature.update(content.getBytes(inputCharset));
			// A sign that does not decode to a valid signature either fails the check or throws;
			// both give false.
			return signature.verify(Base64.decodeBase64(sign));
		} catch (Exception e) {
			// Any exception here is reported as a failed check, the same as a signature that does
			// not match.
			return false;
		}
	}
}
