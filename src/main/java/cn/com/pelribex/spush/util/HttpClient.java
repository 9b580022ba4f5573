package cn.com.pelribex.spush.util;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit client of the push server: the String bodies go out as they are, the answers are read
 * with fastjson. onBaseUrlChanged rebuilds the service for a new server address.
 */
public class HttpClient {

	private static volatile HttpClient mInstance;

	/**
	 * One OkHttpClient is kept across base URL changes, so its connection pool and timeouts carry
	 * over.
	 */
	private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
			.connectTimeout(30, TimeUnit.SECONDS)
			.readTimeout(30, TimeUnit.SECONDS)
			.writeTimeout(30, TimeUnit.SECONDS)
			.build();

	/**
	 * volatile, so a service built on one thread is seen by the others; it stays null until
	 * onBaseUrlChanged runs.
	 */
	private volatile HttpService mService;

	public static HttpClient getInstance() {
		// mInstance is volatile, so the double check hands out only a fully built instance.
		if (mInstance == null) {
			synchronized (HttpClient.class) {
				if (mInstance == null) {
					mInstance = new HttpClient();
				}
			}
		}
		return mInstance;
	}

	/**
	 * Retrofit needs a base URL ending in "/"; one is added when missing.
	 */
	public void onBaseUrlChanged(String baseUrl) {
		if (!baseUrl.endsWith("/")) {
			baseUrl = baseUrl + "/";
		}
		mService = new Retrofit.Builder()
				.baseUrl(baseUrl)
				.client(okHttpClient)
				.addConverterFactory(ScalarsConverterFactory.create())
				.addConverterFactory(new Retrofit2ConverterFactory())
				.build()
				.create(HttpService.class);
	}

	public HttpService getService() {
		return mService;
	}
}
