package com.daltadex.teams.ui.calls.incall.embeddedapp.embeddedappfte

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Background of a tip bubble: a rounded rectangle with a shadow and an arrow under its bottom edge
 * that points at the anchor. It installs itself as the background of [view].
 */
class ArrowDrawable(view: View) : Drawable() {
    private val density = view.resources.displayMetrics.density
    private val arrowWidth = 16 * density
    private val arrowHeight = 8 * density
    private val cornerRadius = 8 * density
    private val shadowRadius = 4 * density
    private var arrowOffsetX = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        setShadowLayer(shadowRadius, 0f, 0f, Color.argb(64, 0, 0, 0))
    }
    private val path = Path()

    init {
        view.background = this
    }

    /** Moves the arrow horizontally from the centre of the bubble; 0 keeps it centred. */
    fun setArrowOffsetX(offsetX: Int) {
        arrowOffsetX = offsetX
        invalidateSelf()
    }

    /** Pads [view] so its content stays clear of the shadow and the arrow, then measures again. */
    fun expandShadowAndArrowPadding(view: View) {
        val shadow = shadowRadius.toInt()
        view.setPadding(
            view.paddingLeft + shadow,
            view.paddingTop + shadow,
            view.paddingRight + shadow,
            view.paddingBottom + shadow + arrowHeight.toInt()
        )
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val body = RectF(
            b.left + shadowRadius,
            b.top + shadowRadius,
            b.right - shadowRadius,
            b.bottom - shadowRadius - arrowHeight
        )
        val centerX = body.centerX() + arrowOffsetX
        path.reset()
        path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW)
        path.moveTo(centerX - arrowWidth / 2, body.bottom)
        path.lineTo(centerX, body.bottom + arrowHeight)
        path.lineTo(centerX + arrowWidth / 2, body.bottom)
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
