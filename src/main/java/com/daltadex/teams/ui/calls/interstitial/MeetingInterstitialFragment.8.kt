package com.daltadex.teams.ui.calls.interstitial

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeNumberInputFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeNumberSelectionFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.mobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch

class MeetingInterstitialFragment : BaseFragment() {

    /**
     * Empty until a join returns an id, and every join attempt overwrites it.
     */
    var callId: String = ""
    private var callingInterstitialData: CallingInterstitialData? = null
    private var selectedCallSource: CallSource? = null
    private var isJoinCall: Boolean = false
    private var pstnCallMeNumber: CallMePhoneNumber? = null
    private lateinit var binding: FragmentMeetingInterstitialBinding
    private var needShowAudioMuteToast: Boolean = false
    private var needShowVideoMuteToast: Boolean = false
    private var needToShowSelfPreview = false
    /**
     * Passed unchanged to every joinCall request.
     */
    private var callOrigin: String = ""

    private fun joinCall(selectedCallSource: CallSource?) {
        // A CALL_ME join with an invalid number stops here and opens number collection, so callId
        // keeps its previous value and no navigation happens.
        if (isInvalidCallMeConfig()) {
            Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
            showPstnNewCollectCallMeNumberView()
            return
        }
        when (selectedCallSource) {
            CallSource.CALL_IN -> {
                getCallingInterstitialViewModel().setInterstitialAudioSelectionType(
                    InterstitialAudioMenuOption.CallIn
                )
                callId = getCallingInterstitialViewModel().joinCall(
                    JoinCallAudioType.Pstn,
                    JoinCallVideoType.SendReceive,
                    callOrigin
                )
            }

            CallSource.CALL_ME -> {
                // Reached only after isInvalidCallMeConfig() returned false for CALL_ME, which
                // required PSTNUtils.isAValidNumber(pstnCallMeNumber) to pass.
                getCallingInterstitialViewModel().setCallMePhoneNumber(pstnCallMeNumber!!)
                getCallingInterstitialViewModel().setInterstitialAudioSelectionType(
                    InterstitialAudioMenuOption.CallMe
                )
                callId = getCallingInterstitialViewModel().joinCall(
                    JoinCallAudioType.Pstn,
                    JoinCallVideoType.SendReceive,
                    callOrigin
                )
            }

            CallSource.JOIN_BY_COMPUTER -> {
                // Without microphone permission the join still goes ahead with NoAudio instead of
                // failing. The local device is flagged only when the permission is held.
                val audioType =
                    if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                        getCallingInterstitialViewModel().setCallUsingLocalDevice()
                        JoinCallAudioType.CurrentDevice
                    } else {
                        JoinCallAudioType.NoAudio
                    }
                getCallingInterstitialViewModel().setInterstitialAudioSelectionType(
                    InterstitialAudioMenuOption.UseComputerForAudio
                )
                callId = getCallingInterstitialViewModel().joinCall(
                    audioType,
                    JoinCallVideoType.SendReceive,
                    callOrigin
                )
            }

            CallSource.PHONE -> {
                // The PHONE source joins with NoAudio even when the microphone is granted. The
                // permission only decides whether the local device is flagged.
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                    getCallingInterstitialViewModel().setCallUsingLocalDevice()
                }
                getCallingInterstitialViewModel().setInterstitialAudioSelectionType(
                    InterstitialAudioMenuOption.DontConnectAudio
                )
                callId = getCallingInterstitialViewModel().joinCall(
                    JoinCallAudioType.NoAudio,
                    JoinCallVideoType.SendReceive,
                    callOrigin
                )
            }

            CallSource.PHONE_VIDEO_ONLY -> {
                // Only this branch checks E2EE. Returning here skips navigate(), so no in-call
                // screen opens while the dialog is up.
                if (getCallingInterstitialViewModel().needShowNotSupportE2EEDialog()) {
                    showNotSupportE2EEDialog()
                    return
                }
                callId = getCallingInterstitialViewModel().joinCall(
                    JoinCallAudioType.CurrentDevice,
                    JoinCallVideoType.SendReceive,
                    callOrigin
                )
            }

            else -> Unit
        }
        // Runs for every source, including the else branch, but navigate() only proceeds when
        // callId holds a valid UUID.
        navigate(selectedCallSource)
    }

    /**
     * Acts only for CALL_ME. The internal-number UI setting takes precedence. Dual-pane and
     * Chromebook layouts show the number screen as a child dialog, and other layouts navigate to
     * it. First use goes to number input, and later uses go to number selection.
     */
    private fun showPstnNewCollectCallMeNumberView() {
        if (selectedCallSource == CallSource.CALL_ME) {
            if (mobileSettingsViewModel.isMobileMeetingUseInternalPhoneNumberUIEnabled()) {
                with(
                    MeetingInterstitialFragmentDirections.actionMeetingInterstitialFragmentToCallMeSettingsFragment(
                        callId,
                        "Interstitial"
                    )
                ) {
                    navigateOrCatch(findNavController(), context, this)
                }
            } else {
                if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                    if (getCallingInterstitialViewModel().isFirstUseCallMe()) {
                        PSTNCallMeNumberInputFragment.newInstance(
                            callId,
                            "Interstitial"
                        )
                            .show(
                                childFragmentManager,
                                "PSTN_CALL_ME_NUMBER_INPUT_DIALOG_FRAGMENT"
                            )
                    } else {
                        PSTNCallMeNumberSelectionFragment.newInstance(
                            callId,
                            "Interstitial"
                        )
                            .show(
                                childFragmentManager,
                                "PSTN_CALL_ME_NUMBER_SELECTION_DIALOG_FRAGMENT"
                            )
                    }
                } else {
                    val direction = if (getCallingInterstitialViewModel().isFirstUseCallMe()) {
                        MeetingInterstitialFragmentDirections.actionMeetingInterstitialFragmentToPSTNCallMeNumberInputFragment(
                            callId,
                            "Interstitial"
                        )
                    } else {
                        MeetingInterstitialFragmentDirections.actionMeetingInterstitialFragmentToPstnCallMeNumberSelectionFragment(
                            callId,
                            "Interstitial"
                        )
                    }
                    navigateOrCatch(findNavController(), context, direction)
                }
            }
        }
    }

    private fun addSelfVideoView() {
        // Rendering needs a call to attach to, so nothing happens while callId is still empty.
        if (callId.isEmpty()) return
        binding.selfPreviewVideo.setFullScreen(true)
        binding.selfPreviewVideo.visibility = View.VISIBLE
        // Mirroring is on only when the mirror button state is On. Missing interstitial data
        // leaves it off.
        binding.selfPreviewVideo.setMirror(callingInterstitialData?.mirrorVideoButton?.buttonState == ButtonState.On)
        binding.selfPreviewVideo.startRender(callId, MediaStreamType.Local)
        TeamsLogger.info(
            "Calling",
            "addSelfVideoView"
        )
    }

    private fun removeSelfVideoView() {
        binding.selfPreviewVideo.stopRender(callId)
        binding.selfPreviewVideo.visibility = View.GONE
        TeamsLogger.info(
            "Calling",
            "removeSelfVideoView"
        )
    }

    private fun showSelfPreviewForNewInterstitialPage(shouldShowSelfPreview: Boolean) {
        TeamsLogger.info(
            "Calling",
            "shouldShowSelfPreview: $shouldShowSelfPreview"
        )
        needToShowSelfPreview = shouldShowSelfPreview
        if (shouldShowSelfPreview) {
            addSelfVideoView()
            // Applied again here because addSelfVideoView() returns early on an empty callId and
            // would otherwise skip setting the mirror.
            binding.selfPreviewVideo.setMirror(callingInterstitialData?.mirrorVideoButton?.buttonState == ButtonState.On)
        } else {
            removeSelfVideoView()
        }
    }

    private fun requestPermissions(code: PermissionRequest) {
        TeamsLogger.info("Calling", "requestPermissions: $code")
        // With no permissionHandler, no request is made and handlePermissionResult is never
        // called.
        permissionHandler?.requestUserPermissions(code) { requestCode, _ ->
            handlePermissionResult(requestCode)
        }
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        // The permissions are re-checked here rather than taken from the callback, so a partial
        // grant counts as denied.
        val hasAllPermissions = permissionsHelperV2.hasAllPermissions(requestCode)
        TeamsLogger.info(
            "Calling",
            "handlePermissionResult with $requestCode, hasAllPermissions:$hasAllPermissions"
        )
        when (requestCode) {
            PermissionRequest.VIDEO_CALL -> {
                if (hasAllPermissions) {
                    // A granted VIDEO_CALL joins only when isJoinCall is set. A granted AUDIO_CALL
                    // below joins without that check.
                    if (isJoinCall) {
                        joinCall(selectedCallSource)
                    }
                } else {
                    if (isJoinCall) {
                        sendISFailedEvent(requestCode)
                    }
                    shouldShowSettingDialog(false)
                }
            }

            PermissionRequest.AUDIO_CALL -> {
                if (hasAllPermissions) {
                    joinCall(true)
                } else {
                    if (isJoinCall) {
                        sendISFailedEvent(requestCode)
                    }
                    shouldShowSettingDialog(true)
                }
            }

            PermissionRequest.CAMERA -> {
                if (hasAllPermissions) {
                    // When the video button is muted, granting the camera records the mute
                    // selection and raises the toast flag instead of refreshing the buttons.
                    if (isVideoButtonMuted()) {
                        getCallingInterstitialViewModel().setVideoMuteSelected()
                        needShowVideoMuteToast = true
                    } else {
                        callingInterstitialData?.interstitialCallControlButtons?.let {
                            updateButtons(
                                it
                            )
                        }
                    }
                } else {
                    if (isJoinCall) {
                        sendISFailedEvent(requestCode)
                    }
                    showGoToSettingsDialog(
                        activity,
                        R.string.interstitial_page_permissions_description_camera_denied
                    )
                }
                // Recorded on both grant and denial. For audio, the equivalent flag is set only on
                // a grant with the button unmuted.
                getSettings().setHasRequestPermissionForCamera(true)
            }

            PermissionRequest.RECORD_AUDIO -> {
                if (hasAllPermissions) {
                    if (isAudioButtonMuted()) {
                        getCallingInterstitialViewModel().setAudioMuteSelected()
                        needShowAudioMuteToast = true
                    } else {
                        getSettings().setHasRequestPermissionForAudio(true)
                        callingInterstitialData?.interstitialCallControlButtons?.let {
                            updateButtons(it)
                        }
                    }
                } else {
                    if (isJoinCall) {
                        sendISFailedEvent(requestCode)
                    }
                    showGoToSettingsDialog(
                        activity,
                        R.string.interstitial_page_permissions_description_micro_speaker_denied
                    )
                }
            }

            else -> Unit
        }
    }

    private fun sendISFailedEvent(requestCode: PermissionRequest) {
        // The event lists only permissions still denied, each followed by a space. With no context
        // the bare prefix is still sent.
        var result = "missing permission: "
        for (permission in requestCode.permissionList) {
            context?.let { context ->
                if (ContextCompat.checkSelfPermission(
                        context,
                        permission
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    result += "$permission "
                }
            }
        }
        getCallingInterstitialViewModel().onMobileJoinMeetingLackOfPermission(result)
    }

    /**
     * The check order is camera (skipped for audio-only), then microphone, then phone, then
     * Bluetooth (Android 12 and later only). If nothing is missing, no dialog appears.
     */
    private fun shouldShowSettingDialog(isAudioOnly: Boolean) {
        /**
         * Only the first missing permission gets a settings dialog.
         */
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA) && isAudioOnly.not()) {
            TeamsLogger.debug(
                "Calling",
                "Camera permission denied"
            )
            showGoToSettingsDialog(
                activity,
                R.string.interstitial_page_permissions_description_camera_denied
            )
        } else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            TeamsLogger.debug(
                "Calling",
                "Microphone permission denied"
            )
            showGoToSettingsDialog(
                activity,
                R.string.interstitial_page_permissions_description_micro_speaker_denied
            )
        } else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE)) {
            TeamsLogger.debug(
                "Calling",
                "Phone permission denied"
            )
            showGoToSettingsDialog(
                activity,
                R.string.call_page_permissions_description_phone_denied
            )
        } else if (hasAndroid12() &&
            !permissionsHelperV2.hasAllPermissions(PermissionRequest.BLUETOOTH)
        ) {
            TeamsLogger.debug(
                "Calling",
                "Bluetooth permission denied"
            )
            showGoToSettingsDialog(
                activity,
                R.string.call_page_permissions_description_bluetooth_deined
            )
        }
    }

    /**
     * A null activity, or one that is not a BaseActivity, shows nothing.
     */
    private fun showGoToSettingsDialog(activity: Activity?, messageRes: Int) {
        (activity as? BaseActivity)?.showPermissionDeniedDialog(
            ResUtils.resToString(messageRes)
        )
    }

    private fun isPairedWithDevice() = selectedCallSource == CallSource.ROOM_SYSTEM

    /**
     * Only CALL_ME can be invalid. Every other source passes regardless of pstnCallMeNumber.
     */
    private fun isInvalidCallMeConfig(): Boolean =
        selectedCallSource == CallSource.CALL_ME && !PSTNUtils.isAValidNumber(
            pstnCallMeNumber
        )

    /**
     * Unlike the CallSource overload, an invalid CALL_ME number here only shows a toast and does
     * not open number collection.
     */
    private fun joinCall(isAudioOnly: Boolean) {
        if (isInvalidCallMeConfig()) {
            Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
            return
        }
        // Both setters run before the E2EE check, so their effects remain even when the dialog
        // stops the join.
        setAudioSelectionIfNeed()
        setUsingLocalDeviceIfNeed()
        // Only the two PSTN sources count as an audio call.
        val isAudioCall =
            selectedCallSource == CallSource.CALL_ME || selectedCallSource == CallSource.CALL_IN
        if (getCallingInterstitialViewModel().needShowNotSupportE2EEDialog()) {
            showNotSupportE2EEDialog()
            return
        }
        callId = getCallingInterstitialViewModel().joinCall(
            isAudioOnly,
            isAudioCall,
            callOrigin
        )
        navigate(selectedCallSource)
    }

    /**
     * The dialog only offers to disconnect the paired device and does not join afterwards, so the
     * user has to start the join again.
     */
    private fun showNotSupportE2EEDialog() {
        WebexAlertDialog.Builder(requireContext())
            .setMessage(R.string.not_support_e2ee_dialog_message)
            .setTitle(R.string.not_support_e2ee_dialog_title)
            .setPositiveButton(R.string.disconnect_device) { _, _ ->
                disconnectPairedDevice()
            }
            .create()
            .show()
    }

    private fun navigate(selectedCallSource: CallSource?) {
        // An empty or non-UUID callId from a failed join leaves the user on this screen.
        if (isValidUuid(callId)) {
            when (selectedCallSource) {
                // CALL_ME gets the PSTN call-me screen, and every other source, including null,
                // goes to the in-call UI.
                CallSource.CALL_ME -> navigateToPstnCallMeUI()
                else -> navigateToInCallUI()
            }
        }
    }

    /**
     * PHONE and PHONE_VIDEO_ONLY use the local device here without the microphone check that the
     * CallSource overload applies to PHONE.
     */
    private fun setUsingLocalDeviceIfNeed() {
        if (selectedCallSource == CallSource.PHONE_VIDEO_ONLY ||
            selectedCallSource == CallSource.PHONE
        ) {
            getCallingInterstitialViewModel().setCallUsingLocalDevice()
        }
    }
}
