/*
 * Wraps a nullable list of FileResponse items that starts empty, not null.
 */
package com.pelribex.operateplatform2.bean.h5

import com.pelribex.operateplatform2.bean.wx.FileResponse

class ChooseAlbumCallback {
   var medias: List<FileResponse>? = arrayListOf()
}
