package cn.com.pelribex.netcomm.ws.framework;

/**
 * WSPacket协议宏定义中，CODE常量定义。
 * 
 *
 */
public class DefaultWSCode {

	/**
	 * 框架默认事件
	 */
	/** 框架默认连接事件 */
	public static String FRAMEWORK_DEFAULT_CONNECT = "framework_default_connect";

	/** 框架默认断开连接事件 */
	public static String FRAMEWORK_DEFAULT_DISCONNECT = "framework_default_disconnect";

	/** 框架默认EOF事件 */
	public static String FRAMEWORK_DEFAULT_EOF = "framework_default_eof";

	/** 框架pong事件 */
	public static String FRAMEWORK_PONG = "framework_pong";

}
