/*
 * Base for a Netty TCP server: init builds a ServerBootstrap with separate boss and worker event
 * loop groups of the configured type, lets subclasses set options, handlers and each accepted
 * channel's pipeline, then binds and blocks until the bind completes. Setters must be called
 * before init, since the groups and address are built from the fields at that point. close closes
 * the listening channel, then shuts down both groups gracefully, waiting for each.
 */
package cn.com.pelribex.netcomm;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.epoll.EpollEventLoopGroup;
import io.netty.channel.epoll.EpollServerSocketChannel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.net.InetSocketAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractNettyServer {

	private static final Logger logger = LoggerFactory.getLogger(AbstractNettyServer.class);
	private String eventLoopGroupType = EventLoopGroupType.EVENT_LOOP_GROUP_TYPE_NIO;
	//boss
	/**
	 * boss线程数
	 */
	private int bossThreadNum = 1;
	//work
	/**
	 * work线程数
	 */
	private int workerThreadNum = 0;
	/**
	 * boss线程实例名
	 */
	private String bossThreadName = "NettyServerBoss";
	/**
	 * work线程实例名
	 */
	private String workerThreadName = "NettyServerWorker";
	/**
	 * 线程是否启用守护线程
	 */
	private boolean isDaemon = true;

	/**
	 * @see io.netty.bootstrap.ServerBootstrap
	 */
	protected ServerBootstrap serverBootstrap;
	private EventLoopGroup bossEventLoopGroup;
	private EventLoopGroup workerEventLoopGroup;
	/**
	 * Listening server channel, set by bind and read by isBound and close.
	 */
	private Channel channel;
	/**
	 * 绑定的域名
	 */
	private String host;
	/**
	 * 绑定端口
	 */
	private int port;

	public void init() throws Exception {
		serverBootstrap = new ServerBootstrap();
		createEventLoopGroup();
		serverBootstrap.group(bossEventLoopGroup, workerEventLoopGroup);
		if(eventLoopGroupType.equals(EventLoopGroupType.EVENT_LOOP_GROUP_TYPE_EPOLL)) {
			serverBootstrap.channel(EpollServerSocketChannel.class);
		}else {
			serverBootstrap.channel(NioServerSocketChannel.class);
		}
		// initOption and initHandler run before the child initializer is set and before bind, so
		// their settings are in place for the first accepted connection.
		initOption();
		initHandler();
		// The initializer runs once per accepted child channel, so initPipeline builds a fresh
		// pipeline for every connection.
		serverBootstrap.childHandler(new ChannelInitializer<Channel>() {
			@Override
			protected void initChannel(Channel ch) throws Exception {
				initPipeline(ch);
			}
		});
		bind();
	}

	/**
	 * 初始化option参数配置
	 */
	public abstract void initOption();

	/**
	 * 初始化连接管道Pipeline配置
	 *
	 * @param ch
	 */
	public abstract void initPipeline(Channel ch);

	public abstract void initHandler();

	public void bind() throws Exception {
		InetSocketAddress socketAddress;
		host = host != null && !host.equals("") ? host : "0.0.0.0";
		if(host != null && !host.equals("")) {
			socketAddress = new InetSocketAddress(host,port);
		}else {
			socketAddress = new InetSocketAddress(port);
		}
		ChannelFuture bindFuture = serverBootstrap.bind(socketAddress);
		// Blocks until the bind completes and rethrows a bind failure, such as a port in use, so
		// init fails instead of returning unbound.
		bindFuture.syncUninterruptibly();
		channel = bindFuture.channel();
	}

	/**
	 * Closes the listening channel without waiting, then shuts down the boss and worker groups,
	 * blocking until each finishes; the null checks let close run even if init failed partway.
	 */
	public void close(){
		if(channel!=null) {
			channel.close();
		}
		if(bossEventLoopGroup!=null) {
			bossEventLoopGroup.shutdownGracefully().syncUninterruptibly();
		}
		if(workerEventLoopGroup!=null) {
			workerEventLoopGroup.shutdownGracefully().syncUninterruptibly();
		}
	}

	public void createEventLoopGroup(){
		if(eventLoopGroupType.equals(EventLoopGroupType.EVENT_LOOP_GROUP_TYPE_EPOLL)) {
			bossEventLoopGroup = new EpollEventLoopGroup(bossThreadNum,new DefaultThreadFactory(bossThreadName, isDaemon));
			// A worker count of 0, the default, makes Netty choose its own default thread count.
			workerEventLoopGroup = new EpollEventLoopGroup(workerThreadNum,new DefaultThreadFactory(workerThreadName, isDaemon));
		}else {
			bossEventLoopGroup = new NioEventLoopGroup(bossThreadNum,new DefaultThreadFactory(bossThreadName, isDaemon));
			workerEventLoopGroup = new NioEventLoopGroup(workerThreadNum,new DefaultThreadFactory(workerThreadName, isDaemon));
		}
	}

	public boolean isBound(){
		return channel.isActive();
	}

	public String getEventLoopGroupType() {
		return eventLoopGroupType;
	}

	public void setEventLoopGroupType(String eventLoopGroupType) {
		this.eventLoopGroupType = eventLoopGroupType;
	}

	public int getBossThreadNum() {
		return bossThreadNum;
	}

	public void setBossThreadNum(int bossThreadNum) {
		this.bossThreadNum = bossThreadNum;
	}

	public int getWorkerThreadNum() {
		return workerThreadNum;
	}

	public void setWorkerThreadNum(int workerThreadNum) {
		this.workerThreadNum = workerThreadNum;
	}

	public String getBossThreadName() {
		return bossThreadName;
	}

	public void setBossThreadName(String bossThreadName) {
		this.bossThreadName = bossThreadName;
	}

	public String getWorkerThreadName() {
		return workerThreadName;
	}

	public void setWorkerThreadName(String workerThreadName) {
		this.workerThreadName = workerThreadName;
	}

	public boolean isDaemon() {
		return isDaemon;
	}

	public void setDaemon(boolean isDaemon) {
		this.isDaemon = isDaemon;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}
}
