/*
 * Serves a test's device gallery. addPicture writes JPEG bytes into the public Pictures folder and
 * records a row for them in an in-memory SQLite table whose columns carry MediaStore's names.
 * query passes the caller's projection, selection, arguments and sort order straight to that
 * table. install registers the provider under MediaStore's authority through Robolectric, so the
 * app's MediaStore queries in the same test reach this table. Call install before addPicture,
 * since addPicture needs the table that onCreate makes.
 */
package com.pelribex.operateplatform2.page.webview

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * The device's gallery (MediaStore's provider, a part of the device): files a run puts in the
 * Pictures folder, listed in a table that answers queries as MediaStore's files table does.
 */
class Gallery : ContentProvider() {
    /**
     * Set only in onCreate. As a lateinit, using it before onCreate has run throws instead of
     * returning null.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path makes an in-memory database, so rows live only as long as this provider
        // object.
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, media_type INTEGER, _display_name TEXT," +
            " date_added INTEGER, duration INTEGER, _size INTEGER, mime_type TEXT, date_modified INTEGER)")
        return true
    }

    /** A picture taken by the device's camera: written to Pictures and listed. */
    fun addPicture(name: String, jpeg: ByteArray): File {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name)
        file.parentFile!!.mkdirs()
        file.writeBytes(jpeg)
        // lastModified is in milliseconds and the date columns take seconds; e.g. 5250 ms becomes
        // 5. Both date columns get the same value.
        val seconds = file.lastModified() / 1000
        db.insert("files", null, ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.path)
            put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.DATE_ADDED, seconds)
            put(MediaStore.MediaColumns.SIZE, file.length())
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.DATE_MODIFIED, seconds)
        })
        return file
    }

    /**
     * The uri is ignored, so every query, whatever its URI, reads the one files table, with no
     * grouping or having clause.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
        db.query("files", projection, selection, args, null, null, sortOrder)

    /**
     * The app cannot change the gallery: insert returns null, delete and update report 0 rows, so
     * only addPicture adds rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        fun install(): Gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
    }
}
