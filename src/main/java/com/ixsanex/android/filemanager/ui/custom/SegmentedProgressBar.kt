package com.ixsanex.android.filemanager.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal bar split into coloured segments, one per storage category (images, videos,
 * music, apps, others), each as wide as its percentage; the rest of the bar stays grey.
 */
class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val colors = intArrayOf(
        Color.rgb(0x1E, 0x88, 0xE5),
        Color.rgb(0xE5, 0x39, 0x35),
        Color.rgb(0x43, 0xA0, 0x47),
        Color.rgb(0xFB, 0x8C, 0x00),
        Color.rgb(0x8E, 0x24, 0xAA)
    )
    private var progress = IntArray(0)

    /**
     * Sets the segments' percentages, in category order.
     */
    fun setProgress(values: IntArray) {
        progress = values.copyOf()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = Color.rgb(0xE0, 0xE0, 0xE0)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        var start = 0f
        progress.forEachIndexed { index, percent ->
            val end = (start + width * percent.coerceIn(0, 100) / 100f).coerceAtMost(width.toFloat())
            paint.color = colors[index % colors.size]
            canvas.drawRect(start, 0f, end, height.toFloat(), paint)
            start = end
        }
    }
}
