/*
 * Carries a shooting result: the returned media files and whether the temp-album button was
 * clicked.
 */
package com.pelribex.operateplatform2.bean.h5

import com.pelribex.operateplatform2.bean.wx.FileResponse

class ShootCallback {

    /**
     * 是否点击了“加入到临时相册”
     * 0: 未点击
     * 1：已点击
     */
    var joinTempAlbum: Int = 0

    var medias: List<FileResponse> = ArrayList()

}
