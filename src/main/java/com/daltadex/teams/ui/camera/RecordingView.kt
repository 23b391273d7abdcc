/*
 * Draws a capture button as two filled rounded rectangles under the image drawable: a fixed outer
 * circle and an inner shape whose bounds, corner radius and colour change. Outside recording mode,
 * a touch switches the inner fill to PHOTO_CAPTURE_COLOR while it is held, and changeColor fades
 * the fill between colour resources. squareToCircle and circleToSquare animate currentLTop,
 * currentRBot and currentRadius and then call invalidate. onDraw copies those values into
 * innerCircleRect, so the inner shape is always square.
 */
package com.daltadex.teams.ui.camera

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.daltadex.teams.R
import com.daltadex.teams.util.getDp
import kotlin.math.abs

class RecordingView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {


    val innerCirclePaint = Paint()
    val outerCirclePaint = Paint()


    var currentLTop: Float = INNER_CIRCLE_LEFT_AND_TOP
    var currentRBot: Float = INNER_CIRCLE_RIGHT_AND_BOTTOM
    var currentRadius: Float = INNER_CIRCLE_RADIUS

    /**
     * These copy the starting inner bounds. outerCircleRect is built from them once and nothing
     * here changes it, so the outer circle keeps its 3dp to 61dp size.
     */
    var bottomLTop = currentLTop
    var bottomRBot = currentRBot
    var bottomRadius = currentRadius

    val innerCircleRect = RectF(currentLTop, currentLTop, currentRBot, currentRBot)
    val outerCircleRect = RectF(bottomLTop, bottomLTop, bottomRBot, bottomRBot)

    /**
     * This seeds both paints. Later colour changes update only innerCirclePaint, so the outer
     * circle keeps its initial colour.
     */
    var paintColor: Int = ContextCompat.getColor(context, DEFAULT_COLOR)

    var isRecordingMode = false

    init {
        innerCirclePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = paintColor
        }
        outerCirclePaint.apply {
            color = paintColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    fun invokePhotoCaptureClicked() {
        updatePaintColor(PHOTO_CAPTURE_COLOR)
    }

    fun invokePhotoCaptureFinish() {
        updatePaintColor(DEFAULT_COLOR)
    }

    /**
     * color is a colour resource id, resolved here to an ARGB value.
     */
    private fun updatePaintColor(color: Int) {
        paintColor = ContextCompat.getColor(context!!, color)
        innerCirclePaint.color = paintColor
        invalidate()
    }

    /**
     * ACTION_DOWN sets the pressed colour, and any other action, such as move, up or cancel,
     * restores the default. The event is still passed on to AppCompatImageView.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN && !isRecordingMode) {
            invokePhotoCaptureClicked()
        } else if (!isRecordingMode) {
            invokePhotoCaptureFinish()
        }
        return super.onTouchEvent(event)
    }

    /**
     * Grows the inner square into a circle. The value runs from 43dp to 61dp over 400 ms, and
     * left/top is 64dp minus it, so the bounds go from 21..43 to 3..61. Meanwhile the radius
     * scales linearly from 0 to 38dp; at 52dp it is 19dp.
     */
    fun squareToCircle(completion: () -> Unit) {
        val animation =
            ValueAnimator.ofFloat(INNER_CIRCLE_DESIRED_ANIMATION_UPDATE_VALUE, INNER_CIRCLE_RIGHT_AND_BOTTOM).apply {
                duration = ANIMATION_DURATION
            }
        val divisor =
            INNER_CIRCLE_RIGHT_AND_BOTTOM - INNER_CIRCLE_DESIRED_ANIMATION_UPDATE_VALUE
        animation.addUpdateListener {
            currentRBot = it.animatedValue as Float
            currentLTop =
                (64f.getDp() - (it.animatedValue as Float))
            val dividend =
                ((it.animatedValue as Float) - INNER_CIRCLE_DESIRED_ANIMATION_UPDATE_VALUE)
            currentRadius = abs(INNER_CIRCLE_RADIUS * (dividend / divisor))
            invalidate()
        }
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                currentRadius = INNER_CIRCLE_RADIUS
                invalidate()
                completion()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animation.start()


    }

    /**
     * from and to are colour resource ids, and ArgbEvaluator blends their ARGB values on each
     * frame. With a duration of 0, the update listener still applies the target colour.
     */
    fun changeColor(from: Int, to: Int, animated: Boolean) {
        val oldColor = ContextCompat.getColor(context, from)
        val newColor = ContextCompat.getColor(context, to)
        val colorAnimation =
            ValueAnimator.ofObject(
                ArgbEvaluator(),
                oldColor,
                newColor
            )
        if (animated) colorAnimation.duration = 200 // milliseconds
        else colorAnimation.duration = 0 // milliseconds

        colorAnimation.addUpdateListener { animator ->
            paintColor = animator.animatedValue as Int
            innerCirclePaint.color = paintColor
            invalidate()
        }
        colorAnimation.start()
    }

    /**
     * Uses the same bounds as squareToCircle in reverse, from 61dp down to 43dp, but the radius is
     * |38dp × (61 − v)/18 − 35dp|. That gives 35dp at the start, 16dp at 52dp, about zero near
     * 44.4dp and 3dp at the end.
     */
    fun circleToSquare(completion: () -> Unit) {
        val animation =
            ValueAnimator.ofFloat(INNER_CIRCLE_RIGHT_AND_BOTTOM, INNER_CIRCLE_DESIRED_ANIMATION_UPDATE_VALUE).apply {
                duration = ANIMATION_DURATION
            }
        val divisor =
            INNER_CIRCLE_RIGHT_AND_BOTTOM - INNER_CIRCLE_DESIRED_ANIMATION_UPDATE_VALUE
        animation.addUpdateListener {
            currentRBot = (it.animatedValue as Float)
            currentLTop =
                (INNER_CIRCLE_RIGHT_AND_BOTTOM - (it.animatedValue as Float) + INNER_CIRCLE_LEFT_AND_TOP)
            val dividend = (INNER_CIRCLE_RIGHT_AND_BOTTOM - (it.animatedValue as Float))
            currentRadius = abs(INNER_CIRCLE_RADIUS * (dividend / divisor) - 35f.getDp())
            invalidate()
        }
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                completion()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animation.start()
    }

    /**
     * The outer shape is drawn first so the inner one covers it, and super.onDraw runs last so the
     * image drawable sits on top of both.
     */
    override fun onDraw(canvas: Canvas) {
        innerCircleRect.left = currentLTop
        innerCircleRect.top = currentLTop
        innerCircleRect.bottom = currentRBot
        innerCircleRect.right = currentRBot
        canvas?.drawRoundRect(outerCircleRect, bottomRadius, bottomRadius, outerCirclePaint)
        canvas?.drawRoundRect(innerCircleRect, currentRadius, currentRadius, innerCirclePaint)

        super.onDraw(canvas)
    }

    companion object {
        private const val ANIMATION_DURATION = 400L

        /**
         * In both animations, left/top plus right/bottom equals 64dp, which keeps the inner shape
         * centred at 32dp.
         */
        private val INNER_CIRCLE_RIGHT_AND_BOTTOM = 61f.getDp()
        private val INNER_CIRCLE_RADIUS = 38f.getDp()
        private val INNER_CIRCLE_LEFT_AND_TOP = 3f.getDp()
        private val INNER_CIRCLE_DESIRED_ANIMATION_UPDATE_VALUE = 43f.getDp()
        private val PHOTO_CAPTURE_COLOR = R.color.gray_20
        private val DEFAULT_COLOR = R.color.gray_05
    }
}
