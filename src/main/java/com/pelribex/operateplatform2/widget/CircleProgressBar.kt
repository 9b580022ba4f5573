/*
 * Draws a grey full ring as the track and a blue arc over it. setMax and setProgress store a value
 * and invalidate, and onDraw derives the arc's sweep from progress / max.
 */
package com.pelribex.operateplatform2.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top as progress goes from 0 to max.
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var max = 100
    private var progress = 0
    /**
     * 6 dp in pixels. onDraw insets the ring by half of it so the stroke isn't clipped at the
     * view's edges.
     */
    private val strokeWidth = 6 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        color = Color.parseColor("#E5E5E5")
    }
    /**
     * The copy keeps trackPaint's anti-aliasing, stroke style and width, and changes only the
     * colour.
     */
    private val progressPaint = Paint(trackPaint).apply { color = Color.parseColor("#1882EC") }
    private val oval = RectF()

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        // Clamped against the max at the time of this call; a later setMax doesn't re-clamp, so
        // set the max first.
        this.progress = progress.coerceIn(0, max)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        if (max > 0) {
            // -90° is the top. For example, progress 30 of max 120 sweeps 360 * 30 / 120 = 90°, a
            // quarter ring. With a max of 0 or less, only the track is drawn.
            canvas.drawArc(oval, -90f, 360f * progress / max, false, progressPaint)
        }
    }
}
