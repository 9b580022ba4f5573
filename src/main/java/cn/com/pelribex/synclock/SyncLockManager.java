/*
 * Turns an asynchronous request into a blocking call. lock registers a new lock, gives its id to
 * the caller through ISync, invokes the method and waits until unLock supplies a result for that
 * id or the time runs out.
 */
package cn.com.pelribex.synclock;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <b>Description</b>同步加锁
 */
public class SyncLockManager {

	private static Logger logger = LoggerFactory.getLogger(SyncLockManager.class);
	
	private Map<Integer,SyncLock> syncLockMap = new ConcurrentHashMap<Integer, SyncLock>();
	
	private SyncLock getSyncLock(){
		SyncLock syncLock = new SyncLock();
		syncLockMap.put(syncLock.getInstanceId() ,syncLock);
		return syncLock;
	}
	
	public Object lock(Object object,Method method,long seconds,ISync iSync,Object ...args){
		SyncLock syncLock = getSyncLock();
		iSync.setLockedId(syncLock.getInstanceId());
		synchronized (syncLock) {
			try {
				method.invoke(object, args);
				// The timeout is converted to milliseconds, so 5 gives 5000, while 0 waits without
				// limit; wait also releases the monitor so that unLock can enter its synchronized
				// block.
				syncLock.wait(seconds * 1000);
			}catch(Exception e){
				logger.error("获取数据超时",e);
			}
		}
		return syncLock.getObject();
	}
	
	public void unLock(Object object,int lockedId){
		// An id of 0 is taken to mean that no caller is waiting.
		if(lockedId == 0){
			return;
		}
		SyncLock syncLock = syncLockMap.get(lockedId);
		syncLock.setObject(object);
		synchronized (syncLock) {
			syncLock.notify();
		}
		syncLockMap.remove(lockedId);
	}
}
