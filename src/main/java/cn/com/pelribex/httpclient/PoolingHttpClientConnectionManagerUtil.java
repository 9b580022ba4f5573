/*
 * Builds an Apache HttpClient pooled connection manager whose scheme registry comes from
 * SSLConnectionSocketFactoryUtil, so http and https connections share one pool, then applies the
 * caller's total and per-route connection limits.
 */
package cn.com.pelribex.httpclient;

import org.apache.http.config.Registry;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

public class PoolingHttpClientConnectionManagerUtil {

	public static PoolingHttpClientConnectionManager getPoolingHttpClientConnectionManager(int MaxTotal,
			int DefaultMaxPerRoute, String sslConnectionSocketFactoryType) throws Exception {
		// The type string is passed through unchanged and picks the https TLS context.
		Registry<ConnectionSocketFactory> socketFactoryRegistry = SSLConnectionSocketFactoryUtil
				.getSocketFactoryRegistry(sslConnectionSocketFactoryType);
		PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager(
				socketFactoryRegistry);
		connectionManager.setMaxTotal(MaxTotal);
		connectionManager.setDefaultMaxPerRoute(DefaultMaxPerRoute);
		return connectionManager;
	}

}
