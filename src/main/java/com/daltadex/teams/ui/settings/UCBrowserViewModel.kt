/*
 * Adapts an IUCBrowserViewModel for the UI. It registers itself as the callback at construction
 * and forwards SSO sign-in calls unchanged. It republishes each model change to two observable
 * holders and remembers the latest background SSO URL.
 */
package com.daltadex.teams.ui.settings

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.UCBrowserLoginSSONavResult
import com.daltadex.scf.commonhead.models.UCBrowserLoginSSOVisibility
import com.daltadex.scf.commonhead.models.UCBrowserModel
import com.daltadex.scf.commonhead.viewmodels.IUCBrowserViewModel
import com.daltadex.scf.commonhead.viewmodels.IUCBrowserViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

class UCBrowserViewModel(private val ucBrowserViewModel: IUCBrowserViewModel) :
    IUCBrowserViewModelCallback {
    val ucBrowserModelLiveData: MutableLiveData<UCBrowserModel> = MutableLiveData()
    val ucBrowserModelSingleLiveEvent: SingleLiveEvent<UCBrowserModel> = SingleLiveEvent()
    /**
     * Stays empty until a model arrives with InBackground visibility, then keeps that URL even
     * when later models have other visibility.
     */
    var ssoUrl: String = ""

    init {
        ucBrowserViewModel.register(this)
    }

    fun ucProcessSSOSignInResult(
        ssoNavResult: UCBrowserLoginSSONavResult,
        url: String?,
        document: String?
    ) {
        // A null url or document is sent as an empty string.
        ucBrowserViewModel.ucProcessSSOLoginResult(ssoNavResult, url ?: "", document ?: "")
    }

    fun ucCancelSSOLogin() {
        ucBrowserViewModel.ucCancelSSOLogin()
    }

    fun getAllowExternalBrowser(): Boolean {
        return ucBrowserViewModel.getAllowExternalBrowser()
    }

    fun isEdgeConnectivityAvailable(): Boolean {
        return ucBrowserViewModel.isEdgeConnectivityAvailable()
    }

    override fun onUCBrowserModelChanged(browser: UCBrowserModel) {
        val ssoBrowserVisibility = browser.ssoBrowserVisibility
        TeamsLogger.debug(
            "PhoneServiceNavigation",
            "UCBrowserViewModel browser visibility : $ssoBrowserVisibility"
        )

        if (ssoBrowserVisibility == UCBrowserLoginSSOVisibility.InBackground) {
            ssoUrl = browser.ssoUrl
            // Only the length is logged, which keeps the URL itself out of the log.
            TeamsLogger.debug("PhoneServiceNavigation", "sso url length : ${ssoUrl.length}")
        }

        ucBrowserModelSingleLiveEvent.postValue(browser)
        // postValue can be called from any thread, and LiveData delivers the value later on the
        // main thread.
        ucBrowserModelLiveData.postValue(browser)
    }
}
