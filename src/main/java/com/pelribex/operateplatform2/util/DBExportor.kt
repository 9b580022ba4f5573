package com.pelribex.operateplatform2.util

import android.content.Context
import com.pelribex.operateplatform2.ConfParams
import java.io.File

/**
 * Copies the app's database files to ConfParams.DIR_EXPORT on a background thread, so a support
 * run can read them off the device.
 */
object DBExportor {

    fun execute(context: Context) {
        // This is the folder holding operate-base.db. Every file in it is copied, journals
        // included.
        val databases = context.getDatabasePath("operate-base.db").parentFile ?: return
        Thread {
            try {
                ConfParams.createFiles()
                // Overwrite is true, so a new export replaces earlier copies. An error stops the
                // copying at that file.
                databases.listFiles()?.forEach { it.copyTo(File(ConfParams.DIR_EXPORT, it.name), true) }
            } catch (e: Exception) {
                DebugLog.e("DB export failed: ${e.message}")
            }
        }.start()
    }
}
