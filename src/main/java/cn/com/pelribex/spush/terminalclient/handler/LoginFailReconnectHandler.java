/*
 * Handles a login failure that is followed by a reconnect by logging the payload at info level,
 * closing the channel and announcing LOGIN_FAIL_RECONNECT_S as a SYSTEM_MESSAGE.
 */
package cn.com.pelribex.spush.terminalclient.handler;

import cn.com.pelribex.netcomm.ws.framework.AbstractWSClientListener;
import cn.com.pelribex.netcomm.ws.framework.WSPacket;
import cn.com.pelribex.spush.terminalclient.WSCode;

import com.alibaba.fastjson.JSONObject;

import java.util.logging.Logger;

/**
 * <b>Description</b>登陆消息平台失败，等待重连
 */
public class LoginFailReconnectHandler extends AbstractWSClientListener<JSONObject> {

	public static final Logger logger = Logger.getLogger(LoginFailReconnectHandler.class.getName());
	
	@Override
	public void handler(WSPacket<JSONObject> wsPacket) {
		logger.info("登录消息平台服务失败，等待重连，msg: " + wsPacket.getData().toJSONString());
		// This calls closeChannel() rather than close(), which LoginFailHandler calls on a plain
		// login failure.
		getCommonWSClient().closeChannel();
		getCommonWSClient().getWsManager().dispatchWS(new WSPacket<String>(WSCode.SYSTEM_MESSAGE,WSCode.LOGIN_FAIL_RECONNECT_S));
	}

}
