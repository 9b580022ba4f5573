/*
 * Handles a push data packet: reads the packet's JSON string field data as a list of CardBean and
 * passes it to the PushMessageListener. It then acks the push client with true when the listener
 * reports success, and with false when the listener reports failure or any step throws.
 */
package com.pelribex.operateplatform2.keepalive.push;

import cn.com.pelribex.netcomm.ws.framework.AbstractWSClientListener;
import cn.com.pelribex.netcomm.ws.framework.WSPacket;
import cn.com.pelribex.spush.terminalclient.SPushWSClient;

import com.pelribex.operateplatform2.bean.CardBean;
import com.pelribex.operateplatform2.util.GsonUtil;
import com.pelribex.operateplatform2.util.TcslLoggerUtils;

import java.util.List;

import org.json.JSONObject;

public class TestClientHandler extends AbstractWSClientListener {

PushMessageListener messageListener;

    public TestClientHandler(PushMessageListener messageListener) {
        this.messageListener = messageListener;
    }

    @Override
	public void handler(WSPacket wsPacket) {
		try {
			// Packet data must be a JSON object with a string field named data; malformed JSON, a
			// missing field or null packet data all throw, and the catch block then acks false.
			String orginalData = new JSONObject(wsPacket.getData().toString()).getString("data");
			TcslLoggerUtils.Log("接收到数据,UniqueId:" + wsPacket.getUniqueId() + "," + orginalData);
			List<CardBean> list=GsonUtil.jsonToList(orginalData,CardBean.class);
                // 消息处理
               if (messageListener.onReceiveDataPush(list)) {
                TcslLoggerUtils.Log("消息处理成功:" + wsPacket.getUniqueId());
                ((SPushWSClient) getCommonWSClient()).ack(true);
            } else {
                TcslLoggerUtils.Log("消息处理失败：插入失败" + wsPacket.getUniqueId());
                ((SPushWSClient) getCommonWSClient()).ack(false);
            }
		} catch (Exception e) {
			e.printStackTrace();
            TcslLoggerUtils.Log("消息处理失败："+ e.getMessage());
                ((SPushWSClient) getCommonWSClient()).ack(false);
		}
	}

}
