/*
 * Base inbound handler for server channels that keeps the server reference for subclasses and logs
 * each lifecycle event with the current thread name after passing it to the default handling. Its
 * own channelRead0 only logs, and subclasses replace it. The only behaviour beyond logging is in
 * exceptionCaught, which closes the channel.
 */
package cn.com.pelribex.netcomm.ws;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WebSocket服务端处理业务
 * 
 *
 */
public class WebSocketServerHandler extends SimpleChannelInboundHandler<Object> {
	private static final Logger logger = LoggerFactory.getLogger(WebSocketServerHandler.class);
	/**
	 * Shared with subclasses, which use it for the handshaker, for the ping and pong strings and,
	 * in CommonWebSocketServerHandler, for a cast to CommonWSServer to reach the WSManager.
	 */
	protected WSNettyServer wsNettyServer;

	public WebSocketServerHandler(WSNettyServer wsNettyServer) {
		this.wsNettyServer = wsNettyServer;
	}

	@Override
	protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
		// Only a trace; message handling lives in the overriding subclasses, and
		// SimpleChannelInboundHandler releases the message after this returns.
		logger.debug("channelRead0 " + Thread.currentThread().getName());
	}

	@Override
	public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
		super.channelRegistered(ctx);
		logger.debug("channelRegistered " + Thread.currentThread().getName());
	}

	@Override
	public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
		super.channelUnregistered(ctx);
		logger.debug("channelUnregistered " + Thread.currentThread().getName());
	}

	@Override
	public void channelActive(ChannelHandlerContext ctx) throws Exception {
		super.channelActive(ctx);
		logger.debug("channelActive " + Thread.currentThread().getName());
	}

	@Override
	public void channelInactive(ChannelHandlerContext ctx) throws Exception {
		super.channelInactive(ctx);
		logger.debug("channelInactive " + Thread.currentThread().getName());
	}

	@Override
	public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
		super.channelReadComplete(ctx);
		logger.debug("channelReadComplete " + Thread.currentThread().getName());
	}

	@Override
	public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
		super.userEventTriggered(ctx, evt);
		logger.debug("userEventTriggered " + Thread.currentThread().getName());
	}

	@Override
	public void channelWritabilityChanged(ChannelHandlerContext ctx) throws Exception {
		super.channelWritabilityChanged(ctx);
		logger.debug("channelWritabilityChanged " + Thread.currentThread().getName());
	}

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
		// The default handling forwards the exception to the next handler before this one logs it
		// and closes the channel; an exception thrown from a subclass's channelRead0, such as one
		// for an unsupported frame type, arrives here and ends the connection.
		super.exceptionCaught(ctx, cause);
		logger.error("接到exceptionCaught，channelId：{}，IP：{}", ChannelUtil.getId(ctx.channel()),
				ChannelUtil.getIpAndPort(ctx.channel()), cause);

		ctx.close();
	}

	@Override
	public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
		super.handlerAdded(ctx);
		logger.debug("handlerAdded " + Thread.currentThread().getName());
	}

	@Override
	public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
		super.handlerRemoved(ctx);
		logger.debug("handlerRemoved " + Thread.currentThread().getName());
	}
}
