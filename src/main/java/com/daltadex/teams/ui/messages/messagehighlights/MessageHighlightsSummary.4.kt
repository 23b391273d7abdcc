package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.daltadex.scf.commonhead.models.MessageHighlight
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

// Scrollable column with one summary row per message highlight.
@Composable
fun MessageHighlightsList(
    messageHighlights: List<MessageHighlight>,
    onHighlightClicked: (conversationId: UUID, messageId: UUID, feedbackId: UUID, index: Int) -> Unit,
    openContactCard: (personId: String) -> Unit,
    openContextMenu: (targetPixel: Offset) -> Any,
    createSummaryItem: (MessageHighlight, Int) -> MessageHighlightSummaryItem,
    updateSelectedHighlight: (MessageHighlightSummaryItem) -> Unit,
) {
    val scrollState = rememberScrollState()

    Column(modifier = Modifier.verticalScroll(scrollState)) {
        // Each row is keyed by highlightId, so a row's remembered state stays with its highlight
        // when the list is reordered or items are removed.
        messageHighlights.forEachIndexed { index, highlight ->
            key(highlight.highlightId) {
                // The list position goes into the item and is later handed to onHighlightClicked.
                val item = createSummaryItem(highlight, index)
                // This logs every time a row recomposes.
                TeamsLogger.debug(
                    "MessageHighlightsListItem",
                    "isRead ${highlight.convHighlight.isRead}"
                )
                MHSummaryListItem(
                    item.highlightId,
                    item.liveAvatar,
                    item.spaceName,
                    item.contactName,
                    item.contactId,
                    item.timestamp,
                    item.signalLabel,
                    item.signalType,
                    item.message,
                    item.isDirectMessage,
                    item.conversationId,
                    item.messageId,
                    item.index,
                    onHighlightClicked,
                    openContactCard,
                    { targetPixel ->
                        run {
                            // The selected highlight is set before the menu opens, so the menu
                            // acts on this row's item rather than one chosen earlier.
                            updateSelectedHighlight(item)
                            openContextMenu(targetPixel)
                        }
                    },
                )
            }
        }
    }
}
