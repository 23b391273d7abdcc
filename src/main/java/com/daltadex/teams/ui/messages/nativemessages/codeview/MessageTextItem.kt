package com.daltadex.teams.ui.messages.nativemessages.codeview

import android.text.Spanned
import android.view.View
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.util.getDp

/**
 * One text or code segment of a message, bound by the message text and code-view layouts. The
 * listeners are the message row's, so a tap on any segment acts on the whole message.
 */
class MessageTextItem(
    val position: Int,
    val messageText: Spanned,
    val messageClickListener: View.OnClickListener,
    val messageLongClickListener: View.OnLongClickListener,
    val messageContextClickListener: View.OnContextClickListener,
    val messageItem: MessageItem
) {
    /** Segments after the first keep a small gap above them. */
    fun paddingTop(): Int = if (position == 0) 0 else getDp(SEGMENT_GAP_DP)

    fun isFocusable(): Boolean = true

    /** Code blocks scroll sideways inside the message list, never on their own vertically. */
    fun isNestedScrollingEnabled(): Boolean = false

    private companion object {
        const val SEGMENT_GAP_DP = 8
    }
}
