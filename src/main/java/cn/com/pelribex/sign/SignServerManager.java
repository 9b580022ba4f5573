/*
 * Verifies a client's signature the same way the client manager does, but takes the public key on
 * each call, so one instance can check requests signed with different keys.
 */
package cn.com.pelribex.sign;

import java.util.Map;

/**
 * 服务端签名管理器
 *
 */
public class SignServerManager extends SignManager implements ISignServerManager{
	public boolean getSignVeryfy(Map<String, Object> Params, String sign,  String publicKey){
		Map<String, Object> sPara = paraFilter(Params);
		String preSignStr = createLinkString(sPara);

		if(SignType.MD5.equals(this.signType))
			return MD5.verify(preSignStr, sign, publicKey, inputCharset);
		else
			return RSA.verify(preSignStr, sign, publicKey, inputCharset);
	}
}
