/*
 * A mutable holder of one request's status code and response text.
 */
package cn.com.pelribex.httpclient;

/**
 * http请求结果：状态码（未请求成功时为0）与返回文本
 */
public class HttpData {

	/**
	 * Because 0 is the int default, a new instance already reads as a request that did not succeed
	 * until a status is set.
	 */
	private int statusCode;

	private String data;

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
