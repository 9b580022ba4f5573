package com.pelribex.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for Aliyun OSS, which can't be had here: a JDK HttpServer on this machine keeping the
 * objects in memory. The app's OSS SDK reaches it as its HTTP proxy (system properties
 * `http.proxyHost`/`http.proxyPort`, see [proxyProperties]), for an endpoint `http://[domain]`: the SDK
 * sends `PUT http://<bucket>.<domain>/<key>`, and the URLs handed out read `http://<domain>/<bucket>/<key>`;
 * both forms are served. PutObject, GetObject and DeleteMultipleObjects (`POST /?delete`) are served
 * with OSS's XML errors. Every request but a read of a public-read object must carry an OSS
 * signature (`Authorization: OSS <id>:<HMAC-SHA1>`) made with a key pair that [secretOf] knows (the
 * API stand-in's getOssRam hands them out). [denyPut] is the bucket policy refusing PutObject.
 */
class OssServer(val domain: String, private val secretOf: (String) -> String?) {
    class StoredObject(val bytes: ByteArray, val contentType: String, val publicRead: Boolean)

    private val objects = ConcurrentHashMap<String, StoredObject>()
    private lateinit var http: HttpServer
    @Volatile var denyPut = false

    val endpoint: String get() = "http://$domain"
    val port: Int get() = http.address.port
    /** What makes the app's HTTP requests for OSS hosts come here (names of loopback hosts are not proxied). */
    val proxyProperties: Map<String, String> get() = mapOf("http.proxyHost" to "127.0.0.1", "http.proxyPort" to port.toString())

    /** The object a URL of this OSS names, in either form, or null. */
    fun objectAt(url: String): StoredObject? {
        val uri = java.net.URI(url)
        return address(uri.host, uri.path)?.let { objects[it.first + "/" + it.second] }
    }

    val keys: Set<String> get() = objects.keys.toSet()

    /** Stores an object at a URL of this OSS (either form), as an earlier upload would have. */
    fun store(url: String, bytes: ByteArray, contentType: String) {
        val uri = java.net.URI(url)
        val (bucket, key) = address(uri.host, uri.path)!!
        objects["$bucket/$key"] = StoredObject(bytes, contentType, publicRead = false)
    }

    fun start(port: Int = 0): OssServer {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.executor = Executors.newCachedThreadPool { Thread(it, "oss-server").apply { isDaemon = true } }
        http.createContext("/") { serve(it) }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    private class Reply(val status: Int, val body: ByteArray = ByteArray(0), val headers: Map<String, String> = emptyMap())

    private fun serve(exchange: HttpExchange) {
        val requestId = UUID.randomUUID().toString().replace("-", "").uppercase()
        val reply = try {
            route(exchange, requestId)
        } catch (e: Exception) {
            error(500, "InternalError", e.toString(), requestId)
        }
        exchange.responseHeaders.add("x-oss-request-id", requestId)
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    private fun route(exchange: HttpExchange, requestId: String): Reply {
        val host = exchange.requestHeaders.getFirst("Host")?.substringBefore(':') ?: ""
        val (bucket, key) = address(host, exchange.requestURI.path)
            ?: return error(400, "InvalidURI", "no bucket in ${exchange.requestURI}", requestId)
        val method = exchange.requestMethod
        val body = exchange.requestBody.readBytes()
        val stored = objects["$bucket/$key"]
        if (!(method == "GET" && stored?.publicRead == true)) {
            val resource = "/$bucket/$key" + if (exchange.requestURI.rawQuery == "delete") "?delete" else ""
            signatureError(exchange, resource, requestId)?.let { return it }
        }
        return when {
            method == "PUT" && key.isNotEmpty() -> {
                if (denyPut) return error(403, "AccessDenied", "The bucket policy does not allow you to access this resource.", requestId)
                val type = exchange.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream"
                // Only an ACL of public-read lets a GET through unsigned here; OSS also lets
                // anyone read a public-read-write object, and an object with no ACL follows its
                // bucket's ACL.
                val acl = exchange.requestHeaders.getFirst("x-oss-object-acl")
                objects["$bucket/$key"] = StoredObject(body, type, acl == "public-read")
                Reply(200, headers = mapOf("ETag" to etag(body)))
            }
            method == "GET" && key.isNotEmpty() -> stored?.let {
                Reply(200, it.bytes, mapOf("Content-Type" to it.contentType, "ETag" to etag(it.bytes)))
            } ?: error(404, "NoSuchKey", "The specified key does not exist.", requestId)
            // Content-MD5 is neither required nor checked here, unlike OSS, whose
            // DeleteMultipleObjects refuses a request without it.
            method == "POST" && key.isEmpty() && exchange.requestURI.rawQuery == "delete" -> {
                val xml = String(body, Charsets.UTF_8)
                val deleted = Regex("<Key>(.*?)</Key>").findAll(xml).map { unescape(it.groupValues[1]) }
                    .onEach { objects.remove("$bucket/$it") }.toList()
                val quiet = Regex("<Quiet>\\s*true\\s*</Quiet>").containsMatchIn(xml)
                val listed = if (quiet) "" else deleted.joinToString("") { "<Deleted><Key>$it</Key></Deleted>" }
                Reply(200, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<DeleteResult>$listed</DeleteResult>".toByteArray(),
                    mapOf("Content-Type" to "application/xml"))
            }
            else -> error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.", requestId)
        }
    }

    /** Bucket and key from the host (`<bucket>.<domain>`) or, for the domain itself, the path's first segment. */
    private fun address(host: String, path: String): Pair<String, String>? {
        val trimmed = path.removePrefix("/")
        return when {
            host.endsWith(".$domain") -> host.removeSuffix(".$domain") to trimmed
            host == domain && trimmed.contains('/') -> trimmed.substringBefore('/') to trimmed.substringAfter('/')
            else -> null
        }
    }

    /** OSS's header signature: VERB, Content-MD5, Content-Type, Date, the x-oss-* headers, the resource. */
    private fun signatureError(exchange: HttpExchange, resource: String, requestId: String): Reply? {
        val headers = exchange.requestHeaders
        val auth = headers.getFirst("Authorization")
            ?: return error(403, "AccessDenied", "You have no right to access this object.", requestId)
        val (id, signature) = auth.removePrefix("OSS ").split(':', limit = 2).takeIf { it.size == 2 && auth.startsWith("OSS ") }
            ?: return error(400, "InvalidArgument", "Authorization header is invalid.", requestId)
        val secret = secretOf(id) ?: return error(403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.", requestId)
        val ossHeaders = headers.entries.map { it.key.lowercase() to it.value.first().trim() }
            .filter { it.first.startsWith("x-oss-") }.sortedBy { it.first }
        // Date is only signed, never checked for age, unlike OSS, which refuses a request dated
        // more than 15 minutes off its clock.
        val toSign = listOf(exchange.requestMethod, headers.getFirst("Content-MD5") ?: "", headers.getFirst("Content-Type") ?: "",
            headers.getFirst("Date") ?: "").joinToString("\n", postfix = "\n") +
            ossHeaders.joinToString("") { "${it.first}:${it.second}\n" } + resource
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA1")) }
        val expected = Base64.getEncoder().encodeToString(mac.doFinal(toSign.toByteArray(Charsets.UTF_8)))
        return if (expected == signature) null
        else error(403, "SignatureDoesNotMatch", "The request signature we calculated does not match the signature you provided.", requestId)
    }

    private fun etag(bytes: ByteArray) =
        "\"" + MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02X".format(it) } + "\""

    private fun unescape(text: String) =
        text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&")

    private fun error(status: Int, code: String, message: String, requestId: String) = Reply(status,
        ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>$code</Code>\n  <Message>$message</Message>\n" +
            "  <RequestId>$requestId</RequestId>\n  <HostId>$domain</HostId>\n</Error>").toByteArray(),
        mapOf("Content-Type" to "application/xml"))
}
