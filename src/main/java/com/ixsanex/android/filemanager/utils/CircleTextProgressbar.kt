/*
 * Draws a full background ring and then, over it, an arc that starts at the top and sweeps
 * clockwise in proportion to progress. The percentage text is centred inside. Setting progress
 * clamps it and triggers a redraw.
 */
package com.ixsanex.android.filemanager.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring showing how full the storage is, with the percentage written in its middle.
 */
class CircleTextProgressbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Percent, 0 to 100. */
    var progress: Int = 0
        set(value) {
            // Values outside the range are clamped; for example, 130 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is 8 dp, and the whole stroke is taken off the radius so the ring stays
        // inside the view. For example, a 100 px view at density 2 gives a stroke of 16 and a
        // radius of 34.
        val stroke = 8 * resources.displayMetrics.density
        val radius = minOf(width, height) / 2f - stroke
        val cx = width / 2f
        val cy = height / 2f
        val oval = RectF(cx - radius, cy - radius, cx + radius, cy + radius)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = Color.rgb(0xE0, 0xE0, 0xE0)
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = Color.rgb(0x06, 0x82, 0xE8)
        // Starting at -90 degrees puts the arc's start at the top. At 45 percent the sweep is 360
        // * 45 / 100 = 162 degrees.
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, paint)
        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = radius / 2
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the text is centred on cy.
        canvas.drawText("$progress%", cx, cy - (paint.descent() + paint.ascent()) / 2, paint)
    }
}
