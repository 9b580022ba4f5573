/*
 * Checks the app's update flow against a local OperateServer: a version published on the server is
 * offered in an AlertDialog, downloaded, checked against its MD5 and handed to the package
 * installer. Each test starts the server, grants permissions and resets AppVersionUtils.apkMd5
 * before acting. The first test goes through the Me tab; the second calls checkAppVersion directly
 * on a bare activity with false.
 */
package com.pelribex.operateplatform2.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.MeTab
import com.pelribex.operateplatform2.R
import com.pelribex.server.OperateServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class AppVersionUtilsTest {
    private lateinit var server: OperateServer

    @Before
    fun setUp() {
        server = AppRunner.startServer()
        AppRunner.grantPermissions()
        AppVersionUtils.apkMd5 = "" // the object keeps its MMKV across tests
    }

    @After
    fun tearDown() {
        AppRunner.closeAll()
        server.stop()
    }

    /**
     * eventually retries while no AlertDialog has been shown, because the cast of a missing dialog
     * throws.
     */
    private fun updateDialog() = AppRunner.eventually { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog }

    /**
     * nextStartedActivity removes the intent it returns, so successive calls yield successive
     * starts.
     */
    private fun nextStarted(): Intent = AppRunner.eventually { shadowOf(AppRunner.app).nextStartedActivity!! }

    @Test
    fun newerVersionIsOfferedDownloadedAndInstalled() {
        val me = MeTab.open()
        val apk = "package of 2.1.0".toByteArray()
        server.publishVersion("housekeep", "v2.1.0", apk, note = "修复已知问题")
        me.tap(R.id.cl_version)

        val dialog = updateDialog()
        assertTrue(dialog.isShowing)
        // The check also sets HAVE_NEW_APPS in MMKV, and the main screen shows the 新 marker.
        assertTrue(AppVersionUtils.mmkv.decodeBool(MMkvConstant.HAVE_NEW_APPS, false))
        assertTrue(AppRunner.visibleTexts(me.main).contains("新"))

        // The positive button starts the download; the unknown-sources settings screen opens
        // because the package manager cannot yet request installs.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Installing from unknown sources is not allowed yet: its setting opens first.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, nextStarted().action)
        // Lower-case hex, two digits per byte, so byte 0x0a becomes "0a". apkMd5 must hold this
        // after the download.
        val md5 = MessageDigest.getInstance("MD5").digest(apk).joinToString("") { "%02x".format(it) }
        assertEquals(md5, AppVersionUtils.apkMd5)

        // Once installs are allowed, the same positive button installs. The installer's data URI
        // must read back exactly the published bytes.
        shadowOf(AppRunner.app.packageManager).setCanRequestPackageInstalls(true)
        val install = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals("立即安装", install.text.toString())
        install.performClick()
        val installer = nextStarted()
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertArrayEquals(apk, AppRunner.app.contentResolver.openInputStream(installer.data!!)!!.readBytes())
    }

    @Test
    fun packageNotMatchingItsMd5IsNotInstalled() {
        // Published with an explicit md5 argument, which the test expects the downloaded package
        // to fail.
        server.publishVersion("housekeep", "v2.1.0", "package of 2.1.0".toByteArray(), md5 = "0".repeat(32))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppVersionUtils.checkAppVersion(activity, false)

        val update = updateDialog().getButton(AlertDialog.BUTTON_POSITIVE)
        update.performClick()
        AppRunner.eventually { assertEquals("安装包MD5校验失败", ShadowToast.getTextOfLatestToast()) }
        // After the failed check, apkMd5 keeps its reset value, the button offers a retry, and no
        // installer or settings activity is started.
        assertEquals("", AppVersionUtils.apkMd5)
        assertEquals("重试", update.text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
