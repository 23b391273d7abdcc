package com.daltadex.teams.ui.settings.ucpreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.UCAccountInformationModel
import com.daltadex.scf.commonhead.models.UCAccountLoginModel
import com.daltadex.scf.commonhead.models.UCAccountLoginPreferencesToShow
import com.daltadex.scf.commonhead.models.UCAccountServiceDiscoveryModel
import com.daltadex.scf.commonhead.models.UCConnectionRecoveryAction
import com.daltadex.scf.commonhead.viewmodels.IUCAccountPreferencesViewModel
import com.daltadex.scf.commonhead.viewmodels.IUCAccountPreferencesViewModelCallback

/**
 * Backs the phone service account screen: which section is shown (service discovery, sign-in,
 * account information) and the model of each section, as the shared view model reports them.
 */
class UCAccountPreferencesViewModel(
    private val scfUCAccountPreferencesViewModel: IUCAccountPreferencesViewModel
) : ViewModel(), IUCAccountPreferencesViewModelCallback {

    val ucAccountLoginPreferencesToShowLiveData = MutableLiveData<UCAccountLoginPreferencesToShow>()
    val ucAccountServiceDiscoveryModelLiveData = MutableLiveData<UCAccountServiceDiscoveryModel>()
    val ucAccountLoginModelLiveData = MutableLiveData<UCAccountLoginModel>()
    val ucAccountInformationModelLiveData = MutableLiveData<UCAccountInformationModel>()

    init {
        scfUCAccountPreferencesViewModel.register(this)
        ucAccountLoginPreferencesToShowLiveData.value =
            scfUCAccountPreferencesViewModel.ucAccountLoginPreferencesToShow
    }

    fun getUCAccountServiceDiscoveryModel(): UCAccountServiceDiscoveryModel =
        scfUCAccountPreferencesViewModel.ucAccountServiceDiscoveryModel

    fun getUCAccountLoginModel(): UCAccountLoginModel = scfUCAccountPreferencesViewModel.ucAccountLoginModel

    fun getUCAccountInformationModel(): UCAccountInformationModel =
        scfUCAccountPreferencesViewModel.ucAccountInformationModel

    fun isMobileCucmMdmConfigEnabled(): Boolean = scfUCAccountPreferencesViewModel.isMobileCucmMdmConfigEnabled

    fun setManualUDSServerAndUCDomain(serverAddress: String, domain: String) {
        scfUCAccountPreferencesViewModel.setManualUDSServerAndUCDomain(serverAddress, domain)
    }

    fun loginWithUserNamePassword(username: String, password: String) {
        scfUCAccountPreferencesViewModel.loginWithUserNamePassword(username, password)
    }

    fun performRecovery(action: UCConnectionRecoveryAction) {
        scfUCAccountPreferencesViewModel.performRecovery(action)
    }

    override fun onUCAccountLoginPreferencesToShowChanged(viewToShow: UCAccountLoginPreferencesToShow) {
        ucAccountLoginPreferencesToShowLiveData.postValue(viewToShow)
    }

    override fun onUCAccountServiceDiscoveryModelChanged(model: UCAccountServiceDiscoveryModel) {
        ucAccountServiceDiscoveryModelLiveData.postValue(model)
    }

    override fun onUCAccountLoginModelChanged(model: UCAccountLoginModel) {
        ucAccountLoginModelLiveData.postValue(model)
    }

    override fun onUCAccountInformationModelChanged(model: UCAccountInformationModel) {
        ucAccountInformationModelLiveData.postValue(model)
    }

    override fun onCleared() {
        scfUCAccountPreferencesViewModel.unregister()
        super.onCleared()
    }
}
