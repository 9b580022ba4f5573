/*
 * The public key is passed with each check, so one server instance can verify many callers.
 */
package cn.com.pelribex.sign;

import java.util.Map;

/**
 * 服务端签名管理器：用调用方的公钥验签
 */
public interface ISignServerManager extends ISignManager {

	boolean getSignVeryfy(Map<String, Object> Params, String sign, String publicKey);
}
