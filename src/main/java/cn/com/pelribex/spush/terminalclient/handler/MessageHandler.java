/*
 * Routes incoming terminal messages by business type. The payload's terminalMsgDefineName value
 * becomes the code of a new packet, which SPushWSManager dispatches to the listeners registered
 * for that type.
 */
package cn.com.pelribex.spush.terminalclient.handler;

import cn.com.pelribex.netcomm.ws.framework.AbstractWSClientListener;
import cn.com.pelribex.netcomm.ws.framework.WSPacket;
import cn.com.pelribex.spush.terminalclient.SPushWSManager;

import com.alibaba.fastjson.JSONObject;

import java.util.logging.Logger;

 /**
 * <b>Description</b>终端消息接收处理类，根据不同的业务类型进行分流
 */
public class MessageHandler extends AbstractWSClientListener<JSONObject> {

	public static final Logger logger = Logger.getLogger(MessageHandler.class.getName());
	
	@Override
	public void handler(WSPacket<JSONObject> wsPacket) {
		JSONObject data = wsPacket.getData();
		if(data.containsKey("terminalMsgDefineName")){
			// The new packet keeps the original data, session and unique id, and only the code
			// changes; for example, a payload whose terminalMsgDefineName is "order" is dispatched
			// again under code "order".
			WSPacket<JSONObject> newWsPacket = new WSPacket<JSONObject>(data.getString("terminalMsgDefineName"), wsPacket.getData(), wsPacket.getSession(), wsPacket.getUniqueId());
			((SPushWSManager)getCommonWSClient().getWsManager()).dispatchWSMessage(newWsPacket);
		}else{
			// A payload without the key is only logged at FINEST, which default logging
			// configurations hide, and is then dropped.
			logger.finest("获取数据包含terminalMsgDefineName，无法进行业务分流:" + wsPacket.getData().toJSONString());
		}	
	}

}
