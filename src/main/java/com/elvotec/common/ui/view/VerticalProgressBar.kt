/*
 * Setting progress invalidates the view, so each change is drawn again through onDraw.
 */
package com.elvotec.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Fills progress percent (0-100) of its height from the bottom with a translucent shade.
 */
class VerticalProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint().apply { color = Color.parseColor("#80000000") }

    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer multiply, then float divide. For example, height 200 and progress 25 give a top
        // of 200 * 75 / 100f = 150, so the lowest 50 pixels are shaded.
        val top = height * (100 - progress) / 100f
        canvas.drawRect(0f, top, width.toFloat(), height.toFloat(), paint)
    }
}
