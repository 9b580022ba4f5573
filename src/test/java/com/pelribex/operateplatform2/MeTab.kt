package com.pelribex.operateplatform2

import android.app.Activity
import android.view.View
import com.pelribex.operateplatform2.page.main.MainActivity
import com.pelribex.operateplatform2.page.user.UserFragment

/**
 * The "me" tab as a user reaches it: from the launcher, logged in with a password, the tab tapped.
 */
class MeTab private constructor(val main: MainActivity) {
    val fragment: UserFragment get() = main.userFragment

    /** Taps an item of the tab. */
    fun tap(id: Int) {
        main.findViewById<View>(id).performClick()
        AppRunner.idle()
    }

    /** Taps an item that opens a page; returns the page. */
    fun open(id: Int): Activity {
        tap(id)
        return AppRunner.waitForNext()
    }

    companion object {
        fun open(phone: String = "13800000000", password: String = "123456"): MeTab {
            // The cast throws if login lands anywhere but MainActivity, for example after a
            // refused password.
            val main = LoginScreen(AppRunner.launch()).passwordLogin(phone, password) as MainActivity
            // Idle after the tap so the tab has switched before MeTab is handed back.
            main.findViewById<View>(R.id.ll_user).performClick()
            AppRunner.idle()
            return MeTab(main)
        }
    }
}
