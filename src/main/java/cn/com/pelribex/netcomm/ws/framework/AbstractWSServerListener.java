/*
 * Gives a server-side listener a back-reference to the CommonWSServer, set by CommonWSServer.init,
 * through which it can call send for a given channel.
 */
package cn.com.pelribex.netcomm.ws.framework;

/**
 * 插件在Listener的抽象类
 * 
 *
 */
public abstract class AbstractWSServerListener extends IWSListener {
	private CommonWSServer commonWSServer;

	public CommonWSServer getCommonWSServer() {
		return commonWSServer;
	}

	public void setCommonWSServer(CommonWSServer commonWSServer) {
		this.commonWSServer = commonWSServer;
	}

}
