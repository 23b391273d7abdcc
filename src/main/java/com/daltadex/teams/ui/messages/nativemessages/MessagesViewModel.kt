/*
 * Backs a chat screen. In init it registers as the callback of the message-input, messages-list
 * and meeting-content view models, and onCleared unregisters it; it turns their callbacks into
 * LiveData for the UI. Row changes go through submitChanges to BackGroundRowUpdater on a
 * single-thread executor, which merges additions, updates and deletions into a new copy of
 * messageRowList, ordered by the row-key compareTo, and passes the indexes to
 * backGroundRowUpdaterRunBlock. Staged attachments live in an AttachmentSink; they are validated,
 * may be compressed, and are republished through attachmentLiveData after each change. load must
 * run first, because it sets conversationId and the other ids that the input, draft and send paths
 * read.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.app.ActivityManager
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.test.espresso.idling.CountingIdlingResource
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ChildMessageType
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.FileUploadCheck
import com.daltadex.scf.commonhead.models.LegacyWebexMessageGroupType
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageContent
import com.daltadex.scf.commonhead.models.MessageEditSourceType
import com.daltadex.scf.commonhead.models.MessageInput
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.scf.commonhead.models.MessageInputConfig
import com.daltadex.scf.commonhead.models.MessageSendValidationResult
import com.daltadex.scf.commonhead.models.MessageSendValidationResultType
import com.daltadex.scf.commonhead.models.MessagesListConfig
import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.scf.commonhead.models.MessagesListRowChanges
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.scf.commonhead.models.MessagesListThumbnail
import com.daltadex.scf.commonhead.models.MessagesListThumbnailState
import com.daltadex.scf.commonhead.models.MessagesViewModelConfig
import com.daltadex.scf.commonhead.models.NewButton
import com.daltadex.scf.commonhead.models.QuoteMessage
import com.daltadex.scf.commonhead.models.RecordingDay
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagesList
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback
import com.daltadex.scf.commonhead.viewmodels.ITelemetryViewModel
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.CompressionLevel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.SendReducedFileSizeOptions
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.canHaveThumbnail
import com.daltadex.teams.appshared.utils.getAttachmentThumbnail
import com.daltadex.teams.appshared.utils.getCompressedFileUrl
import com.daltadex.teams.appshared.utils.getFileUri
import com.daltadex.teams.appshared.utils.getMediaDimensions
import com.daltadex.teams.appshared.utils.getStagedFileId
import com.daltadex.teams.appshared.utils.getVideoCompressionFormat
import com.daltadex.teams.appshared.utils.isCompressible
import com.daltadex.teams.appshared.utils.isContent
import com.daltadex.teams.appshared.utils.isImage
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.offsetByUtf8
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.appshared.utils.utf8Offset
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.notifications.PushNotificationManager
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.ImageData
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.ImageProgress
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.NativeImageViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.CompressedFileDestination
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.nativemessages.model.MessageUnderEdit
import com.daltadex.teams.ui.messages.nativemessages.model.NewButtonTracker
import com.daltadex.teams.ui.messages.nativemessages.model.NewMessageCapsuleList
import com.daltadex.teams.ui.messages.nativemessages.model.isSame
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.util.AccessibilityUtil
import com.linkedin.android.litr.analytics.TrackTransformationInfo
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject

open class MessagesViewModel(
    val application: Application,
    val messageInputVM: IMessageInputViewModel,
    val messagesListVM: IMessagesList,
    val mobileSettingsVM: MobileSettingsViewModel,
    val telemetryVM: ITelemetryViewModel,
    val coreFramework: CoreFramework,
    val scfMeetingContentViewModel: IMeetingContentViewModel,

    private val uiDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : IMessageInputViewModelCallback, IMessagesListCallback, IMeetingContentViewModelCallback, MediaTransformationListener, ViewModel(), CoroutineScope {
    /**
     * restoreDraftAttachments sets this to true after it puts draft files back into the sink, and
     * saveDraft sets it to false after it stores a new draft.
     */
    var isDraftRestored: Boolean = false

    /**
     * Every assignment, including null, is copied into liveQuote with postValue, so it may be set
     * from any thread, and isSendable observers see the quote appear or disappear a moment later
     * on the main thread.
     */
    var currentQuotedMessage: QuoteMessage? = null
        set(value) {
            field = value
            liveQuote.postValue(value)
        }

    var didAddEmbeddedApp = false

    /**
     * Guards both load and preProcessMessageList; preProcessMessageList sets it to true, and
     * canScrollToMessage sets it back to false so the loaded rows are submitted again.
     */
    var didLoadInitially = false

    var didStartScrolling = false

    // ########
    // fields
    // ########


    private var draftToRestore: Draft? = null

    /**
     * Read only together with isIMC in isSpaceBackedIMC, so it has no effect while isIMC is false.
     */
    private var hasBackingSpace: Boolean = false

    /**
     * Stays null unless setIdlingResource is called; submitChanges increments it once for each
     * change batch it is given, including batches it then drops.
     */
    private var idlingResource: CountingIdlingResource? = null

    /**
     * load sets this only for a valid message id; the add merge in BackGroundRowUpdater then
     * stores that row's index in initialMessageIdLocationTracker.
     */
    var initialMessageId: UUID? = null

    private var isLastMessageSent: Boolean = false

    private var isLegacyInMeetingChat: Boolean = false

    /**
     * Setting it to true resets lastSeenTime to 0, and the next onMessagesListRowsChanged then
     * reads the last-seen time again from messagesListVM.
     */
    var isMarkUnreadCalled: Boolean = false
        set(value) {
            field = value
            if (value) {
                this.lastSeenTime = 0
            }
        }

    @Volatile
    var isRecordingInProgress: Boolean = false

    /**
     * loadForwardedMessage sets this once a forwarded quote with text is shown; loadDraft then
     * keeps that quote instead of taking the draft's first quoted message.
     */
    private var isReplaceQuote: Boolean = false

    var isScrollFromButtonClick = false

    /**
     * 0 means not yet known: onMessagesListRowsChanged fills it from
     * messagesListVM.getLastSeenTime() the next time rows change.
     */
    var lastSeenTime: Long = 0L
        private set

    var loadMethodTime: Long = 0

    private var messageId: UUID? = null

    var nativeImageViewModel: NativeImageViewModel? = null

    /**
     * A valid id here means the input posts thread replies (isInReplyMode); NULL_UUID or null
     * selects plain conversation input in initializeMessageInput.
     */
    private var rootMessageId: UUID? = NULL_UUID

    /**
     * Maps a card key of the form "messageId-contentIndex" to the absolute path of that card's
     * cached bytes; cardThumbnailProcess writes entries, possibly from several threads, hence the
     * concurrent map.
     */
    val cardThumbnailDataMap = ConcurrentHashMap<String, String>()

    /**
     * Keys of card thumbnails that getImageThumbnail was asked for with isCard set;
     * onThumbnailChanged removes a key at the first Available thumbnail and writes the file, so
     * each request is written once.
     */
    private val cardKeyHashSet: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    // ########
    // Public ViewModel Fields
    // ########
    val liveDialogMessage: SingleLiveEvent<DialogMessage> = SingleLiveEvent()

    val stagedECMFileCancelEvent = SingleLiveEvent<Boolean>()

    // ########
    // Meetings Fields
    // ########


    private val recordingContainers: MutableList<MeetingContainerInfo> = mutableListOf()

    /**
     * When true (and legacy in-meeting mode is off), the input offers only Giphy and Mention
     * actions; see enlistSupportedMessageInputActions.
     */
    private var isIMC: Boolean = false

    /**
     * When valid, every messageInputVM.initialize call in this class uses the longer overload that
     * takes recipientId.
     */
    private var recipientId: UUID? = NULL_UUID

    /**
     * null means no pending scroll; NULL_UUID asks for the last row; any other id asks for the row
     * above that message, as computed by newReferencePosition.
     */
    internal var newReferenceId: UUID? = null

    /**
     * Written with postValue from onMessageInputViewChanged and updateMessageInput; isEditMode
     * maps it, and the isEditMode() method reads its current value.
     */
    private val liveMessageInput: MutableLiveData<MessageInput> = MutableLiveData()

    open val messageInput: LiveData<MessageInput>
        get() = liveMessageInput

    private var continueDraftReply: (guid: String)-> Unit = ContinueDraftReplyCallback

    /**
     * Reads messageEditID before it may be reset, so the value emitted when edit mode ends still
     * carries the id of the edited message and the list can redraw that row. Example: editing
     * message X, the input leaves edit mode, this emits (position of X, "X", false) and then sets
     * messageEditID to NULL_UUID. The mapping runs only while isEditMode has an active observer.
     */
    val isEditMode: LiveData<MessageUnderEdit> = liveMessageInput.map { messageInput ->
        val currentMessageEditId = messageEditID
        if (!messageInput.isEditMessageMode) {
            messageEditID = NULL_UUID
        }
        MessageUnderEdit(getMessagePositionById(currentMessageEditId ?: NULL_UUID), currentMessageEditId.toString(), messageInput.isEditMessageMode)
    }

    private var compressionTypeSelectionDialog: SingleLiveEvent<StagedFile> = SingleLiveEvent()

    /**
     * Posted with an empty StagedFile as a plain signal whenever isTooManyStagedFiles finds the
     * limit exceeded.
     */
    val sendTooManyFilesAlert: SingleLiveEvent<StagedFile> = SingleLiveEvent()

    /**
     * The capacity is read once, at construction, from messageInputVM through
     * getMaximumFileAttachments, which falls back to 10 if that read throws.
     */
    private val stagedAttachments: AttachmentSink<String, StagedFile> = AttachmentSink(getMaximumFileAttachments())

    /**
     * Carries the sink's whole map after each change; notifyAttachmentChange sets it with
     * setValue.
     */
    val attachmentLiveData: SingleLiveEvent<LinkedHashMap<String, StagedFile>> = SingleLiveEvent()

    /**
     * Stays UNSPECIFIED until checkForCompression stores a level for a compressible attachment.
     */
    private var currentCompressionLevelSelected: CompressionLevel = CompressionLevel.UNSPECIFIED

    /**
     * Receives the invalidFilesAlert whenever messageInputVM.validateFiles rejects a file in
     * addAttachment or validateFilesToStage.
     */
    val stagedFileValidationFailed: MutableLiveData<MessageAlert> = MutableLiveData()

    /**
     * Current text of the input box; loadDraft and postLiveMessage post to it, and it is one of
     * the three sources of isSendable.
     */
    internal val liveMessage = MutableLiveData<String>()

    /**
     * loadDraft posts messageInputVM.messageInput here after a draft is read, so the UI can refill
     * the input from it.
     */
    val liveMessageInputDraft: MutableLiveData<MessageInput> = MutableLiveData()

    private val _recordingDaysLiveData = MutableLiveData<List<MeetingContainerInfo>>(emptyList())

    val recordingDaysLiveData: LiveData<List<MeetingContainerInfo>> = _recordingDaysLiveData

    val liveQuote = MutableLiveData<QuoteMessage>()

    /**
     * Stays NULL_UUID until load; saveDraft does nothing while it is invalid, and attachment ids
     * and quotes are built from it.
     */
    private var conversationId: UUID = NULL_UUID

    /**
     * A valid id switches input initialization to the SMS overload, and ackConversation then
     * dismisses the notification keyed by this id.
     */
    private var smsChatId: UUID? = NULL_UUID

    /**
     * Set by editMessage or by resuming an Edit draft; the isEditMode mapping resets it to
     * NULL_UUID once the input leaves edit mode.
     */
    private var messageEditID: UUID? = NULL_UUID

    /**
     * Set on the main thread by onThumbnailChanged for every thumbnail update of a valid message,
     * carrying the conversation, message id and content index.
     */
    var messageListImageLiveData: SingleLiveEvent<ImageData> = SingleLiveEvent()

    /**
     * Live data to FULL SIZE messages list image progress
     */
    private var messageListImageProgress: SingleLiveEvent<ImageProgress> = SingleLiveEvent<ImageProgress>()

    /**
     * Holds one callback per (messageId, contentIndex); onThumbnailChanged runs the matching
     * callback with each thumbnail update until it is removed.
     */
    private val videoThumbnailMap = VideoThumbnailMap()

    /**
     * BackGroundRowUpdater treats this as the old list and builds a new list from it;
     * getMessagePositionById, getIndexFromRecordingId and newReferencePosition look up positions
     * in it.
     */
    var messageRowList: List<MessagesListRow> = emptyList()
        internal set

    // ########
    // Messages List Fields
    // ########
    private val noPosition = -1

    var firstLoad: Boolean = true

    /**
     * onMessageListRowDeleted resets this to noPosition, together with lastPosition, when the
     * saved row can no longer be found after deletions.
     */
    var onPausePosition: Int = noPosition

    /**
     * Index of the row the user was last at; BackGroundRowUpdater finds that row again after each
     * merge and moves this to its new index.
     */
    var lastPosition: Int = noPosition

    var lastPositionOffset: Int = noPosition

    var lastScrolledPosition: Int = noPosition

    /**
     * Index of initialMessageId in the newest merged list, written during the add merge the first
     * time that row is appended.
     */
    var initialMessageIdLocationTracker: Int = noPosition

    /**
     * Set by canScrollToMessage and cleared by invalidateScrollToMessagePosition;
     * shouldScrollToMessage also needs scrollToMessageIdPosition to be found.
     */
    var scrollToMessageId: UUID = NULL_UUID
        private set

    /**
     * Filled during the add merge by fetchScrollToPositionIfNeeded while it still equals
     * noPosition and scrollToMessageId is valid.
     */
    var scrollToMessageIdPosition: Int = noPosition
        private set

    /**
     * One thread runs all row merges, so each BackGroundRowUpdater works on the list that the
     * previous one produced, in submission order. onCleared shuts it down; submitChanges creates a
     * new one only while the old one is shut down but not yet terminated.
     */
    var singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    var singleLiveEventRowsUpdated: SingleLiveEvent<RowChangeIndexes> = SingleLiveEvent()

    internal var newMessageCapsuleTracker =
        NewMessageCapsuleList<NewButtonTracker>()

    /**
     * Insertion order matters: triggerShowNewReplyCapsule only looks at first(), and
     * dismissNewReplyCapsule appends a replacement tracker at the end, so the next capsule moves
     * to the front.
     */
    private val newRepliesCapsuleTracker: LinkedHashSet<NewButtonTracker> = LinkedHashSet()

    private val _onNewReplyButtonFound: MutableLiveData<NewButtonTracker> = MutableLiveData()

    val onNewReplyButtonFound: LiveData<NewButtonTracker> = _onNewReplyButtonFound

    internal val _onNewMessageButtonFound: MutableLiveData<NewButtonTracker> = MutableLiveData()

    val onNewMessageButtonFound: LiveData<NewButtonTracker> = _onNewMessageButtonFound

    /**
     * The first list holds new-message senders and the second holds thread-reply senders; they are
     * posted for accessibility announcements after a merge.
     */
    var newIncomingMessagesSenders: MutableLiveData<Pair<List<String>, List<String>>> = MutableLiveData()

    /**
     * Parent of every coroutine started through this class's own launch; cancelling
     * coroutineContext in onCleared cancels them. Coroutines started on viewModelScope are not
     * children of this job.
     */
    private val viewModelJob: CompletableJob = Job()

    // ########
    // Lifecycle functions / Initialization
    // ########


    init {
        // Registers as callback with all three collaborators at construction; these calls are
        // paired with the unregister calls in onCleared.
        messageInputVM.register(this)
        messagesListVM.register(this)
        scfMeetingContentViewModel.register(this)
    }

    val shouldScrollToNewReference: Boolean
        get() = newReferenceId != null

    // Row just above the new reference message; the last row when the reference is the null UUID
    val newReferencePosition: Int
        get() {
            val referenceId = newReferenceId
            // Example: with rows [A, B, C] and newReferenceId equal to C's message id,
            // indexOfFirst gives 2 and the result is 1, the row above C.
            return when {
                referenceId == null -> noPosition
                referenceId != NULL_UUID ->
                    messageRowList.indexOfFirst { it.messageDetails.messageId == newReferenceId } - 1
                else -> messageRowList.lastIndex
            }
        }

    /**
     * True only when there is a valid target id and the merge has already found its row.
     */
    val shouldScrollToMessage: Boolean
        get() = isValidUuid(scrollToMessageId) && scrollToMessageIdPosition != noPosition

    companion object {
        private const val ANIMATION_IN_PROGRESS_DELAY = 30L

        private const val FETCH_BLOCK_SIZE = 20

        private const val IMAGE_TARGET_HEIGHT = 1024

        private const val IMAGE_TARGET_WIDTH = 1280

        private const val INITIAL_DISPLAY_LIMIT = 15

        private const val MESSAGE_POST_DELAYED = 500L

        private const val MESSAGE_PROCESSING_BATCH_LIMIT = 100

        private const val MESSAGE_RECORDING_IN_PROGRESS_DELAY = 500L

        private const val SAMPLING_SIZE_MEDIUM = 2

        private const val SAMPLING_SIZE_SMALL = 4

        private val VIDEO_THUMBNAIL_SIZE = Size(512, 384)

        private const val LOG_TAG = "NativeMessage"

        const val TAG = "NativeMessage"
    }

    /**
     * A plain launch runs on uiDispatcher as a child of viewModelJob; launch(ioDispatcher) or
     * launch(Dispatchers.Default) replaces only the dispatcher and keeps the parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = uiDispatcher + viewModelJob

    /**
     * Coroutines are cancelled and the executor is shut down before messagesListVM is shut down
     * and the callbacks are unregistered. shutdownNow interrupts a BackGroundRowUpdater that is
     * sleeping in its recording wait, and once the executor has terminated, submitChanges drops
     * later change batches.
     */
    override fun onCleared() {
        coroutineContext.cancel()
        singleThreadExecutor.shutdownNow()
        messagesListVM.shutdown()
        messageInputVM.unregister()
        messagesListVM.unregister()
        scfMeetingContentViewModel.unregister()
    }

    /**
     * The ack runs on ioDispatcher. Android cancels a notification by its int id, which here is
     * the hash of the id's string form for SMS chats and UUID.hashCode of the conversation id
     * otherwise; the two hashes differ for the same UUID.
     */
    fun ackConversation() {
        TeamsLogger.debug("NativeMessage", "Acking conversation ")
        this.launch(ioDispatcher) { messagesListVM.ackConversation() }
        if (isValidUuid(smsChatId)) {
            // Dismiss the SMS notification.
            PushNotificationManager.dismissNotificationForNotificationId(application.applicationContext, smsChatId.toString().hashCode())
        } else if (isValidUuid(conversationId)) {
            // Dismiss the notification.
            PushNotificationManager.dismissNotificationForNotificationId(application.applicationContext, conversationId.hashCode())
        }
    }

    /**
     * Walks backwards from the end and returns the last row of type Message, skipping banners and
     * other row types; returns null for an empty list or one without messages.
     */
    private fun getLastMessage(): MessagesListRow? {
        with(messageRowList.listIterator(messageRowList.size)) {
            while (hasPrevious()) {
                with(previous()) {
                    if (type == MessagesListRowType.Message) return this
                }
            }
        }
        return null
    }

    fun setIsInMeetingChat(isIMC: Boolean) {
        this.isIMC = isIMC
    }

    fun setLegacyInMeetingChat(isLegacyInMeetingChat: Boolean) {
        this.isLegacyInMeetingChat = isLegacyInMeetingChat
    }

    fun setHasBackingSpace(hasBackingSpace: Boolean) {
        this.hasBackingSpace = hasBackingSpace
    }

    fun isSpaceBackedIMC(): Boolean {
        return isIMC && hasBackingSpace
    }

    /**
     * Example: message "abc" with contentIndex 2 gives "abc-2"; the same string is the file name
     * in the card folder and the key in cardThumbnailDataMap.
     */
    fun generateCardKey(messageId: String, contentIndex: Long): String {
        return "$messageId-$contentIndex"
    }

    fun checkUpdatesForOneToOneConversation() {
       messageInputVM.checkUpdatesForOneToOneConversation()
    }

    fun fetchMeetingContainer(containerId: UUID) {
        scfMeetingContentViewModel.fetchMeetingContainer(containerId)
    }

    fun getTotalRecordingsDurationMinutes(containerId: UUID): Long {
        return scfMeetingContentViewModel.getTotalRecordingsDurationMinutes(containerId)
    }

    /**
     * Gets the path to the folder where card files are cached
     */
    fun getCardFolderPath(): String {
        val folderPath = TeamsApplication.applicationContext().cacheDir
        val cardFolder = File(folderPath, "Cards")
        // The returned path always ends with "/", so callers append a card key directly; if mkdir
        // fails, card files go straight into the cache directory.
        return if (!cardFolder.exists()) {
            if (cardFolder.mkdir()) cardFolder.absolutePath + "/" else (TeamsApplication.applicationContext().cacheDir.absolutePath) + "/"
        } else
            cardFolder.absolutePath + "/"
    }

    // Method to call when we want to scroll to a particular message, use this method if there is a need to try and find
    // the message in the currently loaded messages first.
    fun canScrollToMessage(messageId: UUID) : Boolean {
        if (requestToScrollToMessage(messageId)) {
            return true
        }
        // no messages found locally so we need to start fetching messages
        this.didLoadInitially = false
        this.scrollToMessageId = messageId
        launch(Dispatchers.Default) {
            preProcessMessageList()
        }
        return false
    }

    fun invalidateScrollToMessagePosition(){
        scrollToMessageId = NULL_UUID
        scrollToMessageIdPosition = noPosition
    }

    fun invalidateNewReferencePosition(){
        newReferenceId = null
    }

    private fun shouldFetchScrollToMessagePosition(): Boolean =
        isValidUuid(scrollToMessageId) && scrollToMessageIdPosition == noPosition

    // Looks up the position of scrollToMessageId in the list while it is valid and
    // its position hasn't been obtained yet
    private fun fetchScrollToPositionIfNeeded(messageList: ArrayList<MessagesListRow>) {
        // Once the position is found, later merges leave it unchanged until
        // invalidateScrollToMessagePosition clears both fields.
        if (shouldFetchScrollToMessagePosition()) {
            this.scrollToMessageIdPosition =
                messageList.indexOfFirst { it.messageDetails.messageId == scrollToMessageId }
        }
    }

    /*
    * Method to delete the cached card files of a message; the card folder is deleted
    * if it held no files.
    *
    * @param messageId: The message ID of the card
    *
    * */
    fun deleteCardImageDownloadedFile(messageId: String) {
        val folder = File(getCardFolderPath())
        var isEmpty = false
        val files = folder.listFiles()
        if (files != null) {
            for (currentFile in files) {
                currentFile?.let {
                    // A substring match on the path, so every key "messageId-N" written by
                    // cardThumbnailProcess for any content index of the message is deleted.
                    if (it.absolutePath.contains(messageId)) {
                        val status = it.delete()
                        TeamsLogger.debug(
                            "NativeMessage", "deleteCardImageDownloadedFile " +
                                    "message: $messageId contains currentFile : $currentFile" +
                                    "status : $status"
                        )
                    }
                }

            }

            // files was listed before the deletions above, so the folder is removed only when the
            // listing found it empty; File.delete does not remove a folder that still has entries.
            isEmpty = if (files.isEmpty()) {
                true
            } else {
                false
            }
        }

        if (isEmpty) {
            folder.delete()
        }
    }

    /**
     * Synchronized so two thumbnail callbacks for the same key cannot both create and write the
     * file. The buffer's remaining bytes are consumed, which moves its position. If the file
     * already exists, nothing is written and only the map entry is set. If the write fails, the
     * partial file is deleted and the exception is rethrown before the map is updated.
     */
    @Synchronized fun cardThumbnailProcess(incomingByteBuffer: ByteBuffer, messageId: String, contentIndex: Long){
        val cardKey = generateCardKey(messageId, contentIndex)
        val cardPath = getCardFolderPath() + cardKey
        val zipFile = File(cardPath)
        TeamsLogger.debug("NativeMessage", "cardThumbnailProcess filepath: $cardPath")
        if (!FileUtils.fileExists(zipFile)) {
            TeamsLogger.debug("NativeMessage", "cardThumbnailProcess writing file")
            zipFile.createNewFile()
            val bytes = ByteArray(incomingByteBuffer.remaining())
            incomingByteBuffer.get(bytes)
            val fosFile = FileOutputStream(zipFile)
            try {
                fosFile.write(bytes)
            } catch (e: Exception) {
                fosFile.close()
                zipFile.delete()
                throw e
            }
            fosFile.close()
        }
        // Maps the card key to the path of the cached file.
        cardThumbnailDataMap[cardKey] = cardPath
    }

    fun getImageThumbnail(messageId: UUID, contentIndex: Long,
                                   isCard: Boolean = false
    ): MessagesListThumbnail {
        // The card key is registered before the fetch, so an Available thumbnail reported to
        // onThumbnailChanged, including the direct call below, gets its bytes written to the card
        // folder.
        if (isCard) {
            val messageKey = messageId.toString()
            val cardKey =  generateCardKey(messageKey, contentIndex)
            cardKeyHashSet.add(cardKey)
        }
        val thumbnail = getThumbnail(messageId, contentIndex)
        // The current thumbnail state is reported to the observers at once through
        // onThumbnailChanged, instead of only when messagesListVM later sends its own callback.
        onThumbnailChanged(messageId, contentIndex, thumbnail)
        return thumbnail
    }

    fun getThumbnail(messageId: UUID, contentIndex: Long): MessagesListThumbnail {
        return messagesListVM.getImageThumbnail(messageId, contentIndex)
    }

    /**
     * Each call builds a new MediatorLiveData, so every observer should keep one instance. It is
     * true when attachments are pending, the text is not empty, or a quote is set, and it is
     * recomputed whenever any of the three sources changes.
     */
    fun isSendable(): LiveData<Boolean> {
        fun isSendable() : Boolean {
            return hasAttachmentPending() || !liveMessage.value.isNullOrEmpty() || liveQuote.value != null
        }

        val isSendable = MediatorLiveData<Boolean>()

        isSendable.addSource(attachmentLiveData) { isSendable.value = isSendable() }
        isSendable.addSource(liveMessage) { isSendable.value = isSendable() }
        isSendable.addSource(liveQuote) { isSendable.value = isSendable() }
        return isSendable
    }

    fun createQuoteMessage(messageId: UUID): QuoteMessage {
        return createQuoteMessage(conversationId, messageId)
    }

    /**
     * Wraps the conversation id in a RenderedEntity of type Conversation, the form messageInputVM
     * expects when it builds the quote.
     */
    private fun createQuoteMessage(conversationId: UUID?, messageId: UUID): QuoteMessage {
        val entity = RenderedEntity()
        entity.id = conversationId
        entity.type = RenderedEntityType.Conversation
        return messageInputVM.createQuoteMessage(entity, messageId)
    }

    private fun createForwardMessage(conversationId: UUID?, messageId: UUID): QuoteMessage {
        val entity = RenderedEntity()
        entity.id = conversationId
        entity.type = RenderedEntityType.Conversation
        return messageInputVM.createForwardMessage(entity, messageId)
    }

    fun isAutoVoiceClipEnabled(): Boolean {
        return messageInputVM.getMessageInput().isVoiceClipAutoSendEnabled
    }

    fun isVoiceClipEnabled(): Boolean {
        return messageInputVM.getMessageInput().isVoiceClipEnabled
    }

    fun sendVoiceClipCancel(length: Int) {
        // The cancel report runs on Dispatchers.Default so the caller's thread is not blocked by
        // messageInputVM.
        viewModelScope.launch(Dispatchers.Default) {
            messageInputVM.didCancelVoiceClip(length)
        }

    }

    fun isReplaceQuote() : Boolean {
        return isReplaceQuote
    }

    /**
     * Caches the draft for getDraftsToRestore, even when it is null. Mention offsets are converted
     * in place on the draft's own objects, and text and input are sent with postValue, so
     * observers see them later on the main thread.
     */
    fun loadDraft() {
        val draft = messageInputVM.draft
        draftToRestore = draft
        draft?.let {
            if (it.messageContent.quoteMessages.size > 0 && !isReplaceQuote()) {
                currentQuotedMessage = it.messageContent.quoteMessages[0]
            }
            // Stored mention positions are UTF-8 byte offsets; convert them back to string offsets
            it.messageContent.messageInputMentions.forEach { mention ->
                mention.start = it.messageContent.text.offsetByUtf8(mention.start.toInt()).toLong()
                mention.end = it.messageContent.text.offsetByUtf8(mention.end.toInt()).toLong()
            }
            liveMessage.postValue(it.messageContent.text)
            liveMessageInputDraft.postValue(messageInputVM.messageInput)
        }
    }

    fun getMessageInputActions(): List<MessageInputAction> {
        // While a message is being edited, only mentions are offered, whatever the input's usual
        // action list holds.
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

        // A forward quote with no text to display is dropped, and both the current quote and
        // isReplaceQuote stay as they were.
        if (forwardQuote.messageToDisplay.isNotEmpty()) {
            currentQuotedMessage = forwardQuote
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
        // After preProcessMessageList has set didLoadInitially, further load calls do nothing, so
        // the ids from the first load stay in effect.
        if (didLoadInitially) {
            return
        }

        // Only a valid id becomes the initial target; otherwise initialMessageId keeps its earlier
        // value.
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
            allowCollapseThreads = mobileSettingsVM.isCollapsedThreadAllowed()
        }

        // List loading runs on Dispatchers.Default, while input initialization below runs at once
        // on the caller's thread, so the input is ready before rows arrive.
        launch(Dispatchers.Default) {
            loadMessages(this@MessagesViewModel, rootMessageId, conversationId, smsChatId, messagesListConfig, recipientId, isLegacyWebexChat)
        }

        initializeMessageInput(isLegacyWebexChat)
        updateMessageInput()
        updateMeetingContents()
    }

    /**
     * Without refresh, this returns the draft cached by the last loadDraft, which is null until
     * loadDraft has run.
     */
    fun getDraftsToRestore(refresh: Boolean = false): Draft? {
        if (refresh) {
            loadDraft()
        }
        return draftToRestore
    }

    private fun updateMeetingContents() {
        // Flattens the containers of every meeting content entry into one list. The Throwable
        // catch covers access to scfMeetingContentViewModel after the view model is cleared.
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
        // Legacy chats use the conversation id itself as the root id; all other chats open the
        // root list with NULL_UUID.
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
        // Posted so that the callback may come from any thread; the isEditMode mapping and the
        // isEditMode() method follow this value.
        liveMessageInput.postValue(messageInput)
    }

    override fun onMessageInputFailed(messageTitle: String, message: String) {
        liveDialogMessage.postValue(DialogMessage(messageTitle, message))
    }

    /**
     * Changes the given messageContent in place: quoteMessages is replaced only when a quote is
     * set, and mention offsets are rewritten. Example: for the text "é@Bob", a mention starting at
     * string index 1 is stored as 2, because "é" takes two UTF-8 bytes.
     */
    private fun createDraft(messageContent: MessageContent): Draft {
        currentQuotedMessage?.let {
            messageContent.quoteMessages = arrayListOf(it)
        }

        val draft = Draft()
        draft.messageContent = messageContent
        trackPending("CreatingDraftAttachment")
        draft.stagedFiles = stagedAttachments.getAttachments()

        // Mention positions are stored as UTF-8 byte offsets
        draft.messageContent.messageInputMentions.forEach {
            it.start = messageContent.text.utf8Offset(it.start.toInt()).toLong()
            it.end = messageContent.text.utf8Offset(it.end.toInt()).toLong()
        }

        return draft
    }

    open fun send(messageContent: MessageContent, isLegacyWebexChat: Boolean = false): MessageSendValidationResult {
        // Edit mode is read before sending, because sending may post a new MessageInput. Edits
        // always go through sendMessage with the LongPress source, even in legacy chats.
        val isEditMode = isEditMode()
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

        // On success the draft, quote and attachments are cleared; after an edit the input is
        // initialized again so it leaves edit mode. On failure the alert is shown as a dialog and
        // the input is kept.
        if (validationResult.validationResult == MessageSendValidationResultType.Success) {
            clearMessageInputUI()
            if (isEditMode) {
                initializeMessageInput()
                updateMessageInput()
            }
            isLastMessageSent = true
        } else {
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
        // False only when the upload check is DefaultFolderLinkedNotLoggedIn and attachments are
        // pending; with that check and no attachments, sending is still allowed.
        return messageInputVM.messageInput.uploadCheck != FileUploadCheck.DefaultFolderLinkedNotLoggedIn || !hasAttachmentPending()
    }

    open fun canUploadFiles(): Boolean {
        // Only Rackspace and DefaultFolderLinked allow uploads; any FileUploadCheck value not
        // listed here reaches the else branch and throws NoWhenBranchMatchedException.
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
        // A strict comparison: with a limit of 10, exactly 10 staged files is not over the limit.
        return stagedAttachments.attachmentCount() > getMaximumFileAttachments()
    }

    fun getMaximumFileAttachments(): Int {
        return try {
            messageInputVM.messageInput.maximumAttachments.toInt()
        } catch (t: Throwable) {
            10
        }
    }

    /**
     * Does nothing until load has set a valid conversation. After saving it empties the sink
     * through resetAttachments, which does not notify attachmentLiveData.
     */
    fun saveDraft(messageContent: MessageContent) {
        if (conversationId.isInvalidUuid()) {
            return
        }

        try {
            val draft = createDraft(messageContent)
            messageInputVM.saveDraft(draft)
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
        // The id is derived from the conversation id, and the file then goes through
        // createAttachment, so the count limit, validation and duplicate check apply.
        stagedFile.stagedFileId = stagedFile.getStagedFileId(conversationId.toString())
        createAttachment(stagedFile)
    }

    fun hasStagedVoiceClip(): Boolean {
        return stagedAttachments.hasAttachmentOfType(StagedFileDataType.VoiceClip)
    }

    /**
     * Two separate checks, either of which is enough: restored draft files plus new files, and
     * staged files plus new files. Example: with a limit of 10 and 9 staged files, adding 2 gives
     * 11 > 10, so the alert is posted and true is returned.
     */
    private fun isTooManyStagedFiles(toBeAttachedFilesCount: Int = 1): Boolean {
        val restoredFileCount = draftToRestore?.stagedFiles?.size ?: 0
        TeamsLogger.debug(
            "NativeMessage",
            "restored from draft: ${restoredFileCount}, pending attachment count: ${stagedAttachments.attachmentCount()}"
        )

        val isTooMany =
            (restoredFileCount + toBeAttachedFilesCount) > getMaximumFileAttachments() ||
                    (stagedAttachments.attachmentCount() + toBeAttachedFilesCount) > getMaximumFileAttachments()
        if (isTooMany) {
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

    private fun showCompressionOptionDialog(attachment: StagedFile) {
        // Uses setValue, so this must run on the main thread; the attachment waits uncompressed
        // until a level is chosen elsewhere.
        compressionTypeSelectionDialog.value = attachment
    }

    private fun setCurrentCompressionLevelSelection(compressionLevel: CompressionLevel) {
        currentCompressionLevelSelected = compressionLevel
    }

    /**
     * Once a level is stored, it is applied to every later compressible attachment without reading
     * the settings again. The NEVER setting and the ALWAYS setting with a concrete level both
     * store the settings level and compress. ASK, and ALWAYS with UNSPECIFIED, show the dialog and
     * store nothing.
     */
    private fun checkForCompression(attachment: StagedFile) {
        if (!attachment.isCompressible) return
        if (currentCompressionLevelSelected != CompressionLevel.UNSPECIFIED) {
            compressAttachment(attachment, currentCompressionLevelSelected)
        } else {
            val shouldAskCompressionOption = mobileSettingsVM.shouldAskCompressionOption
            when (shouldAskCompressionOption.askCompressionOption) {
                SendReducedFileSizeOptions.NEVER -> {
                    val compLevel = shouldAskCompressionOption.compressionLevel
                    setCurrentCompressionLevelSelection(compLevel)
                    compressAttachment(attachment, compLevel)
                }
                SendReducedFileSizeOptions.ASK -> {
                    showCompressionOptionDialog(attachment)
                }
                SendReducedFileSizeOptions.ALWAYS -> {
                    when (shouldAskCompressionOption.compressionLevel) {
                        CompressionLevel.SMALL,
                        CompressionLevel.MEDIUM,
                        CompressionLevel.ACTUAL_SIZE -> {
                            setCurrentCompressionLevelSelection(shouldAskCompressionOption.compressionLevel)
                            compressAttachment(attachment, shouldAskCompressionOption.compressionLevel)
                        }
                        CompressionLevel.UNSPECIFIED -> {
                            showCompressionOptionDialog(attachment)
                        }
                    }
                }
            }
        }
    }

    private fun assembleAttachment(uri: Uri) {
        val attachment = StagedFile()
        attachment.fileName = getFileNameFromUri(uri)
        attachment.dataType = StagedFileDataType.File
        // Content URIs are resolved through FileUtils.getFilePathFromContentResolver using the
        // display name; other URIs use their raw path, or an empty string when the URI has none.
        val filePath = if (uri.isContent()) {
            FileUtils.getFilePathFromContentResolver(application, uri.toString(), attachment.fileName)
        } else {
            uri.path ?: ""
        }
        attachment.fileFullPath = filePath
        attachment.stagedFileId = attachment.getStagedFileId(conversationId.toString())
        attachment.canHaveThumbnail = attachment.canHaveThumbnail()
        // Thumbnails are built only for files that canHaveThumbnail accepts; the compressible flag
        // is stored before addAttachment so that checkForCompression can read it.
        if (attachment.canHaveThumbnail) {
            attachment.thumbnailImage = attachment.getAttachmentThumbnail()
        }
        attachment.isCompressible = attachment.isCompressible()
        addAttachment(attachment)
    }

    /**
     * Entry for adding an attachment
     */
    open fun createAttachment(item: Any) {
        // canCreateAttachment checks the count limit for the whole batch before any file is added,
        // so a list either fits in full or is rejected with the too-many alert.
        if (canCreateAttachment(item)) {
            when {
                item is Uri -> {
                    assembleAttachment(item)
                }
                item is StagedFile -> {
                    addAttachment(item)
                }
                item is List<*> -> {
                    if (item.all { it is Uri }) {
                        val uriList = item.filterIsInstance<Uri>()
                        uriList.forEach { assembleAttachment(it) }
                    } else if (item.all { it is StagedFile }) {
                        val stagedFiles = item.filterIsInstance<StagedFile>()
                        stagedFiles.forEach { addAttachment(it) }
                    } else {
                        handleAttachmentSchemaError(item)
                    }
                }
                else -> {
                    handleAttachmentSchemaError(item)
                }
            }
        }
    }

    /**
     * An empty list passes the Uri test, because all is true for no elements, so it is checked
     * with a count of 0 and createAttachment then adds nothing. Mixed lists and other types report
     * a schema error and return false.
     */
    private fun canCreateAttachment(item: Any): Boolean {
        when {
            item is Uri || item is StagedFile -> {
                return !isTooManyStagedFiles()
            }
            item is List<*> -> {
                if (item.all { it is Uri }) {
                    val uriList = item.filterIsInstance<Uri>()
                    return !isTooManyStagedFiles(uriList.size)
                } else if (item.all { it is StagedFile }) {
                    val stagedFileList = item.filterIsInstance<StagedFile>()
                    return !isTooManyStagedFiles(stagedFileList.size)
                } else {
                    handleAttachmentSchemaError(item)
                }
            }
            else -> {
                handleAttachmentSchemaError(item)
            }
        }
        return false
    }

    private fun handleAttachmentSchemaError(item: Any) {
        // The user gets a short toast, and the same message goes to the log, the crash log and
        // UcfAssert.
        Toaster.showShort(application, R.string.file_attachments_error)
        val exceptionString = "Unsupported attachment scheme type: ${item.javaClass.simpleName}"
        val exception = IllegalArgumentException(exceptionString)
        TeamsLogger.info(LOG_TAG, exceptionString)
        CrashlyticsLogUtils.logException(exception, exceptionString)
        UcfAssert.record(exception, exceptionString)
    }

    private fun addAttachment(attachment: StagedFile) {
        trackPending("AddingAttachment")
        val file = stagedAttachments.getAttachment(attachment.stagedFileId)
        // A file whose stagedFileId is already staged is ignored, so picking the same file twice
        // keeps one copy.
        if (attachment.stagedFileId == file?.stagedFileId) return

        // Validate files and only add if they pass validation
        val validation = messageInputVM.validateFiles(listOf(attachment))
        // Validation is done one file at a time; a rejected file is not staged, and its alert is
        // posted to stagedFileValidationFailed.
        if (validation.invalidFilesAlert.messageAlertType != MessageAlertType.None) {
            TeamsLogger.info("FileProcess", "One or more files failed validation: " + validation.invalidFilesAlert.title)
            stagedFileValidationFailed.postValue(validation.invalidFilesAlert)
            return
        }

        // The UI is notified before compression starts, so the file shows before any progress.
        // Failures while storing or compressing are logged and recorded, not thrown.
        kotlin.runCatching {
            stagedAttachments.putAttachment(attachment.stagedFileId, attachment)
            notifyAttachmentChange()
            checkForCompression(attachment)
        }.onFailure {
            TeamsLogger.info(LOG_TAG, "An error occurred while restoring draft attachment")
            CrashlyticsLogUtils.logException(it, "An error occurred while restoring draft attachment")
            UcfAssert.record(Exception("An error occurred while restoring draft attachment", it.cause), " Exception in trying to get lastPosition")
        }

    }

    private fun trackPending(event: String) {
        TeamsLogger.debug(LOG_TAG, "$event: ${stagedAttachments.attachmentCount()}")
    }

    fun compressAttachment(attachment: StagedFile, compressionLevel: CompressionLevel) {
        // ACTUAL_SIZE means send the original file. Images are compressed on an IO coroutine;
        // every other compressible file goes to the video transformer.
        if (compressionLevel == CompressionLevel.ACTUAL_SIZE)
            return
        val isAttachmentImage = attachment.isImage()
        if (isAttachmentImage) {
            viewModelScope.launch(Dispatchers.IO) {
                compressImage(attachment, compressionLevel)
            }
        } else {
            compressVideo(attachment, compressionLevel)
        }
    }

    private suspend fun compressImage(attachment: StagedFile, compressionLevel: CompressionLevel) {
        val stagedFileId = attachment.stagedFileId
        this@MessagesViewModel.onImageResizeStarted(stagedFileId)

        // The compressed path is stored before the attempt; onCompleted later makes it the file to
        // send, while failure and cancellation paths clear it.
        attachment.compressedFileFullPath = attachment.getCompressedFileUrl(application)

        kotlin.runCatching {
            val mediaDimen = attachment.fileFullPath.getMediaDimensions()
            // Width, height and quality are all divided by the level's factor. Example: a
            // 4000x3000 photo at a factor of 2 targets 2000x1500 at quality 50.
            val compressedWidth = mediaDimen.mediaWidth / compressionLevel.compressionFactor
            val compressedHeight = mediaDimen.mediaHeight / compressionLevel.compressionFactor
            val qualityValue = 100 / compressionLevel.compressionFactor
            val compressedDest = CompressedFileDestination(attachment.compressedFileFullPath)

            Compressor.compress(TeamsApplication.applicationContext(), File(attachment.fileFullPath)) {
                resolution(compressedWidth, compressedHeight)
                quality(qualityValue)
                constraint(compressedDest)
            }
        }.onSuccess {
            // Success and failure are both routed through the resize callbacks, which move to the
            // main thread and reuse the same handlers as video compression.
            this@MessagesViewModel.onImageResizeCompleted(stagedFileId)
        }.onFailure {
            CrashlyticsLogUtils.logExceptionMessage("File compression count exceeds the amount of files, compression count has been recovered.")
            Toaster.showShort(TeamsApplication.applicationContext(), R.string.file_attachment_compression_failed_image)
            this@MessagesViewModel.onImageResizeFailed(stagedFileId)
        }
    }

    private fun compressVideo(attachment: StagedFile, compressionLevel: CompressionLevel) {
        kotlin.runCatching {
            val stagedFileId = attachment.stagedFileId
            // onStarted runs directly on the caller's thread before the transform begins;
            // runCatching covers only failures while starting the transform. Later progress,
            // completion and errors arrive through this object's listener methods.
            this@MessagesViewModel.onStarted(stagedFileId)

            attachment.compressedFileFullPath = attachment.getCompressedFileUrl(application)
            val transformer = TeamsApplication.getInstance().transformer

            transformer.transform(
                    attachment.stagedFileId,
                    attachment.getFileUri(),
                    attachment.compressedFileFullPath,
                    attachment.getVideoCompressionFormat(compressionLevel),
                    null,
                    this@MessagesViewModel, null
            )
        }.onFailure{
            Toaster.showShort(TeamsApplication.applicationContext(), R.string.file_attachment_compression_failed_video)
            TeamsLogger.error("FileProcess", message = "Instantiating media transformation failed.")
        }
    }

    override fun onImageResizeStarted(id: String) {
        // Moves to the main thread, so onStarted and its setValue in notifyAttachmentChange run
        // there for images.
        viewModelScope.launch(Dispatchers.Main) {
            TeamsLogger.info("FileProcess", "image resizing started")
            onStarted(id)
        }
    }

    override fun onImageResizeCompleted(id: String) {
        viewModelScope.launch(Dispatchers.Main) {
            TeamsLogger.info("FileProcess", "image resizing completed")
            onCompleted(id, null)
        }
    }

    override fun onImageResizeFailed(id: String) {
        viewModelScope.launch(Dispatchers.Main) {
            TeamsLogger.info("FileProcess", "image resizing failed")
            onError(id, null, null)
        }
    }

    /**
     * Progress 1 marks the attachment as in progress, and every start, including a retry,
     * increments compressionRetryCount.
     */
    override fun onStarted(stagedFileId: String) {
        TeamsLogger.info("FileProcess", "compression process started")
        val attachment = stagedAttachments.getAttachment(stagedFileId)
        attachment?.let {
            it.isCompressionCompleted = false
            it.compressionProgress = 1
            it.compressionRetryCount++
        }
        notifyAttachmentChange()
    }

    override fun onProgress(stagedFileId: String, progress: Float) {
        // Updates are published only in steps of at least 15 points. Example: stored progress 1, a
        // call at 0.10 gives 10 and a difference of 9, so nothing is posted; 0.16 gives 16, which
        // is stored and posted.
        val progressPercent = (progress * 100).toInt()
        val attachment = stagedAttachments.getAttachment(stagedFileId)
        attachment?.let {
            if (progressPercent - it.compressionProgress >= 15) {
                it.compressionProgress = progressPercent
                TeamsLogger.info("FileProcess", "compression progress posted: $progressPercent")
                notifyAttachmentChange()
            }
        }
    }

    override fun onCompleted(stagedFileId: String, trackTransformationInfos: List<TrackTransformationInfo>?) {
        TeamsLogger.info("FileProcess", "compression completed")
        val attachment = stagedAttachments.getAttachment(stagedFileId)
        attachment?.let {
            // The compressed path replaces fileFullPath, so the draft and the send use the
            // compressed file from now on.
            it.fileFullPath = it.compressedFileFullPath
            it.isCompressionCompleted = true
            it.compressionProgress = 100
        }
        notifyAttachmentChange()
    }

    /**
     * Cancellation and errors reset the attachment the same way: progress 0, no compressed path,
     * and fileFullPath still pointing at the original.
     */
    override fun onCancelled(stagedFileId: String, trackTransformationInfos: List<TrackTransformationInfo>?) {
        TeamsLogger.info("FileProcess", "compression cancelled")
        val attachment = stagedAttachments.getAttachment(stagedFileId)
        attachment?.let {
            it.isCompressionCompleted = false
            it.compressionProgress = 0
            it.compressedFileFullPath = Strings.empty()
        }
        notifyAttachmentChange()
    }

    override fun onError(stagedFileId: String, cause: Throwable?, trackTransformationInfos: List<TrackTransformationInfo>?) {
        TeamsLogger.error("FileProcess", cause, "compression failed")
        val attachment = stagedAttachments.getAttachment(stagedFileId)
        attachment?.let {
            it.isCompressionCompleted = false
            it.compressionProgress = 0
            it.compressedFileFullPath = Strings.empty()
        }
        notifyAttachmentChange()
    }

    /**
     * Files whose id is already staged are skipped. Unlike addAttachment, there is no count check
     * or validation here; after restoring, the stored draft is cleared through messageInputVM.
     */
    fun restoreDraftAttachments(draftAttachments: List<StagedFile>) {
        try {
            trackPending("RestoringAttachment")
            // check for draft
            if (draftAttachments.isNullOrEmpty().not()) {
                draftAttachments.forEach {
                    val stagedFileId = it.stagedFileId
                    if (!stagedAttachments.hasAttachment(stagedFileId)) {
                        stagedAttachments.putAttachment(stagedFileId, it)
                    }
                }
                notifyAttachmentChange()
                isDraftRestored = true
                messageInputVM.clearDraft()
            }
        } catch (e: Throwable) {
            TeamsLogger.error("FileProcess", e, "An error occurred while restoring draft attachment")
        }
    }

    private fun getMemoryInfo(): ActivityManager.MemoryInfo {
        val activityManager = application.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memInfo)
        return memInfo
    }

    /**
     * Uses setValue, so callers must be on the main thread; the map published is the sink's
     * allAttachments.
     */
    private fun notifyAttachmentChange() {
        attachmentLiveData.value = stagedAttachments.allAttachments
    }

    fun removeAttachment(attachment: StagedFile) {
        try {
            val stagedFileId = attachment.stagedFileId
            stagedAttachments.removeAttachment(stagedFileId)
            notifyAttachmentChange()
        } catch (throwable: Throwable) {
            TeamsLogger.error("FileProcess", throwable, "Removing staged attachments failed")
        }
    }

    fun clearAttachments() {
        // Unlike resetAttachments, this also publishes the now empty map so that the UI and
        // isSendable update.
        resetAttachments()
        notifyAttachmentChange()
    }

    private fun resetAttachments() {
        stagedAttachments.clearAttachments()
    }

    private fun getFileNameFromUri(url: Uri): String {
        // Virtual files get their base name plus ".pdf". file: URIs use the last path segment, and
        // the !! throws when there is none. content: URIs use the display name. Other URIs use the
        // last segment or an empty string.
        return if (FileUtils.isVirtualFile(application, url)) {
            "${getBasename(url)}.pdf"
        } else if (ContentResolver.SCHEME_FILE == url.scheme) {
            url.lastPathSegment!!
        } else if (ContentResolver.SCHEME_CONTENT == url.scheme) {
            getBasename(url)
        } else {
            url.lastPathSegment ?: ""
        }
    }

    private fun getBasename(url: Uri): String {
        TeamsLogger.debug("FileProcessTrack", "attempting to get baseName")
        var result = ""
        var cursor: Cursor? = null
        try {
            // Only DISPLAY_NAME of the first row is read; a missing column throws from
            // getColumnIndexOrThrow, which is caught and logged like any query failure.
            cursor = MAMContentResolverManagement.query(application.applicationContext.contentResolver, url, null, null, null, null)
            TeamsLogger.debug("FileProcessTrack", "acquired cursor")
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)) ?: ""
            }
        } catch (e: Exception) {
            TeamsLogger.debug("FileProcessTrack", "${e.localizedMessage}")
            CrashlyticsLogUtils.logException(e, url.toString())
        } finally {
            cursor?.close()
        }
        // Fallback when the query gave nothing: the text after the last '/' in the path. Example:
        // "/docs/a.txt" gives "a.txt"; a path without '/' leaves the result empty.
        if (result == "" && url.path != null) {
            val path = url.path!!
            val cut = path.lastIndexOf('/')
            if (cut != -1) {
                result = path.substring(cut + 1)
            }
        }
        TeamsLogger.debug("FileProcessTrack", "finish getBaseName baseName:$result")
        return result
    }

    internal fun preProcessMessageList() {
        TeamsLogger.debug("NativeMessage", "preProcessMessageList() called on thread = " + Thread.currentThread().name)

        // Telemetry is recorded before the guard, so every call records it, including calls that
        // return at once.
        TTITelemetryUtils.stopTimeTillEvent("ttPreProcessMessageList")
        TTITelemetryUtils.updateSession()

        if (didLoadInitially) return
        didLoadInitially = true
        try {
            // All loaded rows are submitted as additions with no updates or deletions; rows whose
            // keys already exist are kept by the add merge and not inserted again.
            var rowChanges = MessagesListRowChanges().apply {
                additions = messagesListVM.getLoadedRows()
                updates = ArrayList()
                deletions = ArrayList()
            }
            submitChanges(rowChanges)
        } catch (e: Throwable) {
            // There might be a case where cleared is called and this view model is destroyed
            // however, messageListVM is used after cleared. So, catching the exceptions here.
            CrashlyticsLogUtils.logException(e, "messageListVM access after onCleared")
        }
    }

    fun loadMoreRowsRequest(backWard: Boolean) {
        // The flag only chooses the direction of loading; the new rows come back through
        // onMessagesListRowsChanged.
        launch(Dispatchers.Default) {
            messagesListVM.loadMoreRows(backWard)
        }
    }

    override fun onMessagesListRowsChanged(rowChanges: MessagesListRowChanges) {
        if (lastSeenTime == 0L) {
            lastSeenTime = messagesListVM.getLastSeenTime()
        }
        // When both the old and the new message id are valid, the pair is recorded in
        // nativeImageViewModel so that image state follows the message. When nativeImageViewModel
        // is null, the ?: return applies and this change set is not submitted.
        if (rowChanges.messageIdChange.oldMessageId.isValidUuid() && rowChanges.messageIdChange.newMessageId.isValidUuid()) {
            nativeImageViewModel?.addToMessageIDMap(rowChanges.messageIdChange.oldMessageId.toString(),
                    rowChanges.messageIdChange.newMessageId.toString())
                ?: return
        }
        submitChanges(rowChanges)
    }

    private fun submitChanges(rowChanges: MessagesListRowChanges) {
        // The idling resource is incremented before the checks, also for a batch that is then
        // dropped. A terminated executor drops the batch; one that is shut down but still running
        // is replaced with a new single-thread executor.
        idlingResource?.increment()
        if (singleThreadExecutor.isTerminated) {
            return
        } else if (singleThreadExecutor.isShutdown) {
            singleThreadExecutor = Executors.newSingleThreadExecutor()
        }
        singleThreadExecutor.submit(BackGroundRowUpdater(rowChanges))
    }

    /**
     * Entry point for edit-message
     */
    fun editMessage(messageItem: MessageItem): Draft {
        // Puts the input into edit mode for this message, using the recipient overload only when
        // recipientId is valid, and then reads back the content to edit.
        messageEditID = messageItem.messageId()
        if(recipientId.isInvalidUuid()) messageInputVM.initialize(conversationId ,messageEditID, messageInputConfig, true)
        else messageInputVM.initialize(conversationId ,NULL_UUID, NULL_UUID, messageEditID, messageInputConfig, true, recipientId)

        val editMessageContent = messageInputVM.messageContent

        if (editMessageContent.messageContent.quoteMessages.isNotEmpty()) {
            this.currentQuotedMessage = editMessageContent.messageContent.quoteMessages[0]
        }

        editMessageContent.messageContent.messageInputMentions.apply {
            forEach {
                // Converts the stored UTF-8 byte offsets back to string offsets in place, as
                // loadDraft does.
                it.start = editMessageContent.messageContent.text.offsetByUtf8(it.start.toInt()).toLong()
                it.end = editMessageContent.messageContent.text.offsetByUtf8(it.end.toInt()).toLong()
            }
        }

        editMessageContent.stagedFiles.forEach {
            // Staged file ids are rebuilt against this conversation, so they match the ids
            // addAttachment compares when the same file is picked again.
            it.stagedFileId = it.getStagedFileId(conversationId.toString())
        }

        updateMessageInput()

        return editMessageContent
    }

    /**
     * Reports the cancel, drops the quote, clears a saved reply or edit draft, and initializes the
     * input again in normal mode.
     */
    fun editMessageCancel() {
        messageInputVM.sendMessageEditCancelTelemetry(messageEditID, MessageEditSourceType.LongPress)
        currentQuotedMessage = null
        clearDraftIfNeeded()
        initializeMessageInput()
        updateMessageInput()
    }

    // If a draft reply/edit is loaded, clear it
    private fun clearDraftIfNeeded() {
        val childMessageInfo = messageInputVM.getSavedDraftChildMessageInfo(conversationId)
        // Any saved child draft, whether reply or edit, clears the whole draft through
        // messageInputVM.
        if (childMessageInfo.rootId.isValidUuid()) messageInputVM.clearDraft()
    }

    fun initializeMessageInput(isLegacyWebexChat: Boolean = false) {
        val inputConfig = messageInputConfig
        val savedDraftChildMessageInfo = messageInputVM.getSavedDraftChildMessageInfo(conversationId)
        val childId = UUID.fromString(savedDraftChildMessageInfo.rootId)

        // Without a saved child draft and outside a thread, the plain input is chosen (legacy,
        // regular, recipient or SMS) and the method returns before updateMessageInput; load and
        // the other callers post the input themselves.
        if (childId.isInvalidUuid() && rootMessageId.isInvalidUuid()) {
            if (isLegacyWebexChat) {
                messageInputVM.initializeForLegacyWebexChat(conversationId, inputConfig)
            } else if (smsChatId.isInvalidUuid()) {
                if(recipientId.isInvalidUuid()) messageInputVM.initialize(conversationId, inputConfig)
                else messageInputVM.initialize(conversationId, smsChatId, NULL_UUID, NULL_UUID, inputConfig, false, recipientId)
            } else {
                messageInputVM.initialize(conversationId, smsChatId, inputConfig)
            }
            return
        }
        // With a saved child draft and no thread root, an Edit draft resumes edit mode for its id,
        // and a Reply draft gets the normal input; any other child type does nothing here.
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
                    // Reply drafts get the normal input first, and continueDraftReply, which does
                    // nothing, is then handed the draft's root id.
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
        if(recipientId.isInvalidUuid()) messageInputVM.initialize(conversationId, rootMessageId!!, inputConfig, false)
        else messageInputVM.initialize(conversationId, NULL_UUID, NULL_UUID, rootMessageId!!, inputConfig, false, recipientId)
    }

    private fun initializeDraftEditMessageInput(inputConfig: MessageInputConfig) {
        // Reads the edit id again from the saved child info; it is the same value that
        // initializeMessageInput just stored in messageEditID.
        val draftChildEdit = UUID.fromString(messageInputVM.getSavedDraftChildMessageInfo(conversationId).rootId)
        if(recipientId.isInvalidUuid()) messageInputVM.initialize(conversationId, draftChildEdit, inputConfig, true)
        else messageInputVM.initialize(conversationId, NULL_UUID, NULL_UUID, draftChildEdit, inputConfig, true, recipientId)
    }

    fun isInReplyMode(): Boolean {
        return rootMessageId.isValidUuid()
    }

    fun updateMessageInput() {
        liveMessageInput.postValue(messageInputVM.messageInput)
    }

    private fun enlistSupportedMessageInputActions(): List<MessageInputAction> {
        // Order of the full list: Files, Images, Camera, Giphy, Mention, AiActions. Legacy
        // in-meeting chat wins over isIMC and gets no actions at all.
        val allMediaActions = mutableListOf(MessageInputAction.Files, MessageInputAction.Images, MessageInputAction.Camera)
        val regularGroupActions = listOf(MessageInputAction.Giphy, MessageInputAction.Mention)
        allMediaActions.addAll(regularGroupActions)
        allMediaActions.add(MessageInputAction.AiActions)
        val allSupportedActions = allMediaActions.toList()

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

    /**
     * Built again on every read, so flags set after construction, such as setIsInMeetingChat,
     * apply to the next initialization.
     */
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
        // liveMessageInput is updated with postValue, so right after updateMessageInput this can
        // still report the previous mode until the main thread handles the post.
        return liveMessageInput.value?.isEditMessageMode ?: false
    }

    fun isMessageBeingEdited(messageId: UUID): Boolean {
        return isEditMode() && messageEditID == messageId
    }

    /**
     * Get a message's index and return noPosition if is has an invalid UUID
     */
    fun getMessagePositionById(messageId: UUID): Int {
        //If the messageId is invalid we return noPosition
        if(messageId.isInvalidUuid()) return noPosition

        // A linear scan of the merged list, returning the first row with this message id.
        messageRowList.forEachIndexed{ index: Int, messagesListRow: MessagesListRow ->
            if (messagesListRow.messageDetails.messageId == messageId) {
                return index
            }
        }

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

    /**
     * Unlike clearMessageInputUI, the saved draft is kept; only the quote and attachments are
     * cleared.
     */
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
            // Names are not made unique here, and with two banners the rows after the second are
            // counted twice. Example: [Banner, A(other), B(self), C(other)] gives [A, C].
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
        // Rows are made unique by contact name before the banner check, so a sender whose first
        // unread reply lies after the banner is left out even when a later reply lies before it.
        // Position is compared by key.primary against the first banner only.
        val threadList = messageRowList.filter {
            it.messageDetails.showUnreadThreadReplyIndicator && it.messageDetails.isSelfMessage.not()
        }.distinctBy {
            it.messageDetails.contactName
        }
        threadList.forEach {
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
        // Example: [5, 2, 3, 7, 8] sorts to [2, 3, 5, 7, 8] and gives (2, 2), (5, 1), (7, 2) as
        // start and count. A repeated value starts a new range: [3, 3] gives (3, 1), (3, 1).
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
        // Both bounds are inclusive. Unseen reply capsules are checked first, in insertion order,
        // and then the new-message capsule; the capsule returned is the first whose banner row
        // lies in the visible range.
        val indexRange = IntRange(firstVisibleItemPosition, lastVisibleItemPosition)
        newRepliesCapsuleTracker.filter {
            !it.isSeen
        }.forEach {
            var messageId = it.button.messageIdAfterBanner
            // row just above the first message after the banner
            val index = getMessagePositionById(messageId.toUuid()) - 1
            if (indexRange.contains(index)) {
                return it
            }
        }
        val button = newMessageCapsuleTracker.get()
        if (button != null && !button.isSeen) {

            val messageId = button.button.messageIdAfterBanner
            // row just above the first message after the banner
            val index = getMessagePositionById(messageId.toUuid()) - 1
            if (indexRange.contains(index)) {
                return button
            }
        }
        return null
    }

    fun clearNewCapsules() {
        newMessageCapsuleTracker.clear()
        newRepliesCapsuleTracker.clear()
    }

    override fun onNewMessagesButtonFound(newMessageCapsule: NewButton) {
        val buttonTracker = NewButtonTracker(newMessageCapsule, false)
        // The first capsule is always tracked and posted; after that a capsule is posted only when
        // isSame says it differs from the last tracked one.
        if (newMessageCapsuleTracker.isEmpty()) {
            newMessageCapsuleTracker.add(buttonTracker)
            _onNewMessageButtonFound.postValue(buttonTracker)
            return
        }
        // only post when the capsule differs from the last tracked one
        val lastTracker = newMessageCapsuleTracker.get()
        if (lastTracker != null && !lastTracker.isSame(buttonTracker)) {
            newMessageCapsuleTracker.add(buttonTracker)
            _onNewMessageButtonFound.postValue(buttonTracker)
        }
    }

    fun updateNewMessagesCapsule() {
        // Launched on viewModelScope and run on the main thread, so updateNewMessagesCapsuleOnMain
        // can touch LiveData and list state there.
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                updateNewMessagesCapsuleOnMain(this@MessagesViewModel)
            }
        }
    }

    fun updateNewReplyCapsule() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                updateNewReplyCapsuleOnMain(this@MessagesViewModel)
            }
        }
    }

    override fun onNewRepliesButtonFound(newReplyCapsules: List<NewButton>) {
        // Each reply capsule becomes a tracker in arrival order; afterwards only the front capsule
        // is posted, and only when it is unseen.
        newReplyCapsules.forEach {
            newRepliesCapsuleTracker.add(NewButtonTracker(it, true))
        }
        triggerShowNewReplyCapsule()
    }

    internal fun triggerShowNewReplyCapsule() {
        if (newRepliesCapsuleTracker.isNotEmpty()) {
            val buttonTracker = newRepliesCapsuleTracker.first()
            if (!buttonTracker.isSeen) {
                _onNewReplyButtonFound.postValue(buttonTracker)
            }
        }
    }

    fun dismissNewReplyCapsule(newCapsuleItem: NewButtonTracker) {
        // The old tracker is removed and a new tracker for the same button is appended at the end,
        // so the next capsule becomes first() and may be posted.
        newRepliesCapsuleTracker.remove(newCapsuleItem)
        newRepliesCapsuleTracker.add(NewButtonTracker(newCapsuleItem.button, true, true))
        triggerShowNewReplyCapsule()
    }

    /**
     * mark the existing capsule as Seen instead of removing it.
     */
    fun dismissNewMessageCapsule(newCapsuleItem: NewButtonTracker) {
        // do not remove the previous key, instead just mark it seen
        newMessageCapsuleTracker.add(newCapsuleItem.apply {
            // The tracker is changed in place, so any other holder of this object also sees isSeen
            // as true.
            isSeen = true
        })
    }

    /**************************
     * IMessagesListCallback
     **************************/
    override fun onReferenceChanged(newReferenceId: UUID) {
        // Handled on Dispatchers.Default through handleReferenceChanged, with this view model
        // passed in.
        launch(Dispatchers.Default) {
            handleReferenceChanged(newReferenceId, this@MessagesViewModel)
        }
    }

    fun requestToScrollToMessage(messageId: UUID): Boolean {
        TeamsLogger.debug(TAG, "requestToScrollToMessage() called with: messageId = $messageId")
        return messagesListVM.requestToScrollToMessage(messageId)
    }

    override fun onThumbnailChanged(messageId: UUID, contentIndex: Long, thumbnail: MessagesListThumbnail) {
        // Invalid message ids and negative content indexes are ignored. A registered video
        // callback runs at once on the calling thread; the image LiveData and card file writing
        // run in a main-thread coroutine.
        if (!messageId.isInvalidUuid() && contentIndex >= 0) {
            TeamsLogger.debug("VideoThumbnail",
                "Thumbnail callback for messageId($messageId), contentIndex($contentIndex): " +
                    "state=${thumbnail.state}, image URL=${thumbnail.image?.url}")

            if (videoThumbnailMap.contains(messageId, contentIndex.toInt())) {
                videoThumbnailMap.get(messageId, contentIndex.toInt())?.invoke(
                    VideoThumbnail(messageId, contentIndex, thumbnail)
                )
            }

            launch(Dispatchers.Main) {
                messageListImageLiveData.value = ImageData(conversationId.toString(), messageId.toString(), contentIndex, thumbnail)

                if (thumbnail.state == MessagesListThumbnailState.Available) {
                    val cardKey = generateCardKey(messageId.toString(), contentIndex)
                    // The key is removed before writing, so each card request leads to one
                    // cardThumbnailProcess call even if Available is reported again.
                    if (cardKeyHashSet.contains(cardKey)) {
                        cardKeyHashSet.remove(cardKey)
                        val imageData = ImageData(conversationId.toString(), messageId.toString(), contentIndex, thumbnail)
                        imageData.image.image?.rawImageData?.let {
                            cardThumbnailProcess(it, imageData.messageId, imageData.contentIndex)
                        }
                    }
                }
            }
        }
    }

    /**
     * This method is being called when upload progress changes.
     */
    override fun onUploadProgress(messageId: UUID, contentIndex: Int, progress: Int) {
        TeamsLogger.debug("NativeVMProgress", " " + progress)
        if (!messageId.isInvalidUuid() && contentIndex >= 0) {
            // viewModelScope runs on the main dispatcher, so setting
            // messageListImageProgress.value there is allowed.
            viewModelScope.launch {
                messageListImageProgress.value = ImageProgress(conversationId.toString(), messageId.toString(), contentIndex, progress)
            }
        }
    }

    override fun onDownloadBlocked(
        messageId: UUID,
        contentIndex: Int,
        title: String,
        message: String
    ) {
        liveDialogMessage.postValue(DialogMessage(title, message))
    }

    /**************************
     * IMessageInputViewModelCallback
     **************************/
    /**
     * SCF will notify when send message was rejected.
     */
    override fun onMessageInputRejected(newDraft: Draft) {
        // The draft sent back is saved and then loaded into the input, so the rejected text, quote
        // and mentions come back for editing.
        messageInputVM.saveDraft(newDraft)
        loadDraft()
    }

    fun setIdlingResource(idlingResource: CountingIdlingResource) {
        TeamsLogger.debug(TAG, "setIdlingResource() called with: idlingResource = $idlingResource while current pendingIdlingResource = ${this.idlingResource}")
        this.idlingResource = idlingResource
    }

    fun getCurrentEditMessageUUID() : UUID? {
        return messageEditID
    }

    private fun validateFilesToStage(files: List<StagedFile>): List<StagedFile> {
        // Returns only the files that passed validation; when any file failed, the alert is also
        // posted to stagedFileValidationFailed.
        val fileValidationResult = messageInputVM.validateFiles(files)

        if (fileValidationResult.invalidFilesAlert.messageAlertType != MessageAlertType.None) {
            TeamsLogger.info("FileProcess", "One or more files failed validation: ${fileValidationResult.invalidFilesAlert.title}")
            stagedFileValidationFailed.postValue(fileValidationResult.invalidFilesAlert)
        }

        return fileValidationResult.validFiles
    }

    override fun onMeetingContentAddedOrChanged(recordingDays: List<RecordingDay>) {
        // Adds or replaces containers by containerId; when one batch holds several entries for the
        // same container, only the first is used. The lock keeps concurrent callbacks from mixing
        // their changes.
        synchronized(recordingContainers) {
            recordingDays.flatMap { it.meetingContainerInfoVector }
                    .groupBy { it.containerId }
                    .forEach { (key, value) ->
                        if (recordingContainers.find { meet -> meet.containerId == key } == null) {
                            value.firstOrNull()?.let { recordingContainers.add(it) }
                        } else {
                            val index = recordingContainers.indexOfFirst { meet ->
                                meet.containerId == key
                            }
                            value.firstOrNull()?.let { recordingContainers[index] = it }
                        }
                    }

            // A copy of the shared list is posted while the lock is still held.
            _recordingDaysLiveData.postValue(recordingContainers.toList())
        }
    }

    fun addExpectedVideoThumbnail(messageId: UUID, contentIndex: Int, callback: (VideoThumbnail) -> Unit) {
        // The callback stays registered until removeExpectedVideoThumbnail or
        // clearExpectedVideoThumbnails is called, and it runs on every thumbnail update for that
        // pair.
        videoThumbnailMap.add(messageId, contentIndex, callback)
    }

    fun removeExpectedVideoThumbnail(messageId: UUID, contentIndex: Int) {
        videoThumbnailMap.remove(messageId, contentIndex)
    }

    fun clearExpectedVideoThumbnails() {
        videoThumbnailMap.clear()
    }

    /**
     * Runs on singleThreadExecutor. It applies additions, then updates, then deletions to a copy
     * of messageRowList, finds the saved scroll row again, waits while a recording is in progress,
     * and then publishes the result on the main thread.
     */
    internal inner class BackGroundRowUpdater(val rowChanges: MessagesListRowChanges, val isDelayed : Boolean = false) : Runnable {
        override fun run() {
            TeamsLogger.debug(TAG, " data update request with addition size ${rowChanges.additions.size}" +
                    " deletion size ${rowChanges.deletions.size} update ${rowChanges.updates.size}")
            // Captured before any merge step, so the publish step receives the size of the list
            // the indexes are relative to.
            val oldListSize = messageRowList.size
            var savedPositionTracker = -1

            // The row at lastPosition in the old list is the anchor that the merge steps look for;
            // an index outside the list is logged and treated as no anchor.
            val savedPositionItem = try {
                if (lastPosition != noPosition) {
                    messageRowList[lastPosition]
                } else {
                    null
                }
            } catch (e: IndexOutOfBoundsException) {
                CrashlyticsLogUtils.logException(e, " Exception in trying to get lastPosition")
                UcfAssert.record(e, " Exception in trying to get lastPosition")
                null
            }

            // first old row that is neither a loading indicator nor going to be deleted
            val firstRemainingRow = messageRowList.find { oldRow ->
                oldRow.type != MessagesListRowType.LoadingIndicator &&
                        rowChanges.deletions.find { deleted -> oldRow.compareTo(deleted) == 0 } == null
            }

            // Each step works on the previous step's list (.second): added indexes refer to the
            // list after additions, updated indexes to that same list, and deleted indexes to the
            // list before deletion.
            val addedIndexesPair = onMessageListRowAdded(rowChanges.additions,
                savedPositionItem)
            val updatedPair = onMessageListRowUpdated(rowChanges.updates,
                addedIndexesPair.second)
            val deletedIndexesPair = onMessageListRowDeleted(
                rowChanges.deletions,
                updatedPair.second,
                savedPositionItem)

            // whether the added rows bring a new message or new reply banner
            val isOldListHadReverb = if(addedIndexesPair.first.isNotEmpty()){
                rowChanges.additions.any { rowToBeAdded ->
                    (rowToBeAdded.type == MessagesListRowType.NewMessageBanner || rowToBeAdded.type == MessagesListRowType.NewReplyBanner)
                }
            } else {
                false
            }

            // locate the first remaining old row in the new list
            if(firstRemainingRow != null){
                // savedPositionTracker stays -1 when the first remaining old row is not found in
                // the final list.
                for (i in 0 until deletedIndexesPair.second.size) {
                    val newRow = deletedIndexesPair.second[i]
                    if (firstRemainingRow.compareTo(newRow) == 0) {
                        savedPositionTracker = i
                        break
                    }
                }
            }
            TeamsLogger.trace(TAG, " data update request complete with addedIndexes ${addedIndexesPair.first}" +
                    " deletions ${deletedIndexesPair.first} updated ${updatedPair.first}")

            // Polls every 500 ms; shutdownNow in onCleared interrupts this sleep.
            while(isRecordingInProgress){
                Thread.sleep(500)
            }
            // Published on the main thread with the indexes of the change, which the screen observes.
            runBlocking {
                backGroundRowUpdaterRunBlock(
                    this@MessagesViewModel, deletedIndexesPair, addedIndexesPair, updatedPair, oldListSize,
                    isOldListHadReverb, this@BackGroundRowUpdater, savedPositionTracker
                )
            }
        }

        /**
         * Walks the list and the updates together in key order, replacing each matching row and
         * recording its index. Example: keys [1, 2, 3, 4] and updates [2, 4] give indexes [1, 3];
         * with no updates, the list is returned as a copy.
         */
        private fun onMessageListRowUpdated(updates: List<MessagesListRow>, savedPositionItem: ArrayList<MessagesListRow>): Pair<ArrayList<Int>, ArrayList<MessagesListRow>> {
            val updatedIndexes = ArrayList<Int>()
            var newlist = ArrayList<MessagesListRow>()
            if (updates.isNotEmpty() && savedPositionItem.isNotEmpty()) {
                var savePositionCounter = 0
                var updatePositionCounter = 0

                while (savePositionCounter < savedPositionItem.size &&
                    updatePositionCounter < updates.size) {
                    val redditListItem = savedPositionItem[savePositionCounter++]
                    if (redditListItem.compareTo(updates[updatePositionCounter]) == 0) {
                        updatedIndexes.add(savePositionCounter - 1)
                        newlist.add(updates[updatePositionCounter++])
                    } else {
                        newlist.add(savedPositionItem[savePositionCounter - 1])
                    }
                }

                while (savePositionCounter < savedPositionItem.size) {
                    newlist.add(savedPositionItem[savePositionCounter++])
                }
            }

            if (newlist.isEmpty()) {
                newlist = ArrayList(savedPositionItem)
            }

            return Pair(updatedIndexes, newlist)
        }

        /**
         * Walks the list and the deletions in key order, skipping matching rows and recording
         * their old indexes. Example: [1, 2, 3, 4] minus [2] gives index [1] and the list [1, 3,
         * 4]; an anchor at 3 moves lastPosition to 1. When there are deletions and the anchor is
         * not found, both saved positions are reset.
         */
        private fun onMessageListRowDeleted(deletions: List<MessagesListRow>, savedPositionItem: ArrayList<MessagesListRow>,
                                            savePositionTracker: MessagesListRow?): Pair<ArrayList<Int>, ArrayList<MessagesListRow>> {
            val deletedIndexes = ArrayList<Int>()
            var newlist = ArrayList<MessagesListRow>()
            var isDeleted = false
            if (deletions.isNotEmpty()) {
                if (savedPositionItem.isNotEmpty()) {
                    var savedPositionCounter = 0
                    var deletePositionCounter = 0

                    while (savedPositionCounter < savedPositionItem.size &&
                        deletePositionCounter < deletions.size) {
                        val redditListItem = savedPositionItem[savedPositionCounter]
                        if (redditListItem.compareTo(deletions[deletePositionCounter]) == 0) {
                            deletePositionCounter++
                            deletedIndexes.add(savedPositionCounter++)
                        } else {
                            newlist.add(savedPositionItem[savedPositionCounter++])

                            if(!isDeleted){
                                isDeleted = updateLastPosition(savePositionTracker,
                                    newlist)
                            }
                        }
                    }

                    while (savedPositionCounter < savedPositionItem.size) {
                        newlist.add(savedPositionItem[savedPositionCounter++])
                        if(!isDeleted){
                            isDeleted = updateLastPosition(savePositionTracker,
                                newlist)
                        }
                    }
                }

                if(!isDeleted){
                    onPausePosition = noPosition
                    lastPosition = noPosition
                }
            }

            if (deletedIndexes.isEmpty()) {
                newlist = ArrayList(savedPositionItem)
            }

            return Pair(deletedIndexes, newlist)
        }

        /**
         * A two-pointer merge of the old list and the additions; on equal keys the existing row is
         * kept, and that addition is not inserted or counted. Example: old [1, 3, 5] plus [2, 3,
         * 6] gives [1, 2, 3, 5, 6] with added indexes [1, 4].
         */
        private fun onMessageListRowAdded(additions: List<MessagesListRow>, savedPositionItem: MessagesListRow?): Pair<ArrayList<Int>, ArrayList<MessagesListRow>> {
            val addedIndexed = ArrayList<Int>()
            var newist = ArrayList<MessagesListRow>(messageRowList.size + additions.size)

            if (additions.isNotEmpty()) {
                // The property is read once, so the whole merge uses one list even if
                // messageRowList is assigned again during the walk.
                val messageRowList = this@MessagesViewModel.messageRowList

                var messageListPositionCounter = 0
                var additionsPositionCounter = 0
                var isPositionUpdated = false
                var isInitialPositionTracked = false
                while (messageListPositionCounter < messageRowList.size &&
                    additionsPositionCounter < additions.size) {
                    val messageListItem = messageRowList[messageListPositionCounter]
                    val newItemPosition = messageListItem.compareTo(additions[additionsPositionCounter])
                    when {
                        newItemPosition < 0 -> {
                            //existing list item is to be come first
                            newist.add(messageRowList[messageListPositionCounter++])
                        }

                        newItemPosition > 0 -> {
                            //new item is coming first
                            addedIndexed.add(newist.size)
                            newist.add(additions[additionsPositionCounter++])
                        }

                        else -> {
                            newist.add(messageRowList[messageListPositionCounter++])
                            additionsPositionCounter++
                        }
                    }

                    // The trackers check only the row just appended, and later appends never shift
                    // earlier indexes, so each index found is already final in the new list.
                    if (!isInitialPositionTracked) {
                        isInitialPositionTracked = updateInitialMessageLocation(newist)
                    }

                    if (!isPositionUpdated) {
                        isPositionUpdated = updateLastPosition(savedPositionItem, newist)
                    }

                    fetchScrollToPositionIfNeeded(newist)
                }

                while (messageListPositionCounter < messageRowList.size) {
                    newist.add(messageRowList[messageListPositionCounter++])
                    if (!isInitialPositionTracked) {
                        isInitialPositionTracked = updateInitialMessageLocation(newist)
                    }

                    if (!isPositionUpdated) {
                        isPositionUpdated = updateLastPosition(savedPositionItem, newist)
                    }

                    fetchScrollToPositionIfNeeded(newist)
                }

                while (additionsPositionCounter < additions.size) {
                    addedIndexed.add(newist.size)
                    newist.add(additions[additionsPositionCounter++])
                    if (!isInitialPositionTracked) {
                        isInitialPositionTracked = updateInitialMessageLocation(newist)
                    }

                    if (!isPositionUpdated) {
                        isPositionUpdated = updateLastPosition(savedPositionItem, newist)
                    }

                    fetchScrollToPositionIfNeeded(newist)
                }
            }

            // When nothing was added, the new list is a copy of the old one, and the position
            // trackers keep their earlier values.
            if (addedIndexed.isEmpty()) {
                newist = ArrayList(messageRowList)
            }

            announcingNewIncomingMessageSendersForAccessibility(newist)
            return Pair(addedIndexed, newist)
        }

        /**
         * use new list to find new incoming message senders for accessibility
         * @param newList is new list to find the new message sender and reply sender
         */
        private fun announcingNewIncomingMessageSendersForAccessibility(newList: ArrayList<MessagesListRow>) {
            if (!AccessibilityUtil.isAccessibilityEnabled(TeamsApplication.applicationContext())) {
                return
            }

            //if no reverb on old list just announce all new incoming msg senders
            val oldListHasReverb = messageRowList.any { it.type == MessagesListRowType.NewMessageBanner}
            //check the number of new msg senders, if number stays same keep it empty
            val msgSenders = if(!oldListHasReverb){
                getNewMessageSenders(newList)
            }else{
                val oldSenders = getNewMessageSenders(messageRowList)
                val newSenders = getNewMessageSenders(newList)
                if(newSenders.size == oldSenders.size){
                    arrayListOf<String>()
                }else{
                    newSenders
                }
            }

            val replySenders = getNewReplySenders(newList).toMutableList()
            val oldReplySenders = getNewReplySenders(messageRowList)

            // Only counts are compared, so a change of reply senders that keeps the same count
            // announces nothing. Example: 2 old reply senders and 3 new ones announce all 3.
            if(replySenders.size == oldReplySenders.size){
                replySenders.clear()
            }
            if (msgSenders.isNotEmpty()) {
                TeamsLogger.verbose(TAG, "new message senders = $msgSenders")
            }
            if (replySenders.isNotEmpty()) {
                TeamsLogger.verbose(TAG, "new reply senders = $replySenders")
            }

            if (msgSenders.isNotEmpty() || replySenders.isNotEmpty()) {
                // drop names that differ only in case
                val filteredMsgSenders = msgSenders.distinctBy { it.uppercase(Locale.getDefault()) }

                val senders = Pair(filteredMsgSenders, replySenders)
                newIncomingMessagesSenders.postValue(senders)
            }
        }

        /**
         * Compares only the last row of the list, so callers call it right after each append and
         * stop after the first true. The list is never empty at those calls, which keeps
         * newist.size - 1 valid.
         */
        private fun updateLastPosition(savePositionItem: MessagesListRow?, newist: ArrayList<MessagesListRow>): Boolean {
            var isPositionUpdated = false
            if (savePositionItem != null) {
                val newItem = newist[newist.size - 1]
                if (savePositionItem.compareTo(newItem) == 0) {
                    isPositionUpdated = true
                    lastPosition = newist.size - 1
                }
            }
            return isPositionUpdated
        }

        /**
         * As with updateLastPosition, only the newest row is checked; with initialMessageId null,
         * a match needs a row whose message id is null.
         */
        private fun updateInitialMessageLocation(newList: ArrayList<MessagesListRow>): Boolean {
            if (newList.isNotEmpty()) {
                val newItem = newList[newList.size - 1]
                if (newItem.messageDetails.messageId == initialMessageId) {
                    initialMessageIdLocationTracker = newList.size - 1
                    return true
                }
            }
            return false
        }
    }
}

/**
 * Orders rows by key.primary, then secondary, then tertiary, then collisionIndex. A result of 0
 * means the same row in every merge above. Example: keys (5, 1, 0, 0) and (5, 2, 0, 0) are decided
 * by secondary, giving a negative result.
 */
operator fun MessagesListRow.compareTo(other: MessagesListRow): Int {
    return when {
        this.key.primary != other.key.primary -> this.key.primary.compareTo(other.key.primary)
        this.key.secondary != other.key.secondary -> this.key.secondary.compareTo(other.key.secondary)
        this.key.tertiary != other.key.tertiary -> this.key.tertiary.compareTo(other.key.tertiary)
        else -> this.key.collisionIndex.compareTo(other.key.collisionIndex)
    }
}
