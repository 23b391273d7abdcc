/*
 * Detects when the soft keyboard closes by watching the layout passes of a view's window, then
 * tells a SoftKeyboardStateListener. The constructor registers this object with the view's
 * ViewTreeObserver. Each pass compares the root view height with the visible frame, and a flag
 * makes only the open-to-closed change notify.
 */
package com.daltadex.teams.util

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver

class SoftKeyboardLayoutListener(private val view: View)
    : ViewTreeObserver.OnGlobalLayoutListener {
    private val rect: Rect
    private val defaultKeyboardHeightDP: Int
    private val estimatedKeyboardDP: Int
    private var isSoftKeyboardOpened = false
    private var softKeyboardStateListener: SoftKeyboardStateListener? = null

    fun addKeyboardStateListener(softKeyboardStateListener: SoftKeyboardStateListener) {
        this.softKeyboardStateListener = softKeyboardStateListener
    }

    /**
     * Forwards stopProximity to the listener, then drops it, so later closes notify nobody.
     */
    fun clear(stopProximity: Boolean) {
        if (softKeyboardStateListener != null) {
            softKeyboardStateListener!!.clear(stopProximity)
        }
        softKeyboardStateListener = null
    }

    override fun onGlobalLayout() {
        // 148 dp converted to pixels, about 407 px at density 2.75. A 2400 px root over a 1400 px
        // visible frame leaves a 1000 px gap, which counts as open.
        val estimatedKeyboardHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, estimatedKeyboardDP.toFloat(), view.resources.displayMetrics).toInt()
        view.getWindowVisibleDisplayFrame(rect)
        val height = view.rootView.height
        val keyboardHeight = height - (rect.bottom - rect.top)
        if (!isSoftKeyboardOpened && keyboardHeight > estimatedKeyboardHeight) {
            isSoftKeyboardOpened = true
        } else if (isSoftKeyboardOpened && keyboardHeight <= estimatedKeyboardHeight) {
            isSoftKeyboardOpened = false
            this.onKeyboardHidden()
        }
    }

    private fun onKeyboardHidden() {
        softKeyboardStateListener?.onSoftKeyboardClosed()
    }

    init {
        rect = Rect()
        defaultKeyboardHeightDP = 100
        estimatedKeyboardDP = defaultKeyboardHeightDP + 48
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
    }
}
