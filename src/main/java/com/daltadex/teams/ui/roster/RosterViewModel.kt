/*
 * Bridges a shared roster core (IRosterViewModel) to Android LiveData for a conversation or call
 * roster screen. The class registers itself as the core's callback when it is built, pulls the
 * first participant groups in initialize, and then keeps its own copy of those groups current by
 * applying added, changed and removed deltas in place. After each update the groups are flattened
 * into rows: group headers, participants, paired participants and empty-group notes. Those rows
 * are posted to liveParticipantDataWithGroupName. User actions pass straight through to the core,
 * while failures, notifications and mute-all prompts come back as posted events.
 */
package com.daltadex.teams.ui.roster

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.Participant
import com.daltadex.scf.commonhead.models.ParticipantContextMenu
import com.daltadex.scf.commonhead.models.ParticipantContextMenuItemType
import com.daltadex.scf.commonhead.models.ParticipantGroup
import com.daltadex.scf.commonhead.models.ParticipantGroupType
import com.daltadex.scf.commonhead.models.ParticipantSortType
import com.daltadex.scf.commonhead.models.ParticipantsChange
import com.daltadex.scf.commonhead.models.RosterConfig
import com.daltadex.scf.commonhead.models.RosterDisplayType
import com.daltadex.scf.commonhead.models.RosterInfo
import com.daltadex.scf.commonhead.viewmodels.IRosterViewModel
import com.daltadex.scf.commonhead.viewmodels.IRosterViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

/**
 * Log tag shared by every log call in this class.
 */
private const val TAG = "Roster"

open class RosterViewModel(private val scfRosterViewModel: IRosterViewModel) :
    ViewModel(), IRosterViewModelCallback {

    /**
     * Core-supplied alerts are posted unchanged; postValue lets this callback arrive on any
     * thread.
     */
    override fun onErrorHappened(alert: MessageAlert) {
        _actionFailure.postValue(alert)
    }

    override fun onNotificationArrived(notification: CallNotification) {
        callNotificationEvent.postValue(notification)
    }

    /**
     * Wraps the plain title and description in an alert with the Ok type and posts it on the same
     * channel as onErrorHappened, so actionFailure observers receive both kinds.
     */
    override fun onActionFailed(
        failureTitle: String, failureDescription: String, uniqueId: String
    ) {
        TeamsLogger.warn(
            TAG,
            "onActionFailed() called with: failureTitle = $failureTitle, failureDescription = $failureDescription, uniqueId = $uniqueId"
        )

        val failure = MessageAlert().apply {
            title = failureTitle
            message = failureDescription
            messageAlertType = MessageAlertType.Ok
        }
        _actionFailure.postValue(failure)
    }

    /**
     * Held by onEntireRosterChanged and the three delta callbacks, so each delta is applied and
     * re-flattened without another update interleaving; initialize touches the same state without
     * taking it.
     */
    private val rosterLock = Any()

    /**
     * Local copy of the core's groups; the process functions mutate its groups' participant lists
     * in place, so it must hold the latest full snapshot before deltas arrive.
     */
    private var scfParticipantGroups: List<ParticipantGroup> = listOf()

    /**
     * Last flattened row list, rebuilt and replaced on every roster change.
     */
    private var participantItemsWithGroupName: List<RosterListItem> = listOf()

    val liveRosterInfo: MutableLiveData<RosterInfo> = MutableLiveData()
    val liveParticipantDataWithGroupName: MutableLiveData<List<RosterListItem>> = MutableLiveData()
    val muteAllConfirmationEvent = SingleLiveEvent<MuteAllConfirmationEvent>()
    val callNotificationEvent = SingleLiveEvent<CallNotification>()

    /**
     * Mutable source kept private; actionFailure exposes the same object read-only.
     */
    private val _actionFailure: SingleLiveEvent<MessageAlert> = SingleLiveEvent()
    val actionFailure: LiveData<MessageAlert> = _actionFailure

    /**
     * Because registration happens here, core callbacks can arrive before initialize; deltas
     * applied then find no groups to match and are dropped.
     */
    init {
        scfRosterViewModel.register(this)
    }

    /**
     * Undoes the registration made in init when the ViewModel is cleared.
     */
    override fun onCleared() {
        scfRosterViewModel.unregisterAndDestructor()
    }

    open fun initialize(conversationId: String, callId: String) {
        //1.set context
        TeamsLogger.debug(TAG, "setCallId conversationId=$conversationId, callId=$callId.")
        val rosterConfig = RosterConfig().apply {
            this.callId = callId
            this.conversationId = conversationId
            showRaiseHandButton = true
            needRefreshActiveSpeaker = false
            // An empty callId such as "" gives ConversationAndCall; any non-empty id gives Call.
            if (callId.isNotEmpty()) {
                displayType = RosterDisplayType.Call
            } else {
                displayType = RosterDisplayType.ConversationAndCall
            }
        }
        scfRosterViewModel.initialize(rosterConfig)

        //2.fetch roster from core
        scfParticipantGroups = scfRosterViewModel.participantGroups

        //3.send data up and show
        fireRosterListChange()
        // Roster info is posted after the row list, from the core's current value.
        liveRosterInfo.postValue(scfRosterViewModel.rosterInfo)
    }

    open fun getParticipantContextMenu(
        contactId: UUID,
        isPaired: Boolean
    ): ParticipantContextMenu {
        return scfRosterViewModel.getContextMenu(contactId, isPaired)
    }

    /**
     * Nulls are removed from each list independently, so [a, null, b] becomes [a, b] and positions
     * across the two lists are not kept aligned.
     */
    open fun addParticipants(
        contactIdList: List<UUID?>,
        emailIdList: List<String?>
    ) {
        scfRosterViewModel.addPeople(
            contactIdList.filterNotNull(),
            emailIdList.filterNotNull()
        )
    }

    open fun callContextMenuAction(
        contactId: UUID,
        menuItemType: ParticipantContextMenuItemType
    ) {
        scfRosterViewModel.contextMenuAction(contactId, menuItemType)
    }

    open fun sendMessage(contactId: UUID): UUID {
        return scfRosterViewModel.sendMessage(contactId)
    }

    open fun requestMuteAll() {
        scfRosterViewModel.requestMuteAll()
    }

    open fun setMuteAllParticipantAudio(
        doMute: Boolean,
        changeHardMute: Boolean,
        disallowUnmute: Boolean
    ) {
        scfRosterViewModel.setMuteAllParticipantAudio(doMute, changeHardMute, disallowUnmute)
    }

    open fun setMuteOnEntry(isMuteOnEntry : Boolean) {
        scfRosterViewModel.setMuteOnEntry(isMuteOnEntry)
    }

    open fun setDisallowUnmute(isDisallowUnmute: Boolean) {
        scfRosterViewModel.setDisallowUnmute(isDisallowUnmute)
    }

    open fun raiseHand(raised: Boolean) {
        scfRosterViewModel.raiseHand(raised)
    }

    private fun convertToRosterListItem(participantGroups: List<ParticipantGroup>): List<RosterListItem> {
        // Sorting by the groupType ordinal fixes the section order regardless of the order the
        // core sends.
        val allGroups = participantGroups.sortedBy { it.groupType.ordinal }
        // True when no group asks for a header, which includes an empty group list.
        val isOnlyOneGroup = allGroups.none { it.showGroupHeader }
        // In headerless mode, ConversationRegularParticipants wins over CallJoined: with both
        // present and neither headed, only the regular participants are shown, with no header row.
        // With neither present the result is null, and the loop below adds nothing, giving an
        // empty list.
        val onlyShowGroup = when {
            isOnlyOneGroup && (allGroups.any { it.groupType == ParticipantGroupType.ConversationRegularParticipants }) ->
                allGroups.find { it.groupType == ParticipantGroupType.ConversationRegularParticipants }

            isOnlyOneGroup && (allGroups.any { it.groupType == ParticipantGroupType.CallJoined }) -> {
                allGroups.find { it.groupType == ParticipantGroupType.CallJoined }
            }

            else -> null
        }
        return mutableListOf<RosterListItem>().apply {
            if (onlyShowGroup != null) {
                addAll(getParticipantsForGroup(onlyShowGroup))
            } else {
                // Only groups with a header are listed
                allGroups.forEach { group ->
                    if (group.showGroupHeader) {
                        // A group with no participants and a blank emptyGroupInfoHeader is
                        // skipped, header included; a group with that text but no participants
                        // gets its header followed by a single empty item.
                        if (group.participants.isNotEmpty() || group.emptyGroupInfoHeader.isNotEmpty()) {
                            add(RosterGroupNameItem(group))
                            addAll(getParticipantsForGroup(group))
                            if (group.emptyGroupInfoHeader.isNotEmpty()) {
                                add(RosterGroupEmptyItem(group))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getParticipantsForGroup(
        group: ParticipantGroup
    ): List<RosterListItem> {
        // Top-level rows are ordered by Participant.compareTo and flagged false as not paired.
        val participantListItems = group.participants.sortedWith { p1, p2 ->
            p1.compareTo(p2)
        }.map { RosterParticipantItem(it, group.groupType, false) }

        return mutableListOf<RosterListItem>().apply {
            for (item in participantListItems) {
                add(item)
                //Paired
                item.participant.pairedParticipants.takeIf { it.isNotEmpty() }
                    ?.sortedWith { pairedP1, pairedP2 ->
                        pairedP1.compareTo(pairedP2)
                    }?.map {
                        RosterParticipantItem(
                            it,
                            group.groupType, true
                        )
                    }?.let {
                        addAll(it)
                    }
            }
        }
    }

    /**
     * Rebuilds the rows from the current local groups; the delta callbacks call this while holding
     * rosterLock.
     */
    private fun fireRosterListChange() {
        participantItemsWithGroupName = convertToRosterListItem(scfParticipantGroups)
        liveParticipantDataWithGroupName.postValue(participantItemsWithGroupName)
    }

    override fun onRosterInfoChanged(info: RosterInfo) {
        liveRosterInfo.postValue(info)
    }

    /**
     * The full snapshot replaces the local groups so that later deltas are applied to it.
     */
    override fun onEntireRosterChanged(
        groups: List<ParticipantGroup>,
        rosterInfo: RosterInfo
    ) {
        TeamsLogger.debug(TAG, "onEntireRosterChanged")
        synchronized(rosterLock) {
            scfParticipantGroups = groups
            participantItemsWithGroupName = convertToRosterListItem(groups)
            liveParticipantDataWithGroupName.postValue(participantItemsWithGroupName)
            liveRosterInfo.postValue(rosterInfo)
        }
    }

    override fun onParticipantsAdded(
        changes: List<ParticipantsChange>
    ) {
        TeamsLogger.debug(TAG, "onParticipantsAdded")
        synchronized(rosterLock) {
            processAddParticipants(changes)
            fireRosterListChange()
        }
    }

    override fun onParticipantsChanged(
        changes: List<ParticipantsChange>
    ) {
        TeamsLogger.debug(TAG, "onParticipantsChanged")
        synchronized(rosterLock) {
            processChangeParticipants(changes)
            fireRosterListChange()
        }
    }

    override fun onParticipantsRemoved(
        changes: List<ParticipantsChange>
    ) {
        TeamsLogger.debug(TAG, "onParticipantsRemoved")
        synchronized(rosterLock) {
            processRemoveParticipants(changes)
            fireRosterListChange()
        }
    }

    /**
     * Each change is matched against every local group with the same groupType. If
     * pairedCloudberryContactId fails isValidUuid, the participants whose contactId passes are
     * appended as top-level entries. Otherwise they are appended to the paired list of the
     * top-level participant with that id, and dropped if none matches. Duplicates are not checked,
     * so re-adding a present contact lists it twice.
     */
    private fun processAddParticipants(participantsChangeList: List<ParticipantsChange>) {
        participantsChangeList.forEach { changeGroup ->
            for (existGroup in scfParticipantGroups) {
                if (changeGroup.groupType == existGroup.groupType) {
                    if (isValidUuid(changeGroup.pairedCloudberryContactId) == false) {
                        // Add the simple participants
                        existGroup.participants.addAll(changeGroup.participants.filter { isValidUuid(it.contactId) })
                    } else {
                        existGroup.participants.firstOrNull { p ->
                            changeGroup.pairedCloudberryContactId == p.contactId
                        }?.apply {
                            pairedParticipants?.addAll(changeGroup.participants)
                        }
                    }
                }
            }
        }
    }

    /**
     * For a top-level change, only contacts already in the group are kept. Example: group [A, B]
     * and change [B', C]; paired keeps B' only, the group is filtered to [A], then B' is appended,
     * giving [A, B']. C is not added. Display order comes from later sorting, not list position.
     */
    private fun processChangeParticipants(participantsChangeList: List<ParticipantsChange>) {
        participantsChangeList.forEach { changeGroup ->
            for (existGroup in scfParticipantGroups) {
                if (changeGroup.groupType == existGroup.groupType) {
                    if (isValidUuid(changeGroup.pairedCloudberryContactId) == false) {
                        // Refresh the simple participants
                        val paired = mutableListOf<Participant>().apply {
                            addAll(changeGroup.participants.filter { isValidUuid(it.contactId) })
                            val allContacts = existGroup.participants.map {
                                it.contactId
                            }
                            removeIf { !allContacts.contains(it.contactId) }
                        }
                        existGroup.participants = existGroup.participants.filter {
                            !changeGroup.participants.map { p -> p.contactId }.contains(it.contactId)
                        }.toMutableList().apply {
                            addAll(paired)
                        }
                    } else {
                        // For a paired change, entries with matching contactIds are dropped and
                        // all change participants appended, so a paired id not seen before is
                        // added here, unlike the top-level path.
                        existGroup.participants.firstOrNull { p ->
                            changeGroup.pairedCloudberryContactId == p.contactId
                        }?.apply {
                            pairedParticipants.apply {
                                val removedPairedUuidList = changeGroup.participants.map { p ->
                                    p.contactId
                                }
                                removeIf { removedPairedUuidList.contains(it.contactId) }
                                addAll(changeGroup.participants)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Top-level removal filters by contactId: group [A, B, C] with change [B] becomes [A, C]; ids
     * not present are ignored.
     */
    private fun processRemoveParticipants(participantsChangeList: List<ParticipantsChange>) {
        participantsChangeList.forEach { changeGroup ->
            for (existGroup in scfParticipantGroups) {
                if (changeGroup.groupType == existGroup.groupType) {
                    if (isValidUuid(changeGroup.pairedCloudberryContactId) == false) {
                        // Refresh the simple participants
                        existGroup.participants = existGroup.participants.filter {
                            !changeGroup.participants.map { p -> p.contactId }.contains(it.contactId)
                        }.toMutableList()
                    } else {
                        // Paired removal drops the owner's paired entries whose contactIds appear
                        // in the change; no owner with that id means no effect.
                        existGroup.participants.firstOrNull { p ->
                            changeGroup.pairedCloudberryContactId == p.contactId
                        }?.apply {
                            pairedParticipants.apply {
                                val removedPairedUuidList = changeGroup.participants.map { p ->
                                    p.contactId
                                }
                                removeIf { removedPairedUuidList.contains(it.contactId) }
                            }.apply {
                                val allParticipantUuidList = pairedParticipants.map { p ->
                                    p.contactId
                                }
                                pairedParticipants =
                                    pairedParticipants.filter {
                                        allParticipantUuidList.contains(it.contactId)
                                    }.toMutableList()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts the core's prompt as a MuteAllConfirmationEvent built from the alert and canHardMute.
     */
    override fun onMuteAllConfirmationRequired(
        muteAllAlert: MessageAlert,
        canHardMute: Boolean,
        isDisallowUnmute: Boolean
    ) {
        muteAllConfirmationEvent.postValue(
            MuteAllConfirmationEvent(
                muteAllAlert,
                canHardMute
            )
        )
    }

}

/**
 * Orders by sortPriority first; within equal priority, sortValue is compared ignoring case, so
 * "alice" sorts before "Bob".
 */
operator fun Participant.compareTo(other: Participant): Int {
    return if(sortPriority == other.sortPriority) sortValue.compareTo(other.sortValue, true) else sortPriority.compareTo(other.sortPriority)
}

/**
 * A participant counts as self when its sortPriority equals ParticipantSortType.Self.
 */
fun Participant.isSelf(): Boolean {
    return sortPriority == ParticipantSortType.Self
}
