package com.daltadex.teams.onboarding

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.DeviceAuthorizationModel

/**
 * Holds the device-authorization state the native view model reports; OnboardingActivity observes
 * it. A Koin single, so poster and observers share the same LiveData.
 */
open class DeviceAuthorizationCallback {

    val deviceAuthorizationLiveDataObserver = MutableLiveData<DeviceAuthorizationModel>()
}
