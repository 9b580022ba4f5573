/*
 * Drives order printing end to end. printPage logs in, opens the report tab and asks
 * ReportFragment's model for the printing page, which starts PrintOrderActivity. print then calls
 * printPage, by reflection, on the object the WebView registered as JsPrintBridge, passing an
 * order built by order. bindPrinter must run first for the print to reach PrinterService, whose
 * paper file is read back line by line. The QR code lands in a PNG beside that file and is decoded
 * with ZXing.
 */
package com.pelribex.operateplatform2.page.printorder

import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.LoginScreen
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.page.main.news.ReportFragment
import com.pelribex.server.OperateServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import woyou.aidlservice.jiuiv5.PrinterService

/**
 * The report page opens the order printing page (goH5 with zalrinix), whose page hands the order
 * to JsPrintBridge.printPage; PrinterShangMi prints it on the Sunmi printer stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintOrderTest {
    private lateinit var server: OperateServer
    /**
     * A getter, so each read asks PrinterService.paper for the app's file again.
     */
    private val paper get() = PrinterService.paper(AppRunner.app)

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

    /** The Sunmi printer service is there, as on the device. */
    private fun bindPrinter() {
        // The action and package must match the intent the app binds with; Robolectric then
        // connects that intent to the given component and the binder from onBind.
        val intent = Intent("woyou.aidlservice.jiuiv5.IWoyouService").setPackage("woyou.aidlservice.jiuiv5")
        val service = Robolectric.setupService(PrinterService::class.java)
        shadowOf(AppRunner.app).setComponentNameAndServiceForBindServiceForIntent(intent,
            ComponentName("woyou.aidlservice.jiuiv5", PrinterService::class.java.name), service.onBind(intent))
    }

    /** Logs in, opens the report tab, and plays its page asking for the printing page. */
    private fun printPage(): PrintOrderActivity {
        val main = LoginScreen(AppRunner.launch()).passwordLogin("13800000000", "123456")
        // Opening the report tab and idling attaches ReportFragment; single() fails if none or
        // more than one is found.
        main.findViewById<android.view.View>(R.id.ll_report).performClick()
        AppRunner.idle()
        val report = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<ReportFragment>().single()
        report.mModel.goH5("""{"url":"http://print.example/order","zalrinix":true}""")
        return AppRunner.waitForNext() as PrintOrderActivity
    }

    /**
     * Items are spliced into itemList as they are given, so an empty string gives an empty array.
     * The order keys decide the printed order: 订单号 (1) prints before 收件人 (4).
     */
    private fun order(items: String) = """{"title":"演示商城","qrCode":"http://order.example/SC001",
        "basicList":[{"key":"收件人：","value":"张先生","order":4},{"key":"订单号：","value":"SC001","order":1}],
        "itemList":[$items],
        "summryList":[{"key":"实付款","value":"￥13","order":2}]}"""

    /**
     * 可乐 has an empty size, which prints as 无, and 酸奶's order 1 puts it before 可乐.
     */
    private val twoItems = """{"name":"可乐","size":"","count":"1","total":"￥3","order":2},
        {"name":"酸奶","size":"2kg","count":"2","total":"￥10","order":1}"""

    private fun print(activity: PrintOrderActivity, json: String) {
        val bridge = shadowOf(activity.webView).getJavascriptInterface("JsPrintBridge")
        bridge.javaClass.getMethod("printPage", String::class.java).invoke(bridge, json)
    }

    /**
     * Returns the text of the ConfirmDialog's tv_tip; the app reports both success and refusal in
     * that dialog.
     */
    private fun confirmText(activity: PrintOrderActivity) = AppRunner.eventually {
        val dialog = activity.supportFragmentManager.findFragmentByTag("ConfirmDialog") as DialogFragment
        dialog.requireDialog().findViewById<TextView>(R.id.tv_tip).text.toString()
    }

    /**
     * Each expected line is a letter and a size before the bar, then the text; this separator
     * always appears twice in a row.
     */
    private val line = "L 24.0|--------------------------------"

    @Test
    fun orderPrintsLineByLineWithItsQrCode() {
        bindPrinter()
        val activity = printPage()
        print(activity, order(twoItems))

        assertEquals("打印成功", confirmText(activity))
        // Each item prints its name on one line, then size, count and total, each padded to 8
        // characters, for example "2kg" plus five spaces. Three feed lines at size 24 end the
        // output.
        assertEquals(listOf(
            "C 36.0|演示商城",
            "C bitmap 200x200 paper-1.png", "",
            line, line,
            "L 22.0|订单号：SC001",
            "L 22.0|收件人：张先生",
            line, line,
            "L 22.0|商品　　规格　　数量　　合计　　",
            "L 22.0|酸奶",
            "L 22.0|        2kg     2       ￥10    ",
            "L 22.0|可乐",
            "L 22.0|        无      1       ￥3     ",
            line, line,
            "L 22.0|实付款                      ￥13",
            "L 24.0| ", "L 24.0| ", "L 24.0|"), paper.readLines())

        val png = paper.resolveSibling("paper-1.png").readBytes()
        val qr = BitmapFactory.decodeByteArray(png, 0, png.size)
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // ZXing must read back exactly the qrCode field of the order.
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertEquals("http://order.example/SC001", read.text)
    }

    @Test
    fun orderWithoutItemsPrintsItsHeadingsOnly() {
        bindPrinter()
        val activity = printPage()
        print(activity, order(""))

        assertEquals("打印成功", confirmText(activity))
        val printed = paper.readLines()
        val heading = printed.indexOf("L 22.0|商品　　规格　　数量　　合计　　")
        // With no items, the heading row is followed directly by the separators and the summary.
        assertEquals(listOf(line, line, "L 22.0|实付款                      ￥13"), printed.subList(heading + 1, heading + 4))
    }

    @Test
    fun withoutThePrinterServiceTheOrderIsRefused() {
        val activity = printPage()
        print(activity, order(twoItems))

        assertEquals("打印功能只支持商米手持设备。", confirmText(activity))
        // Without bindPrinter the order is refused and no paper file is created.
        assertFalse(paper.exists())
    }
}
