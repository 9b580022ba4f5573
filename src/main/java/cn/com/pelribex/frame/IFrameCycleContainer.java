/*
 * Extends a frame cycle with a keyed collection of consumers, fed through a blocking queue, and of
 * child cycles that can be added and removed.
 */
package cn.com.pelribex.frame;

import java.util.concurrent.BlockingQueue;

public interface IFrameCycleContainer extends IFrameCycle {

	boolean addFrameConsume(IFrameConsume frameConsume);
	
	boolean addFrameCycle(IFrameCycle frameCycle);
	
	/**
	 * 从很多的Icycle集合中删除一个Icycle
	 * @param frameCycle
	 * @return
	 */
	public boolean removeFrameCycle(IFrameCycle frameCycle);
	
	/**
	 * 初始化，需手动调用
	 */
	public void init();
	
	/**
	 * 设置集合大小
	 * @param capacity
	 */
	public void setCapacity(int capacity);
	
	/**
	 * 获取消息队列
	 * @return
	 */
	public BlockingQueue<IFrameConsume> getQueue();

	/**
	 * FrameThread stores and removes the container in its map under this key.
	 */
	public String getKey();

	public void setKey(String key);
}
