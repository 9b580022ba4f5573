/*
 * Removes a nine-grid item when its delete control is pressed. When the grid is shown and thumbBar
 * is 1, it first asks for confirmation and also asks UploadFileManager to delete the uploaded
 * copy. Otherwise it removes the item at once. Both paths refresh the adapter and the count label,
 * and delete the local file when uri is not null.
 */
package com.pelribex.operateplatform2.page.lxdphone

import android.net.Uri
import android.view.View
import androidx.core.net.toFile
import com.pelribex.operateplatform2.http.UploadFileManager

// 删除选中的九宫格项
class NiceRvDeleteListener(private val activity: NLxdPhoneActivity): NicePhotoAdapter.NicePhotoAdapterItemViewClick {
    override fun delete(position: Int, uri: Uri?) {
        if (!activity.btmVis && activity.shootBean.thumbBar == 1){// 拍摄九宫格显示，增加 角标 隐藏按钮，展示 取消上传按钮
            activity.showConfirmCancelDialog("提示", "确定取消上传当前拍摄的照片？",confirm =  object :
                View.OnClickListener {
                override fun onClick(v: View) {
                    // 删除OSS上传的照片
                    UploadFileManager.deleteFiles(activity,  listOf(activity.ninePhotoList[position]))
                    activity.ninePhotoList.removeAt(position)
                    activity.nicePhotoAdapter.notifyDataSetChanged()// 九宫格删除item
                    activity.dealNineCountTv()

                    if (uri != null) {
                        // toFile accepts only file-scheme URIs and throws for any other scheme.
                        val file = uri.toFile()
                        file.delete()
                    }
                }
            })
        }else{
            activity.ninePhotoList.removeAt(position)
            activity.nicePhotoAdapter.notifyDataSetChanged()// 九宫格删除item
            activity.dealNineCountTv() // 显示已添加图片数量

            if (uri != null) {
                val file = uri.toFile()
                file.delete()
            }
        }

    }
}
