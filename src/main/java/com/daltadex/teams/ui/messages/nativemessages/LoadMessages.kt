/*
 * Picks how the message list is initialised, then preprocesses it. An invalid root id selects a
 * top-level list. That list opens from the start when the model's initial message id is invalid,
 * and around that message otherwise. A valid root id opens a thread list.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.MessagesListConfig
import com.daltadex.teams.appshared.utils.isInvalidUuid
import java.util.UUID

internal fun loadMessages(
    model: MessagesViewModel,
    rootMessageId: UUID?,
    conversationId: UUID?,
    smsChatId: UUID?,
    messageListConfig: MessagesListConfig,
    recipientId: UUID?,
    isLegacyWebexChat: Boolean
) {
    if (isInvalidUuid(rootMessageId)) { // openSpace
        if (isInvalidUuid(model.initialMessageId)) {
            // On this path, a null conversationId, smsChatId or recipientId throws a
            // NullPointerException at these assertions.
            model.initMessageListToOpenSpace(
                conversationId!!,
                smsChatId!!,
                messageListConfig,
                recipientId!!,
                isLegacyWebexChat
            )
        } else {
            model.messagesListVM.initializeRootListFromMessageId(
                conversationId,
                smsChatId,
                model.initialMessageId!!,
                messageListConfig,
                recipientId
            )
        }
    } else {
        model.messagesListVM.initializeThreadList(
            conversationId,
            rootMessageId!!,
            messageListConfig,
            recipientId
        )
    }
    // Runs after whichever initialisation branch was taken.
    model.preProcessMessageList()
}
