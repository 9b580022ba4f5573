package com.pelribex.operateplatform2

import android.app.Activity
import android.widget.EditText

/**
 * What a user does on LoginActivity: fills the fields, agrees to the terms and taps the button.
 */
class LoginScreen(val activity: Activity) {

    fun type(id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        // Each action is followed by an idle, so work the action queued has run before the next
        // step.
        AppRunner.idle()
    }

    fun tap(id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        AppRunner.idle()
    }

    /** Logs in with phone and password; returns the screen that opens (MainActivity). */
    fun passwordLogin(phone: String, password: String): Activity {
        type(R.id.et_phone_num, phone)
        type(R.id.et_password, password)
        // Tapped only when not yet selected, since a tap on a selected toggle would clear the
        // agreement.
        if (!activity.findViewById<android.view.View>(R.id.iv_agree).isSelected) tap(R.id.iv_agree)
        tap(R.id.btn_login)
        // A longer wait than the taps use, since login goes through the server before the next
        // screen opens.
        return AppRunner.waitForNext(15000)
    }
}
