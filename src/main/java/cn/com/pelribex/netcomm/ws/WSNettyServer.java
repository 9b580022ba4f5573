/*
 * Configures a Netty WebSocket server on top of AbstractNettyServer. Setters tune TLS, path,
 * compression, aggregation size and protocol handling, and then init, initOption and initPipeline
 * apply them to the bootstrap and to each accepted channel. Every channel pipeline decodes HTTP
 * and aggregates requests; TLS, compression and the built-in WebSocket protocol handler are added
 * only when their flags are on. newHandshaker offers a handshaker for callers that perform the
 * upgrade themselves, and sendPing and sendPingString push heartbeats onto a channel.
 */
package cn.com.pelribex.netcomm.ws;

import cn.com.pelribex.netcomm.AbstractNettyServer;
import cn.com.pelribex.netcomm.LocalAddressUtil;

import io.netty.channel.Channel;
import io.netty.channel.ChannelOption;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;
import io.netty.handler.codec.http.websocketx.extensions.compression.WebSocketServerCompressionHandler;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.util.SelfSignedCertificate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WSNettyServer extends AbstractNettyServer {



    public static final Logger logger =  LoggerFactory.getLogger(WSNettyServer.class);

    private boolean ssl=false;
    private SslContext sslCtx;
    private WebSocketServerHandshakerFactory wsFactory;
    private String websocketPath="/websocket";
    private boolean compression=true;
    /**
     * Largest aggregated HTTP message in bytes; the default is 2*1024*1024 = 2,097,152.
     */
    private int aggregatorMaxContentLength=2*1024*1024;
    private boolean protocol=false;
    private String pingString= HeartBeatType.HEART_BEAT_PING;
    private String pongString= HeartBeatType.HEART_BEAT_PONG;

    public boolean isSsl() {
        return ssl;
    }

    public void setSsl(boolean ssl) {
        this.ssl = ssl;
    }

    public String getWebsocketPath() {
        return websocketPath;
    }

    public void setWebsocketPath(String websocketPath) {
        this.websocketPath = websocketPath;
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

    public boolean isProtocol() {
        return protocol;
    }

    public void setProtocol(boolean protocol) {
        this.protocol = protocol;
    }

    public String getPingString() {
        return pingString;
    }

    public void setPingString(String pingString) {
        this.pingString = pingString;
    }

    public String getPongString() {
        return pongString;
    }

    public void setPongString(String pongString) {
        this.pongString = pongString;
    }

    @Override
    public void init() throws Exception {
        // A new self-signed certificate is made on each init, so clients must accept an untrusted
        // certificate. ssl must be set before this runs, because initPipeline uses sslCtx whenever
        // ssl is true.
        if(ssl){
            SelfSignedCertificate ssc = new SelfSignedCertificate();
            sslCtx = SslContextBuilder.forServer(ssc.certificate(), ssc.privateKey()).build();
        }
        super.init();
    }

    @Override
    public void initHandler() {
    }

    @Override
    public void initOption() {
        // The accept queue holds up to 1024 pending connections. The child options turn off
        // Nagle's algorithm so small frames leave at once, and allow address reuse.
        serverBootstrap.option(ChannelOption.SO_BACKLOG, Integer.valueOf("1024"));
        serverBootstrap.childOption(ChannelOption.TCP_NODELAY, true);
        serverBootstrap.childOption(ChannelOption.SO_REUSEADDR, true);
    }

    @Override
    public void initPipeline(Channel channel) {
        // TLS is added first so every later handler sees decrypted bytes.
        if(ssl){
            channel.pipeline().addLast(sslCtx.newHandler(channel.alloc()));
        }
        channel.pipeline().addLast(new HttpServerCodec());
        // Joins HTTP message parts into one FullHttpRequest of up to aggregatorMaxContentLength
        // bytes, because the handshake needs the complete request.
        channel.pipeline().addLast(new HttpObjectAggregator(aggregatorMaxContentLength));
        if(compression) {
            channel.pipeline().addLast(new WebSocketServerCompressionHandler());
        }
        if(protocol){
            // Passes null subprotocols and sets extensions to allowed, which the compression
            // handler added above needs to negotiate compression.
            channel.pipeline().addLast(new WebSocketServerProtocolHandler(websocketPath, null, true));
        }
    }


    /**
     * Builds the factory once, on the first call and under the lock, so later changes to
     * websocketPath do not reach it. Frames may carry up to 5*1024*1024 = 5,242,880 bytes, and the
     * factory returns null for an unsupported WebSocket version.
     */
    public WebSocketServerHandshaker newHandshaker(FullHttpRequest req){
        if(wsFactory==null){
            synchronized (this){
                if(wsFactory==null){
                    wsFactory =
                            new WebSocketServerHandshakerFactory(websocketPath, null, true,5*1024*1024);
                }
            }
        }
        return wsFactory.newHandshaker(req);
    }


    public String getWebSocketLocation() {
        String location =  LocalAddressUtil.getLocalAddress0().getHostAddress() + ":" + getPort()+getWebsocketPath();
        if (isSsl()) {
            return "wss://" + location;
        } else {
            return "ws://" + location;
        }
    }


    /**
     * writeAndFlush only queues the frame, so true means it was submitted without an exception,
     * not that it was delivered.
     */
    public boolean sendPing(Channel channel){
        try{
            channel.writeAndFlush(new PingWebSocketFrame());
            return true;
        }catch (Exception e){
            logger.error("发送ping异常",e);
            return false;
        }
    }

    /**
     * Sends the heartbeat as an ordinary text frame holding pingString rather than as a control
     * frame; the return value has the same meaning as in sendPing.
     */
    public boolean sendPingString(Channel channel){
        try{
            TextWebSocketFrame textWebSocketFrame=new TextWebSocketFrame(pingString);
            channel.writeAndFlush(textWebSocketFrame);
            return true;
        }catch (Exception e){
            logger.error("发送pingString异常",e);
            return false;
        }
    }

}
