package com.kelin.photoselector.model

import android.provider.MediaStore

/**
 * Which media an album load takes; [type] is the loader id the load runs under, [query] the
 * MediaStore selection for it.
 */
enum class AlbumType(val type: Int, val query: String) {

    /**
     * Type values must differ from each other. typeOf picks the first match, and the value doubles
     * as loader id.
     */
    PHOTO(1, "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"),

    VIDEO(2, "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"),

    /**
     * Uses PHOTO and VIDEO, so both must stay declared above this entry.
     */
    PHOTO_VIDEO(3, "(${PHOTO.query} OR ${VIDEO.query})");

    companion object {
        /**
         * Throws NoSuchElementException for a value no entry has.
         */
        fun typeOf(type: Int): AlbumType = values().first { it.type == type }
    }
}
