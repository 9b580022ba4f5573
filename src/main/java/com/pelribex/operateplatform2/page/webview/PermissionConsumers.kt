package com.pelribex.operateplatform2.page.webview

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.pelribex.operateplatform2.DataConstants
import com.pelribex.operateplatform2.page.lxdphone.NLxdPhoneActivity
import com.tencent.smtt.export.external.interfaces.MediaAccessPermissionsCallback
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import io.reactivex.functions.Consumer

/**
 * Grants the page's camera/microphone request when the user granted the permissions.
 */
open class PermissionRequestConsumer(private val request: PermissionRequest?) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        // Grants exactly the resources the page asked for. With a null request, nothing is sent
        // either way.
        if (granted) request?.grant(request.resources) else request?.deny()
    }
}

/**
 * The X5 form of the same request.
 */
open class MediaPermissionConsumer(
    private val callback: MediaAccessPermissionsCallback?,
    private val origin: String?
) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        val allowed = if (granted) {
            // When granted, both video and audio capture are allowed, whatever the page asked for.
            // When refused, 0 allows nothing.
            MediaAccessPermissionsCallback.ALLOW_VIDEO_CAPTURE or MediaAccessPermissionsCallback.ALLOW_AUDIO_CAPTURE
        } else 0L
        callback?.invoke(origin, allowed, false)
    }
}

/**
 * With the permissions granted, opens the camera screen for the page's shoot (type LXD_PHOTO) or
 * immediate shoot; without them, the app's settings page, after which the page hears that the
 * shoot failed.
 */
open class RequestPermissionConsumer(
    private val activity: WebviewActivity,
    private val shootBean: String?,
    private val btmVis: Boolean,
    private val type: Int
) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) {
            val intent = Intent(activity, NLxdPhoneActivity::class.java)
                .putExtra("shootBean", shootBean)
                .putExtra("btmVis", btmVis)
            // Any type other than LXD_PHOTO is treated as an immediate shoot and uses the
            // inspection request code.
            val requestCode = if (type == DataConstants.LXD_PHOTO) activity.REQUEST_CODE_LXD_PHOTO
            else activity.REQUEST_CODE_LXD_INSPECTION
            activity.startActivityForResult(intent, requestCode)
        } else {
            // Opens this app's details screen so the user can grant the permission there. The
            // return arrives under REQUEST_CODE_LXD_CAMERA_PURVIEW.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
            activity.startActivityForResult(intent, activity.REQUEST_CODE_LXD_CAMERA_PURVIEW)
        }
    }
}
