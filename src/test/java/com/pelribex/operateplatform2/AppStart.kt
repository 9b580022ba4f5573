package com.pelribex.operateplatform2

import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * README's start command (`mvn test -Dtest=AppStart`): starts the app under Robolectric from its
 * launcher and prints what it shows. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        println("Application started: ${app.javaClass.name}")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("Launcher activity: ${launcher.component!!.className}")
    }
}
