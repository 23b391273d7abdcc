/*
 * Wraps an IDualPersonaViewModel in an Android ViewModel. It registers itself as the callback when
 * constructed and unregisters in onCleared, so the registration lasts exactly as long as this
 * ViewModel. The getters read from the wrapped model on every access and cache nothing. When the
 * settings change, the current caller id data is pushed to callerIdShortcutInfo for observers.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.scf.commonhead.viewmodels.IDualPersonaViewModel
import com.daltadex.scf.commonhead.viewmodels.IDualPersonaViewModelCallback

open class DualPersonaViewModel(private val dualPersonaViewModel: IDualPersonaViewModel) : ViewModel(),
    IDualPersonaViewModelCallback {

    open val callerIdShortcutInfo = MutableLiveData<CallerIdData>()

    init {
        dualPersonaViewModel.register(this)
    }

    // The label displayed for the current outgoing caller mode.
    open val outgoingCallerModeLabel: String
        get() = dualPersonaViewModel.getOutgoingCallerModeLabel()

    //if allowed to change caller mode/caller id
    open val isOutgoingCallerModeEnabled: Boolean
        get() = dualPersonaViewModel.isOutgoingCallerModeEnabled()

    //if allowed to show select caller id  button
    open val isSelectCallerIdButtonEnabled: Boolean
        get() = dualPersonaViewModel.isSelectCallerIdButtonEnabled

    open val callerIdData: CallerIdData
        get() = dualPersonaViewModel.callerIdData

    override fun onDualPersonaSettingsDidChange() {
        // postValue hands the value to the main thread, so this callback may be invoked from any
        // thread.
        callerIdShortcutInfo.postValue(callerIdData)
    }

    override fun onCleared() {
        dualPersonaViewModel.unregisterAndDestructor();
    }
}
