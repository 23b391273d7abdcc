/*
 * Adapts an IHuntGroupViewModel to Android LiveData. It registers itself as the callback when
 * constructed and posts the current info right away. Callback updates are republished with
 * postValue, so they may arrive on any thread. Registration lasts until onCleared calls
 * unregisterAndDestructor.
 */
package com.daltadex.teams.ui.calls.huntgroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.HuntGroupInfo
import com.daltadex.scf.commonhead.viewmodels.IHuntGroupViewModel
import com.daltadex.scf.commonhead.viewmodels.IHuntGroupViewModelCallback

open class HuntGroupViewModel(private val scfHuntGroupViewModel: IHuntGroupViewModel) : ViewModel(),
    IHuntGroupViewModelCallback {
    open val huntGroupInfoData = MutableLiveData<HuntGroupInfo>()
    open val huntGroupToggleStateData = MutableLiveData<Boolean>()

    init {
        scfHuntGroupViewModel.register(this)
        // Only the info is posted here, not the toggle state. That is why the fragment reads
        // getHuntGroupToggleState itself.
        huntGroupInfoData.postValue(scfHuntGroupViewModel.huntGroupInfo)
    }

    override fun onCleared() {
        super.onCleared()
        // Undoes the register call made in init, so no callbacks reach a cleared view model.
        scfHuntGroupViewModel.unregisterAndDestructor()
    }

    override fun onHuntGroupInfoUpdated(info: HuntGroupInfo) {
        huntGroupInfoData.postValue(info)
    }

    override fun onHuntGroupLoginToggleButtonValueChanged(value: Boolean) {
        huntGroupToggleStateData.postValue(value)
    }

    open fun toggleHuntGroupLogin(){
        scfHuntGroupViewModel.toggleHuntGroupLogin()
    }

    open fun getHuntGroupToggleState(): Boolean {
        // Reads the current value synchronously, with no LiveData involved.
        return scfHuntGroupViewModel.huntGroupLoginToggleButtonValue
    }
}
