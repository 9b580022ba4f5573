/*
 * String names that both Netty base classes compare against to choose the epoll or NIO transport.
 */
package cn.com.pelribex.netcomm;

public class EventLoopGroupType {
	
	public static String EVENT_LOOP_GROUP_TYPE_EPOLL = "epoll";
	
	public static String EVENT_LOOP_GROUP_TYPE_NIO = "nio";
	
}
