/*
 * Runs on a Timer and polls activity.isRenameTo(files). Once that returns true, it cancels the
 * timer and uploads all files together. It then reports the result to the activity's progress
 * dialog, its finish handler or a retry prompt.
 */
package com.pelribex.operateplatform2.page.lxdphone

import android.view.View
import com.pelribex.operateplatform2.bean.wx.FileResponse
import com.pelribex.operateplatform2.http.UploadFileManager
import com.pelribex.operateplatform2.util.oss.UploadCallback
import java.util.Timer
import java.util.TimerTask

/**
 * 定时检查文件是否就绪，就绪后停止计时并上传
 */
class UploadSingFileTask(val activity: NLxdPhoneActivity, val files: ArrayList<LxdPhotoBean>, val timer: Timer) : TimerTask() {
    override fun run() {
        // Cancelling the timer before uploading stops later ticks from starting a second upload of
        // the same files.
        if (activity.isRenameTo(files)) {
            timer.cancel()

            UploadFileManager.uploadsOss(activity, files, object : UploadCallback {
                override fun onSuccess(vararg objects: Any?) {
                    val list = ArrayList<FileResponse>()

                    files.forEach {
                        // Each file yields one FileResponse, with uploadURL passed twice, then
                        // videoThumbnailURL and 1.
                        list.add(FileResponse(it.uploadURL, it.uploadURL, it.videoThumbnailURL, 1))
                    }
                    // The results go to dealFinish first, then the dialog is dismissed, and only
                    // then are the files passed to copyFiles.
                    activity.dealFinish(list)
                    activity.circleDialogDis()
                    UploadFileManager.copyFiles(activity, files)

                }

                override fun onProgress(progress: Int) {

                    activity.runOnUiThread {

                        // Progress is dropped unless the dialog is attached and showing.
                        if (activity.circleDialog.isAdded&&activity.circleDialog.isVisible) {
                            activity.circleDialog.setProgress(progress)
                        }
                    }


                }

                override fun onFailure(exception: Throwable?) {
                    activity.circleDialogDis()
                    // When confirmBtn is 0 or btmVis is true, a confirm dialog whose button calls
                    // uploadSingFile(files) again is shown. Otherwise only a toast appears.
                    if (activity.shootBean.confirmBtn == 0 || activity.btmVis) {
                        activity.showConfirmCancelDialog("提示", "上传服务异常，请点击确定继续上传文件", object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                activity.uploadSingFile(files)

                            }
                        })
                    } else {
                        activity.runOnUiThread { activity.showToast("上传服务异常，请点击确定重新上传文件。") }
                    }

                }
            })
        }
    }
}
