package com.daltadex.teams.ui.messages.nativemessages.model

import android.content.Context
import android.view.View
import com.daltadex.scf.commonhead.models.MessageListCollapsedThreadInfo

/**
 * What a collapsed-thread row binds: the thread summary and the context to format it with.
 */
class CollapsedThreadItem(
    val context: Context,
    val collapsedThreadInfo: MessageListCollapsedThreadInfo,
) {
    fun repliesText(): String = collapsedThreadInfo.expandThreadButton.text

    fun lastReplyTime(): String = collapsedThreadInfo.lastReplyTimeLabel

    fun failedToSendText(): String = collapsedThreadInfo.failedToSendMessageLabel

    /** A visibility value: the failure line shows while a reply failed to send. */
    fun failedToSendVisibility(): Int =
        if (collapsedThreadInfo.hasFailedToSendMessage) View.VISIBLE else View.GONE
}
