/*
 * Base for a Netty TCP client that is itself a watchdog thread: init builds the Bootstrap and
 * event loop group, lets subclasses add options and pipeline handlers, then starts run, which
 * ticks once a second. While connected it pings on an interval and closes the channel when no pong
 * was recorded within the timeout. While disconnected it retries connect after a back-off and,
 * after enough failures, calls handoverAddress. State is shared with other threads through the
 * object's monitor, and setDisConnect and refreshPongTime are the entry points for reporting a
 * drop or a pong.
 */
package cn.com.pelribex.netcomm;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.epoll.EpollEventLoopGroup;
import io.netty.channel.epoll.EpollSocketChannel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.net.InetSocketAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * netty客户端提炼,带守护线程,负责心跳和断线重连
 */
public abstract class AbstractNettyClient extends Thread {

	private static final Logger logger = LoggerFactory.getLogger(AbstractNettyClient.class);

	private String eventLoopGroupType = EventLoopGroupType.EVENT_LOOP_GROUP_TYPE_NIO;
	// worker
	/**
	 * worker线程数
	 */
	private int threadNum = 1;
	/**
	 * 线程实例名
	 */
	private String threadName = "NettyClientWorker";
	/**
	 * worker线程是否为守护线程
	 */
	private boolean isLoopDaemon = true;

	/**
	 * 连接标识
	 */
	protected boolean isConnect = false;
	protected Bootstrap bootstrap;

	private EventLoopGroup eventLoopGroup;

	/**
	 * Volatile so the unlocked check in run sees close() and reOpen() from other threads; run
	 * checks again under the lock because close may land between the two reads.
	 */
	private volatile boolean isClose = false;

	/**
	 * 上次连接异常断开时时间
	 */
	private long breakOffTime;
	/**
	 * 自动重连间隔,单位:毫秒
	 */
	private int reconnectInterval = 10000;

	/**
	 * 是否启用自动重拉服务地址
	 */
	private boolean enableAutoHandoverAddress = true;
	/**
	 * 默认最大失败次数
	 */
	private int failureMaxTime = 3;

	/**
	 * 当前失败了多少次
	 */
	private int nowFailureTime = 0;

	protected Channel channel;

	/**
	 * 服务域名
	 */
	protected String host;
	/**
	 * 服务端口
	 */
	protected int port;

	/**
	 * 主动ping间隔
	 */
	private int pingInterval = 30000;
	/**
	 * 上次ping的日期
	 */
	private long upPingTime;

	/**
	 * 服务端上次pong回来的日期
	 */
	private volatile long pongTime;
	/**
	 * pong的最大响应时间,超过这个时间断开连接
	 */
	private int pongTimeOut = 120000;

	@Override
	public void run() {
		while (true) {
			// 如果为true,就等待.
			try {
				if (isClose) {
					logger.warn("websocketclient守护线程，处于等待重新开启状态，暂不自动重连");
				} else {
					synchronized (this) {
						{
							if (isClose) {
								logger.warn("websocketclient守护线程，处于等待重新开启状态，暂不自动重连");
							} else {
								if (isConnect) {
									// 处于连接状态
									long nowPingTime = System.currentTimeMillis();
									// upPingTime starts at 0, so the first tick after connecting
									// pings at once; after that, with the 30000 ms default, one
									// ping or timeout check per 30 seconds.
									if (upPingTime + pingInterval <= nowPingTime) {
										upPingTime = nowPingTime;// 记录上次发送ping的日期
										// With defaults, if refreshPongTime has not run for 120000
										// ms, about four ping rounds, the channel is closed
										// instead of pinged; isConnect stays true, so reconnecting
										// begins only after setDisConnect or disConnect runs.
										if (isPongTimeOut()) {
											// pong超时了，断开连接
											closeChannel();// 关闭与服务器的连接
											logger.warn("服务器pong超时，关闭与服务器的连接");
										} else {
											sendPing();
											logger.info("发送ping");
										}
									}
								} else {
									// 判断是否满足断线重连时间
									if (isEnableReconnect()) {
										// 判断是否满足需要重拉服务地址
										if (enableAutoHandoverAddress && nowFailureTime >= failureMaxTime) {
											nowFailureTime=0;
											logger.warn("达到最大失败次数，重新拉取服务地址，切换服务器");
											handoverAddress();
										}
										connect();// 尝试重新连接
									}
								}
							}
						}
					}
				}

			} catch (Exception e) {
				logger.error("守护线程未知异常", e);
			}

			// The sleep sits outside the lock so other threads can take the monitor between ticks;
			// an interrupt is only logged and the loop goes on.
			try {
				Thread.sleep(1000);// 休眠一秒
			} catch (InterruptedException e) {
				logger.error("异常：" + e.toString(), e);
			}

		}
	}

	/***
	 * 立即执行切换服务器地址
	 */
	protected void immediateHandoverAddress() {
		//直接干到maxtime
		nowFailureTime=failureMaxTime;
	}

	/**
	 * 切换服务地址
	 */
	protected void handoverAddress() {
	}

	/**
	 * True once reconnectInterval ms (10000 by default) have passed since the last failure or
	 * drop; breakOffTime starts at 0, so the first check passes at once.
	 */
	private boolean isEnableReconnect() {
		long nowTime = System.currentTimeMillis();
		long diff = nowTime - breakOffTime;
		if (diff >= reconnectInterval) {
			return true;
		}
		return false;
	}

	/**
	 * pongTime is set on each successful connect, so with no pong refresh the connection times out
	 * pongTimeOut ms after connecting.
	 */
	private boolean isPongTimeOut() {
		long nowTime = System.currentTimeMillis();
		long diff = nowTime - pongTime;
		if (diff >= pongTimeOut) {
			return true;
		}
		return false;
	}

	/**
	 * 刷新服务器响应时间
	 */
	public void refreshPongTime() {
		pongTime = System.currentTimeMillis();
	}

	public boolean isBound() {
		// Reads the field once so a concurrent disConnect cannot null it between the check and
		// isActive.
		Channel ch = channel;
		return ch != null && ch.isActive();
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

	/**
	 * Run after the setters, since group type, thread count, name and daemon flag are read here;
	 * it calls start(), so a second call fails in Thread.start.
	 */
	public void init() throws Exception {
		bootstrap = new Bootstrap();
		createEventLoopGroup();
		bootstrap.group(eventLoopGroup);
		if (eventLoopGroupType.equals(EventLoopGroupType.EVENT_LOOP_GROUP_TYPE_EPOLL)) {
			bootstrap.channel(EpollSocketChannel.class);
		} else {
			bootstrap.channel(NioSocketChannel.class);
		}
		initOption();
		bootstrap.handler(new ChannelInitializer<Channel>() {
			@Override
			protected void initChannel(Channel ch) throws Exception {
				initPipeline(ch);
			}
		});
		// 打开守护线程
		this.start();
	}

	/**
	 * Blocks until the attempt finishes, and from run it does so while holding the monitor; a null
	 * or empty host connects to the port on the wildcard address.
	 */
	public void connect() {
		InetSocketAddress socketAddress;
		try {
			if (host != null && !host.equals("")) {
				socketAddress = new InetSocketAddress(host, port);
			} else {
				socketAddress = new InetSocketAddress(port);
			}
			ChannelFuture connectFuture = bootstrap.connect(socketAddress);
			connectFuture.awaitUninterruptibly();
			if (connectFuture.isSuccess()) {
				channel = connectFuture.channel();
				isConnect = true;
				// Restarting the pong clock keeps the timeout check from closing the new channel
				// over a stale time.
				refreshPongTime();// 重刷新服务器响应时间
				logger.info("连接服务器成功，host:{},port:{}", host, port);
			} else {
				logger.warn("连接服务器失败，host:{},port:{},cause:{}", host, port, connectFuture.cause().toString());
				breakOffTime = System.currentTimeMillis();// 记录断开时间
				nowFailureTime++;
			}
		} catch (Exception e) {
			logger.error("连接服务器异常，host:{},port:{}", host, port, e);
			breakOffTime = System.currentTimeMillis();// 记录断开时间
			nowFailureTime++;
		}
	}

	/**
	 * Sets isClose so the watchdog stops reconnecting until reOpen; the thread and event loop
	 * group keep running.
	 */
	public void close() {
		synchronized (this) {
			{
				closeChannel();
				isClose = true;
				logger.warn("关闭websocketclient");
			}
		}
	}

	public void createEventLoopGroup() {
		if (eventLoopGroupType.equals(EventLoopGroupType.EVENT_LOOP_GROUP_TYPE_EPOLL)) {
			eventLoopGroup = new EpollEventLoopGroup(threadNum, new DefaultThreadFactory(threadName, isLoopDaemon));
		} else {
			eventLoopGroup = new NioEventLoopGroup(threadNum, new DefaultThreadFactory(threadName, isLoopDaemon));
		}
	}

	protected void sendPing() {
	}

	public String getEventLoopGroupType() {
		return eventLoopGroupType;
	}

	public void setEventLoopGroupType(String eventLoopGroupType) {
		this.eventLoopGroupType = eventLoopGroupType;
	}

	public int getThreadNum() {
		return threadNum;
	}

	public String getThreadName() {
		return threadName;
	}

	public void setThreadName(String threadName) {
		this.threadName = threadName;
	}

	public boolean isLoopDaemon() {
		return isLoopDaemon;
	}

	public void setLoopDaemon(boolean isLoopDaemon) {
		this.isLoopDaemon = isLoopDaemon;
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

	public int getFailureMaxTime() {
		return failureMaxTime;
	}

	public void setFailureMaxTime(int failureMaxTime) {
		this.failureMaxTime = failureMaxTime;
	}

	public boolean isClose() {
		return isClose;
	}

	public void reOpen() {
		synchronized (this) {
			{
				this.isClose = false;
			}
		}
	}

	/**
	 * 设置已经断开连接
	 */
	public void setDisConnect() {
		// Counts the drop as a failure and records its time, so the next reconnect waits
		// reconnectInterval and repeated drops lead to an address switch.
		synchronized (this) {
			{
				disConnect();
				breakOffTime = System.currentTimeMillis();// 记录断开时间
				nowFailureTime++;
				logger.warn("与服务器断开连接，host:{},port:{}", host, port);
			}
		}
	}

	protected void disConnect() {
		channel = null;
		isConnect = false;
	}

	/**
	 * 关闭channel
	 */
	public void closeChannel() {
		// Only closes the socket; channel and isConnect stay set until disConnect runs.
		synchronized (this) {
			{
				if (channel != null) {
					try {
						channel.close();
						logger.info("主动关闭了channel");
					} catch (Exception e) {
						logger.error("主动关闭channel异常", e);
					}
				}
			}
		}
	}
}
