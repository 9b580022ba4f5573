/*
 * Handles touches on the camera preview. A one-finger press asks the camera to focus and meter at
 * that point and draws a focus ring there. Events with more than one finger go to the scale
 * detector for pinch zoom. Returning true consumes every event, so the rest of the gesture keeps
 * arriving here.
 */
package com.pelribex.operateplatform2.page.lxdphone

import android.os.Handler
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup

// 对焦区域和缩放区域点击事件拦截
class FocusTouchListener(private val activity: NLxdPhoneActivity, val scaleGestureDetector: ScaleGestureDetector) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        if (event.pointerCount == 1) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Ignores new presses while the ring is still shown or activated, so fast taps
                    // do not stack focus requests.
                    if (!activity.focusCirceView.isShown && !activity.focusCirceView.isActivated) {
                        activity.cameraViewComponent?.startFocusAndMetering(event)
                        activity.focusCirceView.setPoint(x, y)
                        activity.focusCirceView.myViewScaleAnimation(activity.focusCirceView)
                        //防止重复绘制多个
                        activity.mBinding.foucsPointCl.removeView(activity.focusCirceView)
                        activity.mBinding.foucsPointCl.addView(
                            activity.focusCirceView,
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                        // The Handler is bound to the calling thread's looper, which is the UI
                        // thread for touch events. After 1000 ms it clears the ring and detaches
                        // it.
                        Handler().postDelayed({
                            activity.focusCirceView.deleteCanvas()
                            activity.mBinding.foucsPointCl.removeView(activity.focusCirceView)
                        }, 1000)
                    }
                }
            }
        } else {
            // Only the scale detector receives events that have two or more pointers.
            scaleGestureDetector.onTouchEvent(event)
        }
        return true
    }
}
