/*
 * An Android ViewModel that wraps a shared IPreferredDialingModeViewModel. Every getter reads the
 * current dialing mode or default caller-ID state from it at call time, and the select methods
 * forward the user's choice to it. It registers itself as the callback on construction, so notices
 * that a default outgoing mode change started, finished or failed can arrive from then on. It
 * posts each notice to one of three SingleLiveEvent streams for the UI to observe. The methods are
 * open, so subclasses can replace any of them.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.DefaultCallerId
import com.daltadex.scf.commonhead.models.DefaultCallerIdInfo
import com.daltadex.scf.commonhead.models.DialingMode
import com.daltadex.scf.commonhead.models.DialingModeInfo
import com.daltadex.scf.commonhead.viewmodels.IPreferredDialingModeViewModel
import com.daltadex.scf.commonhead.viewmodels.IPreferredDialingModeViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent

open class PreferredDialingModeViewModel(private val preferredDialingModeViewModel: IPreferredDialingModeViewModel) : ViewModel(), IPreferredDialingModeViewModelCallback {

    /**
     * Start and finish carry only the value true as a signal, while the fail stream carries the
     * error text.
     */
    private val defaultOutgoingModeChangeStart = SingleLiveEvent<Boolean>()
    private val defaultOutgoingModeChangeFinish = SingleLiveEvent<Boolean>()
    private val defaultOutgoingModeChangeFail =  SingleLiveEvent<String>()

    init {
        preferredDialingModeViewModel.register(this)
    }

    /**
     * Each getter calls getPreferredDialingMode() again, so two calls in a row can see different
     * state if it changes in between.
     */
    open fun getPreferredDialingModes(): List<DialingModeInfo> {
        return preferredDialingModeViewModel.getPreferredDialingMode().availableModes
    }

    open fun getPreferredDialingModeTooltip(): String {
        return preferredDialingModeViewModel.getPreferredDialingMode().tooltip
    }

    open fun getSelectedDialingMode(): DialingModeInfo {
        return preferredDialingModeViewModel.getPreferredDialingMode().selected
    }

    /**
     * Returns the wrapped model's Boolean result unchanged.
     */
    open fun selectDialingMode(dialingMode: DialingMode): Boolean {
        return preferredDialingModeViewModel.selectDialingMode(dialingMode)
    }

    open fun getCallerIdModes(): List<DefaultCallerIdInfo> {
        return preferredDialingModeViewModel.getDefaultCallerIdMode().availableModes
    }

    open fun getCallerIdModeTitle(): String {
        return preferredDialingModeViewModel.getDefaultCallerIdMode().title
    }

    open fun getSelectedCallerIdMode(): DefaultCallerIdInfo {
        return preferredDialingModeViewModel.getDefaultCallerIdMode().selected
    }

    open fun selectDefaultCallerIdMode(defaultCallerId: DefaultCallerId) {
        preferredDialingModeViewModel.selectDefaultCallerIdMode(defaultCallerId)
    }

    /**
     * Each getter returns the same private event instance, so every observer shares one stream.
     */
    val defaultOutgoingModeChangeStartLiveData: SingleLiveEvent<Boolean>
        get() = defaultOutgoingModeChangeStart

    val defaultOutgoingModeChangeFinishLiveData: SingleLiveEvent<Boolean>
        get() = defaultOutgoingModeChangeFinish

    val defaultOutgoingModeChangeFailLiveData: SingleLiveEvent<String>
        get() = defaultOutgoingModeChangeFail

    override fun onDefaultOutgoingModeChangeStarted() {
        defaultOutgoingModeChangeStart.postValue(true)
    }

    override fun onDefaultOutgoingModeChangeFinished() {
        defaultOutgoingModeChangeFinish.postValue(true)
    }

    /**
     * The error string is forwarded as given, for the UI to show or log.
     */
    override fun onDefaultOutgoingModeChangeFailed(error: String) {
        defaultOutgoingModeChangeFail.postValue(error)
    }
}
