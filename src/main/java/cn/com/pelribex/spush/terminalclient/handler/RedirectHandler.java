/*
 * Handles a server instruction to redirect this terminal by logging the payload, storing its
 * redirectUrl on the SPushWSClient and announcing REDIRECT_S as a SYSTEM_MESSAGE.
 */
package cn.com.pelribex.spush.terminalclient.handler;

import cn.com.pelribex.netcomm.ws.framework.AbstractWSClientListener;
import cn.com.pelribex.netcomm.ws.framework.WSPacket;
import cn.com.pelribex.spush.terminalclient.SPushWSClient;
import cn.com.pelribex.spush.terminalclient.WSCode;

import com.alibaba.fastjson.JSONObject;

import java.util.logging.Logger;

/**
 * <b>Description</b>对终端重定向
 */
public class RedirectHandler extends AbstractWSClientListener<JSONObject> {

	public static final Logger logger = Logger.getLogger(RedirectHandler.class.getName());
	
	@Override
	public void handler(WSPacket<JSONObject> wsPacket) {
		logger.warning("对该终端进行重定向，msg: " + wsPacket.getData().toJSONString());
		((SPushWSClient)getCommonWSClient()).setRedirectUrl(wsPacket.getData().getString("redirectUrl"));
		// The dispatch comes after setRedirectUrl, so listeners reacting to REDIRECT_S already
		// have the new URL stored; the cast above requires the client to be an SPushWSClient.
		getCommonWSClient().getWsManager().dispatchWS(new WSPacket<String>(WSCode.SYSTEM_MESSAGE,WSCode.REDIRECT_S));
	}

}
