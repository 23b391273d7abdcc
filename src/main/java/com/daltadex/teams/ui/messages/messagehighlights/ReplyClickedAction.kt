/*
 * Handles Reply on a highlight. It closes the context menu, marks the selected highlight as read,
 * logs three telemetry events, records which highlight was clicked, and then opens the message
 * screen.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import com.daltadex.teams.appshared.utils.NULL_UUID
import java.util.UUID

class ReplyClickedAction(
    private val closeContextMenu: () -> Any,
    private val messageHighlightsViewModel: MessageHighlightsViewModel,
    private val clickedHighlightsEventTracker: ClickedHighlightsEventTracker,
    private val messageId: UUID,
    private val highlightId: UUID,
    private val index: Int,
    private val openMessageFragment: (
        conversationId: UUID,
        messageId: UUID,
        rootMessageId: UUID,
        isThread: Boolean,
    ) -> Unit,
    private val conversationId: UUID,
) {

    operator fun invoke() {
        closeContextMenu()
        messageHighlightsViewModel.markSelectedHighlightAsRead()
        messageHighlightsViewModel.longPressReplyClickedTelemetry()
        messageHighlightsViewModel.highlightReplyClickedTelemetry()
        messageHighlightsViewModel.messageInteractionReplyTelemetry()
        // The message id, highlight id and list index are recorded in the tracker before
        // navigating away.
        clickedHighlightsEventTracker.registerLastClickedIds(messageId, highlightId, index)
        // NULL_UUID and false fill the root message and thread arguments, so the message opens as
        // a non-thread message.
        openMessageFragment(conversationId, messageId, NULL_UUID, false)
    }
}
