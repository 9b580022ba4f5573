/*
 * Reports upload progress, the file responses on success, or a failure.
 */
package com.pelribex.operateplatform2.page.lxdphone

import com.pelribex.operateplatform2.bean.wx.FileResponse

import java.util.ArrayList

interface LxdOkHttpListener {
   fun onProgress(progress: Int)
   fun successUrl(lists: ArrayList<FileResponse>)
   fun onError()
}
