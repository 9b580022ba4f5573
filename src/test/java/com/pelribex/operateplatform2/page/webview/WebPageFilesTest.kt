/*
 * Plays an H5 page's file requests against an OSS server the test controls. downloadFile should
 * fetch an object and report through downloadFileCallback. chooseAlbum should upload the gallery
 * pictures the user picks and report once through chooseAlbumCallback. Each test enters the OSS
 * stage and grants permissions before opening a business app. The class runs with RecordingWebView
 * so every evaluated script is kept, not only the last, which albumCallback relies on.
 */
package com.pelribex.operateplatform2.page.webview

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.OssStage
import com.pelribex.operateplatform2.util.FileUtils
import com.pelribex.server.OssServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Files between the page and OSS: a download the page asks for, and pictures it asks the user to
 * pick from the album, uploaded by UploadFileManager and OSSManager to the OSS stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class WebPageFilesTest {
    private lateinit var oss: OssServer

    @Before
    fun setUp() {
        // The server returned here is where tests store objects for download and read uploaded
        // objects back.
        oss = OssStage.enter()
        AppRunner.grantPermissions()
    }

    @After
    fun tearDown() {
        // Activities are closed before the stage is left, the reverse of setUp's order.
        AppRunner.closeAll()
        OssStage.leave()
    }

    /** An object of the bucket getOssRam names, as the page addresses it. */
    private fun ossUrl(key: String) = "${oss.endpoint}/operate-platform/$key"

    /**
     * A 64x48 bitmap filled with one colour and compressed at quality 90. The two colours used
     * give different bytes, which lets the set comparison below tell the pictures apart.
     */
    private fun jpeg(color: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    private fun downloadCallback(page: WebPage, url: String): String {
        page.call<WebH5ViewModel> { downloadFile("""{"url":"$url"}""") }
        // eventually retries the block until the page's last evaluated script starts with the
        // download callback; check throws until then. The whole script text is returned for
        // comparison.
        return AppRunner.eventually { page.evaluated!!.also { check(it.startsWith("javascript:downloadFileCallback(")) } }
    }

    /** The page's album pick: the picker shows the gallery's pictures; the user taps each and confirms. */
    private fun pickFromAlbum(web: WebviewActivity, count: Int) {
        // The request always asks for up to 9 items, whatever count is. The picker lists the rows
        // the test's Gallery holds.
        WebPage.of(web).call<WebH5ViewModel> { chooseAlbum("""{"count":9,"compressed":1,"mediaType":1}""") }
        val picker = web.supportFragmentManager.findFragmentByTag("com.kelin.photoselector.ui.PhotoSelectorDialog") as DialogFragment
        // The picker's root holds the grid as child 0 and the confirm button as child 1.
        val grid = (picker.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        for (i in 0 until count) {
            // The item at position i may not be bound yet, so eventually waits for its view
            // holder. Idling after each tap lets the selection land before the next tap.
            AppRunner.eventually { grid.findViewHolderForAdapterPosition(i)!! }.itemView.performClick()
            AppRunner.idle()
        }
        ((picker.requireView() as ViewGroup).getChildAt(1) as Button).performClick()
        AppRunner.idle()
    }

    /** The page hears once, when every picked file has been uploaded or has failed. */
    private fun albumCallback(page: WebPage): JSONObject {
        // A function, so each call filters the recorded scripts again and sees callbacks evaluated
        // since the last call.
        val heard = { page.scripts.filter { it.startsWith("javascript:chooseAlbumCallback(") } }
        // Uploads finish off the main thread, so this waits, with 30000 as its limit, until a
        // callback has been evaluated.
        AppRunner.eventually(30000) { check(heard().isNotEmpty()) }
        // Idling further before single() makes a second callback arriving in that time fail the
        // test, which is how "once" is checked.
        AppRunner.idle(500)
        // Stripping the call's prefix and closing parenthesis leaves the JSON argument the page
        // would receive.
        return JSON.parseObject(heard().single().removePrefix("javascript:chooseAlbumCallback(").removeSuffix(")"))
    }

    @Test
    fun downloadedFileIsSavedAndThePageTold() {
        val plan = "%PDF-1.4 inspection plan".toByteArray()
        // The object sits at the URL the page will ask for, as a PDF.
        oss.store(ossUrl("plan-0501.pdf"), plan, "application/pdf")
        val page = WebPage.of(WebPage.openBusinessApp("http://portal.example/docs/"))
        assertEquals("javascript:downloadFileCallback({\"code\":1,\"message\":\"成功\"})", downloadCallback(page, ossUrl("plan-0501.pdf")))
        // The file is saved under Documents/CameraViewComponent. single() also requires it to be
        // the only file there.
        val saved = File(FileUtils.getDocuments(), "CameraViewComponent").listFiles()!!.single()
        assertArrayEquals(plan, saved.readBytes())
    }

    @Test
    fun twoAlbumPicturesAreUploadedForThePage() {
        val gallery = Gallery.install()
        val pictures = listOf(gallery.addPicture("shop-front.jpg", jpeg(0xFF2E7D32.toInt())),
            gallery.addPicture("shop-shelf.jpg", jpeg(0xFF1565C0.toInt())))
        val web = WebPage.openBusinessApp("http://portal.example/patrol/")
        pickFromAlbum(web, 2)
        val answer = albumCallback(WebPage.of(web))
        assertEquals(1, answer.getIntValue("code"))
        val urls = answer.getJSONObject("data").getJSONArray("medias").map { (it as Map<*, *>)["url"] as String }
        // Comparing sets of byte lists ignores upload order and URL names. Both pictures' bytes
        // must have arrived, and objectAt!! fails on a URL naming no stored object.
        assertEquals(pictures.map { it.readBytes().toList() }.toSet(), urls.map { oss.objectAt(it)!!.bytes.toList() }.toSet())
    }

    // The mistakes the code checks: an object OSS doesn't hold, an upload the bucket refuses.

    @Test
    fun missingObjectIsAFailedDownload() {
        val page = WebPage.of(WebPage.openBusinessApp("http://portal.example/docs/"))
        // Nothing was stored at no-such.pdf, so the callback carries code 0.
        assertEquals("javascript:downloadFileCallback({\"code\":0,\"message\":\"失败\"})", downloadCallback(page, ossUrl("no-such.pdf")))
    }

    @Test
    fun refusedAlbumUploadReachesThePageAsFailed() {
        Gallery.install().addPicture("shop-front.jpg", jpeg(0xFF2E7D32.toInt()))
        val web = WebPage.openBusinessApp("http://portal.example/patrol/")
        // Set after the app is open and before the pick, so only the upload is refused.
        oss.denyPut = true
        pickFromAlbum(web, 1)
        val answer = albumCallback(WebPage.of(web))
        // A refused upload yields code 99 and no data key at all.
        assertEquals(99, answer.getIntValue("code"))
        assertEquals(null, answer["data"])
    }
}
