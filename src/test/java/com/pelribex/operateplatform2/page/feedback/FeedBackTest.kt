/*
 * Drives the log feedback page end to end. It reaches the page from the me tab after a password
 * login and runs the log IntentServices by hand. It then types the text, taps send and inspects
 * what OperateServer received. Setup starts the server and marks external storage as mounted,
 * because the day's log file lives under ConfParams.LOG_PATH. Every test goes through
 * feedbackPage, so the log services have run before anything is read or submitted.
 */
package com.pelribex.operateplatform2.page.feedback

import android.os.Environment
import android.widget.EditText
import com.pelribex.logfeedback.DelLogIntentService
import com.pelribex.logfeedback.WriteLogIntentService
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.ConfParams
import com.pelribex.operateplatform2.MeTab
import com.pelribex.operateplatform2.R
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.zip.ZipInputStream

/**
 * The "me" tab's log feedback: the app's log lines go to the day's file, which is zipped and
 * posted with the text to the feedback server.
 */
@RunWith(RobolectricTestRunner::class)
class FeedBackTest {
    private lateinit var server: OperateServer

    @Before
    fun setUp() {
        server = AppRunner.startServer()
        AppRunner.grantPermissions()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // the phone's storage
    }

    @After
    fun tearDown() {
        AppRunner.closeAll()
        server.stop()
    }

    /** Plays the system: runs the log services the app has started so far, in order. */
    private fun runLogServices() {
        // Services of any other class are taken off the queue and dropped. The loop stops when
        // nextStartedService gives null.
        while (true) {
            val intent = shadowOf(AppRunner.app).nextStartedService ?: return
            when (intent.component?.className) {
                WriteLogIntentService::class.java.name ->
                    Robolectric.buildIntentService(WriteLogIntentService::class.java, intent).create().handleIntent()
                DelLogIntentService::class.java.name ->
                    Robolectric.buildIntentService(DelLogIntentService::class.java, intent).create().handleIntent()
            }
        }
    }

    private fun feedbackPage(): FeedBackActivity {
        val page = MeTab.open().open(R.id.cl_log) as FeedBackActivity
        // The services run only after the page has opened, so every log line written up to then is
        // in the day's file before the test reads or posts it.
        runLogServices()
        return page
    }

    private fun submit(page: FeedBackActivity, text: String) {
        page.findViewById<EditText>(R.id.et_info).setText(text)
        page.findViewById<android.view.View>(R.id.btn).performClick()
    }

    /**
     * The check sits in AppRunner.eventually because the toast only follows the upload's reply.
     */
    private fun toast(text: String) = AppRunner.eventually { assertEquals(text, ShadowToast.getTextOfLatestToast()) }

    @Test
    fun feedbackIsPostedWithTheDaysLog() {
        val page = feedbackPage()
        // The file is named from the current date in the pattern yyyyMMdd plus .txt. The posted
        // zip must hold an entry under that same name.
        val today = File(ConfParams.LOG_PATH, SimpleDateFormat("yyyyMMdd").format(Date()) + ".txt")
        assertTrue(today.readLines().isNotEmpty())

        submit(page, "拍照上传后页面没有刷新")
        toast("日志上传成功")
        // single() also asserts that exactly one feedback was posted. The phone is MeTab.open's
        // default account.
        val posted = server.feedbacks.single()
        assertEquals("拍照上传后页面没有刷新", posted.content)
        assertEquals("13800000000", posted.tel)
        val zip = ZipInputStream(posted.errorLog.inputStream())
        // Reads each zip entry into a map from name to bytes. generateSequence stops when
        // nextEntry returns null.
        val entries = generateSequence { zip.nextEntry }.associate { it.name to zip.readBytes() }
        assertEquals(today.readText(), String(entries.getValue(today.name)))
        // After a successful upload, the text field is cleared.
        assertEquals("", page.findViewById<EditText>(R.id.et_info).text.toString())
    }

    @Test
    fun emptyTextIsRefused() {
        // The page refuses the empty text before making any request, so the server records no
        // feedback.
        submit(feedbackPage(), "")
        toast("反馈信息不能为空。")
        assertTrue(server.feedbacks.isEmpty())
    }

    @Test
    fun failedUploadKeepsTheText() {
        val page = feedbackPage()
        // Stopping the server before the tap makes the upload fail with a connection error. The
        // page shows that error's text as a toast, and the typed text must stay in the field.
        server.stop()
        submit(page, "拍照上传后页面没有刷新")
        AppRunner.eventually { assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.net.ConnectException")) }
        assertEquals("拍照上传后页面没有刷新", page.findViewById<EditText>(R.id.et_info).text.toString())
    }
}
