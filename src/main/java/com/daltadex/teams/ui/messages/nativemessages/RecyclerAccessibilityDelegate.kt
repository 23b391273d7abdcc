/*
 * Accessibility delegate that redirects screen-reader focus when it moves from toolbar views into
 * the message list. Focus then lands on the message the adapter marks to focus on.
 * onRequestSendAccessibilityEvent watches focus events from toolbar views to note that navigation
 * started there. performAccessibilityAction uses up that note the first time focus is requested on
 * the list or one of its laid-out rows. If the target row is not laid out, the requested focus
 * goes ahead unchanged.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

internal class RecyclerAccessibilityDelegate(
    private val messageFragment: MessageFragment,
    private val toolbarContent: ArrayList<View>
) : View.AccessibilityDelegate() {

    /**
     * Non-null while navigation began in the toolbar. This is the delegate's only state, and it is
     * cleared once a redirect is attempted.
     */
    private var lastFocusedViewInToolbar: View? = null

    /**
     * Looks up the adapter's target position among the laid-out rows. For example, target position
     * 40 with only rows 30 to 38 attached gives a null view, so this returns false without moving
     * focus.
     */
    private fun canFocusOnMostRecentMessage(): Boolean {
        val mostRecentMessageAdapterPosition =
            messageFragment.messageAdapter.getMessagePositionToFocusOn()

        val view =
            messageFragment.messageListLayoutManager.findViewByPosition(
                mostRecentMessageAdapterPosition
            )

        if (view != null) {
            // This goes back through this delegate's own performAccessibilityAction. The toolbar
            // record is already cleared, so the call reaches super and does not redirect again.
            performAccessibilityAction(view, ACTION_ACCESSIBILITY_FOCUS, bundleOf())
            return true
        }
        return false
    }

    /**
     * Compares only the layout manager's current direct children, so recycled rows and views
     * nested inside a row do not count.
     */
    private fun isViewInMessageList(view: View): Boolean {
        val layoutManager: LinearLayoutManager = messageFragment.messageListLayoutManager

        for (i in 0 until layoutManager.childCount) {
            if (view == layoutManager.getChildAt(i)) {
                return true
            }
        }
        return false
    }

    private fun isNavigatingFromToolbar(): Boolean = lastFocusedViewInToolbar != null

    override fun onRequestSendAccessibilityEvent(
        host: ViewGroup,
        child: View,
        event: AccessibilityEvent
    ): Boolean {

        // Only the first toolbar view to gain focus is recorded; later toolbar focus leaves the
        // record unchanged.
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            if ((toolbarContent.contains(child)) && lastFocusedViewInToolbar == null) {
                lastFocusedViewInToolbar = child
            }
        }

        // When a toolbar view loses focus after navigation started in the toolbar, the record
        // moves to that view. This keeps it non-null while focus travels within the toolbar.
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED) {
            if (toolbarContent.contains(child) && isNavigatingFromToolbar()) {
                lastFocusedViewInToolbar = child
            }
        }

        return super.onRequestSendAccessibilityEvent(host, child, event)
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {

        if (action == ACTION_ACCESSIBILITY_FOCUS) {
            val hostIsNotInToolbar = !toolbarContent.contains(host)
            val isNavigatingFromToolbar = isNavigatingFromToolbar()

            val hostIsInMessageList = host == messageFragment.binding.messageList ||
                isViewInMessageList(host)

            // All three must hold. Focus moving from the list back into the toolbar, or between
            // list rows with no toolbar record, is left alone.
            if (hostIsNotInToolbar && isNavigatingFromToolbar && hostIsInMessageList) {
                // Cleared before redirecting, so each toolbar exit redirects at most once and the
                // nested call does not loop.
                lastFocusedViewInToolbar = null

                if (canFocusOnMostRecentMessage()) {
                    // Skips super, so the requested view is not focused. The result is false even
                    // though focus moved to the target message.
                    return false
                }
            }
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
