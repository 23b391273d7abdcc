package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem

/**
 * Taps and card events raised from inside a message row (links, mentions, reactions, adaptive
 * cards), handled by the row's holder.
 */
interface MessageInteractionEventHandler {
    fun onHyperlinkClick(uriString: String)
    fun onWebexMeetingClick(uriString: String)
    fun onWebexTeamsProtocolClick(uriString: String)
    fun openReactionsMenu()
    fun onMentionsClick(contactId: String)
    fun onMentionSpaceClick(conversationId: String)
    fun onCardSubmitAction()
    fun onCardSubmitStatus(status: AdaptiveCardSubmitStatus)
    fun onCardRenderFailed()
    fun addReaction(messageItem: MessageItem, messageReactionItem: MessageReactionItem)
}
