/*
 * Turns a tap into a list-item click that passes the ids and index fixed at construction. The tap
 * offset it receives is never used, so every tap on the item reports the same values.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.ui.geometry.Offset

import java.util.UUID

internal class MHSummaryListItemClickHandler(
    private val onListItemClicked: (UUID, UUID, UUID, Int) -> Unit,
    private val conversationId: UUID,
    private val messageId: UUID,
    private val highlightId: UUID,
    private val index: Int,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onListItemClicked(conversationId, messageId, highlightId, index)
    }
}
