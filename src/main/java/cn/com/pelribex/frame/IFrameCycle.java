package cn.com.pelribex.frame;

public interface IFrameCycle {

	/**
	 * Called once per frame on the frame thread. A thrown exception is logged and does not stop
	 * the loop.
	 */
	public void cycle() throws Exception;

	/**
	 * 加到队列时调用
	 * @throws Exception
	 */
	public void onAdd() throws Exception;

	/**
	 * 从队列删除时调用
	 * @throws Exception
	 */
	public void onRemove() throws Exception;
}
