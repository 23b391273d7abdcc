package com.daltadex.teams.ui.calls.interstitial

import android.os.Handler
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AuxiliaryDeviceType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.InterpreterType
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.calls.OrientationListener
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationPopupWindow
import com.daltadex.teams.ui.dialogbox.AlertDialogFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.util.hide
import com.daltadex.teams.util.mobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID

class MeetingInterstitialFragment : BaseFragment() {
    private lateinit var binding: FragmentMeetingInterstitialBinding
    private lateinit var conversationId: UUID
    private lateinit var orientationListener: OrientationListener

    private var popupMenu: WebexPopupMenu? = null
    private var callingInterstitialData: CallingInterstitialData? = null
    private var interpretationPop: SimultaneousInterpretationPopupWindow? = null
    private var pstnCallMeNumber: CallMePhoneNumber? = null
    private lateinit var selectedCallSource: CallSource

    lateinit var callId: String

    private lateinit var hideControlToastHandler: Handler


    private var callMeNumberSet: Boolean = false
    private var isCrossLaunch: Boolean = false
    private var isJoinCall: Boolean = false
    private var needToShowSelfPreview: Boolean = false

    private var prevSoftInputMode: Int = 0

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                TeamsLogger.debug("Calling", "handleOnBackPressed")
                // The first back press closes an open popup without finishing the call or
                // auto-launching. Only a second press leaves the screen.
                if (popupMenu?.isShowing == true) {
                    popupMenu?.close(isFinishCalling = false, autoLaunch = false)
                } else {
                    findNavController().navigateUp()
                }
            }
        }

    companion object

    override fun onResume() {
        // Registered on every resume and removed in onPause, so this fragment handles back only
        // while resumed. Tying it to viewLifecycleOwner also drops it when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // && binds tighter than ||, so guest mode blocks pairing only when guest-mode device
        // pairing is disabled. The Mercedes and SI-interpreter cases block pairing
        // unconditionally.
        callingInterstitialViewModel.disablePairing = MercedesAutoUtils.isMercedesAuto
            || callingInterstitialViewModel.isGuestMode && !deviceRouter.isDevicePairingForGuestModeEnabled
            || callingInterstitialViewModel.interpreterType == InterpreterType.SIInterpreter

        // In guest mode, go straight to the in-call UI when the call is already active.
        if (callingInterstitialViewModel.isGuestMode && callManger.isCallActive(callId)) {
            navigateToInCallUI()
        }

        super.onResume()
    }

    override fun onDestroyView() {
        TeamsLogger.info("Meetings", "onDestroyView")
        showSelfPreviewForNewInterstitialPage(false)
        // Restore the soft input mode saved in prevSoftInputMode. If it was never set, this
        // applies 0.
        activity?.window?.setSoftInputMode(prevSoftInputMode)

        popupMenu?.close()
        interpretationPop.hide()
        // Drop pending toast-hide runnables so none of them runs against a destroyed binding.
        hideControlToastHandler.removeCallbacksAndMessages(null)
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disabled in onDestroy rather than onDestroyView, so the listener outlives a view
        // recreation.
        orientationListener.disable()
    }

    override fun onStart() {
        // Counterpart of onStop: restore local video when coming back, but only if the
        // self-preview is wanted.
        if (needToShowSelfPreview) {
            TeamsLogger.debug("Meetings", "unmute local video")
            callManger.muteVideo(callId, false)
        }
        super.onStart()
    }

    override fun onStop() {
        // Mute local video only when the activity itself has stopped, not for a configuration
        // change such as rotation, so rotating keeps the preview running. The CREATED check
        // excludes stops where the activity is still started.
        if (activity?.isChangingConfigurations == false && activity?.lifecycle?.currentState == Lifecycle.State.CREATED) {
            callManger.muteVideo(callId, true)
        }
        super.onStop()
    }

    private fun initialiseViewModel() {
        callingInterstitialViewModel.initialize(
            conversationId.toString(),
            callId,
            isCrossLaunch
        )
    }

    private fun subscribeNewUi(data: CallingInterstitialData) {
        // Keep a number already chosen, and recompute only when none was set or the stored one
        // fails validation.
        if (!callMeNumberSet || !PSTNUtils.isAValidNumber(pstnCallMeNumber)) {
            pstnCallMeNumber =
                if (mobileSettingsViewModel.isMobileMeetingUseInternalPhoneNumberUIEnabled)
                    mobileSettingsViewModel.getCurrentCallMePhoneNumber(callId)
                else
                    data.pstnInfo.callMe.evaluatedCallMePhoneNumber
        }

        binding.newPairingOptions.audioOptionContainer.setOnClickListener {
            showNewMoreOptions()
        }
        binding.newPairingOptions.disconnectDeviceButton.setOnClickListener {
            disconnectPairedDevice()
        }
        binding.newPairingOptions.pairInfoContainer.setOnClickListener {
            enabledPairingDevice()
        }
        binding.cameraSwapIcon.setOnClickListener {
            swapCamera()
        }
        binding.mirror.setOnClickListener {
            callingInterstitialViewModel.enableMirrorVideo(
                callingInterstitialViewModel.callInterstitialData.value?.mirrorVideoButton
                    ?.let { it.buttonState != ButtonState.On } ?: false
            )
        }
        binding.virtualBackground.setOnClickListener {
            if (callingInterstitialViewModel.isVideoBackgroundHardwareSupported) {
                // Under an enforced background with at most one choice there is nothing to pick,
                // so explain that instead of opening the picker.
                if (videoBackgroundViewModel.isEnforceVirtualBackgroundForCurrentSetting && videoBackgroundViewModel.videoBackgroundItems.size <= 1) {
                    val title = getString(R.string.LS_OrgNotAllowChangeVBGTitle)
                    val message = getString(R.string.LS_OrgNotAllowChangeVBGMessage)
                    val alertDialogFragment = AlertDialogFragment.newInstance(title, message)
                    alertDialogFragment.show(childFragmentManager, "alertdialog")
                } else {
                    val action = MeetingInterstitialFragmentDirections
                        .actionMeetingInterstitialFragmentToVideoBackgroundFragment(callId)
                    findNavController().navigateOrCatch(context, action)
                }
            } else {
                WebexAlertDialog.showOkOnlyInfoAlert(
                    requireContext(),
                    R.string.virtual_background,
                    R.string.virtual_background_hardware_not_support_message
                )
            }
        }
        binding.newJoinButtons.audioMuteOptionButton.setOnClickListener {
            selectAudioMuteOption()
        }
        binding.newJoinButtons.videoMuteOptionButton.setOnClickListener {
            selectVideoMuteOption()
        }
        binding.newJoinButtons.joinButton.setOnClickListener {
            joinMeeting()
        }

        handleCallInterstitialDataForNewUI(data)

        binding.newJoinButtons.interpretationButton.isVisible = (data.interpretationButton != null
                && !data.interpretationButton.isHidden)
        if (data.interpretationButton != null && !data.interpretationButton.isHidden) {
            if (callingInterstitialViewModel.needShowInterpretationNote) {
                showInterpretationPop(
                    data.interpretationButton.tooltip,
                    binding.newJoinButtons.interpretationButton
                )
            }
            // If the interpretation toast is showing, hide it now and cancel its scheduled hide,
            // because the button is visible again.
            if (binding.controlToast.isVisible &&
                binding.controlToast.text == callingInterstitialViewModel.interpretationToastData.value
            ) {
                hideControlToastHandler.removeCallbacksAndMessages(null)
                binding.controlToast.isVisible = false
            }
        }
        binding.newJoinButtons.interpretationButton.setOnClickListener {
            val action = MeetingInterstitialFragmentDirections
                .actionMeetingInterstitialFragmentToSimultaneousInterpretationFragment(callId)
            findNavController().navigateOrCatch(context, action)
        }

        callingInterstitialViewModel.getSelectedDeviceData().observe(viewLifecycleOwner) {
            TeamsLogger.debug(
                "Calling",
                "getCallingDevicesData selectedDevice.deviceId = ${it.deviceId}, " +
                        "selectedDevice.deviceDisplayName = ${it.deviceDisplayName}"
            )
            // Room devices (Cloudberry, on-prem or cloud) override the audio menu choice. Any
            // other device maps the chosen audio option, defaulting to PHONE.
            selectedCallSource = when (it.deviceType) {
                AuxiliaryDeviceType.Cloudberry, AuxiliaryDeviceType.OnPremCloudberry -> {
                    CallSource.ROOM_SYSTEM
                }
                else -> {
                    when (callingInterstitialViewModel.interstitialAudioSelectionType) {
                        InterstitialAudioMenuOption.DontConnectAudio -> CallSource.PHONE_VIDEO_ONLY
                        InterstitialAudioMenuOption.CallIn -> CallSource.CALL_IN
                        InterstitialAudioMenuOption.CallMe -> CallSource.CALL_ME
                        else -> CallSource.PHONE
                    }
                }
            }
            // A self-interpreter cannot join through a room system, so the pairing is dropped as
            // soon as one is selected.
            if (data.isSelfInterpreter != InterpreterType.None && selectedCallSource == CallSource.ROOM_SYSTEM) {
                disconnectPairedDevice()
            }
            updateNewUI()
        }
    }

    private fun joinMeeting() {
        TeamsLogger.debug("Calling", " click join button!")
        // Refresh callId from the latest interstitial data. It becomes empty when no data has
        // arrived.
        callId = callingInterstitialData?.callId ?: ""
        // Share and None only log, and the log message queries the export a second time.
        when (callingInterstitialViewModel.joinCallButtonExport(callId, conversationId.toString())) {
            CallButtonExport.StopShare, CallButtonExport.Share -> TeamsLogger.debug(
                "Calling",
                "the CallButtonExport is : ${
                    callingInterstitialViewModel.joinCallButtonExport(
                        callId,
                        conversationId.toString()
                    )
                }"
            )
            CallButtonExport.CallView -> {
                // Third-party meetings are cross-launched instead of joined here, skipping the
                // permission check.
                if (callingInterstitialViewModel.needCrossLaunchThirdPartyMeeting()) {
                    crossLaunchIfNeed()
                } else {
                    if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.AUDIO_CALL)) {
                        // Records that this permission request came from the join button, as
                        // opposed to other requests.
                        isJoinCall = true
                        requestPermissions(PermissionRequest.AUDIO_CALL)
                    } else {
                        joinCall(selectedCallSource)
                    }
                }
            }
            CallButtonExport.CallInterstitial -> {
                TeamsLogger.debug("Calling", "already in callInterstitial page.")
            }
            CallButtonExport.None -> {
                TeamsLogger.debug(
                    "Calling",
                    "the CallButtonExport is : ${
                        callingInterstitialViewModel.joinCallButtonExport(
                            callId,
                            conversationId.toString()
                        )
                    }"
                )
            }
            CallButtonExport.Alert -> {
                showExistingCallDialog()
            }
        }
    }

}
