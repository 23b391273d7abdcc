/*
 * Draws a row of five small rounded bars and animates it. animateBegin slides the row from the
 * horizontal middle to its resting spot while bar size and spacing grow; endVoiceClips settles the
 * bar heights, spreads the row leftward, then collapses it back to the middle while fading the
 * view. Animation listeners only change currentCenterX, circleFinalSpacingBetween and
 * circleFinalRadius and call invalidate, and onDraw rebuilds bar geometry through createBars while
 * a begin or end flag is set. Height motion of each bar is driven by VoiceClipAnimator and Bar,
 * and reset returns all shared fields to their starting values.
 */
package com.daltadex.teams.ui.voiceclips

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.daltadex.teams.R
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getDp
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VoiceClipBars @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private var numberOfCircles = 5
    private var barSpacingBetween = getDp(10f)
    private var circleFinalSpacingBetween = getDp(0f)
    private var circleFinalRadius = getDp(0f)
    private var barRadius = getDp(2f)
    private var currentHeight = getDp(4f)
    private var barColor: Int = ContextCompat.getColor(context, R.color.blue_50)
    /**
     * Empty until the first createBars call fills it; later calls reuse the same Bar objects by
     * index.
     */
    private var bars = arrayListOf<Bar>()
    private var paint = Paint()
    internal var viewWidth = UIUtils.getScreenWidth(context)
    internal var currentCenterX = viewWidth / 2f
    /**
     * With the default values this is the half width minus getDp(30), that is 2×10 + 5×2, half of
     * a row of five 4-wide bars with four 10-wide gaps.
     */
    private var startPosition =
        (viewWidth / 2 - (2 * barSpacingBetween) - (4 * (barRadius)) - (barRadius))
    /**
     * Phase one of the end animation slides the row getDp(40) further left of startPosition.
     */
    private var endAnimationStartPosition = startPosition - getDp(40f)
    private var endAnimationMaxBarSpacingBetween = getDp(15f)
    private var animators = HashMap<Int, Animator>()

    // Key under which the horizontal end animation is stored in animators (bar keys are their positions)
    private val horizontalAnimationPosition = 999
    private var voiceClipAnimator: VoiceClipAnimator? = null
    private var hasStartedEndAnimation = false
    private var animationBegin = false
    private var animationEnd = false
    /**
     * Set only by cancelAnimations and left untouched by reset, so after a cancel the delayed
     * horizontal end animation in endVoiceClips is skipped.
     */
    private var hasEndedAnimations = false
    fun reset() {
        // Clearing isAnimating stops the redraw loop in onDraw, and replacing bars below makes the
        // next createBars build fresh bars.
        voiceClipAnimator?.isAnimating = false
        circleFinalRadius = getDp(0f)
        circleFinalSpacingBetween = getDp(0f)
        barRadius = getDp(2f)
        currentHeight = getDp(4f)
        bars.forEach { bar ->
            bar.isAnimating = false
            bar.animator?.cancel()
        }
        bars = ArrayList()
        currentCenterX = viewWidth / 2f
        startPosition = (viewWidth / 2 - (2 * barSpacingBetween) - (4 * (barRadius)) - (barRadius))
        endAnimationStartPosition = startPosition - getDp(40f)
        animationBegin = false
        animationEnd = false
        endAnimationMaxBarSpacingBetween = getDp(15f)
        hasStartedEndAnimation = false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // startPosition and the middle used by the animations are recomputed from this value only
        // on the next reset.
        viewWidth = right
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Bar positions are recomputed only during a begin or end slide; at other times the bars
        // keep their last rects.
        if (animationBegin || animationEnd) {
            createBars()
        }
        canvas?.let {
            paint.color = barColor
            bars.forEach { bar ->
                it.drawRoundRect(
                    bar.rect, barRadius, barRadius,
                    paint,
                )
            }
        }

        // Keeps redrawing every frame while the bar animator runs, so its height changes reach the
        // screen.
        if (voiceClipAnimator?.isAnimating == true) {
            invalidate()
        }
    }

    fun animateBegin() {
        reset()
        alpha = 1f
        // Runs from the middle to startPosition, so bars start at zero size stacked at the center
        // and reach full size and spacing on arrival.
        val animator = ValueAnimator.ofFloat(currentCenterX, startPosition).apply {
            duration = UIUtils.getAnimationDurationAdjustedToScale(context.contentResolver, 150)
            interpolator = LinearInterpolator()
        }
        animationBegin = true
        animator.addUpdateListener { value ->
            (value.animatedValue as Float).let {
                val completionPercent =
                    1 - (abs(it - startPosition) / (viewWidth / 2 - startPosition))
                circleFinalSpacingBetween = (barSpacingBetween * (completionPercent))
                circleFinalRadius = (barRadius * (completionPercent))
                currentCenterX = it
                invalidate()
            }
        }
        animator.apply { start() }
    }

    fun endVoiceClips(lifecycleScope: LifecycleCoroutineScope, completion: () -> Unit) {
        // Stops each bar's own height motion, then tweens any bar not at resting height back to
        // currentHeight.
        bars.forEach { bar ->
            bar.isAnimating = false
            bar.animator?.cancel()
            if (bar.height != currentHeight) {
                val animator = ValueAnimator.ofFloat(bar.height, currentHeight).apply {
                    animators[bar.position] = this
                    duration = UIUtils.getAnimationDurationAdjustedToScale(context.contentResolver, 100)
                    interpolator = AccelerateInterpolator()
                    addUpdateListener { animation ->
                        bar.height = animation.animatedValue as Float
                        bar.setRect()
                        invalidate()
                    }
                }
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animators.remove(bar.position)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                animator.start()
            }
        }
        // The short delay lets the height tweens begin before the row starts moving; a cancel
        // during it prevents the slide.
        lifecycleScope.launch {
            delay(50)
            if (!hasEndedAnimations) {
                endAnimationHorizontal(startPosition, endAnimationStartPosition, true, completion)
            }
        }
    }

    fun startEndAlphaAnimation() {
        val animator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = UIUtils.getAnimationDurationAdjustedToScale(context.contentResolver, 200)
            interpolator = LinearInterpolator()
        }
        animator.addUpdateListener { value ->
            (value.animatedValue as Float).let {
                alpha = it
            }
        }
        animator.apply { start() }
    }

    // Runs in two phases: with callAgain the bars spread out, then a second run collapses them and fades the view
    fun endAnimationHorizontal(
        start: Float,
        end: Float,
        callAgain: Boolean,
        completion: () -> Unit,
    ) {
        animationEnd = true
        // Captured once so phase two shrinks linearly from the values phase one ended with.
        val spacingAtStart = circleFinalSpacingBetween
        val radiusAtStart = circleFinalRadius
        val animator = ValueAnimator.ofFloat(start, end).apply {
            duration = UIUtils.getAnimationDurationAdjustedToScale(context.contentResolver, 150)
            interpolator = LinearInterpolator()
            animators[horizontalAnimationPosition] = this
        }
        animator.addUpdateListener { value ->
            (value.animatedValue as Float).let {
                if (callAgain) {
                    // Here start > end, so the fraction grows from 0 to 1 and spacing goes from
                    // getDp(10) to getDp(25) with the defaults.
                    val completionPercent = 1 - (abs(it - end) / (start - end))
                    circleFinalSpacingBetween =
                        getDp(10f) + (endAnimationMaxBarSpacingBetween * completionPercent)
                } else {
                    // Here the fraction falls from 1 to 0, shrinking spacing and radius to zero as
                    // the row returns to the middle.
                    val completionPercent = 1 - ((it - start) / (end - start))
                    circleFinalSpacingBetween = (spacingAtStart * completionPercent)
                    circleFinalRadius = (radiusAtStart * completionPercent)
                    // The flag makes the fade start once, on the first frame past the halfway
                    // point, not on every later frame.
                    if (completionPercent < 0.5 && !hasStartedEndAnimation) {
                        hasStartedEndAnimation = true
                        startEndAlphaAnimation()
                    }
                }
                currentCenterX = abs(it)
                invalidate()
            }
        }
        // Phase one chains into phase two from wherever the row stopped; phase two resets the view
        // before calling completion.
        animator.doOnEnd {
            if (callAgain) {
                endAnimationHorizontal(
                    currentCenterX,
                    viewWidth / 2f,
                    false,
                    completion
                )
            } else {
                reset()
                completion()
            }
        }
        animator.apply { start() }
    }

    fun createBars() {
        // An empty list means bars must be created; otherwise existing bars are moved and keep
        // their current heights.
        var firstCreation = false
        if (bars.isEmpty()) {
            firstCreation = true
        }
        val startX = currentCenterX
        for (i in 0 until numberOfCircles) {
            // Example: with radius 2 and spacing 10, bar 3 sits at startX + 3 × 14 = startX + 42.
            val x = startX + (i * ((2 * (circleFinalRadius)) + (circleFinalSpacingBetween)))
            val bar = if (firstCreation) Bar() else bars[i]
            bar.position = i
            bar.x = x
            bar.y = measuredHeight / 2f
            if (firstCreation) {
                bar.height = currentHeight
            }
            bar.radius = barRadius
            bar.setRect()
            if (firstCreation) {
                bars.add(bar)
            }
        }
        val animationDuration =
            UIUtils.getAnimationDurationAdjustedToScale(context.contentResolver, BarAnimator.ANIMATIONDURATION)
        // A new VoiceClipAnimator over the same bars is built on every call.
        voiceClipAnimator = VoiceClipAnimator(bars, animationDuration)
        // The begin slide ends exactly on startPosition, so this frame hands control to the bar
        // animator and clears the begin flag.
        if (startX == startPosition && animationBegin) {
            animationBegin = false
            voiceClipAnimator?.animate()
            invalidate()
        }
        // Spacing reaches zero at the end of phase two, which stops further geometry rebuilds.
        if (circleFinalSpacingBetween == 0f && animationEnd) {
            animationEnd = false
        }
    }

    fun cancelAnimations() {
        hasEndedAnimations = true
        // Removing listeners first drops the doOnEnd handlers, so neither the phase chain nor
        // completion runs after a cancel.
        animators.forEach {
            it.value.removeAllListeners()
            it.value.cancel()
        }
    }
}
