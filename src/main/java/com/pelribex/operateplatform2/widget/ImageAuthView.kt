package com.pelribex.operateplatform2.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import java.util.Random
import kotlin.math.abs

/**
 * The slider captcha: a square gap at a random place on the picture, and a piece that the seek
 * bar moves from the left edge; the puzzle is solved when the piece sits on the gap.
 */
class ImageAuthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var puzzleListener: onPuzzleListener? = null

    /**
     * How far the piece has moved from the left edge, in pixels.
     */
    var unitMoveDistance = 0f
        set(value) {
            // Each change redraws, so the piece follows the seek bar as it moves.
            field = value
            invalidate()
        }

    private val random = Random()
    private var gapX = -1f
    private val gapPaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val piecePaint = Paint().apply { color = Color.argb(200, 255, 255, 255) }
    private val pieceBorder = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    /**
     * The piece and the gap are squares one third of the view's height, centred vertically.
     */
    private fun pieceSize() = height / 3f

    /**
     * The piece's travel for one step of a seek bar with [max] steps.
     */
    fun getAverageDistance(max: Int): Float = (width - pieceSize()) / max

    fun testPuzzle() {
        // The tolerance is an eighth of the piece: a height of 300 gives a piece of 100 and a
        // tolerance of 12.5 px.
        if (abs(unitMoveDistance - gapX) <= pieceSize() / 8) {
            puzzleListener?.onSuccess()
        } else {
            puzzleListener?.onFail()
        }
    }

    /**
     * Puts the piece back at the left edge and the gap at a new place.
     */
    fun reSet() {
        unitMoveDistance = 0f
        placeGap()
    }

    private fun placeGap() {
        // The gap's left edge falls between one piece width and width minus a piece, so it never
        // covers the start. A view narrower than two pieces puts it at 0.
        val free = width - 2 * pieceSize()
        gapX = if (free > 0) pieceSize() + random.nextInt(free.toInt() + 1) else 0f
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Sizes are known only after layout, so the first gap is placed here; until then gapX is
        // -1.
        placeGap()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = pieceSize()
        val top = (height - size) / 2
        // The gap is drawn first so the piece and its border lie over it.
        canvas.drawRect(gapX, top, gapX + size, top + size, gapPaint)
        canvas.drawRect(unitMoveDistance, top, unitMoveDistance + size, top + size, piecePaint)
        canvas.drawRect(unitMoveDistance, top, unitMoveDistance + size, top + size, pieceBorder)
    }

    interface onPuzzleListener {
        fun onSuccess()
        fun onFail()
    }
}
