/*
 * Shows a vertical gradient bar with a white knob and turns a drag along it into a color. onLayout
 * sizes the bar and builds the gradient from COLORS and LOCATIONS. onTouchEvent maps the touch's y
 * to a 0..1 location, and changeLocation stores it, interpolates a color through colorForLocation
 * and mixColors, and redraws. mixColors also stores its result in currentColor and calls every
 * ColorChanged listener, so any call to colorForLocation notifies listeners.
 */
package com.daltadex.teams.ui.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.daltadex.teams.R
import com.daltadex.teams.util.dp

class ColorPicker @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributes, defStyle) {

    /**
     * Fraction along the bar, 0 at the top and 1 at the bottom; onDraw places the knob from it.
     */
    var location = 0.0f
    val COLORS = intArrayOf(
        getColorFromHexString("#ff0000"),
        getColorFromHexString("#fbff00"),
        getColorFromHexString("#00ff37"),
        getColorFromHexString("#0008ff"),
        getColorFromHexString("#ff00ae"),
        ContextCompat.getColor(context, R.color.black),
        ContextCompat.getColor(context, R.color.gray_50),
        ContextCompat.getColor(context, R.color.gray_60),
        ContextCompat.getColor(context, R.color.white)
    )
    /**
     * Stop positions paired by index with COLORS. Both arrays need the same length and increasing
     * stops so the gradient and colorForLocation's search agree.
     */
    val LOCATIONS = floatArrayOf(
        0.0f,
        0.2f,
        0.4f,
        0.6f,
        0.72f,
        0.88f,
        0.92f,
        0.96f,
        1.0f,
    )

    private val colorPickerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val colorPickerCircleBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()

    init {
        colorPickerCircleBackgroundPaint.color = 0xffffffff.toInt()
    }

    /**
     * Holds the first stop until a touch arrives; after that only mixColors changes it.
     */
    var currentColor = COLORS[0]
    var onColorChangedListeners = ArrayList<ColorChanged>()

    fun getColorFromHexString(colorHexString: String): Int {
        return Color.parseColor(colorHexString)
    }

    private fun mixColors(color1: Int, color2: Int, amount: Float): Int {
        // Mixes linearly per channel, with amount clamped to 0..1. Alpha is always 255, so any
        // input alpha is dropped. toInt truncates, so a channel value of 131.5 becomes 131.
        val mixAmount = amount.coerceAtMost(1.0f).coerceAtLeast(0.0f)
        val a1 = Color.red(color1)
        val a2 = Color.red(color2)
        val b1 = Color.green(color1)
        val b2 = Color.green(color2)
        val c1 = Color.blue(color1)
        val c2 = Color.blue(color2)
        currentColor = Color.argb(
            255,
            (a1 + (a2 - a1) * mixAmount).toInt().coerceAtMost(255),
            (b1 + (b2 - b1) * mixAmount).toInt().coerceAtMost(255),
            (c1 + (c2 - c1) * mixAmount).toInt().coerceAtMost(255),
        )

        onColorChangedListeners.forEach { listener ->
            listener.onColorChanged(currentColor)
        }

        return currentColor
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            // y is measured from the bar's top, then divided by the bar height and clamped, so
            // touches above or below the bar pin the location to 0 or 1.
            val y = ev.y - rectF.top
            when (ev.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    changeLocation(
                        (1f.coerceAtMost(y / rectF.height())).coerceAtLeast(
                            0f
                        )
                    )
                }
                else -> {}
            }
        }
        // Returning true for every event, DOWN included, keeps MOVE events coming to this view.
        return true
    }

    fun colorForLocation(location: Float): Int {
        // Endpoints return early, still updating currentColor and notifying listeners.
        if (location <= 0f) {
            return mixColors(COLORS[0], COLORS[0], 0f)
        } else if (location >= 1) {
            return mixColors(COLORS[COLORS.size - 1], COLORS[COLORS.size - 1], 0f)
        }
        // Finds the first stop above location; because 0 < location < 1 and the last stop is 1.0,
        // one is always found. Example: 0.5 passes 0.2 and 0.4 and stops at 0.6 (index 3); a gap
        // of 0.1 over a span of 0.2 gives koef 0.5, an even mix of COLORS[2] and COLORS[3].
        var i = 1
        var index = -1
        var previousIndex = -1
        while (i < LOCATIONS.size) {
            if (LOCATIONS[i] > location) {
                previousIndex = i - 1
                index = i
                break
            }
            i++
        }

        val prevKoef = LOCATIONS[previousIndex]
        val prevColor = COLORS[previousIndex]
        val nextKoef = LOCATIONS[index]
        val nextColor = COLORS[index]
        val gap = location - prevKoef
        val fullGap = nextKoef - prevKoef
        val koef = gap / fullGap
        return mixColors(prevColor, nextColor, koef)
    }

    fun changeLocation(newLocation: Float) {
        location = newLocation
        val color = colorForLocation(newLocation)
        Color.colorToHSV(color, FloatArray(3))
        invalidate()
    }

    /**
     * The bar spans x 10..20dp, inset 15dp top and bottom. The gradient runs from 15dp to height
     * minus 15dp. Both are recomputed on every layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val height = (bottom - top).toFloat()
        // Start and end x are both 0, so the gradient varies only with y.
        colorPickerPaint.shader =
            LinearGradient(
                0f.dp.toFloat(),
                15f.dp.toFloat(),
                0f,
                height - 15f.dp,
                COLORS,
                LOCATIONS,
                Shader.TileMode.REPEAT
            )

        this.rectF.set(
            10f.dp.toFloat(),
            15f.dp.toFloat(),
            20f.dp.toFloat(),
            height - 15f.dp,
        )
    }

    override fun onDraw(canvas: Canvas) {
        // The knob is an 11dp-radius white circle centred on the bar at the current location, with
        // coordinates truncated to whole pixels.
        canvas.drawRoundRect(rectF, 6f.dp.toFloat(), 6f.dp.toFloat(), colorPickerPaint)
        val y = rectF.top + rectF.height() * location
        canvas.drawCircle(
            rectF.centerX().toInt().toFloat(),
            y.toInt().toFloat(),
            (22f.dp / 2).toFloat(),
            colorPickerCircleBackgroundPaint,
        )
    }

    /**
     * Width and height are given in dp and converted to pixels for the FrameLayout params.
     */
    fun createFrame(width: Int, height: Int): LayoutParams {
        return LayoutParams(width.dp, height.dp)
    }
}
