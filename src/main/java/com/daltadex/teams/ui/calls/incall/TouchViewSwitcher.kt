/*
 * Tracks a single-finger drag from its ACTION_DOWN point and, once the drag is clearly horizontal
 * and fast enough, flips between the two children during the intercept pass. A VelocityTracker is
 * obtained on down, fed on each move, and recycled after a flip, on up or cancel, and on detach.
 * The switch listener learns which side is now shown, and the check listener can block moving to
 * the second child.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher
import com.daltadex.teams.R
import kotlin.math.abs

/**
 * A ViewSwitcher that switches between its two children on a fast horizontal swipe.
 * Swipes are detected in onInterceptTouchEvent(), so touch events still reach the children
 * until a switch happens. Swiping only works while 'canSwitch' is set, and setting
 * 'interceptSwitch' disables it while the first child is shown.
 */
class TouchViewSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewSwitcher(context, attrs) {
    companion object {
        /**
         * Measured in pixels per second, because passing VELOCITY_TIME_UNITS of 1000 ms to
         * computeCurrentVelocity yields per-second speeds.
         */
        private const val MAX_VELOCITY = 2000
        private const val VELOCITY_TIME_UNITS = 1000
    }

    private val slideInAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
    private val slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)

    private var velocityTracker: VelocityTracker? = null
    private var initialX = 0F
    private var initialY = 0F
    private var switchListener: ((Boolean) -> Unit)? = null
    private var checkChildLeftListener: (() -> Boolean)? = null
    private var interceptSwitchEnabled: Boolean = false

    var canSwitch = false

    /**
     * Blocks swiping only while the first child is shown, so with it enabled a swipe back from the
     * second child still works.
     */
    var interceptSwitch: Boolean
        get() = interceptSwitchEnabled && displayedChild == 0
        set(value) {
            interceptSwitchEnabled = value
        }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!canSwitch || interceptSwitch) {
            return super.onInterceptTouchEvent(event)
        }
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Reuses a held tracker after clearing its stale samples, obtaining a new one only
                // when none is held.
                velocityTracker?.clear()
                velocityTracker = velocityTracker ?: VelocityTracker.obtain()
                velocityTracker?.addMovement(event)
                initialX = event.x
                initialY = event.y
                super.onInterceptTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // Ignore for multiple touches.
                if (event.pointerCount > 1) {
                    return super.onInterceptTouchEvent(event)
                }

                velocityTracker?.run {
                    val velocityTrackerPointerId = event.getPointerId(event.actionIndex)
                    addMovement(event)
                    computeCurrentVelocity(VELOCITY_TIME_UNITS)
                    // Horizontal means the x travel from the down point exceeds both twice the y
                    // travel and the slop dimension; e.g. dx 120, dy 40 and a 48 px slop pass,
                    // since 120 > 80 and 120 > 48.
                    val isHorizontal =
                        abs(event.x - initialX) > 2 * abs(event.y - initialY) &&
                            abs(event.x - initialX) >
                            resources.getDimensionPixelSize(R.dimen.audio_only_mode_touch_slop)
                    // From child 0 the x velocity must exceed 2000 px/s, a rightward fling; from
                    // child 1 it must be below -2000 px/s, a leftward one.
                    if (isHorizontal && displayedChild == 0 &&
                        getXVelocity(velocityTrackerPointerId) > MAX_VELOCITY && (
                            checkChildLeftListener?.invoke() ?: true
                            ) // a set listener can veto the switch to the second child
                    ) {
                        showNext()
                        switchListener?.invoke(true)
                        getChildAt(1).startAnimation(slideInAnim)
                        // Returning true takes the gesture from the children, and dropping the
                        // tracker sends later moves of this gesture to the null branch, so no
                        // second flip happens before the next ACTION_DOWN.
                        recycleVelocityTracker()
                        true
                    } else if (isHorizontal && displayedChild == 1 &&
                        getXVelocity(velocityTrackerPointerId) < -MAX_VELOCITY
                    ) {
                        showPrevious()
                        switchListener?.invoke(false)
                        getChildAt(1).startAnimation(slideOutAnim)
                        recycleVelocityTracker()
                        true
                    } else {
                        super.onInterceptTouchEvent(event)
                    }
                } ?: super.onInterceptTouchEvent(event)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                recycleVelocityTracker()
                super.onInterceptTouchEvent(event)
            }
            else -> super.onInterceptTouchEvent(event)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recycleVelocityTracker()
    }

    private fun recycleVelocityTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
    }

    fun setOnSwitchListener(switchListener: (Boolean) -> Unit) {
        this.switchListener = switchListener
    }

    fun selectView(isNext: Boolean) {
        // Switches without animation, listener calls or velocity checks, and does nothing when the
        // requested child is already shown.
        if (isNext && displayedChild == 0) {
            showNext()
        } else if (!isNext && displayedChild == 1) {
            showPrevious()
        }
    }

    fun setCheckChildLeftListener(listener: (() -> Boolean)?) {
        checkChildLeftListener = listener
    }
}
