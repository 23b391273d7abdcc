/*
 * A ViewPager that pages vertically. The X and Y touch coordinates are swapped before the base
 * class sees them, and a page transformer cancels the horizontal slide, moving and fading pages
 * along Y instead. userInteraction is invoked for every touch dispatched to the pager.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class VerticalViewPager : ViewPager {

    var userInteraction: (() -> Unit)? = null

    /**
     * Passing a null context throws because of the !!.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    private fun init() {
        setPageTransformer(true, VerticalPageTransformer())
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        userInteraction?.invoke()
        return super.dispatchTouchEvent(ev)
    }

    private class VerticalPageTransformer : PageTransformer {
        override fun transformPage(view: View, position: Float) {
            view.alpha = when {
                // Pages fade as they move away from the centre: position 0.25 or -0.25 gives alpha
                // 0.75, and anything at or beyond one page away is hidden.
                position in 0f..1f -> 1 - position
                position > -1f && position < 0f -> 1 + position
                else -> 0f
            }
            // The X shift cancels the pager's horizontal page offset, and the Y shift places the
            // page position times its height down.
            view.translationX = view.width * -position
            view.translationY = position * view.height
        }
    }

    /**
     * Swaps the X and Y coordinates of your touch event.
     */
    private fun swapXY(ev: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()
        // Swaps the axes and scales them so the point stays inside the view; in a 1000x2000 view,
        // (250, 1500) becomes (750, 500). The event is changed in place.
        val swappedX = ev.y / height * width
        val swappedY = ev.x / width * height
        ev.setLocation(swappedX, swappedY)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(swapXY(ev)).apply {
            // Swapping a second time restores the original point, because the two scalings cancel
            // out.
            swapXY(ev) // return touch coordinates to original reference frame for any child views
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(swapXY(ev))
    }

    companion object {
        const val MIN_SCALE = 0.75f
    }
}
