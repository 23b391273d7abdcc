/*
 * Connects the app's call events to Android's self-managed Telecom framework. A coroutine started
 * at construction collects the helper's telecomState on Dispatchers.IO and passes each event to
 * handleNewState, which adds calls, changes connection states, or sends actions taken in the
 * system call UI back to the call list view model. Each tracked call lives in callInfoList under
 * its call id: addCall registers the phone account if needed, stores the connection, then asks
 * TelecomManager to add or place the call, and getCallConnection later finds that connection by
 * its address. Entries leave the map through disconnectTelecom or createConnectionFailed, which
 * mark them disconnected and destroy them.
 */
package com.daltadex.teams.appshared.telecom

import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Bundle
import android.telecom.Connection
import android.telecom.DisconnectCause
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import androidx.core.os.bundleOf
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.viewmodels.ICallListViewModel
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.koin.core.context.GlobalContext

class WebexTelecomManagerImpl(
    private val appContext: Context,
    private val permissionHelper: PermissionsHelperV2,
    private val webexTelecomHelper: WebexTelecomHelper,
    private val appCoroutineScope: CoroutineScope
) : WebexTelecomManager {

    /**
     * Keyed by call id. Only addIncomingCall and addOutgoingCall insert entries, and only
     * disconnectTelecom, createConnectionFailed and the add-failure rollbacks remove them.
     * getCallConnection and createConnectionFailed match on callInfo.callAddress, not on the key.
     */
    private val callInfoList = ConcurrentHashMap<String, WebexTelecomConnection>()

    /**
     * Built once from the connection service component and the package name. The same handle is
     * used to check whether calls are permitted, to register the account, to add incoming calls
     * and as the outgoing call's EXTRA_PHONE_ACCOUNT_HANDLE, so the account and its calls always
     * agree.
     */
    private val phoneAccountHandleDelegate = lazy {
        PhoneAccountHandle(
            ComponentName(appContext, WebexTelecomConnectionService::class.java),
            appContext.packageName
        )
    }

    private fun getPhoneAccountHandle(): PhoneAccountHandle {
        return phoneAccountHandleDelegate.value
    }

    /**
     * The safe cast gives null when the service is absent. Every caller goes through ?., so in
     * that case no Telecom call is made and the permission checks read as not permitted.
     */
    private val telecomManagerDelegate = lazy {
        appContext.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
    }

    private fun getTelecomManager(): TelecomManager? {
        return telecomManagerDelegate.value
    }

    init {
        // Runs for the life of appCoroutineScope. Null states are skipped, so a reset of
        // telecomState to null triggers nothing.
        appCoroutineScope.launch(Dispatchers.IO) {
            // collect handles each state in order, so a slow addCall delays the next event
            // instead of being cut off by it.
            webexTelecomHelper.telecomState.collect { it?.let { event -> handleNewState(event) } }
        }
    }

    override fun start() {
        TeamsLogger.info("Telecom", "WebexTelecomManager started.")
    }

    /**
     * Finds the stored connection by a linear scan for a matching address. A miss asserts and
     * returns null, so the caller gets no connection.
     */
    override fun getCallConnection(address: Uri?): Connection? {
        if (address == null) {
            TeamsLogger.warn("Telecom", "address is null")
            return null
        }
        val webexTelecomConnection =
            callInfoList.values.firstOrNull { it.callInfo.callAddress == address } ?: run {
                UcfAssert.assert_(
                    condition = false,
                    errorMessage = "[Telecom] webexTelecomConnection is null. " +
                        "Couldn't find address:$address"
                )
                return null
            }

        // Only outgoing calls change state here; an incoming call stays as it is until
        // ShowIncomingCallUi sets it ringing.
        when (webexTelecomConnection.callInfo.isIncomingCall) {
            true -> {
                TeamsLogger.info("Telecom", "incoming call, no op.")
            }
            false -> {
                TeamsLogger.info("Telecom", "dialing")
                webexTelecomConnection.setDialing()
            }
        }

        // SetConnectionActive marks callInfo.isActive on the stored connection, so a call already
        // active before this lookup has the active state applied again here. It runs on IO without
        // delaying the return.
        if (webexTelecomConnection.callInfo.isActive) {
            appCoroutineScope.launch(Dispatchers.IO) {
                webexTelecomConnection.setConnectionActive()
            }
        }

        return webexTelecomConnection
    }

    /**
     * Tears down the first entry whose address matches. An unknown address is only logged at debug
     * level.
     */
    override fun createConnectionFailed(address: Uri?) {
        val telecomConnectionEntry =
            callInfoList.entries.find { it.value.callInfo.callAddress == address }
        telecomConnectionEntry?.let { (key, value) ->
            value.setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
            value.destroy()
            callInfoList.remove(key)
            TeamsLogger.warn(
                "Telecom",
                "endCall callId:$key because createConnectionFailed" +
                    " callInfoList size: ${callInfoList.size}"
            )
        } ?: run {
            TeamsLogger.debug("Telecom", "Couldn't find call:$address")
        }
    }

    /**
     * Function to map the WebexTelecom state to Framework State.
     * Set To Active - To a connection saying that call is answered.
     */
    internal suspend fun handleNewState(event: WebexTelecomManager.TelecomEvent) {
        // Every event is dropped while TELECOM permissions are missing, including end and
        // disconnect events, so existing entries stay in callInfoList.
        if (!permissionHelper.hasAllPermissions(PermissionRequest.TELECOM)) {
            TeamsLogger.info("Telecom", "No TELECOM permissions.")
            return
        }

        when (event) {
            is WebexTelecomManager.TelecomEvent.AddCall -> {
                addCall(event.callInfo)
            }

            is WebexTelecomManager.TelecomEvent.SetConnectionActive -> {
                // Acts if either the framework state or the stored flag is not yet active. A
                // repeat event for a connection that is already fully active does nothing.
                getConnection(event.callId)?.let { connection ->
                    if (connection.state != Connection.STATE_ACTIVE || !connection.callInfo.isActive) {
                        TeamsLogger.debug("Telecom", "SetConnectionActive callId: ${event.callId}")
                        connection.callInfo.isActive = true
                        connection.setConnectionActive()
                    }
                }
            }

            is WebexTelecomManager.TelecomEvent.EndTelecomConnection -> {
                // This only skips the log line when nothing is tracked; disconnectTelecom also
                // returns early for an unknown id.
                if (callInfoList.isNotEmpty()) {
                    TeamsLogger.info("Telecom", "EndTelecomConnection. callId: ${event.callId}")
                    disconnectTelecom(event.callId)
                }
            }

            is WebexTelecomManager.TelecomEvent.ShowIncomingCallUi -> {
                TeamsLogger.info("Telecom", "RINGING.")
                getConnection(event.callId)?.setRinging()
            }

            is WebexTelecomManager.TelecomEvent.CallRejectedByTelecom -> {
                TeamsLogger.info("Telecom", "CallRejectedByTelecom. callId: ${event.callId}")
                // The view model is fetched from the global Koin context on each event. The
                // app-side decline runs first, then the Telecom connection is torn down here.
                val callListViewModelRef = GlobalContext.get().get<ICallListViewModel>()
                callListViewModelRef.declineCall(event.callId, true)
                disconnectTelecom(event.callId)
            }

            is WebexTelecomManager.TelecomEvent.CallEndedByTelecom -> {
                TeamsLogger.info("Telecom", "CallEndedByTelecom. callId: ${event.callId}")
                val callListViewModelRef = GlobalContext.get().get<ICallListViewModel>()
                // As with a rejection, the app ends the call through the view model before the
                // Telecom connection is disconnected and destroyed.
                callListViewModelRef.endCall(event.callId, EndCallButtonOptions.EndCall)
                disconnectTelecom(event.callId)
            }

            is WebexTelecomManager.TelecomEvent.CallAnsweredByTelecom -> {
                TeamsLogger.info("Telecom", "CallAnsweredByTelecom. callId: ${event.callId}")
                // The answer is not applied here. It is republished as ConnectIncomingCall on the
                // shared state, and handleNewState lists that event among the ones it ignores.
                webexTelecomHelper.setTelecomState(
                    WebexTelecomManager.TelecomEvent.ConnectIncomingCall(
                        event.callId
                    )
                )
            }

            is WebexTelecomManager.TelecomEvent.AudioStateChanged -> {
                TeamsLogger.debug("Telecom", "AudioStateChanged. Route: ${event.audioRoute}.")
                // The route is applied to every tracked call: saved as the call's default and set
                // on the live connection.
                callInfoList.forEach {
                    it.value.callInfo.setDefaultAudioRoute(event.audioRoute)
                    it.value.setAudioRoute(event.audioRoute)
                }
            }

            is WebexTelecomManager.TelecomEvent.SetConnectionOnHold -> {
                getConnection(event.callId)?.let { connection ->
                    TeamsLogger.info("Telecom", "SetConnectionOnHold. callId: ${event.callId}")
                    connection.setOnHold()
                }
            }

            is WebexTelecomManager.TelecomEvent.UpdateSpeakerNameAndParticipantCount -> {
                getConnection(event.callId)?.let { connection ->
                    TeamsLogger.debug("Telecom", "UpdateSpeakerNameAndParticipantCount")
                    connection.setParticipantCount(event.participantCount)
                    connection.setCurrentSpeaker(event.currentSpeakerName)
                }
            }

            is WebexTelecomManager.TelecomEvent.UpdateSpeakerName -> {
                getConnection(event.callId)?.let { connection ->
                    TeamsLogger.debug("Telecom", "UpdateSpeakerName")
                    connection.setCurrentSpeaker(event.currentSpeakerName)
                }
            }

            is WebexTelecomManager.TelecomEvent.CallInfoChanged -> {
                // Only fields that differ from the connection's current values are pushed, so
                // repeat events with the same values cost nothing. The title is logged to three
                // characters only.
                getConnection(event.callId)?.let { connection ->
                    if (connection.callMicrophoneSilenceState != event.muted) {
                        TeamsLogger.debug("Telecom", "CallInfoChanged muted:${event.muted}")
                        connection.setCallMicrophoneSilenceState(event.muted)
                    }

                    if (connection.callerDisplayName != event.callTitle) {
                        TeamsLogger.debug(
                            "Telecom",
                            "CallInfoChanged callerDisplayName:${event.callTitle.take(3)}"
                        )
                        connection.setCallerDisplayName(
                            event.callTitle,
                            TelecomManager.PRESENTATION_ALLOWED
                        )
                    }

                    updateHodCapability(connection, event.supportHold)
                }
            }

            is WebexTelecomManager.TelecomEvent.AudioMuteStateChangedByTelecom,
            is WebexTelecomManager.TelecomEvent.EndCurrentCallJoinAnother,
            is WebexTelecomManager.TelecomEvent.DeclineIncomingCall,
            is WebexTelecomManager.TelecomEvent.ConnectIncomingCall,
            is WebexTelecomManager.TelecomEvent.AudioStateChangedByTelecom,
            is WebexTelecomManager.TelecomEvent.HoldCallByTelecom,
            is WebexTelecomManager.TelecomEvent.UnholdCallByTelecom,
            is WebexTelecomManager.TelecomEvent.ConnectionIsActive -> {
                // No action for these events here
            }
        }
    }

    /**
     * A missing id is only logged at debug level. Callers use ?.let, so events for unknown calls
     * are ignored.
     */
    private fun getConnection(callId: String): WebexTelecomConnection? {
        val webexTelecomConnection = callInfoList[callId]
        if (webexTelecomConnection == null) {
            TeamsLogger.debug("Telecom", "Couldn't find call:$callId")
        }
        return webexTelecomConnection
    }

    private fun disconnectTelecom(callId: String) {
        // ConcurrentHashMap.remove is atomic and returns the removed value only once. If two
        // events race for the same id, only one of them disconnects and destroys the connection.
        val iterator = callInfoList.remove(callId) ?: return
        run {
            TeamsLogger.info("Telecom", "END_TELECOM_CONNECTION endCall call:$callId")
            iterator.setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
            iterator.destroy()
        }
    }

    /**
     * Registers only when no self-managed account for this package exists yet. Changes to the
     * builder below do not reach an account that is already registered. Runs on IO because it
     * calls into the system service.
     */
    private suspend fun checkAndRegisterPhoneAccount() = withContext(Dispatchers.IO) {
        if (getRegisteredPhoneAccount() == null) {
            TeamsLogger.info("Telecom", "REGISTER_PHONE_ACCOUNT")
            val address = Uri.parse("webex:webex.com")

            // Create a phone account builder
            val phoneAccountBuilder = PhoneAccount.builder(
                getPhoneAccountHandle(),
                appContext.getString(R.string.telecom_account_name)
            ).apply {
                setAddress(address)
                setSubscriptionAddress(address)

                // Set the icon on the phone account
                val iconRes = R.drawable.ic_logo_webex_teams
                val icon = Icon.createWithResource(appContext, iconRes)
                setIcon(icon)

                // Set the capabilities of Phone Account
                var capabilities = PhoneAccount.CAPABILITY_SELF_MANAGED or PhoneAccount.CAPABILITY_VIDEO_CALLING
                capabilities = capabilities or PhoneAccount.CAPABILITY_SUPPORTS_VIDEO_CALLING
                setCapabilities(capabilities)

                // Set the highlight color of the phone account
                setHighlightColor(Color.BLUE)
                addSupportedUriScheme(PhoneAccount.SCHEME_TEL)
                addSupportedUriScheme(PhoneAccount.SCHEME_SIP)
                setSupportedUriSchemes(listOf("webex"))
            }

            // On Android 13 and later this extra asks the framework to also show the app's
            // self-managed calls to in-call services.
            if (hasAndroid13()) {
                // Enable in-call services
                val extras = bundleOf("android.telecom.extra.ADD_SELF_MANAGED_CALLS_TO_INCALLSERVICE" to true)
                phoneAccountBuilder.apply {
                    setExtras(extras)
                }
            }

            // Build the phone account and register it with the TelecomManager
            getTelecomManager()?.registerPhoneAccount(phoneAccountBuilder.build())
        }
    }

    private fun unregisterPhoneAccount() {
        TeamsLogger.info("Telecom", "UNREGISTER_PHONE_ACCOUNT")
        getRegisteredPhoneAccount()?.let { phoneAccountHandle ->
            getTelecomManager()?.unregisterPhoneAccount(phoneAccountHandle)
        }
    }

    /**
     * Matches the first self-managed account whose component belongs to this package. Returns null
     * when TelecomManager is unavailable or no such account exists.
     */
    private fun getRegisteredPhoneAccount(): PhoneAccountHandle? {
        val selfManagedPhoneAccount =
            getTelecomManager()?.selfManagedPhoneAccounts?.firstOrNull {
                it.componentName.packageName == appContext.packageName
            }
        TeamsLogger.debug(
            "Telecom",
            "Found registered selfManagedPhoneAccount: ${selfManagedPhoneAccount != null}"
        )
        return selfManagedPhoneAccount
    }

    /**
     * Adds incoming or outgoing call. The variable isIncomingCall differentiates the type of the call.
     */
    override suspend fun addCall(newCallInfo: WebexTelecomCallInfo): Boolean {
        val callId = newCallInfo.callId
        val isIncomingCall: Boolean = newCallInfo.isIncomingCall

        getConnection(callId)?.let {
            TeamsLogger.info(
                "Telecom", "trying to add call:$callId already joined"
            )
            updateHodCapability(it, newCallInfo.supportHold)
            return true
        }

        if (!webexTelecomHelper.hasPermissions(PermissionRequest.TELECOM)) {
            UcfAssert.assert_(
                condition = false,
                errorMessage = "Add call without TELECOM permission. " +
                    "callId:$callId isIncomingCall:$isIncomingCall"
            )
            return false
        }

        // Any throwable from registration or from the add functions is caught here. The return
        // inside recover exits addCall with false after the assert, so getOrDefault only handles
        // the success path.
        return runCatching {
            checkAndRegisterPhoneAccount()
            when (isIncomingCall) {
                true -> addIncomingCall(callId, newCallInfo)
                false -> addOutgoingCall(callId, newCallInfo)
            }
        }.recover {
            UcfAssert.assert_(
                condition = false,
                errorMessage = "filed to add a call. " +
                    "callId:$callId isIncomingCall:$isIncomingCall reason:$it"
            )
            return false
        }.getOrDefault(false)
    }

    /**
     * Updates the stored flag and the connection's capabilities only when supportHold actually
     * changes.
     */
    private fun updateHodCapability(
        connection: WebexTelecomConnection,
        supportHold: Boolean
    ) {
        if (connection.callInfo.supportHold != supportHold) {
            TeamsLogger.debug("Telecom", "CallInfoChanged supportHold:$supportHold")
            connection.callInfo.supportHold = supportHold
            connection.updateCapabilities(supportHold)
        }
    }

    private fun addIncomingCall(callId: String, newCallInfo: WebexTelecomCallInfo): Boolean {
        // A null TelecomManager also fails this check. The nested branch only chooses the assert
        // message: no registered account, or an account that is not allowed to take incoming
        // calls.
        if (getTelecomManager()?.isIncomingCallPermitted(getPhoneAccountHandle()) != true) {
            if (getRegisteredPhoneAccount() == null) {
                UcfAssert.assert_(
                    condition = false,
                    errorMessage = "failed to register a phone account. TelecomManager is null: ${getTelecomManager() == null} "
                )
            } else {
                UcfAssert.assert_(
                    condition = false,
                    errorMessage = "add call without incoming call permission. " +
                        "callId:$callId"
                )
            }
            return false
        }
        TeamsLogger.info("Telecom", "adding incoming call:$callId")
        // The generated address is stored on callInfo and added to the map before
        // addNewIncomingCall, so getCallConnection can find this entry by address when the
        // connection is requested.
        val uri = webexTelecomHelper.createCallAddress(callId)
        newCallInfo.callAddress = uri
        callInfoList[callId] = WebexTelecomConnection(newCallInfo, this.webexTelecomHelper)
        val extras = Bundle().apply {
            putParcelable(TelecomManager.EXTRA_INCOMING_CALL_ADDRESS, uri)
        }
        // If the framework call throws, the entry is removed so no stale connection stays behind.
        // The exception is then rethrown to addCall's runCatching, which turns it into false.
        try {
            getTelecomManager()?.addNewIncomingCall(getPhoneAccountHandle(), extras)
        } catch (e: Throwable) {
            callInfoList.remove(callId)
            throw e
        }
        return true
    }

    private fun addOutgoingCall(callId: String, newCallInfo: WebexTelecomCallInfo): Boolean {
        // Same checks as for incoming calls, but against the outgoing-call permit for this
        // account.
        if (getTelecomManager()?.isOutgoingCallPermitted(getPhoneAccountHandle()) != true) {
            if (getRegisteredPhoneAccount() == null) {
                UcfAssert.assert_(
                    condition = false,
                    errorMessage = "failed to register a phone account. TelecomManager is null: ${getTelecomManager() == null} "
                )
            } else {
                UcfAssert.assert_(
                    condition = false,
                    errorMessage = "[Telecom] TelecomState: add call without the " +
                        "outgoing call permission. callId:$callId"
                )
            }
            return false
        }
        TeamsLogger.info("Telecom", "adding outgoing call:$callId")
        val uri = webexTelecomHelper.createCallAddress(callId)
        newCallInfo.callAddress = uri
        // Stored before placeCall for the same reason as incoming calls: the address lookup must
        // succeed once the framework creates the connection.
        callInfoList[callId] = WebexTelecomConnection(newCallInfo, this.webexTelecomHelper)
        val extras = Bundle().apply {
            putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, getPhoneAccountHandle())
        }
        try {
            // The account handle travels in the extras so the framework places the call through
            // this app's self-managed account. A throw removes the entry and is rethrown.
            getTelecomManager()?.placeCall(uri, extras)
        } catch (e: Throwable) {
            callInfoList.remove(callId)
            throw e
        }
        return true
    }

    override fun connectionFocusGained() {
        TeamsLogger.info("Telecom", "Connection Focus gained")
        // handleNewState takes no action on ConnectionIsActive; this method only publishes it on
        // the shared state.
        webexTelecomHelper.setTelecomState(WebexTelecomManager.TelecomEvent.ConnectionIsActive)
    }
}
