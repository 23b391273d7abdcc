/*
 * Snaps a RecyclerView to an item edge once a scroll comes to rest, then hands control to the
 * optional action. onScrolled keeps the direction of the latest delta. A drag or settle sets a
 * pending flag and fires startScrollCallback, and the idle state reads both to choose a snap. Up
 * and left snaps use smoothScrollBy with a distance-based duration, while down and right snaps aim
 * the inner LinearSmoothScroller at the first visible item. A snap is itself a scroll, so its own
 * idle repeats the check and normally ends in the action.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.util.DisplayMetrics
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.ceil

class ScrollListener(private val context: Context, private val action: ((recyclerView: RecyclerView?) -> Unit)? = null) : RecyclerView.OnScrollListener() {

    enum class ScrollDirection {
        IDLE, UP, DOWN, LEFT, RIGHT
    }

    /**
     * Set by a drag or settle and cleared on the next idle, so an idle with no prior motion goes
     * straight to the action.
     */
    private var needToStartScroll = false
    /**
     * Note that dy > 0 maps to UP and dx > 0 maps to LEFT.
     */
    private var scrollDirection: ScrollDirection = ScrollDirection.IDLE
    var startScrollCallback: (() -> Unit)? = null
    private val smoothScroller = SmoothScroller(context)

    /**
     * Sets the speed for down and right snaps at 250 ms per inch, which is 0.78125 ms per pixel at
     * 320 dpi.
     */
    inner class SmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }
    }

    private fun getSmoothScrollSpeed() = (500f / (context.resources?.displayMetrics?.densityDpi ?: 1))

    /**
     * At 320 dpi the speed is 500 / 320 = 1.5625 ms per pixel, so dx = -64 gives ceil(64 × 1.5625)
     * = 100 ms; the sign is dropped because only distance matters.
     */
    private fun calculateTimeForScrolling(dx: Int): Int {
        return ceil(abs(dx) * getSmoothScrollSpeed()).toInt()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (needToStartScroll) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    val pos = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
                    val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: -1

                    // Snap to an item boundary once the scroll has stopped
                    when (scrollDirection) {
                        ScrollDirection.UP -> {
                            // Maps the adapter position to a child index, so positions 5 and 4
                            // give child 1.
                            val childIndex = pos - firstVisibleItemPosition
                            // Already aligned, no item fully visible (-1) or at the start: hand over to the action
                            if (pos == firstVisibleItemPosition || pos == -1 || !recyclerView.canScrollVertically(-1)) {
                                action?.invoke(recyclerView)
                            } else {
                                // Scrolling by the child's top offset brings its top edge to the
                                // list's top.
                                val dy = recyclerView.getChildAt(childIndex).top
                                recyclerView.smoothScrollBy(0, dy, LinearInterpolator(), calculateTimeForScrolling(dy))
                            }
                        }
                        ScrollDirection.LEFT -> {
                            val childIndex = pos - firstVisibleItemPosition
                            // Already aligned, no item fully visible (-1) or at the start: hand over to the action
                            if (pos == firstVisibleItemPosition || pos == -1 || !recyclerView.canScrollHorizontally(-1)) {
                                action?.invoke(recyclerView)
                            } else {
                                val dx = recyclerView.getChildAt(childIndex).left
                                recyclerView.smoothScrollBy(dx, 0, LinearInterpolator(), calculateTimeForScrolling(dx))
                            }
                        }
                        ScrollDirection.DOWN,
                        ScrollDirection.RIGHT -> {
                            // Otherwise scrolling back to the partly hidden first visible item
                            // reveals it fully.
                            if (pos == firstVisibleItemPosition || firstVisibleItemPosition == -1) {
                                action?.invoke(recyclerView)
                            } else {
                                smoothScroller.targetPosition = firstVisibleItemPosition
                                layoutManager?.startSmoothScroll(smoothScroller)
                            }
                        }
                        else -> {
                            // do nothing
                        }
                    }
                    // Cleared for every direction, including IDLE, where neither a snap nor the
                    // action runs.
                    needToStartScroll = false
                } else {
                    action?.invoke(recyclerView)
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING,
            RecyclerView.SCROLL_STATE_SETTLING -> {
                // A snap's own scroll also arrives here, which re-arms the flag so its idle runs
                // the check again.
                needToStartScroll = true
                startScrollCallback?.invoke()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A vertical delta wins over a horizontal one when both are non-zero.
        scrollDirection = when {
            dy > 0 -> ScrollDirection.UP
            dy < 0 -> ScrollDirection.DOWN
            dx > 0 -> ScrollDirection.LEFT
            dx < 0 -> ScrollDirection.RIGHT
            else -> ScrollDirection.IDLE
        }
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 250f
    }
}
