/*
 * Logs every system packet and, when its data equals the login-success code ignoring case, logs
 * that the login succeeded.
 */
package com.pelribex.operateplatform2.keepalive.push;

import cn.com.pelribex.netcomm.ws.framework.AbstractWSClientListener;
import cn.com.pelribex.netcomm.ws.framework.WSPacket;
import cn.com.pelribex.spush.terminalclient.WSCode;

import com.pelribex.operateplatform2.util.TcslLoggerUtils;

public class TestSystemHandler extends AbstractWSClientListener {

	@Override
	public void handler(WSPacket wsPacket) {
        TcslLoggerUtils.Log("接收到数据："+ wsPacket.getData());
		// The null check comes first because calling toString on null data would throw.
		if(null != wsPacket.getData() && WSCode.LOGIN_SUCCESS_S.equalsIgnoreCase(wsPacket.getData().toString())){
            TcslLoggerUtils.Log("我登陆了~~");
		}
	}
}
