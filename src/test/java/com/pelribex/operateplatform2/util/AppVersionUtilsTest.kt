package com.pelribex.operateplatform2.util

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import com.pelribex.operateplatform2.http.ServerUrl
import com.pelribex.server.OperateServer
import com.pelribex.updatelib.util.FileUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppVersionUtilsTest {
    private val server = OperateServer().start()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        System.setProperty(ServerUrl.PROPERTY, server.baseUrl)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppVersionUtils.apkMd5 = "" // the object keeps its MMKV across tests
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServerUrl.PROPERTY)
    }

    private fun checkVersion(): Boolean {
        var result: Boolean? = null
        AppVersionUtils.checkAppVersion(activity, false, object : AppVersionUtils.ValueCallback<Boolean> {
            override fun onReceiveValue(value: Boolean) {
                result = value
            }
        })
        await { result != null }
        return result!!
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun updateDialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    @Test
    fun newerVersionIsOfferedAndDownloadedPackageHandedOn() {
        assertFalse(checkVersion())

        val apk = "package of 2.1.0".toByteArray()
        server.publishVersion("housekeep", "v2.1.0", apk, note = "修复已知问题")
        assertTrue(checkVersion())
        assertTrue(AppVersionUtils.mmkv.decodeBool(MMkvConstant.HAVE_NEW_APPS, false))

        val dialog = updateDialog()
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { AppVersionUtils.apkMd5.isNotEmpty() }
        val file = File.createTempFile("expected", ".apk").apply { writeBytes(apk) }
        assertEquals(FileUtil.md5(file), AppVersionUtils.apkMd5)
    }

    @Test
    fun packageNotMatchingItsMd5IsNotHandedOn() {
        server.publishVersion("housekeep", "v2.1.0", "package of 2.1.0".toByteArray(), md5 = "0".repeat(32))
        assertTrue(checkVersion())

        val update = updateDialog().getButton(AlertDialog.BUTTON_POSITIVE)
        update.performClick()
        await { ShadowToast.getTextOfLatestToast() == "安装包MD5校验失败" }
        assertEquals("", AppVersionUtils.apkMd5)
        assertEquals("重试", update.text.toString())
    }
}
