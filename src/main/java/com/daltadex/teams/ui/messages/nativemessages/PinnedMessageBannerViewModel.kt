/*
 * Exposes a shared pinned-message banner model to a screen as observable LiveData. Construction
 * registers this object as the model's callback. initialize then loads one conversation and
 * publishes its current banner. Later updates arrive through onPinnedMessageBannerChanged, and
 * removeBanner acts on the last published banner. onCleared unregisters from the model before the
 * ViewModel is discarded.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.PinnedMessageBanner
import com.daltadex.scf.commonhead.viewmodels.IPinnedMessageBannerViewModel
import com.daltadex.scf.commonhead.viewmodels.IPinnedMessageBannerViewModelCallback
import java.util.UUID

class PinnedMessageBannerViewModel(private val scfPinnedMessageBannerViewModel : IPinnedMessageBannerViewModel):ViewModel(), IPinnedMessageBannerViewModelCallback{
    private val _pinBanner: MutableLiveData<PinnedMessageBanner> = MutableLiveData()
    val pinnedMessageBanner: LiveData<PinnedMessageBanner> = _pinBanner

    init {
        scfPinnedMessageBannerViewModel.register(this)
    }

    fun initialize(conversationId : UUID) {
        scfPinnedMessageBannerViewModel.initialize(conversationId)
        // postValue hands the value to the main thread later, so a removeBanner call made right
        // after may still read the previous banner.
        _pinBanner.postValue(scfPinnedMessageBannerViewModel.currentPinnedMessageBanner)
    }

    fun removeBanner() {
        // If nothing has been published yet, the value is null and no removal request is sent.
        pinnedMessageBanner.value?.let {
            scfPinnedMessageBannerViewModel.removePinnedMessageBanner(it.messageId)
        }
    }

    // ------------------------------------------------------------------------
    // region Overridden
    // ------------------------------------------------------------------------
    override fun onCleared() {
        scfPinnedMessageBannerViewModel.unregisterAndDestructor()
        super.onCleared()
    }
    // endregion

    override fun onPinnedMessageBannerChanged(banner: PinnedMessageBanner) {
        _pinBanner.postValue(banner)
    }

}
