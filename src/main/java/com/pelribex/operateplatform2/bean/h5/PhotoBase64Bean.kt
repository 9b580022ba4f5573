package com.pelribex.operateplatform2.bean.h5

/**
 * Plain class, not data class, so equality and toString use identity.
 */
class PhotoBase64Bean(
    /**
     * @param imageBase64 base64格式图片
     */
    var imageBase64: String = "",
    /**
     * @param size size: 选择图片的数量
     */
    var size: Int = 1
)
