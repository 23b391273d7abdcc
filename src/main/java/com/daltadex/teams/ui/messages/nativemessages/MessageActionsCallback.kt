/*
 * Declares the actions that message rows ask their host to carry out, such as opening menus,
 * contact cards, meeting screens, recordings and links, playing audio, jumping to a quoted message
 * and expanding threads.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.MessageAckAvatarInfo
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import java.util.UUID

interface MessageActionsCallback {
    /**
     * The tapped row's view holder is passed along with its message item.
     */
    fun openMessageActionMenu(messageItem: MessageItem, baseViewHolder: MessageAdapter.BaseViewHolder)
    fun openInMeetingChat(containerId: UUID, inMeetingChatId: UUID)
    fun openContactCard(contactId: String)
    fun playAudioFile(messageId: UUID)
    fun goToQuoteMessage(conversationId: UUID, messageId: UUID, sourceMessageId: UUID)
    fun openLinkPreview(uriString: String)
    fun openWebexMeetingLink(uriString: String)
    fun openMeetingDetailScreen(meetingId: UUID, eventId: String)
    fun openMeetingRecordings(meetingTitle: String, containerId: UUID, conversationId: UUID)
    fun openMeetingContent(containerId: UUID, conversationId: UUID)
    fun openSpaceLink(conversationId: UUID)
    fun expandThread(messageItem: MessageItem)
    fun openMentionSpaceLink(conversationId: UUID)
    fun processWebexTeamsProtocolAction(uriString: String)
    /**
     * Receives the whole acknowledgement list, not a single entry.
     */
    fun openFullAckList(ackParticipantList: List<MessageAckAvatarInfo>)
}
