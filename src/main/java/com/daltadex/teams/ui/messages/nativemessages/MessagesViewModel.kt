package com.daltadex.teams.ui.messages.nativemessages

import android.app.Application
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.test.espresso.idling.CountingIdlingResource
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageInput
import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.scf.commonhead.models.QuoteMessage
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagesList
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback
import com.daltadex.scf.commonhead.viewmodels.ITelemetryViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.settings.CompressionLevel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.ImageData
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.ImageProgress
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.NativeImageViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.MessageUnderEdit
import com.daltadex.teams.ui.messages.nativemessages.model.NewButtonTracker
import com.daltadex.teams.ui.messages.nativemessages.model.NewMessageCapsuleList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.Pair
import kotlin.Unit
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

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
     * Starts false so that a draft is restored at most until this flag is set.
     */
    var isDraftRestored: Boolean = false

    var currentQuotedMessage: QuoteMessage? = null
        set(value) {
            field = value
            // postValue allows the setter to be called off the main thread. Observers see the
            // value later, and rapid successive posts may collapse into the last one.
            liveQuote.postValue(value)
        }
    private var didAddEmbeddedApp = false
    var didLoadInitially = false
        private set
    var didStartScrolling = false
    // ########
    // fields
    // ########


    private var draftToRestore: Draft? = null

    private var hasBackingSpace: Boolean = false

    private var idlingResource: CountingIdlingResource? = null

    var initialMessageId: UUID? = null
    private var isLastMessageSent = false
    private var isLegacyInMeetingChat = false
    private var isMarkUnreadCalled = false

    private var isRecordingInProgress = false

    private var isReplaceQuote = false

    private var isScrollFromButtonClick = false

    private var lastSeenTime = 0L
    private var loadMethodTime = 0L

    private var messageId: UUID? = null

    private var nativeImageViewModel: NativeImageViewModel? = null

    private var rootMessageId: UUID? = null

    /**
     * ConcurrentHashMap rejects null keys and null values.
     */
    val cardThumbnailDataMap = ConcurrentHashMap<String, String>()

    /**
     * Single calls are synchronized. Iterating the set still requires holding its lock manually.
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
    private var isIMC = false
    private var recipientId = NULL_UUID

    private var newReferenceId: UUID? = null

    private val liveMessageInput = MutableLiveData<MessageInput>()

    open val messageInput: LiveData<MessageInput>
        get() = liveMessageInput

    var continueDraftReply: ((String) -> Unit) = {}

    /**
     * Reads messageEditID before clearing it, so the update that leaves edit mode still carries
     * the id of the row that was being edited. This lets the observer find that row, while the
     * field itself resets to NULL_UUID. The reset runs only when this LiveData is observed and an
     * input arrives.
     */
    val isEditMode: LiveData<MessageUnderEdit> = liveMessageInput.map { messageInput ->
        val currentMessageEditId = messageEditID
        if (!messageInput.isEditMessageMode) {
            messageEditID = NULL_UUID
        }
        MessageUnderEdit(getMessagePositionById(currentMessageEditId), currentMessageEditId.toString(), messageInput.isEditMessageMode)
    }

    val compressionTypeSelectionDialog: SingleLiveEvent<StagedFile> = SingleLiveEvent()

    val sendTooManyFilesAlert: SingleLiveEvent<StagedFile> = SingleLiveEvent()

    private val stagedAttachments: AttachmentSink<String, StagedFile> = AttachmentSink(getMaximumFileAttachments())

    val attachmentLiveData: SingleLiveEvent<LinkedHashMap<String, StagedFile>> = SingleLiveEvent()

    private var currentCompressionLevelSelected: CompressionLevel = CompressionLevel.UNSPECIFIED

    val stagedFileValidationFailed: MutableLiveData<MessageAlert> = MutableLiveData()

    private val liveMessage = MutableLiveData<String>()

    val liveMessageInputDraft: MutableLiveData<MessageInput> = MutableLiveData()

    private val _recordingDaysLiveData = MutableLiveData<List<MeetingContainerInfo>>(emptyList())

    val recordingDaysLiveData: LiveData<List<MeetingContainerInfo>> = _recordingDaysLiveData

    val liveQuote = MutableLiveData<QuoteMessage>()

    private var conversationId = NULL_UUID

    private var smsChatId = NULL_UUID

    private var messageEditID = NULL_UUID

    var messageListImageLiveData: SingleLiveEvent<ImageData> = SingleLiveEvent()

    var messageListImageProgress: SingleLiveEvent<ImageProgress> = SingleLiveEvent()

    private val videoThumbnailMap = VideoThumbnailMap()


    var messageRowList: List<MessagesListRow> = emptyList()
        private set

    // ########
    // Messages List Fields
    // ########
    private val noPosition = -1

    var firstLoad: Boolean = true

    /**
     * Stays at noPosition until a position is recorded. Every position field below follows the
     * same convention.
     */
    var onPausePosition: Int = noPosition

    var lastPosition: Int = noPosition
    var lastPositionOffset: Int = noPosition
    var lastScrolledPosition: Int = noPosition

    var initialMessageIdLocationTracker: Int = noPosition

    var scrollToMessageId: UUID = NULL_UUID
        private set

    var scrollToMessageIdPosition: Int = noPosition
        private set

    /**
     * Tasks run one at a time, in the order they were submitted.
     */
    var singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    var singleLiveEventRowsUpdated: SingleLiveEvent<RowChangeIndexes> = SingleLiveEvent()

    private var newMessageCapsuleTracker =
        NewMessageCapsuleList<NewButtonTracker>()

    /**
     * Keeps the order trackers were added and drops duplicates by equals.
     */
    private val newRepliesCapsuleTracker: LinkedHashSet<NewButtonTracker> = LinkedHashSet()

    private val _onNewReplyButtonFound: MutableLiveData<NewButtonTracker> = MutableLiveData()
    val onNewReplyButtonFound: LiveData<NewButtonTracker> = _onNewReplyButtonFound

    private val _onNewMessageButtonFound: MutableLiveData<NewButtonTracker> = MutableLiveData()
    val onNewMessageButtonFound: LiveData<NewButtonTracker> = _onNewMessageButtonFound

    private var newIncomingMessagesSenders: MutableLiveData<Pair<List<String>, List<String>>> = MutableLiveData()

    private val viewModelJob: CompletableJob = Job()


    // ########
    // Lifecycle functions / Initialization
    // ########

    init {
        // These register after every stored property above has been initialized. A callback that
        // arrives during registration therefore finds the fields ready. The members declared below
        // are getters without backing state.
        messageInputVM.register(this)
        messagesListVM.register(this)
        scfMeetingContentViewModel.register(this)
    }

    /**
     * True for NULL_UUID as well. In that case newReferencePosition points at the last row rather
     * than a specific message.
     */
    val shouldScrollToNewReference: Boolean
        get() = newReferenceId != null

    // Row just above the new reference message; the last row when the reference is the null UUID
    val newReferencePosition: Int
        get() {
            // Copied to a local because a mutable property cannot be smart-cast. This also keeps
            // the null check and the later comparisons on the same value if another thread changes
            // the field in between.
            val referenceId = newReferenceId
            return when {
                referenceId == null -> noPosition
                // For example, a reference message at index 5 gives 4, the row just above it.
                referenceId != NULL_UUID ->
                    messageRowList.indexOfFirst { it.messageDetails.messageId == newReferenceId } - 1
                else -> messageRowList.lastIndex
            }
        }

    /**
     * Both parts are required: a valid id alone is not enough until its row index has been
     * resolved away from noPosition.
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
    }
}
