/*
 * Passes server WebSocket traffic that gets through the protocol handling to the WSManager, and
 * turns the channel lifecycle into framework events. A message the parent consumed ends in
 * BreakException and is dropped here. A remaining text frame is either a pong reply or a business
 * message decoded into a WSPacket, and a pong frame also becomes FRAMEWORK_PONG. Activation
 * dispatches FRAMEWORK_DEFAULT_CONNECT, and deactivation dispatches FRAMEWORK_DEFAULT_EOF and then
 * FRAMEWORK_DEFAULT_DISCONNECT, each with null data and the channel.
 */
package cn.com.pelribex.netcomm.ws.framework;

import cn.com.pelribex.netcomm.ws.BreakException;
import cn.com.pelribex.netcomm.ws.ChannelUtil;
import cn.com.pelribex.netcomm.ws.WSNettyServer;
import cn.com.pelribex.netcomm.ws.WebSocketProtocolServerHandler;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WebSocketProtocolServerHandler的实现，所有业务在这里处理
 * 
 *
 */
public class CommonWebSocketServerHandler extends WebSocketProtocolServerHandler {

	private static final Logger logger = LoggerFactory.getLogger(CommonWebSocketServerHandler.class);

	public CommonWebSocketServerHandler(WSNettyServer wsNettyServer) {
		super(wsNettyServer);
		((CommonWSServer) wsNettyServer).getWsManager();
	}

	@Override
	protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
		try {
			// Returns normally only for a frame the parent left unhandled: a text frame that does
			// not start with the ping string, or any frame other than close, ping or text.
			super.channelRead0(ctx, msg);
		} catch (BreakException e) {
			return;
		}
		if (msg instanceof TextWebSocketFrame) {
			TextWebSocketFrame frame = (TextWebSocketFrame) msg;
			String requestText = frame.text();
			// Text that starts with the pong string is not decoded; it becomes the same null-data
			// FRAMEWORK_PONG event as a pong control frame.
			if (requestText.indexOf(wsNettyServer.getPongString()) == 0) {
				logger.debug("接到pong，派发pong事件，channelId：{}，IP：{}", ChannelUtil.getId(ctx.channel()),
						ChannelUtil.getIpAndPort(ctx.channel()));
				// 接到pong，派发pong事件
				WSPacket wsPacket = new WSPacket(DefaultWSCode.FRAMEWORK_PONG, null, ctx.channel());
				((CommonWSServer) wsNettyServer).getWsManager().dispatchWS(wsPacket);
				return;
			}
			WSPacket wsPacket = ((CommonWSServer) wsNettyServer).getWsManager().decode(requestText, ctx.channel());
			if (wsPacket != null) {
				((CommonWSServer) wsNettyServer).getWsManager().dispatchWS(wsPacket);
			}
		} else if (msg instanceof PongWebSocketFrame) {
			logger.debug("接到pong，派发pong事件，channelId：{}，IP：{}", ChannelUtil.getId(ctx.channel()),
					ChannelUtil.getIpAndPort(ctx.channel()));
			// 接到pong，派发pong事件
			WSPacket wsPacket = new WSPacket(DefaultWSCode.FRAMEWORK_PONG, null, ctx.channel());
			((CommonWSServer) wsNettyServer).getWsManager().dispatchWS(wsPacket);
		} else {
			// For example, a binary frame gets past the parent, matches neither branch and throws
			// here, and the inherited exceptionCaught then logs it and closes the channel.
			throw new UnsupportedOperationException("unsupported frame type: " + msg.getClass().getName());
		}
	}

	@Override
	public void channelActive(ChannelHandlerContext ctx) throws Exception {
		super.channelActive(ctx);
		WSPacket defaultConnectPacket = new WSPacket(DefaultWSCode.FRAMEWORK_DEFAULT_CONNECT, null, ctx.channel());
		((CommonWSServer) wsNettyServer).getWsManager().dispatchWS(defaultConnectPacket);
	}

	@Override
	public void channelInactive(ChannelHandlerContext ctx) throws Exception {
		// super runs first for its logging, then EOF is dispatched before DISCONNECT, so listeners
		// see the two events in that order.
		super.channelInactive(ctx);
		// 派发EOF事件
		WSPacket defaultEOFPacket = new WSPacket(DefaultWSCode.FRAMEWORK_DEFAULT_EOF, null, ctx.channel());
		((CommonWSServer) wsNettyServer).getWsManager().dispatchWS(defaultEOFPacket);
		// 派发断开连接事件
		WSPacket defaultDisconnectPacket = new WSPacket(DefaultWSCode.FRAMEWORK_DEFAULT_DISCONNECT, null, ctx.channel());
		((CommonWSServer) wsNettyServer).getWsManager().dispatchWS(defaultDisconnectPacket);
	}
}
