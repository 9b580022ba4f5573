/*
 * Handles log-upload pushes: it reads the "data" string from the packet's JSON, parses it as a
 * CardBean list, tells the listener to upload logs, and acknowledges the packet.
 */
package com.pelribex.operateplatform2.keepalive.push

import cn.com.pelribex.netcomm.ws.framework.AbstractWSClientListener
import cn.com.pelribex.netcomm.ws.framework.WSPacket
import cn.com.pelribex.spush.terminalclient.SPushWSClient
import com.pelribex.operateplatform2.bean.CardBean
import com.pelribex.operateplatform2.util.GsonUtil
import org.json.JSONObject

class TestClientLogHandler(val messageListener: PushMessageListener?) : AbstractWSClientListener<Any?>() {

    override fun handler(wsPacket: WSPacket<Any?>) {

        try {
            val data = wsPacket.data.toString()
            val msg = JSONObject(data).getString("data")
            println("接收到数据：$msg")
            GsonUtil.jsonToList(msg, CardBean::class.java)
            messageListener?.onReceiveUpLoadPush()
            println("处理成功：")
            (commonWSClient as SPushWSClient).ack(true)
        } catch (e: Exception) {
            (commonWSClient as SPushWSClient).ack(true)
        }
    }
}
