package com.kelin.photoselector

import android.content.Context

/**
 * Entry of the photo selector.
 */
object PhotoSelector {

    /**
     * The name an album is shown under, from the name of its folder.
     */
    fun transformAlbumName(context: Context, name: String): String = name
}
