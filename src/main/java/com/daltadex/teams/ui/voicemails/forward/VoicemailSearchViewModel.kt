/*
 * Keeps a contact search and a deduplicated recipient list for a voicemail, publishing both
 * through LiveData. The view model registers itself as the callback of the injected recording view
 * model on creation and unregisters when cleared. A call to search posts SEARCHING and delegates,
 * and onSearch later posts the results and COMPLETE. Recipients are held in a private list and
 * published as copies after each change.
 */
package com.daltadex.teams.ui.voicemails.forward

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.scf.commonhead.viewmodels.IVoicemailRecordingViewModel
import com.daltadex.scf.commonhead.viewmodels.IVoicemailRecordingViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

class VoicemailSearchViewModel(
    private val scfVoicemailRecordingViewModel: IVoicemailRecordingViewModel
) : ViewModel(), IVoicemailRecordingViewModelCallback {
    val searchContactResultData = MutableLiveData<List<VoicemailRecordingContact>>()
    /**
     * Moves to SEARCHING in search, COMPLETE in onSearch and IDLE in clearSearch.
     */
    val voicemailSearchState = MutableLiveData<VoicemailSearchState>()

    /**
     * Mutable backing store; observers only ever receive copies of it.
     */
    private val recipientList = ArrayList<VoicemailRecordingContact>()
    private val recipientsData = MutableLiveData<List<VoicemailRecordingContact>>()
    val recipients: MutableLiveData<List<VoicemailRecordingContact>>
        get() = recipientsData

    /**
     * Registering here lets onSearch receive results; onCleared undoes it with
     * unregisterAndDestructor.
     */
    init {
        scfVoicemailRecordingViewModel.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        scfVoicemailRecordingViewModel.unregisterAndDestructor()
    }

    override fun onSearch(results: List<VoicemailRecordingContact>) {
        searchContactResultData.postValue(results)
        voicemailSearchState.postValue(VoicemailSearchState.COMPLETE)
    }

    fun addRecipient(recipient: VoicemailRecordingContact) {
        // contains compares by equals, so an equal contact is skipped and nothing is posted.
        if (!recipientList.contains(recipient)) {
            recipientList.add(recipient)
            postRecipient()
        }
        TeamsLogger.debug("Voicemail", "recipients size: " + recipientList.size)
    }

    fun addRecipients(list: List<VoicemailRecordingContact>) {
        for (contact in list) {
            if (!recipientList.contains(contact)) {
                recipientList.add(contact)
            }
        }
        // Posts even when every contact was already present or the list is empty.
        postRecipient()
        TeamsLogger.debug("Voicemail", "recipients size: " + recipientList.size)
    }

    fun removeRecipient(recipient: VoicemailRecordingContact) {
        // Removing an absent contact changes nothing but still posts.
        recipientList.remove(recipient)
        postRecipient()
        TeamsLogger.debug("Voicemail", "recipients size: " + recipientList.size)
    }

    private fun postRecipient() {
        // toList sends a snapshot, so later edits to recipientList do not alter a value observers
        // already hold. With postValue, if several posts happen before the main thread dispatches,
        // only the last is delivered.
        recipientsData.postValue(recipientList.toList())
    }

    fun search(keyWord: String) {
        // The state is posted before delegating so observers see SEARCHING before results arrive.
        voicemailSearchState.postValue(VoicemailSearchState.SEARCHING)
        scfVoicemailRecordingViewModel.search(keyWord)
    }

    fun clearSearch() {
        searchContactResultData.postValue(emptyList())
        voicemailSearchState.postValue(VoicemailSearchState.IDLE)
    }

    enum class VoicemailSearchState {
        IDLE,
        SEARCHING,
        COMPLETE
    }
}
