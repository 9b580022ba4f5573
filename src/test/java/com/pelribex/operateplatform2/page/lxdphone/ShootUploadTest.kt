/*
 * Tests the H5 shoot flow end to end. A WebviewActivity page calls shoot or shootImmediate through
 * WebH5ViewModel, the app opens NLxdPhoneActivity, each shutter press takes a photo or starts or
 * stops a recording, and the results are uploaded to the OssServer that OssStage.enter provides.
 * The helpers run the main looper while the app's background threads upload (await), space shutter
 * presses past the one-second lock (pressShutter), and read back the javascript callback the page
 * received (pageCallback). Uploaded objects are fetched by URL and compared with what the OSS
 * server stored.
 */
package com.pelribex.operateplatform2.page.lxdphone

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.OssStage
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.bean.h5.ShootBean
import com.pelribex.operateplatform2.page.webview.WebH5ViewModel
import com.pelribex.operateplatform2.page.webview.WebPage
import com.pelribex.operateplatform2.page.webview.WebviewActivity
import com.pelribex.operateplatform2.util.FileUtils
import com.pelribex.server.OssServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * The page's shoot calls on WebviewActivity: RequestPermissionConsumer starting NLxdPhoneActivity,
 * the camera stand-in shooting, the app watermarking and compressing, UploadFileManager and
 * OSSManager getting OSS credentials from the stand-in server and putting the files to the OSS
 * stand-in, and the page's callback holding the stored objects' URLs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShootUploadTest {
    /**
     * Set by OssStage.enter and released by OssStage.leave; tests read stored objects from it and
     * set denyPut to refuse uploads.
     */
    private lateinit var oss: OssServer

    @Before
    fun setUp() {
        oss = OssStage.enter()
        AppRunner.grantPermissions()
    }

    @After
    fun tearDown() {
        AppRunner.closeAll()
        OssStage.leave()
        // Frames registered with addFrame are shadow state kept across tests, so they are cleared
        // here.
        ShadowMediaMetadataRetriever.reset()
    }

    /**
     * Builds the request the page sends as JSON. The tests pass mediaType 1 for photos and 2 for
     * video; the immediate test passes 0 for thumbBar and confirmBtn, and the others pass 1.
     */
    private fun watermark(mediaType: Int, thumbBar: Int, confirmBtn: Int) = Gson().toJson(ShootBean(
        count = 9, mediaType = mediaType, thumbBar = thumbBar, confirmBtn = confirmBtn,
        store = "演示火锅一店", user = "演示管理员", address = "北京市朝阳区", date = "2024-05-01", time = "10:00",
        timeStamp = 1714528800000))

    /** The page asks for a shoot; returns the camera screen the app opens. */
    private fun shootFromPage(web: WebviewActivity, call: WebH5ViewModel.() -> Unit): NLxdPhoneActivity {
        // Runs the bridge method on the page's view model, as the page's javascript would.
        WebPage.of(web).call(call)
        return AppRunner.waitForNext() as NLxdPhoneActivity
    }

    /** Runs the main looper until [done], while the app's threads work. */
    private fun await(seconds: Int = 60, done: () -> Boolean) {
        // Uses a wall-clock deadline because uploads run on real threads; the default is 60
        // seconds.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass drains the main-looper tasks the upload threads posted, then sleeps 20 ms
            // so those threads can move on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The shutter refuses a second press within a second. */
    private fun pressShutter(activity: NLxdPhoneActivity) {
        // Sleeps 1100 ms of real time, just past the one-second window, so every press counts,
        // even the first.
        Thread.sleep(1100)
        activity.mBinding.ivTakePhoto.performClick()
    }

    /**
     * True only when exactly count items exist and all of them reached SUCCESS; an ERROR item
     * keeps it false.
     */
    private fun allUploaded(activity: NLxdPhoneActivity, count: Int) =
        activity.ninePhotoList.size == count && activity.ninePhotoList.all { it.uploadState == UPLOADSTATE.SUCCESS }

    /** What the page's callback [name] was handed, as the page reads it. */
    private fun pageCallback(web: WebviewActivity, name: String): JSONObject {
        // Retries until the last evaluated script is a call to name, then strips javascript:name(
        // and the closing parenthesis before parsing the argument. For example,
        // javascript:shootCallback({"code":1}) parses to {"code":1}.
        val script = AppRunner.eventually { WebPage.of(web).evaluated!!.also { check(it.startsWith("javascript:$name(")) } }
        return JSON.parseObject(script.removePrefix("javascript:$name(").removeSuffix(")"))
    }

    /**
     * The callback's data.medias array; each entry holds url and, for a video, firstFrameUrl.
     */
    private fun medias(answer: JSONObject) = answer.getJSONObject("data").getJSONArray("medias").map { it as JSONObject }

    /** The object behind a URL, fetched as the page would (through the proxy setting to the OSS stand-in). */
    private fun fetch(url: String): ByteArray = URL(url).readBytes()

    @Test
    fun twoPhotosAreShotWatermarkedCompressedAndUploaded() {
        // Opens the page as a business app; the same activity is later read for the callback.
        val web = WebPage.openBusinessApp("http://portal.example/patrol/")
        val camera = shootFromPage(web) { shoot(watermark(mediaType = 1, thumbBar = 1, confirmBtn = 1)) }
        pressShutter(camera)
        await { allUploaded(camera, 1) }
        pressShutter(camera)
        await { allUploaded(camera, 2) }
        // The confirm button counts the kept shots: 2 after the second upload.
        assertEquals("确定 (2)", camera.mBinding.btnNice.text.toString())
        // the watermark drawn into each photo spans the screen, so the shooter and address show in full
        assertEquals(camera.window.decorView.width, camera.mBinding.clTips.width)

        // Confirming closes the camera and hands every uploaded URL to shootCallback.
        camera.mBinding.btnNice.performClick()
        AppRunner.finished(camera)
        val answer = pageCallback(web, "shootCallback")
        // A successful shoot answers with code 1, while the refused-camera test gets 99.
        assertEquals(1, answer.getIntValue("code"))
        val urls = medias(answer).map { it.getString("url") }
        // Two distinct URLs, so each photo was stored as its own object.
        assertEquals(2, urls.toSet().size)
        for (url in urls) {
            val photo = fetch(url)
            // The bytes fetched by URL match what the OSS server recorded under that URL.
            assertArrayEquals(oss.objectAt(url)!!.bytes, photo)
            // Decodes only the bounds, which reads the size without building a bitmap.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(photo, 0, photo.size, bounds)
            // the camera's 2592x1944 picture, halved by the compression
            assertEquals(1296 to 972, bounds.outWidth to bounds.outHeight)
        }
    }

    @Test
    fun immediateShotReachesThePageWhileTheCameraStaysOpen() {
        val web = WebPage.openBusinessApp("http://portal.example/patrol/")
        val camera = shootFromPage(web) { shootImmediate(watermark(mediaType = 1, thumbBar = 0, confirmBtn = 0)) }
        pressShutter(camera)
        // The immediate callback is the signal to go on: no upload list is awaited, because the
        // camera stays open and nothing is confirmed.
        await { WebPage.of(web).evaluated?.startsWith("javascript:shootImmediateCallback(") == true }

        val photo = fetch(pageCallback(web, "shootImmediateCallback").getJSONObject("data").getString("url"))
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the uploaded photo is a JPEG.
        assertEquals(0xFF.toByte() to 0xD8.toByte(), photo[0] to photo[1])
        // The camera is not finishing: an immediate shot leaves it open for more.
        assertTrue(!camera.isFinishing)
    }

    @Test
    fun recordedVideoIsUploadedWithItsFirstFrame() {
        val web = WebPage.openBusinessApp("http://portal.example/patrol/")
        val camera = shootFromPage(web) { shoot(watermark(mediaType = 2, thumbBar = 1, confirmBtn = 1)) }
        // With mediaType 2 the first press starts a recording, which writes one .mp4 into the
        // cache's CameraViewComponent folder; single() fails if there are none or several.
        pressShutter(camera)
        val dir = File(FileUtils.getCacheFile(), "CameraViewComponent")
        val recording = dir.listFiles { f -> f.name.endsWith(".mp4") }!!.single()
        // Android's MediaMetadataRetriever is native: the test hands it the recording's first frame.
        ShadowMediaMetadataRetriever.addFrame(recording.path, 1,
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF6FA8DC.toInt()) })
        // Moves the system clock two seconds on between starting and stopping the recording.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        pressShutter(camera)
        // One item: the video, uploaded together with its first frame.
        await { allUploaded(camera, 1) }

        camera.mBinding.btnNice.performClick()
        AppRunner.finished(camera)
        val video = medias(pageCallback(web, "shootCallback")).single()
        val mp4 = fetch(video.getString("url"))
        // Bytes 4 to 7 of an MP4 file hold the ftyp box type.
        assertEquals("ftyp", String(mp4, 4, 4))
        assertEquals("video/mp4", oss.objectAt(video.getString("url"))!!.contentType)
        val frame = fetch(video.getString("firstFrameUrl"))
        // 640 is the width of the frame handed to the retriever above, so the uploaded first frame
        // came from it.
        assertEquals(640, BitmapFactory.decodeByteArray(frame, 0, frame.size).width)
    }

    // The mistakes the code checks: the camera refused, a photo the OSS refuses.

    @Test
    fun refusedCameraSendsUserToSettingsAndThePageAFailure() {
        val web = WebPage.openBusinessApp("http://portal.example/patrol/")
        // CAMERA is denied before the shoot call, so the app has to request it from the web page's
        // activity.
        shadowOf(AppRunner.app).denyPermissions(Manifest.permission.CAMERA)
        WebPage.of(web).call<WebH5ViewModel> { shoot(watermark(mediaType = 1, thumbBar = 1, confirmBtn = 1)) }
        val asked = shadowOf(web).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.CAMERA))
        // Answers the request as the system would: CAMERA denied and every other requested
        // permission granted.
        web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { i ->
                if (asked.requestedPermissions[i] == Manifest.permission.CAMERA) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED
            })
        AppRunner.idle()

        // The refusal sends the user to the app's details settings, started for a result.
        val settings = shadowOf(web).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // Coming back from settings without the permission makes the app report a failure to the
        // page.
        shadowOf(web).receiveResult(settings, Activity.RESULT_CANCELED, null)
        AppRunner.idle()
        // The failure reaches the page as code 99 with the message text shown.
        assertEquals("javascript:shootCallback({\"code\":99,\"message\":\"message\"})", WebPage.of(web).evaluated)
    }

    @Test
    fun photoTheOssRefusesIsMarkedAndLeftOutOfTheResult() {
        // The count taken before the test lets the end check how many objects this test added.
        val storedBefore = oss.keys.size
        val web = WebPage.openBusinessApp("http://portal.example/patrol/")
        val camera = shootFromPage(web) { shoot(watermark(mediaType = 1, thumbBar = 1, confirmBtn = 1)) }
        pressShutter(camera)
        await { allUploaded(camera, 1) }
        // From here the OSS refuses puts, so only the second photo fails.
        oss.denyPut = true
        pressShutter(camera)
        // Waits for the second item to be marked ERROR, since allUploaded would never become true.
        await { camera.ninePhotoList.size == 2 && camera.ninePhotoList[1].uploadState == UPLOADSTATE.ERROR }

        camera.mBinding.btnNice.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (camera.supportFragmentManager.findFragmentByTag("ConfirmCancelDialog") as DialogFragment).requireDialog()
        // The dialog warns that one file has not been uploaded yet.
        assertTrue(dialog.findViewById<TextView>(R.id.tv_tip).text.startsWith("当前有1个文件暂未上传成功"))
        // Cancelling still closes the camera and returns only the uploaded photo's URL.
        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        AppRunner.finished(camera)
        assertEquals(listOf(camera.ninePhotoList[0].uploadURL), medias(pageCallback(web, "shootCallback")).map { it.getString("url") })
        // Exactly one object was added: the refused photo left nothing on the OSS.
        assertEquals(1, oss.keys.size - storedBefore)
    }
}
