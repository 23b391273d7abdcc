package com.daltadex.teams.ui.messages.nativemessages

import java.util.UUID

/**
 * A message of a space, named by the space and the message: what the join-space event carries, so
 * the screen can open the space it joined at that message.
 */
data class MessagePacket(
    val conversationId: UUID,
    val messageId: UUID
)
