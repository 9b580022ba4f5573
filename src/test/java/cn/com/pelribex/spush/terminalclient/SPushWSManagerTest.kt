/*
 * Tests how SPushWSManager dispatches pushed messages and acknowledges them by the ack mode in
 * each mapping's extendParam. A client subclass records every packet passed to send and reports
 * success from sendWorks; ackOf checks each acknowledgement and parses it.
 */
package cn.com.pelribex.spush.terminalclient

import cn.com.pelribex.netcomm.ws.framework.IWSListener
import cn.com.pelribex.netcomm.ws.framework.WSMapping
import cn.com.pelribex.netcomm.ws.framework.WSPacket
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The push client's message dispatch and its acknowledgements by the mapping's "ack" mode. */
class SPushWSManagerTest {
    private val sent = mutableListOf<WSPacket<*>>()
    private var sendWorks = true
    private val client = object : SPushWSClient(SPushTerminalClient()) {
        override fun send(wsPacket: WSPacket<*>): Boolean {
            sent += wsPacket
            return sendWorks
        }
    }

    /**
     * Builds a manager with one inline app_notify mapping whose ack mode is given by the test; the
     * client is set after init().
     */
    private fun manager(ack: String, handler: (WSPacket<JSONObject>) -> Unit): SPushWSManager {
        val mapping = WSMapping(null, object : IWSListener<JSONObject>() {
            override fun handler(wsPacket: WSPacket<JSONObject>) = handler(wsPacket)
        })
        mapping.extendParam = mapOf(SPushWSManager.ACK_NAME to ack)
        val manager = SPushWSManager()
        manager.setnThreads(1)
        manager.wsMappingMap = mutableMapOf("app_notify" to mapping)
        manager.init()
        manager.setsPushWSClient(client)
        return manager
    }

    private fun packet() = WSPacket("app_notify", JSONObject(mapOf("terminalMsgSplitId" to 42L)), "u-9")

    private fun ackOf(packet: WSPacket<*>): Map<String, Any> {
        assertEquals(WSCode.MESSAGE_ACK, packet.wsCode)
        assertEquals("u-9", packet.uniqueId)
        // The ack carries the message's uniqueId, and its data is a JSON string, parsed here to a
        // map.
        return JSON.parseObject(packet.data as String)
    }

    @Test
    fun autoAfterProcessAcksTheHandlersOutcome() {
        val ok = packet()
        assertTrue(manager(ACKType.AUTO_AFTER_PROCESS) {}.dispatchWSMessage(ok))
        // Worked example: terminalMsgSplitId 42 and the handler's success come back in the ack,
        // and the message packet is marked acknowledged.
        assertEquals(mapOf("terminalMsgSplitId" to 42, "result" to true), ackOf(sent.single()))
        assertTrue(ok.isAckResult)

        sent.clear()
        // A throwing handler still counts as dispatched, but its ack reports result false.
        assertTrue(manager(ACKType.AUTO_AFTER_PROCESS) { throw IllegalStateException() }.dispatchWSMessage(packet()))
        assertEquals(false, ackOf(sent.single())["result"])
    }

    @Test
    fun autoBeforeProcessAcksFirstManualSendsNoneAndUnknownCodesAreRefused() {
        var ackedBeforeHandler = false
        // Reading isAckResult inside the handler shows the ack was already sent before the handler
        // ran.
        manager(ACKType.AUTO_BEFORE_PROCESS) { ackedBeforeHandler = it.isAckResult }.dispatchWSMessage(packet())
        assertTrue(ackedBeforeHandler)
        assertEquals(true, ackOf(sent.single())["result"])

        sent.clear()
        val manual = manager(ACKType.MANUAL) {}
        assertTrue(manual.dispatchWSMessage(packet()))
        assertTrue(sent.isEmpty())
        // Unknown codes and null packets are refused.
        assertFalse(manual.dispatchWSMessage(WSPacket("other", JSONObject(), "u-9")))
        assertFalse(manual.dispatchWSMessage(null))
    }

    @Test
    fun aFailedAckIsNotMarkedSentSoItCanBeRetried() {
        sendWorks = false
        val pkt = packet()
        val manager = manager(ACKType.MANUAL) {}
        // The failed send is recorded but leaves isAckResult false, so a later sendAck tries
        // again.
        manager.sendAck(pkt, true)
        assertFalse(pkt.isAckResult)
        sendWorks = true
        manager.sendAck(pkt, true)
        // Once the packet is acknowledged, a further sendAck sends nothing, which makes two sends
        // in all: the failed one and the good one.
        manager.sendAck(pkt, true)
        assertEquals(2, sent.size)
        assertTrue(pkt.isAckResult)
    }
}
