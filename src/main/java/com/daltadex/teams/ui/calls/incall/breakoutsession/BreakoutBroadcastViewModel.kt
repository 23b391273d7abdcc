/*
 * Wraps a shared breakout-broadcast model for a broadcast dialog. It registers itself as that
 * model's callback when built and unregisters in onCleared. Edits, button clicks and type choices
 * are forwarded to the shared model. Its callbacks come back as LiveData and one-shot events the
 * UI observes: info updates, close, send success or failure, and the policy restriction. The draft
 * is cached locally, and initialize must be called with the call id before the info is meaningful.
 * Every update uses postValue, so callbacks may arrive on any thread.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.BreakoutBroadcastActionButton
import com.daltadex.scf.commonhead.models.BreakoutBroadcastActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutBroadcastInfo
import com.daltadex.scf.commonhead.models.BreakoutBroadcastItem
import com.daltadex.scf.commonhead.models.BreakoutBroadcastNotification
import com.daltadex.scf.commonhead.models.BreakoutBroadcastUserItem
import com.daltadex.scf.commonhead.models.SendBroadcastStatus
import com.daltadex.scf.commonhead.viewmodels.IBreakoutBroadcastViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutBroadcastViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent

import java.util.UUID

class BreakoutBroadcastViewModel(private val scfBreakoutBroadcastViewModel: IBreakoutBroadcastViewModel) :
    ViewModel(), IBreakoutBroadcastViewModelCallback {
    var showRetryEvent = MutableLiveData<Boolean>()
    var sendingMessageFinishedEvent = SingleLiveEvent<Boolean>()
    var syncMessageEvent = SingleLiveEvent<Boolean>()
    var breakoutBroadcastPolicyRestrictedForSomeAttendeeEvent = MutableLiveData<Boolean>()
    var breakoutBroadcastNotificationInfo: BreakoutBroadcastNotification = BreakoutBroadcastNotification()

    private var currentInputMessage: String = ""

    val currentEditMessage: String
        get() {
            return currentInputMessage
        }

    fun setEditMessage(message: String) {
        // Only a switch between empty and non-empty is pushed to the shared model, and it also
        // marks the message as unsynced: "" to "h" forwards, but "h" to "hi" only updates the
        // cache.
        if ((currentInputMessage.isEmpty() && message.isNotEmpty()) || (currentInputMessage.isNotEmpty() && message.isEmpty())) {
            syncMessageEvent.postValue(false)
            handleEditMessage(message)
        }
        currentInputMessage = message
    }

    val currentPageIndex: MutableLiveData<Int> = MutableLiveData(DEFAULT_PAGE)
    val closeDialog = SingleLiveEvent<Boolean>()

    val breakoutBroadcastInfo: MutableLiveData<BreakoutBroadcastInfo> =
        MutableLiveData(BreakoutBroadcastInfo())

    init {
        scfBreakoutBroadcastViewModel.register(this)
    }

    override fun onBreakoutSessionBroadcastInfoChanged(
        callId: UUID,
        info: BreakoutBroadcastInfo
    ) {
        // Replaces the local draft so that a later Send pushes this content, without raising the
        // sync event that setEditMessage would.
        currentInputMessage = info.editContent
        breakoutBroadcastInfo.postValue(info)
    }

    fun handleActionButtonClick(actionButton: BreakoutBroadcastActionButton) {
        // Send first pushes the full cached draft, because typing only pushed empty/non-empty
        // switches. Viewhistory changes the page locally. Every type, including Retry, is then
        // forwarded below.
        if (actionButton.type == BreakoutBroadcastActionButtonType.Send) {
            handleEditMessage(currentInputMessage)
        } else if (actionButton.type == BreakoutBroadcastActionButtonType.Viewhistory) {
            currentPageIndex.postValue(MESSAGE_HISTORY_PAGE)
        }
        scfBreakoutBroadcastViewModel.handleActionButtonClick(actionButton)
    }

    private fun handleEditMessage(message: String) {
        scfBreakoutBroadcastViewModel.handlerEditMessage(message)
    }

    override fun onBreakoutSessionBroadcastClose(callId: UUID) {
        closeDialog.postValue(true)
    }

    fun initialize(id: UUID) {
        scfBreakoutBroadcastViewModel.initialize(id)
        breakoutBroadcastInfo.postValue(scfBreakoutBroadcastViewModel.breakoutBroadcastInfo)
    }

    fun handleBreakoutTypeClick(selectedItem: BreakoutBroadcastItem) {
        scfBreakoutBroadcastViewModel.handleBreakoutTypeClick(selectedItem);
    }

    override fun onCleared() {
        super.onCleared()
        scfBreakoutBroadcastViewModel.unregister()
    }

    fun handleUserTypeClick(userType: BreakoutBroadcastUserItem) {
        scfBreakoutBroadcastViewModel.handleUserTypeClick(userType)
    }

    override fun onBreakoutSessionBroadcastSendResult(
        callId: UUID,
        info: BreakoutBroadcastNotification
    ) {
        // Success fires both events. Failed keeps the notification for the retry prompt. Any other
        // state is ignored.
        if (info.state == SendBroadcastStatus.Success) {
            sendingMessageFinishedEvent.postValue(true)
            syncMessageEvent.postValue(true)
        } else if (info.state == SendBroadcastStatus.Failed) {
            breakoutBroadcastNotificationInfo = info
            showRetryEvent.postValue(true)
        }
    }

    override fun onBreakoutSessionBroadcastPolicyNotificationSend(callId: UUID) {
        breakoutBroadcastPolicyRestrictedForSomeAttendeeEvent.postValue(true)
    }

    fun retry() {
        // Reuses the click path with a Retry button. Since it is not Send, the draft is not pushed
        // again.
        val retryBtn = BreakoutBroadcastActionButton().apply {
            type = BreakoutBroadcastActionButtonType.Retry
        }
        handleActionButtonClick(retryBtn)
    }

    companion object {
        /**
         * Values posted to currentPageIndex to pick the dialog page.
         */
        const val DEFAULT_PAGE = 0
        const val MESSAGE_HISTORY_PAGE = 1
    }
}
