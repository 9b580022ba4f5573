package com.kelin.photoselector.model

/**
 * A folder's pictures as one album: [name] is shown, [cover] is its first picture, [dirName] is
 * the name of the folder it stands for.
 */
class Album(
    val name: String,
    val cover: Picture,
    val pictures: List<Picture>,
    val dirName: String = cover.parentName
)
