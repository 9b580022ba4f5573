package cn.com.pelribex.shangmisn;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    public static final String KEY_ALGORITHM_AES = "AES";//目标,AES加密策略
    public static final String CIPHER_ALGORITHM_AES = "AES/ECB/PKCS5Padding";//算法/模式/补码方式(类型)

    /**
     * @description: AES加密
     * @param: [origin 原文, key 秘钥]
     * @return: byte[]
     */
    public static byte[] encrypt(String origin,String key) throws Exception {
        // Text and key are both taken as UTF-8 bytes; the key must encode to 16, 24 or 32 bytes or
        // cipher init throws.
        return encrypt(origin.getBytes("UTF-8"), key.getBytes("UTF-8"));
    }

    /**
     * @description: AES加密
     * @param: [originBytes 原文字节数组, keyBytes 秘钥字节数组]
     * @return: byte[]
     */
    public static byte[] encrypt(byte[] originBytes, byte[] keyBytes) throws Exception {
        // The key bytes are used as they are, with no derivation.
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, KEY_ALGORITHM_AES);//转换为AES专用密钥
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM_AES);//AES对称加密（加密/解密算法/工作模式/填充方式）
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);//用AES密钥初始化
        // PKCS5 padding always adds 1 to 16 bytes, so 20 input bytes give 32 and 16 give 32.
        byte[] encryptedBytes = cipher.doFinal(originBytes);//按单部分操作加密或解密数据，或者结束一个多部分的操作
        return encryptedBytes;//返回加密后的字节数组
    }
}
