package com.daltadex.teams.ui.calls.interstitial

import android.Manifest
import android.content.DialogInterface
import android.os.Handler
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.InterpreterType
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.InterstitialCallControlButton
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationPopupWindow
import com.daltadex.teams.ui.device.DeviceRouterFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.mobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch

// This file is an excerpt of MeetingInterstitialFragment. It covers the audio and
// video mute selection, the audio options popup and the control toasts. The members
// listed below are declared elsewhere in the class and are used here:
//   private val callingInterstitialViewModel: CallingInterstitialViewModel
//   private val pairingManager: PairingManager
//   private val settings: Settings
//   private val settingsViewModel: SettingsViewModel
//   private val deviceRouter: DevicePairRouter
//   private fun joinMeeting()
//   private fun updateNewUI()
//   private fun showPstnNewCollectCallMeNumberView()
//   private fun requestPermissions(code: PermissionRequest)
//   private fun isAudioButtonMuted(): Boolean
//   private fun isVideoButtonMuted(): Boolean
class MeetingInterstitialFragment : BaseFragment() {
    private var popupMenu: WebexPopupMenu? = null
    private lateinit var binding: FragmentMeetingInterstitialBinding

    private var callOrigin: String? = null
    private var callingInterstitialData: CallingInterstitialData? = null
    private var selectedCallSource: CallSource? = null
    private lateinit var hideControlToastHandler: Handler
    private lateinit var hideInterpreterNoteHandler: Handler
    private var needShowAudioMuteToast = false
    private var needShowVideoMuteToast = false
    private var interpretationPop: SimultaneousInterpretationPopupWindow? = null

    private fun handleJoinedFromAndroidAutoEvent() {
        if (callOrigin == "AndroidAuto") {
            TeamsLogger.info("Calling", "Joining meeting from Android Auto")
            // The mute selection runs only when the button is not already muted. Without the
            // guard, an already-muted control would be selected again.
            if (!isAudioButtonMuted()) {
                selectAudioMuteOption()
            }
            if (!isVideoButtonMuted()) {
                selectVideoMuteOption()
            }
            // Joins even if a mute selection fell through to a permission request, so the call can
            // start before that permission is answered.
            joinMeeting()
        }
    }

    private fun showNewMoreOptions() {
        val itemList = mutableListOf<WebexPopupMenuOption>()
        callingInterstitialData?.let {
            // Null data or null items give an empty list, and the menu is still shown if the
            // option is visible. Unknown options are logged and left out.
            for (item in it.interstitialAudioMenuItems ?: emptyList()) {
                when (item.option) {
                    InterstitialAudioMenuOption.CallIn -> {
                        val option = WebexPopupMenuOption(
                            item.name, R.drawable.ic_outgoing_call_legacy_regular
                        ) { webexMenuClickAction(item.option) }
                        itemList.add(option)
                    }
                    InterstitialAudioMenuOption.DontConnectAudio -> {
                        val option = WebexPopupMenuOption(
                            item.name, R.drawable.ic_blocked_regular
                        ) { webexMenuClickAction(item.option) }
                        itemList.add(option)
                    }
                    InterstitialAudioMenuOption.CallMe -> {
                        val option = WebexPopupMenuOption(
                            item.name, R.drawable.ic_incoming_call_legacy_regular
                        ) { webexMenuClickAction(item.option) }
                        itemList.add(option)
                    }
                    InterstitialAudioMenuOption.UseComputerForAudio -> {
                        val option = WebexPopupMenuOption(
                            item.name, R.drawable.ic_wifi_regular
                        ) { webexMenuClickAction(item.option) }
                        itemList.add(option)
                    }
                    else -> TeamsLogger.info(
                        "Calling",
                        "showNewMoreOptions unknown type, " + item.option
                    )
                }
            }
        }

        TeamsLogger.info("Calling", "itemList size is: " + itemList.size)
        val v: View = binding.newPairingOptions.audioOptionInfo
        if (v.visibility == View.VISIBLE) {
            // Closes any open menu first so two popups never stack.
            popupMenu?.close()
            popupMenu = WebexPopupMenu(requireContext())
            val slotLocation = IntArray(2)
            binding.newPairingOptions.audioOptionInfo.getLocationInWindow(slotLocation)
            // Anchor the menu at the horizontal centre of the audio option.
            popupMenu?.showInterstitialMenu(
                v,
                itemList,
                slotLocation[0] + (v.width / 2),
                slotLocation[1],
                0
            )
        }
    }

    private fun webexMenuClickAction(audioMenuOption: InterstitialAudioMenuOption) {
        // The menu closes even when the selection is rejected. In that case the call source and UI
        // stay unchanged.
        popupMenu?.close()

        val result =
            callingInterstitialViewModel.setInterstitialAudioSelectionType(audioMenuOption)
        if (!result) return

        selectedCallSource = when (audioMenuOption) {
            InterstitialAudioMenuOption.CallIn -> CallSource.CALL_IN
            InterstitialAudioMenuOption.CallMe -> CallSource.CALL_ME
            InterstitialAudioMenuOption.DontConnectAudio -> CallSource.PHONE_VIDEO_ONLY
            else -> CallSource.PHONE
        }
        // Call-me needs a number, so the entry view is shown before the UI refreshes.
        if (audioMenuOption == InterstitialAudioMenuOption.CallMe) {
            showPstnNewCollectCallMeNumberView()
        }
        updateNewUI()
    }

    private fun selectAudioMuteOption() {
        TeamsLogger.info("Calling", "selectAudioMuteOption()")
        // The mute is applied and the toast armed only when the permission is already held.
        // Otherwise the permission is requested and the selection is not applied.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            callingInterstitialViewModel.setAudioMuteSelected()
            needShowAudioMuteToast = true
        } else {
            val hasRequestedPermission = settings.hasRequestPermissionForAudio
            val shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.RECORD_AUDIO)
            TeamsLogger.info("Calling", "selectAudioMuteOption(), hasRequestedPermission=$hasRequestedPermission, shouldShowRationale = $shouldShow")
            requestPermissions(PermissionRequest.RECORD_AUDIO)
        }
    }

    private fun selectVideoMuteOption() {
        TeamsLogger.info("Calling", "selectVideoMuteOption()")
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
            callingInterstitialViewModel.setVideoMuteSelected()
            needShowVideoMuteToast = true
        } else {
            val hasRequestedPermission = settings.hasRequestPermissionForCamera
            val shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)
            TeamsLogger.info("Calling", "selectVideoMuteOption(), hasRequestedPermission=$hasRequestedPermission, shouldShowRationale = $shouldShow")
            requestPermissions(PermissionRequest.CAMERA)
        }
    }

    private fun disconnectPairedDevice() {
        TeamsLogger.info("Calling", "disconnectPairedDevice()")
        // The source falls back to PHONE before the device is disconnected.
        selectedCallSource = CallSource.PHONE
        callingInterstitialViewModel.disconnectCloudberryDevice()
    }

    private fun enabledPairingDevice() {
        if (!settingsViewModel.isMicrophonePermissionTipShown && !permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            WebexAlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitle(R.string.device_microphone_title)
                .setMessage(R.string.device_using_microphone)
                .setPositiveButton(R.string.device_microphone_positive_btn_string) { _: DialogInterface, _: Int ->
                    requireProximityPermission()
                }
                .setNegativeButton(R.string.device_microphone_negative_btn_string, null)
                .create()
                .show()
            // Marked shown as soon as the dialog opens, whatever button is pressed, so the tip
            // appears at most once. The dialog cannot be cancelled, so the user must choose. The
            // negative button only closes it.
            settingsViewModel.setMicrophonePermissionTipShown(true)
        } else {
            // In guest mode, pairing starts or the permission is requested. The device router
            // below still opens either way.
            if (mobileSettingsViewModel.isGuestMode) {
                if (deviceRouter.isDevicePairingForGuestModeEnabled) {
                    if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                        requireProximityPermission()
                    } else {
                        pairingManager.startProximityPairing()
                    }
                }
            }
            // Tablets show the router as a dialog, while other devices navigate to it. A null
            // context on tablets skips it silently.
            if (OSUtils.isTabletDevice) {
                (context as FragmentActivity?)?.supportFragmentManager?.let { fragmentManager ->
                    DeviceRouterFragment.newInstance()
                        .show(fragmentManager, "DeviceDialogFragment")
                }
            } else {
                findNavController().navigateOrCatch(context, MeetingInterstitialFragmentDirections.actionMeetingInterstitialFragmentToDeviceRouterFragment("Interstitial"))
            }
        }
    }

    private fun requireProximityPermission() {
        TeamsLogger.debug("Pairing", "isProximityEnabled: " + pairingManager.isProximityEnabled)
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            // When the handler is null, nothing is requested.
            permissionHandler?.requestUserPermissions(PermissionRequest.RECORD_AUDIO)
        } else {
            if (pairingManager.isProximityEnabled) {
                pairingManager.startProximityPairing()
            }
        }
    }

    private fun swapCamera() {
        callingInterstitialViewModel.swapCamera()
    }

    /**
     * A toast appears only while the matching need-show flag is set, so only after a mute
     * selection this screen made. Clearing the flag after showing means later state updates stay
     * silent until the next selection. The button state only picks which string is shown.
     */
    private fun showMuteToast(controlButtons: List<InterstitialCallControlButton>) {
        for (controlButton in controlButtons) {
            when (controlButton.buttonControlType) {
                InterstitialCallControlOption.ToggleAudio -> {
                    if (controlButton.buttonState == ButtonState.Off) {
                        if (needShowAudioMuteToast) {
                            val toast = resources.getString(R.string.audio_unmute_toast)
                            showToast(toast)
                            needShowAudioMuteToast = false
                        }
                    } else {
                        if (needShowAudioMuteToast) {
                            val toast = resources.getString(R.string.audio_mute_toast)
                            showToast(toast)
                            needShowAudioMuteToast = false
                        }
                    }
                }
                InterstitialCallControlOption.ToggleVideo -> {
                    if (controlButton.buttonState == ButtonState.Off) {
                        if (needShowVideoMuteToast) {
                            val toast = resources.getString(R.string.video_mute_button)
                            showToast(toast)
                            needShowVideoMuteToast = false
                        }
                    } else {
                        if (needShowVideoMuteToast) {
                            val toast = resources.getString(R.string.video_unmute_button)
                            showToast(toast)
                            needShowVideoMuteToast = false
                        }
                    }
                }
                else -> {
                    TeamsLogger.info(
                        "Calling",
                        "controlButton.buttonControlType = " + controlButton.buttonControlType
                    )
                }
            }
        }
    }

    private fun showToast(toast: String) {
        // For a simultaneous interpreter with video on, the toast is hidden and nothing is shown.
        // The caller has already cleared its flag, so that toast is dropped rather than deferred.
        if (callingInterstitialViewModel.interpreterType == InterpreterType.SIInterpreter && callingInterstitialViewModel.videoButtonOn) {
            binding.controlToast.visibility = View.GONE
            return
        } else {
            binding.controlToast.visibility = View.VISIBLE
        }
        // Clears the interpreter note and its pending hide, so the control toast is the only
        // overlay showing.
        hideInterpreterNoteHandler.removeCallbacksAndMessages(null)
        interpretationPop?.dismiss()

        binding.controlToast.text = toast
        AccessibilityUtil.announceForAccessibilityCompat(binding.controlToast, toast)
        hideControlToastHandler.removeCallbacksAndMessages(null)
        // Cancelling every pending hide first lets a new toast stay for the full 5000 ms instead
        // of vanishing on an earlier toast's timer.
        hideControlToastHandler.postDelayed({ binding.controlToast.visibility = View.GONE }, 5000)
    }

    companion object
}
