/*
 * A WebSocket server that turns WSPackets to and from text frames through a WSManager, which must
 * be set before init. init gives this server to each mapped listener before the inherited
 * start-up, and each new channel gets its own CommonWebSocketServerHandler at the end of its
 * pipeline.
 */
package cn.com.pelribex.netcomm.ws.framework;

import cn.com.pelribex.netcomm.ws.WSNettyServer;

import io.netty.channel.Channel;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 公用WSServer
 * 
 *
 */
public class CommonWSServer extends WSNettyServer {
	public static final Logger logger = LoggerFactory.getLogger(CommonWSServer.class);
	private WSManager wsManager;

	public WSManager getWsManager() {
		return wsManager;
	}

	public void setWsManager(WSManager wsManager) {
		this.wsManager = wsManager;
	}

	@Override
	public void init() throws Exception {
		Map wsMappingMap = wsManager.getWsMappingMap();
		Object[] keys = wsMappingMap.keySet().toArray();
		for (int i = 0; i < keys.length; i++) {
			// Each listener must be an AbstractWSServerListener; any other type makes this cast
			// throw, and init stops before super.init runs.
			AbstractWSServerListener iwsListener = (AbstractWSServerListener) ((WSMapping) wsMappingMap.get(String.valueOf(keys[i]))).getIwsListener();
			iwsListener.setCommonWSServer(this);
		}
		super.init();
		logger.info("websocket服务器，启动成功，地址为:{}", getWebSocketLocation());
	}

	@Override
	public void initHandler() {
		super.initHandler();
	}

	@Override
	public void initPipeline(Channel channel) {
		super.initPipeline(channel);
		// 服务端处理websocket数据
		channel.pipeline().addLast(new CommonWebSocketServerHandler(this));
	}

	/**
	 * 按照协议模版发送数据包
	 * 
	 * @param wsPacket
	 * @param channel
	 * @return：true发送成功，false发送失败
	 */
	public boolean send(WSPacket wsPacket, Channel channel) {
		// Returns true once the frame is handed to writeAndFlush, which does not wait for
		// delivery; it returns false only when encoding or the write call throws.
		try {
			String data = wsManager.encode(wsPacket);
			channel.writeAndFlush(new TextWebSocketFrame(data));
			return true;
		} catch (Exception e) {
			logger.error("推送数据异常", e);
			return false;
		}
	}

}
