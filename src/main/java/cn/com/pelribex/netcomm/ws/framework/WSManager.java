/*
 * Routes decoded websocket packets to the listener registered for their code, either by running
 * the listener directly or by queuing the work on a frame thread pool. Configure it through the
 * setters first, then call init(). If no pool was injected, init() builds one, and it calls init()
 * on every registered mapping so that each thread list exists, which dispatchWS needs because it
 * reads those lists. Queued work is a FrameConsumeImpl holding the packet, the reflected handleWS
 * method and this manager. decode and encode delegate to replaceable codecs that default to JSON.
 */
package cn.com.pelribex.netcomm.ws.framework;

import cn.com.pelribex.frame.FrameConsumeImpl;
import cn.com.pelribex.frame.FrameThreadManager;
import cn.com.pelribex.netcomm.ws.framework.codec.IWSDecode;
import cn.com.pelribex.netcomm.ws.framework.codec.IWSEncode;
import cn.com.pelribex.netcomm.ws.framework.codec.JsonWSDecode;
import cn.com.pelribex.netcomm.ws.framework.codec.JsonWSEncode;

import io.netty.channel.Channel;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WSManager {
    
	private static final Logger logger = LoggerFactory.getLogger(WSManager.class);
	
	/**
	 * Looked up once by reflection, matching the single WSPacket parameter; if the lookup throws,
	 * the error is printed and this stays null.
	 */
	private static Method method;
	static{
		try {
			method = WSManager.class.getMethod("handleWS", new Class[]{WSPacket.class});
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}
	
    protected FrameThreadManager frameThreadManager;
	
	//线程数
	private int nThreads = 10;
	//线程组名前缀
	private String namePrefix = "FrameThread_";
	//线程循环间隔
	private int cycleInterval = 500;
	
	/**
	 * Keyed by the packet code that dispatchWS and handleWS look up.
	 */
	protected Map<String,WSMapping> wsMappingMap = new HashMap<String,WSMapping>();
	
	private IWSDecode wsDecode = new JsonWSDecode();
	private IWSEncode wsEncode = new JsonWSEncode();

	public FrameThreadManager getFrameThreadManager() {
		return frameThreadManager;
	}

	public void setFrameThreadManager(FrameThreadManager frameThreadManager) {
		this.frameThreadManager = frameThreadManager;
	}

	public int getnThreads() {
		return nThreads;
	}

	public void setnThreads(int nThreads) {
		this.nThreads = nThreads;
	}

	public String getNamePrefix() {
		return namePrefix;
	}

	public void setNamePrefix(String namePrefix) {
		this.namePrefix = namePrefix;
	}

	public int getCycleInterval() {
		return cycleInterval;
	}

	public void setCycleInterval(int cycleInterval) {
		this.cycleInterval = cycleInterval;
	}

	public Map<String, WSMapping> getWsMappingMap() {
		return wsMappingMap;
	}

	public void setWsMappingMap(Map<String, WSMapping> wsMappingMap) {
		this.wsMappingMap = wsMappingMap;
	}

	public IWSDecode getWsDecode() {
		return wsDecode;
	}

	public void setWsDecode(IWSDecode wsDecode) {
		this.wsDecode = wsDecode;
	}

	public IWSEncode getWsEncode() {
		return wsEncode;
	}

	public void setWsEncode(IWSEncode wsEncode) {
		this.wsEncode = wsEncode;
	}

	public void init() throws Exception{
		
		// An injected pool is used as it is, so nThreads, namePrefix and cycleInterval only take
		// effect when they are set before init and no pool was set.
		if(frameThreadManager == null){
			frameThreadManager =  new FrameThreadManager();
			frameThreadManager.setThreadNum(nThreads);
			frameThreadManager.setNamePrefix(namePrefix);
			frameThreadManager.setCycleInterval(cycleInterval);
			
			frameThreadManager.init();
		}
		
		// Each mapping's thread list stays null until its init runs, and dispatchWS reads that
		// list's size.
		Object[] keys = wsMappingMap.keySet().toArray();
		for(int i=0; i<keys.length; i++){
			String key = String.valueOf(keys[i]);
			WSMapping wsMapping = wsMappingMap.get(key);
			wsMapping.init();
		}
	}

	/**
	 * Returns false for a null packet or an unregistered code. A mapping with an empty thread list
	 * runs its listener on the calling thread. Otherwise the packet is queued on a chosen pool
	 * thread and the pool's add result is returned.
	 */
	public boolean dispatchWS(WSPacket wsJsonPacket){
		if(wsJsonPacket == null){
			logger.warn("派发ws包为空");
			return false;
		}
			
		if(wsMappingMap.containsKey(wsJsonPacket.getWsCode())){
			WSMapping wsMapping = wsMappingMap.get(wsJsonPacket.getWsCode());
			if(wsMapping.getThreadList().size() == 0){
				return handleWS(wsJsonPacket);
			}
			
			int threadListIndex = randomThreadList(wsMapping.getThreadList());
			
			// A picked index of zero or below is replaced by a pool-chosen thread; for example,
			// threadString "0,3" picks 0 half the time and then falls back to getRandomThread.
			if(threadListIndex <= 0){
				threadListIndex = frameThreadManager.getRandomThread();
			}
			
			FrameConsumeImpl frameConsumeImpl = new FrameConsumeImpl(wsJsonPacket,method,this);
			return frameThreadManager.addFrameConsume(frameConsumeImpl, threadListIndex);
		}else{
			logger.warn("WsPacket，code为：" + wsJsonPacket.getWsCode() + "未找到处理函数");
			return false;
		}
	}
	
	/**
	 * Math.random() lies in [0,1), so for a list of 3 entries the product lies in [0,3) and
	 * truncates to 0, 1 or 2. An empty list would make get(0) throw, which dispatchWS avoids by
	 * checking the size first.
	 */
	public Integer randomThreadList(List<Integer> threadList){
		int index = (int)(Math.random()*threadList.size());
		return threadList.get(index);
	}

	/**
	 * Skips the mapping lookup and queues the packet on the given pool thread directly.
	 */
	public boolean dispatchWSFixedThread(WSPacket wsJsonPacket,int threadListIndex){
		if(wsJsonPacket == null){
			logger.warn("派发ws包为空");
			return false;
		}
		
		FrameConsumeImpl frameConsumeImpl = new FrameConsumeImpl(wsJsonPacket,method,this);
		return frameThreadManager.addFrameConsume(frameConsumeImpl, threadListIndex);
	}
	
	/**
	 * Looks up the mapping again by code and calls its listener; any exception the listener throws
	 * is logged rather than passed on, and true is returned.
	 */
	public boolean handleWS(WSPacket wsJsonPacket){
		WSMapping wsMapping = wsMappingMap.get(wsJsonPacket.getWsCode());
		try {
			wsMapping.getIwsListener().handler(wsJsonPacket);
		} catch (Exception e) {
			logger.error("WsPacket,code为："+wsJsonPacket.getWsCode() + "，IWSListener为：" + wsMapping.getClass().getName() + "处理失败", e);
		}
		
		return true;
	}
	
	/**
	 * With the default JSON decoder, a null result means the text lacked the code or data key.
	 */
	public WSPacket decode(String wsPacket,Channel session){
		return wsDecode.decode(wsPacket,session);
	}
	
	public String encode(WSPacket wsJsonPacket){
		return wsEncode.encode(wsJsonPacket);
	}
}
