/*
 * Adapts the callback-based IMobileWebexAssistantViewModel to a LiveData of menu sections for the
 * UI. The view model registers itself as the callback when constructed, and initialize and
 * toggleTranscription forward to the wrapped model. Both the initial snapshot and every
 * state-change callback post into the same LiveData. onCleared ends the registration.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MobileWebexAssistantMenuSection
import com.daltadex.scf.commonhead.viewmodels.IMobileWebexAssistantViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileWebexAssistantViewModelCallback

open class WebexAssistantViewModel(
    private val chWebexAssistantViewModel: IMobileWebexAssistantViewModel
) : ViewModel(), IMobileWebexAssistantViewModelCallback {
    /**
     * Written only with postValue, so updates may come from any thread. Several posts before the
     * main thread runs deliver only the last list.
     */
    open val webexAssistantSectionsLiveData =
        MutableLiveData<List<MobileWebexAssistantMenuSection>>()

    init {
        // Registering in init means state callbacks can arrive even before initialize is called.
        chWebexAssistantViewModel.register(this)
    }

    open fun initialize(callId: String) {
        chWebexAssistantViewModel.initialize(callId)
        // Reads the section snapshot after initialize has run for this call id.
        webexAssistantSectionsLiveData.postValue(chWebexAssistantViewModel.mobileWebexAssistantMenuSections)
    }

    open fun toggleTranscription() {
        chWebexAssistantViewModel.toggleTranscription()
    }

    override fun onWebexAssistantStateChanged(
        sections: List<MobileWebexAssistantMenuSection>
    ) {
        webexAssistantSectionsLiveData.postValue(sections)
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the registration made in init when the owning fragment is finally destroyed.
        chWebexAssistantViewModel.unregisterAndDestructor()
    }
}
