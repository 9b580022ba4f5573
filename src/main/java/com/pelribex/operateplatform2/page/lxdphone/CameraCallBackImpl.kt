/*
 * Passes camera capture and video-processing events to NLxdPhoneActivity, and runs every UI change
 * on the main thread through runOnUiThread. The progress callbacks open or update the activity's
 * circle dialog, and hideLoading closes both dialogs. Each result goes to one of two layouts,
 * chosen by btmVis: the single right-hand preview or the nine-grid list. In grid mode,
 * showVideoOccupyBitmap appends a placeholder item that onSuccessVideo later drops before it adds
 * the real entry, so the two calls must come in pairs. An upload starts at once when confirmBtn is
 * 0 or when btmVis is true.
 */
package com.pelribex.operateplatform2.page.lxdphone

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.ScreenUtils

class CameraCallBackImpl(private val activity: NLxdPhoneActivity) : CameraFileCallBack {
    //视频压缩进度
    override fun showLoading(intProgress: Int) {
        // The first call only shows the dialog and sets its tip. Later calls, made once the dialog
        // is added and visible, set the percentage, so the first progress value is never shown.
        activity.runOnUiThread {
            if (activity.circleDialog.isAdded && activity.circleDialog.isVisible) {
                activity.circleDialog.setProgress(intProgress)
            } else {
                activity.circleDialog.show(activity.supportFragmentManager, "CircleDialog")
                activity.circleDialog.setTip("视频压缩中...")
            }
        }
    }

    override fun showLoading() {
        activity.runOnUiThread { activity.showDialog() }
    }

    override fun hideLoading() {
        activity.runOnUiThread {
            activity.dismissDialog()
            activity.circleDialogDis()
        }
    }

    override fun showEpEditorLoading(intProgress: Int) {
        activity.runOnUiThread {
            // Updates only a dialog that is already on screen; this method never opens one, so its
            // updates are dropped if the dialog is not showing.
            if (activity.circleDialog.isAdded && activity.circleDialog.isVisible) {
                activity.circleDialog.setProgress(intProgress)
                activity.circleDialog.setTip("正在处理...")
            }
        }
    }

    // 显示视频占位图
    override fun showVideoOccupyBitmap() {
        activity.runOnUiThread {
            // Single-preview mode only reveals the video badge. Grid mode appends a video-typed
            // item with no uri, which stands in until the recording finishes.
            if (activity.btmVis) {
                activity.mBinding.roundIvSingleRightVideo.visibility = View.VISIBLE
            } else {
                // 需要增加一个照片占位，值需要判断type即可
                activity.ninePhotoList.add(
                    LxdPhotoBean(
                        false,
                        "video/*",
                        null,
                        null
                    )
                )
                activity.nicePhotoAdapter.notifyDataSetChanged()
            }
        }
    }

    // 底部按钮完成提交，或者九宫格可直接上传
    override fun onSuccessFile(uri: Uri?, mediaType: String?) {
        activity.runOnUiThread {
            // 处理拍照成功后 输出文件 用户界面上 单版框或者 九宫格
            activity.dismissDialog()

            // Overwritten on every capture, so the activity only holds the latest result.
            activity.leftMediaFileUri = uri
            activity.leftMediaFileType = mediaType
            DebugLog.e("当前文件类型：${mediaType}")

            if (activity.btmVis) {
                activity.mBinding.roundIvSingleRight.visibility = View.VISIBLE
                activity.mBinding.roundIvSingleRightVideo.visibility = View.GONE
                // Rounds the thumbnail corners with radius 4 before loading it into the single
                // preview.
                Glide.with(activity).load(uri).apply(ScreenUtils.glideImageRound(4))
                    .into(activity.mBinding.roundIvSingleRight)
            } else {// 九宫格 不需要显示视频封面
                activity.dealNiceRvData(uri, mediaType, null)
            }

            // 需要直接显示九宫格上传成功，拍摄立即上传
            if (activity.shootBean.confirmBtn == 0 || activity.btmVis) {
                // Builds a one-item list for upload. The entry's type is fixed to image/jpeg
                // whatever mediaType was passed in.
                val list: ArrayList<LxdPhotoBean> = ArrayList()
                list.add(LxdPhotoBean(null, "image/jpeg", uri))
                activity.uploadSingFile(list)
            }
        }
    }

    // 底部按钮完成提交，或者九宫格可直接上传
    override fun onSuccessVideo(uri: Uri?, mediaType: String?, bitmap: Bitmap) {
        // 处理视频成功后 输出文件 用户界面上 单版框或者  九宫格
        activity.runOnUiThread {
            DebugLog.e("当前文件类型：${mediaType}")
            // Takes the URI from the camera component's output, not from the uri argument, so it
            // is null when cameraViewComponent is null. The upload below still uses uri.
            activity.leftMediaFileUri = activity.cameraViewComponent?.outputMediaFileUri
            activity.leftMediaFileType = mediaType

            if (activity.btmVis) {
                activity.mBinding.roundIvSingleRight.visibility = View.VISIBLE
                activity.mBinding.roundIvSingleRightVideo.visibility = View.VISIBLE
                // The thumbnail comes from the bitmap frame that was passed in, not from the video
                // URI.
                Glide.with(activity).load(bitmap).apply(ScreenUtils.glideImageRound(4))
                    .into(activity.mBinding.roundIvSingleRight)

            } else {// 九宫格 录制视频时增加了一个 占位item 需要更新为视频
                activity.circleDialogDis()
                // Removes the last item, which is where showVideoOccupyBitmap appended the
                // placeholder. The size check avoids an exception when the list is empty.
                if (activity.ninePhotoList.size > 0) {
                    activity.ninePhotoList.removeAt(activity.ninePhotoList.size - 1)
                }
                activity.dealNiceRvData(uri, mediaType, bitmap)
            }

            // 需要直接显示九宫格上传成功，拍摄立即上传
            if (activity.shootBean.confirmBtn == 0 || activity.btmVis) {
                val list: ArrayList<LxdPhotoBean> = ArrayList()
                list.add(LxdPhotoBean(null, "video/mp4", uri))
                activity.uploadSingFile(list)
            }
        }
    }
}
