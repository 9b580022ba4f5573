package com.pelribex.operateplatform2.http

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The setting that points the app's fixed server URLs at another server: the system property
 * `operate.server` (e.g. `http://localhost:8080`) replaces the scheme, host and port of each
 * URL given to [resolve], keeping its path and query. Unset, the URLs stay as the code gives them.
 */
object ServerUrl {
    const val PROPERTY = "operate.server"

    @JvmStatic
    fun resolve(url: String): String {
        val server = System.getProperty(PROPERTY)
        if (server.isNullOrEmpty()) return url
        // toHttpUrl throws IllegalArgumentException on a malformed property or url, so a bad
        // setting fails the call instead of falling back.
        val target = server.toHttpUrl()
        return url.toHttpUrl().newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
            .toString()
    }
}
