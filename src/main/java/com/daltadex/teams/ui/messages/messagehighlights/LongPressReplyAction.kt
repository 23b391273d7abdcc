/*
 * On invoke, calls the reply callback with the conversation, message and highlight ids and the
 * index read from the selected summary item. The Job it returns is dropped.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import java.util.UUID

import kotlinx.coroutines.Job

internal class LongPressReplyAction(
    private val replyClicked: (UUID, UUID, UUID, Int) -> Job,
    private val selectedSummaryItem: MessageHighlightSummaryItem
) : () -> Unit {
    override fun invoke() {
        replyClicked(
            selectedSummaryItem.conversationId,
            selectedSummaryItem.messageId,
            selectedSummaryItem.highlightId,
            selectedSummaryItem.index
        )
    }
}
