package com.daltadex.teams.ui.calls.incall.dtmf

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.viewmodels.IDTMFViewModel

/**
 * Forwards keypad digits to the shared DTMF view model; the display flags are read from it once
 * [initialize] has bound the call.
 */
open class DTMFViewModel(private val scfDTMFViewModel: IDTMFViewModel) : ViewModel() {

    val shouldShowCallControl: Boolean
        get() = scfDTMFViewModel.shouldShowCallControl()

    val shouldShowDTMFDigits: Boolean
        get() = scfDTMFViewModel.shouldShowDTMFDigits()

    fun initialize(callId: String) {
        scfDTMFViewModel.initialize(callId)
    }

    fun sendDTMF(digit: String): String {
        return scfDTMFViewModel.sendDTMF(digit)
    }
}
