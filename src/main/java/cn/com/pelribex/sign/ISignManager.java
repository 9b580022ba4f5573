/*
 * The signing steps that the client and server managers share.
 */
package cn.com.pelribex.sign;

import java.util.Map;

/**
 * 签名管理器：参数排序拼接后签名
 */
public interface ISignManager {

	Map<String, Object> buildRequestPara(Map<String, Object> Params);

	String createLinkString(Map<String, Object> params);
}
