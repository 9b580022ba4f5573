/*
 * Lets SyncLockManager give a caller the id of the lock that is waiting for its reply.
 */
package cn.com.pelribex.synclock;

/**
 * <b>Description</b>同步加锁需要实现的接口
 */
public interface ISync {

	void setLockedId(int lockedId);
	
}
