/*
 * Opens screens from the "me" tab through MeTab and checks three things. The photo and video save
 * switches must persist in MMKV across reopening. Clearing storage must delete cached camera
 * files. The permission page must fire system settings intents and open LeadingActivity, whose
 * phone brand guide can be changed through PhoneChoseDialog.
 */
package com.pelribex.operateplatform2.page.setting

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.MeTab
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.page.leading.LeadingActivity
import com.pelribex.operateplatform2.util.FileUtils
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.server.OperateServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The "me" tab's settings, permission settings with the phone guides, and clearing the offline package. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var server: OperateServer

    @Before
    fun setUp() {
        server = AppRunner.startServer()
        AppRunner.grantPermissions()
    }

    @After
    fun tearDown() {
        AppRunner.closeAll()
        server.stop()
    }

    @Test
    fun saveTogglesAreKeptAndOfflinePackageCleared() {
        val me = MeTab.open()
        val setting = me.open(R.id.cl_setting)
        val photo = setting.findViewById<CompoundButton>(R.id.switch_photo)
        assertTrue(photo.isChecked)
        photo.performClick()
        // The default here is true, so reading false proves the click wrote false; the video key
        // is left untouched.
        assertFalse(MMKV.defaultMMKV().getBoolean(MMkvConstant.IS_PHOTO_SAVE, true))
        assertTrue(MMKV.defaultMMKV().getBoolean(MMkvConstant.IS_VIDEO_SAVE, true))
        // The screen is finished and reopened so that the switches are read back from MMKV, not
        // from the old views.
        setting.finish()
        AppRunner.finished(setting)

        val again = me.open(R.id.cl_setting)
        assertFalse(again.findViewById<CompoundButton>(R.id.switch_photo).isChecked)
        assertTrue(again.findViewById<CompoundButton>(R.id.switch_video).isChecked)
        AppRunner.finished(again.apply { finish() })

        // The file is placed under the cache's CameraViewComponent folder; clearing must delete it
        // and toast 清除成功.
        val shot = File(FileUtils.getCacheFile(), "CameraViewComponent/shot.jpg").apply { parentFile!!.mkdirs(); writeText("jpeg") }
        me.tap(R.id.cl_clear_storage)
        assertFalse(shot.exists())
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun permissionPagesOpenTheSystemSettingsAndTheChosenPhonesGuide() {
        val page = MeTab.open().open(R.id.cl_auth)
        val app = AppRunner.app
        page.findViewById<TextView>(R.id.btn_battery).performClick()
        val battery = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.action)
        // The battery request carries the app's own package URI as its data.
        assertEquals(Uri.parse("package:${app.packageName}"), battery.data)
        page.findViewById<TextView>(R.id.btn_background).performClick()
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(app).nextStartedActivity.action)

        page.findViewById<TextView>(R.id.tv_show_more).performClick()
        val guide = AppRunner.waitForNext() as LeadingActivity
        // A phone of no listed brand is shown the Huawei guide.
        assertEquals("华为", guide.findViewById<TextView>(R.id.tv_phone).text.toString())
        assertTrue(AppRunner.visibleTexts(guide).contains("华为后台保护设置"))

        guide.findViewById<android.view.View>(R.id.cl_change).performClick()
        AppRunner.idle()
        val chooser = guide.supportFragmentManager.findFragmentByTag("PhoneChoseDialog") as DialogFragment
        val wheel = chooser.requireView().findViewById<NumberPicker>(R.id.options1)
        // Setting value in code does not notify the listener, so the test calls the listener
        // itself with old value 1 and new value 3.
        wheel.value = 3 // the user turns the wheel to VIVO
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, 1, 3)
        chooser.requireView().findViewById<TextView>(R.id.tv_commit).performClick()
        AppRunner.idle()
        assertEquals("VIVO", guide.findViewById<TextView>(R.id.tv_phone).text.toString())
        assertTrue(AppRunner.visibleTexts(guide).contains("VIVO后台保护设置"))
    }
}
