/*
 * Photo models a selectable photo or video by its URI string, turns that string into an Android
 * Uri, formats millisecond durations as clock text, and makes shareable Uris for files.
 */
package com.kelin.photoselector.model

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File
import java.io.Serializable

@Suppress("unused")
interface Photo : Serializable {

    val uri: String

    fun isVideo(): Boolean

    /**
     * Below API 24 local paths become file Uris; otherwise "file"-prefixed and remote strings are
     * parsed as-is, and bare local paths still go through File.
     */
    fun getUri(context: Context): Uri =
        if (Build.VERSION.SDK_INT < 24 && isLocalFile()) Uri.fromFile(File(uri))
        else if (uri.startsWith("file") || !isLocalFile()) Uri.parse(uri)
        else Uri.fromFile(File(uri))

    /**
     * Any scheme other than one starting with http, case ignored, counts as local.
     */
    fun isLocalFile(): Boolean = !uri.startsWith("http", ignoreCase = true)
}

fun Long.formatToDurationString(): String =
    if (this == 0L) "00:00"
    else if (this < 1000L) "00:01"
    else {
        // Rounds milliseconds to the nearest second, e.g. 3661400 becomes 3661, giving 01:01:01.
        val newDuration = (this + 500) / 1000
        if (newDuration >= 3600) String.format("%02d:%02d:%02d", newDuration / 3600, newDuration / 60 % 60, newDuration % 60)
        else String.format("%02d:%02d", newDuration / 60 % 60, newDuration % 60)
    }

fun File.toUri(
    context: Context,
    provider: String = "${context.packageName}.fileProvider"
): Uri {
    // From API 24 the authority must match a FileProvider declared by the app.
    return if (Build.VERSION.SDK_INT >= 24) {
        FileProvider.getUriForFile(context, provider, this)
    } else {
        Uri.fromFile(this)
    }
}
