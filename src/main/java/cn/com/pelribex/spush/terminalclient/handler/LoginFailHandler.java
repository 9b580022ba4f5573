/*
 * Handles a login-failure packet from the message platform by logging its payload as a warning,
 * closing the client and announcing LOGIN_FAIL_S as a SYSTEM_MESSAGE.
 */
package cn.com.pelribex.spush.terminalclient.handler;

import cn.com.pelribex.netcomm.ws.framework.AbstractWSClientListener;
import cn.com.pelribex.netcomm.ws.framework.WSPacket;
import cn.com.pelribex.spush.terminalclient.WSCode;

import com.alibaba.fastjson.JSONObject;

import java.util.logging.Logger;

/**
 * <b>Description</b>登陆消息平台失败消息
 */
public class LoginFailHandler extends AbstractWSClientListener<JSONObject> {

	public static final Logger logger = Logger.getLogger(LoginFailHandler.class.getName());
	
	@Override
	public void handler(WSPacket<JSONObject> wsPacket) {
		logger.warning("登录消息平台服务失败，msg: " + wsPacket.getData().toJSONString());
		// The client is closed before the dispatch, so listeners that receive LOGIN_FAIL_S find it
		// already closed.
		getCommonWSClient().close();
		getCommonWSClient().getWsManager().dispatchWS(new WSPacket<String>(WSCode.SYSTEM_MESSAGE,WSCode.LOGIN_FAIL_S));
	}

}
