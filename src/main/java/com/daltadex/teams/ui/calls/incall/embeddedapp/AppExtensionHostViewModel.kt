package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AppDisplayContext
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionError
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.EmbeddedButtonClicked
import com.daltadex.scf.commonhead.models.FlowType
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertWithOption
import com.daltadex.scf.commonhead.models.WebErrorType
import com.daltadex.scf.commonhead.viewmodels.IAppExtensionHostViewModel
import com.daltadex.scf.commonhead.viewmodels.IAppExtensionHostViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.ui.embeddedapps.AppExtensionLoadingState
import com.daltadex.teams.ui.embeddedapps.SharingOption
import com.daltadex.teams.ui.views.CustomAppWebView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.UUID

/**
 * Shared part of the view models that host an embedded app (in a space tab or in a meeting): it
 * talks to the native host view model and keeps, across configuration changes, the web view, the
 * JS bridge key and the in-development share choice of the app shown.
 */
open class AppExtensionHostViewModel(
    private val scfAppExtensionHostViewModel: IAppExtensionHostViewModel
) : ViewModel(), IAppExtensionHostViewModelCallback {

    /** The web view showing the app, kept so a recreated screen reuses the loaded page. */
    val appWebView = MutableLiveData<CustomAppWebView?>()

    /** Key of the JS SDK bridge registered for the app shown. */
    val jsBridgeKeyID = MutableLiveData<String?>()

    /** The user's answer to the in-development app prompt; PENDING until they answer. */
    val indevelopAppShareOptions = MutableLiveData(SharingOption.PENDING)

    private val _updatedAppInstance = MutableLiveData<AppExtensionInstance>()
    val updatedAppInstance: LiveData<AppExtensionInstance> = _updatedAppInstance

    private val _appLogo = MutableLiveData<Image>()
    val appLogo: LiveData<Image> = _appLogo

    /** An app asks to open a URL in the system browser; the screen asks the user. */
    val messageAlertWithUrl = SingleLiveEvent<MessageAlertWithUrl>()

    private val _appExtensionLoadingState = MutableStateFlow<AppExtensionLoadingState?>(null)
    val appExtensionLoadingState: StateFlow<AppExtensionLoadingState?> = _appExtensionLoadingState.asStateFlow()

    init {
        // Registered before any request, so no answer to one is missed; onCleared undoes it.
        scfAppExtensionHostViewModel.register(this)
    }

    override fun onCleared() {
        scfAppExtensionHostViewModel.unregister()
        super.onCleared()
    }

    fun initializeVM(extensionPoint: AppExtensionPoint, sourceId: UUID) {
        _appExtensionLoadingState.value = AppExtensionLoadingState.Loading
        scfAppExtensionHostViewModel.initialize(extensionPoint, sourceId)
    }

    fun setAppExtensionInstanceId(appExtensionInstanceId: UUID) {
        scfAppExtensionHostViewModel.setAppExtensionInstanceId(appExtensionInstanceId)
    }

    fun setDisplayContext(appExtensionInstanceId: UUID, displayContext: AppDisplayContext) {
        scfAppExtensionHostViewModel.setDisplayContext(appExtensionInstanceId, displayContext)
    }

    fun setForcePrivateDataAvailable(appExtensionInstanceId: UUID, available: Boolean) {
        scfAppExtensionHostViewModel.setForcePrivateDataAvailable(appExtensionInstanceId, available)
    }

    fun createLocalAppExtensionInstance(appId: String): AppExtensionInstance =
        scfAppExtensionHostViewModel.createLocalAppExtensionInstance(appId)

    fun getAppExtensionInstance(appExtensionInstanceId: UUID): AppExtensionInstance =
        scfAppExtensionHostViewModel.getAppExtensionInstance(appExtensionInstanceId)

    fun getAppExtension(appId: String): AppExtension = scfAppExtensionHostViewModel.getAppExtension(appId)

    /** The logo arrives later through appLogo. */
    fun fetchAppLogo(appId: String) {
        scfAppExtensionHostViewModel.fetchAppLogo(appId)
    }

    fun incrementCountOfButtonClick(extensionPoint: AppExtensionPoint, button: EmbeddedButtonClicked) {
        scfAppExtensionHostViewModel.incrementCountOfButtonClick(extensionPoint, button)
    }

    fun acceptOpenUrlInSystemBrowser(url: String, alwaysAllow: Boolean) {
        scfAppExtensionHostViewModel.acceptOpenUrlInSystemBrowser(url, alwaysAllow)
    }

    fun denyOpenUrlInSystemBrowser() {
        scfAppExtensionHostViewModel.denyOpenUrlInSystemBrowser()
    }

    /** Starts timing the app's launch; the page-load callbacks stop it with stopTimer. */
    fun startTimer() {
        scfAppExtensionHostViewModel.startTimer()
    }

    fun stopTimer() {
        scfAppExtensionHostViewModel.stopTimer()
    }

    /** Reports that the app's launch began. */
    fun sendLaunchAppActionStart() {
        scfAppExtensionHostViewModel.sendLaunchAppActionStart()
    }

    /** Reports that the app's launch ended; an empty [errorDescription] means it loaded. */
    fun sendLaunchAppActionStop(errorDescription: String) {
        scfAppExtensionHostViewModel.sendLaunchAppActionStop(errorDescription)
    }

    fun updateAppId(appId: String) {
        scfAppExtensionHostViewModel.updateAppId(appId)
    }

    fun updateType(flowType: FlowType) {
        scfAppExtensionHostViewModel.updateType(flowType)
    }

    fun updateDisplayContext(displayContext: AppDisplayContext) {
        scfAppExtensionHostViewModel.updateDisplayContext(displayContext)
    }

    /** Records a page-load error in the launch telemetry, so completeTelemetry includes it. */
    fun updateError(errorType: WebErrorType, error: String, errorDescription: String) {
        scfAppExtensionHostViewModel.updateError(errorType, error, errorDescription)
    }

    /** Sends the launch telemetry gathered since startTimer. */
    fun completeTelemetry() {
        scfAppExtensionHostViewModel.completeTelemetry()
    }

    /** Drops the kept web view and bridge key, so the next screen loads the app afresh. */
    fun clearWebViewCache() {
        appWebView.value = null
        jsBridgeKeyID.value = null
    }

    override fun onAppExtensionInstanceUpdated(appExtensionInstance: AppExtensionInstance) {
        _updatedAppInstance.postValue(appExtensionInstance)
    }

    override fun onAppLogoFetched(appId: String, appLogo: Image) {
        _appLogo.postValue(appLogo)
    }

    override fun onOpenUrlInSystemBrowser(alert: MessageAlertWithOption, url: String) {
        messageAlertWithUrl.postValue(MessageAlertWithUrl(alert, url))
    }

    /** An error dialog while loading ends the loading state with its message. */
    override fun onShowErrorDialog(objErrorDialog: MessageAlert, appExtensionError: AppExtensionError) {
        _appExtensionLoadingState.value =
            AppExtensionLoadingState.Error(AppExtensionLoadingState.LoadingError(objErrorDialog.message))
    }
}
