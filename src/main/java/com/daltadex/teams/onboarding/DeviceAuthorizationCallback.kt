package com.daltadex.teams.onboarding

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.DeviceAuthorizationModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceAuthorizationViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceAuthorizationViewModelCallback
import org.koin.core.context.GlobalContext

/**
 * Holds the device-authorization state the native view model reports; OnboardingActivity observes
 * it. A Koin single, so poster and observers share the same LiveData; it registers itself with the
 * view model when made, and the core may report from any thread, so each model is posted.
 */
open class DeviceAuthorizationCallback : IDeviceAuthorizationViewModelCallback {

    val deviceAuthorizationLiveDataObserver = MutableLiveData<DeviceAuthorizationModel>()

    init {
        GlobalContext.get().get<IDeviceAuthorizationViewModel>().register(this)
    }

    override fun onDeviceAuthorizationModelChanged(model: DeviceAuthorizationModel) =
        deviceAuthorizationLiveDataObserver.postValue(model)
}
