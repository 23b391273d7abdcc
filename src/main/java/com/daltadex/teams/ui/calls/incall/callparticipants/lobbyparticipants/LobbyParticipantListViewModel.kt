/*
 * Adapts an ILobbyParticipantListViewModel to Android LiveData for the lobby participant list. The
 * view model registers itself as the callback at construction and unregisters in onCleared, so
 * callbacks can arrive before initialize is called. List callbacks are tagged with a change type
 * and set on the main thread through a Handler. The count is posted with postValue, and action
 * failures go out as single events. The UI reads groups and count straight from the underlying
 * model and collects ids in selectedParticipantIds, and admit or remove sends that selection and
 * then empties it.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.LobbyParticipantListGroup
import com.daltadex.scf.commonhead.models.LobbyParticipantListItemsChange
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.viewmodels.ILobbyParticipantListViewModel
import com.daltadex.scf.commonhead.viewmodels.ILobbyParticipantListViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger

import java.util.UUID

/**
 * viewModel for handling lobby participants list
 */
open class LobbyParticipantListViewModel(private val scfLobbyParticipantListViewModel: ILobbyParticipantListViewModel) :
    ViewModel(), ILobbyParticipantListViewModelCallback {

    /**
     * participant ids of selection
     */
    val selectedParticipantIds = mutableSetOf<UUID>()

    /**
     * Set with postValue, so if several counts arrive before the main thread runs, only the latest
     * is delivered; this is acceptable because the count is a snapshot.
     */
    val participantCountLiveData = MutableLiveData<Int>()

    /**
     * The payload type depends on the tag: List<LobbyParticipantListGroup> for ENTIRE_LIST_CHANGED
     * and List<LobbyParticipantListItemsChange> for the other three, so observers must switch on
     * the first element before casting.
     */
    val lobbyParticipantChangedLiveData = MutableLiveData<Pair<LobbyParticipantChangedType, List<Any>>>()

    /**
     * Built from the error title and description of a failed lobby action.
     */
    val onActionFailedLiveEvent = SingleLiveEvent<MessageAlert>()

    private val mainHandler = Handler(Looper.getMainLooper())

    private fun postLobbyChange(change: Pair<LobbyParticipantChangedType, List<Any>>) {
        // Setting value inside the posted runnable runs on the main looper in post order, unlike
        // postValue, which can merge pending values.
        mainHandler.post { lobbyParticipantChangedLiveData.value = change }
    }

    init {
        // Registering in init pairs with the unregisterAndDestructor call in onCleared, covering
        // the whole life of the ViewModel.
        scfLobbyParticipantListViewModel.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        scfLobbyParticipantListViewModel.unregisterAndDestructor()
    }

    /**
     * initialize lobby participants viewModel
     */
    fun initialize(callId: String) {
        // The string call id is converted to a UUID before being handed to the underlying model.
        scfLobbyParticipantListViewModel.initialize(callId.toUuid())
    }

    /**
     * get the lobby participant list
     */
    open fun getLobbyParticipantGroups(): List<LobbyParticipantListGroup> {
        // Returns the underlying model's current groups directly, not a LiveData value.
        return scfLobbyParticipantListViewModel.lobbyParticipantListGroups
    }

    /**
     * get lobby participant count of current call
     */
    open fun getLobbyParticipantCount(): Int {
        return scfLobbyParticipantListViewModel.lobbyParticipantCount
    }

    /**
     * admit a list of participants
     */
    fun admitParticipants() {
        // An empty selection makes this a no-op; toList passes a copy, so clearing the set
        // afterwards does not change what was sent.
        if (selectedParticipantIds.isNotEmpty()) {
            scfLobbyParticipantListViewModel.admitWaitingParticipants(selectedParticipantIds.toList())
            selectedParticipantIds.clear()
        }
    }

    /**
     * remove a list of participants
     */
    fun removeParticipants() {
        if (selectedParticipantIds.isNotEmpty()) {
            scfLobbyParticipantListViewModel.removeWaitingParticipants(selectedParticipantIds.toList())
            selectedParticipantIds.clear()
        }
    }

    override fun onEntireLobbyListChanged(entireList: List<LobbyParticipantListGroup>) {
        TeamsLogger.debug(TAG, "entireList size: ${entireList.size}")
        // Posting to the main thread lets callbacks come from any thread. Each change is set in
        // order, so observers see every one.
        postLobbyChange(Pair(LobbyParticipantChangedType.ENTIRE_LIST_CHANGED, entireList))
    }

    override fun onLobbyListItemsAdded(changes: List<LobbyParticipantListItemsChange>) {
        TeamsLogger.debug(TAG, "added size: ${changes.size}")
        postLobbyChange(Pair(LobbyParticipantChangedType.ITEM_ADDED, changes))
    }

    /**
     * Unlike the list callbacks, the count bypasses mainHandler.
     */
    override fun onLobbyParticipantCountChanged(currentParticipantCount: Int) {
        participantCountLiveData.postValue(currentParticipantCount)
    }

    override fun onLobbyListItemsRemoved(changes: List<LobbyParticipantListItemsChange>) {
        TeamsLogger.debug(TAG, "removed size: ${changes.size}")
        postLobbyChange(Pair(LobbyParticipantChangedType.ITEM_REMOVED, changes))
    }

    override fun onLobbyListItemsChanged(changes: List<LobbyParticipantListItemsChange>) {
        postLobbyChange(Pair(LobbyParticipantChangedType.ITEM_CHANGED, changes))
    }

    override fun onLobbyActionFailed(errorTitle: String, errorDescription: String, uniqueId: String) {
        onActionFailedLiveEvent.postValue(MessageAlert().apply {
            title = errorTitle
            message = errorDescription
        })
    }

    /**
     * Tells observers of lobbyParticipantChangedLiveData how to read the paired list.
     */
    enum class LobbyParticipantChangedType {
        ITEM_ADDED,
        ITEM_REMOVED,
        ITEM_CHANGED,
        ENTIRE_LIST_CHANGED
    }

    companion object {
        private const val TAG = "LobbyParticipantList"
    }
}
