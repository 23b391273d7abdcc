/*
 * Turns a shared E911 CER view model into LiveData for Android. On construction it registers
 * itself as the callback, and each location-info callback posts the enabled flag and the
 * location-valid flag to two LiveData fields.
 */
package com.daltadex.teams.ui.e911cer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.viewmodels.IE911CERViewModel
import com.daltadex.scf.commonhead.viewmodels.IE911CERViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class E911CERViewModel(private val scfE911CERViewModel: IE911CERViewModel) : ViewModel(),
    IE911CERViewModelCallback {

    val isE911CEREnabled = MutableLiveData<Boolean>()
    val isE911CERLocationValid = MutableLiveData<Boolean>()

    init {
        TeamsLogger.info("E911RedSkyViewModel", "init E911CERViewModel")
        // Registering in init means callbacks can arrive as soon as the object exists.
        scfE911CERViewModel.register(this)
    }


    override fun onExE911CERLocationInfoChanged(
        isEnabled: Boolean,
        isLocationValid: Boolean
    ) {
        super.onExE911CERLocationInfoChanged(isEnabled, isLocationValid)
        // postValue can be called from any thread. Several quick posts may merge, so observers see
        // only the latest value.
        isE911CEREnabled.postValue(isEnabled)
        isE911CERLocationValid.postValue(isLocationValid)
    }

    /**
     * Reads the current state from the shared model directly, so it can differ from the LiveData
     * until a pending post is delivered.
     */
    fun isE911CERLocationValid() = scfE911CERViewModel.isE911CERLocationValid()

}
