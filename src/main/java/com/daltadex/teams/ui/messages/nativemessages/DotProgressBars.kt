package com.daltadex.teams.ui.messages.nativemessages

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.daltadex.teams.util.getDp

/**
 * Three dots that pulse one after another, shown over an avatar while that person is typing.
 */
class DotProgressBars @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = DOT_COLOR }
    private val dotRadius = 2.getDp().toFloat()
    private var phase = 0f
    private var animator: ValueAnimator? = null

    fun startProgress() {
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofFloat(0f, DOT_COUNT.toFloat()).apply {
            duration = CYCLE_MILLIS
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                phase = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopProgress() {
        animator?.cancel()
        animator = null
        phase = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        stopProgress()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = width / (DOT_COUNT + 1f)
        val centerY = height / 2f
        for (i in 0 until DOT_COUNT) {
            // The dot the phase is on is drawn fully opaque, the others faded.
            paint.alpha = if (phase.toInt() == i && animator != null) 255 else FADED_ALPHA
            canvas.drawCircle(step * (i + 1), centerY, dotRadius, paint)
        }
    }

    private companion object {
        const val DOT_COUNT = 3
        const val CYCLE_MILLIS = 900L
        const val FADED_ALPHA = 96
        const val DOT_COLOR = 0xFFFFFFFF.toInt()
    }
}
