package com.pelribex.operateplatform2

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.pelribex.operateplatform2.http.ServerUrl
import com.pelribex.server.OperateServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Runs the app under Robolectric as a user would: from the launcher, against the stand-in server,
 * following each activity the app starts.
 */
object AppRunner {
    val app: MyApplication get() = ApplicationProvider.getApplicationContext()
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val intents = mutableListOf<Intent>()

    /** Starts the stand-in server and points the app's fixed URLs at it. */
    fun startServer(): OperateServer {
        val server = OperateServer().start()
        System.setProperty(ServerUrl.PROPERTY, server.baseUrl)
        return server
    }

    /** The permissions the app asks for, granted as the user would. */
    fun grantPermissions() {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        shadowOf(app).grantPermissions(*info.requestedPermissions!!)
    }

    /** Starts the launcher activity and waits out the splash; returns the screen it opens. */
    fun launch(): Activity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start<Activity>(launcher)
        return waitForNext(3000)
    }

    fun <T : Activity> start(intent: Intent): T {
        val controller = Robolectric.buildActivity<T>(
            Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        controllers += controller
        intents += intent
        idle()
        return controller.get()
    }

    /** Lets the main looper and the app's background work run. */
    fun idle(millis: Long = 0) {
        val end = System.currentTimeMillis() + millis
        do {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        } while (System.currentTimeMillis() < end)
    }

    /** Waits up to [millis] for the app to start an activity, then starts it and returns it. */
    fun waitForNext(millis: Long = 5000): Activity {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) return start(next)
            Thread.sleep(50)
        }
        throw AssertionError("no activity started in $millis ms")
    }

    /** Runs [check] until it passes or [millis] run out (the app's requests go to another thread). */
    fun <T> eventually(millis: Long = 10000, check: () -> T): T {
        val end = System.currentTimeMillis() + TimeUnit.MILLISECONDS.toMillis(millis)
        while (true) {
            idle()
            try {
                return check()
            } catch (e: Throwable) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(50)
            }
        }
    }

    /** The texts (and empty fields' hints) of the views shown on the activity's screen. */
    fun visibleTexts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView) {
                val text = if (view is EditText && view.text.isEmpty()) view.hint else view.text
                if (!text.isNullOrBlank()) out += text.toString()
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Draws the activity's window into a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** [activity] built again as a rotation does, its view models kept. */
    fun recreate(activity: Activity): Activity = controllers.first { it.get() === activity }.recreate().get()

    /**
     * The activity has finished: its result goes to the activity that started it (the one
     * started before it here), which comes back to the front, as Android would do.
     */
    fun finished(child: Activity): Activity {
        val index = controllers.indexOfFirst { it.get() === child }
        val parent = controllers[index - 1]
        val shadow = shadowOf(child)
        shadowOf(parent.get()).receiveResult(intents[index], shadow.resultCode, shadow.resultIntent)
        controllers.removeAt(index).pause().stop().destroy()
        intents.removeAt(index)
        idle()
        return parent.get()
    }

    /** Ends every activity started here, as leaving the app would. */
    fun closeAll() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        intents.clear()
    }

    /** Destroys the activities that finished themselves, as Android does once they leave the screen. */
    fun destroyFinished() {
        controllers.withIndex().filter { it.value.get().isFinishing }.reversed().forEach { (index, controller) ->
            runCatching { controller.pause().stop().destroy() }
            controllers.removeAt(index)
            intents.removeAt(index)
        }
        idle()
    }
}
