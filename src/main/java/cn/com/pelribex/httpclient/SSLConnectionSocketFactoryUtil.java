/*
 * Builds the socket factories that Apache HttpClient uses for each URL scheme: http always gets
 * the plain factory and https gets a TLS factory chosen by a type string. Only the exact string
 * "2" selects a context fixed to the TLSv1 protocol; null or any other value falls back to the
 * library's default context. getSocketFactoryRegistry ties these together and is what the pooling
 * helper calls.
 */
package cn.com.pelribex.httpclient;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;

import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.ssl.SSLContexts;

public class SSLConnectionSocketFactoryUtil {

	public static SSLConnectionSocketFactory getSSLConnectionSocketFactory1() throws Exception {
		SSLContext sslContext = SSLContexts.createDefault();
		SSLConnectionSocketFactory sslConnectionSocketFactory = new SSLConnectionSocketFactory(sslContext);
		return sslConnectionSocketFactory;
	}

	public static SSLConnectionSocketFactory getSSLConnectionSocketFactory2() throws Exception {
		SSLContext sslContext = SSLContext.getInstance("TLSv1");
		// Null key and trust managers make the context use the JVM's default ones, seeded from a
		// fresh SecureRandom.
		sslContext.init(null, null, new SecureRandom());
		SSLConnectionSocketFactory sslConnectionSocketFactory = new SSLConnectionSocketFactory(sslContext);
		return sslConnectionSocketFactory;
	}

	public static SSLConnectionSocketFactory getSSLConnectionSocketFactory() throws Exception {
		return getSSLConnectionSocketFactory(null);
	}

	public static SSLConnectionSocketFactory getSSLConnectionSocketFactory(String SSLConnectionSocketFactoryType)
			throws Exception {
		// The null check comes first so a missing type falls through to the default factory
		// instead of throwing.
		if(SSLConnectionSocketFactoryType!=null&&SSLConnectionSocketFactoryType.equals("2")) {
			return getSSLConnectionSocketFactory2();
		}
		return getSSLConnectionSocketFactory1();
	}

	public static Registry<ConnectionSocketFactory> getSocketFactoryRegistry(
			String SSLConnectionSocketFactoryType) throws Exception {
		return RegistryBuilder.<ConnectionSocketFactory>create().register("http", PlainConnectionSocketFactory.INSTANCE)
				.register("https", getSSLConnectionSocketFactory(SSLConnectionSocketFactoryType)).build();
	}
	
}
