package com.daltadex.teams.ui.calls.incall

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.PSTNDialinStatus
import com.daltadex.scf.commonhead.models.PSTNInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallInFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.util.OSUtils

class InCallFragment : Fragment(),
    MoreMenuHandlerCallback,
    MoreMenuListener,
    InCallViewModelProvider, InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener,
    ParentFragmentCallback {
    /**
     * Check the status of PSTN call detail and show or hide the PSTN call-in and call-me UI.
     *
     * @param pstnInfo The PSTN call detail.
     */
    private fun handlePSTNInfoUpdated(pstnInfo: PSTNInfo) {
        TeamsLogger.debug(
            "Calling",
            "pstn dial in status: ${pstnInfo.pstnDialinStatus}, " +
                    "isCallIn: ${pstnInfo.isCallIn}, isCallMe: ${pstnInfo.isCallMe}, " +
                    "isPSTNCallInShown: $isPSTNCallInShown"
        )
        when (pstnInfo.pstnDialinStatus) {
            PSTNDialinStatus.ProvisionalDeviceJoined -> {
                // The flag is set before showing, so repeated ProvisionalDeviceJoined updates do
                // not open the call-in screen again.
                if (pstnInfo.isCallIn && !isPSTNCallInShown) {
                    val attendeeId = pstnInfo.callIn.attendeeId
                    // With an empty attendee id the call-in UI is skipped, and the call-me check
                    // below still runs.
                    if (attendeeId.isNotEmpty()) {
                        isPSTNCallInShown = true
                        // On dual-pane screens and ChromeOS the call-in screen is a dialog on the
                        // activity's fragment manager. Elsewhere it is a full navigation step.
                        if (OSUtils.isDualPane(requireContext()) || OSUtils.isChromeOS()) {
                            PSTNCallInFragment.newInstance(callId).show(
                                requireActivity().supportFragmentManager,
                                "PSTN_CALL_IN_DIALOG_FRAGMENT"
                            )
                        } else {
                            startNavigation(NavigationTo.PSTNCallInFragment)
                        }
                        // Once the call-in UI opens, the call-me popup is not shown for this
                        // update.
                        return
                    }
                }
                if (pstnInfo.isCallMe) {
                    val callMePhoneNumber = pstnInfo.callMe.phoneNumber
                    val formattedPhoneNumber = PSTNUtils.formatPstnCallNumber(
                        requireContext(),
                        callMePhoneNumber.countryCode,
                        callMePhoneNumber.phoneNumber,
                        callMePhoneNumber.isInternalExtension
                    )
                    showPSTNCallMePopupWindow(formattedPhoneNumber)
                }
            }

            PSTNDialinStatus.Completed -> {
                // Completed and Failed both hide the call-me popup. Any other status leaves it as
                // it is.
                binding.pstnCallMePopup.root.visibility = View.GONE
            }

            PSTNDialinStatus.Failed -> {
                binding.pstnCallMePopup.root.visibility = View.GONE
            }

            else -> {}
        }
    }

    private fun showPSTNCallFailedDialogNew(callMePhoneNumber: CallMePhoneNumber?) {
        // Only one failed dialog exists at a time. Further failures are ignored while it is up.
        if (pstnCallFailedDialg == null) {
            val formattedPhoneNumber = PSTNUtils.formatPstnCallNumber(
                requireContext(),
                callMePhoneNumber?.countryCode ?: "",
                callMePhoneNumber?.phoneNumber ?: ""
            )
            pstnCallFailedDialg = AlertDialog.Builder(requireContext(), R.style.WebexAlertDialog)
                .setTitle(R.string.pstn_call_me_switch_failed)
                .setMessage(getString(R.string.pstn_call_failed_message, formattedPhoneNumber))
                .setNegativeButton(R.string.LS_ChangeAudio) { _, _ ->
                    showAudioSwitchOptionMenu()
                    dismissPSTNCallFailedDialog()
                }
                .setPositiveButton(R.string.pstn_call_me_try_again) { _, _ ->
                    callMePhoneNumber?.let {
                        pstnCallMeViewModel.setSelectedCallMePhoneNumber(it)
                        pstnCallMeViewModel.switchToCallMe()
                    }
                    dismissPSTNCallFailedDialog()
                }
                .create()
            pstnCallFailedDialg?.show()
        }
    }

    private fun dismissPSTNCallFailedDialog() {
        pstnCallFailedDialg?.dismiss()
        // Cleared so the next failure can build a new dialog.
        pstnCallFailedDialg = null
    }

    /**
     * Check the battery level at current time and mark the battery as low
     * if the percentage level is 15% or lower.
     */
    private fun handleLowBatteryMode() {
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // A null receiver only reads the last sticky battery broadcast, so nothing is registered
        // and nothing needs unregistering. The result is null when no such broadcast exists, and
        // the level is then left unchanged.
        val batteryStatus: Intent? = requireContext().registerReceiver(null, iFilter)
        val batteryPct: Float? = batteryStatus?.let { intent ->
            val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Percent as a float, e.g. level 30 of scale 200 gives 15.0, which counts as low. If
            // both extras are missing, -1 * 100 / -1 gives 100, so the level is not marked low.
            level * 100 / scale.toFloat()
        }
        batteryPct?.let {
            TeamsLogger.debug("Calling", "Battery percent calculated as:$it")
            callingViewModel.setBatteryLevelLow(it <= 15f)
        }
    }

    override fun startAddPersonToConference() {
        val callPhonerHandoffEnable = mobileSettingsViewModel.isBroadworksAssociatedCallTypeSelectabaleMobile()
        val isBoradworksCall = callingViewModel.callInfo.value?.isBroadWorksCall ?: false
        // The two-button choice is only set for BroadWorks calls. Otherwise the previous setting
        // stays.
        if (isBoradworksCall) {
            addPeopleViewModel.setShowTwoButtons(
                callPhonerHandoffEnable && callingViewModel.isSipCallingVideoEnabled()
            )
        }
        addPeopleViewModel.setOnNumberSelectedCallBack(
            InCallFragmentAddPersonCallback(isBoradworksCall, this, callPhonerHandoffEnable)
        )
        startNavigation(NavigationTo.SearchToAddPerson)
    }

    private fun updateMuteButtonByLevel(audioLevel: Long) {
        val showNewIcon = isOptimizeMyVoiceMode()
        // A disabled button shows a fixed disabled icon whatever the audio level.
        if (!binding.callControlBar.callMuteButton.isEnabled) {
            binding.callControlBar.callMuteButton.setIconResource(if (showNewIcon) R.drawable.ic_microphone_on_opt_me_disabled else R.drawable.ic_microphone_on_32_disabled)
        } else {
            val imageList = if (showNewIcon) {
                InCallControlsAudioMode.AudioAnimations.audioOptimizeMyVoiceDrawableList
            } else {
                InCallControlsAudioMode.AudioAnimations.audioDrawableList
            }
            binding.callControlBar.callMuteButton.setIconResource(
                imageList[audioLevel.coerceIn(
                    0,
                    9
                ).toInt()]
            )
        }
    }

    private fun updateAudioMuteButton() {
        val showNewIcon = isOptimizeMyVoiceMode()
        val callInfo = callingViewModel.callInfo.value
        // In audio-only mode the control bar is not touched. The audio-only layout gets the state
        // instead.
        if (callInfo?.isAudioOnlyMode == true) {
            containerBinding.audioOnlyModeLayout.updateAudioMuteButton(
                    callInfo.isDisallowUnmute,
                    callingViewModel.isPairedDevice(),
                    mobileSettingsViewModel.isMusicModeConfigEnabled())
            return
        }
        val button = binding.callControlBar.callMuteButton
        // While the button offers to connect audio, the music mode icon is hidden.
        if (button.isSwitchAudio) {
            button.setIconResource(R.drawable.ic_join_audio_32)
            button.setTextResource(R.string.connect_audio)
            binding.callControlBar.musicModeIcon.visibility = View.GONE
            isMusicModeIndicatorVisible.value = false
        } else {
            button.setIconResource(
                    if (showNewIcon) R.drawable.call_control_bar_remote_mute_optimize_me
                    else R.drawable.call_control_bar_remote_mute
            )
            if (button.isSelected) {
                // The hard-mute indicator is only updated while the button is enabled. When
                // disabled, it keeps its last visibility.
                if (button.isEnabled) {
                    val isHardMute = callInfo?.isDisallowUnmute ?: false
                    binding.callControlBar.hardMuteIndicator.visibility =
                            if (isHardMute) View.VISIBLE else View.GONE
                }
                button.setTextResource(R.string.unmute)
                button.contentDescription = getString(R.string.accessibility_incall_audio_unmute_button)
                binding.callControlBar.musicModeIcon.visibility = View.GONE
                isMusicModeIndicatorVisible.value = false
            } else {
                button.setTextResource(R.string.mute)
                button.contentDescription = getString(R.string.accessibility_incall_audio_mute_button)
                setMusicModeIconState()
                binding.callControlBar.hardMuteIndicator.visibility = View.GONE
            }
            // This state follows isDisallowUnmute whatever the mute state, unlike the view
            // indicator above.
            isHardMuteIndicatorVisible.value = callInfo?.isDisallowUnmute ?: false

        }
    }

    internal lateinit var callId: String
    internal lateinit var binding: FragmentInCallBinding

    private lateinit var containerBinding: FragmentInCallContainerBinding

    private var pstnCallFailedDialg: AlertDialog? = null
    private var isPSTNCallInShown: Boolean = false

    private var isMusicModeIndicatorVisible = mutableStateOf(false)
    private var isHardMuteIndicatorVisible = mutableStateOf(false)

    private fun showAudioOutputButton(): Boolean {
        val isSwitchDevice =
                audioDeviceConnectionManager.currentAudioDevice != AudioDeviceConnectionManager.AudioDevice.NONE
        val isChromebook = OSUtils.isChromeOS()
        val canShowAudioSettings =
                callingViewModel.callInfo.value?.callControlButtons?.any { controlButton ->
                    controlButton.buttonControlType == ButtonControlType.AudioSettings &&
                            (controlButton as Control?)?.isHidden == false
                } == true

        // Shown only with an audio settings control, a connected audio device, and not on
        // ChromeOS.
        val showAudioOutputButton = canShowAudioSettings && isSwitchDevice && !isChromebook

        binding.callControlBar.switchAudioOutputButton.visibility =
                if (showAudioOutputButton) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        return showAudioOutputButton
    }
}
