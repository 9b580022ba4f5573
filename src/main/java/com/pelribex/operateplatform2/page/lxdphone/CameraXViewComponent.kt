package com.pelribex.operateplatform2.page.lxdphone

/**
 * Integer media kinds, as in ChooseAlbumBean.mediaType; the string constants below are MIME
 * wildcards.
 */
const val MEDIA_TYPE_IMAGE = 1//图
const val MEDIA_TYPE_VIDEO = 2//视频
const val FILE_IMAGE_TYPE = "image/*"//图
const val FILE_VIDEO_TYPE = "video/*"//视频
