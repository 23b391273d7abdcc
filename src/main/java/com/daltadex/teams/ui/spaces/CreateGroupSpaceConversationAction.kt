/*
 * Watches for conversation info and opens the space only when a conversation ID arrives that
 * passes isValidUuid and differs from the starting one.
 */
package com.daltadex.teams.ui.spaces

import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

class CreateGroupSpaceConversationAction(
    private val originalConversationId: UUID,
    private val fragment: CreateSpaceFragment
) : (ConversationInfo) -> Unit {
    override fun invoke(conversationInfo: ConversationInfo) {
        val newConversationId: UUID = conversationInfo.conversationId

        // Does nothing when the ID fails the check or equals the original, so updates about the
        // starting conversation never navigate away.
        if (isValidUuid(newConversationId) && (originalConversationId != newConversationId)) {
             TeamsLogger.debug("CreateSpaceFragment", "Conversation ID changed from '$originalConversationId' to '$newConversationId'")
             fragment.navigateToSpace(conversationInfo.conversationId)
        }
    }
}
