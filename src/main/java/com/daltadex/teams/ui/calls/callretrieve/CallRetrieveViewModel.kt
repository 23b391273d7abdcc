/*
 * Exposes the shared call retrieve model to the fragment through Koin's viewModel delegate,
 * forwarding each call unchanged and logging once when created.
 */
package com.daltadex.teams.ui.calls.callretrieve

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.viewmodels.ICallRetrieveViewModel
import com.daltadex.teams.logging.TeamsLogger

open class CallRetrieveViewModel(private val scfCallRetrieveViewModel: ICallRetrieveViewModel)  : ViewModel() {

    init {
        TeamsLogger.info("Calling", "init call retrieve view model")
    }

    fun getInviteForRetrieveCall(number: String) : String {
       return scfCallRetrieveViewModel.getInviteForRetrieveCall(number)
    }

    /**
     * bypassNativeDialing defaults to false; the fragment sets it to true only when retrying after
     * the user picks Webex in the native dialing dialog.
     */
    fun joinCallInfoForRetrieveCall(number: String, bypassNativeDialing: Boolean = false) : JoinCallInfo {
        return scfCallRetrieveViewModel.joinCallInfoForRetrieveCall(number, bypassNativeDialing)
    }

    fun sendNativeDialerTelemetry(isNativeDialer: Boolean) {
        scfCallRetrieveViewModel.sendNativeDialerTelemetry(isNativeDialer)
    }
}
