/*
 * Bridges two injected participant-list view models to Android LiveData so a screen can observe a
 * call's participant list, lobby, breakout state and alerts. The constructor registers this object
 * as the callback of both models, each callback republishes its data with postValue, and onCleared
 * unregisters both. List updates are not carried in a LiveData value: each list callback appends a
 * tagged batch to participantChangedList under that list's lock and then posts true to
 * participantChangedLiveData as a wake-up signal, so an observer reads the batches from the queue.
 * UI commands go the other way and are forwarded to the injected models unchanged or with small
 * wrapping. initialize configures both models and seeds the LiveData with their current snapshots.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.ChangeEntireListReason
import com.daltadex.scf.commonhead.models.LobbyAlertNotification
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageAlertWithInput
import com.daltadex.scf.commonhead.models.ParticipantListConfig
import com.daltadex.scf.commonhead.models.ParticipantListEntryStatus
import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListGroupActionType
import com.daltadex.scf.commonhead.models.ParticipantListGroupHeaderChange
import com.daltadex.scf.commonhead.models.ParticipantListInGroupActionType
import com.daltadex.scf.commonhead.models.ParticipantListItemActionType
import com.daltadex.scf.commonhead.models.ParticipantListItemCertificate
import com.daltadex.scf.commonhead.models.ParticipantListItemControlType
import com.daltadex.scf.commonhead.models.ParticipantListItemMoreMenuItem
import com.daltadex.scf.commonhead.models.ParticipantListItemsChange
import com.daltadex.scf.commonhead.models.ParticipantListMainActionType
import com.daltadex.scf.commonhead.models.ParticipantListMoreActionType
import com.daltadex.scf.commonhead.models.ParticipantListMoreMenuItem
import com.daltadex.scf.commonhead.models.ParticipantListSortActionType
import com.daltadex.scf.commonhead.models.ParticipantListSortMenuItem
import com.daltadex.scf.commonhead.models.ParticipantListViewInfo
import com.daltadex.scf.commonhead.viewmodels.ICallParticipantListViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallParticipantListViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IParticipantListEntryViewModel
import com.daltadex.scf.commonhead.viewmodels.IParticipantListEntryViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

/**
 * Declared open so a subclass can override initialize, the lobby and host-key members, the
 * certificate lookup and host reclaim.
 */
open class CallParticipantListViewModel(
    private val scfCallParticipantListViewModel: ICallParticipantListViewModel, private val participantListEntryViewModel: IParticipantListEntryViewModel
) : ViewModel(), ICallParticipantListViewModelCallback, IParticipantListEntryViewModelCallback {
    val participantListViewInfoData = MutableLiveData<ParticipantListViewInfo>()
    /**
     * Pending change batches, oldest first, each tagged with its kind. The list payload holds
     * ParticipantListItemsChange for item batches, ParticipantListGroup for ENTIRE_LIST and
     * ParticipantListGroupHeaderChange for header changes. Writers here lock on the list itself,
     * so a consumer draining it from another thread must synchronize on the same object.
     */
    val participantChangedList: MutableList<Pair<ParticipantChangedType, List<Any?>>> =
        mutableListOf()
    /**
     * Only ever set to true; it signals that participantChangedList has new entries. With
     * postValue, several posts made before the main thread runs can reach observers as one, which
     * is why the batches themselves are queued in the list rather than carried by this value.
     */
    val participantChangedLiveData = MutableLiveData<Boolean>()
    val breakoutAssignmentControlVisibleLiveData = MutableLiveData<Boolean>()
    val toastShowLiveData = SingleLiveEvent<String>()
    val openBreakoutAssignmentEvent = SingleLiveEvent<Boolean>()
    val muteAllConfirmationEvent = SingleLiveEvent<MuteAllConfirmationEvent>()
    val actionFailure = SingleLiveEvent<MessageAlert>()

    /***
     * Event to post the sort menu items whenever they change
     */
    val sortMenusLiveData = SingleLiveEvent<MutableList<ParticipantListSortMenuItem>>()
    /**
     * Nullable, so observers must handle a missing entry status.
     */
    val participantListEntryStatusLiveData = MutableLiveData<ParticipantListEntryStatus?>()
    open val participantLobbyItemList = MutableLiveData<LobbyAlertNotification>()

    val closeParticipantEvent = SingleLiveEvent<MessageAlert>()

    open val hostKeyRequiredEvent = SingleLiveEvent<MessageAlertWithInput>()

    enum class ParticipantChangedType {
        ITEM_ADDED, ITEM_REMOVED, ITEM_CHANGED, ENTIRE_LIST, ITEM_GROUP_HEADER_CHANGE
    }

    /**
     * Registration happens at construction, before initialize. onCleared undoes both
     * registrations.
     */
    init {
        scfCallParticipantListViewModel.register(this)
        participantListEntryViewModel.register(this)
    }

    /**
     * With the defaults, the call and chat container ids are empty and no start-meeting button is
     * requested. The config always asks for active-speaker refresh and marks the platform as
     * mobile. The postValue calls come after both initialize calls, so the seeded values are read
     * once the models have been configured for this id.
     */
    open fun initialize(id: String = "", meetingContainerId: String = "", showStartMeetingBtn: Boolean = false) {
        scfCallParticipantListViewModel.initialize(ParticipantListConfig().apply {
            callId = id
            chatContainerId = meetingContainerId
            needRefreshActiveSpeaker = true
            showStartMeetingButton = showStartMeetingBtn
            isMobilePlatform = true
        })
        participantListEntryViewModel.initialize(id)
        participantListViewInfoData.postValue(scfCallParticipantListViewModel.participantListViewInfo)
        participantListEntryStatusLiveData.postValue(participantListEntryViewModel.status)
        participantLobbyItemList.postValue(scfCallParticipantListViewModel.lobbyAlertNotification)
        breakoutAssignmentControlVisibleLiveData.postValue(scfCallParticipantListViewModel.breakoutAssignControlStatus)
    }

    /**
     * Returns whatever list the injected model holds now; later changes reach this class only
     * through the queued callbacks below.
     */
    fun fetchParticipantsListGroup(): MutableList<ParticipantListGroup> {
        return scfCallParticipantListViewModel.participantListGroups
    }

    fun fetchParticipantListViewInfo(): ParticipantListViewInfo {
        return scfCallParticipantListViewModel.participantListViewInfo
    }

    fun invokeParticipantListInGroupAction(type: ParticipantListInGroupActionType) {
        scfCallParticipantListViewModel.participantListInGroupAction(type)
    }

    override fun onSortMenuChanged(sortMenuItems: MutableList<ParticipantListSortMenuItem>) {
        sortMenusLiveData.postValue(sortMenuItems)
    }

    /**
     * Logs the failure, then wraps the title and description in an alert that offers only an OK
     * button. uniqueId goes only to the log.
     */
    override fun onActionFailed(errorTitle: String, errorDescription: String, uniqueId: String) {
        TeamsLogger.warn(
            TAG,
            "onActionFailed() called with: failureTitle = $errorTitle, failureDescription = $errorDescription, uniqueId = $uniqueId"
        )
        actionFailure.postValue(MessageAlert().apply {
            title = errorTitle
            message = errorDescription
            messageAlertType = MessageAlertType.Ok
        })
    }

    override fun onBreakoutButtonVisibleChanged(isVisible: Boolean) {
        breakoutAssignmentControlVisibleLiveData.postValue(isVisible)
    }

    override fun onNotificationArrived(notification: CallNotification, showInCallView: Boolean) {
        toastShowLiveData.postValue(notification.message)
    }

    /**
     * The posted event carries only the alert and canHardMute.
     */
    override fun onMuteAllConfirmationRequired(
        muteAllAlert: MessageAlert, canHardMute: Boolean, isDisallowUnmute: Boolean
    ) {
        muteAllConfirmationEvent.postValue(
            MuteAllConfirmationEvent(
                muteAllAlert, canHardMute
            )
        )
    }

    /**
     * The batch is appended before the signal is posted, and both happen under the lock. So when
     * an observer reacts, the batch is already in the queue.
     */
    override fun onListItemsAdded(changes: MutableList<ParticipantListItemsChange>) {
        synchronized(participantChangedList) {
            participantChangedList.add(Pair(ParticipantChangedType.ITEM_ADDED, changes))
            participantChangedLiveData.postValue(true)
        }
    }

    override fun onEntireListChanged(entireList: MutableList<ParticipantListGroup>, reason: ChangeEntireListReason) {
        entireList.apply { postEntireListChange(this) }
    }

    /**
     * A full snapshot replaces all pending batches. For example, if ITEM_ADDED and ITEM_CHANGED
     * entries are still queued, they are cleared, and the queue holds only this one ENTIRE_LIST
     * entry.
     */
    private fun postEntireListChange(groups: MutableList<ParticipantListGroup>) {
        synchronized(participantChangedList) {
            participantChangedList.clear()
            participantChangedList.add(Pair(ParticipantChangedType.ENTIRE_LIST, groups))
            participantChangedLiveData.postValue(true)
        }
    }

    /**
     * Same pattern as onListItemsAdded: queue the batch, then post the signal.
     */
    override fun onListItemsChanged(changes: MutableList<ParticipantListItemsChange>) {
        synchronized(participantChangedList) {
            participantChangedList.add(Pair(ParticipantChangedType.ITEM_CHANGED, changes))
            participantChangedLiveData.postValue(true)
        }
    }

    /**
     * Removals are queued in arrival order with the other batches, so a consumer replaying the
     * queue sees them in the order the callbacks came.
     */
    override fun onListItemsRemoved(changes: MutableList<ParticipantListItemsChange>) {
        synchronized(participantChangedList) {
            participantChangedList.add(Pair(ParticipantChangedType.ITEM_REMOVED, changes))
            participantChangedLiveData.postValue(true)
        }
    }

    /**
     * The single change is wrapped in a one-element list, so this entry also carries a list
     * payload like the other batches.
     */
    override fun onGroupHeaderChanged(change: ParticipantListGroupHeaderChange) {
        synchronized(participantChangedList) {
            participantChangedList.add(
                Pair(
                    ParticipantChangedType.ITEM_GROUP_HEADER_CHANGE, mutableListOf<ParticipantListGroupHeaderChange>().apply { add(change) })
            )
            participantChangedLiveData.postValue(true)
        }
    }

    /**
     * Replaces the view info seeded in initialize.
     */
    override fun onParticipantListViewInfoChanged(viewInfo: ParticipantListViewInfo) {
        participantListViewInfoData.postValue(viewInfo)
    }

    /**
     * The contact id is not used; only the notification text is shown as a toast.
     */
    override fun onShowMuteButtonClickedPopover(contactId: String, notification: String) {
        toastShowLiveData.postValue(notification)
    }

    override fun onLobbyListItemsArrived(notification: LobbyAlertNotification) {
        participantLobbyItemList.postValue(notification)
    }

    /**
     * Dismissal is posted as a new notification flagged isEmpty rather than as null. Observers of
     * participantLobbyItemList therefore receive a non-null value for both arrival and dismissal.
     */
    override fun onLobbyListItemsDismissed() {
        participantLobbyItemList.postValue(LobbyAlertNotification().apply {
            isEmpty = true
        })
    }

    override fun onEntryStatusChanged(callId: String, status: ParticipantListEntryStatus) {
        participantListEntryStatusLiveData.postValue(status)
    }

    override fun onShowCloseParticipantListAlert(participantListAlert: MessageAlert) {
        closeParticipantEvent.postValue(participantListAlert)
    }

    /**
     * Null is posted on the same event that carries the close alert, so observers of
     * closeParticipantEvent must treat null as a request to dismiss that alert.
     */
    override fun onDismissMessageAlertRequired() {
        closeParticipantEvent.postValue(null)
    }

    override fun onHostKeyRequired(reclaimHostAlert: MessageAlertWithInput) {
        hostKeyRequiredEvent.postValue(reclaimHostAlert)
    }

    fun askForHelp() {
        participantListEntryViewModel.askForHelp()
    }

    fun joinBreakoutSession() {
        participantListEntryViewModel.joinBreakoutSession()
    }

    fun getParticipantListItemMoreMenu(contactId: String, parentId: String): MutableList<ParticipantListItemMoreMenuItem> {
        return scfCallParticipantListViewModel.getParticipantListItemMoreMenu(contactId, parentId)
    }

    /**
     * Wraps the single id in a one-element list, because the injected action takes a list of ids.
     */
    fun callParticipantListItemAction(id: String, actionType: ParticipantListItemActionType) {
        scfCallParticipantListViewModel.participantListItemAction(mutableListOf(id), actionType)
    }

    /**
     * Uses the menu item's itemType as the action type. An entry taken from
     * getParticipantListItemMoreMenu for a contact is applied to the id passed here.
     */
    fun doParticipantListItemAction(item: ParticipantListItemMoreMenuItem, id: String) {
        callParticipantListItemAction(id, item.itemType)
    }

    /**
     * Returns the string the injected model gives for this id; nothing is posted to LiveData.
     */
    fun sendMessage(id: String): String {
        return scfCallParticipantListViewModel.sendMessage(id)
    }

    fun callParticipantListItemControlAction(id: String, controlType: ParticipantListItemControlType) {
        scfCallParticipantListViewModel.participantListItemControlAction(id, controlType)
    }

    fun getMoreMenuList(): MutableList<ParticipantListMoreMenuItem> {
        return scfCallParticipantListViewModel.participantListMoreMenu
    }

    fun getParticipantSortMenu(): MutableList<ParticipantListSortMenuItem> {
        return scfCallParticipantListViewModel.participantSortMenu
    }

    /**
     * isOn is passed through as given, so the same call both enables and disables a more-menu
     * option.
     */
    fun setParticipantListMoreAction(type: ParticipantListMoreActionType, isOn: Boolean) {
        scfCallParticipantListViewModel.participantListMoreAction(type, isOn)
    }

    fun setParticipantListMainAction(type: ParticipantListMainActionType) {
        scfCallParticipantListViewModel.participantListMainAction(type)
    }

    /**
     * All three flags go to the injected model unchanged.
     */
    fun setMuteAllParticipantAudio(muteAll: Boolean, allowParticipantUnmute: Boolean, disableUserUnmute: Boolean) {
        scfCallParticipantListViewModel.setMuteAllParticipantAudio(
            muteAll, allowParticipantUnmute, disableUserUnmute
        )
    }

    /**
     * Updated sort menu items come back through onSortMenuChanged, and list changes through the
     * queued callbacks.
     */
    fun sortParticipants(type: ParticipantListSortActionType) {
        scfCallParticipantListViewModel.participantListSortAction(type)
    }

    /**
     * Admit-all is sent as a group action, not as a per-item action.
     */
    fun admitAllWaitingParticipants() {
        scfCallParticipantListViewModel.onGroupAction(ParticipantListGroupActionType.AdmitAll)
    }

    /**
     * The search text is logged at debug level before it is forwarded.
     */
    fun searchParticipantListItems(searchText: String) {
        TeamsLogger.debug("CallParticipantList", "searchText= $searchText")
        scfCallParticipantListViewModel.searchParticipantListItems(searchText)
    }

    open fun getAllParticipantListItemCertificates(contactId: String, parentId: String): MutableList<ParticipantListItemCertificate> {
        return scfCallParticipantListViewModel.getAllParticipantListItemCertificates(contactId, parentId)
    }

    open fun reclaimHostRoleWithKey(key: String) {
        scfCallParticipantListViewModel.reclaimHostRoleWithHostKey(key)
    }

    /**
     * Undoes both registrations made in init when the ViewModel is cleared.
     */
    override fun onCleared() {
        scfCallParticipantListViewModel.unregisterAndDestructor()
        participantListEntryViewModel.unregisterAndDestructor()
    }

    /**
     * Reads the entry status synchronously from the injected model.
     * participantListEntryStatusLiveData holds only the value that was last posted.
     */
    fun getBreakoutSessionStatus(): ParticipantListEntryStatus {
        return participantListEntryViewModel.status
    }

    fun isPListFastCollapseEnabled(): Boolean {
        return scfCallParticipantListViewModel.isAndroidPListFastCollapseEnabled
    }

    companion object {
        /**
         * Log tag used by the onActionFailed warning.
         */
        private const val TAG = "Calling CallParticipantList"
    }
}
