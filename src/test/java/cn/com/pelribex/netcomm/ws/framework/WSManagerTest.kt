/*
 * Tests WSManager's fastjson packet codec and how it dispatches packets to listeners by wsCode,
 * either on the calling thread or on a named worker thread. A Recorder listener collects what
 * reaches it, and its latch lets a test wait for a worker; manager() configures and initialises a
 * WSManager before any dispatch.
 */
package cn.com.pelribex.netcomm.ws.framework

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The websocket framework's JSON packet codec and WSManager's dispatch by wsCode. */
class WSManagerTest {

    /**
     * Records each packet and its thread's name before it may throw, so a failing listener's call
     * is still visible; the latch opens on the first call.
     */
    private class Recorder(private val fail: Boolean = false) : IWSListener<Any?>() {
        val packets = mutableListOf<WSPacket<Any?>>()
        val threads = mutableListOf<String>()
        val latch = CountDownLatch(1)
        override fun handler(wsPacket: WSPacket<Any?>) {
            packets += wsPacket
            threads += Thread.currentThread().name
            latch.countDown()
            if (fail) throw IllegalStateException("listener fails")
        }
    }

    private fun manager(vararg mappings: Pair<String, WSMapping>): WSManager {
        val manager = WSManager()
        manager.setnThreads(2)
        // Worker threads are named from this prefix, so the mapping with thread key "2" runs on
        // "ws-test-2".
        manager.namePrefix = "ws-test"
        manager.cycleInterval = 10
        manager.wsMappingMap = mutableMapOf(*mappings)
        manager.init()
        return manager
    }

    @Test
    fun jsonCodecKeepsCodeDataAndUniqueIdAndRefusesTextWithoutCodeOrData() {
        val manager = WSManager()
        val text = manager.encode(WSPacket("message_s", JSONObject(mapOf("id" to 7)), "u-1"))
        // The encoded text has exactly these three keys; the nested JSONObject compares equal to a
        // plain map, and 7 stays an Int.
        assertEquals(mapOf("wsCode" to "message_s", "data" to mapOf("id" to 7), "uniqueId" to "u-1"), JSON.parseObject(text))
        assertFalse(manager.encode(WSPacket("login_c", "x")).contains("uniqueId"))

        val packet = manager.decode(text, null)
        assertEquals("message_s", packet.wsCode)
        assertEquals(7, (packet.data as JSONObject).getIntValue("id"))
        assertEquals("u-1", packet.uniqueId)
        // Text that lacks wsCode or data decodes to null, while a missing uniqueId only leaves
        // that field null.
        assertNull(manager.decode("""{"wsCode":"message_s"}""", null))
        assertNull(manager.decode("""{"data":{}}""", null))
        assertNull(manager.decode("""{"wsCode":"message_s","data":{}}""", null).uniqueId)
    }

    @Test
    fun dispatchRunsTheListenerOfTheCodeInlineOrOnItsFrameThread() {
        val inline = Recorder()
        val threaded = Recorder()
        val manager = manager("inline" to WSMapping(null, inline), "threaded" to WSMapping("2", threaded))

        assertTrue(manager.dispatchWS(manager.decode("""{"wsCode":"inline","data":{"a":1}}""", null)))
        // A mapping with a null thread key runs its listener inline, on the test's own thread.
        assertEquals(listOf(Thread.currentThread().name), inline.threads)
        assertEquals(1, (inline.packets.single().data as JSONObject).getIntValue("a"))

        assertTrue(manager.dispatchWS(WSPacket("threaded", "payload")))
        // The threaded listener runs later on a worker, so the test waits for the latch, for up to
        // five seconds.
        assertTrue(threaded.latch.await(5, TimeUnit.SECONDS))
        assertEquals("payload", threaded.packets.single().data)
        assertEquals("ws-test-2", threaded.threads.single())
        assertEquals(1, inline.packets.size)
    }

    @Test
    fun dispatchRefusesNullAndUnknownCodesAndOutlivesAFailingListener() {
        val failing = Recorder(fail = true)
        val manager = manager("fails" to WSMapping("", failing))

        assertFalse(manager.dispatchWS(null))
        assertFalse(manager.dispatchWS(WSPacket("nobody", null)))
        assertTrue(manager.dispatchWS(WSPacket("fails", null)))
        assertEquals(1, failing.packets.size)
        // The listener's exception does not reach the caller; asked for fixed thread 9 while
        // manager() configures two threads, the dispatch reports false.
        assertFalse(manager.dispatchWSFixedThread(WSPacket("fails", null), 9))
    }
}
