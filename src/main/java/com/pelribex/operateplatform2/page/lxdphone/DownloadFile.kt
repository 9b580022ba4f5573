/*
 * Holds one URL to download, empty by default.
 */
package com.pelribex.operateplatform2.page.lxdphone

data class DownloadFile(var url: String = "")
