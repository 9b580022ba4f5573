/*
 * A WebSocket client whose packets are encoded and decoded by a WSManager, which must be set
 * before init. init installs a CommonWebSocketClientHandler, gives this client to each mapped
 * listener, then runs the inherited start-up.
 */
package cn.com.pelribex.netcomm.ws.framework;

import cn.com.pelribex.netcomm.ws.WSNettyClient;

import io.netty.channel.Channel;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;

import java.util.Map;

/**
 * 公用WSClient
 * 
 *
 */
public class CommonWSClient extends WSNettyClient {

	private WSManager wsManager;

	public WSManager getWsManager() {
		return wsManager;
	}

	public void setWsManager(WSManager wsManager) {
		this.wsManager = wsManager;
	}

	@Override
	public void init() throws Exception {
		webSocketClientHandler = new CommonWebSocketClientHandler(this);
		Map wsMappingMap = wsManager.getWsMappingMap();
		Object[] keys = wsMappingMap.keySet().toArray();
		for (int i = 0; i < keys.length; i++) {
			// Each mapped listener must be an AbstractWSClientListener, or this cast throws and
			// init stops.
			AbstractWSClientListener iwsListener = (AbstractWSClientListener) ((WSMapping) wsMappingMap.get(String.valueOf(keys[i]))).getIwsListener();
			iwsListener.setCommonWSClient(this);
		}
		super.init();
	}

	@Override
	public void initPipeline(Channel channel) {
		super.initPipeline(channel);
	}

	/**
	 * 按照协议模版发送数据包
	 * 
	 * @param wsPacket
	 * @return：true发送成功，false发送失败
	 */
	public boolean send(WSPacket wsPacket) {
		String data = wsManager.encode(wsPacket);
		// Returns sendData's result for the encoded text frame.
		return sendData(new TextWebSocketFrame(data));
	}
}
