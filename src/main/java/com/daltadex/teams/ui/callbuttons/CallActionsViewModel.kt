/*
 * Drives a contact's call buttons. It sets up a shared call-actions model, asks that model how a
 * chosen number should be dialled, and carries out the answer: an in-app call, the phone's dialer
 * or another registered app, or a choice or error dialog. A press enters through
 * processSingleClickCall, which either dials the only available number at once or lists every
 * number in a bottom sheet; makeCall then branches on the JoinCallInfo that call returns.
 * Emergency calls go through handleE911CallAction, which picks between the native dialer and VoIP
 * from the dialing sequence, network state and cellular availability. Two pieces of state outlive
 * a single press: the pending action, replayed after permission results, and e911PhoneNumber,
 * which handleReturnToApp uses to offer a VoIP retry after a native emergency call.
 */
package com.daltadex.teams.ui.callbuttons

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallActionsConfig
import com.daltadex.scf.commonhead.models.CallActivity
import com.daltadex.scf.commonhead.models.CallActivityOptions
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.EmergencyDialingSequence
import com.daltadex.scf.commonhead.models.JoinCallErrorType
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.MakeCallOptions
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.viewmodels.ICallActionsViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallActionsViewModelCallback
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.dialpad.EmergencyDialingServiceState
import com.daltadex.teams.ui.calls.dialpad.IEmergencyDialingServiceState
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.startActivitySafely
import java.util.Locale

/**
 * Open, with open entry points, so subclasses can change setup and click handling. initialize
 * creates the emergency listener that the emergency branches check, and onCleared releases both
 * that listener and the shared model.
 */
open class CallActionsViewModel constructor(
    private val scfCallActionsViewModel: ICallActionsViewModel,
    private val networkConnection: NetworkConnection,
    protected val permissionsHelperV2: PermissionsHelperV2
) : ViewModel(), ICallActionsViewModelCallback {
    /**
     * Inside this class it is set only by navigateToNativeDialer, which is reached only from the
     * CS_FIRST branch. It is cleared by the no-suggestion dialer path and when the return-to-app
     * dialog is dismissed. While it is non-null, handleReturnToApp shows its prompt and
     * dialEmergencyNumber has a number to dial.
     */
    var e911PhoneNumber: PhoneNumber? = null

    /**
     * Holds a call request made before a permission prompt. onRequestPermissionsResult replays it
     * through continueUserAction once permissions allow, and continueUserAction clears it
     * afterwards, so it runs at most once.
     */
    private var pendingCallAction: PendingCallAction? = null

    /**
     * Null until initialize runs. Before that, the ?. calls make isEmergencyDialingAvailable
     * checks compare as false, which sends the CS_FIRST and fallback sequences down their
     * non-dialer branches.
     */
    private var emergencyDialingServiceStateListener: IEmergencyDialingServiceState? = null

    companion object {
        /**
         * Payload for the extra bottom-sheet row that disconnects a paired device. The click
         * listener compares String payloads against it to tell that row apart from the PhoneNumber
         * rows.
         */
        private const val PAYLOAD_DISCONNECT_DEVICE = "payload_disconnect_device"
    }

    /**
     * Holds processSingleClickCall's arguments for replay. callDirectly is not stored, so a
     * replayed request always runs with its default of false.
     */
    inner class PendingCallAction {
        var isAudio = false
        var backupNumber: PhoneNumber? = null
        var forceUseBackupNumber = false
    }

    /**
     * Replaces any earlier pending action, so only the most recent request survives a permission
     * prompt.
     */
    open fun setPendingCallAction(
        isAudio: Boolean,
        backupNumber: PhoneNumber? = null,
        forceUseBackupNumber: Boolean = false
    ) {
        pendingCallAction = PendingCallAction().apply {
            this.isAudio = isAudio
            this.backupNumber = backupNumber
            this.forceUseBackupNumber = forceUseBackupNumber
        }
    }

    /**
     * The config tells the shared model the caller's origin, allows calls through an external app
     * and native calling, and passes the locale's country code (for example "US" for the en_US
     * locale). The emergency listener is then created and registered with the given context.
     */
    open fun initialize(
        context : Context,
        contactId: String,
        entity: RenderedEntity,
        origin: String
    ) {
        val callActionsConfig = CallActionsConfig().apply {
            this.origin = origin
            canCallThroughExternalApp = true
            hasNativeCallCap = true
            country = Locale.getDefault().country
        }
        scfCallActionsViewModel.initialize(contactId, entity, callActionsConfig)
        emergencyDialingServiceStateListener = EmergencyDialingServiceState()
        emergencyDialingServiceStateListener?.registerEmergencyListener(context)
    }

    /**
     * Packs the flags into MakeCallOptions and asks the shared model how to place the call;
     * makeCall branches on the JoinCallInfo that comes back. bypassPhoneDialerOption defaults to
     * true here, but makeCall always passes its own value, in the same argument order.
     */
    private fun call(
        number: PhoneNumber,
        isAudio: Boolean,
        forceUseThisDevice: Boolean = false,
        bypassE911 : Boolean = false,
        bypassPhoneDialerOption: Boolean = true
    ): JoinCallInfo {
        val makeCallOptions = MakeCallOptions().apply {
            this.isAudio = isAudio
            this.forceUseThisDevice = forceUseThisDevice
            this.bypassE911 = bypassE911
            this.bypassPhoneDialerOption = bypassPhoneDialerOption
        }
        return scfCallActionsViewModel.call(number, makeCallOptions)
    }

    /**
     * Asks the shared model for the list of call choices. With no backup number, hasBackupNumber
     * is false and a default PhoneNumber() fills the slot, so the options object never holds null.
     */
    fun getCallOptions(
        backupNumber: PhoneNumber? = null,
        forceUseBackupNumber: Boolean = false,
        isAudio: Boolean = false
    ): CallActivity {
        val options = CallActivityOptions().apply {
            this.hasBackupNumber = backupNumber != null
            this.backupNumber = backupNumber ?: PhoneNumber()
            this.forceUseBackupNumber = forceUseBackupNumber
        }
        return scfCallActionsViewModel.getActivity(options, isAudio)
    }

    private fun isDevicePaired(): Boolean {
        return scfCallActionsViewModel.isDevicePaired()
    }

    private fun disconnectDevice(): Boolean {
        return scfCallActionsViewModel.disconnectDevice()
    }

    /**
     * Entry point for a call button press. The order of the when branches matters: the single-item
     * check wins even when callDirectly is true. For example, one call item and no paired device
     * dials that item and ignores backupNumber. With callDirectly true and a null backupNumber,
     * nothing happens; in every other case the bottom sheet lists the choices.
     */
    open fun processSingleClickCall(
        activity: Activity,
        isAudio: Boolean,
        backupNumber: PhoneNumber? = null,
        forceUseBackupNumber: Boolean = false,
        callDirectly: Boolean = false
    ) {
        val callOptions = getCallOptions(backupNumber, forceUseBackupNumber, isAudio)
        when {
            shouldMakeCallDirectly(callOptions) -> {
                TeamsLogger.info("Calling", "Only one number in the list and device not paired, make isAudio=$isAudio call directly")
                makeCall(
                    activity,
                    callOptions.callItems.first().number,
                    isAudio
                )
            }
            callDirectly -> {
                backupNumber?.let {
                    makeCall(activity, backupNumber, isAudio)
                }
            } else -> {
                showCallOptionsBottomSheet(activity, callOptions, isAudio)
            }
        }
    }

    /**
     * Replays the saved request through processSingleClickCall, then clears it whether or not one
     * existed, so a later permission result cannot dial a second time.
     */
    private fun continueUserAction(activity: Activity) {
        pendingCallAction?.run {
            TeamsLogger.info(
                "Calling",
                "pendingAction: isAudio=${this.isAudio}, backupNumber=${this.backupNumber}, forceUseBackupNumber=${this.forceUseBackupNumber}"
            )
            processSingleClickCall(
                activity,
                this.isAudio,
                this.backupNumber,
                this.forceUseBackupNumber
            )
        }

        pendingCallAction = null
    }

    /**
     * Builds one sheet row per call item, each carrying its PhoneNumber as payload for the click
     * listener. The first branch shows the number's name with no subtitle; WorkExtension rows show
     * the number with a localized extension subtitle; all other rows show the number with the enum
     * constant's name.
     */
    private fun showCallOptionsBottomSheet(activity: Activity, callOptions: CallActivity, isAudio: Boolean) {
        val builder = BottomActionSheetDialog.Builder(activity)
        callOptions.callItems.forEach { callItem ->
            val itemNumber = callItem.number
            when {
                itemNumber.phoneNumberType == PhoneNumberType.WebexTeamsCall -> {
                    builder.addItem(
                        itemNumber.name,
                        null,
                        when(itemNumber.phoneNumberType) {
                            // Icon by type: work, extension and SIP numbers share the company
                            // icon, mobile and home each have their own, and unlisted types get
                            // the generic icon. Inside this branch the type is already fixed, so
                            // only one arm can match.
                            PhoneNumberType.Work, PhoneNumberType.WorkExtension, PhoneNumberType.SipUrl-> R.drawable.ic_company_20
                            PhoneNumberType.Mobile -> R.drawable.ic_phone_iph_20
                            PhoneNumberType.Home -> R.drawable.ic_home_iph_20
                            PhoneNumberType.WebexTeamsCall -> R.drawable.ic_webex_teams
                            else -> R.drawable.ic_other_iph_20
                        },
                        itemNumber
                    )
                }
                itemNumber.phoneNumberType == PhoneNumberType.WorkExtension -> {
                    builder.addItem(
                        itemNumber.number,
                        activity.getString(R.string.LS_Extension),
                        when(itemNumber.phoneNumberType) {
                            PhoneNumberType.Work, PhoneNumberType.WorkExtension, PhoneNumberType.SipUrl -> R.drawable.ic_company_20
                            PhoneNumberType.Mobile -> R.drawable.ic_phone_iph_20
                            PhoneNumberType.Home -> R.drawable.ic_home_iph_20
                            PhoneNumberType.WebexTeamsCall -> R.drawable.ic_webex_teams
                            else -> R.drawable.ic_other_iph_20
                        },
                        itemNumber
                    )
                }
                else -> {
                    // The subtitle is the raw enum name, for example Mobile, not a localized
                    // string.
                    builder.addItem(
                        itemNumber.number,
                        itemNumber.phoneNumberType.name,
                        when(itemNumber.phoneNumberType) {
                            PhoneNumberType.Work, PhoneNumberType.WorkExtension, PhoneNumberType.SipUrl-> R.drawable.ic_company_20
                            PhoneNumberType.Mobile -> R.drawable.ic_phone_iph_20
                            PhoneNumberType.Home -> R.drawable.ic_home_iph_20
                            PhoneNumberType.WebexTeamsCall -> R.drawable.ic_webex_teams
                            else -> R.drawable.ic_other_iph_20
                        },
                        itemNumber
                    )
                }
            }
        }
        // A paired device adds a final row, with its own text color, that disconnects the device
        // instead of dialling.
        if (isDevicePaired()) {
            builder.addItem(
                activity.getString(R.string.disconnect_device),
                null,
                R.drawable.ic_device_connection_bold,
                PAYLOAD_DISCONNECT_DEVICE,
                R.color.disconnect_device_text_color
            )
        }
        // The payload type routes the click. A PhoneNumber is dialled with the isAudio captured
        // when the sheet was built. A String acts only if it equals the disconnect tag, and the
        // boolean result of disconnectDevice is not used. Any other payload is ignored.
        builder.setOnItemPayloadClickListener { _, data ->
            when (data) {
                is PhoneNumber -> {
                    TeamsLogger.info("Calling", "make call from call actions, isAudio: $isAudio, number: $data")
                    makeCall(activity, data, isAudio)
                }
                is String -> {
                    if (data == PAYLOAD_DISCONNECT_DEVICE) {
                        TeamsLogger.info("Calling", "disconnect device from call actions")
                        disconnectDevice()
                    }
                }
            }
        }
        builder.show()
    }

    /**
     * True only for exactly one call item with no paired device. A paired device always leads to
     * the sheet, where the disconnect row appears.
     */
    private fun shouldMakeCallDirectly(callOptions: CallActivity): Boolean {
        return callOptions.callItems.size == 1 && !isDevicePaired()
    }

    /**
     * Asks the model how to place the call and acts on JoinCallType. After a user choice, several
     * paths call makeCall again with one more flag set: bypassPhoneDialerOption after the dialing
     * prompts, forceUseThisDevice after the paired-device alert. The retry thus reports that
     * choice to the model rather than repeating the same request.
     */
    private fun makeCall(
        activity: Activity,
        number: PhoneNumber,
        isAudio: Boolean,
        forceUseThisDevice: Boolean = false,
        bypassPhoneDialerOption: Boolean = false,
        bypassE911 : Boolean = false) {
        val joinCallInfo = call(number, isAudio, forceUseThisDevice, bypassE911, bypassPhoneDialerOption)
        when (joinCallInfo.type) {
            // External app: a phone-service registration error first shows a confirmation, then
            // the number is launched through the app protocol.
            JoinCallType.ExternalApp -> {
                showLaunchPhoneDialog(activity, joinCallInfo) {
                    callLaunchPhoneNumber(
                        activity,
                        joinCallInfo,
                        number.number
                    )
                }
            }
            JoinCallType.WebexTeams -> {
                joinCallByTeams(joinCallInfo, activity, number, isAudio, forceUseThisDevice)
            }
            JoinCallType.E911 -> {
                handleE911CallAction(joinCallInfo, activity, number, isAudio, forceUseThisDevice)
            }
            // Choosing the in-app option calls makeCall again with bypassPhoneDialerOption true.
            // The other choice sends native-dialer telemetry from this callback.
            JoinCallType.NativeDialingAsk -> {
                TeamsLogger.debug("NativeCall", "Show native dialing ask dialog.")
                DialogHelper.showNativeDialingAskAlert(activity, number.number) { choosingWebex ->
                    if (choosingWebex) {
                        TeamsLogger.debug("NativeCall", "User choose to use Webex.")
                        makeCall(activity, number, isAudio, forceUseThisDevice, bypassPhoneDialerOption = true)
                    } else {
                        TeamsLogger.debug("NativeCall", "User choose native dialing option.")
                        sendNativeDialerTelemetry(true)
                    }
                }
            }
            // The model has already chosen the phone's dialer, so telemetry is sent and the number
            // is handed to the dialer without a VoIP suggestion.
            JoinCallType.NativeDialing -> {
                TeamsLogger.debug("NativeCall", "Perform call over native phone dialer.")
                sendNativeDialerTelemetry(true)
                CallUtils.navigateToNativeDialerWithoutVoIPSuggestion(activity, number.number)
            }
            else -> {
                TeamsLogger.warn("Calling", "Unhandled join call type: ${joinCallInfo.type}")
            }
        }
    }

    /**
     * Handles in-app calls, including emergency calls handed on by handleE911CallAction. A
     * paired-device failure offers a retry forced onto this device. A phone-service registration
     * error offers the native dialer. The dialer-option case shows a choice. Any other error type
     * goes to navigate, which opens the call screen or the existing-call alert.
     */
    private fun joinCallByTeams(
        joinCallInfo: JoinCallInfo,
        activity: Activity,
        number: PhoneNumber,
        isAudio: Boolean,
        forceUseThisDevice: Boolean
    ) {
        TeamsLogger.debug("Calling", "PhoneServiceRegisteredError, ${joinCallInfo.joinCallErrorType}")
        when (joinCallInfo.joinCallErrorType) {
            JoinCallErrorType.PairedDeviceMakeCallError -> {
                DialogHelper.showPairedDeviceCannotCallAlert(activity) { _, _ ->
                    makeCall(
                        activity,
                        number,
                        isAudio,
                        forceUseThisDevice = true
                    )
                }
            }
            JoinCallErrorType.PhoneServiceRegisteredError -> {
                showPhoneUnavailableDialog(activity) { openNativeDialer(activity, number.number) }
            }
            JoinCallErrorType.ShowPhoneDialerOption -> {
                TeamsLogger.debug("Calling", "Show phone dialer option dialog.")
                // sendNativeDialerTelemetry is passed as a function reference for the dialog to
                // call. Choosing the in-app option calls makeCall again with the dialer option
                // bypassed, keeping the forceUseThisDevice value it arrived with.
                DialogHelper.showPhoneDialerOption(
                    activity,
                    number.number,
                    ::sendNativeDialerTelemetry,
                    { choosingWebex ->
                        if (choosingWebex) {
                            TeamsLogger.debug("Calling", "User choose to use Webex.")
                            makeCall(
                                activity,
                                number,
                                isAudio,
                                forceUseThisDevice,
                                bypassPhoneDialerOption = true)
                        } else {
                            TeamsLogger.debug("Calling", "User choose to use native phone dialer.")
                        }
                    }
                )
            } else -> {
                navigate(activity, joinCallInfo)
            }
        }
    }

    /**
     * Chooses between the cellular dialer and an in-app VoIP call according to the emergency
     * dialing sequence. VOIP_ONLY needs a network. CS_FIRST prefers the dialer when the emergency
     * listener reports it available. CS_VOIP prefers the dialer whenever the device can dial at
     * all. BLOCK goes straight to joinCallByTeams.
     */
    private fun handleE911CallAction(
        joinCallInfo: JoinCallInfo,
        activity: Activity,
        number: PhoneNumber,
        isAudio: Boolean,
        forceUseThisDevice: Boolean
    ) {
        val emergencyConfig = joinCallInfo.emergencyDialingSequence
        TeamsLogger.info("Calling", "emergencyConfig = ${emergencyConfig.name}")
        when (emergencyConfig) {
            EmergencyDialingSequence.VOIP_ONLY -> {
                if (networkConnection.isConnected()) {
                    joinCallByTeams(joinCallInfo, activity, number, isAudio, forceUseThisDevice)
                } else {
                    presentVoIPOnlyError(activity)
                }
            }
            EmergencyDialingSequence.CS_FIRST -> {
                // Only this branch stores e911PhoneNumber, through navigateToNativeDialer, so only
                // CS_FIRST calls lead to the VoIP follow-up prompt in handleReturnToApp.
                if (emergencyDialingServiceStateListener?.isEmergencyDialingAvailable() == true) {
                    navigateToNativeDialer(activity, number)
                } else {
                    if (networkConnection.isConnected()) {
                        joinCallByTeams(joinCallInfo, activity, number, isAudio, forceUseThisDevice)
                    } else {
                        presentCannotCallError(activity)
                    }
                }
            }
            EmergencyDialingSequence.CS_VOIP -> {
                // Asks the package manager whether the device can dial rather than asking the
                // emergency listener. The dialer path it takes clears e911PhoneNumber, so no VoIP
                // retry is offered afterwards.
                if (IntentUtils.deviceCanDial(activity.packageManager)) {
                    navigateToNativeDialerWithoutVoIPSuggestion(activity, number)
                } else {
                    if (networkConnection.isConnected()) {
                        joinCallByTeams(joinCallInfo, activity, number, isAudio, forceUseThisDevice)
                    } else {
                        presentCannotCallError(activity)
                    }
                }
            }
            EmergencyDialingSequence.BLOCK -> {
                joinCallByTeams(joinCallInfo, activity, number, isAudio, forceUseThisDevice)
            }
            else -> {
                // Fallback for other sequences, which never tries VoIP. For example, with
                // emergency dialing unavailable and OS call capability present, the cannot-call
                // error is shown; without call capability, the no-cellular error is shown.
                if (emergencyDialingServiceStateListener?.isEmergencyDialingAvailable() == true) {
                    navigateToNativeDialerWithoutVoIPSuggestion(activity, number)
                } else {
                    if (OSUtils.hasCallCapability()) {
                        presentCannotCallError(activity)
                    } else {
                        presentNoCellularError(activity)
                    }
                }
            }
        }
    }

    /**
     * Meant for when the user returns after a native emergency call; it does nothing unless
     * e911PhoneNumber is set. The positive button retries the call over VoIP. Dismissing the
     * dialog clears the number, so the prompt is not shown again for the same call.
     */
    fun handleReturnToApp(activity: Activity) {
        e911PhoneNumber?.run {
            TeamsLogger.debug("Calling","Navigate back to app after native E911 call, show VoIP options dialog")
            WebexAlertDialog.Builder(activity)
                .setMessage(R.string.emergency_911_call_placed_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.emergency_911_call_via_voip) { _, _ ->
                    TeamsLogger.info("Calling","making emergency call via VoIP")
                    dialEmergencyNumber(activity)
                }.setOnDismissListener {
                    e911PhoneNumber = null
                }.create().show()
        }
    }

    /**
     * Dials the stored number as an in-app call with isAudio false, forced onto this device, with
     * the dialer-option and emergency flags both set to bypass for the model. It does nothing when
     * no number is stored and shows a network error when offline.
     */
    fun dialEmergencyNumber(activity: Activity) {
        TeamsLogger.info("Calling","dial emergency number")
        e911PhoneNumber?.run {
            if (networkConnection.isConnected()) {
                makeCall(activity, this, isAudio = false, forceUseThisDevice = true,
                    bypassPhoneDialerOption = true, bypassE911 = true)
            } else {
                presentNetworkUnavailableError(activity)
            }
        }
    }

    /**
     * Shown when the sequence allows only VoIP and there is no network. It is not cancelable, so
     * only OK closes it.
     */
    private fun presentVoIPOnlyError(activity: Activity) {
        TeamsLogger.info("Calling", "voip only error")
        WebexAlertDialog.Builder(activity)
            .setTitle(R.string.E911_VOIP_Only_Error_Title)
            .setMessage(R.string.E911_VOIP_Only_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Stores the number before leaving the app so that handleReturnToApp can offer a VoIP retry,
     * then launches the dialer intent through startActivitySafely.
     */
    private fun navigateToNativeDialer(activity: Activity, number: PhoneNumber) {
        TeamsLogger.info("NativeCall", "navigate to native dialer")
        e911PhoneNumber = number
        val intent = IntentUtils.createNativeDialerIntent(number.number)
        activity.startActivitySafely(intent)
    }

    /**
     * Shown for CS_FIRST and CS_VOIP when offline, and for the fallback sequence when emergency
     * dialing is unavailable but the OS reports call capability.
     */
    private fun presentCannotCallError(activity: Activity) {
        TeamsLogger.info("Calling", "cannot call error")
        WebexAlertDialog.Builder(ViewUtils.requireActivity(activity))
            .setTitle(R.string.E911_CS_Only_Error_Title)
            .setMessage(R.string.E911_CS_Only_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()

    }

    /**
     * Clears e911PhoneNumber so no VoIP follow-up prompt appears when the user returns.
     */
    private fun navigateToNativeDialerWithoutVoIPSuggestion(activity: Activity, number: PhoneNumber) {
        TeamsLogger.info("NativeCall", "navigate to native dialer without VoIP suggestion")
        e911PhoneNumber = null
        CallUtils.navigateToNativeDialerWithoutVoIPSuggestion(
            ViewUtils.requireActivity(activity),
            number.number
        )
    }

    /**
     * Shown only on the fallback sequence, when emergency dialing is unavailable and the OS
     * reports no call capability.
     */
    private fun presentNoCellularError(activity: Activity) {
        TeamsLogger.info("Calling", "no cellular error")
        WebexAlertDialog.Builder(ViewUtils.requireActivity(activity))
            .setTitle(R.string.E911_CS_Only_No_Cellular_Error_title)
            .setMessage(R.string.E911_CS_Only_No_Cellular_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create().show()
    }

    /**
     * Shown when the VoIP retry started from dialEmergencyNumber finds no network.
     */
    private fun presentNetworkUnavailableError(activity: Activity) {
        TeamsLogger.info("Calling", "network unavailable error")
        WebexAlertDialog.Builder(ViewUtils.requireActivity(activity))
            .setTitle(R.string.E911_VOIP_Only_Error_Title)
            .setMessage(R.string.E911_Network_Unavailable_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create().show()
    }

    /**
     * Reacts only to the audio-call and video-call request codes; null and other codes do nothing.
     * Success means full video-call permissions, or audio-call permissions when the pending action
     * is audio. Otherwise the first missing permission, checked in the order microphone, camera,
     * phone state, then Bluetooth on Android 12 and later, picks the settings message. If none is
     * found missing, nothing is shown and the pending action stays.
     */
    fun onRequestPermissionsResult(activity: Activity, requestCode: PermissionRequest?) {
        if (requestCode == PermissionRequest.AUDIO_CALL || requestCode == PermissionRequest.VIDEO_CALL) {
            if (permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL) ||
                (pendingCallAction?.isAudio == true && permissionsHelperV2.hasAllPermissions(PermissionRequest.AUDIO_CALL))) {
                TeamsLogger.info("PermissionsTAG", "all call permissions granted")
                continueUserAction(activity)
            } else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                TeamsLogger.info("PermissionsTAG", "Microphone permission denied")
                showGoToSettingsDialog(
                    activity,
                    R.string.interstitial_page_permissions_description_micro_speaker_denied
                )
            } else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
                TeamsLogger.info("PermissionsTAG", "Camera permission denied")
                showGoToSettingsDialog(
                    activity,
                    R.string.call_page_permissions_description_camera_denied
                )
            } else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE)) {
                TeamsLogger.info("PermissionsTAG", "Phone permission denied")
                showGoToSettingsDialog(
                    activity,
                    R.string.call_page_permissions_description_phone_denied
                )
            } else if (hasAndroid12() && !permissionsHelperV2.hasAllPermissions(PermissionRequest.BLUETOOTH)) {
                TeamsLogger.debug("PermissionsTAG", "Bluetooth permission denied")
                showGoToSettingsDialog(
                    activity,
                    R.string.call_page_permissions_description_bluetooth_deined
                )
            }
        }
    }

    /**
     * Only a BaseActivity can show the dialog; for any other activity the call does nothing.
     */
    private fun showGoToSettingsDialog(activity: Activity, messageRes: Int) {
        (activity as? BaseActivity)?.showPermissionDeniedDialog(
            ResUtils.resToString(messageRes)
        )
    }

    /**
     * CallView opens the in-call screen for the returned call id, Alert shows the existing-call
     * dialog, and other targets are only logged.
     */
    private fun navigate(activity: Activity, joinCallInfo: JoinCallInfo) {
        when (joinCallInfo.dialpadNavigateTarget) {
            CallButtonExport.CallView -> InCallActivity.start(activity, joinCallInfo.callId)
            CallButtonExport.Alert -> DialogHelper.showExistingCallDialog(activity)
            else -> TeamsLogger.debug("Calling", "unsupported target: ${joinCallInfo.dialpadNavigateTarget}")
        }
    }

    /**
     * A phone-service registration error gets a confirmation first; otherwise the launch runs
     * immediately.
     */
    private fun showLaunchPhoneDialog(activity: Activity, joinCallInfo: JoinCallInfo, goToNativeDialer: () -> Unit) {
        if (joinCallInfo.joinCallErrorType == JoinCallErrorType.PhoneServiceRegisteredError) {
            showPhoneUnavailableDialog(activity, goToNativeDialer)
        } else {
            goToNativeDialer()
        }
    }

    /**
     * OK runs the supplied launch; Cancel closes the dialog without acting.
     */
    private fun showPhoneUnavailableDialog(activity: Activity, goToNativeDialer: () -> Unit) {
        WebexAlertDialog.Builder(activity)
            .setTitle(R.string.phone_services_unavailable)
            .setMessage(R.string.phone_services_unavailable_content)
            .setPositiveButton(R.string.ok) { _, _ ->  goToNativeDialer() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Falls back to tel when the model supplies an empty protocol. Telemetry records the protocol,
     * and whether an app handles it, before any launch. tel goes through openNativeDialer; other
     * schemes open an intent built from the protocol and the number; an unhandled protocol is only
     * logged.
     */
    private fun callLaunchPhoneNumber(activity: Activity, joinCallInfo: JoinCallInfo, phoneNumber: String) {
        var appProtocol = joinCallInfo.externalAppProtocol
        TeamsLogger.info("Contact", "Opening app for Intent scheme $appProtocol.")
        if (appProtocol.isEmpty()) {
            TeamsLogger.info("Contact", "External App Protocol is null or missing. Setting to tel")
            appProtocol = "tel"
        }
        val protocolAvailable = isCallLaunchProtocolHandled(activity, appProtocol)
        scfCallActionsViewModel.sendContactCardCrossLaunchTelemetry(appProtocol, protocolAvailable)
        if (protocolAvailable) {
            if (appProtocol == "tel") {
                openNativeDialer(activity, phoneNumber)
            } else {
                activity.startActivitySafely(
                    IntentUtils.getCallLaunchIntent(appProtocol, phoneNumber),
                    errorMsgRes = R.string.open_external_app_error
                )
            }
        } else {
            TeamsLogger.info("Contact", "No application is registered for handling protocol $appProtocol")
        }
    }

    /**
     * Builds a probe intent for the scheme without a number and asks whether any app can resolve
     * it.
     */
    private fun isCallLaunchProtocolHandled(activity: Activity, appProtocol: String): Boolean {
        val intent = IntentUtils.getCallLaunchIntent(appProtocol, "")
        return IntentUtils.isIntentAvailable(activity, intent)
    }

    /**
     * Strips the characters matched by the formatter regex, then URI-encodes what remains before
     * building the intent. It uses the call intent only when the CALL_PHONE permission is granted,
     * and the dial intent otherwise.
     */
    private fun openNativeDialer(activity: Activity, phoneNumber: String) {
        val formattedPhoneNumber = IntentUtils.callLaunchPhoneNumberFormatter.replace(phoneNumber, "")
        val encodedDialString = Uri.encode(formattedPhoneNumber)
        TeamsLogger.debug("Calling", "formattedPhoneNumber: $formattedPhoneNumber, encodedDialString: $encodedDialString")
        activity.startActivitySafely(
            intent = if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CALL_PHONE)) {
                IntentUtils.getCallIntent(encodedDialString)
            } else {
                IntentUtils.getDialIntent(encodedDialString)
            },
            errorMsgRes = R.string.open_external_app_error
        )
    }

    /**
     * Also passed as a function reference to showPhoneDialerOption; it forwards the flag to the
     * shared model.
     */
    fun sendNativeDialerTelemetry(isNativeDialer: Boolean) {
        scfCallActionsViewModel.sendNativeDialerTelemetry(isNativeDialer)
    }

    /**
     * Unregisters the emergency listener and tears down the shared model when the ViewModel is
     * discarded. ViewModel.onCleared is empty by default, so no super call is needed.
     */
    override fun onCleared() {
        emergencyDialingServiceStateListener?.unregisterEmergencyListener()
        scfCallActionsViewModel.unregisterAndDestructor()
    }
}
