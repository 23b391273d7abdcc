/*
 * Connects a shared ECM options view model to the Android UI. It registers itself as that model's
 * callback when built and forwards user actions to it: adding or deleting accounts, starting
 * authentication and telemetry updates. It turns the callbacks it receives into LiveData and
 * Compose state that screens observe. Most output goes through the client URL LiveData, which
 * carries provider and URL pairs for a preview link, a provider client URL, an OAuth URL or the v8
 * picker URL, together with loader and error-dialog flags. Authentication results reach observers
 * through ecmAuthStatus, one optional callback and, when redirect is set, a file-picker redirect
 * event.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMConnectionSource
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelAction
import com.daltadex.scf.commonhead.models.ECMFunnelAuthBrowser
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMFunnelStep
import com.daltadex.scf.commonhead.models.ECMOptionsModel
import com.daltadex.scf.commonhead.models.ECMPageLoadStatus
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.ECMWebErrorType
import com.daltadex.scf.commonhead.viewmodels.IECMOptionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IECMOptionsViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger

import java.util.UUID

open class ECMOptionsViewModel(
    val scfECMOptionsViewModel: IECMOptionsViewModel
) : ViewModel(), IECMOptionsViewModelCallback {

    /**
     * Unregisters and destroys the wrapped model, so its callbacks to this instance are not
     * expected after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        scfECMOptionsViewModel.unregisterAndDestructor()
    }

    /**
     * Written with postValue from callbacks and from init, so a callback on any thread can publish
     * the latest options model.
     */
    private val liveEcmOptions: MutableLiveData<ECMOptionsModel> = MutableLiveData()
    open val ecmOptions: MutableLiveData<ECMOptionsModel>
        get() = liveEcmOptions

    /**
     * Set to true by onLoadOAuthUrl and to false by onLoadFilePickerUrl. Preview links and plain
     * client URLs leave it unchanged, so it only describes the last URL from those two callbacks.
     */
    var isAuthUrl: Boolean = false
        private set

    var ecmLoginEvent: Boolean = false
    val ecmAuthStatus = SingleLiveEvent<Pair<Boolean, ECMProvider>>()
    val redirectToFilePicker = SingleLiveEvent<ECMProvider>()

    var sharedLink: String? = null
    var redirectTo: UUID = NULL_UUID
    /**
     * When true, every completed authentication also posts its provider to redirectToFilePicker,
     * whether it succeeded or failed.
     */
    var redirect: Boolean = false

    /**
     * These three fields are written together only by showECMConnectionStatusDialog and are read
     * back by the dialog through the getters below.
     */
    private var _ecmprovider: ECMProvider? = null
    private var _usingBrowserAuth: Boolean = false
    private var _ecmUrl: String = ""

    /**
     * Visibility of the ECM connection status dialog.
     */
    private val _showDialog: MutableState<Boolean> = mutableStateOf(false)

    open fun getECMProvider(): ECMProvider? = _ecmprovider

    open fun getECMUrl(): String = _ecmUrl

    open val showDialog: MutableState<Boolean>
        get() = _showDialog
    open val isUsingBrowserAuth: Boolean
        get() = _usingBrowserAuth

    open fun populateExistingEcmAccounts() {
        scfECMOptionsViewModel.populateExistingEcmAccounts()
    }

    fun addMsAccount(provider: ECMProvider, accessCode: String) {
        scfECMOptionsViewModel.addAccount(provider, accessCode)
    }

    fun addGoogleAccount(accessCode: String) {
        scfECMOptionsViewModel.addAccount(ECMProvider.GoogleDrive, accessCode)
    }

    fun addBoxAccount(accessCode: String) {
        scfECMOptionsViewModel.addAccount(ECMProvider.Box, accessCode)
    }

    fun deleteAccount(ecmProvider: ECMProvider) {
        scfECMOptionsViewModel.deleteAccount(ecmProvider)
    }

    /**
     * All three Microsoft providers share one authentication URL. Unknown yields null, so callers
     * must handle a missing URL.
     */
    fun getAuthUrlForProvider(provider: ECMProvider): String? {
        return when (provider) {
            ECMProvider.OneDrivePersonal,
            ECMProvider.OneDriveForBusiness,
            ECMProvider.SharePoint -> msAuthenticationUrl
            ECMProvider.GoogleDrive -> googleAuthenticationUrl
            ECMProvider.Box -> boxAuthenticationUrl
            ECMProvider.Unknown -> null
        }
    }

    fun isBrowserAuthEnabled(provider: ECMProvider): Boolean {
        return scfECMOptionsViewModel.isBrowserAuthEnabled(provider)
    }

    /**
     * Reads the wrapped model's current options directly instead of the LiveData, so the answer
     * does not wait for a posted value to be delivered.
     */
    open fun hasConnectedAccounts(): Boolean {
        return scfECMOptionsViewModel.ecmOptionsModel.connectedAccounts.isNotEmpty()
    }

    val msAuthenticationUrl: String
        get() = scfECMOptionsViewModel.msAuthenticationUrl

    val msClientUrl: String
        get() = scfECMOptionsViewModel.msClientUrl

    val googleAuthenticationUrl: String
        get() = scfECMOptionsViewModel.getAuthenticationUrl(ECMProvider.GoogleDrive)

    val googleClientUrl: String
        get() = scfECMOptionsViewModel.getClientUrl(ECMProvider.GoogleDrive)

    val boxAuthenticationUrl: String
        get() = scfECMOptionsViewModel.getAuthenticationUrl(ECMProvider.Box)

    val boxClientUrl: String
        get() = scfECMOptionsViewModel.getClientUrl(ECMProvider.Box)

    /**
     * Gates canLoadV8Picker, shouldOverridePopStackForMs and isNewMsFilePicker. It is assigned
     * from outside, and when false, Microsoft content falls back to msClientUrl.
     */
    var isMsV8PickerEnabled: Boolean = false
    /**
     * Holds the JavaScript method from the last onLoadFilePickerUrl. Only that callback changes
     * it.
     */
    var v8pickerJsScript: String = ""
        private set

    override fun onECMOptionsChanged(ecmOptionsModel: ECMOptionsModel) {
        liveEcmOptions.postValue(ecmOptionsModel)
    }

    /**
     * Only refreshes the account list. Unlike the generic completion callback, it posts no auth
     * status and triggers no redirect.
     */
    override fun onMsAttemptToAuthenticateCompleted(success: Boolean) {
        TeamsLogger.info("ECM", "ECM Account connected: ${success}")
        populateExistingEcmAccounts()
    }

    /**
     * Refreshes accounts first, then notifies the LiveData observers, then the single registered
     * callback, then the redirect, if one was requested.
     */
    override fun onAttemptToAuthenticateCompleted(success: Boolean, provider: ECMProvider, description: String) {
        TeamsLogger.info("ECM", "${provider.name} account connected: ${success}")
        populateExistingEcmAccounts()
        ecmAuthStatus.postValue(Pair(success, provider))
        _authCallBack?.invoke(Pair(success, provider))
        if (redirect) {
            redirectToFilePicker.postValue(provider)
        }
    }

    /**
     * Stays OneDriveForBusiness until the first OAuth URL arrives, and then keeps the provider of
     * the most recent one.
     */
    var oAuthProvider: ECMProvider = ECMProvider.OneDriveForBusiness
        private set
    private var msOAuthUrl: String = ""

    /**
     * Records the provider and URL before posting it, then hides the loader that
     * authenticatePicker showed.
     */
    override fun onLoadOAuthUrl(ecmProvider : ECMProvider, oauthUrl: String) {
        isAuthUrl = true
        oAuthProvider = ecmProvider
        msOAuthUrl = oauthUrl
        loadUrl(ecmProvider, oauthUrl)
        showLoader(false)
    }

    /**
     * Clears isAuthUrl so observers treat the posted URL as the picker, and stores the script
     * before posting so it is ready when the URL is observed.
     */
    override fun onLoadFilePickerUrl(clientUrl: String, javascriptMethod: String) {
        isAuthUrl = false
        v8pickerJsScript = javascriptMethod
        /**
         * The picker URL is always posted with OneDriveForBusiness as provider.
         */
        loadUrl(ECMProvider.OneDriveForBusiness, clientUrl)
        showLoader(false)
    }

    /**
     * Hides the loader and raises the error dialog, which stays up until closeErrorDialog posts
     * false.
     */
    override fun onErrorHappened(errorCode: Int) {
        showLoader(false)
        showErrorDialogLiveData.postValue(true)
        TeamsLogger.debug("ECM", "Received Error while loading MS v8 picker with error code $errorCode")
    }

    private val showLoaderLiveData = MutableLiveData<Boolean>()
    private val showErrorDialogLiveData = MutableLiveData<Boolean>()

    open fun closeErrorDialog() {
        showErrorDialogLiveData.postValue(false)
    }

    val showLoader: MutableLiveData<Boolean> = showLoaderLiveData

    val showErrorDialog: MutableLiveData<Boolean> = showErrorDialogLiveData

    open fun initiateTelemetryFunnel(
        funnel: ECMFunnel,
        source: ECMFunnelSource,
        canBeInitiatedAlready: Boolean = true
    ) {
        // canBeInitiatedAlready is passed through unchanged and defaults to true.
        scfECMOptionsViewModel.initialTelemetryFunnel(funnel, source, canBeInitiatedAlready)
    }

    open fun completeTelemetryFunnel(
        funnel: ECMFunnel,
        step: ECMFunnelStep,
        action: ECMFunnelAction,
        canBeCompletedAlready: Boolean = true
    ) {
        scfECMOptionsViewModel.completeTelemetryFunnel(funnel, step, action, canBeCompletedAlready)
    }

    open fun setECMProviderForFunnelTelemetry(funnel: ECMFunnel, provider: ECMProvider) {
        scfECMOptionsViewModel.updateECMProviderType(funnel, provider)
    }

    open fun updatePageLoadStatus(funnel: ECMFunnel, status: ECMPageLoadStatus) {
        scfECMOptionsViewModel.updatePageLoadStatus(funnel, status)
    }

    open fun updateECMPageLoadError(
        funnel: ECMFunnel,
        errorType: ECMWebErrorType,
        error: String,
        errorDesc: String
    ) {
        scfECMOptionsViewModel.updateECMErrorTelemetry(funnel, errorType, error, errorDesc)
    }

    open fun clientCertRequestErrorTelemetry(error: String) {
        // Certificate failures are always reported against the AccountLogin funnel with a fixed
        // error code, and the caller's text goes into the description.
        updateECMPageLoadError(
            funnel = ECMFunnel.AccountLogin,
            errorType = ECMWebErrorType.CLIENT_CERT_ERROR,
            error = "ERROR_CLIENT_CERTIFICATE",
            errorDesc = error
        )
    }

    open fun updateAuthBrowser(ecmFunnelAuthBrowser: ECMFunnelAuthBrowser) {
        scfECMOptionsViewModel.updateAuthBrowser(ECMFunnel.AccountLogin, ecmFunnelAuthBrowser)
    }

    /**
     * Stores the URL, provider and browser-auth choice before opening the dialog, so the dialog
     * reads matching values when it appears.
     */
    open fun showECMConnectionStatusDialog(useBrowserAuth: Boolean, url: String, ecmProvider: ECMProvider?) {
        _usingBrowserAuth = useBrowserAuth
        _ecmUrl = url
        _ecmprovider = ecmProvider
        _showDialog.value = true // only for dialog
    }

    open fun closeECMDialog() {
        _showDialog.value = false
    }

    /**
     * Holds a single listener. Each call to listenForAuthStatus replaces the previous one.
     */
    private var _authCallBack: ((Pair<Boolean, ECMProvider>) -> Unit)? = null

    open fun listenForAuthStatus(authCallback: (Pair<Boolean, ECMProvider>) -> Unit) {
        _authCallBack = authCallback
    }

    /**
     * True only for the OneDrive for Business, SharePoint and OneDrive Personal content types.
     */
    fun isMicrosoftProvider(contentType: ContentType): Boolean {
        return contentType.isOneOf(
            ContentType.ECMOneDriveForBusiness,
            ContentType.ECMSharepoint,
            ContentType.ECMOneDrivePersonal
        )
    }

    /**
     * Compares with equals through contains. For example, Box.isOneOf(GoogleDrive, Box) is true.
     */
    private fun <T> T.isOneOf(vararg args: T): Boolean {
        return args.contains(this)
    }

    /**
     * All three conditions must hold. SharePoint content from AddFolder with the flag on gives
     * true, and the same content from any other source gives false.
     */
    private fun canLoadV8Picker(ecmConnectionSource: EcmConnectionSource, contentType: ContentType): Boolean {
        return isMicrosoftProvider(contentType)
                && isMsV8PickerEnabled
                && ecmConnectionSource.isOneOf(
            EcmConnectionSource.PaperClip,
            EcmConnectionSource.AddFolder,
            EcmConnectionSource.MeetingShareContent
        )
    }

    /**
     * Shows the loader before the request. onLoadOAuthUrl, onLoadFilePickerUrl or onErrorHappened
     * later hides it. accessCode defaults to an empty string.
     */
    open fun authenticatePicker(
        ecmProvider: ECMProvider,
        connectionSource: ECMConnectionSource,
        accessCode: String = ""
    ) {
        showLoader(true)
        scfECMOptionsViewModel.authenticateEcmAndLaunchFilePicker(
            ecmProvider,
            connectionSource,
            accessCode
        )
    }

    /**
     * Both halves are nullable so resetClientLiveData can post a cleared pair.
     */
    private val clientUrl = MutableLiveData<Pair<ECMProvider?, String?>>()
    open val ecmClientUrl: MutableLiveData<Pair<ECMProvider?, String?>>
        get() = clientUrl

    /**
     * A preview link takes priority and is posted at once. Without one, the v8 picker path starts
     * authentication and its URL arrives later through a callback. Otherwise the provider's client
     * URL is posted right away.
     */
    open fun prepareUrlToLoad(ecmConnectionSource: EcmConnectionSource, contentType: ContentType, ecmProvider: ECMProvider, previewLink: String?){
        if (previewLink != null) {
            clientUrl.postValue(ecmProvider to previewLink)
        } else {
            if (canLoadV8Picker(ecmConnectionSource, contentType)) {
                // If the source cannot be mapped, only a debug line is logged and no URL is
                // posted.
                ECMUtils.getEcmConnectionSource(ecmConnectionSource)?.let { source ->
                    authenticatePicker(ecmProvider, source)
                } ?: run {
                    TeamsLogger.debug("ECM", "Ecm Connection source is null")
                }
            } else {
                // For Unknown, getClientUrl returns null and nothing is posted.
                getClientUrl(ecmProvider)?.let {
                    clientUrl.postValue(ecmProvider to it)
                }
            }
        }
    }

    fun resetClientLiveData() {
        // Posts a pair of nulls instead of null itself, so observers must treat a pair with a null
        // URL as cleared.
        clientUrl.postValue(null to null)
    }

    /**
     * Uses the same condition as isNewMsFilePicker.
     */
    fun shouldOverridePopStackForMs(contentType: ContentType): Boolean {
        return isMsV8PickerEnabled && isMicrosoftProvider(contentType)
    }

    /**
     * Maps each provider to its client URL the same way getAuthUrlForProvider maps authentication
     * URLs. Unknown is logged and yields null.
     */
    private fun getClientUrl(ecmProvider: ECMProvider): String? {
        return when (ecmProvider) {
            ECMProvider.OneDrivePersonal,
            ECMProvider.OneDriveForBusiness,
            ECMProvider.SharePoint -> msClientUrl

            ECMProvider.GoogleDrive -> googleClientUrl

            ECMProvider.Box -> boxClientUrl
            ECMProvider.Unknown -> {
                TeamsLogger.debug("ECM", "Unknown provider received")
                null
            }
        }
    }

    /**
     * Shared by the OAuth and picker callbacks, so both feed the same LiveData that
     * prepareUrlToLoad uses.
     */
    private fun loadUrl(ecmProvider: ECMProvider, url: String) {
        clientUrl.postValue(ecmProvider to url)
    }

    private fun showLoader(status: Boolean) {
        showLoaderLiveData.postValue(status)
    }

    fun isNewMsFilePicker(contentType: ContentType): Boolean {
        return isMsV8PickerEnabled && isMicrosoftProvider(contentType)
    }

    fun updateEcmCustomError(ecmFunnel: ECMFunnel, url: String, statusCode: Int) {
        scfECMOptionsViewModel.updateECMCustomErrorCode(ecmFunnel, url, statusCode)
    }

    /**
     * Placed last so every property initializer above has run before the wrapped model can call
     * back into this instance. The current options model is then posted so observers start from
     * the existing state.
     */
    init {
        scfECMOptionsViewModel.register(this)
        liveEcmOptions.postValue(scfECMOptionsViewModel.ecmOptionsModel)
    }

}
