/*
 * Runs a fixed-interval frame loop on its own thread: each frame it calls cycle() on every
 * registered container, then applies containers queued for addition or removal from other threads,
 * optionally invokes a reflective callback, and sleeps out the rest of the interval. Containers
 * are held in a synchronized map keyed by getKey(); before init() they can be placed directly with
 * addInitFrameCycleContainer, afterwards only through the two blocking queues that the loop
 * drains. Consumers and cycles are routed to a container by name, falling back to the default
 * container name. Configuration setters must be called before init(), which creates the queues and
 * starts the thread.
 */
package cn.com.pelribex.frame;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @func 定时运行帧循环线程
 */
public class FrameThread extends Thread{

	private static Logger logger = LoggerFactory.getLogger(FrameThread.class);

	/**
	 * 轮询间隔
	 */
	private int cycleInterval = 100;

	/**
	 * 待加入/待删除容器队列的容量上限
	 */
	private int capacity=Integer.MAX_VALUE;

	/**
	 * 帧循环容器Map
	 */
	private Map<String,IFrameCycleContainer> frameCycleContainerMap = Collections.synchronizedMap(new HashMap<>());

	/**
	 * Reused buffer filled by draining the add queue each frame; its contents are replaced on
	 * every drain.
	 */
	private ArrayList<IFrameCycleContainer> addFrameCycleContainerArray = new ArrayList<>();

	/**
	 * Reused buffer for the remove queue, refilled the same way each frame.
	 */
	private ArrayList<IFrameCycleContainer> removeFrameCycleContainerArray = new ArrayList<>();

	/**
	 * 保存新加入的容器
	 */
	private LinkedBlockingQueue<IFrameCycleContainer> waitAddFrameCycleContainerQueue;
	
	/**
	 * 保存删除容器
	 */
	private LinkedBlockingQueue<IFrameCycleContainer> waitRemoveFrameCycleContainerQueue;

	/**
	 * 名称
	 */
	private String threadName;
	
	/**
	 * 是否开始，如果开始后，不再允许直接加入初始容器
	 */
	private volatile boolean isStart = false;

	/**
	 * Name used by the single-argument add and remove overloads and by getQueue() to pick a
	 * container.
	 */
	private String defaultFrameCycleContainerName;

	/**
	 * Invoked with no arguments on callBackInstance at the end of a frame, and only when the
	 * default container's queue held messages at the start of that frame.
	 */
	private Method callBackMethod;

	private Object callBackInstance;

	public void setCallBack(Method method, Object instance) {
		this.callBackMethod = method;
		this.callBackInstance = instance;
	}

	/**
	 * Registers a container directly, replacing any with the same key; refused with false once
	 * init() has set isStart, after which containers must go through the add queue so the loop
	 * applies them between frames.
	 */
	public boolean addInitFrameCycleContainer(IFrameCycleContainer container){
		if(!isStart){
			this.frameCycleContainerMap.put(container.getKey(), container);
			return true;
		}else {
			return false;
		}
	}

	/**
	 * Queues a container for the loop to register after the current frame's cycles; put blocks
	 * while a bounded queue is full, and an interrupt during that wait yields false. Requires
	 * init() to have created the queue.
	 */
	public boolean addFrameCycleContainer(IFrameCycleContainer container){
		try {
			waitAddFrameCycleContainerQueue.put(container);
			return true;
		} catch (Exception e) {
			logger.error("放入waitAddFrameCycleContainerQueue异常",e);
		}
		return false;
	}

	/**
	 * Queues a container for removal by key after the current frame's cycles, so it is still
	 * cycled in that frame.
	 */
	public boolean removeFrameCycleContainer(IFrameCycleContainer container){
		try {
			waitRemoveFrameCycleContainerQueue.put(container);
			return true;
		} catch (Exception e) {
			logger.error("放入waitRemoveFrameCycleContainerQueue异常",e);
		}
		return false;
	}

	/**
	 * Clears the shared buffer and moves every queued container into it without blocking; the same
	 * list object is returned each call, so its contents are only valid until the next call.
	 */
	public ArrayList<IFrameCycleContainer> getAddFrameCycleContainerArray() {
		addFrameCycleContainerArray.clear();
		waitAddFrameCycleContainerQueue.drainTo(addFrameCycleContainerArray);
		return addFrameCycleContainerArray;
	}

	public ArrayList<IFrameCycleContainer> getRemoveFrameCycleContainerArray() {
		removeFrameCycleContainerArray.clear();
		waitRemoveFrameCycleContainerQueue.drainTo(removeFrameCycleContainerArray);
		return removeFrameCycleContainerArray;
	}

	/**
	 * 静态方法缓存
	 */
	public static Method method;

	static{
		//注册缓存静态方法
		try {
			// Reflective handle to the one-argument addFrameConsume; stays null if the lookup
			// fails, which is only printed.
			method=FrameThread.class.getMethod("addFrameConsume", IFrameConsume.class);
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}

	public boolean addFrameConsume(IFrameConsume consume){
		return addFrameConsume(consume,defaultFrameCycleContainerName);
	}

	/**
	 * Returns false when no container is registered under the given name; otherwise returns the
	 * container's own result.
	 */
	public boolean addFrameConsume(IFrameConsume consume,String frameCycleContainerName){
		IFrameCycle iFrameCycle = this.frameCycleContainerMap.get(frameCycleContainerName);
		if(!(iFrameCycle==null)&& iFrameCycle instanceof IFrameCycleContainer){
			return ((IFrameCycleContainer)iFrameCycle).addFrameConsume(consume);
		}
		return false;
	}

	public boolean addFrameCycle(IFrameCycle frameCycle){
		return addFrameCycle(frameCycle,defaultFrameCycleContainerName);
	}

	public boolean addFrameCycle(IFrameCycle frameCycle,String frameCycleContainerName){
		IFrameCycle iFrameCycle = this.frameCycleContainerMap.get(frameCycleContainerName);
		if(!(iFrameCycle==null)&&iFrameCycle instanceof IFrameCycleContainer){
			return ((IFrameCycleContainer)iFrameCycle).addFrameCycle(frameCycle);
		}
		return false;
	}

	public boolean removeFrameCycle(IFrameCycle frameCycle){
		return removeFrameCycle(frameCycle,defaultFrameCycleContainerName);
	}

	public boolean removeFrameCycle(IFrameCycle frameCycle,String frameCycleContainerName){
		IFrameCycle iFrameCycle = this.frameCycleContainerMap.get(frameCycleContainerName);
		if(!(iFrameCycle==null)&&iFrameCycle instanceof IFrameCycleContainer){
			return ((IFrameCycleContainer)iFrameCycle).removeFrameCycle(frameCycle);
		}
		return false;
	}

	public BlockingQueue<IFrameConsume> getQueue(){
		// Reads the default container's message queue; the loop samples its size each frame to
		// decide whether to fire the callback.
		return this.frameCycleContainerMap.get(this.defaultFrameCycleContainerName).getQueue();
	}


	/**
	 * Rejects a non-positive interval before anything starts, then sets isStart so later direct
	 * registrations fail. A capacity of Integer.MAX_VALUE, zero or below gives unbounded queues;
	 * otherwise each queue holds at most capacity entries, e.g. with capacity 500 a 501st pending
	 * add blocks.
	 */
	public void init() throws Exception{
		if(this.cycleInterval<=0){
			throw new Exception("轮询间隔不能小于等于0");
		}
		isStart=true;
		
		if(this.capacity==Integer.MAX_VALUE||this.capacity<=0){
			this.waitAddFrameCycleContainerQueue =  new LinkedBlockingQueue<IFrameCycleContainer>();
			this.waitRemoveFrameCycleContainerQueue =  new LinkedBlockingQueue<IFrameCycleContainer>();
		}else {
			this.waitAddFrameCycleContainerQueue =  new LinkedBlockingQueue<IFrameCycleContainer>(this.capacity);
			this.waitRemoveFrameCycleContainerQueue =  new LinkedBlockingQueue<IFrameCycleContainer>(this.capacity);
		}
		if(this.threadName!=null){
			setName(this.threadName);
		}
		
		// Launches run() on the new thread; Thread allows this once, so a second init() call
		// throws IllegalThreadStateException.
		super.start();
	}

	@Override
	public void run() {
		while (true) {
			long startWorkTime = System.currentTimeMillis();
			
			ArrayList<IFrameCycleContainer> addFrameCycleContainerArray = getAddFrameCycleContainerArray();
			ArrayList<IFrameCycleContainer> removeFrameCycleContainerArray = getRemoveFrameCycleContainerArray();
			
			// Sampled before cycling, so the callback fires when messages were waiting at frame
			// start even if this frame's cycle consumed them.
			int listSize = getQueue().size();

			// Keys are snapshotted into an array and looked up one by one; containers queued for
			// addition join after this pass, so they are first cycled in the next frame.
			Object[] key = frameCycleContainerMap.keySet().toArray();
			int size = frameCycleContainerMap.size();
			for(int i=0;i<size;i++){
				IFrameCycle frameCycle = frameCycleContainerMap.get(key[i]);
				try {
					// An exception from one container is logged and the remaining containers still
					// cycle.
					frameCycle.cycle();
				} catch (Exception e) {
					logger.error("异步线程异常ICycle cycle:"+frameCycle.getClass().getName(),e);
				}
			}
			
			size = addFrameCycleContainerArray.size();
			for(int i=0;i<size;i++){
				IFrameCycleContainer frameCycleContainer = addFrameCycleContainerArray.get(i);
				// Put replaces any container already under the same key, and onAdd runs only after
				// the container is in the map.
				this.frameCycleContainerMap.put(frameCycleContainer.getKey(), frameCycleContainer);
				try {
					frameCycleContainer.onAdd();
				} catch (Exception e) {
					logger.error("异步线程异常ICycle onAdd:"+frameCycleContainer.getClass().getName(),e);
				}
			}

			size = removeFrameCycleContainerArray.size();
			for(int i=0;i<size;i++){
				IFrameCycleContainer frameCycleContainer = removeFrameCycleContainerArray.get(i);
				// Removal is by key, so it drops whichever container currently holds that key,
				// while onRemove is called on the queued object.
				this.frameCycleContainerMap.remove(frameCycleContainer.getKey());
				try {
					frameCycleContainer.onRemove();
				} catch (Exception e) {
					logger.error("异步线程异常ICycle onRemove:"+frameCycleContainer.getClass().getName(),e);
				}
			}

			//==============通知逻辑池处理数据
			if((this.callBackMethod!=null)&&(listSize>0)){
				try {
					this.callBackMethod.invoke(this.callBackInstance);
				}catch (Exception e) {
					logger.error("回调异常", e);
				}
			}

			//=============等待下次循环时间
			long endWorkTime = System.currentTimeMillis();
			// Work time is subtracted from the interval: with an interval of 100 ms and a 30 ms
			// frame the thread sleeps 70 ms, and a frame taking 100 ms or more starts the next one
			// at once.
			long usedTime = endWorkTime - startWorkTime;
			if (usedTime < this.cycleInterval) {// 这里考虑到如果一个线程转的太快，以至于后面的循环没有数据可以处理时应该让当前线程睡眠一段时间
				try {
					Thread.sleep(this.cycleInterval - usedTime);
				} catch (InterruptedException e) {
					logger.error("异步线程睡眠异常",e);
					// The interrupt flag is restored and the thread stops.
					Thread.currentThread().interrupt();
					break;
				}
			}

		}
	}

	public int getCycleInterval() {
		return cycleInterval;
	}

	public void setCycleInterval(int cycleInterval) {
		this.cycleInterval = cycleInterval;
	}


	public Map<String,IFrameCycleContainer> getFrameCycleContainerMap() {
		return frameCycleContainerMap;
	}

	public void setFrameCycleContainerMap(
			Map<String,IFrameCycleContainer> frameCycleContainerMap) {
		this.frameCycleContainerMap = frameCycleContainerMap;
	}

	public String getThreadName() {
		return threadName;
	}

	public void setThreadName(String threadName) {
		this.threadName = threadName;
	}

	public int getCapacity() {
		return capacity;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public String getDefaultFrameCycleContainerName() {
		return defaultFrameCycleContainerName;
	}

	public void setDefaultFrameCycleContainerName(String defaultFrameCycleContainerName) {
		this.defaultFrameCycleContainerName = defaultFrameCycleContainerName;
	}

}
