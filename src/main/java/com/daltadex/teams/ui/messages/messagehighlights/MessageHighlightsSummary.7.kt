package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import java.util.UUID
import kotlinx.coroutines.Job

// Builds the floating context menu for a selected highlight summary item, wiring each menu entry to its action.
@Composable
fun FloatingContextMenuItemsList(
    selectedSummaryItem: MessageHighlightSummaryItem,
    replyClicked: (conversationId: UUID, messageId: UUID, highlightId: UUID, index: Int) -> Job,
    markAsRead: () -> Job,
    sendPositiveFeedback: () -> Job,
    openNegativeFeedbackDialog: () -> Job,
    openHideSpaceDialog: () -> Job,
) {
    // Items are stacked top to bottom in the order they are declared here, so reordering these
    // calls reorders the visible menu.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // All three IDs are UUIDs, so swapped arguments would still compile; keep the order
        // conversationId, messageId, highlightId, index to match the callback's parameters.
        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = {
                replyClicked(
                    selectedSummaryItem.conversationId,
                    selectedSummaryItem.messageId,
                    selectedSummaryItem.highlightId,
                    selectedSummaryItem.index
                )
            }
        ) {
            Text(text = stringResource(id = R.string.reply_text))
        }

        // Each onClick drops the Job its callback returns, so the menu neither waits for nor
        // cancels that work.
        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = {
                sendPositiveFeedback()
            }
        ) {
            Text(text = stringResource(id = R.string.message_highlights_summary_context_menu_this_is_useful_text))
        }

        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = {
                openNegativeFeedbackDialog()
            }
        ) {
            Text(text = stringResource(id = R.string.message_highlights_summary_context_menu_this_is_not_useful_text))
        }

        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = {
                openHideSpaceDialog()
            }
        ) {
            Text(text = stringResource(id = R.string.message_highlights_summary_context_menu_hide_space_text))
        }

        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = {
                markAsRead()
            }
        ) {
            Text(text = stringResource(id = R.string.message_highlights_summary_context_menu_mark_as_read_text))
        }
    }
}
