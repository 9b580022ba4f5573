package cn.com.pelribex.netcomm.ws.framework;

/**
 * 事件处理抽象类
 * 
 *
 */
public abstract class IWSListener<T> {
	/**
	 * 事件处理
	 * 
	 * @param wsPacket：接收数据包
	 */
	public abstract void handler(WSPacket<T> wsPacket);

}
