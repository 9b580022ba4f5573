/*
 * Drives WebviewActivity and WebDetailActivity the way an H5 page would. Each test opens a page
 * from the logged-in main screen, calls a method on the JsMobile bridge object and lets the main
 * thread idle. It then checks what the activity did: the URL or script it loaded, the script it
 * evaluated, its window, the activity it started or the dialog it showed. Answers reach the page
 * either as a javascript: URL loaded into the view or as an evaluated script, and each test checks
 * the one that method uses. A local OperateServer runs for each test.
 */
package com.pelribex.operateplatform2.page.webview

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.Cursor
import android.graphics.Color
import android.hardware.Camera
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.bingoogolapple.qrcode.zbar.ZBarView
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.page.scan.ScanActivity
import com.pelribex.operateplatform2.page.web.WebViewModel
import com.pelribex.server.OperateServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast

/**
 * WebviewActivity and WebDetailActivity from the launcher: the main page opens an H5 page, whose
 * calls of the JsMobile bridge (played by the test) reach their results through
 * EvaluateJsObserver, the activity's observers and its activity results.
 */
@RunWith(RobolectricTestRunner::class)
class WebviewPageTest {
    private lateinit var server: OperateServer

    @Before
    fun setUp() {
        server = AppRunner.startServer()
        AppRunner.grantPermissions()
    }

    @After
    fun tearDown() {
        AppRunner.closeAll()
        // The server stops only after all activities are closed.
        server.stop()
        // ShadowCamera keeps camera info statically. Clearing it here keeps the camera added in
        // scannedCodeReachesThePage from reaching scanWithoutCameraSendsThePageNothing.
        ShadowCamera.clearCameraInfo()
    }

    @Test
    fun businessAppOpensInTheWebview() {
        val web = WebPage.openBusinessApp("http://portal.example/inspect/")
        assertEquals("http://portal.example/inspect/", WebPage.of(web).loadedUrl)
        // The title comes from the name openBusinessApp sends, which defaults to 巡店.
        assertEquals("巡店", web.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun messageDetailShowsTheMessage() {
        WebPage.mainPage().call<WebViewModel> { goMsgDetail("""{"id":"m42"}""") }
        val web = AppRunner.waitForNext() as WebviewActivity
        // The detail page's loaded "URL" is a javascript:showPage call carrying the id under
        // msgUniqueId. The script is passed as the assertion message so a failure shows it.
        val script = WebPage.of(web).loadedUrl!!
        assertTrue(script, script.startsWith("javascript:showPage({\"msgUniqueId\":\"m42\""))
    }

    @Test
    fun pageSetsStatusBarTurnsLandscapeAndGoesBack() {
        val web = WebPage.openBusinessApp("http://portal.example/report/")
        val page = WebPage.of(web)
        // The colour name "black" becomes Color.BLACK on the window's status bar.
        page.call<WebH5ViewModel> { appStatusColorUpdate("black") }
        assertEquals(Color.BLACK, web.window.statusBarColor)
        // Mode 1 both requests landscape and sets the fullscreen window flag; the flag is tested
        // as one bit of the flags mask.
        page.call<WebH5ViewModel> { toggleScreenMode("""{"mode":1}""") }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, web.requestedOrientation)
        assertTrue(web.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        page.call<WebH5ViewModel> { pageBack() }
        assertTrue(web.isFinishing)
    }

    @Test
    fun appPageOpensDetailPageWithItsData() {
        val page = WebPage.of(WebPage.openBusinessApp("http://portal.example/car/"))
        page.call<WebH5ViewModel> {
            // With header true and bizData, the app starts a WebDetailActivity rather than a
            // WebviewActivity and keeps bizData for the detail page.
            openBusinessApp("""{"name":"车辆","linkUrl":"http://portal.example/car/detail","bizData":{"flag":"car","shopId":"3001"},"header":true}""")
        }
        val detail = AppRunner.waitForNext() as WebDetailActivity
        val detailPage = WebPage.of(detail)
        assertEquals("http://portal.example/car/detail", detailPage.loadedUrl)
        assertEquals("车辆", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        // getUserDataByMobile hands the stored bizData back unchanged, with the same keys and
        // values, as a loaded sendData script.
        detailPage.call<WebDetailViewModel> { getUserDataByMobile() }
        assertEquals("javascript:sendData({\"flag\":\"car\",\"shopId\":\"3001\"});", detailPage.loadedUrl)
    }

    @Test
    fun goH5OpensTheUrlInANewWebview() {
        val page = WebPage.of(WebPage.openBusinessApp("http://portal.example/home/"))
        // goH5 opens its url in a new WebviewActivity.
        page.call<WebH5ViewModel> { goH5("""{"url":"http://portal.example/notice/7","zalrinix":false}""") }
        val next = AppRunner.waitForNext() as WebviewActivity
        assertEquals("http://portal.example/notice/7", WebPage.of(next).loadedUrl)
    }

    @Test
    fun scannedCodeReachesThePage() {
        // One camera is registered so ScanActivity can open it.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        val web = WebPage.openBusinessApp("http://portal.example/stock/")
        WebPage.of(web).call<WebH5ViewModel> { scanQRCode("u-1") }
        val scan = AppRunner.waitForNext() as ScanActivity
        // The code contains a single quote. It reaches the page escaped as \' inside the quoted
        // argument, so 'SKU-3001\'7' stays one JS string.
        scan.findViewById<ZBarView>(R.id.zbarview).onCodeRead("SKU-3001'7")
        // finished returns the activity shown once the scan screen closes, which must be the
        // webview that asked.
        assertEquals(web, AppRunner.finished(scan))
        assertEquals("javascript:onReceiveCode('u-1','SKU-3001\\'7')", WebPage.of(web).evaluated)
    }

    @Test
    fun locationReachesThePage() {
        val web = WebPage.openBusinessApp("http://portal.example/patrol/")
        val location = Location(LocationManager.GPS_PROVIDER).apply { longitude = 116.4; latitude = 39.9; time = System.currentTimeMillis() }
        shadowOf(web.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
        val page = WebPage.of(web)
        page.call<WebH5ViewModel> { getLocation() }
        // Coordinates come back as strings, "116.4" and "39.9", and the message field is the
        // literal "message".
        assertEquals("javascript:getLocationCallback({\"code\":1,\"message\":\"message\",\"data\":{\"longitude\":\"116.4\",\"latitude\":\"39.9\"}});",
            page.loadedUrl)
    }

    @Test
    fun confirmedDialogMarksAllRead() {
        val web = WebPage.openBusinessApp("http://portal.example/msg/")
        val page = WebPage.of(web)
        page.call<WebH5ViewModel> { showDialog("""{"message":"全部标为已读？","confirmBtn":"好的","cancelBtn":"再看看"}""") }
        // The dialog fragment is found by its tag.
        val dialog = (web.supportFragmentManager.findFragmentByTag("ConfirmCancelDialog") as DialogFragment).requireDialog()
        assertEquals("全部标为已读？", dialog.findViewById<TextView>(R.id.tv_tip).text.toString())
        // The confirm button must show the text the page sent before it is clicked; idling lets
        // the click's result run.
        dialog.findViewById<TextView>(R.id.btn_confirm).apply { assertEquals("好的", text.toString()) }.performClick()
        AppRunner.idle()
        assertEquals("javascript:allreadCallback();", page.loadedUrl)
    }

    /** WeChat, a host here: its open-SDK provider, noting each mini-program launch it is asked for. */
    class WeChatProvider : ContentProvider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor? {
            // lastPathSegment names the requested action and args its parameters; !! fails if the
            // SDK sends none.
            asked += uri.lastPathSegment!! to args!!.toList()
            return null
        }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        /**
         * A single companion list, so the test reads it with single(), which also demands exactly
         * one request.
         */
        companion object { val asked = mutableListOf<Pair<String, List<String>>>() }
    }

    @Test
    fun miniProgramRequestGoesToWeChat() {
        // WeChat installed, signed with the certificate the SDK checks for
        val certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        // The package carries the certificate read from the SDK, so the SDK treats WeChat as
        // installed.
        shadowOf(AppRunner.app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(certificate))
        })
        // The provider is registered under the authority the SDK queries, so the launch request
        // lands in WeChatProvider.
        Robolectric.setupContentProvider(WeChatProvider::class.java, "com.tencent.mm.sdk.comm.provider")
        val web = WebPage.openBusinessApp("http://portal.example/mall/")
        WebPage.of(web).call<WebH5ViewModel> { goWeChatH5("""{"userName":"gh_0a1b2c","path":"pages/order?id=9","type":2}""") }
        // Only the first four arguments are compared: app id, userName, path, and the type as the
        // string "2".
        assertEquals("launchWXMiniprogram" to listOf("YOUR_WX_APP_ID", "gh_0a1b2c", "pages/order?id=9", "2"),
            WeChatProvider.asked.single().let { it.first to it.second.take(4) })
    }

    @Test
    fun fileChooserHandsThePickedFile() {
        val web = WebPage.openBusinessApp("http://portal.example/upload/")
        val page = WebPage.of(web)
        var picked: Array<Uri>? = null
        // The chooser intent is what the activity started for result; picked records what the
        // page's callback receives.
        val chooser = page.showFileChooser(web) { picked = it }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val file = java.io.File(web.cacheDir, "contract.pdf").apply { writeText("%PDF-1.4") }
        // A RESULT_OK with a file URI as data should reach the callback as an array holding just
        // that URI.
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        AppRunner.idle()
        assertEquals(listOf(Uri.fromFile(file)), picked?.toList())
    }

    // The mistakes the code checks: no camera to scan with, no position, a chooser left empty.

    @Test
    fun scanWithoutCameraSendsThePageNothing() {
        val web = WebPage.openBusinessApp("http://portal.example/stock/")
        // This test adds no camera, so the scan screen toasts the failure. Leaving it by the back
        // button evaluates nothing in the page.
        WebPage.of(web).call<WebH5ViewModel> { scanQRCode("u-2") }
        val scan = AppRunner.waitForNext() as ScanActivity
        assertEquals("摄像头打开失败", ShadowToast.getTextOfLatestToast())
        scan.findViewById<View>(R.id.iv_back).performClick()
        AppRunner.finished(scan)
        assertEquals(null, WebPage.of(web).evaluated)
    }

    @Test
    fun locationWithoutFixOrPermissionSendsThePageNothing() {
        val web = WebPage.openBusinessApp("http://portal.example/patrol/")
        val page = WebPage.of(web)
        page.call<WebH5ViewModel> { getLocation() }
        // With no fix simulated, getLocation loads nothing, so the last loaded URL is still the
        // page's own.
        assertEquals("http://portal.example/patrol/", page.loadedUrl)
        shadowOf(web.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { longitude = 116.4; latitude = 39.9 })
        // A network fix now exists, but both location permissions are denied, so the second call
        // must load nothing either.
        shadowOf(AppRunner.app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        page.call<WebH5ViewModel> { getLocation() }
        assertEquals("http://portal.example/patrol/", page.loadedUrl)
    }

    @Test
    fun cancelledFileChooserHandsThePageNoFile() {
        val web = WebPage.openBusinessApp("http://portal.example/upload/")
        val page = WebPage.of(web)
        var answered = false
        // picked starts as an empty array, not null, so null at the end shows the callback passed
        // null. answered shows it was called at all.
        var picked: Array<Uri>? = arrayOf()
        val chooser = page.showFileChooser(web) { answered = true; picked = it }
        shadowOf(web).receiveResult(chooser, Activity.RESULT_CANCELED, null)
        AppRunner.idle()
        assertTrue(answered)
        assertEquals(null, picked)
    }
}
