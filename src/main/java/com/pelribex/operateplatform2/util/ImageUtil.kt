package com.pelribex.operateplatform2.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File

object ImageUtil {

    /**
     * A copy of [src] with [watermark] drawn at its bottom-left corner, [paddingLeft] and
     * [paddingBottom] dp in from the edges.
     */
    fun createWaterMaskLeftBottom(
        context: Context,
        src: Bitmap,
        watermark: Bitmap,
        paddingLeft: Int,
        paddingBottom: Int
    ): Bitmap {
        val density = context.resources.displayMetrics.density
        // The mutable copy leaves src untouched and gives Canvas a bitmap it can draw on.
        val result = src.copy(Bitmap.Config.ARGB_8888, true)
        // Paddings are in dp. For example, src height 1000, watermark height 100 and 10 dp at
        // density 3 give y = 870.
        Canvas(result).drawBitmap(
            watermark,
            paddingLeft * density,
            src.height - watermark.height - paddingBottom * density,
            null
        )
        return result
    }

    /**
     * Writes the bitmap to the file as a JPEG; a null bitmap or file writes nothing.
     */
    fun saveBitmapToDir(bitmap: Bitmap?, file: File?) {
        if (bitmap == null || file == null) return
        file.parentFile?.mkdirs()
        // Quality is 90 out of 100; the stream is closed even if compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
}
