package com.pelribex.operateplatform2.page.lxdphone

import android.view.View
import com.pelribex.operateplatform2.http.UploadFileManager
import com.pelribex.operateplatform2.util.oss.DeleteCallback

class BackClickListener(private val activity: NLxdPhoneActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!activity.btmVis && activity.shootBean.thumbBar == 1) {// 拍摄九宫格显示，增加 角标 隐藏按钮，展示 取消上传按钮
            // With an empty grid there is nothing uploaded to cancel, so the screen closes
            // directly.
            if (activity.ninePhotoList.size < 1) {
                activity.finish()
            } else {
                // The whole list is passed for deletion in one call, and the activity
                // only finishes once the deletion reports success.
                activity.showConfirmCancelDialog(
                    "提示",
                    "确定取消上传当前拍摄的照片？",
                    confirm = object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // 删除OSS上传的照片
                            UploadFileManager.deleteFiles(activity, activity.ninePhotoList, object : DeleteCallback {
                                override fun onSuccess() {
                                    activity.finish()
                                }
                            })
                        }
                    })
            }
        } else {
            activity.finish()
        }
    }
}
