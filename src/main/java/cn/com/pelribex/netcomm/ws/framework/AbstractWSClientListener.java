/*
 * Gives a client-side listener a back-reference to its CommonWSClient, which CommonWSClient.init
 * sets, so the listener can reach send.
 */
package cn.com.pelribex.netcomm.ws.framework;

/**
 * 插件在Listener的抽象类
 *
 *
 */
public abstract class AbstractWSClientListener<T> extends IWSListener<T> {
	private CommonWSClient commonWSClient;

	public CommonWSClient getCommonWSClient() {
		return commonWSClient;
	}

	public void setCommonWSClient(CommonWSClient commonWSClient) {
		this.commonWSClient = commonWSClient;
	}

}
