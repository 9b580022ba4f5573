/*
 * Screen helpers that read Resources.getSystem() metrics, so they need no Context. dip2px turns dp
 * into whole pixels and also sizes the corners of the Glide option.
 */
package com.pelribex.operateplatform2.util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.view.WindowManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object ScreenUtils {

    /**
     * These are the whole display's metrics, not those of a particular window.
     */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28 px, where plain truncation gives 27.
     */
    fun dip2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * Glide options for an image cropped to the view with corners of [radius] dp.
     */
    fun glideImageRound(radius: Int): RequestOptions =
        RequestOptions().transform(CenterCrop(), RoundedCorners(dip2px(radius.toFloat())))

    /**
     * 切换屏幕模式：0为竖屏并显示状态栏，1为横屏全屏
     */
    fun toggleScreenMode(activity: Activity, mode: Int) {
        // Any mode other than 1 takes the portrait branch, not only 0.
        if (mode == 1) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
