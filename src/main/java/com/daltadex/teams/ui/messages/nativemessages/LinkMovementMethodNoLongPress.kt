package com.daltadex.teams.ui.messages.nativemessages

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

/**
 * Opens links on a tap only. A press held past the long-press timeout does not open the link, so
 * a long press on a message with links reaches the message's long-click handling instead.
 */
class LinkMovementMethodNoLongPress : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP &&
            event.eventTime - event.downTime >= ViewConfiguration.getLongPressTimeout()
        ) {
            return false
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        private var instance: LinkMovementMethodNoLongPress? = null

        @JvmStatic
        fun getInstance(): LinkMovementMethodNoLongPress =
            instance ?: LinkMovementMethodNoLongPress().also { instance = it }
    }
}
