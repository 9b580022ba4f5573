package com.pelribex.operateplatform2.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import com.pelribex.operateplatform2.R

/**
 * A toast in the middle of the screen with a custom layout, whose R.id.tv_toast shows the message.
 */
class ToastUtil(context: Context, @LayoutRes layout: Int, msg: String?) {
    private val toast = Toast(context.applicationContext)

    init {
        // Inflated without a parent, so the root's layout params from the layout file are not
        // applied.
        val view = LayoutInflater.from(context).inflate(layout, null)
        view.findViewById<TextView>(R.id.tv_toast).text = msg
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
    }

    /**
     * Shows the toast and hides it after [duration] milliseconds.
     */
    fun show(duration: Long) {
        toast.show()
        // LENGTH_SHORT still ends the toast on its own schedule, so cancel only matters for a
        // shorter duration.
        Handler(Looper.getMainLooper()).postDelayed({ toast.cancel() }, duration)
    }
}
