/*
 * Describes one picked or captured photo or video, with fields for selection, thumbnail, watermark
 * and upload state. It implements the selector's Photo type through isVideo and uri. It is
 * Parcelable, but only isCheck, fileType, mUri and videoThumbnail travel through a parcel.
 */
package com.pelribex.operateplatform2.page.lxdphone

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.kelin.photoselector.model.Photo

/**
 *@description 自定义Bean 实现photo
 **/
data class LxdPhotoBean(
    var isCheck: Boolean? = false,//是否选中
    var fileType: String? = "",//类型
    var mUri: Uri? = null,//doc地址
    var videoThumbnail: Bitmap? = null,//视频缩略图
    var videoThumbnailURL: String? = null,//视频缩略图url
    var videoThumbnailPath: String? = null,//视频缩略图地址path
    var warterMast: Bitmap? = null,//水印图片
    var progress: Int? = 0,//上传进度

    var uploadState: UPLOADSTATE? = UPLOADSTATE.NOT,// 是否上传
    var uploadURL: String? = "",//返回的地址
    var cameraState: CameraFace? = CameraFace.BACK,//前置还是后置摄像头
) : Photo, Parcelable {
    /**
     * Reads values back in the order writeToParcel writes them. Every other field takes its
     * default, so upload state, URLs and cameraState return to their initial values after a parcel
     * round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readParcelable(Uri::class.java.classLoader),
        parcel.readParcelable(Bitmap::class.java.classLoader)
    ) {
    }

    override fun isVideo(): Boolean {
        return fileType == "video/mp4" || fileType =="video/*"
    }

    /**
     * Local path of mUri. When mUri or its path is null, the result is the text "null".
     */
    override val uri: String
        get() = mUri?.path.toString()

    /**
     * The write order must stay in step with the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isCheck)
        parcel.writeString(fileType)
        parcel.writeParcelable(mUri, flags)
        parcel.writeParcelable(videoThumbnail, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "LxdPhotoBean(" +
                "isCheck=$isCheck, " +
                "fileType=$fileType, " +
                "mUri=$mUri, " +
                "videoThumbnail=$videoThumbnail, " +
                "videoThumbnailURL=$videoThumbnailURL, " +
                "videoThumbnailPath=$videoThumbnailPath, " +
                "warterMast=$warterMast, " +
                "progress=$progress, " +
                "uploadState=$uploadState, " +
                "uploadURL=$uploadURL, " +
                "cameraState=$cameraState, " +
                "isVideo=${isVideo()}, " +
                "uri='$uri')"
    }

    companion object CREATOR : Parcelable.Creator<LxdPhotoBean> {
        override fun createFromParcel(parcel: Parcel): LxdPhotoBean {
            return LxdPhotoBean(parcel)
        }

        override fun newArray(size: Int): Array<LxdPhotoBean?> {
            return arrayOfNulls(size)
        }
    }


}
