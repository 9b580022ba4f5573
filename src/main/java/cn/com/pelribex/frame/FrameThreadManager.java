/*
 * Creates and starts a fixed set of FrameThreads numbered 1 to threadNum, each given the same
 * interval, capacity, daemon flag, callback and its own fresh default container, and routes
 * messages and cycles to a thread by that number. Settings are copied into the threads only during
 * init(), so every setter and setCallBack must be called before it. The add and remove methods
 * return false with a warning for a null argument or an unknown id, and otherwise return the
 * thread's own result.
 */
package cn.com.pelribex.frame;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @func 定时运行帧循环线程管理类
 */

public class FrameThreadManager {

	private static Logger logger = LoggerFactory.getLogger(FrameThreadManager.class);

	/**
	 * Thread names are this prefix, a hyphen and the thread number, e.g. FrameThread_-2 for the
	 * second thread.
	 */
	private String namePrefix = "FrameThread_";

	private String defaultFrameCycleContainerName = "default";

	/**
	 * 保持线程的数量
	 */
	private int threadNum = 1;

	/**
	 * 轮询间隔
	 */
	private int cycleInterval = 100;

	/**
	 * 线程集合
	 */
	private HashMap<Integer, FrameThread> threadMap = new HashMap<>();
	
	/**
	 * 容器内存放消息的容量上限
	 */
	private int capacity=Integer.MAX_VALUE;

	/**
	 * Copied onto each thread before it starts, as Thread.setDaemon requires.
	 */
	private boolean isDaemon = false;

	public int getThreadNum() {
		return threadNum;
	}

	public void setThreadNum(int threadNum) {
		this.threadNum = threadNum;
	}
	
	public int getCycleInterval() {
		return cycleInterval;
	}

	public void setCycleInterval(int cycleInterval) {
		this.cycleInterval = cycleInterval;
	}
	

	public String getNamePrefix() {
		return namePrefix;
	}

	public void setNamePrefix(String namePrefix) {
		this.namePrefix = namePrefix;
	}

	public String getDefaultFrameCycleContainerName() {
		return defaultFrameCycleContainerName;
	}

	public void setDefaultFrameCycleContainerName(
			String defaultFrameCycleContainerName) {
		this.defaultFrameCycleContainerName = defaultFrameCycleContainerName;
	}

	public int getCapacity() {
		return capacity;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public boolean isDaemon() {
		return isDaemon;
	}

	public void setDaemon(boolean daemon) {
		isDaemon = daemon;
	}

	//静态方法缓存
	public static Method method;

	static{
		//注册缓存静态方法
		try {
			// Reflective handle to addFrameConsume(IFrameConsume, int); left null if the lookup
			// fails.
			method=FrameThreadManager.class.getMethod("addFrameConsume", IFrameConsume.class,int.class);
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}
	
	/**
	 * 指定线程ID，向默认容器加入消息
	 * @param frameConsume
	 * @param id
	 * @return
	 */
	public boolean addFrameConsume(IFrameConsume frameConsume,int id){
		return addFrameConsume(frameConsume,id,this.defaultFrameCycleContainerName);
	}
	
	/**
	 * Looks the thread up by its 1-based id, then lets that thread find the named container; a
	 * miss at either step gives false.
	 */
	public boolean addFrameConsume(IFrameConsume frameConsume,int id,String frameCycleContainerName){
		if(frameConsume==null){
			logger.warn("handle为空");
			return false;
		}
		FrameThread frameThread = this.threadMap.get(id);
		if(frameThread==null){
			logger.warn("不存在线程id："+id);
			return false;
		}
		return frameThread.addFrameConsume(frameConsume,frameCycleContainerName);
	}
	
	
	/**
	 * 增加Icycle
	 * @param frameCycle
	 * @param id
	 * @return
	 */
	public boolean addFrameCycle(IFrameCycle frameCycle,int id){
		return addFrameCycle(frameCycle,id,this.defaultFrameCycleContainerName);
	}

	public boolean addFrameCycle(IFrameCycle frameCycle,int id,String frameCycleContainerName){
		if(frameCycle==null){
			logger.warn("ICycle为空");
			return false;
		}
		FrameThread frameThread = this.threadMap.get(id);
		if(frameThread==null){
			logger.warn("不存在线程id："+id);
			return false;
		}
		return frameThread.addFrameCycle(frameCycle,frameCycleContainerName);
	}

	public boolean removeFrameCycle(IFrameCycle frameCycle,int id){
		return removeFrameCycle(frameCycle,id,this.defaultFrameCycleContainerName);

	}

	public boolean removeFrameCycle(IFrameCycle frameCycle,int id,String frameCycleContainerName){
		if(frameCycle==null){
			logger.warn("ICycle为空");
			return false;
		}
		FrameThread frameThread = this.threadMap.get(id);
		if(frameThread==null){
			logger.warn("不存在线程id："+id);
			return false;
		}
		return frameThread.removeFrameCycle(frameCycle,frameCycleContainerName);
	}



	/**
	 * 获取1-threadNum之间的随机线程id
	 * @return
	 */
	public int getRandomThread(){
		// Math.random() lies in [0,1), so with threadNum 4 the product plus one lies in [1,5) and
		// the cast truncates it to 1 through 4, matching the keys in threadMap.
		return (int)(Math.random()*this.threadNum+1);
	}

	private Method callBackMethod;

	private Object callBackInstance;

	public void setCallBack(Method method, Object instance){
		this.callBackMethod = method;
		this.callBackInstance = instance;
	}

	/**
	 * Builds every thread before starting any: each default container is initialised and
	 * registered with addInitFrameCycleContainer while its thread is not yet started, the only
	 * time that call is accepted.
	 */
	public void init() throws Exception{
		if(this.threadNum<1){
			logger.warn("线程数量至少有一个");
			throw new Exception("线程数量至少有一个");
		}
		for(int i=1;i<=threadNum;i++){
			FrameThread frameThread = new FrameThread();
			frameThread.setCycleInterval(this.cycleInterval);
			frameThread.setThreadName(this.namePrefix+"-"+i);
			frameThread.setCapacity(this.capacity);
			frameThread.setDefaultFrameCycleContainerName(this.defaultFrameCycleContainerName);
			frameThread.setDaemon(this.isDaemon);
			frameThread.setCallBack(this.callBackMethod,this.callBackInstance);
			FrameCycleContainerImpl frameCycleContainer = new FrameCycleContainerImpl(this.defaultFrameCycleContainerName,this.capacity);
			frameCycleContainer.init();
			frameThread.addInitFrameCycleContainer(frameCycleContainer);
			this.threadMap.put(i, frameThread);
		}
		// Starting happens in a second pass, so if one thread's init() throws, the threads before
		// it are already running.
		for (int i=1;i<=threadNum; i++) {
			this.threadMap.get(i).init();
		}
	}

}
