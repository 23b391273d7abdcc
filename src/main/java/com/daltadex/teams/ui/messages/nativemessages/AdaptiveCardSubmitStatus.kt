/*
 * Result of submitting an adaptive card in a given conversation message.
 */
package com.daltadex.teams.ui.messages.nativemessages

import java.util.UUID

data class AdaptiveCardSubmitStatus(
    val conversationId: UUID,
    val messageId: UUID,
    val success: Boolean
)
