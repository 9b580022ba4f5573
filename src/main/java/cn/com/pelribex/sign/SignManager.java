/*
 * Builds signed request parameters and the canonical string that both signing and verification
 * use. buildRequestPara filters the input, signs the sorted link string with the private key for
 * signType, and then adds the signature and signType. The subclasses reuse paraFilter and
 * createLinkString, so verification rebuilds the exact string that was signed.
 */
package cn.com.pelribex.sign;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignManager implements ISignManager{
	protected String md5PrivateKey;//MD5签名使用的key
	protected  String rsaPrivateKey;//RSA签名使用的私钥
	protected  String signType = SignType.RSA;//默认使用RSA
	protected  String inputCharset = "utf-8";
	protected  String signName = "sign";//值为sign的键名称
	protected  String signTypeName = "sign_type";//值为sign_type的键名称

	public String getSignType() {
		return signType;
	}
	public void setSignType(String signType) {
		this.signType = signType;
	}

	public String getMd5PrivateKey() {
		return md5PrivateKey;
	}
	public void setMd5PrivateKey(String md5PrivateKey) {
		this.md5PrivateKey = md5PrivateKey;
	}

	public String getRsaPrivateKey() {
		return rsaPrivateKey;
	}
	public void setRsaPrivateKey(String rsaPrivateKey) {
		this.rsaPrivateKey = rsaPrivateKey;
	}

	public String getInputCharset() {
		return inputCharset;
	}
	public void setInputCharset(String inputCharset) {
		this.inputCharset = inputCharset;
	}


	public String getSignName() {
		return signName;
	}
	public void setSignName(String signName) {
		this.signName = signName;
	}

	public String getSignTypeName() {
		return signTypeName;
	}
	public void setSignTypeName(String signTypeName) {
		this.signTypeName = signTypeName;
	}


	public Map<String, Object> buildRequestPara(Map<String, Object> Params){

		// Filtering first drops empty values and any incoming sign or sign_type entries, so the
		// signature covers only the other parameters. The caller's map is left unchanged because
		// paraFilter returns a new map.
		Map<String, Object> sPara = paraFilter(Params);
		String mysign = buildRequestMysign(sPara);

		// These two entries are added after signing, so they are not part of the signed string;
		// paraFilter strips them again on the verifying side.
		sPara.put(this.signName, mysign);
		sPara.put(this.signTypeName, this.signType);
		return sPara;
	}


	private String buildRequestMysign(Map<String, Object> sPara) {
    	String preSignStr = createLinkString(sPara);
    	String mysign = "";
        // Only MD5 and RSA produce a signature; any other signType returns the empty string.
        if(signType.equals(SignType.MD5) ) {
        	mysign = MD5.sign(preSignStr, md5PrivateKey, inputCharset);
        }else if(signType.equals(SignType.RSA))
        {
        	mysign = RSA.sign(preSignStr, rsaPrivateKey, inputCharset);
        }
        return mysign;
    }


	protected Map<String, Object> paraFilter(Map<String, Object> sArray) {

        Map<String, Object> result = new HashMap<String, Object>();

        // Null or empty input gives an empty map, never null.
        if (sArray == null || sArray.size() <= 0) {
            return result;
        }
        for(String key : sArray.keySet()) {
        	Object value = sArray.get(key);

            // Key names are matched ignoring case, so "SIGN" is dropped too; an empty-string value
            // counts as missing.
            if (value == null || value.equals("") || key.equalsIgnoreCase(this.signName)
                || key.equalsIgnoreCase(this.signTypeName)) {
                continue;
            }
            result.put(key, value);
        }
        return result;
    }

    public String createLinkString(Map<String, Object> params) {

        List<String> keys = new ArrayList<String>(params.keySet());
        // Keys sort in natural String order, so uppercase sorts before lowercase; {b=2, a=1}
        // becomes "a=1&b=2", and an empty map gives "".
        Collections.sort(keys);

        String prestr = "";
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            Object value = params.get(key);

            if (i == keys.size() - 1) {
                prestr = prestr + key + "=" + value ;
            } else {
                prestr = prestr + key + "=" + value +  "&";
            }
        }

        return prestr;
    }
}
