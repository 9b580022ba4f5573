package com.pelribex.operateplatform2

import com.pelribex.operateplatform2.http.ServerUrl
import com.pelribex.server.OperateServer
import com.pelribex.server.OssServer

/**
 * The API stand-in with the OSS stand-in, for the tests whose files go to or come from OSS: one
 * pair for the whole run, since OSSManager keeps the OSS credentials it fetched first for the life
 * of the process (as the app's process does).
 */
object OssStage {
    val server: OperateServer by lazy { OperateServer().start() }
    val oss: OssServer by lazy {
        // Creating oss also starts server and tells it the OSS endpoint, so the credentials it
        // hands out point at this bucket.
        OssServer("oss-cn-beijing.aliyuncs.com", server::ossSecret).start().also { server.ossEndpoint = it.endpoint }
    }

    /** Points the app at both (in @Before, instead of AppRunner.startServer), the bucket taking puts. */
    fun enter(): OssServer {
        System.setProperty(ServerUrl.PROPERTY, server.baseUrl)
        // System properties are JVM-wide, so leave() must clear them or later tests' requests also
        // go through the proxy.
        oss.proxyProperties.forEach { (k, v) -> System.setProperty(k, v) }
        // Reset on every enter, since the pair outlives a test that denied puts.
        oss.denyPut = false
        return oss
    }

    /** In @After: other tests' requests go direct again. */
    fun leave() {
        oss.proxyProperties.keys.forEach { System.clearProperty(it) }
    }
}
