/*
 * Wraps an IBitmojiViewModel in an Android ViewModel, registering as its callback when built and
 * releasing it on clear. The only thing it exposes is a yes/no check of whether Bitmoji is
 * enabled. That check reads the implementation type afresh on every call and logs it.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BitmojiImplementationType
import com.daltadex.scf.commonhead.viewmodels.IBitmojiViewModel
import com.daltadex.scf.commonhead.viewmodels.IBitmojiViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class BitmojiViewModel(private val scfBitmojiViewModel: IBitmojiViewModel) :
    ViewModel(),
    IBitmojiViewModelCallback {

    private fun bitmojiImplementationType(): BitmojiImplementationType {
        val bitmojiImplementationType = scfBitmojiViewModel.bitmojiImplementationType
        TeamsLogger.debug(
            "Bitmoji",
            "IBitmojiViewModel#bitmojiImplementationType ($bitmojiImplementationType)"
        )
        return bitmojiImplementationType
    }

    init {
        scfBitmojiViewModel.register(this)
        TeamsLogger.debug("Bitmoji", "IBitmojiViewModel#register")
    }

    override fun onCleared() {
        scfBitmojiViewModel.unregisterAndDestructor()
    }

    /**
     * Returns true only for BitmojiImplementationType.Native; every other type gives false. It is
     * open, so subclasses may override it.
     */
    open fun bitmojiEnabled(): Boolean {
        val enabled = bitmojiImplementationType() == BitmojiImplementationType.Native
        return enabled
    }
}
