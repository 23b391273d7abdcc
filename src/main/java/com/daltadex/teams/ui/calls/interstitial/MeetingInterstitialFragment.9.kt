package com.daltadex.teams.ui.calls.interstitial

import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

class MeetingInterstitialFragment : BaseFragment() {

    companion object

    private var callId: String = ""
    private var selectedCallSource: CallSource? = null
    private var callingInterstitialData: CallingInterstitialData? = null

    /**
     * Sets the audio selection in the view model from the selected call source, if it maps to an option
     */
    private fun setAudioSelectionIfNeed() {
        // A null source, or any CallSource not listed, maps to null and leaves the view model's
        // selection unchanged.
        val audioMenuOption = when (selectedCallSource) {
            CallSource.CALL_IN -> InterstitialAudioMenuOption.CallIn
            CallSource.CALL_ME -> InterstitialAudioMenuOption.CallMe
            CallSource.PHONE -> InterstitialAudioMenuOption.UseComputerForAudio
            CallSource.PHONE_VIDEO_ONLY -> InterstitialAudioMenuOption.DontConnectAudio
            else -> null
        }
        audioMenuOption?.let { getCallingInterstitialViewModel().setInterstitialAudioSelectionType(it) }
    }

    private fun navigateToInCallUI() {
        TeamsLogger.info("Calling", "CallingInterstitialPageViewModel navigateToInCallUI")

        // requireContext throws IllegalStateException if the fragment is detached. The context is
        // taken before popBackStack removes this fragment.
        requireContext().let { context ->
            InCallActivity.start(context, callId)
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
    }

    private fun navigateToPstnCallMeUI() {
        navigateToInCallUI()
    }

    private fun showExistingCallDialog() {
        WebexAlertDialog.Builder(requireContext())
            .setMessage(R.string.already_on_active_call)
            .setPositiveButton(R.string.ok, null)
            .create().show()
    }

    private fun isAudioButtonMuted(): Boolean {
        val button = callingInterstitialData
            ?.interstitialCallControlButtons
            ?.find { it.buttonControlType == InterstitialCallControlOption.ToggleAudio }
        // A null result (no data, no button list, or no ToggleAudio entry) passes this cast and
        // yields false. A found entry that is not a Button makes the cast throw
        // ClassCastException.
        val audioButton = button as com.daltadex.scf.commonhead.models.Button?
        return audioButton?.buttonState == ButtonState.On
    }

    private fun isVideoButtonMuted(): Boolean {
        val button = callingInterstitialData
            ?.interstitialCallControlButtons
            ?.find { it.buttonControlType == InterstitialCallControlOption.ToggleVideo }
        // Same rule as the audio lookup: missing data gives false, and a non-Button entry throws.
        val videoButton = button as com.daltadex.scf.commonhead.models.Button?
        return videoButton?.buttonState == ButtonState.On
    }
}
