/*
 * SmartJump.OkCallback that ignores any returned result.
 */
package com.pelribex.operateplatform2.page.lxdphone

import android.content.Intent
import com.pelribex.operateplatform2.util.SmartJump

object NoOpOkCallback : SmartJump.OkCallback {
    override fun onActivityResult(data: Intent?) {
        // 什么也不做
    }
}
