/*
 * Draws a tap-to-focus indicator: a white ring shrinks around a growing translucent disc, and then
 * both fade out. onTouch is fed raw events from outside. On ACTION_UP it records the tap point,
 * resets the animation state and notifies every registered OnTouch listener. onDraw then advances
 * the animation by elapsed time and invalidates itself until all three animated values settle.
 * Setting ignoreFocus makes the next ACTION_UP get swallowed without drawing or notifying.
 */
package com.daltadex.teams.ui.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.daltadex.teams.util.dp

open class CameraTouchLayer : View {
    /**
     * Any event other than ACTION_UP clears this flag, so it only suppresses an UP that is the
     * very next event onTouch sees.
     */
    var ignoreFocus = false
    private var lastDrawnTime: Long = 0
    /**
     * focusProgress runs from 0 to 1 and both alphas run from 1 to 0. The resting state is 1, 0,
     * 0, in which onDraw draws nothing.
     */
    private var focusProgress = 1.0f
    private var outerAlpha = 0.0f
    private var innerAlpha = 0.0f
    private var cx = 0
    private var cy = 0
    private var onTouchListeners = ArrayList<OnTouch>()
    private val interpolator = DecelerateInterpolator()
    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        outerPaint.color = 0xffffffff.toInt()
        outerPaint.style = Paint.Style.STROKE
        outerPaint.strokeWidth = 2.dp.toFloat()
        innerPaint.color = 0x7fffffff
    }

    constructor(context: Context) : super(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr, 0)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (focusProgress != 1.0f || innerAlpha != 0.0f || outerAlpha != 0.0f) {
            val newTime = System.currentTimeMillis()
            var dt = newTime - lastDrawnTime
            lastDrawnTime = newTime
            // Clamping stops a long pause or a clock jump from skipping the animation. At most 17
            // ms counts per frame, so the 200 ms grow phase takes at least 12 frames.
            if (dt < 0 || dt > 17) {
                dt = 17
            }
            val baseRadius: Int = 30.dp

            outerPaint.alpha = (0xff * interpolator.getInterpolation(outerAlpha)).toInt()
            innerPaint.alpha = (0x7f * interpolator.getInterpolation(innerAlpha)).toInt()
            val scale: Float = interpolator.getInterpolation(focusProgress)
            // The ring radius goes from 60dp at scale 0 down to 30dp at scale 1, while the inner
            // disc grows from 0 to 30dp.
            canvas!!.drawCircle(
                cx.toFloat(),
                cy.toFloat(),
                baseRadius + baseRadius * (1.0f - scale),
                outerPaint
            )
            canvas.drawCircle(cx.toFloat(), cy.toFloat(), baseRadius * scale, innerPaint)

            // The phases run in sequence and only the current one advances: grow over 200 ms, then
            // the inner fade over 150 ms, then the outer fade over 150 ms.
            if (focusProgress < 1.0f) {
                focusProgress += dt / 200f
                if (focusProgress > 1.0f) {
                    focusProgress = 1.0f
                }
                invalidate()
            } else if (innerAlpha != 0.0f) {
                innerAlpha -= dt / 150f
                if (innerAlpha < 0.0f) {
                    innerAlpha = 0.0f
                }
                invalidate()
            } else if (outerAlpha != 0.0f) {
                outerAlpha -= dt / 150f
                if (outerAlpha < 0.0f) {
                    outerAlpha = 0.0f
                }
                invalidate()
            }
        }
    }

    fun onTouch(ev: MotionEvent?): Boolean {
        if (ev == null || ev.action != MotionEvent.ACTION_UP) {
            ignoreFocus = false
            return false
        }
        if (ignoreFocus) {
            ignoreFocus = false
            return true
        }

        val location = intArrayOf(0, 0)
        this.getLocationOnScreen(location)
        // Subtracting this view's screen position from the raw screen coordinates gives view-local
        // coordinates, so the event source need not share this view's coordinate space.
        cx = ev.rawX.toInt() - location[0]
        cy = ev.rawY.toInt() - location[1]

        focusProgress = 0.0f
        lastDrawnTime = System.currentTimeMillis()
        outerAlpha = 1.0f
        innerAlpha = 1.0f

        for (onTouchListener: OnTouch in onTouchListeners) {
            onTouchListener.onTouch(cx, cy)
        }

        invalidate()
        // The return value comes from View.onTouchEvent, not from the focus handling above.
        return super.onTouchEvent(ev)
    }

    fun setTouchListener(onTouchListener: OnTouch) {
        onTouchListeners.add(onTouchListener)
    }
}
