package cn.com.pelribex.frame;

import java.lang.reflect.Method;

/**
 * @func 外部处理消息实体转换接口
 */
public interface IFrameConsume {
	/**
	 * 获取处理方法
	 * @return
	 */
	public Method getMethod();

	/**
	 * 获取方法所在类的实例
	 * @return
	 */
	public Object getInstance();

	/**
	 * 获取数据PACKET
	 * @return
	 */
	public Object getPacket();
}
