package com.daltadex.teams.ui.messages.nativemessages

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.scf.commonhead.models.MessagesListThumbnail
import com.daltadex.scf.commonhead.models.QuoteMessage
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagesList
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PushNotificationManager
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.NativeImageViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.NewButtonTracker
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MessagesViewModel(private val application: Application) : ViewModel(),
    CoroutineScope,
    IMessageInputViewModelCallback,
    IMessagesListCallback,
    IMeetingContentViewModelCallback,
    MediaTransformationListener {

    var didAddEmbeddedApp = false
    internal var didLoadInitially = false
    var loadMethodTime: Long = 0

    val messageInputVM: IMessageInputViewModel
    val messagesListVM: IMessagesList
    private val scfMeetingContentViewModel: IMeetingContentViewModel
    private val uiDispatcher: CoroutineDispatcher
    private val ioDispatcher: CoroutineDispatcher
    private lateinit var singleThreadExecutor: ExecutorService

    private var lastSeenTime: Long = 0

    private val noPosition: Int
    private var scrollToMessageId: UUID = NULL_UUID
    private var scrollToMessageIdPosition: Int
    internal var newReferenceId: UUID? = null
    internal var messageRowList: List<MessagesListRow> = emptyList()
    var isLastMessageSent = false
    var isScrollFromButtonClick = false
    private var isIMC = false
    private var isLegacyInMeetingChat = false
    var isRecordingInProgress = false
    private var hasBackingSpace: Boolean = false

    var nativeImageViewModel: NativeImageViewModel? = null
    var newIncomingMessagesSenders: MutableLiveData<Pair<List<String>, List<String>>> = MutableLiveData()

    val onNewMessageButtonFound: LiveData<NewButtonTracker>
    private val cardThumbnailDataMap = ConcurrentHashMap<String, String>()
    private val cardKeyHashSet: MutableSet<String> = HashSet()
    private val attachmentLiveData = SingleLiveEvent<LinkedHashMap<String, StagedFile>>()

    /**
     * Marking the conversation unread clears lastSeenTime, so nothing counts as seen until a new
     * time is recorded; setting false leaves it untouched.
     */
    var isMarkUnreadCalled: Boolean = false
        set(value) {
            field = value
            if (value) {
                this.lastSeenTime = 0
            }
        }

    private val viewModelJob: CompletableJob
    /**
     * launch calls that pass no dispatcher run on uiDispatcher, and all of them are tied to
     * viewModelJob, so one cancel in onCleared stops them all.
     */
    override val coroutineContext: CoroutineContext
        get() = uiDispatcher + viewModelJob

    /**
     * Pending coroutines are cancelled and the executor is stopped before the shared view models
     * are shut down and unregistered, so no queued work calls into them afterwards.
     */
    override fun onCleared() {
        coroutineContext.cancel()
        singleThreadExecutor.shutdownNow()
        messagesListVM.shutdown()
        messageInputVM.unregister()
        messagesListVM.unregister()
        scfMeetingContentViewModel.unregister()
    }

    fun ackConversation() {
        TeamsLogger.debug("NativeMessage", "Acking conversation ")
        // The ack runs on ioDispatcher and is not awaited; notification dismissal below proceeds
        // at once.
        this.launch(ioDispatcher) { messagesListVM.ackConversation() }
        // Only one notification is dismissed: a valid SMS chat id takes precedence over the
        // conversation id, and with neither valid nothing is dismissed.
        if (isValidUuid(smsChatId)) {
            // Dismiss the SMS notification.
            val parent = PushNotificationManager
            val context = application.applicationContext
            parent.dismissNotificationForNotificationId(context, smsChatId.toString().hashCode())
        } else if (isValidUuid(conversationId)) {
            // Dismiss the notification.
            val parent2 = PushNotificationManager
            val context2 = application.applicationContext
            parent2.dismissNotificationForNotificationId(context2, conversationId.hashCode())
        }
    }

    /**
     * Walks from the end, so it returns the newest row of type Message and skips rows of other
     * types; null when the list is empty or holds no message rows.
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
     * For message id "m" and content index 2 this gives "m-2", which is both the map key and the
     * cached file name in the card folder.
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
        // The returned path always ends in "/" so callers can append a file name; if the Cards
        // folder cannot be created, the cache root is used instead.
        val folderPath = TeamsApplication.applicationContext().cacheDir
        val cardFolder = File(folderPath, "Cards")
        return if (!cardFolder.exists()) {
            if (cardFolder.mkdir()) cardFolder.absolutePath + "/" else (TeamsApplication.applicationContext().cacheDir.absolutePath) + "/"
        } else
            cardFolder.absolutePath + "/"
    }

    // Method to call when we want to scroll to a particular message, use this method if there is a need to try and find
    // the message in the currently loaded messages first.
    fun canScrollToMessage(messageId: UUID) : Boolean {
        // When the message is not already loaded, the initial-load flag is reset and the id
        // stored, so the next processed list looks up its position.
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
        // indexOfFirst yields -1 when the id is absent from this list.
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
        // Files are matched by a substring of their path, so every card file whose name contains
        // the message id is removed.
        val folder = File(getCardFolderPath())
        var isEmpty = false
        // listFiles returns null when the folder is missing or unreadable; then nothing is
        // deleted.
        val files = folder.listFiles()
        if (files != null) {
            for (currentFile in files) {
                currentFile?.let {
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

            // Emptiness is judged from the listing taken before deletion, so the folder is removed
            // only when it already held no files.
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
     * Synchronized so two calls for the same key cannot both find the file missing and write it.
     * An existing file is kept and the buffer is left unread.
     */
    @Synchronized fun cardThumbnailProcess(incomingByteBuffer: ByteBuffer, messageId: String, contentIndex: Long){
        val cardKey = generateCardKey(messageId, contentIndex)
        val cardPath = getCardFolderPath() + cardKey
        val zipFile = File(cardPath)
        TeamsLogger.debug("NativeMessage", "cardThumbnailProcess filepath: $cardPath")
        if (!FileUtils.fileExists(zipFile)) {
            TeamsLogger.debug("NativeMessage", "cardThumbnailProcess writing file")
            zipFile.createNewFile()
            // Copies from the buffer's position to its limit and advances the position.
            val bytes = ByteArray(incomingByteBuffer.remaining())
            incomingByteBuffer.get(bytes)
            val fosFile = FileOutputStream(zipFile)
            fosFile.write(bytes)
            fosFile.close()
        }
        // Maps the card key to the path of the cached file.
        cardThumbnailDataMap[cardKey] = cardPath
    }

    /**
     * Card keys are recorded before the lookup, and the listener is notified with the thumbnail
     * that is returned.
     */
    fun getImageThumbnail(messageId: UUID, contentIndex: Long,
                                   isCard: Boolean = false
    ): MessagesListThumbnail {
        if (isCard) {
            val messageKey = messageId.toString()
            val cardKey =  generateCardKey(messageKey, contentIndex)
            cardKeyHashSet.add(cardKey)
        }
        val thumbnail = getThumbnail(messageId, contentIndex)
        onThumbnailChanged(messageId, contentIndex, thumbnail)
        return thumbnail
    }

    fun getThumbnail(messageId: UUID, contentIndex: Long): MessagesListThumbnail {
        return messagesListVM.getImageThumbnail(messageId, contentIndex)
    }

    private var conversationId: UUID = NULL_UUID
    private var smsChatId: UUID = NULL_UUID

    private val liveMessage = MutableLiveData<String>()
    /**
     * Each call builds a new MediatorLiveData. It is sendable when an attachment is pending, the
     * text is non-empty, or a quote is set. It has no value until one of the sources emits.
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
    private val liveQuote = MutableLiveData<QuoteMessage>()
    fun createQuoteMessage(messageId: UUID): QuoteMessage {
        return createQuoteMessage(conversationId, messageId)
    }
    /**
     * The entity names the conversation, so the quote carries its id; NULL_UUID if no conversation
     * has been set.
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



    private var isReplaceQuote: Boolean = false

    fun isAutoVoiceClipEnabled(): Boolean {
        return messageInputVM.getMessageInput().isVoiceClipAutoSendEnabled
    }

    fun isVoiceClipEnabled(): Boolean {
        return messageInputVM.getMessageInput().isVoiceClipEnabled
    }

    fun sendVoiceClipCancel(length: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            messageInputVM.didCancelVoiceClip(length)
        }

    }

    fun isReplaceQuote() : Boolean {
        return isReplaceQuote
    }



}
