/*
 * Draws the tap-to-focus ring: setPoint stores the touch point and turns drawing on, onDraw
 * strokes a circle there, and deleteCanvas turns it off again. myViewScaleAnimation reads the
 * stored point, so setPoint should come first, or the animation pivots on the view's origin (0,0).
 */
package com.pelribex.operateplatform2.page.lxdphone

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.content.ContextCompat
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.util.ScreenUtils

/**
 * 点按对焦时的对焦框：在触点画一个圆，缩放一下；deleteCanvas 后不再画。
 */
class FocusCirceView(context: Context) : View(context) {
    private var pointX = 0f
    private var pointY = 0f
    private var drawCircle = false
    /**
     * Radius and stroke width are given in dp and converted to pixels, so the ring keeps its size
     * across screen densities.
     */
    private val radius = ScreenUtils.dip2px(36f).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ScreenUtils.dip2px(1.5f).toFloat()
        color = ContextCompat.getColor(context, R.color.yellowFDB917)
    }

    fun setPoint(x: Float, y: Float) {
        pointX = x
        pointY = y
        drawCircle = true
        invalidate()
    }

    /**
     * 对焦框从 1.3 倍缩到原大小，以触点为中心
     */
    fun myViewScaleAnimation(view: View) {
        // Animation.ABSOLUTE makes pointX/pointY pixel pivots inside the animated view: a tap at
        // (200,300) shrinks the ring toward that spot.
        val animation = ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.ABSOLUTE, pointX, Animation.ABSOLUTE, pointY)
        animation.duration = 300
        view.startAnimation(animation)
    }

    fun deleteCanvas() {
        drawCircle = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawCircle) {
            canvas.drawCircle(pointX, pointY, radius, paint)
        }
    }
}
