package com.pelribex.operateplatform2

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * README's start command (`mvn test -Dtest=AppStart`): starts the stand-in server and the app
 * under Robolectric from its launcher, waits out the splash, and prints the activity shown and
 * its visible texts, saving a screenshot to target/screens. With `-Dstart.login=PHONE:PASSWORD`
 * it then logs in on the login screen and prints the screen that follows. Its name keeps it out of
 * the plain test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        AppRunner.startServer()
        AppRunner.grantPermissions()
        // A var, since after a login the screen that follows replaces the one first shown.
        var shown = AppRunner.launch()
        show(shown)
        // The value must hold a colon: the first two parts of the split become phone and password,
        // and any further parts are dropped.
        System.getProperty("start.login")?.split(":")?.let { (phone, password) ->
            shown = LoginScreen(shown).passwordLogin(phone, password)
            show(shown)
        }
    }

    private fun show(activity: android.app.Activity) {
        println("Activity shown: ${activity.javaClass.name}")
        AppRunner.visibleTexts(activity).forEach { println("  $it") }
        // The file is named by the activity's simple name, so a second screen of the same class
        // overwrites the earlier screenshot.
        val file = File("target/screens/${activity.javaClass.simpleName}.png")
        AppRunner.screenshot(activity, file)
        println("Screenshot: $file")
    }
}
