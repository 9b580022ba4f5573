/*
 * Verifies a signature received from the server. The parameters are filtered and joined into the
 * same sorted string the signing side builds, then checked with the server key that matches the
 * configured signType.
 */
package cn.com.pelribex.sign;

import java.util.Map;

/**
 * 客户端的签名管理器
 *
 */
public class SignClientManager extends SignManager implements ISignClientManager{
	protected String md5ServerPublicKey;//验签使用的key
	protected String rsaServerPublicKey;//验签使用的key

	public String getMd5ServerPublicKey() {
		return md5ServerPublicKey;
	}
	public void setMd5ServerPublicKey(String md5ServerPublicKey) {
		this.md5ServerPublicKey = md5ServerPublicKey;
	}

	public String getRsaServerPublicKey() {
		return rsaServerPublicKey;
	}
	public void setRsaServerPublicKey(String rsaServerPublicKey) {
		this.rsaServerPublicKey = rsaServerPublicKey;
	}

	public boolean getSignVeryfy(Map<String, Object> Params, String sign){
		Map<String, Object> sPara = paraFilter(Params);
		String preSignStr = createLinkString(sPara);

		// Any signType other than MD5, including null, takes the RSA branch with
		// rsaServerPublicKey.
		if(SignType.MD5.equals(this.signType))
			return MD5.verify(preSignStr, sign, md5ServerPublicKey, inputCharset);
		else
			return RSA.verify(preSignStr, sign, rsaServerPublicKey, inputCharset);
	}
}
