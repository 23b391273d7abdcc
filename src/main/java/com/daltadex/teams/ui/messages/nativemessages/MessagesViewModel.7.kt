package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.espresso.idling.CountingIdlingResource
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessagesListThumbnail
import com.daltadex.scf.commonhead.models.MessagesListThumbnailState
import com.daltadex.scf.commonhead.models.NewButton
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagesList
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.ImageData
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.ImageProgress
import com.daltadex.teams.ui.messages.nativemessages.model.NewButtonTracker
import com.daltadex.teams.ui.messages.nativemessages.model.NewMessageCapsuleList
import com.daltadex.teams.ui.messages.nativemessages.model.isSame
import java.util.LinkedHashSet
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bridges the message input, messages list and meeting content callbacks to LiveData observed by
 * the UI, and tracks new-message and new-reply capsules.
 */
open class MessagesViewModel : ViewModel(), CoroutineScope, IMessageInputViewModelCallback,
    IMessagesListCallback, IMeetingContentViewModelCallback, MediaTransformationListener {

    private lateinit var messageInputVM: IMessageInputViewModel

    private lateinit var messagesListVM: IMessagesList

    private lateinit var cardKeyHashSet: MutableSet<String>

    private val liveDialogMessage = SingleLiveEvent<DialogMessage>()

    private val stagedFileValidationFailed = MutableLiveData<MessageAlert>()

    private lateinit var conversationId: UUID
    private var messageEditID: UUID? = null

    private var messageListImageLiveData = SingleLiveEvent<ImageData>()

    /**
     * Live data to FULL SIZE messages list image progress
     */
    private var messageListImageProgress: SingleLiveEvent<ImageProgress> = SingleLiveEvent<ImageProgress>()

    private lateinit var videoThumbnailMap: VideoThumbnailMap

    internal lateinit var newMessageCapsuleTracker: NewMessageCapsuleList<NewButtonTracker>
    private lateinit var newRepliesCapsuleTracker: LinkedHashSet<NewButtonTracker>
    private lateinit var _onNewReplyButtonFound: MutableLiveData<NewButtonTracker>
    internal lateinit var _onNewMessageButtonFound: MutableLiveData<NewButtonTracker>

    override fun onNewMessagesButtonFound(newMessageCapsule: NewButton) {
        val buttonTracker = NewButtonTracker(newMessageCapsule, false)
        // The first capsule is always posted, since there is nothing to compare it with.
        if (newMessageCapsuleTracker.isEmpty()) {
            newMessageCapsuleTracker.add(buttonTracker)
            _onNewMessageButtonFound.postValue(buttonTracker)
            return
        }
        // only post when the capsule differs from the last tracked one
        val lastTracker = newMessageCapsuleTracker.get()
        // A null last tracker posts nothing, even though the list was not empty.
        if (lastTracker != null && !lastTracker.isSame(buttonTracker)) {
            newMessageCapsuleTracker.add(buttonTracker)
            _onNewMessageButtonFound.postValue(buttonTracker)
        }
    }

    fun updateNewMessagesCapsule() {
        viewModelScope.launch {
            // The update is tied to viewModelScope, so it is dropped once the ViewModel is
            // cleared.
            withContext(Dispatchers.Main) {
                updateNewMessagesCapsuleOnMain()
            }
        }
    }

    fun updateNewReplyCapsule() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                updateNewReplyCapsuleOnMain()
            }
        }
    }

    override fun onNewRepliesButtonFound(newReplyCapsules: List<NewButton>) {
        newReplyCapsules.forEach {
            // The LinkedHashSet keeps the first-found order and drops trackers equal to ones
            // already held.
            newRepliesCapsuleTracker.add(NewButtonTracker(it, true))
        }
        triggerShowNewReplyCapsule()
    }

    internal fun triggerShowNewReplyCapsule() {
        if (newRepliesCapsuleTracker.isNotEmpty()) {
            val buttonTracker = newRepliesCapsuleTracker.first()
            // Only the head of the set is ever shown. A seen head hides every capsule behind it
            // until it is moved.
            if (!buttonTracker.isSeen) {
                _onNewReplyButtonFound.postValue(buttonTracker)
            }
        }
    }

    fun dismissNewReplyCapsule(newCapsuleItem: NewButtonTracker) {
        newRepliesCapsuleTracker.remove(newCapsuleItem)
        // Removing and re-adding moves this capsule to the end of the insertion order, marked
        // seen, so the next capsule in line becomes first.
        newRepliesCapsuleTracker.add(NewButtonTracker(newCapsuleItem.button, true, true))
        triggerShowNewReplyCapsule()
    }

    /**
     * mark the existing capsule as Seen instead of removing it.
     */
    fun dismissNewMessageCapsule(newCapsuleItem: NewButtonTracker) {
        // do not remove the previous key, instead just mark it seen
        newMessageCapsuleTracker.add(newCapsuleItem.apply {
            // The same instance is flagged and added back, not removed, so later capsules are
            // still compared against it.
            isSeen = true
        })
    }

    /**************************
     * IMessagesListCallback
     **************************/
    override fun onReferenceChanged(newReferenceId: UUID) {
        // Reference changes are handled on Dispatchers.Default, off the caller's thread.
        launch(Dispatchers.Default) {
            handleReferenceChanged(newReferenceId)
        }
    }

    fun requestToScrollToMessage(messageId: UUID): Boolean {
        TeamsLogger.debug(TAG, "requestToScrollToMessage() called with: messageId = $messageId")
        return messagesListVM.requestToScrollToMessage(messageId)
    }

    override fun onThumbnailChanged(messageId: UUID, contentIndex: Long, thumbnail: MessagesListThumbnail) {
        // Callbacks with an invalid id or a negative content index are ignored.
        if (!messageId.isInvalidUuid() && contentIndex >= 0) {
            TeamsLogger.debug("VideoThumbnail",
                "Thumbnail callback for messageId($messageId), contentIndex($contentIndex): " +
                    "state=${thumbnail.state}, image URL=${thumbnail.image?.url}")

            if (videoThumbnailMap.contains(messageId, contentIndex.toInt())) {
                videoThumbnailMap.get(messageId, contentIndex.toInt())?.invoke(
                    VideoThumbnail(messageId, contentIndex, thumbnail)
                )
            }

            // LiveData.value may only be set on the main thread, so the update runs on
            // Dispatchers.Main.
            launch(Dispatchers.Main) {
                getMessageListImageLiveData().value = ImageData(conversationId.toString(), messageId.toString(), contentIndex, thumbnail)

                if (thumbnail.state == MessagesListThumbnailState.Available) {
                    val cardKey = generateCardKey(messageId.toString(), contentIndex)
                    // The key is removed before processing, so each card thumbnail is processed at
                    // most once while it stays out of the set.
                    if (cardKeyHashSet.contains(cardKey)) {
                        cardKeyHashSet.remove(cardKey)
                        val imageData = ImageData(conversationId.toString(), messageId.toString(), contentIndex, thumbnail)
                        // Thumbnails with no raw image data are skipped without processing.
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
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            viewModelScope.launch {
                getMessageListImageProgress().value = ImageProgress(conversationId.toString(), messageId.toString(), contentIndex, progress)
            }
        }
    }

    override fun onDownloadBlocked(
        messageId: UUID,
        contentIndex: Int,
        title: String,
        message: String
    ) {
        // postValue can be called from any thread, so this callback may arrive off the main
        // thread.
        liveDialogMessage.postValue(DialogMessage(title, message))
    }

    /**************************
     * IMessageInputViewModelCallback
     **************************/
    /**
     * SCF will notify when send message was rejected.
     */
    override fun onMessageInputRejected(newDraft: Draft) {
        // The rejected draft is saved first, so the reload brings it back into the input.
        messageInputVM.saveDraft(newDraft)
        loadDraft()
    }

    private var idlingResource: CountingIdlingResource? = null

    fun setIdlingResource(idlingResource: CountingIdlingResource) {
        TeamsLogger.debug(TAG, "setIdlingResource() called with: idlingResource = $idlingResource while current pendingIdlingResource = ${this.idlingResource}")
        this.idlingResource = idlingResource
    }

    fun getCurrentEditMessageUUID() : UUID? {
        return messageEditID
    }

    private fun validateFilesToStage(files: List<StagedFile>): List<StagedFile> {
        val fileValidationResult = messageInputVM.validateFiles(files)

        // Any alert type other than None means some files failed. The files that passed are still
        // returned for staging.
        if (fileValidationResult.invalidFilesAlert.messageAlertType != MessageAlertType.None) {
            TeamsLogger.info("FileProcess", "One or more files failed validation: ${fileValidationResult.invalidFilesAlert.title}")
            stagedFileValidationFailed.postValue(fileValidationResult.invalidFilesAlert)
        }

        return fileValidationResult.validFiles
    }

    companion object {
        const val TAG = "NativeMessage"
    }
}
