/*
 * Certificate trust check that accepts every chain and auth type: isTrusted never reads its
 * arguments and always returns true.
 */
package cn.com.pelribex.httpclient;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import org.apache.http.conn.ssl.TrustStrategy;

public class TrustStrategyAll implements TrustStrategy {
	@Override
	public boolean isTrusted(final X509Certificate[] chain, String authType) throws CertificateException {
		return true;
	}
}
