/*
 * Keeps one shared push connection, reached through the companion instance. connect builds it on a
 * new thread: it initializes an SPushClient, then a terminal client that routes the five notify
 * message names to one handler and the log-upload name to a log handler, plus a system-message
 * handler, and then initializes it. Both handlers receive messageListener when connect builds
 * them, so the listener must be set before connect. The creating flag keeps connects from
 * overlapping. close discards the client under a lock, and isWorking reports either a live socket
 * or a connect in progress.
 */
package com.pelribex.operateplatform2.keepalive.push

import cn.com.pelribex.netcomm.ws.framework.WSMapping
import cn.com.pelribex.spush.SPushClient
import cn.com.pelribex.spush.terminalclient.SPushTerminalClient
import com.pelribex.operateplatform2.util.TcslLoggerUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

class PushSockteClient {
    companion object {
        val instance = PushSockteClient()

        // 连接SPUSH的url
        private const val spushUrl = ""

        // 终端推送的消息定义名称
        private const val terminalMsgDefineName_CRM = "app_crm_rest_notify"
        private const val terminalMsgDefineName_CRM_NOTIFY = "app_crm-crm7_rest_notify"
        private const val terminalMsgDefineName_CY = "app_cy_notify"
        private const val terminalMsgDefineName_SCM = "app_scm_notify"
        private const val terminalMsgDefineName_SHZT = "shzt_app_notice"
        private const val terminalMsgUpload = "app_mobiles_upload_logs"
    }

    /**
     * Read only when connect builds its handlers, so changing it later reaches only the handlers
     * built by the next connect.
     */
    var messageListener: PushMessageListener? = null

    /**
     * Volatile so that an assignment made on the connect thread is visible to close and isWorking
     * on other threads.
     */
    @Volatile
    private var sPushTerminalClient: SPushTerminalClient? = null

    /**
     * 关闭连接
     */
    fun close() {
        synchronized(this){
            sPushTerminalClient?.close()
            sPushTerminalClient=null
            TcslLoggerUtils.Log("关闭连接")
        }
    }

    /**
     * 连接服务器
     */
    public fun connect(phone: String = "") {
        // Runs on a new thread so the caller is not blocked by network setup; with the default
        // argument the terminal ID is an empty phone.
        thread{
            //防止重复发起连接
            if(creating.compareAndSet(false, true)){
                // Only the call that flips creating from false to true gets here; calls made while
                // a connect is still in progress do nothing.
                TcslLoggerUtils.Log("启动连接")
                // Any exception from either init is captured here, logged below, and followed by
                // the reset of creating.
                val runCatching = runCatching {
                    val sPushClient = SPushClient()
                    sPushClient.spushUrl = spushUrl
                    sPushClient.init()  //初始化客户端连接主控服务
                    sPushTerminalClient = SPushTerminalClient()
                    sPushTerminalClient!!.setsPushClient(sPushClient)
                    sPushTerminalClient!!.setnThreads(5)
                    sPushTerminalClient!!.namePrefix = "ws-client"
                    val wsMappingMap = mutableMapOf<String, WSMapping>()
                    //定义消息处理
                    val iTestClientWS = TestClientHandler(messageListener)
                    val wsMapping = WSMapping()
                    wsMapping.threadString = "1,2"
                    wsMapping.setIwsListener(iTestClientWS)
                    // Manual ack means each handler must acknowledge its packets itself, as
                    // TestClientLogHandler does with ack(true).
                    wsMapping.extendParam = mapOf("ack" to "manual")
                    //上传日志
                    val iTestClientWSLog = TestClientLogHandler(messageListener)
                    val wsMappingLog = WSMapping()
                    wsMappingLog.threadString = "1,2"
                    wsMappingLog.setIwsListener(iTestClientWSLog)
                    wsMappingLog.extendParam = mapOf("ack" to "manual")

                    // All five business names share this one mapping and handler instance; only
                    // the upload-logs name goes to wsMappingLog.
                    wsMappingMap[terminalMsgDefineName_CRM] = wsMapping
                    wsMappingMap[terminalMsgDefineName_CY] = wsMapping
                    wsMappingMap[terminalMsgDefineName_SCM] = wsMapping
                    wsMappingMap[terminalMsgDefineName_CRM_NOTIFY] = wsMapping
                    wsMappingMap[terminalMsgDefineName_SHZT] = wsMapping
                    wsMappingMap[terminalMsgUpload] = wsMappingLog

                    sPushTerminalClient!!.wsMappingMap = wsMappingMap

                    //定义系统级别的消息处理
                    val wsMapping1 = WSMapping()
                    wsMapping1.setIwsListener(TestSystemHandler())
                    sPushTerminalClient!!.systemMessage = wsMapping1

                    sPushTerminalClient!!.terminalId =phone  //终端ID

                    sPushTerminalClient!!.init()//初始化终端的连接（该过程必须在spush服务初始化之后执行）

                }
                TcslLoggerUtils.Log("socekt连接状态：${runCatching.isSuccess}" + " ，原因：${runCatching.exceptionOrNull()}")
                // Reset on both success and failure, so a later connect can try again.
                creating.set(false)
            }
        }
    }

    /**
     * 记录当前socket是否正在连接，用来防止重复发起连接
     */
    var creating = AtomicBoolean(false)

    fun isWorking():Boolean{
        // Null client with creating true gives true; null client with creating false gives false.
        return (sPushTerminalClient?.getsPushWSClient()?.isAlive ?: false )||creating.get()
    }


}
