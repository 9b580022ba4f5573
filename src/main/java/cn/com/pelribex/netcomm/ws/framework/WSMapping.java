/*
 * Holds one code's listener, extra string parameters and a comma-separated list of pool thread
 * indexes. init() parses that list into integers, and WSManager reads the result to choose where
 * the listener runs.
 */
package cn.com.pelribex.netcomm.ws.framework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WSMapping {

	private List<Integer> threadList;
	
	private Map<String,String> extendParam = new HashMap<String,String>();
	
	private String threadString;
	
	private IWSListener iwsListener;
	
	public WSMapping(){}
	
	public WSMapping(String threadString,IWSListener iwsListener){
		this.threadString = threadString;
		this.iwsListener = iwsListener;
	}

	/**
	 * Rebuilds the list on every call, and null or empty input leaves it empty. "2,5" gives [2,
	 * 5], while a padded entry such as "2, 5" makes Integer.valueOf throw NumberFormatException.
	 */
	public void init(){

		threadList = new ArrayList<Integer>();
		
		if(threadString != null && !threadString.equals("")){
			String[] threadListStringSplit = threadString.split(",");
			for(int i = 0; i<threadListStringSplit.length; i++){
				threadList.add(Integer.valueOf(threadListStringSplit[i]));
			}
		}
	}

	public IWSListener getIwsListener() {
		return iwsListener;
	}

	public void setIwsListener(IWSListener iwsListener) {
		this.iwsListener = iwsListener;
	}

	public String getThreadString() {
		return threadString;
	}

	public void setThreadString(String threadString) {
		this.threadString = threadString;
	}

	public List<Integer> getThreadList() {
		return threadList;
	}
	
	public Map<String, String> getExtendParam() {
		return extendParam;
	}

	public void setExtendParam(Map<String, String> extendParam) {
		this.extendParam = extendParam;
	}
}
