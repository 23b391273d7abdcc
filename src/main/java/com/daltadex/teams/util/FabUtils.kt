package com.daltadex.teams.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS
import android.view.accessibility.AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS
import androidx.core.os.bundleOf
import com.daltadex.teams.ui.fabmenu.FloatingActionButton
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import android.content.res.Resources
import kotlin.math.roundToInt

object FabUtils {
    /**
     * Utility method to convert dp to pixel
     *
     * @param resources -- to get the display metrics
     * @param dp        -- The dp value to be coverted
     * @return Converted pixel value
     */
    fun dpToPx(resources: Resources, dp: Float): Int {
        val density = resources.displayMetrics.density
        // Rounds to the nearest pixel, so 3.3 dp at density 3 gives 10 px.
        return (dp * density).roundToInt()
    }

    /**
     * Utility method to change the color of a drawable
     *
     * @param iconDrawable -- The drawable to change color
     * @param newColor     -- The new color data for the drawable
     * @return The drawable with changed color
     */
    fun changeDrawableColor(iconDrawable: Drawable?, newColor: Int): Drawable? {
        // mutate() first so the filter does not tint other drawables sharing the same state. A
        // null drawable is returned as null.
        iconDrawable?.apply {
            mutate()
            colorFilter = PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN)
        }
        return iconDrawable
    }

    /**
     * Animate showing the overlay (when the fab menu opens, it goes from not visible to visible)
     */
    fun animateShowOverlay(view: View?) {
        view?.apply {
            // Starts from fully transparent so the fade always covers 0 to 1. setListener(null)
            // clears the listener left by animateHideOverlay, which would otherwise set GONE when
            // this fade ends.
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(200L)
                .setListener(null)
        }
    }

    /**
     * Animate hiding the overlay (when the fab is closing, the visibility of overlay changes
     * from visible to not visible)
     */
    fun animateHideOverlay(view: View?) {
        view?.apply {
            animate()
                .alpha(0f)
                .setDuration(200L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // GONE is set only after the fade ends, so the overlay stays visible while
                        // it fades.
                        this@apply.visibility = View.GONE
                    }
                })
        }
    }

    /**
     * The color is applied only when the 100 ms animation ends. This listener replaces any
     * listener set before on this view's animator.
     */
    fun animateSetBackground(view: View?, color: Int) {
        view?.apply {
            animate()
                .alpha(1f)
                .setDuration(100L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        this@apply.setBackgroundColor(color)
                    }
                })
        }
    }

    /**
     * Fabmenu related accessibility delegate, used for handling FABMENU accessibility event.
     */
    class FabMenuAccessibilityDelegate(private val fabMenu: FloatingActionMenu) : View.AccessibilityDelegate() {
        /**
         * Only the FloatingActionButton children, in child order. The list is filled once in init,
         * so buttons added later are not tracked.
         */
        private val fabChildrenList: MutableList<FloatingActionButton>
        /**
         * Index of the last focused FAB item, or -1 before any.
         */
        private var indexOfLastFocusedFABView = BUTTON_INDEX_UNAVAILABLE
        /**
         * Decides whether focus leaving the open menu is sent back into it.
         */
        private var lastFocusedViewIsInFABMenu = false

        /**
         * Swap the focus b/w the FAB menu icons
         *
         * @param currentFocusedView the view which has accessibility (a11y) focus.
         */
        private fun focusOnFABMenu(currentFocusedView: View) {
            // Wraps focus around: leaving the first item moves it to the last, and leaving the
            // last moves it to the first. Any other index leaves focus unchanged.
            when (indexOfLastFocusedFABView) {
                ACTION_INDEX_OF_FIRST_FAB_ITEM -> {
                    performAccessibilityAction(currentFocusedView, ACTION_CLEAR_ACCESSIBILITY_FOCUS, bundleOf())
                    performAccessibilityAction(fabChildrenList[fabChildrenList.lastIndex], ACTION_ACCESSIBILITY_FOCUS, bundleOf())
                }
                fabChildrenList.lastIndex -> {
                    performAccessibilityAction(currentFocusedView, ACTION_CLEAR_ACCESSIBILITY_FOCUS, bundleOf())
                    performAccessibilityAction(fabChildrenList[ACTION_INDEX_OF_FIRST_FAB_ITEM], ACTION_ACCESSIBILITY_FOCUS, bundleOf())
                }
            }
        }

        override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
            if (fabMenu.isOpened) {
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    if (fabChildrenList.indexOf(child) != INDEX_WHEN_VIEW_IS_NOT_FOUND) {
                        // The focus is on the fab menu, keep the focused view index.
                        indexOfLastFocusedFABView = fabChildrenList.indexOf(child)
                        lastFocusedViewIsInFABMenu = true
                    } else if (child !is FloatingActionMenu) {
                        // Swap the focus b/w the FAB icons.
                        if (lastFocusedViewIsInFABMenu) {
                            focusOnFABMenu(child)
                            // Drops the focus event of the outside view, because focus was moved
                            // back into the menu.
                            return false
                        }
                    }
                }
            } else {
                // Opening the FAB menu moves the tracked focus to its last item.
                if (child is FloatingActionMenu && event.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    // A click on the closed menu opens it, so focus next leaving the menu wraps to
                    // the first item.
                    indexOfLastFocusedFABView = fabChildrenList.lastIndex
                    lastFocusedViewIsInFABMenu = true
                } else {
                    // Any other event while the menu is closed turns the wrap-around off.
                    lastFocusedViewIsInFABMenu = false
                }
            }
            return super.onRequestSendAccessibilityEvent(host, child, event)
        }

        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            // Swap the focus b/w the FAB icons.
            if (action == ACTION_ACCESSIBILITY_FOCUS
                && fabMenu.indexOfChild(host) == INDEX_WHEN_VIEW_IS_NOT_FOUND
                && lastFocusedViewIsInFABMenu
            ) {
                focusOnFABMenu(host)
                // Reports that focus was not given to the outside view, since it went to a menu
                // item instead.
                return false
            }
            return super.performAccessibilityAction(host, action, args)
        }

        companion object {
            private const val BUTTON_INDEX_UNAVAILABLE = -1
            private const val INDEX_WHEN_VIEW_IS_NOT_FOUND = -1
            private const val ACTION_INDEX_OF_FIRST_FAB_ITEM = 0
        }

        init {
            fabChildrenList = mutableListOf()
            for (i in 0 until fabMenu.childCount) {
                val childView = fabMenu.getChildAt(i)
                if (childView is FloatingActionButton) {
                    fabChildrenList.add(childView)
                }
            }
        }
    }
}
