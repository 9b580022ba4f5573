package com.pelribex.server

/*
 * Part of the stand-in server (see OperateServer): the organisations, users, sessions, WeChat
 * accounts and app versions it keeps in memory, and the seed data it starts with.
 */

internal const val GROUP = 1
internal const val BRAND = 2
internal const val SHOP = 3

/** A node of the org tree: a group (type 1), a brand (2) or a shop (3). */
internal class Org(val id: Long, val code: String, val name: String, val type: Int, val parent: Org?) {
    val children = mutableListOf<Org>()

    /** Set on groups: the bottom tabs (`report`, `workbench`) and the supply-chain relation. */
    var tabs: List<String> = emptyList()
    var supplyChain = false

    val group: Org get() = parent?.group ?: this

    fun within(other: Org): Boolean = this === other || parent?.within(other) == true

    fun add(id: Long, code: String, name: String) = Org(id, code, name, type + 1, this).also { children.add(it) }
}

/** A user: the orgs assigned (with all below them), the org last switched to, the chosen business type, bound third-party accounts. */
internal class User(val id: String, val mobile: String, var password: String, val name: String, val orgs: List<Org>) {
    var org: Org = orgs.first()
    var entCode: String? = null
    val auth = mutableMapOf<String, String>()

    fun owns(node: Org) = orgs.any { node.within(it) }

    fun sees(node: Org): Boolean = owns(node) || node.children.any { sees(it) }
}

internal class Session(val token: String, val user: User, val org: Org, val expires: Long)

internal class WechatUser(val uuid: String, val displayName: String, val imageUrl: String)

internal class AppVersion(val id: String, val appType: String, val versionCode: String, val versionName: String,
                          val note: String, val apk: ByteArray, val md5: String)

internal class Directory {
    val groups = mutableListOf<Org>()
    val users = mutableMapOf<String, User>()
    val ents = linkedMapOf("CATERING" to "餐饮", "TEA" to "茶饮", "BAKERY" to "烘焙", "RETAIL" to "零售")
    private var nextOrgId = 5001L
    private var nextUserId = 10001

    init {
        val catering = group(1001, "G1001", "演示餐饮集团", listOf("report", "workbench"), true)
        val hotpot = catering.add(2001, "B2001", "演示火锅")
        hotpot.add(3001, "S3001", "演示火锅一店")
        hotpot.add(3002, "S3002", "演示火锅二店")
        val tea = catering.add(2002, "B2002", "演示茶饮")
        tea.add(3003, "S3003", "演示茶饮一店")
        val retail = group(1002, "G1002", "演示零售集团", listOf("workbench"), false)
        retail.add(2003, "B2003", "演示便利店").add(3004, "S3004", "演示便利店一店")

        addUser("13800000000", "123456", "演示管理员", listOf(catering, retail)).entCode = "CATERING"
        addUser("13900000000", "123456", "演示店长", listOf(tea)).entCode = "TEA"
    }

    private fun group(id: Long, code: String, name: String, tabs: List<String>, supplyChain: Boolean) =
        Org(id, code, name, GROUP, null).also {
            it.tabs = tabs
            it.supplyChain = supplyChain
            groups.add(it)
        }

    /** A registered enterprise: a new group with both tabs. */
    fun addGroup(name: String): Org {
        val id = nextOrgId++
        return group(id, "G$id", name, listOf("report", "workbench"), false)
    }

    fun addUser(mobile: String, password: String, name: String, orgs: List<Org>) =
        User((nextUserId++).toString(), mobile, password, name, orgs).also { users[mobile] = it }

    fun find(id: Long?): Org? {
        fun search(nodes: List<Org>): Org? {
            for (node in nodes) {
                if (node.id == id) return node
                search(node.children)?.let { return it }
            }
            return null
        }
        return search(groups)
    }
}
