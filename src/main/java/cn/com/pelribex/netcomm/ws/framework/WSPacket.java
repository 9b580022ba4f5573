/*
 * A message carrying a routing code, a payload of type T, a Netty channel and an optional id that
 * the JSON codecs copy to and from the uniqueId key. The shorter constructors delegate to the
 * four-argument one and leave the session or the id null.
 */
package cn.com.pelribex.netcomm.ws.framework;

import io.netty.channel.Channel;

public class WSPacket<T> {
	
	/**
	 * Starts false; the codecs shown neither read nor write it.
	 */
	private boolean ackResult = false;
	
	private String wsCode;
	
	private T data;

	public Channel session;
	
	private String uniqueId;
	
	public WSPacket(String wsCode,T data, Channel session,String uniqueId){
		super();
		this.wsCode = wsCode;
		this.data = data;
		this.session = session;
		this.uniqueId = uniqueId;
	}
	
	public WSPacket(String wsCode,T data){
		this(wsCode,data,null,null);
	}

	public WSPacket(String wsCode,T data,String uniqueId){
		this(wsCode,data,null,uniqueId);
	}
	
	public WSPacket(String wsCode,T data, Channel session){
		this(wsCode,data,session,null);
	}
	
	public String getWsCode() {
		return wsCode;
	}

	public void setWsCode(String wsCode) {
		this.wsCode = wsCode;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public Channel getSession() {
		return session;
	}

	public void setSession(Channel session) {
		this.session = session;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public boolean isAckResult() {
		return ackResult;
	}

	public void setAckResult(boolean ackResult) {
		this.ackResult = ackResult;
	}
}
