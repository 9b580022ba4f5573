package com.pelribex.operateplatform2.util

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.pelribex.operateplatform2.MyApplication
import com.pelribex.operateplatform2.page.lxdphone.LxdPhotoBean
import java.io.File
import java.io.InputStream

object FileUtils {

    /**
     * The app's cache directory, on external storage when it is there.
     */
    fun getCacheFile(): File {
        val app = MyApplication.getInstance()
        // externalCacheDir is null when external storage isn't available, so the internal cache is
        // used instead.
        return app.externalCacheDir ?: app.cacheDir
    }

    fun getCacheFilePath(): String = getCacheFile().path

    fun getDocuments(): File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)

    /**
     * The key under which a file's running task is kept: its path.
     */
    fun getMapKey(path: String?): String = path ?: ""

    /**
     * The last segment of a path or URL, "" for null.
     */
    fun getName(path: String?): String = path?.substringAfterLast('/') ?: ""

    /**
     * The file path behind a file: or content: uri, or null when the provider gives none.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if ("file" == uri.scheme) {
            return uri.path
        }
        // Any other scheme is asked for its DATA column; a null cursor or an empty result gives
        // null.
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) {
                return it.getString(0)
            }
        }
        return null
    }

    fun inputStreamToFile(input: InputStream, file: File?) {
        // With a null file this returns at once, so the input is neither read nor closed.
        file ?: return
        // Both streams are closed, even when the copy throws.
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
    }

    /**
     * Deletes a file, or a directory with everything in it; null and missing files are ignored.
     */
    fun deleteDirectory(file: File?) {
        file?.deleteRecursively()
    }

    /**
     * Deletes the local files of shot photos and videos (the media and a video's thumbnail).
     */
    fun deleteFiles(files: List<LxdPhotoBean>) {
        for (bean in files) {
            // Only the uri's path is used, so this expects file-style uris; delete() just returns
            // false for a missing file.
            bean.mUri?.path?.let { File(it).delete() }
            bean.videoThumbnailPath?.let { File(it).delete() }
        }
    }

    /**
     * Copies a shot photo or video into the gallery (DCIM/Camera) and tells the media scanner.
     */
    fun copyFiles(context: Context, file: File) {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        dir.mkdirs()
        val target = File(dir, file.name)
        // true overwrites a gallery file with the same name.
        file.copyTo(target, true)
        // The scan makes the copy show up in the gallery without waiting for the next system scan.
        MediaScannerConnection.scanFile(context, arrayOf(target.path), null, null)
    }

    /**
     * 清除离线包：删除拍摄留在缓存中的照片和视频
     */
    fun clearLocalLxdFile() {
        // deleteRecursively removes the folder itself as well as its contents.
        deleteDirectory(File(getCacheFile(), "CameraViewComponent"))
    }
}
