package com.daltadex.teams.ui.messages.nativemessages

/**
 * Sendable when an attachment is pending, the text is non-empty, or a quote is set.
 */
internal fun checkSendable(model: MessagesViewModel): Boolean =
    model.hasAttachmentPending() || !model.liveMessage.value.isNullOrEmpty() || model.liveQuote.value != null
