/*
 * Holds dual-pane navigation state that outlives configuration changes: the current message
 * fragment arguments, flags deciding whether they get cleared, pending attachment checks and a
 * forwarded message. Conversation and SMS chat IDs are published through postValue, so they can be
 * set from any thread. resetMessageFragmentArgsIfShould acts on the flags stored by the last
 * updateCurrentMessageFragmentArgs call.
 */
package com.daltadex.teams.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import java.util.UUID

class DualPaneViewModel : ViewModel() {
    var currentMessageFragmentArgs: CurrentMessageFragmentArguments? = null
        private set

    /**
     * Sets all three values together; a call with no arguments clears the args and restores both
     * flags to their defaults.
     */
    fun updateCurrentMessageFragmentArgs(
        args: CurrentMessageFragmentArguments? = null,
        openMessageFragmentFromNotification: Boolean = false,
        clearMessageArgs: Boolean = true
    ) {
        currentMessageFragmentArgs = args
        this.openMessageFragmentFromNotification = openMessageFragmentFromNotification
        this.clearMessageArgs = clearMessageArgs
    }

    val tryProcessAttachment = MutableLiveData<Boolean>()
    var redirect = false
    var clearMessageArgs = true
    var forwardMessageItem: ForwardMessageItem? = null

    private val _conversationId = MutableLiveData<UUID>()
    val conversationId: LiveData<UUID>
        get() = _conversationId
    private val _smsChatId = MutableLiveData<UUID>()
    val smsChatId: LiveData<UUID>
        get() = _smsChatId
    var checkAttachmentFromGallery = false
    var checkAttachmentFromCamera = false
    var messageId = ""
    var teamId = ""
    var containerId = ""
    var openMessageFragmentFromNotification = false

    fun resetForwardedMessageItem() {
        forwardMessageItem = null
    }

    fun resetMessageFragmentArgsIfShould() {
        // Args opened from a notification, or marked not to be cleared, survive this reset.
        if (!openMessageFragmentFromNotification && clearMessageArgs) {
            updateCurrentMessageFragmentArgs()
        }
        // Posted on every call, even when args are kept; true if either attachment check is
        // pending.
        tryProcessAttachment.postValue(checkAttachmentFromGallery || checkAttachmentFromCamera)
    }

    fun updateConversationId(convoId: UUID, messageId: UUID = NULL_UUID, containerId: UUID = NULL_UUID) {
        // Stored before posting, so an observer of conversationId reads matching IDs; omitted ones
        // become NULL_UUID's string form.
        this.messageId = messageId.toString()
        this.containerId = containerId.toString()
        _conversationId.postValue(convoId)
    }

    fun updateSmsChatId(smsChatId: UUID, messageId: UUID = NULL_UUID, containerId: UUID = NULL_UUID) {
        this.messageId = messageId.toString()
        this.containerId = containerId.toString()
        _smsChatId.postValue(smsChatId)
    }
}
