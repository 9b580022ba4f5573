/*
 * Helpers for photo and video files. They create output files in the cache or documents directory,
 * build upload names from a timestamp and a random number, and recognise video extensions with a
 * regex. They also take a frame from a video, optionally mirrored, and read EXIF orientation for
 * use with the rotation helper.
 */
package com.pelribex.operateplatform2.util

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import java.io.File
import java.io.IOException
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date

object BitmapUtils {
    /**
     * Type 1 gives an IMG_ .jpeg file, type 2 a VID_ .mp4 file, and any other type null. Only
     * isCache == false switches to the documents directory; null or true keep the cache directory.
     * The suffix is (random in [0,1) × 9 + 1) × 100000, truncated, so always 100000–999999, after
     * the epoch-millisecond time. Returns null if the directory cannot be created.
     */
    fun getOutputMediaFile(type: Int, isCache: Boolean? = true): File? {
        val appPicDir = FileUtils.getCacheFile()

        var mediaStorageDir = File(
                appPicDir,
                "CameraViewComponent"
        )
        if (isCache == false)
            mediaStorageDir = File(
                    FileUtils.getDocuments(),
                    "CameraViewComponent"
            )

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                DebugLog.e("创建目录失败")
                return null
            }
        }
        return when (type) {
            1 -> {
                File(
                        mediaStorageDir.path + File.separator + "IMG_" + Date().time + "_" + ((Math.random() * 9 + 1) * 100000).toInt() + ".jpeg"
                )
            }
            2 -> {
                File(
                        mediaStorageDir.path + File.separator + "VID_" + Date().time + "_" + ((Math.random() * 9 + 1) * 100000).toInt() + ".mp4"
                )
            }
            else -> {
                null
            }
        }

    }
    /**
     * Takes the text after the last dot as the extension and keeps its case. "clip.MOV" matches
     * the video regex ignoring case and becomes "VID_<yyyyMMdd_HHmmss>_<n>.MOV", while "a.png"
     * becomes "IMG_…".
     */
    fun  renameUploadOSSFileName(file: File):String{
        val fileName = generateBaseFileName()
        val fileType = try {
            file.name.split(".").last()
        } catch (e: Exception) {
            throw IllegalArgumentException("Invalid file path: ${file.path}", e)
        }
        return if (isVideoUrl(fileType)) {
            "VID_${fileName}.${fileType}"
        } else {
            "IMG_${fileName}.${fileType}"
        }
    }

    private val RANDOM = SecureRandom()

    private fun generateBaseFileName(): String {
        val date = DATE_FORMAT.format(Date())
        // nextInt(99999) + 1 yields 1..99999.
        return date + "_" + (RANDOM.nextInt(99999) + 1)
    }

    private val DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss");

    private const val VIDEO_FILE_EXTENSIONS = "mp4|avi|mov|mkv|flv|wmv|webm|ogg|ogv|mpeg|mpg|3gp|3g2|vob|rm|rmvb|ts|m4v|asf|asx|f4v|dat|divx|dv|gxf|m2ts|m2v|mts|qt|swf|tp|trp|tod|wm|wmx|wvx"
    /**
     * matches() needs the whole input to equal one alternative, so only a bare extension such as
     * "mp4" matches. A full path like "dir/a.mp4" does not, which is why isVideo first splits off
     * the text after the last dot.
     */
    private val REGEXP_VIDEO_URL = VIDEO_FILE_EXTENSIONS.toRegex(RegexOption.IGNORE_CASE)
    /**是否是视频连接
     * @param path
     */
    fun  isVideoUrl(path: String?): Boolean {
        if(path.isNullOrEmpty())return false
        var url =path.replace(File.separatorChar,'/')
        return REGEXP_VIDEO_URL.matches(url)
    }
    fun  isVideo(path: String?): Boolean {
        if(path.isNullOrEmpty())return false
        var type=path.split(".")
        var url = type.last().replace(File.separatorChar,'/')
        return REGEXP_VIDEO_URL.matches(url)
    }





    /**
     * A null frame with isFont true fails on the non-null assertion. Exceptions from setDataSource
     * propagate, and the retriever is released in every case by finally.
     */
    fun getVideoThumbnail(isFont:Boolean,url: String?): Bitmap? {
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(url)
            var frameAtTime = media.frameAtTime
            if (isFont) {
                frameAtTime = flipImageHorizontal(frameAtTime!!)
            }
            return frameAtTime
        } finally {
            media.release()
        }
    }
    /**
     * 左右镜像翻转
     */
    fun flipImageHorizontal(srcBitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        // A -1 x-scale mirrors left to right; the copy keeps the source size and is drawn without
        // filtering.
        matrix.preScale(-1f, 1f)
        return Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.width, srcBitmap.height, matrix, false)
    }
    /**
     * Returns 0 for normal, unlisted (including mirrored) orientations and when the file cannot be
     * read.
     */
    fun readPictureDegree(path: String): Int {
        var degree = 0
        try {
            val exifInterface = ExifInterface(path)
            val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
        }
        return degree
    }
    fun rotaingImageView(angle: Int, bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        // With filtering on, a 90° or 270° angle produces a bitmap whose width and height are
        // swapped relative to the source.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
