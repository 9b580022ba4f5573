/*
 * Receives camera results and loading updates: finished photo or video URIs with their media type,
 * a video thumbnail, and progress percentages.
 */
package com.pelribex.operateplatform2.page.lxdphone

import android.graphics.Bitmap
import android.net.Uri

interface CameraFileCallBack {
    fun onSuccessFile(uri: Uri?,mediaType:String?)
    fun onSuccessVideo(uri: Uri?, mediaType: String?, bitmap: Bitmap)
    fun showVideoOccupyBitmap()//占用拍摄
    fun showLoading(intProgress:Int)
    fun showLoading()//没返回或需要上传的
    fun hideLoading()
    fun showEpEditorLoading(intProgress:Int)


}
