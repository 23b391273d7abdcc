/*
 * Tracks image thumbnails for message content, keyed by conversation id, message id and content
 * index. Views get thumbnail and progress LiveData from getLiveData and getLiveProgressData. They
 * ask for loads through getImageOrGifIfNeeded, which calls the messages view model on a background
 * dispatcher. Results come back through postToListeners and postProgressToListeners, which only
 * reach keys that already have LiveData registered. Coroutines run on Main under one job that
 * onCleared cancels.
 */
package com.daltadex.teams.ui.messages.nativemessages.imagehandling

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MessagesListThumbnail
import com.daltadex.scf.commonhead.models.MessagesListThumbnailState
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext

class NativeImageViewModel: ViewModel(), CoroutineScope {
    var messageViewModel: MessagesViewModel? = null
    /**
     * Thumbnail LiveData per key, created lazily by getLiveData; postToListeners drops results for
     * keys missing here.
     */
    private val map = HashMap<String, MutableLiveData<MessagesListThumbnail>>()
    /**
     * Stored in reverse, from the new message id to the old one, so getMessageID can resolve new
     * ids.
     */
    private val messageIdMap = HashMap<String, String>()
    private val mapOfProgress = HashMap<String, MutableLiveData<Int>>()
    private var conversationId = ""
    private val TAG = "NativeImageFetch"
    private val imageCache = HashMap<String, Drawable>()
    private val mutex = Mutex(false)
    val singleLiveData = SingleLiveEvent<Boolean>()
    internal var knownWidth = 0f
    /**
     * Per key, set to true once a thumbnail in the Available state has been handled by
     * postToListeners.
     */
    private val didPostAvailable = HashMap<String, Boolean>()
    var knownReplyMessageWidth = 0f

    fun getKnownWidth(): Float {
        return knownWidth
    }

    fun setKnownWidth(knownWidth: Float) {
        this.knownWidth = knownWidth
    }

    /**
     * Parent of every coroutine launched here, so cancelling it in onCleared stops pending loads
     * and posts.
     */
    private val viewModelJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + viewModelJob

    override fun onCleared() {
        viewModelJob.cancel()
        super.onCleared()
    }

    /**
     * Requests a load only when the key has no LiveData yet or no value yet. With
     * shouldCheckIfImageIsNull true, it also reloads when a value exists but its image is null.
     */
    fun getImageOrGifIfNeeded(messageId: String, contentIndex: Long, shouldCheckIfImageIsNull: Boolean = false) {
        val key = generateKey(messageId, contentIndex)
        val liveData = map[key]
        if (liveData == null || liveData.value == null || (shouldCheckIfImageIsNull && liveData.value?.image == null)) {
            // The thumbnail request runs on Default, off the Main dispatcher of this scope.
            launch(Dispatchers.Default) {
                TeamsLogger.debug(TAG," request image load for $messageId and contentIndex $contentIndex")
                messageViewModel?.getImageThumbnail(messageId.toUuid(),contentIndex)
            }
        }
    }

    fun addToImageCache(messageId: String, contentIndex: Long, drawable: Drawable, unEditedMessageId: String) {
        // The drawable is cached only when both ids match; otherwise the call does nothing.
        if (messageId != unEditedMessageId) return

        // Reads use the same key, so getFromImageCache returns this drawable for the same message
        // id and index.
        val key = generateKey(messageId, contentIndex)
        TeamsLogger.debug(TAG," added drawable to cache for key $key")
        imageCache[key] = drawable
    }

    fun getFromImageCache(messageId: String, contentIndex: Long): Drawable? {
        val key = generateKey(messageId, contentIndex)
        return imageCache[key]
    }

    fun postProgressToListeners(imageProgress: ImageProgress) {
        val key = generateKey(imageProgress.messageId, imageProgress.contentIndex.toLong())
        // Progress is dropped unless getLiveProgressData was called for this key first.
        mapOfProgress[key]?.postValue(imageProgress.progress)
    }

    fun postToListeners(imageData: ImageData) {
        launch {
            val key = generateKey(imageData.messageId, imageData.contentIndex)
            // No LiveData for the key means nobody has asked for it, so the result is discarded.
            val value = map[key] ?: return@launch
            // The mutex keeps the didPostAvailable check and its update together across concurrent
            // coroutines.
            mutex.lock()
            try {
                // Once an available thumbnail has been posted for a key, later updates are not posted
                if(didPostAvailable[key] == null || (didPostAvailable[key] == false && imageData.image.state == MessagesListThumbnailState.Available)){
                    // postValue is used so the update is delivered through the LiveData's main-thread dispatch.
                    value.postValue(imageData.image)
                }
                // Recorded after the post check, so the first Available update for a key is still
                // posted.
                if(imageData.image.state == MessagesListThumbnailState.Available){
                    didPostAvailable[key] = true
                }
            } finally {
                mutex.unlock()
            }
        }
    }

    fun getLiveData(messageId: String, contentIndex: Long): LiveData<MessagesListThumbnail> {
        val key = generateKey(messageId, contentIndex)
        var liveData = map[key]
        if (liveData == null) {
            liveData = MutableLiveData<MessagesListThumbnail>()
            map[key] = liveData
        }
        // Repeated calls for the same key return the same instance, so several observers share
        // updates.
        return liveData
    }

    fun getLiveProgressData(messageId: String, contentIndex: Long): LiveData<Int> {
        val key = generateKey(messageId, contentIndex)
        var liveData = mapOfProgress[key]
        if (liveData == null) {
            liveData = MutableLiveData<Int>()
            mapOfProgress[key] = liveData
        }
        return liveData
    }

    /**
     * Plain concatenation with no separator: with conversationId empty, messageId "m1" and index 2
     * give "m12".
     */
    fun generateKey(messageId: String, contentIndex: Long): String {
        return conversationId + messageId + contentIndex
    }

    fun addToMessageIDMap(oldMessageID: String, newMessageId: String) {
        messageIdMap[newMessageId] = oldMessageID
    }

    // Resolves a new message id to its original id, or returns it unchanged
    fun getMessageID(messageId: String): String {
        return messageIdMap[messageId] ?: messageId
    }
}
