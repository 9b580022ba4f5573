package com.kelin.photoselector.model

import java.io.File

/**
 * A photo or video found in the media store. [uri] is the file's absolute path, [duration] the
 * video's length as shown ("" for a photo) and [modifyDate] its last change as yyyy-MM-dd.
 */
class Picture(
    override val uri: String,
    val size: Long,
    val type: PictureType,
    val duration: String,
    val modifyDate: String
) : Photo {

    override fun isVideo(): Boolean = type == PictureType.VIDEO

    /** Path of the folder holding the file; albums group pictures by it. */
    val parent: String
        get() = File(uri).parent ?: ""

    /** Name of the folder holding the file. */
    val parentName: String
        get() = File(uri).parentFile?.name ?: ""

    /** Name of the top folder of the file's path, e.g. "storage" for /storage/emulated/0/DCIM/a.jpg. */
    val rootDirName: String
        get() = uri.trimStart('/').substringBefore('/')
}
