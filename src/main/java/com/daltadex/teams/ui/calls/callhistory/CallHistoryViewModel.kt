/*
 * Wraps an ICallHistoryViewModel for the Android UI, turning its callbacks into LiveData for all
 * records, missed records, tab and indicator data, and voicemail connection state. Construction
 * registers this object as the callback, clears resolver records, starts a record load and posts
 * the first tab set. initialize() is a separate call that passes the config, and onCleared
 * unregisters. Full reloads read allCalls on the IO dispatcher and set both lists through the
 * handler, while display-name changes are queued under callHistoryRecordUpdateLock and patched
 * into copies of the cached lists. Most other members forward straight to the wrapped view model.
 */
package com.daltadex.teams.ui.calls.callhistory

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltadex.scf.commonhead.models.CallHistoryConfig
import com.daltadex.scf.commonhead.models.CallHistoryContextMenuItemType
import com.daltadex.scf.commonhead.models.CallHistoryDisposition
import com.daltadex.scf.commonhead.models.CallHistoryInfo
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.CallIntent
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.SpamIndicatorStatus
import com.daltadex.scf.commonhead.models.VoicemailConnectionState
import com.daltadex.scf.commonhead.models.VoicemailLayout
import com.daltadex.scf.commonhead.viewmodels.ICallHistoryViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallHistoryViewModelCallback
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.CapabilitiesHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Declared open with an open getHandler, so a subclass can supply its own Handler in place of the
 * main-looper one.
 */
open class CallHistoryViewModel constructor(
    val scfCallHistoryViewModel: ICallHistoryViewModel,
    private val capabilitiesHelper: CapabilitiesHelper,
    private val contactTabInBottomNavigationBarMode: Boolean = false
) : ViewModel(), ICallHistoryViewModelCallback {

    val voicemailConnectionStateChanged = MutableLiveData<VoicemailConnectionState>()
    val callHistoryAllRecords = MutableLiveData<List<CallHistoryRecord>>()
    val callHistoryMissedRecords = MutableLiveData<List<CallHistoryRecord>>()
    val callHistoryInfoData = MutableLiveData<CallHistoryInfoData>()
    /**
     * Records queued by onCallHistoryDisplayNameChanged; entries stay until onCleared, and every
     * refreshCallHistoryRecords pass applies each entry still held.
     */
    val callHistoryRecordUpdate: MutableList<CallHistoryRecord> = mutableListOf()
    /**
     * Guards every read and write of callHistoryRecordUpdate, which the callback fills and the
     * handler-posted refresh reads.
     */
    val callHistoryRecordUpdateLock: Any = Object()
    /**
     * Created on first use by getHandler.
     */
    private var handler: Handler? = null
    var launchedE911 = false
    var launchedE911Record: CallHistoryRecord? = null
    var isVoicemailTabVisible = false

    /**
     * Registration comes before the first load, so records added or changed afterwards trigger
     * reloads through the callbacks.
     */
    init {
        TeamsLogger.info("Calling", "init call history view model")
        scfCallHistoryViewModel.register(this)
        scfCallHistoryViewModel.clearResolverRecords()
        refreshAllCallHistoryRecords()

        // postValue lets construction run on any thread; the values come from the wrapped model's
        // current info and layout.
        callHistoryInfoData.postValue(
            CallHistoryInfoData(
                showUnreadIndicator,
                getCallHistoryTabs(
                    voicemailLayout,
                    showCallPickupTab,
                    showCallRetrieveTab,
                    isContactListEnabled
                )
            )
        )
    }

    /**
     * These properties read the wrapped view model on each access, so nothing is cached here.
     */
    val unreadVoicemailCount: Long
        get() = scfCallHistoryViewModel.unreadVoicemailCount

    val showUnreadIndicator: Boolean
        get() = scfCallHistoryViewModel.callHistoryInfo.showUnreadIndicator

    val voicemailLayout: VoicemailLayout
        get() = scfCallHistoryViewModel.voicemailLayout

    val showCallPickupTab: Boolean
        get() = scfCallHistoryViewModel.callHistoryInfo.showCallPickup

    val showCallRetrieveTab: Boolean
        get() = scfCallHistoryViewModel.callHistoryInfo.showCallRetrieve

    val voicemailConnectionState: VoicemailConnectionState
        get() = scfCallHistoryViewModel.voicemailConnectionState

    val isShowMore: Boolean
        get() = scfCallHistoryViewModel.callHistoryListFooterInfo.bShowMore

    val getShowMoreText: String
        get() = scfCallHistoryViewModel.callHistoryListFooterInfo.showMoreText

    val isShowMaxCountTip: Boolean
        get() = scfCallHistoryViewModel.callHistoryListFooterInfo.bShowMaxCountTips

    val getMaxCountTipText: String
        get() = scfCallHistoryViewModel.callHistoryListFooterInfo.maxCountTipsText

    val areOnlyCallsAvailable: Boolean
        get() = scfCallHistoryViewModel.areOnlyCallsAvailable()

    /**
     * The only tab input taken from capabilities rather than from the wrapped model.
     */
    private val isContactListEnabled: Boolean
        get() = capabilitiesHelper.shouldShowContactInCallingTab

    /**
     * Not called from init, so callers must invoke it to pass the config to the wrapped model.
     */
    fun initialize() {
        scfCallHistoryViewModel.initialize(CallHistoryConfig().apply {
            canCallThroughExternalApp = true
        })
    }

    /**
     * Pending updates are dropped under the lock before this object unregisters from the wrapped
     * model.
     */
    override fun onCleared() {
        synchronized(callHistoryRecordUpdateLock) {
            callHistoryRecordUpdate.clear()
        }

        scfCallHistoryViewModel.unregister()
    }

    /**
     * The added records themselves are ignored; any addition triggers a full reload.
     */
    override fun onCallHistoryAdded(addedCallHistoryRecords: List<CallHistoryRecord>) {
        TeamsLogger.info("Calling", "on call history added")
        refreshAllCallHistoryRecords()
    }

    override fun onCallHistoryChanged(changedCallHistoryRecords: List<CallHistoryRecord>) {
        TeamsLogger.info("Calling", "on call history changed")
        refreshAllCallHistoryRecords()
    }

    /**
     * Deduplicates by callHistoryRecordId: a queued entry matching an incoming record is removed,
     * then all incoming records are appended. For example, queue [A1] and change [A2, B1] gives
     * [A2, B1]. The refresh later matches by sessionId instead.
     */
    override fun onCallHistoryDisplayNameChanged(changedCallHistoryRecords: List<CallHistoryRecord>) {
        TeamsLogger.info("Calling", "on call history displayName changed")
        for (changedCallHistoryRecord in changedCallHistoryRecords) {
            synchronized(callHistoryRecordUpdateLock) {
                callHistoryRecordUpdate.find {
                    it.callHistoryRecordId == changedCallHistoryRecord.callHistoryRecordId
                }?.let { callHistoryRecordUpdate.remove(it) }
            }
        }

        synchronized(callHistoryRecordUpdateLock) {
            callHistoryRecordUpdate.addAll(changedCallHistoryRecords)
        }

        // Deferred to the handler because refreshCallHistoryRecords reads and sets LiveData.value,
        // which must happen on the main thread.
        getHandler().post {
            refreshCallHistoryRecords()
        }
    }

    /**
     * The grouping ids are not used; the whole list is reloaded.
     */
    override fun onCallHistoryRemoved(removedRecordGroupingIds: List<String>) {
        TeamsLogger.info("Calling", "on call history removed")
        refreshAllCallHistoryRecords()
    }

    /**
     * Only logged; the alert is not passed on to any LiveData.
     */
    override fun onCallHistoryRemoveFailed(msgAlert: MessageAlert) {
        TeamsLogger.info("Calling", "on call history remove failed")
    }

    /**
     * postValue allows this callback to arrive on any thread.
     */
    override fun onVoicemailConnectionStateChanged(voicemailConnectionState: VoicemailConnectionState) {
        voicemailConnectionStateChanged.postValue(voicemailConnectionState)
    }

    /**
     * Not synchronized, so the lazy creation assumes calls from one thread.
     */
    open fun getHandler(): Handler {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        return handler!!
    }

    // Applies the pending record updates to copies of the cached lists and posts the changed ones.
    private fun refreshCallHistoryRecords() {
        // Copies keep the lists that observers already hold unchanged; a null value, meaning no
        // load has finished yet, skips that list.
        val allCallHistoryList = callHistoryAllRecords.value?.toMutableList()
        val missedCallHistoryList = callHistoryMissedRecords.value?.toMutableList()
        var allCallHistoryUpdated = false
        var missedCallHistoryUpdated = false

        // Each pending record is tried against both lists, and a list is re-posted only if at
        // least one record matched in it.
        synchronized(callHistoryRecordUpdateLock) {
            for (record in callHistoryRecordUpdate) {
                if (missedCallHistoryList != null) {
                    if (updateCallHistory(record, missedCallHistoryList.listIterator())) {
                        missedCallHistoryUpdated = true
                    }
                }
                if (allCallHistoryList != null) {
                    if (updateCallHistory(record, allCallHistoryList.listIterator())) {
                        allCallHistoryUpdated = true
                    }
                }
            }
        }

        if (allCallHistoryUpdated) {
            callHistoryAllRecords.value = allCallHistoryList
        }

        if (missedCallHistoryUpdated) {
            callHistoryMissedRecords.value = missedCallHistoryList
        }
    }

    /**
     * Scans from the iterator's position and replaces the first element whose sessionId equals
     * changedRecord's, returning true; otherwise returns false. Example: [s1, s2, s3] with changed
     * s2 becomes [s1, s2', s3] and returns true. Callers pass a fresh iterator, so each search
     * starts at the head.
     */
    private fun updateCallHistory(
        changedRecord: CallHistoryRecord,
        it: MutableListIterator<CallHistoryRecord>
    ): Boolean {
        while (it.hasNext()) {
            val callHistoryRecord = it.next()
            if (changedRecord.sessionId == callHistoryRecord.sessionId) {
                it.set(changedRecord)
                return true
            }
        }

        return false
    }

    /**
     * Pickup and retrieve flags come from the new info, but the voicemail layout is read from the
     * wrapped model's current value.
     */
    override fun onCallHistoryInfoChanged(info: CallHistoryInfo) {
        callHistoryInfoData.postValue(
            CallHistoryInfoData(
                info.showUnreadIndicator,
                getCallHistoryTabs(
                    voicemailLayout,
                    info.showCallPickup,
                    info.showCallRetrieve,
                    isContactListEnabled
                )
            )
        )
    }

    /**
     * The parameter shadows the property, so the new layout is used while the other flags are read
     * fresh.
     */
    override fun onVoicemailLayoutChanged(voicemailLayout: VoicemailLayout) {
        callHistoryInfoData.postValue(
            CallHistoryInfoData(
                showUnreadIndicator,
                getCallHistoryTabs(
                    voicemailLayout, showCallPickupTab, showCallRetrieveTab, isContactListEnabled
                )
            )
        )
    }

    fun getSpamIndicatorStatusForRecord(record: CallHistoryRecord): SpamIndicatorStatus {
        return scfCallHistoryViewModel.getSpamIndicationStatus(record)
    }

    /**
     * By default the phone dialer option is bypassed, E911 is not, and the call is video.
     */
    fun callBack(
        callHistoryRecord: CallHistoryRecord,
        useMyComputerOrPhone: Boolean,
        bypassPhoneDialerOption: Boolean = true,
        bypassE911: Boolean = false,
        isVideo: Boolean = true
    ): JoinCallInfo {
        return scfCallHistoryViewModel.callBack(
            callHistoryRecord,
            useMyComputerOrPhone,
            bypassPhoneDialerOption,
            bypassE911,
            isVideo
        )
    }

    /**
     * Both branches derive the missed list as records whose disposition is Missed or Declined.
     */
    private fun refreshAllCallHistoryRecords() {
        // In tests, allCalls is read synchronously on the calling thread and posted, and queued
        // display-name updates are not applied.
        if (TestUtils.isTest) {
            val  allCalls = scfCallHistoryViewModel.allCalls
            callHistoryAllRecords.postValue(allCalls)
            callHistoryMissedRecords.postValue(
                allCalls.filter {
                    it.disposition == CallHistoryDisposition.Missed
                            || it.disposition == CallHistoryDisposition.Declined
                }
            )
        } else {
            viewModelScope.launch {
                // The wrapped model's record read runs off the main thread.
                val allCallList = withContext(Dispatchers.IO) {
                    scfCallHistoryViewModel.allCalls
                }

                // Both lists are set together through the handler, then queued display-name
                // updates are applied over the freshly loaded lists.
                getHandler().post {
                    callHistoryAllRecords.value = allCallList
                    callHistoryMissedRecords.value = allCallList.filter {
                        it.disposition == CallHistoryDisposition.Missed
                                || it.disposition == CallHistoryDisposition.Declined
                    }
                    refreshCallHistoryRecords()
                }
            }
        }
    }

    /**
     * Member extension with reversed operands, so a later startTime orders first: this at 200 and
     * other at 100 gives 100.compareTo(200), a negative value. It is visible only inside this
     * class's scope.
     */
    fun CallHistoryRecord.compareTo(other: CallHistoryRecord): Int {
        return other.startTime.compareTo(this.startTime)
    }

    /**
     * In bottom-navigation contact mode the result is only Contacts. Otherwise the order is
     * pickup, Recents, Missed, Contacts, Voicemail, retrieve, each optional one added only when
     * its flag or layout allows. Example: pickup true, contacts off, layout None, retrieve false
     * gives [CallPickUp, Recents, Missed].
     */
    fun getCallHistoryTabs(
        voicemailLayout: VoicemailLayout,
        needShowCallPickupTab: Boolean = false,
        needShowCallRetrieveTab: Boolean = false,
        isContactListEnabled: Boolean
    ): List<CallHistoryTab> {
        TeamsLogger.debug(
            "CallHistory",
            "contactTabInBottomNavigationBarMode: $contactTabInBottomNavigationBarMode " +
                    "voicemailLayout: $voicemailLayout, needShowCallPickupTab: $needShowCallPickupTab, " +
                    "showCallRetrieveTab: $needShowCallRetrieveTab"
        )

        val tabList = mutableListOf<CallHistoryTab>()
        if (contactTabInBottomNavigationBarMode) {
            tabList.add(CallHistoryTab.Contacts)
            return tabList
        }

        if (needShowCallPickupTab) tabList.add(CallHistoryTab.CallPickUp)
        tabList.add(CallHistoryTab.Recents)
        tabList.add(CallHistoryTab.Missed)
        if (isContactListEnabled) tabList.add(CallHistoryTab.Contacts)
        if (voicemailLayout != VoicemailLayout.None) tabList.add(CallHistoryTab.Voicemail)
        if (needShowCallRetrieveTab) tabList.add(CallHistoryTab.RetrieveCall)
        return tabList
    }

    val isCallPullFloatingButtonVisible: Boolean
        get() = scfCallHistoryViewModel.callHistoryInfo.showCallPull

    fun requestCallPull(): String {
        return scfCallHistoryViewModel.requestCallPull()
    }

    fun joinCallPull(callId: String) {
        scfCallHistoryViewModel.joinCallPull(callId)
    }

    val inviteForCallPull: String
        get() = scfCallHistoryViewModel.inviteForCallPull

    /**
     * Runs in viewModelScope, so it is cancelled if the view model is cleared first.
     */
    fun markAllMissedCallAsRead() {
        viewModelScope.launch {
            scfCallHistoryViewModel.markAllMissedCallAsRead()
        }
    }

    fun removeCallHistoryRecords(deletedCallHistoryList: List<CallHistoryRecord>) {
        scfCallHistoryViewModel.removeCallHistoryRecords(deletedCallHistoryList)
    }

    /**
     * Reloads after the wrapped model extends its range so both lists pick up the extra records.
     */
    fun showMoreCallHistory() {
        scfCallHistoryViewModel.showMoreCallHistory()
        refreshAllCallHistoryRecords()
    }

    fun joinCallInfoForCallPull(bypassNativeDialing: Boolean = false): JoinCallInfo {
        return scfCallHistoryViewModel.joinCallInfoForCallPull(bypassNativeDialing)
    }

    val isDialpadDisabled: Boolean
        get() = scfCallHistoryViewModel.isDialpadDisabled

    fun isMobileE911Number(number: String): Boolean {
        return scfCallHistoryViewModel.isMobileE911Number(number)
    }

    fun sendNativeDialerTelemetry(isNativeDialer: Boolean, intent: CallIntent = CallIntent.Unspecified) {
        scfCallHistoryViewModel.sendNativeDialerTelemetry(isNativeDialer, intent)
    }

    /**
     * True only when the context menu for these records contains exactly one Chat item; none or
     * several give false.
     */
    fun isMessageButtonVisible(records: List<CallHistoryRecord>): Boolean {
        val contextMenuItems =
                scfCallHistoryViewModel.getCallHistoryMenu(records).items.filter {
                    it.itemType == CallHistoryContextMenuItemType.Chat
                }
        return contextMenuItems.isNotEmpty() && contextMenuItems.size == 1
    }
}
