/*
 * Holds the display text and identifiers for one message highlight summary; the avatar is
 * LiveData, so observers can receive updates after the item is created.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.SignalType
import java.util.UUID

/**
 * Besides display text, it carries messageId, highlightId and index, the same values that
 * ClickedHighlightsEventTracker.registerLastClickedIds takes for tracking reply and react events.
 */
data class MessageHighlightSummaryItem(
    val liveAvatar: LiveData<Avatar>,
    val spaceName: String,
    val contactName: String,
    val contactId: String,
    val timestamp: String,
    val signalLabel: String,
    val signalType: SignalType,
    val otherSignalsCount: Int,
    val message: String,
    val isDirectMessage: Boolean,
    val isRead: Boolean,
    val conversationId: UUID,
    val messageId: UUID,
    val highlightId: UUID,
    val index: Int
)
