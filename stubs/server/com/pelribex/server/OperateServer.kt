/*
 * Every request passes from serve to route while holding the lock on this object, so no handler
 * runs at the same time as another or as the public methods marked Synchronized. All accounts,
 * sessions, SMS codes, WeChat codes, OSS keys, versions and feedback live only in this object's
 * memory and are gone once it stops.
 */
package com.pelribex.server

import cn.com.pelribex.dbi.model.LogFeedBack
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.pelribex.operateplatform2.http.ServerUrl
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.io.File
import java.io.ObjectInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.Executors
import javax.crypto.Cipher

/**
 * Stand-in for the app's servers, which can't be had here: one JDK HttpServer on this machine
 * with its own in-memory state, serving what the app calls once the setting `operate.server`
 * (ServerUrl) points its fixed URLs here:
 * - `/newProxy/...`: the API of RequestServiceKt and CasRequestServiceKt (BaseResponseKt replies:
 *   success, code "2000", message, data; a call under no `ano/` path needs header TCSL-BP-TOKEN
 *   and answers code "1403", success false, to a missing, unknown or expired token);
 * - `/elephant/sidecar/uploadInfo/getOssRam`: temporary OSS credentials;
 * - `/fast/sysapi/system/version/qdCy7AppVersion` and `.../download/{id}`: the versions stored
 *   with [publishVersion] (none at start) and their packages, with Content-MD5;
 * - `/cy7server/dbi/feedback/uploadlogfeedback`: stores each LogFeedBack posted ([feedbacks]).
 * Passwords come RSA-encrypted with the key pair made at start (public key at
 * `rsa/key/publick`). SMS codes (6 digits, 5 minutes) are written to [logFile] and stdout as
 * `SMS code 123456 to 13800000000 for LOGIN`. WeChat is a host: [wechatAuthorize] plays its
 * part, giving the one-time code WeChat would hand the app for a WeChat user.
 *
 * Seed data (Directory): groups 1001 演示餐饮集团 (tabs report and workbench, supply chain on;
 * brands 2001 演示火锅 with shops 3001, 3002 and 2002 演示茶饮 with shop 3003) and 1002 演示零售集团
 * (tab workbench; brand 2003 with shop 3004); users 13800000000 / 123456 (演示管理员, groups 1001
 * and 1002, business type CATERING) and 13900000000 / 123456 (演示店长, brand 2002 only, TEA);
 * business types CATERING, TEA, BAKERY, RETAIL. Registering adds a group named after the
 * enterprise, with both tabs.
 */
class OperateServer(private val sessionMillis: Long = 2 * 60 * 60 * 1000L) {
    val logFile: File = File.createTempFile("operate-server", ".log").apply { deleteOnExit() }
    /** Endpoint given out by getOssRam; by default this server as the app reached it. */
    var ossEndpoint: String? = null

    private val gson = Gson()
    private val random = SecureRandom()
    private val keys: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
    private val dir = Directory()
    private val sessions = mutableMapOf<String, Session>()
    private val smsCodes = mutableMapOf<Pair<String, String>, Pair<String, Long>>()
    private val wechatUsers = mutableMapOf<String, WechatUser>()
    private val wechatCodes = mutableMapOf<String, String>()
    private val casLogins = mutableMapOf<String, String>()
    private val ossKeys = mutableMapOf<String, String>()
    private val versions = mutableListOf<AppVersion>()
    private val stored = mutableListOf<LogFeedBack>()
    private lateinit var http: HttpServer

    val feedbacks: List<LogFeedBack> get() = synchronized(this) { stored.toList() }
    val port: Int get() = http.address.port
    val baseUrl: String
        get() = http.address.address.hostAddress.let { if (it.contains(':')) "[$it]" else it }
            .let { "http://$it:$port" }

    fun start(port: Int = 0): OperateServer {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.executor = Executors.newCachedThreadPool { Thread(it, "operate-server").apply { isDaemon = true } }
        http.createContext("/") { serve(it) }
        http.start()
        log("started at $baseUrl, log in $logFile")
        return this
    }

    fun stop() = http.stop(0)

    /** WeChat's part: the one-time code it gives the app when the WeChat user uuid authorizes it. */
    @Synchronized
    fun wechatAuthorize(uuid: String, displayName: String, imageUrl: String = ""): String {
        wechatUsers[uuid] = WechatUser(uuid, displayName, imageUrl)
        return token(8).also { wechatCodes[it] = uuid }
    }

    /** Lets every session run out now, as the passing of [sessionMillis] would: their tokens get `1403`. */
    @Synchronized
    fun expireSessions() = sessions.replaceAll { _, s -> Session(s.token, s.user, s.org, now() - 1) }

    /** The secret of an OSS access key handed out by getOssRam (what OSS checks signatures with). */
    @Synchronized
    fun ossSecret(accessKeyId: String): String? = ossKeys[accessKeyId]

    /** Stores a release of appType; md5 (hex) is what the download announces, by default the package's own. */
    @Synchronized
    fun publishVersion(appType: String, versionCode: String, apk: ByteArray, note: String = "",
                       versionName: String = versionCode, md5: String = hex(MessageDigest.getInstance("MD5").digest(apk))): String {
        val id = (versions.size + 1).toString()
        versions.add(AppVersion(id, appType, versionCode, versionName, note, apk, md5))
        log("version $versionCode of $appType stored as $id (${apk.size} bytes, md5 $md5)")
        return id
    }

    /** Sets (or, with null, clears) the business type the user's account has chosen. */
    @Synchronized
    fun businessType(mobile: String, entCode: String?) {
        dir.users.getValue(mobile).entCode = entCode
    }

    // ---- HTTP ----

    private class Req(exchange: HttpExchange) {
        val method: String = exchange.requestMethod
        val path: String = exchange.requestURI.path
        val headers = exchange.requestHeaders
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val query = form(exchange.requestURI.rawQuery)
        val json: JsonObject by lazy {
            runCatching { Gson().fromJson(body, JsonElement::class.java) }.getOrNull()
                ?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        }

        fun str(name: String): String = json.str(name)
        fun header(name: String): String? = headers.getFirst(name)
    }

    private class Reply(val status: Int, val body: ByteArray, val type: String, val headers: Map<String, String> = emptyMap())

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            val req = Req(exchange)
            synchronized(this) { route(req) }
        } catch (e: Exception) {
            log("error: $e")
            json(fail("服务器异常：$e", "5000"), 500)
        }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    private fun route(req: Req): Reply {
        val handler = routes[req.path]
        val reply = when {
            handler != null -> json(handler(req))
            req.path.startsWith(DOWNLOAD) -> download(req.path.removePrefix(DOWNLOAD))
            req.path == FEEDBACK -> feedback(req)
            else -> json(fail("接口不存在", "404"), 404)
        }
        log("${req.method} ${req.path} -> ${reply.status} ${String(reply.body.take(120).toByteArray())}")
        return reply
    }

    private fun json(body: Any, status: Int = 200) =
        Reply(status, gson.toJson(body).toByteArray(), "application/json;charset=utf-8")

    private val routes: Map<String, (Req) -> Any> = mapOf(
        API + "auth-center/api/ano/rsa/key/publick" to { _ ->
            ok(mapOf("publicKey" to Base64.getEncoder().encodeToString(keys.public.encoded)))
        },
        API + "auth-center/app/v1/ano/login/mobile" to ::loginMobile,
        API + "auth-center/app/v1/ano/login/sms" to ::loginSms,
        API + "auth-center/app/v1/ano/login/auth" to ::loginAuth,
        API + "auth-center/app/v1/login/org/change" to authed(::changeOrg),
        API + "auth-center/app/v1/logout" to authed { _, s -> sessions.remove(s.token); ok(null, "退出成功") },
        API + "housekeeper/app/v1/ano/code/sms/send" to ::sendCode,
        API + "housekeeper/app/v1/ano/code/sms/validate" to { req ->
            if (codeOk(req.str("mobile"), req.str("type"), req.str("code"))) ok(null, "验证码正确")
            else fail("验证码错误或已过期")
        },
        API + "housekeeper/app/v1/ano/register/mobile/used" to { req -> ok(dir.users.containsKey(req.str("mobile"))) },
        API + "housekeeper/app/v1/ano/password/forget/mobile/used" to { req -> ok(dir.users.containsKey(req.str("mobile"))) },
        API + "housekeeper/app/v1/ano/register/user" to ::register,
        API + "housekeeper/app/v1/ano/password/forget" to ::forgetPassword,
        API + "housekeeper/app/v1/user/auth/get/userid" to authed { req, s ->
            ok(s.user.auth[req.str("source")]?.let { authUser(s.user, it) })
        },
        API + "housekeeper/app/v1/user/auth/binding" to authed(::bind),
        API + "housekeeper/app/v1/user/auth/unBingding" to authed { req, s ->
            val source = req.str("source")
            if (s.user.auth[source] != req.str("uuid") || req.str("uuid").isEmpty()) fail("当前账号未绑定该微信")
            else { s.user.auth.remove(source); ok(null, "解绑成功") }
        },
        API + "housekeeper/app/v1/login/cancel" to authed(::cancelAccount),
        API + "housekeeper/app/v1/org/corp/list" to authed { _, s -> ok(dir.groups.filter { s.user.sees(it) }.map { corp(it, s.user) }) },
        API + "housekeeper/app/v2/org/nav/tree" to authed { _, s -> ok(navTree(s.user)) },
        API + "housekeeper/app/v3/org/nav/tree" to authed { _, s -> ok(navTree(s.user)) },
        API + "housekeeper/app/v4/bar/get" to authed { _, s -> ok(s.org.group.tabs.map { tab(it, s) }) },
        API + "housekeeper/app/v1/market/queryEntList" to authed { _, _ -> ok(dir.ents.map { ent(it.key) }) },
        API + "housekeeper/app/v1/market/queryEntByAccount" to authed { _, s -> ok(s.user.entCode?.let { ent(it) }) },
        API + "housekeeper/app/v1/market/saveEntByAccount" to authed { req, s ->
            val code = req.query["entCode"] ?: ""
            if (code !in dir.ents) fail("业态不存在") else { s.user.entCode = code; ok(null, "保存成功") }
        },
        API + "housekeeper/app/v1/market/queryOrgProCodeRelation" to authed { _, s -> ok(s.org.group.supplyChain) },
        API + "proxy/app/user/menu/getMenuList" to authed(::menus),
        API + "proxy/bp/sys/user/loginCas" to cas { req, s ->
            val group = dir.find(req.str("comId").toLongOrNull())
            when {
                req.str("username") != s.user.mobile -> third("1", null, "用户名与当前登录账号不符")
                group == null || group.type != GROUP || !s.user.sees(group) -> third("1", null, "集团不存在")
                else -> { casLogins[s.user.mobile] = group.id.toString(); third("0", "ST-" + token(), "success") }
            }
        },
        API + "proxy/bp/sys/user/findTokenByProductId" to cas { req, s ->
            if (casLogin(req, s) == null) third("1", null, "请先登录CAS") else third("0", token(), "success")
        },
        API + "proxy/bp/sys/user/findZalrinixTokenByProductId" to cas { req, s ->
            val comId = casLogin(req, s)
            if (comId == null) third("1", null, "请先登录CAS")
            else third("0", mapOf("gcId" to comId, "sysUserId" to s.user.id, "token" to token()), "success")
        },
        UPLOAD + "sidecar/uploadInfo/getOssRam" to authed { req, _ ->
            val endpoint = ossEndpoint ?: "http://${req.header("Host")}"
            // Unlike credentials from Alibaba Cloud STS, these carry no expiration. Only the
            // secret is remembered, for ossSecret; the securityToken is random and never stored,
            // so nothing here can check it.
            val keyId = "STS." + token(8)
            ok(mapOf("uploadAddress" to endpoint, "cdnAddress" to "$endpoint/$OSS_BUCKET/", "bucketName" to OSS_BUCKET,
                "accessKeyId" to keyId, "accessKeySecret" to token().also { ossKeys[keyId] = it }, "securityToken" to token()))
        },
        VERSION to { req ->
            log("version check: appType ${req.str("appType")}, shop ${req.str("shopId")}, last package md5 ${req.str("apkMD5")}")
            mapOf("code" to 200, "msg" to "success",
                "data" to versions.filter { it.appType == req.str("appType") }.map { version(it, req) })
        },
    )

    // ---- replies ----

    private fun ok(data: Any?, message: String = "success") =
        mapOf("success" to true, "code" to "2000", "message" to message, "data" to data, "time" to now().toString())

    private fun fail(message: String, code: String = "4000") =
        mapOf("success" to false, "code" to code, "message" to message, "time" to now().toString())

    private fun third(code: String, result: Any?, msg: String) = mapOf("code" to code, "result" to result, "msg" to msg)

    private fun authed(block: (Req, Session) -> Any): (Req) -> Any =
        { req -> session(req)?.let { block(req, it) } ?: fail("登录已过期，请重新登录", EXPIRED) }

    private fun cas(block: (Req, Session) -> Any): (Req) -> Any =
        { req -> session(req)?.let { block(req, it) } ?: third(EXPIRED, null, "登录已过期，请重新登录") }

    private fun session(req: Req): Session? {
        val token = req.header("TCSL-BP-TOKEN") ?: return null
        val s = sessions[token] ?: return null
        if (s.expires < now() || dir.users[s.user.mobile] !== s.user) {
            sessions.remove(token)
            return null
        }
        return s
    }

    private fun login(user: User, org: Org): Map<String, Any?> {
        val token = token()
        sessions[token] = Session(token, user, org, now() + sessionMillis)
        return mapOf("authenticated" to true, "principal" to principal(user, org, token),
            "authUser" to user.auth[WECHAT]?.let { authUser(user, it) }, "token" to token)
    }

    private fun principal(user: User, org: Org, token: String) = mapOf(
        "accountNonExpired" to true, "accountNonLocked" to true, "credentialsNonExpired" to true, "enabled" to true,
        "passwordEncoded" to true, "staffPassword" to false,
        "mobile" to user.mobile, "mobileId" to user.mobile, "userId" to user.id,
        "staffId" to "S" + user.id, "staffCode" to "S" + user.id, "accountId" to "A" + user.id,
        "bizShopCode" to if (org.type == SHOP) org.code else "",
        "orgId" to org.id.toString(), "orgCode" to org.code, "orgName" to org.name, "orgType" to org.type,
        "nickName" to user.name,
        "rootId" to org.group.id.toString(), "rootCode" to org.group.code, "rootName" to org.group.name,
        "loginToken" to token)

    private fun authUser(user: User?, uuid: String): Map<String, Any?> {
        val wx = wechatUsers[uuid]
        return mapOf("userId" to user?.id, "uuid" to uuid, "displayName" to wx?.displayName, "imageUrl" to wx?.imageUrl)
    }

    private fun corp(group: Org, user: User) = mapOf(
        "bizGroups" to group.children.filter { user.sees(it) }
            .map { mapOf("bizGroupCode" to it.code, "bizGroupName" to it.name, "productCode" to PRODUCT_CODE) },
        "groupCode" to group.code, "groupId" to group.id.toString(), "groupName" to group.name,
        "corpId" to group.id.toString(), "corpName" to group.name)

    private fun navTree(user: User): List<Any> {
        fun node(org: Org): Map<String, Any> = mapOf("name" to org.name, "code" to org.code, "id" to org.id,
            "owned" to user.owns(org), "children" to org.children.filter { user.sees(it) }.map { node(it) })
        return dir.groups.filter { user.sees(it) }.map { node(it) }
    }

    private fun tab(id: String, s: Session): Map<String, Any> {
        val bizData = mapOf("defGroupId" to s.org.group.id.toString(),
            "shopId" to if (s.org.type == SHOP) s.org.id.toString() else "",
            "flag" to s.org.type.toString(),
            "loginData" to mapOf("authenticated" to true,
                "principal" to mapOf("mobile" to s.user.mobile, "userId" to s.user.id, "userName" to s.user.name)),
            "token" to s.token)
        return mapOf("name" to id, "text" to TAB_TEXT[id]!!, "id" to id, "native" to false, "alwaysShow" to false,
            "auth" to true, "param" to mapOf("header" to false, "name" to TAB_TEXT[id], "linkUrl" to TAB_LINK[id],
                "bizData" to bizData, "productCode" to PRODUCT_CODE, "productName" to PRODUCT_NAME))
    }

    private fun ent(code: String) = mapOf("entCode" to code, "entName" to dir.ents[code])

    private fun version(v: AppVersion, req: Req) = mapOf("id" to v.id, "versionName" to v.versionName,
        "versionCode" to v.versionCode, "appType" to v.appType,
        "downloadUrl" to "http://${req.header("Host")}$DOWNLOAD${v.id}", "versionNum" to v.id,
        "updateType" to 1, "allShopTag" to 1, "note" to v.note)

    // ---- handlers ----

    private fun loginMobile(req: Req): Any {
        val body = decrypt(req) ?: return fail("登录信息解密失败")
        val user = dir.users[body.str("mobile")] ?: return fail("该手机号未注册")
        if (user.password != body.str("password")) return fail("密码错误")
        return ok(login(user, user.org), "登录成功")
    }

    private fun loginSms(req: Req): Any {
        val body = decrypt(req) ?: return fail("登录信息解密失败")
        val mobile = body.str("mobile")
        if (!codeOk(mobile, LOGIN, body.str("code"))) return fail("验证码错误或已过期")
        val user = dir.users[mobile] ?: return fail("该手机号未注册")
        smsCodes.remove(mobile to LOGIN)
        return ok(login(user, user.org), "登录成功")
    }

    private fun loginAuth(req: Req): Any {
        val source = req.str("source")
        val uuid = wechatCodes.remove(req.str("code")) ?: return fail("微信授权已失效，请重新授权")
        val user = dir.users.values.find { it.auth[source] == uuid }
            ?: return ok(mapOf("authenticated" to false, "authUser" to authUser(null, uuid)), "微信未绑定账号")
        return ok(login(user, user.org), "登录成功")
    }

    private fun sendCode(req: Req): Any {
        val mobile = req.str("mobile")
        val type = req.str("type")
        if (!MOBILE.matches(mobile)) return fail("请输入正确的手机号")
        if (type.isEmpty()) return fail("验证码类型为空")
        val code = String.format("%06d", random.nextInt(1_000_000))
        smsCodes[mobile to type] = code to now() + CODE_MILLIS
        log("SMS code $code to $mobile for $type")
        return ok(null, "验证码已发送")
    }

    private fun register(req: Req): Any {
        val mobile = req.str("mobile")
        if (dir.users.containsKey(mobile)) return fail("该手机号已注册")
        if (!codeOk(mobile, SIGN_UP, req.str("code"))) return fail("验证码错误或已过期")
        val name = req.str("username")
        val enterprise = req.str("enterpriseName")
        if (name.isBlank() || req.str("password").isBlank() || enterprise.isBlank()) return fail("注册信息不完整")
        smsCodes.remove(mobile to SIGN_UP)
        dir.addUser(mobile, req.str("password"), name, listOf(dir.addGroup(enterprise)))
        return ok(null, "注册成功")
    }

    private fun forgetPassword(req: Req): Any {
        val mobile = req.str("mobile")
        if (!codeOk(mobile, FORGET, req.str("code"))) return fail("验证码错误或已过期")
        val user = dir.users[mobile] ?: return fail("该手机号未注册")
        if (req.str("newPassword").isBlank()) return fail("新密码为空")
        smsCodes.remove(mobile to FORGET)
        user.password = req.str("newPassword")
        return ok(null, "密码重置成功")
    }

    private fun changeOrg(req: Req, s: Session): Any {
        val org = dir.find(req.str("orgId").toLongOrNull()) ?: return fail("机构不存在")
        if (!s.user.owns(org)) return fail("无权切换到该机构")
        s.user.org = org
        return ok(login(s.user, org), "切换成功")
    }

    private fun bind(req: Req, s: Session): Any {
        val source = req.str("source")
        val uuid = req.str("uuid")
        if (!wechatUsers.containsKey(uuid)) return fail("微信授权信息不存在")
        val holder = dir.users.values.find { it.auth[source] == uuid }
        if (holder != null && holder !== s.user) return fail("该微信已绑定其他账号")
        if (holder == null && s.user.auth[source] != null) return fail("当前账号已绑定微信，请先解绑")
        s.user.auth[source] = uuid
        return ok(null, "绑定成功")
    }

    private fun cancelAccount(req: Req, s: Session): Any {
        if (req.str("mobile") != s.user.mobile) return fail("手机号与当前账号不符")
        dir.users.remove(s.user.mobile)
        sessions.values.removeIf { it.user === s.user }
        casLogins.remove(s.user.mobile)
        return ok(null, "账号已注销")
    }

    private fun menus(req: Req, s: Session): Any {
        val ids = req.json.getAsJsonArray("groupIds")?.map { it.asString } ?: emptyList()
        return ok(ids.mapNotNull { id -> dir.find(id.toLongOrNull())?.takeIf { s.user.sees(it) } }.map { org ->
            mapOf("groupId" to org.id.toString(), "permissions" to org.group.tabs.mapIndexed { i, tab ->
                mapOf("childPermissions" to emptyList<Any>(), "code" to tab, "id" to i + 1, "isConfig" to 1,
                    "isState" to 1, "level" to 1, "linkUrl" to TAB_LINK[tab], "name" to TAB_TEXT[tab],
                    "parentId" to 0, "productCode" to PRODUCT_CODE, "sort" to i, "type" to 1)
            })
        })
    }

    private fun casLogin(req: Req, s: Session) =
        if (req.query["username"] == s.user.mobile) casLogins[s.user.mobile] else null

    private fun download(id: String): Reply {
        val v = versions.find { it.id == id } ?: return json(mapOf("code" to 404, "msg" to "安装包不存在"), 404)
        val md5 = Base64.getEncoder().encodeToString(v.md5.chunked(2).map { it.toInt(16).toByte() }.toByteArray())
        return Reply(200, v.apk, "application/vnd.android.package-archive", mapOf("Content-MD5" to md5))
    }

    private fun feedback(req: Req): Reply {
        val field = form(req.body)[FEEDBACK_FIELD] ?: return json(mapOf("result" to 0, "msg" to "缺少$FEEDBACK_FIELD"), 400)
        val record = try {
            ObjectInputStream(ByteArrayInputStream(Base64.getMimeDecoder().decode(field))).use { it.readObject() } as LogFeedBack
        } catch (e: Exception) {
            return json(mapOf("result" to 0, "msg" to "无法读取反馈：$e"), 400)
        }
        stored.add(record)
        log("feedback from ${record.tel}, version ${record.version}: ${record.content} (${record.errorLog?.size ?: 0} bytes of log)")
        return json(mapOf("result" to 1, "msg" to "success"))
    }

    // ---- helpers ----

    /** The JSON object sent RSA-encrypted (Base64, as a JSON string), or null. */
    private fun decrypt(req: Req): JsonObject? = try {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, keys.private)
        val text = gson.fromJson(req.body, String::class.java)
        gson.fromJson(String(cipher.doFinal(Base64.getDecoder().decode(text)), Charsets.UTF_8), JsonObject::class.java)
    } catch (e: Exception) {
        null
    }

    private fun codeOk(mobile: String, type: String, code: String): Boolean {
        val (expected, expires) = smsCodes[mobile to type] ?: return false
        return expires >= now() && expected == code
    }

    private fun token(bytes: Int = 16) = hex(ByteArray(bytes).also { random.nextBytes(it) })

    private fun now() = System.currentTimeMillis()

    @Synchronized
    private fun log(line: String) {
        logFile.appendText(line + "\n")
        println("[operate-server] $line")
    }

    companion object {
        private const val API = "/newProxy/"
        private const val UPLOAD = "/elephant/"
        private const val VERSION = "/fast/sysapi/system/version/qdCy7AppVersion"
        private const val DOWNLOAD = "/fast/sysapi/system/version/download/"
        private const val FEEDBACK = "/cy7server/dbi/feedback/uploadlogfeedback"
        private const val FEEDBACK_FIELD = "logFeedBack"
        private const val EXPIRED = "1403"
        private const val LOGIN = "LOGIN"
        private const val SIGN_UP = "SINGN_UP"
        private const val FORGET = "FORGET_PASSWORD"
        private const val WECHAT = "WECHAT_OPEN"
        private const val CODE_MILLIS = 5 * 60 * 1000L
        private const val OSS_BUCKET = "operate-platform"
        private const val PRODUCT_CODE = "400000-5"
        private const val PRODUCT_NAME = "运营平台"
        private val MOBILE = Regex("1\\d{10}")
        private val TAB_TEXT = mapOf("report" to "报表", "workbench" to "工作台")
        private val TAB_LINK = mapOf("report" to "https://report.example/", "workbench" to "http://workbench.example/home/workbench")

        private fun JsonObject.str(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

        private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

        private fun form(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

        /** Starts the server (port from the first argument, else a free one) and prints where it is. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = OperateServer().start(args.firstOrNull()?.toInt() ?: 0)
            println("Operate stand-in server on port ${server.port}: run the app with -D${ServerUrl.PROPERTY}=${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
