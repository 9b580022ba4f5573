/*
 * Handles the protocol-level traffic of a server WebSocket channel before business code sees it.
 * An HTTP request is checked and upgraded with a handshaker kept on this handler instance, and
 * close, ping and text-ping frames are answered here. channelRead0 tells subclasses the outcome:
 * it throws BreakException when the message was consumed here, and returns normally only for a
 * frame left for business handling.
 */
package cn.com.pelribex.netcomm.ws;

import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshakerFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WebSocket服务端处理websocket数据
 * 
 *
 */
public class WebSocketProtocolServerHandler extends WebSocketServerHandler {
	private static final Logger logger = LoggerFactory.getLogger(WebSocketProtocolServerHandler.class);

	/**
	 * Set by the handshake in handleHttpRequest and reused by handleWebSocketFrame to answer a
	 * close frame, so it belongs to one connection; CommonWSServer.initPipeline adds a new handler
	 * to each channel.
	 */
	private WebSocketServerHandshaker handshaker;

	public WebSocketProtocolServerHandler(WSNettyServer wsNettyServer) {
		super(wsNettyServer);
	}

	@Override
	protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
		// Every path throws BreakException except a frame that handleWebSocketFrame leaves
		// unhandled, and that includes messages that are neither a request nor a frame.
		if (msg instanceof FullHttpRequest) {
			handleHttpRequest(ctx, (FullHttpRequest) msg);
		} else if (msg instanceof WebSocketFrame) {
			if (!handleWebSocketFrame(ctx, (WebSocketFrame) msg)) {
				return;
			}
		}
		// SimpleChannelInboundHandler still releases the message after this exception, because its
		// release runs in a finally block.
		throw new BreakException("握手，关闭，ping/pong通用请求，直接跳过");
	}

	private void handleHttpRequest(ChannelHandlerContext ctx, FullHttpRequest req) {
		// Requests are rejected in this order: an undecodable request gets 400, any method other
		// than GET gets 403, and the favicon path gets 404; each rejection closes the connection
		// through sendHttpResponse.
		if (!req.decoderResult().isSuccess()) {
			logger.warn("处理http握手操作，!req.decoderResult().isSuccess()，channelId：{}，IP：{}",
					ChannelUtil.getId(ctx.channel()), ChannelUtil.getIpAndPort(ctx.channel()));
			sendHttpResponse(ctx, req,
					new DefaultFullHttpResponse(req.protocolVersion(), HttpResponseStatus.BAD_REQUEST, ctx.alloc().buffer(0)));
			return;
		}
		if (!HttpMethod.GET.equals(req.method())) {
			logger.warn("处理http握手操作，!GET.equals(req.method())，channelId：{}，IP：{}",
					ChannelUtil.getId(ctx.channel()), ChannelUtil.getIpAndPort(ctx.channel()));
			sendHttpResponse(ctx, req,
					new DefaultFullHttpResponse(req.protocolVersion(), HttpResponseStatus.FORBIDDEN, ctx.alloc().buffer(0)));
			return;
		}
		if ("/favicon.ico".equals(req.uri())) {
			logger.warn("处理http握手操作，\"/favicon.ico\".equals(req.uri())，channelId：{}，IP：{}",
					ChannelUtil.getId(ctx.channel()), ChannelUtil.getIpAndPort(ctx.channel()));
			sendHttpResponse(ctx, req, new DefaultFullHttpResponse(req.protocolVersion(), HttpResponseStatus.NOT_FOUND, ctx.alloc().buffer(0)));
			return;
		}

		// Handshake
		this.handshaker = wsNettyServer.newHandshaker(req);
		// A null handshaker is answered with the factory's unsupported-version response; otherwise
		// the handshake response is written on the channel.
		if (this.handshaker == null) {
			logger.warn("处理http握手操作，不支持此websocket协议，channelId：{}，IP：{}", ChannelUtil.getId(ctx.channel()),
					ChannelUtil.getIpAndPort(ctx.channel()));
			WebSocketServerHandshakerFactory.sendUnsupportedVersionResponse(ctx.channel());
		} else {
			logger.info("处理http握手操作，进行捂手操作，channelId：{}，IP：{}", ChannelUtil.getId(ctx.channel()),
					ChannelUtil.getIpAndPort(ctx.channel()));
			this.handshaker.handshake(ctx.channel(), req);
		}
	}

	private void sendHttpResponse(ChannelHandlerContext ctx, FullHttpRequest req, FullHttpResponse res) {
		// Generate an error page if response getStatus code is not OK (200).
		HttpResponseStatus responseStatus = res.status();
		// Any non-200 status gets its status line as a plain body, for example BAD_REQUEST writes
		// "400 Bad Request", and Content-Length is set to that byte count.
		if (responseStatus.code() != 200) {
			ByteBufUtil.writeUtf8(res.content(), responseStatus.toString());
			HttpUtil.setContentLength(res, res.content().readableBytes());
		}

		// Send the response and close the connection if necessary.
		boolean keepAlive = HttpUtil.isKeepAlive(req) && responseStatus.code() == 200;
		// Keep-alive survives only for a 200 reply to a keep-alive request; the three callers here
		// all pass error statuses, so each of their responses ends with the channel closed once
		// the write future completes.
		HttpUtil.setKeepAlive(res, keepAlive);
		ChannelFuture future = ctx.write(res);
		if (!keepAlive) {
			future.addListener(ChannelFutureListener.CLOSE);
		}
	}

	private boolean handleWebSocketFrame(ChannelHandlerContext ctx, WebSocketFrame frame) {
		// Check for closing frame
		if (frame instanceof CloseWebSocketFrame) {
			logger.info("接到关闭frame，关闭握手，channelId：{}，IP：{}", ChannelUtil.getId(ctx.channel()),
					ChannelUtil.getIpAndPort(ctx.channel()));
			// retain() is needed because SimpleChannelInboundHandler releases the incoming frame
			// after channelRead0 returns, while the handshaker still writes this close frame back
			// to the peer.
			this.handshaker.close(ctx.channel(), (CloseWebSocketFrame) frame.retain());
			return true;
		}
		if (frame instanceof PingWebSocketFrame) {
			// 接到ping，直接回复pong
			logger.debug("接到ping，发送pong，channelId：{}，IP：{}", ChannelUtil.getId(ctx.channel()),
					ChannelUtil.getIpAndPort(ctx.channel()));
			// The ping payload is retained and echoed in the pong, since the ping frame itself is
			// released when channelRead0 returns.
			ctx.writeAndFlush(new PongWebSocketFrame(frame.content().retain()));
			return true;
		}
		if (frame instanceof TextWebSocketFrame) {
			String requestText = ((TextWebSocketFrame) frame).text();
			// A text frame whose text starts with the configured ping string is an application
			// ping and is answered with the pong string as text; other text frames, and binary or
			// pong frames, return false so that they reach the subclass.
			if (requestText.indexOf(wsNettyServer.getPingString()) == 0) {
				logger.debug("接到ping，发送pong，channelId：{}，IP：{}", ChannelUtil.getId(ctx.channel()),
						ChannelUtil.getIpAndPort(ctx.channel()));
				ctx.writeAndFlush(new TextWebSocketFrame(wsNettyServer.getPongString()));
				return true;
			}
		}
		return false;
	}

}
