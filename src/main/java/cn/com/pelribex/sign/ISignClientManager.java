/*
 * Adds to the shared signing steps a check that takes only the parameters and the sign.
 */
package cn.com.pelribex.sign;

import java.util.Map;

/**
 * 客户端签名管理器：用服务端公钥验签
 */
public interface ISignClientManager extends ISignManager {

	boolean getSignVeryfy(Map<String, Object> Params, String sign);
}
