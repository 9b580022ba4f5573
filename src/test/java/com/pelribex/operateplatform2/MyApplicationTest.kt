/*
 * Checks what the application has set up once Robolectric has created it: the instance
 * MyApplication hands out, the MMKV store LoginSession reads its token from, and the default
 * uncaught-exception handler.
 */
package com.pelribex.operateplatform2

import androidx.test.core.app.ApplicationProvider
import com.pelribex.operateplatform2.bean.LoginResponse
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.util.CrashHandler
import com.pelribex.operateplatform2.util.MMkvConstant
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {

    @Test
    fun startsWithStorageAndCrashHandler() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        assertSame(app, MyApplication.getInstance())

        // The response passed to start holds null after its first argument, so the token asserted
        // can only come from the MMKV entry written just before.
        MMKV.defaultMMKV().encode(MMkvConstant.TOKEN, "token-1")
        LoginSession.start(LoginResponse(true, null, null, null))
        assertEquals("token-1", LoginSession.token)

        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler())
    }
}
