package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ChildMessageType
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.MessageEditSourceType
import com.daltadex.scf.commonhead.models.MessageInput
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.scf.commonhead.models.MessageInputConfig
import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.getStagedFileId
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.offsetByUtf8
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.nativemessages.model.NewButtonTracker
import com.daltadex.teams.ui.messages.nativemessages.model.NewMessageCapsuleList
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

open class MessagesViewModel(
) : ViewModel(), CoroutineScope, IMessageInputViewModelCallback, IMessagesListCallback, IMeetingContentViewModelCallback, MediaTransformationListener {

    private var conversationId : UUID? = null
    private val messageInputVM: IMessageInputViewModel
    private var smsChatId: UUID? = NULL_UUID
    private var recipientId: UUID? = NULL_UUID
    private val liveMessageInput: MutableLiveData<MessageInput>

    private var rootMessageId: UUID? = NULL_UUID

    private var draftToRestore: Draft? = null
    private var isLegacyInMeetingChat: Boolean = false
    private var isIMC: Boolean = false

    private val liveMessage: MutableLiveData<String>
    private lateinit var continueDraftReply: (guid: String)-> Unit
    private var messageEditID: UUID? = NULL_UUID
    lateinit var messageRowList: List<MessagesListRow>
    private val noPosition: Int
    lateinit var newMessageCapsuleTracker: NewMessageCapsuleList<NewButtonTracker>
    private val newRepliesCapsuleTracker: LinkedHashSet<NewButtonTracker>

    /**
     * Entry point for edit-message
     */
    fun editMessage(messageItem: MessageItem): Draft {
        // Set before initialize so that isMessageBeingEdited can match this message.
        messageEditID = messageItem.messageId()
        // A valid recipientId selects the longer overload, which also takes the recipient.
        if(recipientId.isInvalidUuid()) messageInputVM.initialize(conversationId ,messageEditID, messageInputConfig, true)
        else messageInputVM.initialize(conversationId ,NULL_UUID, NULL_UUID, messageEditID, messageInputConfig, true, recipientId)

        val editMessageContent = messageInputVM.messageContent

        if (editMessageContent.messageContent.quoteMessages.isNotEmpty()) {
            // Only the first quoted message is carried into the input.
            this.currentQuotedMessage = editMessageContent.messageContent.quoteMessages[0]
        }

        editMessageContent.messageContent.messageInputMentions.apply {
            forEach {
                // Mention offsets are rewritten in place on the loaded content through
                // offsetByUtf8 against its text.
                it.start = offsetByUtf8(editMessageContent.messageContent.text, it.start.toInt())
                it.end = offsetByUtf8(editMessageContent.messageContent.text, it.end.toInt())
            }
        }

        editMessageContent.stagedFiles.forEach {
            it.stagedFileId = it.getStagedFileId(conversationId.toString())
        }

        updateMessageInput()

        return editMessageContent
    }
    fun editMessageCancel() {
        // Telemetry is sent while messageEditID still holds the edited message.
        messageInputVM.sendMessageEditCancelTelemetry(messageEditID, MessageEditSourceType.LongPress)
        currentQuotedMessage = null
        clearDraftIfNeeded()
        initializeMessageInput()
        updateMessageInput()
    }

    // If a draft reply/edit is loaded, clear it
    private fun clearDraftIfNeeded() {
        val childMessageInfo = messageInputVM.getSavedDraftChildMessageInfo(conversationId)
        // Only a draft with a valid rootId, meaning a reply or an edit, is cleared; a plain draft
        // stays.
        if (childMessageInfo.rootId.isValidUuid()) messageInputVM.clearDraft()
    }

    fun initializeMessageInput(isLegacyWebexChat: Boolean = false) {
        val inputConfig = messageInputConfig
        val savedDraftChildMessageInfo = messageInputVM.getSavedDraftChildMessageInfo(conversationId)
        // rootId must be in UUID form, since UUID.fromString throws IllegalArgumentException
        // otherwise.
        val childId = UUID.fromString(savedDraftChildMessageInfo.rootId)

        // Plain input is used only when there is neither a saved reply or edit draft nor a thread
        // root. This path returns before updateMessageInput, so callers such as editMessageCancel
        // post the input themselves.
        if (childId.isInvalidUuid() && rootMessageId.isInvalidUuid()) {
            if (isLegacyWebexChat) {
                messageInputVM.initializeForLegacyWebexChat(conversationId, inputConfig)
            } else if (smsChatId.isInvalidUuid()) {
                // A valid recipientId selects the overload that takes smsChatId and recipientId.
                if(recipientId.isInvalidUuid()) messageInputVM.initialize(conversationId, inputConfig)
                else messageInputVM.initialize(conversationId, smsChatId, NULL_UUID, NULL_UUID, inputConfig, false, recipientId)
            } else {
                messageInputVM.initialize(conversationId, smsChatId, inputConfig)
            }
            return
        }
        // A valid thread root takes priority, and any saved draft child is then left unused.
        if (rootMessageId.isInvalidUuid()) {
            // We continue with draft replies or edits here
            when (savedDraftChildMessageInfo.childType) {
                ChildMessageType.Edit -> {
                    messageEditID = childId
                    initializeDraftEditMessageInput(inputConfig)
                }

                ChildMessageType.Reply -> {
                    if (smsChatId.isInvalidUuid()) {
                        if(recipientId.isInvalidUuid()) messageInputVM.initialize(conversationId, inputConfig)
                        else messageInputVM.initialize(conversationId, smsChatId, NULL_UUID, NULL_UUID,inputConfig, false, recipientId)
                    } else {
                        messageInputVM.initialize(conversationId, smsChatId, inputConfig)
                    }
                    // Reply drafts get the normal input first, and continueDraftReply then
                    // restores the reply; it is lateinit and must be assigned before this branch
                    // runs.
                    continueDraftReply.invoke(childId.toString())
                }
                else -> {}
            }
        } else {
            // We continue with thread replies here
            initializeThreadMessageInput(inputConfig)
        }
        updateMessageInput()
    }

    private fun initializeThreadMessageInput(inputConfig: MessageInputConfig) {
        // rootMessageId is non-null here because callers reach this only after it tested as a
        // valid UUID.
        if(recipientId.isInvalidUuid()) messageInputVM.initialize(conversationId, rootMessageId!!, inputConfig, false)
        else messageInputVM.initialize(conversationId, NULL_UUID, NULL_UUID, rootMessageId!!, inputConfig, false, recipientId)
    }

    private fun initializeDraftEditMessageInput(inputConfig: MessageInputConfig) {
        val draftChildEdit = UUID.fromString(messageInputVM.getSavedDraftChildMessageInfo(conversationId).rootId)
        if(recipientId.isInvalidUuid()) messageInputVM.initialize(conversationId, draftChildEdit, inputConfig, true)
        else messageInputVM.initialize(conversationId, NULL_UUID, NULL_UUID, draftChildEdit, inputConfig, false, recipientId)
    }

    fun isInReplyMode(): Boolean {
        return rootMessageId.isValidUuid()
    }

    fun updateMessageInput() {
        liveMessageInput.postValue(messageInputVM.messageInput)
    }

    private fun enlistSupportedMessageInputActions(): List<MessageInputAction> {
        val allMediaActions = mutableListOf(MessageInputAction.Files, MessageInputAction.Images, MessageInputAction.Camera)
        val regularGroupActions = listOf(MessageInputAction.Giphy, MessageInputAction.Mention)
        allMediaActions.addAll(regularGroupActions)
        allMediaActions.add(MessageInputAction.AiActions)
        val allSupportedActions = allMediaActions.toList()

        // Legacy in-meeting chat has no actions even when isIMC is set; IMC gets only Giphy and
        // Mention; otherwise the order is Files, Images, Camera, Giphy, Mention, AiActions.
        return if(isLegacyInMeetingChat){
            emptyList()
        } else {
            if (isIMC) {
                regularGroupActions
            } else {
                allSupportedActions
            }
        }
    }

    private val messageInputConfig: MessageInputConfig
        get() = MessageInputConfig().also {
            it.supportedActions = enlistSupportedMessageInputActions()
            it.shouldAlwaysEscapeCharacters = true
            it.showFullFilePath = false
        }

    /**
     * Chcek if the messageInput has editMessageMode set or not
     */
    fun isEditMode(): Boolean {
        // postValue delivers asynchronously, so straight after updateMessageInput this may still
        // read the previous MessageInput.
        return liveMessageInput.value?.isEditMessageMode ?: false
    }

    fun isMessageBeingEdited(messageId: UUID): Boolean {
        // messageEditID keeps its last value after an edit, so the live edit-mode flag is checked
        // as well.
        return isEditMode() && messageEditID == messageId
    }

    /**
     * Get a message's index and return noPosition if is has an invalid UUID
     */
    fun getMessagePositionById(messageId: String): Int {
        return getMessagePositionById(messageId.toUuid())
    }

    /**
     * Get a message's index and return noPosition if is has an invalid UUID
     */
    fun getMessagePositionById(messageId: UUID): Int {
        //If the messageId is invalid we return noPosition
        if(messageId.isInvalidUuid()) return noPosition

        messageRowList.forEachIndexed{ index: Int, messagesListRow: MessagesListRow ->
            if (messagesListRow.messageDetails.messageId == messageId) {
                return index
            }
        }

        // Two different misses: an invalid UUID gives noPosition, while a valid id not found in
        // messageRowList gives -1.
        return -1
    }

    fun getIndexFromRecordingId(containerId: String): Int {
        if(containerId.isNotEmpty()) {
            messageRowList.forEachIndexed { index: Int, messagesListRow: MessagesListRow ->
                if (messagesListRow.messageDetails.meetingContainerInfo.containerId == containerId.toUuid()) {
                    return index
                }
            }
        }
        else {
            return noPosition
        }
        // An empty containerId gives noPosition; a non-empty one with no matching row gives -1.
        return -1
    }

    private fun clearMessageInputUI() {
        // remove previously saved draft
        messageInputVM.clearDraft()
        draftToRestore = null

        // clear quoted message
        currentQuotedMessage = null

        clearAttachments()
    }

    fun resetMessageInputForEdit() {
        // clear quoted message
        currentQuotedMessage = null

        clearAttachments()
    }

    fun postLiveMessage(text: String) {
        liveMessage.postValue(text)
    }

    fun getLiveMessage(): LiveData<String> {
        return liveMessage
    }

    /**
     * Collecting names of other users who have sent messages after each new messages banner.
     * @param messageRowList : list of all messages
     */
    fun getNewMessageSenders(messageRowList: List<MessagesListRow>): List<String> {
        val senderSet = mutableListOf<String>()
        //searching for new message banner items
        for (newMessageBannerIndex in messageRowList.indices) {
            if (messageRowList[newMessageBannerIndex].type == MessagesListRowType.NewMessageBanner) {
                //adding senders who have sent messages after the new messages banner
                for (index in newMessageBannerIndex + 1 until messageRowList.size) {
                    if (messageRowList[index].messageDetails.isSelfMessage.not() &&
                        messageRowList[index].messageDetails.contactName.isNotBlank()
                    ) {
                        senderSet.add(messageRowList[index].messageDetails.contactName)
                    }
                }
            }
        }
        return senderSet
    }

    /**
     * Collecting unique names of other users with unread thread replies placed before the first new messages banner,
     * or in the whole list if there is no new messages banner.
     * @param messageRowList : list of all messages
     */
    fun getNewReplySenders(messageRowList: List<MessagesListRow>): List<String> {
        val senderSet = mutableListOf<String>()
        val newMessageBanner = messageRowList.filter {
            it.type == MessagesListRowType.NewMessageBanner
        }
        val threadList = messageRowList.filter {
            it.messageDetails.showUnreadThreadReplyIndicator && it.messageDetails.isSelfMessage.not()
        }.distinctBy {
            it.messageDetails.contactName
        }
        threadList.forEach {
            // With no banner, every unread thread reply counts.
            if (newMessageBanner.isEmpty() || it.key.primary < newMessageBanner[0].key.primary) {
                if (it.messageDetails.contactName.isNotBlank()) {
                    senderSet.add(it.messageDetails.contactName)
                }
            }
        }
        return senderSet
    }

    /**
     * Group the indexes into ranges of consecutive values, each kept as a start index and a count.
     * @param indexes: index list, sorted in place
     */
    fun generateIndexesRange(indexes: ArrayList<Int>): ArrayList<MutablePair> {
        // Sorts the caller's list in place, then records each run of consecutive values as (start,
        // count); for example [5, 3, 4, 9] becomes (3, 3) and (9, 1). A repeated index such as [2,
        // 2] starts a second (2, 1) entry instead of growing the count. Empty input gives an empty
        // list.
        indexes.sort()
        var start = 0
        var end = 0
        val indexRangeList = arrayListOf<MutablePair>()
        if (indexes.size > 0) {
            start = indexes[start]
            end = indexes[end]
            indexRangeList.add(MutablePair(start, 1))
            for (i in 1 until indexes.size) {
                if((end+1) != indexes[i]) {
                    end = indexes[i]
                    indexRangeList.add(MutablePair(end, 1))
                }
                else{
                    end = indexes[i]
                    indexRangeList.last().count = indexRangeList.last().count + 1
                }
            }
        }
        return indexRangeList
    }

    /**
     * Method checks NewButtonTracker button should be visible or not.
     * @param firstVisibleItemPosition : First visible item in RecyclerView.
     * @param lastVisibleItemPosition : Last visible item in RecyclerView.
     * return Null if capsule don't have to be displayed else return the capsule tracker associated to it.
     */
    fun checkNewItemCapsuleVisibility(
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int
    ): NewButtonTracker? {
        val indexRange = IntRange(firstVisibleItemPosition, lastVisibleItemPosition)
        // Unseen reply capsules are checked before the new-message capsule, so a reply capsule
        // wins when both banners are in view; IntRange includes both visible ends.
        newRepliesCapsuleTracker.filter {
            !it.isSeen
        }.forEach {
            var messageId = it.button.messageIdAfterBanner
            // row just above the first message after the banner
            val index = getMessagePositionById(messageId) - 1
            if (indexRange.contains(index)) {
                return it
            }
        }
        val button = newMessageCapsuleTracker.get()
        if (button != null && !button.isSeen) {

            val messageId = button.button.messageIdAfterBanner
            // row just above the first message after the banner
            val index = getMessagePositionById(messageId) - 1
            if (indexRange.contains(index)) {
                return button
            }
        }
        return null
    }

    fun clearNewCapsules() {
        // Both trackers are emptied together so that neither capsule can return a stale button.
        newMessageCapsuleTracker.clear()
        newRepliesCapsuleTracker.clear()
    }

}
