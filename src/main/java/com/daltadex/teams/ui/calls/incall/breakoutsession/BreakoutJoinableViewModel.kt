/*
 * Connects a shared breakout-session joinable view model to Android UI state. It registers itself
 * as that model's callback when constructed and unregisters in onCleared. Callbacks from the
 * shared model are pushed into LiveData with postValue, which can be called from a background
 * thread. A Compose snapshot list tracks which group headers are expanded: isItemCollapsed reads
 * it and onHeaderItemClick toggles it. The joinable info exposed here is set only through
 * onBreakoutSessionJoinableInfoChanged.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BreakoutSessionActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionsJoinableInfo
import com.daltadex.scf.commonhead.viewmodels.IBreakoutJoinableViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutJoinableViewModelCallback
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

class BreakoutJoinableViewModel(private val scfBreakoutJoinableViewModel: IBreakoutJoinableViewModel) :
    ViewModel(), IBreakoutJoinableViewModelCallback {

    /**
     * Starts false and is set to true only by onBreakoutJoinableClose; nothing here resets it.
     */
    val closeDialog: MutableLiveData<Boolean> = MutableLiveData(false)

    val breakoutSessionsJoinableInfo = MutableLiveData<BreakoutSessionsJoinableInfo>()

    /**
     * Holds the ids of expanded groups. Because it is a snapshot state list, any composable
     * reading it through isItemCollapsed recomposes when it changes.
     */
    val expandedList = mutableStateListOf<String>()

    /**
     * True when the item is collapsed, false when it is expanded and shows all of its items.
     */
    val isItemCollapsed: (groupId: String) -> Boolean = { groupId ->
        !expandedList.contains(groupId)
    }

    /**
     * Toggles membership, so an id is never stored twice. For example, clicking header "g1" once
     * expands it, and clicking it again removes "g1" and collapses it.
     */
    val onHeaderItemClick: (breakoutSessionId: String) -> Unit = { breakoutSessionId ->
        val contains = expandedList.contains(breakoutSessionId)

        if (contains) {
            expandedList.remove(breakoutSessionId)
        } else {
            expandedList.add(breakoutSessionId)
        }
        TeamsLogger.debug("CallBreakoutSession", "breakoutSessionId $breakoutSessionId")
    }
    /**
     * Both string ids are converted to UUIDs before joining. The button type is only logged and
     * does not change which call is made.
     */
    val onHeaderButtonControlClick:
            (breakoutGroupId: String, id: String, button: BreakoutSessionActionButtonType) -> Unit =
        { groupId, id, button ->
            TeamsLogger.debug("CallBreakoutSession", "onHeaderButtonControlClick breakout groupId = $groupId, session id=$id, buttonType=$button")
            scfBreakoutJoinableViewModel.joinBreakoutSession(groupId.toUuid(), id.toUuid())
        }

    /**
     * This registration is paired with the unregister call in onCleared.
     */
    init {
        scfBreakoutJoinableViewModel.register(this)
    }

    override fun onBreakoutJoinableClose(callId: UUID) {
        closeDialog.postValue(true)
    }

    override fun onCleared() {
        scfBreakoutJoinableViewModel.unregister()
    }

    fun initialize(callId: String) {
        scfBreakoutJoinableViewModel.initialize(callId.toUuid())
    }

    fun getJoinableInfo() {
        scfBreakoutJoinableViewModel.getJoinableInfo()
    }

    /**
     * A self-join event leaves the UI state here unchanged.
     */
    override fun onBreakoutSessionSelfJoined(callId: UUID) {
    }

    override fun onBreakoutSessionJoinableInfoChanged(
        callId: UUID,
        info: BreakoutSessionsJoinableInfo
    ) {
        breakoutSessionsJoinableInfo.postValue(info)
    }
}
