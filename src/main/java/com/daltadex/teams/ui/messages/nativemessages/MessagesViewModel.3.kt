package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.FileUploadCheck
import com.daltadex.scf.commonhead.models.LegacyWebexMessageGroupType
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MessageContent
import com.daltadex.scf.commonhead.models.MessageEditSourceType
import com.daltadex.scf.commonhead.models.MessageInput
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.scf.commonhead.models.MessageSendValidationResult
import com.daltadex.scf.commonhead.models.MessageSendValidationResultType
import com.daltadex.scf.commonhead.models.MessagesListConfig
import com.daltadex.scf.commonhead.models.MessagesViewModelConfig
import com.daltadex.scf.commonhead.models.QuoteMessage
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagesList
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.getStagedFileId
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.offsetByUtf8
import com.daltadex.teams.appshared.utils.utf8Offset
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import java.io.File
import java.util.UUID

open class MessagesViewModel : ViewModel(),
    CoroutineScope by MainScope(),
    IMessageInputViewModelCallback,
    IMessagesListCallback,
    IMeetingContentViewModelCallback,
    MediaTransformationListener {
    private val messagesListVM: IMessagesList by inject(IMessagesList::class.java)
    private val messageInputVM: IMessageInputViewModel by inject(IMessageInputViewModel::class.java)
    private val mobileSettingsVM: MobileSettingsViewModel by inject(MobileSettingsViewModel::class.java)

    private val liveDialogMessage = SingleLiveEvent<DialogMessage>()
    private val liveMessageInput: MutableLiveData<MessageInput> = MutableLiveData()
    private val sendTooManyFilesAlert = SingleLiveEvent<StagedFile>()
    private val stagedAttachments = AttachmentSink<String, StagedFile>()
    private val liveMessage = MutableLiveData<String>()
    private val liveMessageInputDraft = MutableLiveData<MessageInput>()

    private var conversationId: UUID = NULL_UUID
    private var rootMessageId: UUID? = null
    private var messageId: UUID? = null
    private var initialMessageId: UUID? = null
    private var isLastMessageSent: Boolean = false
    private var draftToRestore: Draft? = null
    private var smsChatId: UUID = NULL_UUID
    private var recipientId: UUID = NULL_UUID
    private var currentQuotedMessage: QuoteMessage? = null
    private var isDraftRestored: Boolean = false
    private var isReplaceQuote: Boolean = false
    internal var didLoadInitially: Boolean = false

    var lastSeenTime: Long = 0L
        private set

    companion object

    fun loadDraft() {
        val draft = messageInputVM.draft
        draftToRestore = draft
        draft?.let {
            // Only the first stored quote is restored, and only when isReplaceQuote() is false.
            if (it.messageContent.quoteMessages.size > 0 && !isReplaceQuote()) {
                setCurrentQuotedMessage(it.messageContent.quoteMessages[0])
            }
            // Stored mention positions are UTF-8 byte offsets; convert them back to string offsets
            it.messageContent.messageInputMentions.forEach { mention ->
                mention.start = offsetByUtf8(it.messageContent.text, mention.start.toInt()).toLong()
                mention.end = offsetByUtf8(it.messageContent.text, mention.end.toInt()).toLong()
            }
            // postValue lets this run from any thread. Observers receive the value on the main
            // thread.
            liveMessage.postValue(it.messageContent.text)
            liveMessageInputDraft.postValue(messageInputVM.messageInput)
        }
    }

    fun getMessageInputActions(): List<MessageInputAction> {
        // While editing, only mentions are offered, whatever actions the input reports.
        return when (messageInputVM.messageInput.isEditMessageMode) {
            true -> mutableListOf(MessageInputAction.Mention)
            false -> messageInputVM.messageInput.messageInputActions
        }
    }

    fun loadForwardedMessage(forwardMessageItem: ForwardMessageItem) {
        val forwardQuote = createForwardMessage(
            forwardMessageItem.conversationId,
            forwardMessageItem.messageId
        )

        if (forwardQuote.messageToDisplay.isNotEmpty()) {
            setCurrentQuotedMessage(forwardQuote)
            // This flag is set only when the forward produced something to display.
            isReplaceQuote = true
        }
    }

    fun load(
        conversationId: UUID,
        rootMessageId: UUID? = null,
        messageId: UUID? = null,
        smsChatId: UUID = NULL_UUID,
        isLegacyWebexChat: Boolean = false,
        recipientId: UUID = NULL_UUID
    ) {
        // When didLoadInitially is set, later calls change nothing and the first conversation's
        // state stays.
        if (didLoadInitially) {
            return
        }

        // messageId is stored either way, but it becomes the initial message only when it is a
        // valid UUID.
        if (messageId.isValidUuid()) {
            initialMessageId = messageId
        }

        this.conversationId = conversationId
        this.rootMessageId = rootMessageId
        this.messageId = messageId
        this.smsChatId   = smsChatId
        this.recipientId = recipientId

        val messagesViewModelConfig = MessagesViewModelConfig().apply {
            maxNumberOfDisplayedParticipants = 6
            peekMode = false
            legacyGroupType = LegacyWebexMessageGroupType.Everyone
        }

        val messagesListConfig = MessagesListConfig().apply {
            collapseAddRemoveMessages = true
            this.messagesViewModelConfig = messagesViewModelConfig
            fetchBlockSize = 20
            messageProcessingBatchLimit = 100
            initialMessagesLimit = 20
            enabledLastReplyTimeBannerUpdates = false
            enabledReplyToThreadButton = false
            showDateBannersInReplyChain = true
            // The collapse-thread setting is read once, at load time.
            allowCollapseThreads = mobileSettingsVM.isCollapsedThreadAllowed()
        }

        // The list is initialized on the Default dispatcher while the input setup below runs on
        // the calling thread, so neither is guaranteed to finish first.
        launch(Dispatchers.Default) {
            if (rootMessageId == null) {
                initMessageListToOpenSpace(
                    conversationId,
                    smsChatId,
                    messagesListConfig,
                    recipientId,
                    isLegacyWebexChat
                )
            } else {
                messagesListVM.initializeRootList(
                    conversationId,
                    smsChatId,
                    rootMessageId,
                    messagesListConfig,
                    recipientId
                )
            }
        }

        initializeMessageInput(isLegacyWebexChat)
        updateMessageInput()
        updateMeetingContents()
    }

    fun getDraftsToRestore(refresh: Boolean = false): Draft? {
        // With refresh set, the draft is read again and its text and input are reposted.
        if (refresh) {
            loadDraft()
        }
        return draftToRestore
    }

    private val _recordingDaysLiveData = MutableLiveData<List<MeetingContainerInfo>>()
    private fun updateMeetingContents() {
        // This runs on the IO dispatcher of viewModelScope, not the MainScope used by load. Any
        // throw is logged and nothing is posted.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _recordingDaysLiveData.postValue(
                    scfMeetingContentViewModel.meetingContentList.flatMap {
                        it.meetingContainerInfoVector
                    }
                )
            } catch (t: Throwable) {
                CrashlyticsLogUtils.logException(t, "scfMeetingContentViewModel access after onCleared")
            }
        }
    }

    internal fun initMessageListToOpenSpace(
        conversationId: UUID,
        smsChatId: UUID,
        messageListConfig: MessagesListConfig,
        recipientId: UUID,
        isLegacyWebexChat: Boolean = false
    ) {
        // A legacy chat uses its conversation id as the root. Otherwise NULL_UUID opens the whole
        // space.
        val rootMessageId =
            if (isLegacyWebexChat)
                conversationId
            else NULL_UUID

        messagesListVM.initializeRootList(
            conversationId,
            smsChatId,
            rootMessageId,
            messageListConfig,
            recipientId
        )
    }

    override fun onMessageInputViewChanged(messageInput: MessageInput) {
        liveMessageInput.postValue(messageInput)
    }

    override fun onMessageInputFailed(messageTitle: String, message: String) {
        liveDialogMessage.postValue(DialogMessage(messageTitle, message))
    }

    private fun createDraft(messageContent: MessageContent): Draft {
        // Any quotes already on the content are replaced by the single current quote. When none is
        // set, the content keeps its own quotes.
        currentQuotedMessage?.let {
            messageContent.quoteMessages = arrayListOf(it)
        }

        val draft = Draft()
        draft.messageContent = messageContent
        trackPending("CreatingDraftAttachment")
        draft.stagedFiles = stagedAttachments.attachments

        // Mention positions are stored as UTF-8 byte offsets
        draft.messageContent.messageInputMentions.forEach {
            it.start = utf8Offset(messageContent.text, it.start.toInt()).toLong()
            it.end = utf8Offset(messageContent.text, it.end.toInt()).toLong()
        }

        return draft
    }

    open fun send(messageContent: MessageContent, isLegacyWebexChat: Boolean = false): MessageSendValidationResult {
        val isEditMode = isEditMode()
        // Edit mode always goes through sendMessage with LongPress, whatever isLegacyWebexChat
        // says.
        val validationResult = if (isEditMode) {
            messageInputVM.sendMessage(createDraft(messageContent), MessageEditSourceType.LongPress)
        } else {
            val draft = createDraft(messageContent)
            if (isLegacyWebexChat) {
                messageInputVM.sendLegacyWebexMessage(
                    draft,
                    LegacyWebexMessageGroupType.Everyone,
                    conversationId
                )
            } else {
                messageInputVM.sendMessage(draft, MessageEditSourceType.None)
            }
        }

        if (validationResult.validationResult == MessageSendValidationResultType.Success) {
            clearMessageInputUI()
            // After a successful edit, the input is rebuilt so that it leaves edit mode.
            if (isEditMode) {
                initializeMessageInput()
                updateMessageInput()
            }
            isLastMessageSent = true
        } else {
            // On failure the input is kept and the alert is shown. The result is returned in both
            // cases.
            handleMessageValidationResult(validationResult)
        }
        return validationResult
    }

    private fun handleMessageValidationResult(validationResult: MessageSendValidationResult) {
        liveDialogMessage.postValue(
            DialogMessage(
                validationResult.messageAlert.title,
                validationResult.messageAlert.message
            )
        )
    }

    open fun canSendFiles(): Boolean {
        // This is false only when the upload check is DefaultFolderLinkedNotLoggedIn and an
        // attachment is still pending.
        return messageInputVM.messageInput.uploadCheck != FileUploadCheck.DefaultFolderLinkedNotLoggedIn || !hasAttachmentPending()
    }

    open fun canUploadFiles(): Boolean {
        return when (messageInputVM.messageInput.uploadCheck) {
            FileUploadCheck.Rackspace,
            FileUploadCheck.DefaultFolderLinked -> true
            FileUploadCheck.Disabled,
            FileUploadCheck.DefaultFolderLinkedNotLoggedIn,
            FileUploadCheck.LinkFolder,
            FileUploadCheck.DisabledNonDefaultFolderLinked,
            FileUploadCheck.DisabledNonDefaultFolderLinkedCanChange -> false
            else -> throw NoWhenBranchMatchedException()
        }
    }

    open fun fileAttachmentsExceedsLimit(): Boolean {
        // The check is strict, so exactly the maximum number of attachments still passes.
        return stagedAttachments.attachmentCount() > getMaximumFileAttachments()
    }

    fun getMaximumFileAttachments(): Int {
        return try {
            messageInputVM.messageInput.maximumAttachments.toInt()
        } catch (t: Throwable) {
            10
        }
    }

    fun saveDraft(messageContent: MessageContent) {
        // Nothing is saved before a valid conversation has been loaded.
        if (conversationId.isInvalidUuid()) {
            return
        }

        try {
            val draft = createDraft(messageContent)
            messageInputVM.saveDraft(draft)
            // The restored flag and the staged attachments are reset only when saving succeeds.
            // Any throw is logged and the attachments are kept.
            isDraftRestored = false
            resetAttachments()
        } catch (t: Throwable) {
            CrashlyticsLogUtils.logException(t, "messageInputVM.saveDraft() access after onCleared")
        }
    }

    fun addVoiceMemoToStageFile(filePath: String, fileName: String) {
        val stagedFile = StagedFile()
        stagedFile.dataType = StagedFileDataType.VoiceClip
        stagedFile.fileName = fileName
        stagedFile.fileFullPath = filePath
        stagedFile.fileSize = File(filePath).length()
        stagedFile.voiceClipLength = stagedFile.fileSize.toInt()
        stagedFile.stagedFileId = stagedFile.getStagedFileId(conversationId.toString())
        createAttachment(stagedFile)
    }

    fun hasStagedVoiceClip(): Boolean {
        return stagedAttachments.hasAttachmentOfType(StagedFileDataType.VoiceClip)
    }

    private fun isTooManyStagedFiles(toBeAttachedFilesCount: Int = 1): Boolean {
        val restoredFileCount = draftToRestore?.stagedFiles?.size ?: 0
        TeamsLogger.debug(
            "NativeMessage",
            "restored from draft: ${restoredFileCount}, pending attachment count: ${stagedAttachments.attachmentCount()}"
        )

        // The two limits are checked separately, not summed. With a maximum of 10 and 9 files
        // restored from the draft, adding 1 gives 10 > 10, which is allowed. Adding 2 gives 11 and
        // raises the alert.
        val isTooMany =
            (restoredFileCount + toBeAttachedFilesCount) > getMaximumFileAttachments() ||
                    (stagedAttachments.attachmentCount() + toBeAttachedFilesCount) > getMaximumFileAttachments()
        if (isTooMany) {
            // An empty StagedFile is posted only as a signal to show the too-many-files alert.
            sendTooManyFilesAlert.postValue(StagedFile())
        }

        return isTooMany
    }

    fun hasAttachmentPending(): Boolean {
        return stagedAttachments.hasPendingAttachments()
    }

    fun getPendingAttachmentCount(): Int {
        return stagedAttachments.attachmentCount()
    }
}
