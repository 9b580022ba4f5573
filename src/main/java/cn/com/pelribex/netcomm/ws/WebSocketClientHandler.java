/*
 * Client-side handler that drives the WebSocket handshake and answers control frames for a
 * WSNettyClient. handlerAdded creates handshakeFuture, channelActive sends the upgrade request,
 * and the first read completes the handshake and settles that future. After that, pings are
 * answered with pongs, pongs refresh the client's pong time and close frames close the channel.
 * channelInactive and exceptionCaught fail a handshake future that is still pending, so code
 * waiting on it is released, and then mark the client disconnected or close its channel.
 */
package cn.com.pelribex.netcomm.ws;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;
import io.netty.util.CharsetUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ChannelHandler.Sharable
public class WebSocketClientHandler extends SimpleChannelInboundHandler<Object> {

    private static final Logger logger = LoggerFactory.getLogger(WebSocketClientHandler.class);
    /**
     * Created for each connection in channelActive; channelRead0 reads it to tell whether the
     * handshake is still open.
     */
    private WebSocketClientHandshaker handshaker;
    /**
     * Completed only once: with success or failure from channelRead0, or with failure from
     * channelInactive or exceptionCaught.
     */
    private ChannelPromise handshakeFuture;

    protected WSNettyClient wsNettyClient;

    public ChannelPromise getHandshakeFuture() {
        return handshakeFuture;
    }

    public WebSocketClientHandler(WSNettyClient wsNettyClient){
        this.wsNettyClient=wsNettyClient;
    }

    public WebSocketClientHandshaker getHandshaker() {
        return handshaker;
    }


    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Object o) throws Exception {
        logger.debug("channelRead0 "+Thread.currentThread().getName());
        Channel ch = ctx.channel();
        // The first inbound message after the upgrade request is the server's reply. The cast
        // requires earlier pipeline handlers to deliver an aggregated FullHttpResponse.
        if (!handshaker.isHandshakeComplete()) {
            try {
                handshaker.finishHandshake(ch, (FullHttpResponse) o);
                logger.info("WebSocket Client connected!");
                handshakeFuture.setSuccess();
            } catch (WebSocketHandshakeException e) {
                logger.info("WebSocket Client failed to connect");
                handshakeFuture.setFailure(e);
                // When the handshake is rejected, the future fails and the client channel is
                // closed.
                wsNettyClient.closeChannel();
            }
            // Reached whether the handshake passed or failed, so the reply message gets no further
            // handling.
            throw new BreakException("握手请求，直接跳过");
        }

        // Any HTTP response that arrives after the handshake is complete is treated as an error,
        // reported with its status and its UTF-8 body.
        if (o instanceof FullHttpResponse) {
            FullHttpResponse response = (FullHttpResponse) o;
            throw new IllegalStateException(
                    "Unexpected FullHttpResponse (getStatus=" + response.status() +
                            ", content=" + response.content().toString(CharsetUtil.UTF_8) + ')');
        }

        if (o instanceof PingWebSocketFrame){
            logger.info("接到PingWebSocketFrame，发送PongWebSocketFrame");
            PingWebSocketFrame f = (PingWebSocketFrame) o;
            // retain() is needed because SimpleChannelInboundHandler releases the ping after
            // channelRead0, while the pong reuses the same buffer for its outgoing write.
            ctx.writeAndFlush(new PongWebSocketFrame(f.content().retain()));
            throw new BreakException("接到ping，直接跳过");
        }

        if (o instanceof PongWebSocketFrame){
            logger.info("接到PongWebSocketFrame，派发pong事件");
            wsNettyClient.refreshPongTime();
            throw new BreakException("接到pong，更新时间成功，直接跳过");
        }

        // Close frames close the client channel. Text and binary data frames match no branch and
        // leave this method without any action.
        if (o instanceof CloseWebSocketFrame) {
            logger.info("接到CloseWebSocketFrame，进行关闭操作");
            wsNettyClient.closeChannel();
            throw new BreakException("接到close，直接跳过");
        }
    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        super.channelRegistered(ctx);
        logger.debug("channelRegistered "+Thread.currentThread().getName());
    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
        super.channelUnregistered(ctx);
        logger.debug("channelUnregistered "+Thread.currentThread().getName());
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        logger.info("channelActive "+Thread.currentThread().getName());
        // Uses WebSocket version 13, no subprotocol, extensions allowed and no extra headers, with
        // the URI taken from the client. handshake() writes the HTTP upgrade request.
        handshaker = WebSocketClientHandshakerFactory.newHandshaker(
                wsNettyClient.getUri(), WebSocketVersion.V13, null, true, new DefaultHttpHeaders());
        handshaker.handshake(ctx.channel());
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        logger.info("channelInactive "+Thread.currentThread().getName());
        try {
            // setFailure throws if the promise is already done, hence the isDone check and the try
            // block. Failing the promise releases anything waiting on the handshake.
            if(!handshakeFuture.isDone()){
                logger.warn("处理channelInactive，在握手等待中，设置握手错误信息，终端阻塞的方法");
                handshakeFuture.setFailure(new Exception());
            }
        }catch (Exception pe){
            logger.error("handshakeFuture.setFailure error",pe);
        }
        // Runs for every inactive channel, after any pending handshake has been settled.
        wsNettyClient.setDisConnect();
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        super.channelReadComplete(ctx);
        logger.debug("channelReadComplete "+Thread.currentThread().getName());
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        super.userEventTriggered(ctx, evt);
        logger.debug("userEventTriggered "+Thread.currentThread().getName());
    }

    @Override
    public void channelWritabilityChanged(ChannelHandlerContext ctx) throws Exception {
        super.channelWritabilityChanged(ctx);
        logger.debug("channelWritabilityChanged "+Thread.currentThread().getName());
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        super.exceptionCaught(ctx, cause);
        logger.info("exceptionCaught "+Thread.currentThread().getName());
        try {
            // Releases a pending handshake in the same way as channelInactive, but fails it with
            // the actual cause.
            if(!handshakeFuture.isDone()){
                logger.warn("接到exceptionCaught，在握手等待中，设置握手错误信息，终端阻塞的方法");
                handshakeFuture.setFailure(cause);
            }
        }catch (Exception pe){
            logger.error("handshakeFuture.setFailure error",pe);
        }
        wsNettyClient.closeChannel();
        logger.error("接到exceptionCaught",cause);

    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
        super.handlerAdded(ctx);
        logger.info("handlerAdded "+Thread.currentThread().getName());
        // The promise must exist before channelRead0, channelInactive or exceptionCaught run,
        // since each of them uses it.
        handshakeFuture = ctx.newPromise();
    }

    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
        super.handlerRemoved(ctx);
        logger.info("handlerRemoved "+Thread.currentThread().getName());
    }

}
