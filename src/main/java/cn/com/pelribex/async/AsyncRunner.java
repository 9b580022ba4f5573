/*
 * Runs an Updatable's update on a dedicated thread each time awaken is called; awaken works as a
 * one-shot wake signal rather than a queue.
 */
package cn.com.pelribex.async;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 异步任务Runner
 */
public class AsyncRunner implements Runnable
{
	private static Logger log = LoggerFactory.getLogger(AsyncRunner.class);

	/**
	 * 任务接口
	 */

	private Updatable updatable;

	/**
	 * 是否已被唤醒
	 */

	private boolean isNotice = false;

	/**
	 * 构造方法
	 * 
	 * @param updatable
	 *            任务
	 */
	public AsyncRunner(Updatable updatable)
	{
		this.updatable = updatable;
	}

	/**
	 * 唤醒任务
	 */
	public void awaken() 
	{
		synchronized (this) 
		{
			this.notify();
			isNotice = true;
		}
	}

	@Override
	public void run() 
	{
		while (true) 
		{
			synchronized (this)
			{
				try
				{
					// The flag catches a wake-up that arrives before the thread reaches wait, so
					// that signal is not lost, and several awaken calls between two runs collapse
					// into one update.
					if (!isNotice) 
					{
						this.wait();
					}
					isNotice = false;
				} catch (InterruptedException e) 
				{
					log.error("wait等待异常", e);
					// The interrupt flag is restored and the runner stops.
					Thread.currentThread().interrupt();
					return;
				}
			}

			try 
			{
				long begin = System.currentTimeMillis();

				this.updatable.update();

				long end = System.currentTimeMillis();

				// Elapsed time is truncated to whole seconds, so 10999 ms gives 10 and is not
				// logged, while 11000 ms gives 11 and is.
				long cost = (end - begin) / 1000;

				if (cost > 10)
				{
					log.info("AsyncRunner update too long {}", cost);
				}
				
			} catch (Throwable e) 
			{
				log.error("执行update异常", e);
			}
		}
	}
}
