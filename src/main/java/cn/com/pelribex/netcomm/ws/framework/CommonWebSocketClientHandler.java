/*
 * Turns incoming text frames on the client into WSPackets through the client's WSManager and
 * dispatches them to listeners, unless the inherited handling ends the message with
 * BreakException.
 */
package cn.com.pelribex.netcomm.ws.framework;

import cn.com.pelribex.netcomm.ws.BreakException;
import cn.com.pelribex.netcomm.ws.WSNettyClient;
import cn.com.pelribex.netcomm.ws.WebSocketClientHandler;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WebSocketClientHandler的实现
 * 
 *
 */
public class CommonWebSocketClientHandler extends WebSocketClientHandler {

	private static final Logger logger = LoggerFactory.getLogger(CommonWebSocketClientHandler.class);

	public CommonWebSocketClientHandler(WSNettyClient wsNettyClient) {
		super(wsNettyClient);
	}

	@Override
	protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
		try {
			super.channelRead0(ctx, msg);
		} catch (BreakException e) {
			return;
		}
		if (msg instanceof TextWebSocketFrame) {
			TextWebSocketFrame frame = (TextWebSocketFrame) msg;
			// A null packet from decode is dropped without dispatch.
			WSPacket wsPacket = ((CommonWSClient) wsNettyClient).getWsManager().decode(frame.text(), ctx.channel());
			if (wsPacket != null) {
				((CommonWSClient) wsNettyClient).getWsManager().dispatchWS(wsPacket);
			}
		} else {
			// Any other message type that gets this far throws, and Netty passes the exception to
			// this handler's exceptionCaught.
			throw new UnsupportedOperationException("unsupported frame type: " + msg.getClass().getName());
		}
	}

}
