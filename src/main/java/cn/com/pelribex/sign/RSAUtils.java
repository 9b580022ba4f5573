/*
 * Encrypts text with an RSA public key in chunks small enough for one RSA block each, and joins
 * the encrypted blocks before Base64 encoding.
 */
package cn.com.pelribex.sign;

import org.apache.commons.codec.binary.Base64;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA加密：公钥为Base64的X.509，明文UTF-8分段加密（PKCS#1填充），密文为Base64
 */
public class RSAUtils {

	/**
	 * 公钥不对时抛出异常
	 */
	public static String encryptByPublicKey(String data, String publicKey) throws Exception {
		Key key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decodeBase64(publicKey)));
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		byte[] bytes = data.getBytes("UTF-8");
		// For RSA, getOutputSize(0) is the modulus length in bytes, and PKCS#1 v1.5 padding takes
		// 11 of them; a 1024-bit key gives 128 - 11 = 117 plaintext bytes per block.
		int block = cipher.getOutputSize(0) - 11;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// For example, 300 bytes with a 117-byte block are encrypted as 117, 117 and 66 bytes,
		// giving three 128-byte blocks (384 bytes). Empty input skips the loop and returns an
		// empty string.
		for (int offset = 0; offset < bytes.length; offset += block) {
			out.write(cipher.doFinal(bytes, offset, Math.min(block, bytes.length - offset)));
		}
		// The blocks are joined with no separator, so the decrypting side must split them by the
		// key's modulus length.
		return Base64.encodeBase64String(out.toByteArray());
	}
}
