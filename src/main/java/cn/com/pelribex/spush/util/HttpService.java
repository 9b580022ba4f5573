/*
 * Declares Retrofit POST endpoints for fetching terminal lists and sending terminal messages, each
 * in a plain and a compressed variant. Every call sends a productCode header and a string body
 * that the caller has already serialized.
 */
package cn.com.pelribex.spush.util;

import cn.com.pelribex.httpclient.HttpData;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface HttpService {
	

	@POST("terminal/getListNotCompress")
	Call<JSONObject> getListNotCompress(@Header("productCode")String productCode, @Body String jsonObject);
	
	@POST("terminal/getListCompress")
	Call<JSONObject> getListCompress(@Header("productCode")String productCode, @Body String jsonObject);
	
	/**
	 * The leading slash makes Retrofit resolve this path from the host root instead of appending
	 * it to the base URL's path, unlike the other three endpoints.
	 */
	@POST("/message/terminalMobile/send")
	Call<HttpData> sendNotCompress(@Header("productCode")String productCode, @Body String jsonObject);
	
	@POST("message/terminalMobile/sendCompress")
	Call<HttpData> sendCompress(@Header("productCode")String productCode, @Body String jsonObject);
	
}
