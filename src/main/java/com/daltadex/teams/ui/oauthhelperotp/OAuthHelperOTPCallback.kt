package com.daltadex.teams.ui.oauthhelperotp

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.OAuthHelperOTPModel

/**
 * Holds what the OAuth-helper one-time-code view model asks of the UI: show or dismiss the OTP
 * screen, or open an auth URL with the given browser type. A Koin single shared by poster and
 * observers.
 */
open class OAuthHelperOTPCallback {

    val onShowOTPScreenLiveData = MutableLiveData<OAuthHelperOTPModel>()

    val onDismissOTPScreenLiveData = MutableLiveData<Boolean>()

    val onLaunchAuthUrlLiveData = MutableLiveData<Pair<String, AuthorizationUserAgentType>>()
}
