/*
 * Turns the voicemail data and events of a shared voicemail view model into Android LiveData
 * streams: inbox, unread, trash and sent lists, plus connection state and layout. On construction
 * the class registers itself as the callback, takes a snapshot of all voicemails, and posts the
 * initial connection state and layout. Each add, remove or change callback fetches the full list
 * again and posts all four filtered lists, unless the current type is NON_VISUAL. The current
 * voicemailType, set by initType or getVoicemailChangeLiveData, decides both that refresh and
 * which view model places a voicemail call. onCleared unregisters the callback.
 */
package com.daltadex.teams.ui.voicemails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.VoicemailConnectionState
import com.daltadex.scf.commonhead.models.VoicemailLayout
import com.daltadex.scf.commonhead.models.VoicemailMessageFolderType
import com.daltadex.scf.commonhead.models.VoicemailRecord
import com.daltadex.scf.commonhead.viewmodels.ICallHistoryViewModel
import com.daltadex.scf.commonhead.viewmodels.IVoicemailViewModel
import com.daltadex.scf.commonhead.viewmodels.IVoicemailViewModelCallback
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger

open class VoicemailViewModel(
        private val scfVoicemailViewModel: IVoicemailViewModel,
        private val scfCallHistoryViewModel: ICallHistoryViewModel) : ViewModel(), IVoicemailViewModelCallback {

    override fun onCleared() {
        // Undoes the register call in init, so callbacks stop once this ViewModel is cleared.
        scfVoicemailViewModel.unregister()
    }

    // Marker row shown at the end of a non-empty trash list.
    class EmptyTrashVoicemailRecord : VoicemailRecord()

    fun isSentBoxEnabled(): Boolean {
        return scfVoicemailViewModel.isSentBoxEnabled
    }

    /**
     * Posts only the chosen type's list, and filters the cached snapshot instead of fetching
     * again, so it shows data as of the last refresh.
     */
    fun initType(voicemailType: VoicemailType) {
        this.voicemailType = voicemailType
        when (voicemailType) {
            VoicemailType.INBOX -> voicemailInboxChanged.postValue(filterInboxVoicemails(scfAllVoicemails))
            VoicemailType.UNREAD -> voicemailUnreadChanged.postValue(filterUnreadVoicemails(scfAllVoicemails))
            VoicemailType.TRASH -> voicemailTrashChanged.postValue(filterTrashVoicemails(scfAllVoicemails))
            VoicemailType.SENT -> voicemailSentChanged.postValue(filterSentVoicemails(scfAllVoicemails))
            else -> TeamsLogger.debug("Voicemail", "voicemail type is nonvisual")
        }
    }

    /**
     * Also overwrites voicemailType, so asking for a stream changes how callVoicemail routes. Any
     * type without a stream, such as NON_VISUAL, throws.
     */
    fun getVoicemailChangeLiveData(voicemailType: VoicemailType): LiveData<List<VoicemailRecord>> {
        this.voicemailType = voicemailType
        return when (voicemailType) {
            VoicemailType.INBOX -> voicemailInboxChanged
            VoicemailType.UNREAD -> voicemailUnreadChanged
            VoicemailType.TRASH -> voicemailTrashChanged
            VoicemailType.SENT -> voicemailSentChanged
            else -> throw RuntimeException("type is invalid")
        }
    }

    open fun callVoicemail(bypassNativeDialing: Boolean = false): JoinCallInfo {
        // NON_VISUAL dials through the call history view model. Every other type dials through the
        // voicemail view model.
        return if (voicemailType === VoicemailType.NON_VISUAL) {
            return scfCallHistoryViewModel.callVoicemail(bypassNativeDialing)
        } else {
            scfVoicemailViewModel.callVoicemail(bypassNativeDialing)
        }
    }

    fun getInviteForVoicemail(): String {
        return scfVoicemailViewModel.getInviteForVoicemail()
    }

    fun sendNativeDialerTelemetry(isNativeDialer: Boolean) {
        scfVoicemailViewModel.sendNativeDialerTelemetry(isNativeDialer)
    }

    fun recoverVoicemail(recordId: String) {
        // restoreVoicemail takes a list, so the single id is wrapped in a one-element list.
        scfVoicemailViewModel.restoreVoicemail(mutableListOf(recordId))
    }

    fun emptyTrashVoicemail() {
        scfVoicemailViewModel.emptyTrashBox()
    }

    open fun canPairedDeviceCallVoicemail(): Boolean {
        return scfVoicemailViewModel.canPairedDeviceCallVoicemail()
    }

    fun selectLocalDeviceForCall() {
        return scfVoicemailViewModel.selectLocalDeviceForCall()
    }

    override fun onVoicemailAdded(records: List<VoicemailRecord>) {
        postData()
    }

    override fun onVoicemailRemoved(record: MutableList<VoicemailRecord>) {
        postData()
    }

    override fun onVoicemailChanged(records: List<VoicemailRecord>) {
        postData()
    }

    override fun onVoicemailLayoutChanged(layout: VoicemailLayout) {
        voicemailLayoutData.postValue(layout)
    }

    override fun onVoicemailConnectionStateChanged(connectionState: VoicemailConnectionState) {
        voicemailConnectionStateChanged.postValue(connectionState)
    }

    private fun postData() {
        // While the type is NON_VISUAL, callbacks leave the snapshot untouched. A later initType
        // for a visual type then posts from that older snapshot.
        if (voicemailType != VoicemailType.NON_VISUAL) {
            synchronized(scfAllVoicemails) {
                // All four lists below are derived from this one fetched snapshot, so they agree
                // with each other at every post.
                scfAllVoicemails = scfVoicemailViewModel.getAllVoicemails()
                voicemailInboxChanged.postValue(filterInboxVoicemails(scfAllVoicemails))
                voicemailUnreadChanged.postValue(filterUnreadVoicemails(scfAllVoicemails))
                voicemailTrashChanged.postValue(filterTrashVoicemails(scfAllVoicemails))
                voicemailSentChanged.postValue(filterSentVoicemails(scfAllVoicemails))
            }
        }
    }

    /**
     * Every filter drops records whose recordId fails the UUID check, so such records appear in no
     * list.
     */
    private fun filterInboxVoicemails(oldVoicemails: List<VoicemailRecord>): MutableList<VoicemailRecord> {
        return oldVoicemails.filter { voicemail ->
            voicemail.recordId.isValidUuid
                    && voicemail.folderType == VoicemailMessageFolderType.Inbox
        }.toMutableList()
    }

    private fun filterTrashVoicemails(oldVoicemails: List<VoicemailRecord>): MutableList<VoicemailRecord> {
        return oldVoicemails.filter { voicemail ->
            voicemail.recordId.isValidUuid
                    && voicemail.folderType == VoicemailMessageFolderType.Deleted
        }.toMutableList().let {
            // The marker row is added only when real deleted records exist. For example, two
            // deleted records give three rows with the marker last, and zero give an empty list.
            if (it.isNotEmpty()) {
                it.add(EmptyTrashVoicemailRecord())
            }
            it
        }
    }

    /**
     * Keeps inbox records whose isRead compares equal to false, so the result is a subset of the
     * inbox list.
     */
    fun filterUnreadVoicemails(oldVoicemails: List<VoicemailRecord>): MutableList<VoicemailRecord> {
        return oldVoicemails.filter { voicemail ->
            voicemail.recordId.isValidUuid
                    && voicemail.folderType == VoicemailMessageFolderType.Inbox
                    && voicemail.isRead == false
        }.toMutableList()
    }

    private fun filterSentVoicemails(oldVoicemails: List<VoicemailRecord>): MutableList<VoicemailRecord> {
        return oldVoicemails.filter { voicemail ->
            voicemail.recordId.isValidUuid
                    && voicemail.folderType == VoicemailMessageFolderType.Sent
        }.toMutableList()
    }

    /**
     * Updated only through postValue, so refreshes may come from any thread and observers receive
     * them on the main thread.
     */
    val voicemailInboxChanged = MutableLiveData<List<VoicemailRecord>>()

    val voicemailUnreadChanged = MutableLiveData<List<VoicemailRecord>>()

    val voicemailTrashChanged = MutableLiveData<List<VoicemailRecord>>()

    val voicemailSentChanged = MutableLiveData<List<VoicemailRecord>>()

    val voicemailConnectionStateChanged = MutableLiveData<VoicemailConnectionState>()

    val voicemailLayoutData = MutableLiveData<VoicemailLayout>()

    /**
     * Has no initializer. The init block assigns it, and postData replaces it on each refresh.
     */
    private var scfAllVoicemails: List<VoicemailRecord>

    /**
     * Defaults to INBOX, so callbacks refresh the lists even before initType is called.
     */
    var voicemailType =
            VoicemailType.INBOX

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the LiveData
     * fields above already exist when this block posts to them.
     */
    init {
        scfVoicemailViewModel.register(this)
        scfAllVoicemails = scfVoicemailViewModel.getAllVoicemails()
        voicemailConnectionStateChanged.postValue(scfVoicemailViewModel.getVoicemailConnectionState())
        voicemailLayoutData.postValue(scfVoicemailViewModel.getVoicemailLayout())
    }

    fun isBroadworksLocalPNUpdateEnabled(): Boolean {
        return scfVoicemailViewModel.isBroadworksLocalPNUpdateEnabled()
    }
}
