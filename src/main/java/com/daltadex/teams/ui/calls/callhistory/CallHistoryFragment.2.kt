package com.daltadex.teams.ui.calls.callhistory

import android.content.Context
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallHistoryFilterType
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.EmergencyDialingSequence
import com.daltadex.scf.commonhead.models.JoinCallErrorType
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.dialpad.IEmergencyDialingServiceState
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely

abstract class CallHistoryFragment : BaseFragment() {

    private lateinit var type: CallHistoryFilterType
    private var emergencyDialingServiceStateListener: IEmergencyDialingServiceState? = null
    private var historyRecord: CallHistoryRecord? = null


    /**
     * Calls back a history item.
     *
     * @param useMyComputerOrPhone whether use my computer or my phone when calling back.
     */
    private fun callBack(
        callHistoryRecord: CallHistoryRecord,
        useMyComputerOrPhone: Boolean = false,
        bypassPhoneDialerOption: Boolean = false,
        bypassE911: Boolean = false,
        isVideo: Boolean = false
    ) {
        // The view model decides the outcome. The three `when` blocks below run in order: error
        // type, then call type, then navigation target. A branch that returns stops the later
        // ones.
        val joinCallInfo = callHistoryViewModel.callBack(
            callHistoryRecord, useMyComputerOrPhone, bypassPhoneDialerOption, bypassE911,isVideo
        )

        // None, NetworkUnavailable and PhoneServiceRegisteredError are only logged, and the call
        // type is still acted on. Any other error type not listed also falls through.
        when (joinCallInfo.joinCallErrorType) {
            JoinCallErrorType.None,
            JoinCallErrorType.NetworkUnavailable,
            JoinCallErrorType.PhoneServiceRegisteredError -> {
                TeamsLogger.info("CallHistory", "Call info JoinCallErrorType is ${joinCallInfo.joinCallErrorType}.")
            }
            JoinCallErrorType.PairedDeviceMakeCallError -> {
                showPairedDeviceCallError(callHistoryRecord)
                return
            }
            JoinCallErrorType.ShowPhoneDialerOption -> {
                TeamsLogger.debug("CallHistory", "Show phone dialer option dialog.")
                // Choosing Webex retries with bypassPhoneDialerOption set. Choosing the native
                // dialer does nothing further here.
                DialogHelper.showPhoneDialerOption(
                    requireActivity(),
                    callHistoryRecord.callbackNumber,
                    callHistoryViewModel::sendNativeDialerTelemetry
                ) { selectWebexOption ->
                    if (selectWebexOption) {
                        TeamsLogger.debug("CallHistory", "User choose to use Webex.")
                        callBack(callHistoryRecord, useMyComputerOrPhone, true)
                    } else {
                        TeamsLogger.debug("CallHistory", "User choose to use native phone dialer.")
                    }
                }
                return
            }
            else -> {
            }
        } // when

        // This block is reached only when the error type did not already return.
        when (joinCallInfo.type) {
            JoinCallType.E911 -> {
                // With bypassE911 set, an E911 call falls through to the navigation target like a
                // normal call. The E911 handler sets it on its VoIP fallbacks so it does not loop
                // back into itself.
                if (!bypassE911) {
                    handleE911CallAction(joinCallInfo, callHistoryRecord, useMyComputerOrPhone)
                    return
                }
            }
            JoinCallType.NativeDialingAsk -> {
                TeamsLogger.debug("NativeCall", "Show native dialing ask dialog.")
                // A true answer retries through Webex with bypassPhoneDialerOption set, keeping
                // bypassE911 and isVideo. A false answer only sends telemetry.
                DialogHelper.showNativeDialingAskAlert(
                    requireActivity(),
                    callHistoryRecord.callbackNumber
                ) { isNativeDialing ->
                    if (isNativeDialing) {
                        TeamsLogger.debug("NativeCall", "User choose to use Webex.")
                        callBack(
                            callHistoryRecord,
                            useMyComputerOrPhone,
                            true,
                            bypassE911,
                            isVideo
                        )
                    } else {
                        TeamsLogger.debug("NativeCall", "User choose native dialing option.")
                        callHistoryViewModel.sendNativeDialerTelemetry(true)
                    }
                }
                return
            }
            JoinCallType.NativeDialing -> {
                TeamsLogger.debug("NativeCall", "Perform call over native phone dialer.")
                callHistoryViewModel.sendNativeDialerTelemetry(true)
                val dialIntent = IntentUtils.getDialIntent(callHistoryRecord.callbackNumber)
                startActivitySafely(dialIntent)
                return
            }
            JoinCallType.Unknown,
            JoinCallType.ExternalApp,
            JoinCallType.ThirdPartyMeeting,
            JoinCallType.WebexTeams -> {
                TeamsLogger.debug("CallHistory", "Join call type: ${joinCallInfo.type}")
            }
        } // when

        // None, Share and StopShare lead to no navigation.
        when (joinCallInfo.dialpadNavigateTarget) {
            CallButtonExport.None, CallButtonExport.Share, CallButtonExport.StopShare -> {
                TeamsLogger.info("CallHistory", "Call button export none.")
            }
            CallButtonExport.CallView -> {
                navigateToInCallUI(joinCallInfo.callId)
            }
            CallButtonExport.CallInterstitial -> {
                navigateToCallingInterstitial(callHistoryRecord.conversationId, joinCallInfo.callId)
            }
            CallButtonExport.Alert -> {
                showExistingCallAlert()
            }
        } // when

    }

    /**
     * Callback for handling the results of permission request . redirects to microphone, camera or speaker settings
     * according to the missing permission
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        // Only VIDEO_CALL results are acted on.
        when (requestCode) {
            PermissionRequest.VIDEO_CALL -> {
                // On success the stored record is called back with default options.
                if (permissionsHelperV2.hasAllPermissions(requestCode)) {
                    TeamsLogger.info("PermissionsTAG", "all call permissions granted")
                    historyRecord?.let { callBack(it) }
                } else {
                    // Checks run in the order microphone, camera, phone, and only the first
                    // missing permission gets a settings dialog.
                    if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                        TeamsLogger.info("PermissionsTAG", "Microphone permission denied")
                        showGoToSettingsDialog(R.string.interstitial_page_permissions_description_micro_speaker_denied)
                    } else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
                        TeamsLogger.info("PermissionsTAG", "Camera permission denied")
                        showGoToSettingsDialog(R.string.call_page_permissions_description_camera_denied)
                    } else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE)) {
                        TeamsLogger.info("PermissionsTAG", "Phone permission denied")
                        showGoToSettingsDialog(R.string.call_page_permissions_description_phone_denied)
                    }
                }
                // Cleared whether or not the grant succeeded, so a later result cannot call back a
                // stale record.
                historyRecord = null
            }
            else -> {
            }
        }
    }

    /**
     * Does nothing if the host activity is not a BaseActivity.
     */
    private fun showGoToSettingsDialog(messageResId: Int) {
        (requireActivity() as? BaseActivity)?.showPermissionDeniedDialog(ResUtils.resToString(messageResId))
    }

    /**
     * The dialog cannot be dismissed by tapping outside. Confirming retries with
     * useMyComputerOrPhone set to true.
     */
    private fun showPairedDeviceCallError(callHistoryRecord: CallHistoryRecord) {
        val context: Context = requireActivity()
        WebexAlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(R.string.cloud_device_make_call_error)
            .setMessage(R.string.cloud_device_make_call_error_detail)
            .setPositiveButton(R.string.disconnect_and_call) { _: DialogInterface, _: Int ->
                callBack(callHistoryRecord, true)
            }
            .setNegativeButton(R.string.cancel, null).create().show()
    }

    private fun navigateToInCallUI(callId: String) {
        TeamsLogger.info("CallHistory", "navigate to in call from call history.")
        InCallActivity.start(requireContext(), callId)
    }

    private fun navigateToCallingInterstitial(conversationId: String, callId: String) {
        TeamsLogger.info("CallHistory", "navigate meeting interstitial page from call history.")
        val navDirection = MainNavDirections.actionGlobalMeetingInterstitialFragment(conversationId, callId)
        findNavController().navigateOrCatch(context, navDirection)
    }

    private fun showExistingCallAlert() {
        val context: Context = requireContext()
        WebexAlertDialog.Builder(context)
            .setMessage(R.string.already_on_active_call)
            .setPositiveButton(R.string.ok, null).create().show()
    }


    /**
     * Chooses between the native dialer, a VoIP callback and an error dialog, based on the
     * emergency dialing sequence. A null emergencyDialingServiceStateListener counts as emergency
     * dialing being unavailable.
     */
    private fun handleE911CallAction(joinCallInfo: JoinCallInfo, callHistoryRecord: CallHistoryRecord, useMyComputerOrPhone: Boolean = false) {
        TeamsLogger.info("CallHistory", "emergencyConfig = ${joinCallInfo.emergencyDialingSequence.name}")
        when (joinCallInfo.emergencyDialingSequence) {
            // These sequences never fall back to VoIP. Without emergency dialing the error depends
            // on whether the device can place calls at all.
            EmergencyDialingSequence.Unknown,
            EmergencyDialingSequence.CS_ONLY,
            EmergencyDialingSequence.BLOCK -> {
                if (emergencyDialingServiceStateListener?.isEmergencyDialingAvailable() == true) {
                    navigateToNativeDialerWithoutVoIPSuggestion(callHistoryRecord)
                } else {
                    if (OSUtils.hasCallCapability()) {
                        presentE911CannotCallError()
                    } else {
                        presentE911NoCellularError()
                    }
                }
            }
            // Prefers the native dialer and falls back to VoIP only when the network is connected.
            EmergencyDialingSequence.CS_FIRST -> {
                if (emergencyDialingServiceStateListener?.isEmergencyDialingAvailable() == true) {
                    navigateToNativeDialer(callHistoryRecord)
                } else {
                    if (networkConnection.isConnected()) {
                        callBack(callHistoryRecord, useMyComputerOrPhone, bypassE911 = true)
                    } else {
                        presentE911CannotCallError()
                    }
                }

            }
            EmergencyDialingSequence.CS_VOIP -> {
                // Unlike CS_FIRST, this checks whether the device can dial rather than whether
                // emergency dialing is available.
                if (IntentUtils.deviceCanDial(activity?.packageManager)) {
                    navigateToNativeDialerWithoutVoIPSuggestion(callHistoryRecord)
                } else {
                    if (networkConnection.isConnected()) {
                        callBack(callHistoryRecord, useMyComputerOrPhone, bypassE911 = true)
                    } else {
                        presentE911CannotCallError()
                    }
                }
            }
            EmergencyDialingSequence.VOIP_ONLY -> {
                if(networkConnection.isConnected()) {
                    // Also sets bypassPhoneDialerOption, so the phone dialer option is skipped as
                    // well as the E911 check.
                    callBack(callHistoryRecord, useMyComputerOrPhone, true, true)
                } else{
                    presentE911VoIPOnlyError()
                }
            }
        }
    }

    private fun showContactCardListener(contactId: String) {
        // Compared as strings, so tapping your own contact opens nothing.
        if (contactId == avatarViewModel.selfContactId.toString()) {
            return
        }
        // Dual pane shows the card as a dialog. Otherwise it opens in the master-detail area.
        if (OSUtils.isDualPane(requireContext())) {
            ContactCardFragment.newInstance(contactId, true)
                .show(requireActivity().supportFragmentManager, "CONTACT_CARD_DIALOG_FRAGMENT")
        } else {
            val bundle = bundleOf("participantId" to contactId)
            displayMasterDetailLayout(R.id.nav_contacts, bundle, R.navigation.nav_call_history_detail)
        }
    }

    internal fun callHistoryDetailsListener(callHistoryRecord: CallHistoryRecord) {
        // Records whose contactId is not a valid UUID open no details.
        if (isValidUuid(callHistoryRecord.contactId)) {
            displayMasterDetailLayout(
                R.id.callHistoryDetailsFragment,
                bundleOf("callHistoryRecord" to callHistoryRecord),
                R.navigation.nav_call_history_detail
            )
        }
    }

    fun removeCallHistoryRecords(records: List<CallHistoryRecord>) {
        callHistoryViewModel.removeCallHistoryRecords(records)
    }

    /**
     * Only the CS_FIRST path reaches this, and it is the only place the E911 launch flag and
     * record are set to true and a record.
     */
    private fun navigateToNativeDialer(callHistoryRecord: CallHistoryRecord) {
        val intent = IntentUtils.createNativeDialerIntent(callHistoryRecord.callbackNumber)
        startActivitySafely(intent)
        callHistoryViewModel.setLaunchedE911(true)
        callHistoryViewModel.setLaunchedE911Record(callHistoryRecord)
    }

    /**
     * Clears the E911 launch flag and record that navigateToNativeDialer sets.
     */
    private fun navigateToNativeDialerWithoutVoIPSuggestion(callHistoryRecord: CallHistoryRecord) {
        CallUtils.navigateToNativeDialerWithoutVoIPSuggestion(requireActivity(), callHistoryRecord.callbackNumber)
        callHistoryViewModel.setLaunchedE911(false)
        callHistoryViewModel.setLaunchedE911Record(null)
    }

    /**
     * The dialog cannot be dismissed by tapping outside. OK is the only way to close it, which
     * also applies to the other E911 dialogs below.
     */
    private fun presentE911VoIPOnlyError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_VOIP_Only_Error_Title)
            .setMessage(R.string.E911_VOIP_Only_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    private fun presentE911NetworkUnavailableError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_VOIP_Only_Error_Title)
            .setMessage(R.string.E911_Network_Unavailable_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    private fun presentE911CannotCallError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_CS_Only_Error_Title)
            .setMessage(R.string.E911_CS_Only_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    private fun presentE911NoCellularError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_CS_Only_No_Cellular_Error_title)
            .setMessage(R.string.E911_CS_Only_No_Cellular_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }
}
