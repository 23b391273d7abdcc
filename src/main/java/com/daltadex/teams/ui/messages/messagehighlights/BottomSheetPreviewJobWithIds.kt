/*
 * Ignores the three ids and the index it receives and returns a new active Job; its signature
 * matches the reply callback that LongPressReplyAction takes.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import java.util.UUID

import kotlinx.coroutines.Job

internal object BottomSheetPreviewJobWithIds : (UUID, UUID, UUID, Int) -> Job {
    override fun invoke(
        conversationId: UUID,
        messageId: UUID,
        highlightId: UUID,
        index: Int
    ) = Job()
}
