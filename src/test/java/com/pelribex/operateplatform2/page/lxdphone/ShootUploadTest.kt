package com.pelribex.operateplatform2.page.lxdphone

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.bean.h5.ShootBean
import com.pelribex.operateplatform2.bean.wx.FileResponse
import com.pelribex.operateplatform2.http.ServerUrl
import com.pelribex.operateplatform2.http.normal.RequestClientKt
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.util.FileUtils
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.util.RSAUtils
import com.pelribex.operateplatform2.util.RxBus
import com.pelribex.server.OperateServer
import com.pelribex.server.OssServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * The page's shoot calls: NLxdPhoneActivity started as RequestPermissionConsumer starts it, the
 * camera stand-in shooting, the app watermarking and compressing, UploadFileManager and OSSManager
 * getting OSS credentials from the stand-in server and putting the files to the OSS stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.umeng"]) // BaseActivity's MobclickAgent fails JVM verification otherwise
class ShootUploadTest {
    companion object {
        // One server and OSS for the class: OSSManager keeps the credentials it fetched first.
        private lateinit var server: OperateServer
        private lateinit var oss: OssServer

        @BeforeClass
        @JvmStatic
        fun startServers() {
            server = OperateServer().start()
            oss = OssServer("oss-cn-beijing.aliyuncs.com", server::ossSecret).start()
            server.ossEndpoint = oss.endpoint
            System.setProperty(ServerUrl.PROPERTY, server.baseUrl)
            oss.proxyProperties.forEach { (k, v) -> System.setProperty(k, v) }
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            oss.proxyProperties.keys.forEach { System.clearProperty(it) }
            System.clearProperty(ServerUrl.PROPERTY)
            oss.stop()
            server.stop()
        }
    }

    @Before
    fun logIn() {
        val service = RequestClientKt.instance!!.service
        val key = service.getPublicKey().blockingFirst().data!!.publicKey!!
        val login = Gson().toJson(mapOf("mobile" to "13800000000", "password" to "123456"))
        val token = service.login(RSAUtils.encryptByPublic(login, key)).blockingFirst().data!!.token
        MMKV.defaultMMKV().encode(MMkvConstant.TOKEN, token)
        LoginSession.lxdShootImage = ""
        oss.denyPut = false
    }

    @After
    fun tearDown() {
        ShadowMediaMetadataRetriever.reset()
    }

    private fun shootScreen(bean: ShootBean, btmVis: Boolean): NLxdPhoneActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), NLxdPhoneActivity::class.java)
            .putExtra("shootBean", Gson().toJson(bean))
            .putExtra("btmVis", btmVis)
        return Robolectric.buildActivity(NLxdPhoneActivity::class.java, intent).setup().get()
    }

    private fun watermark(mediaType: Int, thumbBar: Int, confirmBtn: Int) = ShootBean(
        count = 9, mediaType = mediaType, thumbBar = thumbBar, confirmBtn = confirmBtn,
        store = "演示火锅一店", user = "演示管理员", address = "北京市朝阳区", date = "2024-05-01", time = "10:00",
        timeStamp = 1714528800000)

    /** Runs the main looper until [done], while the app's threads work. */
    private fun await(seconds: Int = 60, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The shutter refuses a second press within a second. */
    private fun pressShutter(activity: NLxdPhoneActivity) {
        Thread.sleep(1100)
        activity.mBinding.ivTakePhoto.performClick()
    }

    private fun allUploaded(activity: NLxdPhoneActivity, count: Int) =
        activity.ninePhotoList.size == count && activity.ninePhotoList.all { it.uploadState == UPLOADSTATE.SUCCESS }

    private fun results(activity: Activity): List<FileResponse> {
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        return Gson().fromJson(result.resultIntent.getStringExtra("fileResponseStr"),
            object : TypeToken<List<FileResponse>>() {}.type)
    }

    /** The object behind a URL, fetched as the page would (through the proxy setting to the OSS stand-in). */
    private fun fetch(url: String): ByteArray = URL(url).readBytes()

    @Test
    fun twoPhotosAreShotWatermarkedCompressedAndUploaded() {
        val activity = shootScreen(watermark(mediaType = 1, thumbBar = 1, confirmBtn = 1), btmVis = false)
        pressShutter(activity)
        await { allUploaded(activity, 1) }
        pressShutter(activity)
        await { allUploaded(activity, 2) }
        assertEquals("确定 (2)", activity.mBinding.btnNice.text.toString())

        activity.mBinding.btnNice.performClick()
        val files = results(activity)
        assertEquals(2, files.size)
        assertEquals(2, files.map { it.url }.toSet().size)
        for (file in files) {
            val photo = fetch(file.url)
            assertArrayEquals(oss.objectAt(file.url)!!.bytes, photo)
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(photo, 0, photo.size, bounds)
            // the camera's 2592x1944 picture, halved by the compression
            assertEquals(1296 to 972, bounds.outWidth to bounds.outHeight)
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun immediateShotIsUploadedAndAnnounced() {
        val heard = mutableListOf<String>()
        val subscription = RxBus.getInstance().subscribe(String::class.java) { heard += it }
        val activity = shootScreen(watermark(mediaType = 1, thumbBar = 0, confirmBtn = 0), btmVis = true)
        pressShutter(activity)
        await { heard.contains("lxd_shoot_image") }
        subscription.dispose()

        val files: List<FileResponse> = Gson().fromJson(LoginSession.lxdShootImage,
            object : TypeToken<List<FileResponse>>() {}.type)
        assertEquals(1, files.size)
        val photo = fetch(files[0].url)
        assertEquals(0xFF.toByte() to 0xD8.toByte(), photo[0] to photo[1])
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun recordedVideoIsUploadedWithItsFirstFrame() {
        val activity = shootScreen(watermark(mediaType = 2, thumbBar = 1, confirmBtn = 1), btmVis = false)
        pressShutter(activity)
        val dir = File(FileUtils.getCacheFile(), "CameraViewComponent")
        val recording = dir.listFiles { f -> f.name.endsWith(".mp4") }!!.single()
        // Android's MediaMetadataRetriever is native: the test hands it the recording's first frame.
        ShadowMediaMetadataRetriever.addFrame(recording.path, 1,
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF6FA8DC.toInt()) })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        pressShutter(activity)
        await { allUploaded(activity, 1) }

        activity.mBinding.btnNice.performClick()
        val video = results(activity).single()
        val mp4 = fetch(video.url)
        assertEquals("ftyp", String(mp4, 4, 4))
        assertEquals("video/mp4", oss.objectAt(video.url)!!.contentType)
        val frame = fetch(video.firstFrameUrl)
        assertEquals(640, BitmapFactory.decodeByteArray(frame, 0, frame.size).width)
    }

    @Test
    fun photoTheOssRefusesIsMarkedAndLeftOutOfTheResult() {
        val storedBefore = oss.keys.size
        val activity = shootScreen(watermark(mediaType = 1, thumbBar = 1, confirmBtn = 1), btmVis = false)
        pressShutter(activity)
        await { allUploaded(activity, 1) }
        oss.denyPut = true
        pressShutter(activity)
        await { activity.ninePhotoList.size == 2 && activity.ninePhotoList[1].uploadState == UPLOADSTATE.ERROR }

        activity.mBinding.btnNice.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (activity.supportFragmentManager.findFragmentByTag("ConfirmCancelDialog") as DialogFragment).requireDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.tv_tip).text.startsWith("当前有1个文件暂未上传成功"))
        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        val files = results(activity)
        assertEquals(listOf(activity.ninePhotoList[0].uploadURL), files.map { it.url })
        assertEquals(1, oss.keys.size - storedBefore)
    }
}
