package com.daltadex.teams.ui.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.OperationalLink
import com.daltadex.scf.commonhead.models.OperationalLinkType
import com.daltadex.scf.commonhead.viewmodels.IAboutDialogViewModel
import com.daltadex.scf.commonhead.viewmodels.IAboutDialogViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.getVersionFromPackage

/**
 * Backs the About screens: the app version and the operational links (terms, privacy, notices)
 * from the shared view model, or from resources while onboarding.
 */
class AboutViewModel(private val scfAboutDialogViewModel: IAboutDialogViewModel) : ViewModel(),
    IAboutDialogViewModelCallback {

    private var isOnboarding = false

    val onboarding: Boolean
        get() = isOnboarding

    /**
     * Fires when the operational links should be read again.
     */
    val onOperationalLinksLiveEvent = SingleLiveEvent<Unit>()

    val operationalLinks: List<OperationalLink>
        get() = scfAboutDialogViewModel.operationalLinks

    init {
        scfAboutDialogViewModel.register(this)
    }

    fun setOnboarding(onboarding: Boolean) {
        isOnboarding = onboarding
    }

    fun getVersion(context: Context): String? = context.getVersionFromPackage()

    /**
     * The links shown before sign-in, when the shared layer has none yet: titles and addresses
     * come from string resources.
     */
    fun getOperationalLinksFromResources(context: Context): List<OperationalLink> = listOf(
        OperationalLinkType.TermsOfService to (R.string.operational_link_terms to R.string.operational_link_terms_url),
        OperationalLinkType.PrivacyStatement to (R.string.operational_link_privacy to R.string.operational_link_privacy_url),
        OperationalLinkType.ThirdPartyNotices to (R.string.operational_link_notices to R.string.operational_link_notices_url)
    ).map { (type, strings) ->
        OperationalLink().apply {
            linkType = type
            title = context.getString(strings.first)
            url = context.getString(strings.second)
        }
    }

    override fun onOperationalLinksUpdated() {
        onOperationalLinksLiveEvent.postValue(Unit)
    }

    override fun onCleared() {
        scfAboutDialogViewModel.unregister()
    }
}
