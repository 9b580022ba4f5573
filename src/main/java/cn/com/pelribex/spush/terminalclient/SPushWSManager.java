/*
 * Routes incoming websocket packets to the handler registered for their code and sends message
 * receipts back over the SPushWSClient. dispatchWSMessage either runs handleWSMessage on the
 * calling thread or queues it onto a frame thread through a reflective Method. While the handler
 * runs, handleWSMessage keeps the packet in a thread-local, so ack() called from inside the
 * handler can find it.
 */
package cn.com.pelribex.spush.terminalclient;

import cn.com.pelribex.frame.FrameConsumeImpl;
import cn.com.pelribex.netcomm.ws.framework.WSManager;
import cn.com.pelribex.netcomm.ws.framework.WSMapping;
import cn.com.pelribex.netcomm.ws.framework.WSPacket;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class SPushWSManager extends WSManager {

    private static final Logger logger = Logger.getLogger(SPushWSManager.class.getName());

    /**
     * Found by getMethod, so handleWSMessage must stay public with a WSPacket parameter; otherwise
     * the lookup fails and the error is only printed.
     */
    private static Method methodMessage;
    private static ThreadLocal<WSPacket<JSONObject>> wsPacketThreadLocal = new ThreadLocal<WSPacket<JSONObject>>();//用于获取正在处理的WSPacket

    private SPushWSClient sPushWSClient;

    /**
     * Key in a mapping's extend parameters. Its value, an ACKType string, picks when a receipt is
     * sent automatically.
     */
    public static String ACK_NAME = "ack";

    static {
        try {
            methodMessage = SPushWSManager.class.getMethod("handleWSMessage", WSPacket.class);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    public void setsPushWSClient(SPushWSClient sPushWSClient) {
        this.sPushWSClient = sPushWSClient;
    }

    public boolean dispatchWSMessage(WSPacket<JSONObject> wsPacket) {
        if (wsPacket == null) {
            logger.warning("派发ws包为空");
            return false;
        }

        if (wsMappingMap.containsKey(wsPacket.getWsCode())) {
            WSMapping wsMapping = wsMappingMap.get(wsPacket.getWsCode());
            // A mapping with no thread list runs on the caller's thread and returns the handler's
            // result directly.
            if (wsMapping.getThreadList().size() == 0) {
                return handleWSMessage(wsPacket);
            } else {
                int threadId = randomThreadList(wsMapping.getThreadList());
                // A thread id of zero or less from the mapping's list falls back to any random
                // frame thread.
                if (threadId <= 0) {
                    threadId = frameThreadManager.getRandomThread();
                }
                FrameConsumeImpl frameConsumeImpl = new FrameConsumeImpl(wsPacket, methodMessage, this);
                return frameThreadManager.addFrameConsume(frameConsumeImpl, threadId);
            }

        } else {
            logger.warning("WsPacket，code为：" + wsPacket.getWsCode() + "未找到处理函数");
            return false;
        }
    }

    public boolean handleWSMessage(WSPacket<JSONObject> wsPacket) {
        WSMapping wsMapping = wsMappingMap.get(wsPacket.getWsCode());
        wsPacketThreadLocal.set(wsPacket);
        try {
            // With auto_before_process the receipt goes out before the handler runs, whatever the
            // handler's outcome. With auto_after_process it is sent as success afterwards, or as
            // failure when the handler throws.
            if(wsMapping.getExtendParam().containsKey(ACK_NAME) && wsMapping.getExtendParam().get(ACK_NAME).equals(ACKType.AUTO_BEFORE_PROCESS))
            {
                sendAck(wsPacket, true);
            }
            wsMapping.getIwsListener().handler(wsPacket);

            if(wsMapping.getExtendParam().containsKey(ACK_NAME) && wsMapping.getExtendParam().get(ACK_NAME).equals(ACKType.AUTO_AFTER_PROCESS))
            {
                sendAck(wsPacket, true);
            }
        } catch (Exception e) {
            if(wsMapping.getExtendParam().containsKey(ACK_NAME) && wsMapping.getExtendParam().get(ACK_NAME).equals(ACKType.AUTO_AFTER_PROCESS))
            {
                sendAck(wsPacket, false);
            }
            logger.finest("WsPacket,code为：" + wsPacket.getWsCode() + "，IWSListener为：" + wsMapping.getClass().getName() + "处理失败" + e.getMessage());
        } finally {
            wsPacketThreadLocal.remove();
        }
        // Returns true even when the handler threw.
        return true;
    }
    public void ack(boolean result){
        // Null unless called on a thread that is inside handleWSMessage.
        WSPacket<JSONObject> wsPacket = wsPacketThreadLocal.get();
        sendAck(wsPacket,result);
    }
    public void sendAck(WSPacket<JSONObject> wsPacket,boolean result){
        // A packet already acknowledged successfully is skipped, so automatic and manual receipts
        // are not both sent. A failed send leaves the flag false, which allows another try.
        if(wsPacket.isAckResult())
        {
            return;
        }
        try {
            Map<String,Object> dataAck = new HashMap<String,Object>();
            // The receipt carries the message's terminalMsgSplitId, the result and the original
            // packet's unique id.
            dataAck.put("terminalMsgSplitId",wsPacket.getData().getLongValue("terminalMsgSplitId"));
            dataAck.put("result",result);
            WSPacket wspAck = new WSPacket(WSCode.MESSAGE_ACK,JSON.toJSONString(dataAck),wsPacket.getUniqueId());
            boolean ackResult = sPushWSClient.send(wspAck);
            wsPacket.setAckResult(ackResult);
            if (!ackResult) {
                logger.warning("terminalMsgSplitId:" + wsPacket.getData().getLongValue("terminalMsgSplitId") + "的消息发送回执失败");
            } else {
                logger.info("terminalMsgSplitId:" + wsPacket.getData().getLongValue("terminalMsgSplitId") + "的消息发送回执成功");
            }
        } catch (Exception ae) {
            logger.finest("发送回执异常，terminalMsgSplitId: " + wsPacket.getData().getLongValue("terminalMsgSplitId"));
        }
    }
}
