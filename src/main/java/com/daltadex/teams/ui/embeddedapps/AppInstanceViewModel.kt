/*
 * Connects the shared app-extension host view model to the embedded-app screens. Host callbacks
 * arrive through the overridden methods and are republished as LiveData: every fetched extension
 * goes to appExtension, call-window fetches also go to mAppExtension, and domain-validation alerts
 * go to appBanners. The remaining methods forward calls to the host view model, keep one lazily
 * created local instance, and reset per-instance UI state when an app is closed.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.daltadex.scf.commonhead.models.AlertBanner
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionError
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.viewmodels.IAppExtensionHostViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.EmbeddedAppSharedIndication
import com.daltadex.teams.ui.calls.incall.embeddedapp.AppExtensionHostViewModel

import java.util.UUID

class AppInstanceViewModel constructor(private val scfAppExtensionHostVM: IAppExtensionHostViewModel)
    : AppExtensionHostViewModel(scfAppExtensionHostVM)
{
    /**
     * Created on the first getLocalAppExtensionInstance call and then reused;
     * clearAppExtensionInstanceData does not reset it.
     */
    private var localAppExtensionInstance: AppExtensionInstance? = null

    var embeddedAppIndication: EmbeddedAppSharedIndication? = null

    /**
     * Plain flag with no logic in this class; clearAppExtensionInstanceData leaves it unchanged.
     */
    var didSubmitApdexTelemetry: Boolean = false

    var showEmbeddedAppSharedDialog: Boolean = false

    private var _appExtension = MutableLiveData<AppExtension>()

    val appExtension: LiveData<AppExtension> = _appExtension

    private var _appActionEvents = MutableLiveData<OnAppAction>()

    val appBanners: LiveData<OnAppAction> = _appActionEvents

    /**
     * Emits the app extension fetched for the call window (an empty one when the fetch fails).
     */
    val mAppExtension = SingleLiveEvent<AppExtension>()

    override fun onAppExtensionFetched(sourceId: UUID, extensionPoint: AppExtensionPoint, isSuccess: Boolean, appExtension: AppExtension) {
        TeamsLogger.debug("AppInstanceViewModel", "fetch app extension $extensionPoint")
        // Posted for every extension point and every outcome, so appExtension observers also see
        // failed fetches.
        _appExtension.postValue(appExtension)
        // Only call-window fetches reach mAppExtension. A failure posts an empty AppExtension, so
        // its observers still receive an emission.
        if (extensionPoint == AppExtensionPoint.CallWindow) {
            if (isSuccess) {
                mAppExtension.postValue(appExtension)
            }
            else {
                mAppExtension.postValue(AppExtension())
            }
        }
    }

    override fun onShowAlert(objAlertBanner: AlertBanner, appExtensionError: AppExtensionError) {
        // Other error kinds post no event here, so their alert banner is dropped.
        if (appExtensionError == AppExtensionError.DomainValidation) {
            _appActionEvents.postValue(OnAppAction(AppBanners.DOMAIN_VALIDATION_ERROR, objAlertBanner.body))
        }
    }

    /**
     * Leaves localAppExtensionInstance and didSubmitApdexTelemetry untouched, so a later
     * getLocalAppExtensionInstance returns the same instance.
     */
    fun clearAppExtensionInstanceData() {
        indevelopAppShareOptions.value = SharingOption.PENDING
        showEmbeddedAppSharedDialog = false
        appWebView.value = null
        jsBridgeKeyID.value = null
        embeddedAppIndication = null
    }

    /**
     * appId is used only on the first call: calling with "a" and then with "b" returns the
     * instance created for "a" both times. Every call registers that instance's id with the host
     * view model again.
     */
    fun getLocalAppExtensionInstance(appId: String): AppExtensionInstance {
        if (localAppExtensionInstance == null) {
            localAppExtensionInstance = createLocalAppExtensionInstance(appId)
        }

        scfAppExtensionHostVM.setAppExtensionInstanceId(localAppExtensionInstance?.appExtensionInstanceId ?: UUID.fromString(""))

        return localAppExtensionInstance as AppExtensionInstance
    }

    fun updateEmbeddedAppReadState(callId: String, appInstanceId: String, hasRead: Boolean) {
        scfAppExtensionHostVM.updateEmbeddedAppReadState(callId.toUuid(), appInstanceId.toUuid(), hasRead)
    }

    @Suppress("unused")
    fun fetchAppExtension(appGUID: String) {
        scfAppExtensionHostVM.fetchAppExtension(appGUID)
    }

    /**
     * Asks the host view model to reload the web view of the given instance.
     * @param appExtensionInstanceId The instance id whose web view is reloaded
     */
    @Suppress("unused")
    fun handleWebViewReload(appExtensionInstanceId: UUID) {
        scfAppExtensionHostVM.handleWebViewReload(appExtensionInstanceId)
    }
}
