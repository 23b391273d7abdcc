package com.daltadex.teams.ui.oauthhelperotp

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.OAuthHelperOTPModel
import com.daltadex.scf.commonhead.viewmodels.IOAuthHelperOTPViewModel
import com.daltadex.scf.commonhead.viewmodels.IOAuthHelperOTPViewModelCallback
import org.koin.core.context.GlobalContext

/**
 * Holds what the OAuth-helper one-time-code view model asks of the UI: show or dismiss the OTP
 * screen, or open an auth URL with the given browser type. A Koin single shared by poster and
 * observers; it registers itself with the view model when made, and the core may call it from any
 * thread, so each request is posted.
 */
open class OAuthHelperOTPCallback : IOAuthHelperOTPViewModelCallback {

    val onShowOTPScreenLiveData = MutableLiveData<OAuthHelperOTPModel>()

    val onDismissOTPScreenLiveData = MutableLiveData<Boolean>()

    val onLaunchAuthUrlLiveData = MutableLiveData<Pair<String, AuthorizationUserAgentType>>()

    init {
        GlobalContext.get().get<IOAuthHelperOTPViewModel>().register(this)
    }

    override fun onShowOTPScreen(model: OAuthHelperOTPModel) = onShowOTPScreenLiveData.postValue(model)

    override fun onDismissOTPScreen() = onDismissOTPScreenLiveData.postValue(true)

    override fun onLaunchAuthUrl(url: String, userAgentType: AuthorizationUserAgentType) =
        onLaunchAuthUrlLiveData.postValue(url to userAgentType)
}
