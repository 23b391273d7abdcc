package com.daltadex.teams.ui.calls.interstitial

import android.content.res.ColorStateList
import android.view.View
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getMobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope

class MeetingInterstitialFragment : BaseFragment() {

    private lateinit var binding: FragmentMeetingInterstitialBinding

    private var selectedCallSource: CallSource? = null

    private var callingInterstitialData: CallingInterstitialData? = null

    private var pstnCallMeNumber: CallMePhoneNumber? = null

    /**
     * Rebuilds the pairing and audio-option area from selectedCallSource. Both branches set the
     * same views explicitly because view state from an earlier call stays in place, so each branch
     * has to undo what the other one set.
     */
    private fun updateNewUI() {
        TeamsLogger.debug(TAG, "updateNewUI, selectedCallSource = $selectedCallSource")

        // A null selectedCallSource is not ROOM_SYSTEM, so it takes the else branch.
        if (CallSource.ROOM_SYSTEM == selectedCallSource) {
            val cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), getKoinScope().get(), getMobileSettingsViewModel())

            binding.deviceInfoLayout.deviceInfoLayout.visibility = View.VISIBLE
            // Falls back to the default device name when no device is selected or the selected
            // device has no name.
            val deviceName = getCallingInterstitialViewModel().selectedDeviceData.value?.deviceName ?: getText(R.string.interstitial_page_paring_default_device_name)
            binding.deviceInfoLayout.deviceName.text = deviceName
            binding.deviceInfoLayout.deviceName.contentDescription = deviceName
            binding.deviceInfoLayout.device.contentDescription = deviceName
            binding.deviceInfoLayout.device.setImageResource(
                DeviceProductInfo.getDeviceImageResource(getCallingInterstitialViewModel().selectedDeviceData.value?.deviceImageType)
            )
            binding.cameraSwapIcon.visibility = View.GONE

            // Hide mirror
            binding.mirror.visibility = View.GONE
            // Hide virtual background
            binding.virtualBackground.visibility = View.GONE
            // Hide interstitial preview
            binding.interstitialPreview.visibility = View.GONE
            // Hide self avatar
            binding.selfAvatarView.visibility = View.GONE

            // Set pair icon selected with the accent tint
            binding.newPairingOptions.pairIcon.isSelected = true
            binding.newPairingOptions.pairIcon.imageTintList = cobrandingColorsHelper.textAccentColorStates

            // Hide audio option
            binding.newPairingOptions.audioOptionIcon.visibility = View.GONE
            binding.newPairingOptions.arrowDownIcon.visibility = View.GONE
            binding.newPairingOptions.disconnectDeviceButton.visibility = View.GONE
            binding.newPairingOptions.audioOptionInfo.visibility = View.GONE
            // In room mode the audio container is announced with the disconnect label instead of
            // an audio choice.
            binding.newPairingOptions.audioOptionContainer.contentDescription = resources.getString(
                R.string.accessibility_interstitial_disconnect_button
            )

            // Show pair device info and pair device info button
            binding.newPairingOptions.deviceInfoContainer.visibility = View.VISIBLE
            // Guest mode cannot change the paired device, so the change arrow is hidden.
            binding.newPairingOptions.arrowChange.visibility = if (getCallingInterstitialViewModel().isGuestMode) View.GONE else View.VISIBLE
            binding.newPairingOptions.pairDeviceInfo.text = deviceName
            binding.newPairingOptions.pairDeviceInfo.isEnabled = true
            binding.newPairingOptions.pairDeviceInfo.setTextColor(cobrandingColorsHelper.textAccentColor)
            binding.newPairingOptions.disconnectDeviceButton.visibility = View.VISIBLE
            binding.newPairingOptions.pairInfoContainer.contentDescription =
                resources.getString(R.string.accessibility_interstitial_pair_info_button) + " " + deviceName
            // Moves the guideline to 0.7 of the parent in portrait and 0.6 in landscape to make
            // room for the device info.
            binding.newPairingOptions.withPairingGuideline.setGuidelinePercent(
                if (UIUtils.isPortraitMode(requireContext())) CALL_TYPE_GUIDELINE_PERCENT_NEW_UI_ROOM_PORTRAIT else CALL_TYPE_GUIDELINE_PERCENT_NEW_UI_ROOM_LANDSCAPE
            )
            binding.interstitialPreview.visibility = View.GONE
            showSelfPreviewForNewInterstitialPage(false)
        } else {
            // update pair device icon
            binding.deviceInfoLayout.deviceInfoLayout.visibility = View.GONE
            // Clears the selected state and accent tint set by the room branch and uses the
            // primary text colour instead.
            binding.newPairingOptions.pairIcon.isSelected = false
            binding.newPairingOptions.pairIcon.imageTintList = ColorStateList.valueOf(
                ResourceUtils.getAttrColor(requireContext(), R.attr.text_primary)
            )
            // With pairing disabled, the pair area and divider are hidden and the guideline goes
            // to 0.0, which gives the audio option the full width. Otherwise the guideline sits at
            // 0.2.
            binding.newPairingOptions.pairInfoContainer.visibility = if (getCallingInterstitialViewModel().isDisablePairing) View.GONE else View.VISIBLE
            binding.newPairingOptions.middleDividerLine.visibility = if (getCallingInterstitialViewModel().isDisablePairing) View.GONE else View.VISIBLE
            binding.newPairingOptions.withPairingGuideline.setGuidelinePercent(
                if (getCallingInterstitialViewModel().isDisablePairing) CALL_TYPE_GUIDELINE_PERCENT_NEW_UI_PAIRING_DISABLED else CALL_TYPE_GUIDELINE_PERCENT_NEW_UI_PAIRING_ENABLED
            )
            binding.newPairingOptions.deviceInfoContainer.visibility = View.GONE
            // The change arrow is hidden in guest mode and also when isMercedesAuto() holds.
            binding.newPairingOptions.arrowChange.visibility = if (MercedesAutoUtils.isMercedesAuto() || getCallingInterstitialViewModel().isGuestMode) View.GONE else View.VISIBLE

            // Shows the audio-option views again after the room branch hid them.
            binding.newPairingOptions.audioOptionIcon.visibility = View.VISIBLE
            binding.newPairingOptions.arrowDownIcon.visibility = View.VISIBLE
            binding.newPairingOptions.audioOptionInfo.visibility = View.VISIBLE
            binding.newPairingOptions.disconnectDeviceButton.visibility = View.GONE
            binding.newPairingOptions.pairDeviceInfo.isEnabled = false
            binding.newPairingOptions.pairInfoContainer.contentDescription = resources.getString(
                R.string.accessibility_interstitial_pair_icon_button
            )

            when (selectedCallSource) {
                CallSource.CALL_ME -> {
                    // An invalid or missing number falls back to the plain "call me" label.
                    if (PSTNUtils.isAValidNumber(pstnCallMeNumber)) {
                        // Null number fields become "" or false, so the formatter never gets null.
                        val formatNumber = PSTNUtils.formatPstnCallNumber(
                            requireContext(),
                            pstnCallMeNumber?.countryCode ?: "",
                            pstnCallMeNumber?.phoneNumber ?: "",
                            pstnCallMeNumber?.isInternalExtension ?: false
                        )
                        // The formatter can return an empty string, and that case also uses the
                        // plain label.
                        if (formatNumber.isEmpty()) {
                            binding.newPairingOptions.audioOptionInfo.text = getText(R.string.interstitial_page_audio_option_call_me)
                            binding.newPairingOptions.audioOptionContainer.contentDescription =
                                resources.getString(R.string.interstitial_page_audio_option_call_me)
                        } else {
                            // Fills the "call me at" template with the formatted number. The same
                            // text is used as the content description so screen readers read out
                            // the number.
                            binding.newPairingOptions.audioOptionInfo.text =
                                String.format(getResources().getString(R.string.interstitial_page_audio_option_call_me_at), formatNumber)
                            binding.newPairingOptions.audioOptionContainer.contentDescription =
                                String.format(getResources().getString(R.string.interstitial_page_audio_option_call_me_at), formatNumber)
                        }
                    } else {
                        binding.newPairingOptions.audioOptionInfo.text = getText(R.string.interstitial_page_audio_option_call_me)
                        binding.newPairingOptions.audioOptionContainer.contentDescription =
                            resources.getString(R.string.interstitial_page_audio_option_call_me)
                    }
                    binding.newPairingOptions.audioOptionIcon.setImageDrawable(
                        ImageUtils.getDrawable(requireContext(), R.drawable.ic_incoming_call_bold_with_check_circle_filled)
                    )
                }
                CallSource.CALL_IN -> {
                    binding.newPairingOptions.audioOptionInfo.text = getText(R.string.interstitial_page_audio_option_call_in)
                    binding.newPairingOptions.audioOptionContainer.contentDescription =
                        resources.getString(R.string.interstitial_page_audio_option_call_in)
                    binding.newPairingOptions.audioOptionIcon.setImageDrawable(
                        ImageUtils.getDrawable(requireContext(), R.drawable.ic_outgoing_call_bold_with_check_circle_filled)
                    )
                }
                CallSource.NO_AUDIO -> {
                    binding.newPairingOptions.audioOptionInfo.text = getText(R.string.interstitial_page_audio_option_no_audio)
                    binding.newPairingOptions.audioOptionContainer.contentDescription =
                        resources.getString(R.string.interstitial_page_audio_option_no_audio)
                    binding.newPairingOptions.audioOptionIcon.setImageDrawable(
                        ImageUtils.getDrawable(requireContext(), R.drawable.ic_speaker_disconnected_bold)
                    )
                    // Only NO_AUDIO and VOIP refresh the call control buttons, and only when the
                    // data has them. Nothing is done when the data or its button list is null.
                    callingInterstitialData?.interstitialCallControlButtons?.let {
                        updateButtons(it)
                    }
                }
                CallSource.VOIP -> {
                    binding.newPairingOptions.audioOptionInfo.text = getText(R.string.interstitial_page_audio_option_voip)
                    binding.newPairingOptions.audioOptionContainer.contentDescription =
                        resources.getString(R.string.interstitial_page_audio_option_voip)
                    binding.newPairingOptions.audioOptionIcon.setImageDrawable(
                        ImageUtils.getDrawable(requireContext(), R.drawable.ic_wifi_bold_with_check_circle_filled)
                    )
                    callingInterstitialData?.interstitialCallControlButtons?.let {
                        updateButtons(it)
                        // Runs only when control buttons exist, and only after they have been
                        // updated.
                        handleJoinedFromAndroidAutoEvent()
                    }
                }
                else -> {
                    // Covers a null source. This branch only logs, so the audio label, icon and
                    // content description stay as they were last set.
                    TeamsLogger.info(TAG, "selectedCallSource unknown type, $selectedCallSource")
                }
            }
        }
    }

    companion object {
        private const val TAG = "Calling"

        /**
         * These are guideline positions given as fractions of the parent, from 0.0 to 1.0.
         */
        private const val CALL_TYPE_GUIDELINE_PERCENT_NEW_UI_PAIRING_DISABLED = 0.0f
        private const val CALL_TYPE_GUIDELINE_PERCENT_NEW_UI_PAIRING_ENABLED = 0.2f
        private const val CALL_TYPE_GUIDELINE_PERCENT_NEW_UI_ROOM_PORTRAIT = 0.7f
        private const val CALL_TYPE_GUIDELINE_PERCENT_NEW_UI_ROOM_LANDSCAPE = 0.6f
    }
}
