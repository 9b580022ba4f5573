/*
 * Photo whose kind is the given flag, else guessed from its URI.
 */
package com.kelin.photoselector.model

import java.util.regex.Pattern

open class PhotoImpl(
    override val uri: String,
    private val video: Boolean? = null
) : Photo {

    /**
     * The pattern matches these extensions anywhere in the URI.
     */
    override fun isVideo(): Boolean =
        video ?: Pattern.compile("""(3gp|mp4|flv|avi|rm|rmvb|wmv)""").matcher(uri).find()

}
