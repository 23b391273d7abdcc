/*
 * Bridges a shared INavigationTabsViewModel to a LiveData that the UI observes for navigation tab
 * information. On construction it registers for callbacks and sends an initial config, whose
 * voicemail placement depends on whether the user has call capability only. It then seeds the
 * LiveData with any info already available. Later updates arrive through onNavigationTabsChanged,
 * and onCleared unregisters from the shared model.
 */
package com.daltadex.teams.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.NavigationTabsConfig
import com.daltadex.scf.commonhead.models.NavigationTabsInfo
import com.daltadex.scf.commonhead.models.VoicemailConfig
import com.daltadex.scf.commonhead.models.VoicemailOnTab
import com.daltadex.scf.commonhead.viewmodels.INavigationTabsViewModel
import com.daltadex.scf.commonhead.viewmodels.INavigationTabsViewModelCallback
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger

open class NavigationTabsViewModel (private val navigationTabsViewModel: INavigationTabsViewModel,
                               private val mobileSettingsViewModel: MobileSettingsViewModel) : ViewModel(), INavigationTabsViewModelCallback {

    private val navigationTabsInfoLiveData = MutableLiveData<NavigationTabsInfo>()

    /**
     * Read from the shared model on every access, so it can differ from the LiveData value until a
     * pending post is delivered.
     */
    val navigationTabsInfo: NavigationTabsInfo?
        get() = navigationTabsViewModel.navigationTabsInfo

    open fun getNavigationTabsInfoLiveData(): MutableLiveData<NavigationTabsInfo> = navigationTabsInfoLiveData

    init {
        navigationTabsViewModel.register(this)
        // Registration comes first, so a change reported while initializing still reaches
        // onNavigationTabsChanged.
        initialize()
        // If the shared model has no info yet, the LiveData stays without a value until the first
        // change callback arrives.
        navigationTabsInfo?.let {
            navigationTabsInfoLiveData.postValue(it)
        }
    }

    fun initialize() {
        val initialVoicemailConfig = VoicemailConfig()
        // Users with call capability only get voicemail as its own tab. Everyone else gets
        // voicemail under the Call tab.
        initialVoicemailConfig.voicemailOnTab = if(mobileSettingsViewModel.hasCallCapabilityOnly)
            VoicemailOnTab.Voicemail else VoicemailOnTab.Call
        val initialNavigationTabsConfig = NavigationTabsConfig()
        initialNavigationTabsConfig.voicemailConfig = initialVoicemailConfig
        TeamsLogger.info(TAG, "voicemailOnTab: ${initialVoicemailConfig.voicemailOnTab}")
        navigationTabsViewModel.initialize(initialNavigationTabsConfig)
    }

    override fun onCleared() {
        super.onCleared()
        TeamsLogger.debug(TAG, "unregister")
        navigationTabsViewModel.unregister()
    }

    override fun onNavigationTabsChanged(navigationTabs: NavigationTabsInfo) {
        // Posting rather than setting lets this callback arrive on any thread.
        navigationTabsInfoLiveData.postValue(navigationTabs)
    }

    companion object {
        private const val TAG = "PhoneServiceNavigation"
    }
}
