/*
 * Adapts a shared breakout-assignment model to an Android ViewModel for the in-meeting assignment
 * screen. UI actions are exposed as lambda properties and plain methods, and nearly all of them
 * forward to the shared model. The shared model reports changes back through the callback
 * interface, and this class republishes them as LiveData and single-shot events. The class
 * registers as that callback in init and unregisters in onCleared, so updates only arrive while
 * the ViewModel is alive. Nothing is shown until initialize (or the preview setter) posts a first
 * snapshot; collapse state and the exchange flow are kept locally.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionButton
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionConfirmation
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentHeader
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoveInfo
import com.daltadex.scf.commonhead.models.BreakoutAssignmentUpdateInfoType
import com.daltadex.scf.commonhead.models.BreakoutInitConfig
import com.daltadex.scf.commonhead.models.BreakoutInitType
import com.daltadex.scf.commonhead.models.BreakoutSessionActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionsInfo
import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.scf.commonhead.models.MeetingBreakoutOpenStatus
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.viewmodels.IBreakoutAssignmentViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutAssignmentViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

class BreakoutAssignViewModel(private val scfBreakoutSessionAssignmentViewModel: IBreakoutAssignmentViewModel) :
    ViewModel(),
    IBreakoutAssignmentViewModelCallback {
    /**
     * Contact whose exchange partner is being picked; while it is null, searchExchangeList and
     * onExchangeItemSelected make no shared-model call, and clearExchangeInfo resets it.
     */
    var currentExchangeUserInfo: BreakoutSessionContact? = null
    /**
     * Last filter passed to searchExchangeList; it can only be changed inside the class and goes
     * back to empty in clearExchangeInfo.
     */
    var exchangeSearchText: String = ""
        private set
    val exchangeListData = MutableLiveData<List<BreakoutSessionItem>>()
    /**
     * Whole snapshot, posted by initialize, the preview setter and every change callback; the
     * index lookups below read its current value, so they return null until a first snapshot has
     * been delivered.
     */
    val breakoutAssignmentInfoLiveData = MutableLiveData<BreakoutAssignmentInfo>()
    /**
     * Posted only for update types that carry the unassigned list; see
     * onBreakoutAssignmentChanged.
     */
    val unassignedInfoLiveData = MutableLiveData<MainSessionInfo>()
    /**
     * Posted only for update types that carry the assigned list.
     */
    val assignedInfoLiveData = MutableLiveData<BreakoutSessionsInfo>()
    /**
     * Reads collapsedIdList, which is Compose snapshot state, so composables calling this
     * recompose when a session header is toggled.
     */
    val isItemCollapsed: (id: String) -> Boolean
    /**
     * Emits true only after a successful ResetAllSessions result.
     */
    val singleResetAllSessionSingleLiveEvent = SingleLiveEvent<Boolean>()
    /**
     * Ids collapsed in the exchange list, toggled by onExchangeHeaderItemClick and kept apart from
     * the session list's collapse state.
     */
    val exchangeCollapsedIdsList = mutableStateListOf<String>()
    val breakoutConfirmAlertEvent = SingleLiveEvent<MessageBoxAlert>()
    val policyNotificationShowAgainEvent = SingleLiveEvent<Boolean>()
    /**
     * Ids of collapsed session headers; an id that is absent counts as expanded, so sessions start
     * expanded.
     */
    private val collapsedIdList = mutableStateListOf<String>()
    /**
     * Stops initialize from calling the shared model's initialize a second time; this class never
     * sets it back to false.
     */
    var isInitialized: Boolean = false
    /**
     * Declared without an initializer and assigned in init.
     */
    val onUserDropToSession:
        (breakoutSessionContact: BreakoutSessionContact, sessionId: UUID) -> Unit

    /**
     * onUserDropToSession calls moveTo, which is declared further down; the lambda reads moveTo
     * only when it runs, and by then every property has been initialized.
     */
    init {
        exchangeSearchText = ""
        isItemCollapsed = { id -> collapsedIdList.contains(id) }

        scfBreakoutSessionAssignmentViewModel.register(this)

        // An assigned contact is moved directly. For an unassigned contact there is no
        // single-contact move here, so it is first marked selected and then moveTo is called with
        // the target session.
        onUserDropToSession = { breakoutSessionContact: BreakoutSessionContact, sessionId: UUID ->
            if (breakoutSessionContact.assigned) {
                moveUser(breakoutSessionContact, sessionId)
            } else {
                selectUnassignUser(breakoutSessionContact.contactId, true)
                moveTo(sessionId)
            }

            expandBreakoutSession(sessionId.toString())
        }
    }

    /**
     * Returns the participant only when both indexes are within range and the participant is
     * movable; otherwise, or with no snapshot, it returns null. Example: with 2 sessions,
     * assignedItemIndex 2 fails the size check and gives null.
     */
    val getAssignedUserInfoByIndex:
        (assignedItemIndex: Int, userIndex: Int) -> BreakoutSessionParticipant? =
        { assignedItemIndex, userIndex ->
            breakoutAssignmentInfoLiveData.value?.assignedInfo?.breakoutSessionItemList?.let {
                if ((it.size > assignedItemIndex) &&
                    (it[assignedItemIndex].participants.size > userIndex) &&
                    it[assignedItemIndex].participants[userIndex].movable
                ) {
                    it[assignedItemIndex].participants[userIndex]
                } else {
                    null
                }
            }
        }

    val getBreakoutAssignmentMoreOptionItems: () -> List<BreakoutAssignmentMoreOptionItem> =
        { scfBreakoutSessionAssignmentViewModel.getSessionMoreOptionItems() }

    val getActionMoreOptionItems: () -> List<BreakoutAssignmentMoreOptionItem> =
        {
            scfBreakoutSessionAssignmentViewModel.getActionMoreOptionItems()
        }

    /**
     * Wraps the chosen type in a fresh option item and hands it over together with the session id.
     */
    val onAssignmentMoreMenuItemClick: (type: BreakoutAssignmentActionType, sessionId: UUID) -> Unit =
        { type, sessionId ->
            val item =
                BreakoutAssignmentMoreOptionItem().apply {
                    this.type = type
                }

            scfBreakoutSessionAssignmentViewModel.handleMoreOptionItem(item, sessionId)
        }

    /**
     * AskAllReturn has its own shared-model call; every other type is wrapped like
     * onAssignmentMoreMenuItemClick, but without a session id.
     */
    val onOptionItemClick: (type: BreakoutAssignmentActionType) -> Unit =
        {
            if (BreakoutAssignmentActionType.AskAllReturn == it) {
                scfBreakoutSessionAssignmentViewModel.askAllReturnMainSession()
            } else {
                val item =
                    BreakoutAssignmentMoreOptionItem().apply {
                        this.type = it
                    }

                scfBreakoutSessionAssignmentViewModel.handleMoreOptionItem(item)
            }
        }

    /**
     * Picks the participant list by source and applies the range and movable check in getUser.
     * ASSIGNED_USER always yields null; assigned users are looked up through
     * getAssignedUserInfoByIndex instead.
     */
    val getUnassignedUserByIndex:
        (sourceType: UnAssignedUserSourceType, userIndex: Int) -> BreakoutSessionParticipant? =
        { sourceType, index ->
            when (sourceType) {
                UnAssignedUserSourceType.UNASSIGNED_USER -> {
                    getUser(breakoutAssignmentInfoLiveData.value?.unassignedInfo?.unassignedUsers, index)
                }
                UnAssignedUserSourceType.ASSIGNED_USER -> {
                    null
                }
                UnAssignedUserSourceType.LOBBY_USER -> {
                    getUser(breakoutAssignmentInfoLiveData.value?.unassignedInfo?.lobbyUsers, index)
                }
                UnAssignedUserSourceType.UNSUPPORT_USER -> {
                    getUser(breakoutAssignmentInfoLiveData.value?.unassignedInfo?.unsupportedUsers, index)
                }
                UnAssignedUserSourceType.NOT_INMEETING_USER -> {
                    getUser(breakoutAssignmentInfoLiveData.value?.unassignedInfo?.notInMeetingUsers, index)
                }
            }
        }

    /**
     * Finishing the edit clears the selection of every unassigned user.
     */
    val onEditNotAssignedUserDoneClick: () -> Unit = {
        scfBreakoutSessionAssignmentViewModel.selectAllUnassignUsers(false)
    }

    val onNotAssignedSelectAll: ((selectAll: Boolean) -> Unit) = { selectAll ->
        scfBreakoutSessionAssignmentViewModel.selectAllUnassignUsers(selectAll)
    }

    /**
     * Stopping sessions goes through the generic action-button path with StopSessions as its type.
     */
    val onEndBreakoutSessionClick: () -> Unit =
        {
            TeamsLogger.debug("CallBreakoutSession", "onEndBreakoutSessionClick")
            scfBreakoutSessionAssignmentViewModel.handleActionButton(
                BreakoutAssignmentActionButton().apply {
                    type = BreakoutAssignmentActionType.StopSessions
                }
            )
        }

    /**
     * Starting mirrors the stop handler, using StartSessions.
     */
    val onStartBreakoutSessionClick: () -> Unit =
        {
            TeamsLogger.debug("CallBreakoutSession", "onStartBreakoutSessionClick")
            scfBreakoutSessionAssignmentViewModel.handleActionButton(
                BreakoutAssignmentActionButton().apply {
                    type = BreakoutAssignmentActionType.StartSessions
                }
            )
        }

    val onNotAssignedItemCheckChanged: (id: UUID, checked: Boolean) -> Unit =
        { id, checked ->
            scfBreakoutSessionAssignmentViewModel.selectUnassignUser(id, checked)
        }

    /**
     * Only logs; no shared-model call is made.
     */
    val onHeaderButtonControlClick: (
        groupId: String,
        sessionId: String,
        buttonType: BreakoutSessionActionButtonType
    ) -> Unit =
        { groupId, sessionId, buttonType ->
            TeamsLogger.debug(
                "CallBreakoutSession",
                "onHeaderButtonControlClick breakout session id=$sessionId groupId = $groupId, buttonType=$buttonType"
            )
        }

    /**
     * Toggles membership, so a second click on the same header expands it again.
     */
    val onExchangeHeaderItemClick: (id: String) -> Unit = { id ->
        if (exchangeCollapsedIdsList.contains(id)) {
            exchangeCollapsedIdsList.remove(id)
        } else {
            exchangeCollapsedIdsList.add(id)
        }
    }

    /**
     * Same toggle as the exchange header, but on session collapse state, which isItemCollapsed
     * reads.
     */
    val onHeaderItemClick: (id: String) -> Unit = { id ->
        if (collapsedIdList.contains(id)) {
            collapsedIdList.remove(id)
        } else {
            collapsedIdList.add(id)
        }

        TeamsLogger.debug("CallBreakoutSession", "breakoutSessionId $id")
    }

    val onAddSessionClick: () -> Unit = {
        scfBreakoutSessionAssignmentViewModel.addBreakoutSession()
    }

    /**
     * A null id asks for the options overload that takes no session.
     */
    val onMoreClick: (sessionId: UUID?) -> List<BreakoutAssignmentMoreOptionItem> = { sessionId ->
        if (sessionId == null) {
            scfBreakoutSessionAssignmentViewModel.getSessionMoreOptionItems()
        } else {
            scfBreakoutSessionAssignmentViewModel.getSessionMoreOptionItems(sessionId)
        }
    }

    /**
     * Returns the shared model's result at once, so the caller can react to a rejected name.
     */
    val onEditBreakoutSessionName: (UUID, String) -> BreakoutAssignmentActionResult = { uuid, sessionName ->
        scfBreakoutSessionAssignmentViewModel.renameBreakoutSession(uuid, sessionName)
    }

    /**
     * Only logs the contact's group and session ids.
     */
    val onDetailItemClick: (id: BreakoutSessionContact) -> Unit = { breakoutSessionContact ->
        TeamsLogger.debug(
            "CallBreakoutSession",
            "onDetailItemClick groupId:" + breakoutSessionContact.groupId + " sessionId:" + breakoutSessionContact.sessionId
        )
    }

    /**
     * Only Remove reaches the shared model; every other button type is logged and otherwise
     * ignored.
     */
    val onParticipantsActionBtnClick: (
        breakoutSessionParticipantActionButtonType: BreakoutSessionParticipantActionButtonType,
        breakoutSessionContact: BreakoutSessionContact
    ) -> Unit =
        { breakoutSessionParticipantActionButtonType, breakoutSessionContact ->
            TeamsLogger.debug(
                "CallBreakoutSession",
                "onParticipantsActionBtnClick from pop up breakoutSessionParticipantActionButtonType:$breakoutSessionParticipantActionButtonType breakoutSessionContact:$breakoutSessionContact"
            )
            if (breakoutSessionParticipantActionButtonType == BreakoutSessionParticipantActionButtonType.Remove) {
                scfBreakoutSessionAssignmentViewModel.removeUser(breakoutSessionContact)
            }
        }

    /**
     * postValue sets the empty list later on the main thread, so observers do not see it right
     * away.
     */
    fun clearExchangeInfo() {
        exchangeSearchText = ""
        exchangeListData.postValue(mutableListOf())
        currentExchangeUserInfo = null
    }

    val remove: (breakoutSessionContact: BreakoutSessionContact) -> Unit =
        { breakoutSessionContact ->
            scfBreakoutSessionAssignmentViewModel.removeUser(breakoutSessionContact)
        }

    /**
     * A null target uses the moveUnassignUsers overload that takes no session.
     */
    val moveTo: (sessionId: UUID?) -> Unit = { sessionId ->
        if (sessionId != null) {
            scfBreakoutSessionAssignmentViewModel.moveUnassignUsers(sessionId)
        } else {
            scfBreakoutSessionAssignmentViewModel.moveUnassignUsers()
        }
    }

    /**
     * Exchanges the stored contact with the chosen one when a contact is stored, then always
     * clears the exchange state, ending the exchange flow either way.
     */
    fun onExchangeItemSelected(breakoutSessionContact: BreakoutSessionContact) {
        currentExchangeUserInfo?.let {
            scfBreakoutSessionAssignmentViewModel.exchangeUser(it, breakoutSessionContact)
        }

        clearExchangeInfo()
    }

    fun cancelBreakoutDuration() {
        scfBreakoutSessionAssignmentViewModel.cancelBreakoutDuration()
    }

    /**
     * Records the filter first, so the text stays in place even when no exchange contact is set.
     * The list is then fetched for that contact's session and id, and posted.
     */
    fun searchExchangeList(filter: String = "") {
        exchangeSearchText = filter
        currentExchangeUserInfo?.let {
            exchangeListData.postValue(
                scfBreakoutSessionAssignmentViewModel.getExchangeList(
                    it.sessionId,
                    it.contactId,
                    filter
                )
            )
        }
    }

    /**
     * Shared range and movable check for the unassigned-side lists. Example: with 3 users, index 3
     * gives null, as does an existing user whose movable flag is false.
     */
    private fun getUser(
        list: List<BreakoutSessionParticipant>?,
        index: Int
    ): BreakoutSessionParticipant? =
        list?.let {
            if ((it.size > index) && it[index].movable) {
                it[index]
            } else {
                null
            }
        }

    /**
     * Move targets for one contact in a given session; the overload without arguments below asks
     * the shared model without naming a contact.
     */
    fun getMoveList(sessionID: UUID, contactID: UUID): BreakoutAssignmentMoveInfo =
        scfBreakoutSessionAssignmentViewModel.getMoveList(sessionID, contactID)

    fun reset() {
        scfBreakoutSessionAssignmentViewModel.resetBreakoutSessions()
    }

    fun getMoveList(): BreakoutAssignmentMoveInfo = scfBreakoutSessionAssignmentViewModel.getMoveList()

    fun selectUnassignUser(contactID: UUID, selected: Boolean) {
        scfBreakoutSessionAssignmentViewModel.selectUnassignUser(contactID, selected)
    }

    fun moveUser(breakoutSessionContact: BreakoutSessionContact) {
        scfBreakoutSessionAssignmentViewModel.moveUser(breakoutSessionContact)
    }

    /**
     * A null target falls back to the moveUser overload that takes only the contact.
     */
    fun moveUser(breakoutSessionContact: BreakoutSessionContact, toSession: UUID?) {
        if (toSession != null) {
            scfBreakoutSessionAssignmentViewModel.moveUser(breakoutSessionContact, toSession)
        } else {
            scfBreakoutSessionAssignmentViewModel.moveUser(breakoutSessionContact)
        }
    }
    /**
     * Only ever removes ids, so it expands a session and never collapses one.
     */
    fun expandBreakoutSession(
        breakoutSessionId: String,
    ) {
        collapsedIdList.remove(breakoutSessionId)
    }

    /**
     * Safe to call repeatedly: the shared model is initialized once for the in-meeting type, and a
     * remote fetch happens only when requested.
     */
    fun initialize(id: UUID, isFetchRemoteData: Boolean) {
        if (isInitialized.not()) {
            scfBreakoutSessionAssignmentViewModel.initialize(id, BreakoutInitConfig().apply {
                type = BreakoutInitType.InMeeting
            })
            isInitialized = true
        }

        if (isFetchRemoteData) {
            scfBreakoutSessionAssignmentViewModel.fetchAssignmentInfo()
        }
        // Posts whatever snapshot the shared model holds at this point, both as a whole and split
        // into its two lists, so all three LiveData agree.
        scfBreakoutSessionAssignmentViewModel.assignmentInfo.let {
            breakoutAssignmentInfoLiveData.postValue(it)
            unassignedInfoLiveData.postValue(it.unassignedInfo)
            assignedInfoLiveData.postValue(it.assignedInfo)
        }
    }

    fun getPeriodicAssignmentHeader(): BreakoutAssignmentHeader = scfBreakoutSessionAssignmentViewModel.periodicAssignmentHeader

    /**
     * Feeds a given snapshot straight into the LiveData without the shared model, in the same
     * three-way split as initialize.
     */
    fun setBreakoutAssignmentInfoForPreview(assignmentInfo: BreakoutAssignmentInfo) {
        breakoutAssignmentInfoLiveData.postValue(assignmentInfo)
        unassignedInfoLiveData.postValue(assignmentInfo.unassignedInfo)
        assignedInfoLiveData.postValue(assignmentInfo.assignedInfo)
    }

    override fun onBreakoutAssignmentClosed() {
        clearExchangeInfo()
    }

    /**
     * Example: with HeaderFooterAndAssignedList, assignedInfoLiveData and
     * breakoutAssignmentInfoLiveData are updated while unassignedInfoLiveData keeps its previous
     * value; AllInfo updates all three.
     */
    override fun onBreakoutAssignmentChanged(
        callID: UUID,
        assignmentInfo: BreakoutAssignmentInfo,
        changeStatus: MeetingBreakoutOpenStatus
    ) {
        if ((assignmentInfo.breakoutUpdateType == BreakoutAssignmentUpdateInfoType.AllInfo) ||
            (assignmentInfo.breakoutUpdateType == BreakoutAssignmentUpdateInfoType.HeaderFooterAndUnassignedList)
        ) {
            unassignedInfoLiveData.postValue(assignmentInfo.unassignedInfo)
            TeamsLogger.debug("CallBreakoutSession", "unassignedInfoLiveData update called")
        }
        if ((assignmentInfo.breakoutUpdateType == BreakoutAssignmentUpdateInfoType.AllInfo) ||
            (assignmentInfo.breakoutUpdateType == BreakoutAssignmentUpdateInfoType.HeaderFooterAndAssignedList)
        ) {
            assignedInfoLiveData.postValue(assignmentInfo.assignedInfo)
            TeamsLogger.debug("CallBreakoutSession", "assignedInfoLiveData update called")
        }
        // The whole snapshot is posted for every update type.
        breakoutAssignmentInfoLiveData.postValue(assignmentInfo)
    }

    /**
     * Only ResetAllSessions is handled: success fires the reset event, failure is only logged, and
     * other action types are ignored.
     */
    override fun onBreakoutAssignmentActionResult(
        actionType: BreakoutAssignmentActionType,
        result: BreakoutAssignmentActionResult
    ) {
        when (actionType) {
            BreakoutAssignmentActionType.ResetAllSessions -> {
                if (result.result) {
                    singleResetAllSessionSingleLiveEvent.postValue(true)
                } else {
                    TeamsLogger.debug("CallBreakoutSession", "ResetAllSessions fail")
                }
            }
            else -> {}
        }
    }

    /**
     * Forwarded as a single-shot event, so the alert is delivered only once and not replayed when
     * an observer re-subscribes.
     */
    override fun onConfirmationAlertRequested(messageAlert: MessageBoxAlert) {
        breakoutConfirmAlertEvent.postValue(messageAlert)
    }

    /**
     * Unregisters, undoing the register call made in init.
     */
    override fun onCleared() {
        super.onCleared()
        scfBreakoutSessionAssignmentViewModel.unregister()
    }

    fun saveAndClose() {
        scfBreakoutSessionAssignmentViewModel.saveAndClose()
    }

    fun getActionConfirmation(actionType: BreakoutAssignmentActionType): BreakoutAssignmentActionConfirmation = scfBreakoutSessionAssignmentViewModel.getActionConfirmation(actionType)

    fun checkAndNotifyBroadCastSelfPolicy(): Boolean = scfBreakoutSessionAssignmentViewModel.checkAndNotifyBroadCastSelfPolicy()

    /**
     * Selects which participant list getUnassignedUserByIndex reads from.
     */
    enum class UnAssignedUserSourceType {
        UNASSIGNED_USER,
        LOBBY_USER,
        UNSUPPORT_USER,
        ASSIGNED_USER,
        NOT_INMEETING_USER
    }
}
