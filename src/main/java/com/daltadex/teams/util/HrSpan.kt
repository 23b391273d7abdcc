/*
 * Replacement span that draws a horizontal rule across the canvas at the vertical middle of its
 * line while taking up no width.
 */
package com.daltadex.teams.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class HrSpan(val strokeWitdh: Float = 5f) : ReplacementSpan() {
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWitdh
        // Integer midpoint of the line, e.g. top 10 and bottom 31 give 20.
        val newY = ((top + bottom) / 2).toFloat()
        // The rule runs from the span's x position to the canvas's right edge.
        canvas.drawLine(x, newY, canvas.width.toFloat(), newY, paint)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return 0 // the span takes no width of its own
    }
}
