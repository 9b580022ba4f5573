/*
 * Tests SignManager's request signing and the client and server verifiers with MD5 and RSA, and
 * RSAUtils' public-key encryption in blocks. An RSA key pair, Base64-encoded, and a parameter map
 * holding empty, null and signature entries are built with the test object.
 */
package cn.com.pelribex.sign

import org.apache.commons.codec.binary.Base64
import org.apache.commons.codec.digest.DigestUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.KeyPairGenerator
import javax.crypto.Cipher

/** SignManager's signature string, its MD5 and RSA signatures and their verification. */
class SignManagerTest {
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
    private val privateKey = Base64.encodeBase64String(keys.private.encoded)
    private val publicKey = Base64.encodeBase64String(keys.public.encoded)
    /**
     * The empty, null, sign and SIGN_TYPE entries are here to show they are left out of the
     * signature string.
     */
    private val params = mapOf<String, Any?>("b" to 2, "a" to "x", "empty" to "", "none" to null, "sign" to "old", "SIGN_TYPE" to "MD5")

    @Test
    fun signatureStringSortsKeysAndLeavesOutEmptyValuesAndTheSignEntries() {
        val signed = SignManager().apply { signType = SignType.MD5; md5PrivateKey = "k" }.buildRequestPara(params)
        // Worked example: the sorted keys give a=x&b=2, the MD5 key k is appended with no
        // separator, and the result replaces sign and adds a lower-case sign_type.
        assertEquals(mapOf("a" to "x", "b" to 2, "sign" to DigestUtils.md5Hex("a=x&b=2k"), "sign_type" to "MD5"), signed)
        assertEquals("", SignManager().createLinkString(emptyMap()))
    }

    @Test
    fun md5SignatureVerifiesWithTheSameKeyOnly() {
        val client = SignClientManager().apply { signType = SignType.MD5; md5PrivateKey = "k"; md5ServerPublicKey = "k" }
        val sign = client.buildRequestPara(params)["sign"] as String
        assertTrue(client.getSignVeryfy(params, sign))
        assertFalse(SignServerManager().apply { signType = SignType.MD5 }.getSignVeryfy(params, sign, "other"))
    }

    @Test
    fun rsaSignatureVerifiesWithThePublicKeyAndFailsOnChangedParamsOrBadKeys() {
        // Only the RSA private key is set here; signType keeps its default.
        val signer = SignManager().apply { rsaPrivateKey = privateKey }
        val sign = signer.buildRequestPara(params)["sign"] as String
        val client = SignClientManager().apply { rsaServerPublicKey = publicKey }
        assertTrue(client.getSignVeryfy(params, sign))
        assertFalse(client.getSignVeryfy(params + ("a" to "y"), sign))
        // An unparsable key makes verification return false, and makes signing leave sign null,
        // without throwing.
        assertFalse(SignServerManager().getSignVeryfy(params, sign, "not a key"))
        assertNull(SignManager().apply { rsaPrivateKey = "not a key" }.buildRequestPara(params)["sign"])
    }

    @Test
    fun rsaUtilsEncryptsLongTextInBlocksForThePrivateKeyToRead() {
        val text = "terminalId=13800000000&".repeat(20)
        // The 460-byte text is more than one 1024-bit PKCS#1 block holds (117 bytes), so it
        // becomes four 128-byte ciphertext blocks.
        val encrypted = Base64.decodeBase64(RSAUtils.encryptByPublicKey(text, publicKey))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
        // Decrypting each 128-byte block on its own and joining the plaintexts restores the text.
        val plain = encrypted.toList().chunked(128).joinToString("") { String(cipher.doFinal(it.toByteArray())) }
        assertEquals(text, plain)
        assertTrue(runCatching { RSAUtils.encryptByPublicKey(text, privateKey) }.isFailure)
    }
}
