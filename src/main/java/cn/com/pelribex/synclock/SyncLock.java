/*
 * One pending synchronous wait: it gets a nonzero id when it is created and holds the result
 * handed back to it. The id comes from a shared atomic counter, so locks made on different threads
 * still get different ids. The result field is volatile, so a value set on one thread is seen by
 * the thread that reads it.
 */
package cn.com.pelribex.synclock;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * <b>Description</b>一次同步等待：带唯一id（从1起，0表示无锁），保存unLock交回的结果
 */
public class SyncLock {

	private static final AtomicInteger ID = new AtomicInteger();

	private final int instanceId;

	/**
	 * volatile so that a result set on one thread is visible to a waiter calling getObject on
	 * another, without a lock.
	 */
	private volatile Object object;

	public SyncLock() {
		// incrementAndGet wraps from Integer.MAX_VALUE to negative values and reaches 0 again
		// after 2^32 locks, which is why the loop below checks for 0 again.
		int id = ID.incrementAndGet();
		// 跳过0：0留给“没有待解的锁”
		while (id == 0) {
			id = ID.incrementAndGet();
		}
		instanceId = id;
	}

	public int getInstanceId() {
		return instanceId;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}
}
