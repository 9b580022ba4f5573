/*
 * Queries the external MediaStore files table for the album type chosen by the loader id, then
 * turns the rows into Picture objects on a background coroutine and groups them into albums. The
 * loader framework calls onCreateLoader and later onLoadFinished with the cursor.
 * loadAndProcessData walks the rows on the IO dispatcher and skips missing files, videos under 4
 * KB and videos longer than maxDuration. processResult then groups the remaining pictures by
 * parent directory, and onLoaded receives the album list on the main thread.
 */
package com.kelin.photoselector.loader

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.kelin.photoselector.PhotoSelector
import com.kelin.photoselector.R
import com.kelin.photoselector.model.Album
import com.kelin.photoselector.model.AlbumType
import com.kelin.photoselector.model.Picture
import com.kelin.photoselector.model.PictureType
import com.kelin.photoselector.model.formatToDurationString
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @description 相册图片数据加载、处理、分类回调
 **/
@SuppressLint("SimpleDateFormat")
internal class AlbumPictureLoadCallback(
    private val context: Context,
    private val maxDuration: Long,
    private val onLoaded: (List<Album>) -> Unit
) : LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Renders each picture's modification time as a year-month-day string, and is created on first
     * use.
     */
    private val dataFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd") }

    /**
     * 视频文件最小4k
     */
    private val MIN_VIDEO_SIZE = 1024 * 4

    /**
     * 不限制视频的最长时间
     */
    private var MAX_DURATION_UNLIMITED = 0

    /**
     * The loader id picks the AlbumType whose query fragment is ANDed with a positive-size filter.
     * Rows come newest-modified first, and that order decides the album covers and the album order
     * later on.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        return CursorLoader(
            context, MediaStore.Files.getContentUri("external"),
            arrayOf(
                MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.Video.Media.DURATION,
                MediaStore.MediaColumns.SIZE, MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATE_MODIFIED
            ),
            " ${MediaStore.MediaColumns.SIZE} > 0 AND ${AlbumType.typeOf(id).query}",
            null, "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
        )
    }

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        // A null cursor produces no onLoaded call at all.
        cursor?.let { localCursor ->
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    val medias = loadAndProcessData(localCursor)
                    // Only the delivery of the result switches to the main thread, so onLoaded can
                    // touch the UI while the cursor walk stays off it.
                    withContext(Dispatchers.Main) {
                        onLoaded(processResult(medias))
                    }
                }
            }
        }
    }

    /**
     * 处理媒体数据
     */
    suspend fun loadAndProcessData(cursor: Cursor): List<Picture> = withContext(Dispatchers.IO) {
        // With zero rows the cursor is never moved and an empty list is returned.
        val count = cursor.count
        val medias = if (count > 0) {
            // 存储总集合信息
            val data = arrayListOf<Picture>()

            // 移动游标位置：因游标初始位置为-1，所以需要调用moveToFirst方法
            cursor.moveToFirst()

            // A do-while loop is used because moveToFirst has already placed the cursor on the
            // first row.
            do {
                // 获取视频或图片的路径
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))

                // Inside a do-while, continue still evaluates cursor.moveToNext(), so skipped rows
                // advance the cursor rather than looping forever.
                if (path.isNullOrEmpty()) {
                    continue
                }

                val file = File(path)

                if (!file.exists()) {
                    Log.d("PhotoSelector:", "文件不存在: path=$path")
                    continue
                }

                // The display name is used only in the log line for rejected rows.
                val name = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
                // 获取文件大小
                val size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                // 通过文件类型获取是否是视频
                val type = if (cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE))
                    == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                ) {
                    PictureType.VIDEO
                } else {
                    PictureType.PHOTO
                }
                // 获取是否是视频
                val isVideo = type == PictureType.VIDEO
                // 获取视频时长
                val duration = if (isVideo) {
                    getDuration(cursor, path, size)
                } else {
                    0L
                }

                // 过滤掉大小低于阈值的视频，以及时长超过限定时长的视频
                if ((type == PictureType.PHOTO || size >= MIN_VIDEO_SIZE) &&
                    (!isVideo || maxDuration <= MAX_DURATION_UNLIMITED || duration <= maxDuration)
                ) {
                    // A row is kept if it is a photo, or a video of at least 4096 bytes whose
                    // duration is within maxDuration; a maxDuration of 0 or less means no limit.
                    // For example, with maxDuration 60000 a video lasting 75000 is logged and
                    // dropped, and a 3000-byte video is dropped whatever its length. DATE_MODIFIED
                    // holds seconds, so it is multiplied by 1000 before formatting.
                    val media = Picture(
                        file.absolutePath, size, type,
                        if (isVideo) duration.formatToDurationString() else "",
                        dataFormat.format(cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000)
                    )
                    data.add(media)
                } else {
                    Log.d("PhotoSelector:", "过滤过长的视频或不符合条件的图片：path=$path, name=$name, duration=${duration.formatToDurationString()}")
                }
            } while (cursor.moveToNext())

            data
        } else {
            emptyList<Picture>()
        }
        medias
    }

    /**
     * 利用MediaMetadataRetriever获取视频时长
     *
     * @param cursor 游标
     * @param path   路径
     * @param size   文件大小
     * @return 视频时长
     */
    private fun getDuration(cursor: Cursor, path: String, size: Long): Long {
        // The DURATION column is used when it is positive. Otherwise a file under 4 KB gets 0, and
        // larger files are probed with MediaMetadataRetriever, falling back to 1 when no duration
        // tag exists. Any exception, such as an unreadable file or an unparsable value, makes the
        // result 0.
        return runCatching {
            var duration: Long = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
            if (duration <= 0) {
                if (size < MIN_VIDEO_SIZE) {
                    duration = 0
                } else {
                    MediaMetadataRetriever().use { retriever ->
                        retriever.setDataSource(path)
                        duration = java.lang.Long.valueOf(
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "1"
                        )
                    }
                }
            }
            return@runCatching duration
        }.getOrDefault(0)
    }

    /**
     * 对处理完毕的照片集合进行分类
     */
    private fun processResult(result: List<Picture>): List<Album> {
        // The linked map keeps directories in the order they first appear in the newest-first
        // list.
        val categoryMap = linkedMapOf<String, ArrayList<Picture>>()

        result.forEach { picture ->
            categoryMap.getOrPut(picture.parent) { ArrayList() }.add(picture)
        }

        // With no media at all there is no album, not even the all-media one.
        if (result.isEmpty()) {
            return emptyList()
        }
        // The all-media album takes the newest picture as its cover and holds every kept picture.
        val totalAlbum = Album(
            context.getString(R.string.kelin_photo_selector_all), result.first(),
            result, result.first().rootDirName
        )
        val list = arrayListOf<Album>()
        // Each directory album uses its newest picture as the cover, and its name is passed
        // through PhotoSelector.transformAlbumName.
        categoryMap.forEach { entry ->
            val first = entry.value.first()
            list.add(
                Album(PhotoSelector.transformAlbumName(context, first.parentName), first, entry.value)
            )
        }
        // Inserting at index 0 puts the all-media album first. For example, pictures in
        // directories A, B, A give [All(3), A(2), B(1)].
        list.add(0, totalAlbum)
        return list
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {

    }
}
