/*
 * Draws a tiled, rotated text watermark built from a WatermarkInfo. The constructor splits the
 * info string into lines and prepares a black shadow paint and a white text paint with the same
 * opacity. draw then rotates the canvas about the centre of the bounds and repeats the block of
 * lines over a grid large enough to cover the rotated bounds, offsetting every other row by half a
 * column.
 */
package com.daltadex.teams.ui.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.daltadex.scf.commonhead.models.WatermarkInfo
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.util.getDp
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.math.sqrt

class WatermarkDrawable(watermarkInfo: WatermarkInfo) : Drawable() {

    private val shadowPaint = Paint()
    private val textPaint = Paint()

    /**
     * Lines are split on CRLF and drawn stacked TEXT_SIZE apart; a hidden watermark gives an empty
     * list, which makes draw return at once.
     */
    private val displayTextList = if (watermarkInfo.visible) {
        watermarkInfo.infoString!!.split("\r\n")
    } else {
        listOf<String>()
    }

    companion object {
        const val ROTATE_DEGREE = -15.0f
        val TEXT_SIZE = getDp(16)
        val SHADOW_OFFSET = getDp(1)
        val ROW_MARGIN = getDp(100)
        val ROW_MARGIN_4_PIP = getDp(60)
        val COLUMN_MARGIN = getDp(72)
    }

    /**
     * Opacity is a percentage scaled to 0..255 and clamped: 30 gives 76.5, rounded to 77, and 120
     * gives 306, clamped to 255.
     */
    init {
        // 50% for opacity is "#80",100% is "#FF"
        val opacity = (watermarkInfo.opacity * 255.0f / 100).roundToInt().coerceIn(0, 255)
        shadowPaint.setARGB(opacity, 0, 0, 0)
        shadowPaint.textAlign = Paint.Align.LEFT
        shadowPaint.textSize = TEXT_SIZE.toFloat()
        shadowPaint.typeface = ResourcesCompat.getFont(TeamsApplication.applicationContext(), R.font.roboto_medium)

        textPaint.setARGB(opacity, 255, 255, 255)
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.textSize = TEXT_SIZE.toFloat()
        textPaint.typeface = ResourcesCompat.getFont(TeamsApplication.applicationContext(), R.font.roboto_medium)
    }

    override fun draw(canvas: Canvas) {
        // maxWidth is the widest line, which sets the column width so blocks in one row do not
        // overlap.
        val maxWidth = displayTextList
            .asSequence()
            .map {
                textPaint.measureText(it)
            }.reduceOrNull(Float::coerceAtLeast)
            ?: // text list is empty, nothing to draw
            return

        val saveCount = canvas.save()
        val w = bounds.width()
        val h = bounds.height()

        canvas.rotate(ROTATE_DEGREE, w / 2f, h / 2f)
        // The diagonal covers the bounds at any rotation; xDraw and yDraw move the origin to the
        // corner of a diagonal-sized square centred on the bounds: w 300 and h 400 give bigLength
        // 500, xDraw -100, yDraw -50.
        val bigLength = sqrt((w * w + h * h).toFloat())
        val xDraw = -(bigLength - w) / 2
        val yDraw = -(bigLength - h) / 2

        // Integer division: when the height holds three or fewer full rows of TEXT_SIZE +
        // ROW_MARGIN, the smaller ROW_MARGIN_4_PIP spacing is used.
        val rowHeight = if (h / (TEXT_SIZE + ROW_MARGIN) > 3) (TEXT_SIZE + ROW_MARGIN) else (TEXT_SIZE + ROW_MARGIN_4_PIP)
        // column width is never zero thanks to COLUMN_MARGIN
        val columnWidth = maxWidth + COLUMN_MARGIN
        // make sure first column will be drawn in bounds
        var startX: Float = -columnWidth + ((bigLength.toInt() - w) / 2) % columnWidth
        // The parity test places startY so that an even-indexed, unshifted row lands exactly on
        // the square's midpoint, keeping the pattern centred on the bounds.
        var startY = if (ceil((bigLength / 2f) / rowHeight) % 2 == 0f) {
            -rowHeight + ((bigLength / 2f) % rowHeight)
        } else {
            (bigLength / 2f) % rowHeight
        }
        val rows = ceil(bigLength / rowHeight).toInt()
        val columns = ceil(bigLength / columnWidth).toInt()
        // Ranges are inclusive and run one past the computed counts, giving spare rows and columns
        // that fill the edges after the half-column shift of odd rows.
        for (row in 0..rows + 1) {
            // use small shift for better display
            val columnShift = if (row % 2 == 0) {
                0.0f
            } else {
                0.5f
            }
            for (column in 0..columns + 1) {
                displayTextList.forEachIndexed { index, text ->
                    val x: Float = xDraw + startX + (column - columnShift) * columnWidth
                    val y = yDraw + startY + row * rowHeight + index * TEXT_SIZE
                    // The shadow is drawn first, offset by SHADOW_OFFSET, so the white text sits
                    // on top of it.
                    canvas.drawText(text, x + SHADOW_OFFSET, y + SHADOW_OFFSET, shadowPaint)
                    canvas.drawText(text, x, y, textPaint)
                }
            }
        }
        canvas.restoreToCount(saveCount)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

}
