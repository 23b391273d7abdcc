/*
 * Bridges the call settings view model to the UI by registering as its callback and republishing
 * health info, alerts and first-login failures as observable events. The constructor registers
 * first and then posts the current health snapshot, so later changes arrive through
 * onCallSettingsInfoChanged. Each health update also feeds UCM push telemetry. On ChromeOS with IP
 * reflect enabled, a completed login sets the contact header and media engine IP. It also starts a
 * ConnectionStateCollector that calls back into notifyChromeOsIpChanged or noNetwork as
 * connectivity changes.
 */
package com.daltadex.teams.ui.calls

import androidx.lifecycle.MutableLiveData

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallSettingsHealthInfo
import com.daltadex.scf.commonhead.models.CallSettingsHealthState
import com.daltadex.scf.commonhead.models.CallSettingsInfo
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.UCConnectionAlertType
import com.daltadex.scf.commonhead.viewmodels.ICallSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallSettingsViewModelCallback
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.telemetry.UcmPushEventUpdate
import com.daltadex.teams.appshared.telemetry.UcmPushTelemetryUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.phoneservice.PhoneServiceConnectionAlert
import com.daltadex.teams.util.ChromeUtils
import com.daltadex.teams.util.OSUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UCConnectionManager(
    private val scfCallSettingsViewModel: ICallSettingsViewModel,
    internal val coreFramework: CoreFramework,
    private val networkConnection: NetworkConnection,
    private val coroutineScope: CoroutineScope,
) : ICallSettingsViewModelCallback {

    /**
     * Posted with true each time the view model reports a failed first login.
     */
    val firstTimeUCLoginFailedSingleLiveEvent = SingleLiveEvent<Boolean>()

    val ucConnectionAlertLiveEvent = SingleLiveEvent<PhoneServiceConnectionAlert>()

    /**
     * Holds the latest health info and is what isPhoneServiceConnected and isNoDeviceConfigured
     * read; it gets the same values as ucConnectionHealthSingleLiveData.
     */
    val ucConnectionHealthLiveData = MutableLiveData<CallSettingsHealthInfo>()

    val ucConnectionHealthSingleLiveData = SingleLiveEvent<CallSettingsHealthInfo>()

    init {
        scfCallSettingsViewModel.register(this)
        initPhoneServiceConnectionState()
    }

    private fun initPhoneServiceConnectionState() {
        val healthInfo = scfCallSettingsViewModel.callSettingsHealthInfo
        // postValue applies the value later on the main thread, so right after construction value
        // can still be null.
        ucConnectionHealthLiveData.postValue(healthInfo)
        ucConnectionHealthSingleLiveData.postValue(healthInfo)
        // Passing true suppresses failure telemetry for the initial snapshot, so only a Connected
        // state is reported here.
        updateUCMPushTelemetry(healthInfo, true)
        scfCallSettingsViewModel.checkInitialForceRegistrationRequired()
    }

    override fun onFirstTimeUCLoginFailed() {
        TeamsLogger.debug("UC", "onFirstTimeUCLoginFailed")
        firstTimeUCLoginFailedSingleLiveEvent.postValue(true)
    }

    override fun onCallSettingsInfoChanged(callSettingsInfo: CallSettingsInfo) {
        TeamsLogger.debug("UC", "onCallSettingsInfoChanged")
        val healthInfo = callSettingsInfo.healthInfo
        ucConnectionHealthLiveData.postValue(healthInfo)
        ucConnectionHealthSingleLiveData.postValue(healthInfo)
        updateUCMPushTelemetry(healthInfo)
    }

    override fun onShouldPromptConnectionAlert(alertType: UCConnectionAlertType, alert: MessageAlert) {
        TeamsLogger.debug("UC", "onShouldPromptConnectionAlert: $alertType")
        val phoneServiceConnectionAlert = PhoneServiceConnectionAlert(alertType, alert)
        ucConnectionAlertLiveEvent.postValue(phoneServiceConnectionAlert)
    }

    override fun onUCLoginCompleted() {
        TeamsLogger.debug("UC", "on uc login completed")
        // This is the same check ConnectionStateCollector repeats for every network state it
        // receives.
        if (OSUtils.isChromeOS() && coreFramework.isChromeIpReflectEnabled()) {
            // Collection is launched before the first IP is applied, so later network changes can
            // overwrite it.
            collectNetworkState()
            val ipv4 = ChromeUtils.getChromeOsIp()
            TeamsLogger.debug("UC", "onUCLoginCompleted, ip = $ipv4")
            setChromeIp(ipv4)
        }
    }

    /**
     * Both the contact header and the media engine always get the same address pair, with IPv6
     * empty unless given.
     */
    private fun setChromeIp(ipv4: String, ipv6: String = "") {
        TeamsLogger.debug(TAG, "notifyChromeOsIpChanged, network changed, ip = [$ipv4]")
        coreFramework.setContactHeaderIp(ipv4, ipv6)
        coreFramework.setMediaEngineIp(ipv4, ipv6)
    }

    fun performGeneralRecoveryAction() = scfCallSettingsViewModel.performGeneralRecoveryAction()

    fun performConnectionAlertAction(alertType: UCConnectionAlertType) {
        scfCallSettingsViewModel.performConnectionAlertAction(alertType)
    }

    fun disableShowPhoneServiceError() {
        scfCallSettingsViewModel.disableShowPhoneServiceError()
    }

    fun isShowPhoneServiceErrorDisabled() = scfCallSettingsViewModel.isShowPhoneServiceErrorDisabled

    /**
     * If no health info has been applied yet, the null state is not equal to Connected, so this
     * returns false.
     */
    fun isPhoneServiceConnected() =
        ucConnectionHealthLiveData.value?.state == CallSettingsHealthState.Connected

    fun isNoDeviceConfigured() =
        ucConnectionHealthLiveData.value?.state == CallSettingsHealthState.NoDeviceConfigured

    fun shouldMonitorE911Location() =  scfCallSettingsViewModel.isE911LocationMonitorEnabled

    /**
     * Update telemetry report for UCM push events when phone service status changes.
     */
    private fun updateUCMPushTelemetry(healthState: CallSettingsHealthInfo, isInit: Boolean = false) {
        // For example, Connected always reports a success event, and Connecting never reports. Any
        // other state, such as NoDeviceConfigured, reports its enum name as failReason, but only
        // outside the initial snapshot.
        if (healthState.state == CallSettingsHealthState.Connected) {
            TeamsLogger.debug("UC", "update ucm push telemetry, phone service connected")
            UcmPushEventUpdate().apply {
                isPhoneServiceConnected = true
                isEdge = TeamsApplication.get().isEdge
                UcmPushTelemetryUtils.updateTelemetry(UcmPushTelemetryUtils.EventType.PHONE_SERVICE_STATUS_UPDATE, this)
            }
        } else if (isInit.not() && healthState.state != CallSettingsHealthState.Connecting) {
            TeamsLogger.debug("UC", "update ucm push telemetry, phone service connection fail: ${healthState.state}")
            UcmPushEventUpdate().apply {
                failReason = healthState.state.name
                isEdge = TeamsApplication.get().isEdge
                UcmPushTelemetryUtils.updateTelemetry(UcmPushTelemetryUtils.EventType.PHONE_SERVICE_STATUS_UPDATE, this)
            }
        }
    }

    private fun collectNetworkState() {
        // Runs on the IO dispatcher inside the supplied scope, so collection lasts until that
        // scope is cancelled or the flow ends.
        coroutineScope.launch(Dispatchers.IO) {
            networkConnection.connectionState.collect(ConnectionStateCollector(this@UCConnectionManager))
        }
    }

    internal suspend fun notifyChromeOsIpChanged() {
        // Waits half a second before reading the address. Together with the collector's two-second
        // delay, this sets how quickly changes are applied.
        delay(500L)
        setChromeIp(ChromeUtils.getChromeOsIp())
    }

    internal fun noNetwork() {
        // An empty IPv4 and the default empty IPv6 are sent to both the contact header and the
        // media engine.
        setChromeIp("")
    }

    companion object {
        /**
         * Used only by setChromeIp; the other log calls use the "UC" tag.
         */
        private const val TAG = "WebexTeams UC"
    }
}
