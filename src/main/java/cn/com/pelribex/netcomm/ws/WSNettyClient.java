/*
 * Runs a WebSocket client on top of the Netty client base. init parses the configured URL into
 * scheme, host and port, and builds a client SSL context for wss, before the base setup runs.
 * initPipeline then stacks TLS, the HTTP codec, the aggregator, optional compression and the
 * injected WebSocketClientHandler on the channel. connect waits on that handler's handshake future
 * and only then sets the handshake flag, which sendData needs together with the connection flag;
 * disConnect clears it.
 */
package cn.com.pelribex.netcomm.ws;

import cn.com.pelribex.netcomm.AbstractNettyClient;

import io.netty.channel.Channel;
import io.netty.channel.ChannelOption;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.extensions.compression.WebSocketClientCompressionHandler;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WSNettyClient extends AbstractNettyClient {

    private static final Logger logger = LoggerFactory.getLogger(WSNettyClient.class);
    /**
     * Default target; setUrl only takes effect if called before init, because resolveUrl reads it
     * there.
     */
    private String url="wss://127.0.0.1:8080/websocket";
    private URI uri;
    private String scheme;
    private boolean compression=true;
    private SslContext sslCtx;
    /**
     * Caps the bytes aggregated into one HTTP message: 2*1024*1024 = 2,097,152.
     */
    private int aggregatorMaxContentLength=2*1024*1024;
    /**
     * Must be set before connect, because initPipeline adds it to the pipeline and connect waits
     * on its handshake future.
     */
    protected WebSocketClientHandler webSocketClientHandler;
    private boolean handshake=false;
    private int timeout=3000;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public URI getUri() {
        return uri;
    }


    public boolean isCompression() {
        return compression;
    }

    public void setCompression(boolean compression) {
        this.compression = compression;
    }

    public int getAggregatorMaxContentLength() {
        return aggregatorMaxContentLength;
    }

    public void setAggregatorMaxContentLength(int aggregatorMaxContentLength) {
        this.aggregatorMaxContentLength = aggregatorMaxContentLength;
    }

    public WebSocketClientHandler getWebSocketClientHandler() {
        return webSocketClientHandler;
    }

    public void setWebSocketClientHandler(WebSocketClientHandler webSocketClientHandler) {
        this.webSocketClientHandler = webSocketClientHandler;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public void init() throws Exception {
        // Resolving first means host, port and the SSL context are already set when super.init()
        // runs.
        resolveUrl();
        super.init();
    }

    protected void resolveUrl() throws Exception {
        uri = new URI(url);
        scheme = uri.getScheme();
        host = uri.getHost();
        port = uri.getPort() == -1 ? ("wss".equalsIgnoreCase(scheme) ? 443 : 80) : uri.getPort();
        final boolean ssl = "wss".equalsIgnoreCase(scheme);
        // An SSL context that is already present is kept.
        if (ssl&&sslCtx==null) {
            // the server's certificate is checked against the system's trusted authorities
            sslCtx = SslContextBuilder.forClient().build();
        }
    }

    @Override
    public void initOption() {
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        bootstrap.option(ChannelOption.TCP_NODELAY, true);
        bootstrap.option(ChannelOption.SO_REUSEADDR, true);
    }

    @Override
    public void connect() {
        super.connect();
        if(isConnect){
            try {
                // Blocks until the handshake ends; sync rethrows a failure, so the catch leaves
                // handshake false.
                webSocketClientHandler.getHandshakeFuture().sync();
                handshake=true;
                logger.info("与websocket服务器握手成功，url:{}",url);
                handshakeSuccess();
            } catch (Exception e) {
                logger.error("握手失败", e);
            }
        }
    }

    @Override
    protected void disConnect() {
        super.disConnect();
        handshake=false;
    }

    @Override
    public void initPipeline(Channel channel) {
        // Uses the same case-insensitive test as resolveUrl, so sslCtx exists whenever this branch
        // runs.
        final boolean ssl = "wss".equalsIgnoreCase(scheme);
        if (ssl) {
            channel.pipeline().addLast(sslCtx.newHandler(channel.alloc(), host, port));
        }
        channel.pipeline().addLast(new HttpClientCodec());
        // Comes after the codec so that the handler receives the handshake response as one full
        // message.
        channel.pipeline().addLast(new HttpObjectAggregator(aggregatorMaxContentLength));
        if(compression){
            channel.pipeline().addLast(WebSocketClientCompressionHandler.INSTANCE);
        }
        channel.pipeline().addLast(webSocketClientHandler);

    }


    /**
     * Empty hook for subclasses, called from connect after each successful handshake.
     */
    public void handshakeSuccess(){

    }

    public boolean sendData(WebSocketFrame websocketFrame){
        if(isConnect&&handshake){
            try {
                // writeAndFlush is asynchronous, so true means the frame was queued, not
                // delivered. Write errors end up in the returned future rather than in this catch.
                channel.writeAndFlush(websocketFrame);
                return true;
            }catch (Exception e){
                logger.error("发送数据失败，连接状态:{},握手状态:{}",isConnect,handshake,e);
                return false;
            }

        }else{
            logger.warn("发送数据失败，连接状态:{},握手状态:{}",isConnect,handshake);
            return false;
        }

    }

    @Override
    protected void sendPing() {
        // A ping with an empty payload; sendData drops it with a warning until the handshake is
        // done.
        WebSocketFrame websocketFrame=new PingWebSocketFrame();
        sendData(websocketFrame);
    }

}
