package com.ixsanex.android.filemanager.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The round "clean" button of the Clean tab. Its colour tells how much junk was found:
 * green for [ViewType.NoJunk], orange for [ViewType.LessJunk], red for [ViewType.ManyJunk].
 */
class CleanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var viewType: ViewType = ViewType.NoJunk
        set(value) {
            field = value
            invalidate()
        }

    init {
        isClickable = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = when (viewType) {
            ViewType.NoJunk -> Color.rgb(0x2E, 0x7D, 0x32)
            ViewType.LessJunk -> Color.rgb(0xEF, 0x6C, 0x00)
            ViewType.ManyJunk -> Color.rgb(0xC6, 0x28, 0x28)
        }
        val radius = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
