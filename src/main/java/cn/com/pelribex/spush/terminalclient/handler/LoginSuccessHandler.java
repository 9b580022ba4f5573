/*
 * Handles a successful login to the message platform by logging it and forwarding a SYSTEM_MESSAGE
 * packet with LOGIN_SUCCESS_S through the client's manager. The connection is left untouched, and
 * the incoming payload is neither logged nor passed on.
 */
package cn.com.pelribex.spush.terminalclient.handler;

import cn.com.pelribex.netcomm.ws.framework.AbstractWSClientListener;
import cn.com.pelribex.netcomm.ws.framework.WSPacket;
import cn.com.pelribex.spush.terminalclient.WSCode;

import com.alibaba.fastjson.JSONObject;

import java.util.logging.Logger;

/**
 * <b>Description</b>登陆消息平台成功消息
 */
public class LoginSuccessHandler extends AbstractWSClientListener<JSONObject> {

	public static final Logger logger = Logger.getLogger(LoginSuccessHandler.class.getName());
	
	@Override
	public void handler(WSPacket<JSONObject> wsPacket) {
		logger.info("登录消息平台服务成功");
		getCommonWSClient().getWsManager().dispatchWS(new WSPacket<String>(WSCode.SYSTEM_MESSAGE,WSCode.LOGIN_SUCCESS_S));
	}

}
