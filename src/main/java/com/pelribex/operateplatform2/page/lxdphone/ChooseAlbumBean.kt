package com.pelribex.operateplatform2.page.lxdphone

/**
 *@description 打开相册bean
 **/
data class ChooseAlbumBean(var count: Int = 9,//最多上传多少
                           var compressed: Int = 1,//是否压缩 0否
                           var mediaType: Int = MEDIA_TYPE_IMAGE)//1:图片,2:视频
