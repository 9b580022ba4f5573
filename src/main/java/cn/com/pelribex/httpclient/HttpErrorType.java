/*
 * Holds one public static int code, -1, labelled as a connection timeout.
 */
package cn.com.pelribex.httpclient;

public class HttpErrorType {
	/*** 连接超时 **/
	public static int CONNECT_TIME_OUT = -1;
}
