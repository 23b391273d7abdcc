package com.daltadex.teams.ui.calls.interstitial

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.InterpreterType
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.scf.commonhead.models.PSTNCallMeCountryInfo
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationPopupWindow
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.openLinkWithBrowser

class MeetingInterstitialFragment : BaseFragment() {

    private fun meetingJoinSuggestion(data: CallingInterstitialData) {
        // Reads the stored suggestion, not the data parameter. Without a stored suggestion nothing
        // changes, not even the UI refresh.
        val meetingJoinSuggestionData = meetingJoinSuggestion ?: return
        // Only the codes "0" to "3" are understood. Any other value leaves the current audio
        // selection untouched.
        val audioType = when (meetingJoinSuggestionData.audioType) {
            "0" -> InterstitialAudioMenuOption.DontConnectAudio
            "1" -> InterstitialAudioMenuOption.UseComputerForAudio
            "2" -> InterstitialAudioMenuOption.CallMe
            "3" -> InterstitialAudioMenuOption.CallIn
            else -> return
        }
        // The suggested option must be one the current menu offers
        callingInterstitialData?.interstitialAudioMenuItems?.find { it.option == audioType } ?: return
        callingInterstitialViewModel.setInterstitialAudioSelectionType(audioType)
        // Computer audio maps to PHONE, and audio-off maps to PHONE_VIDEO_ONLY, which keeps video.
        selectedCallSource = when (audioType) {
            InterstitialAudioMenuOption.UseComputerForAudio -> CallSource.PHONE
            InterstitialAudioMenuOption.CallIn -> CallSource.CALL_IN
            InterstitialAudioMenuOption.CallMe -> CallSource.CALL_ME
            InterstitialAudioMenuOption.DontConnectAudio -> CallSource.PHONE_VIDEO_ONLY
            else -> CallSource.PHONE
        }
        if (audioType == InterstitialAudioMenuOption.CallMe) {
            val countryList: List<PSTNCallMeCountryInfo> = data.pstnInfo.callMe.callMeCountryInfoList
            // A call-me number is applied only when the suggested country code appears in this
            // data's call-me country list. Otherwise the selection stays CallMe with no number
            // set.
            val suggestion = countryList.find { it.countryCode == meetingJoinSuggestion?.countryCode }
            if (suggestion != null) {
                pstnCallMeNumber = CallMePhoneNumber()
                pstnCallMeNumber!!.apply {
                    phoneNumber = meetingJoinSuggestion?.phoneNumber ?: ""
                    countryCode = meetingJoinSuggestion?.countryCode ?: ""
                    // Inside apply, countryCode is the value just assigned above, so this finds
                    // the same entry as the suggestion.
                    countryIdentifier = countryList.find { it.countryCode == countryCode }?.countryName
                        ?: "US"
                    callingInterstitialViewModel.setCallMePhoneNumber(pstnCallMeNumber!!)
                    callMeNumberSet = true
                }
            }
        }
        // This runs even when no call-me number could be set.
        updateNewUI()
    }

    private fun updateInterpreterView(selfAvatarVisible: Boolean) {
        TeamsLogger.debug("Calling", "updateInterpreterView, selfAvatarVisible = $selfAvatarVisible")
        when (callingInterstitialViewModel.getInterpreterType()) {
            // No interpreter hides the container and skips all layout changes below.
            InterpreterType.None -> {
                binding.interpreterContainer.isVisible = false
                return
            }
            InterpreterType.SignInterpreter -> {
                binding.interpreterTextView.text = resources.getString(R.string.sign_interpreter_assigned)
            }
            InterpreterType.SIInterpreter -> {
                binding.interpreterTextView.text = resources.getString(R.string.interpreter_assigned)
            }
            else -> {
                // do nothing
            }
        }
        // For other interpreter types the previous text is kept.
        binding.interpreterContainer.isVisible = true

        // if self avatar visible, we use the gravity center, otherwise use gravity bottom
        val layoutParams = binding.interpreterContainer.layoutParams as FrameLayout.LayoutParams
        if (selfAvatarVisible) {
            layoutParams.gravity = Gravity.CENTER
            val summaryMarginTop = getDp(70)
            // Landscape on a single pane uses 50dp. Portrait or dual pane uses 70dp.
            val topMargin = if (UIUtils.isInLandscapeMode(requireContext()) && !OSUtils.isDualPane(requireContext())) getDp(50) else summaryMarginTop
            layoutParams.setMargins(0, topMargin, 0, 0)
            binding.interpreterContainer.layoutParams = layoutParams
            binding.interpreterTextView.background = null
        } else {
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.setMargins(0, 0, 0, getDp(80))
            binding.interpreterContainer.layoutParams = layoutParams
            // While the interpreter toast sits at the bottom, the control toast is hidden.
            binding.controlToast.isVisible = false
            binding.interpreterTextView.background = ResourcesCompat.getDrawable(
                resources,
                com.daltadex.teams.R.drawable.interstitial_round_corner_toast_background,
                null
            )
        }
    }

    private fun showInterpretationPop(contentText: String, anchorView: View, maxWidth: Int = getDp(240)) {
        interpretationPop = SimultaneousInterpretationPopupWindow(requireContext(), contentText, maxWidth)
        interpretationPop?.let {
            // Posting defers showing until the anchor view has processed pending layout.
            anchorView.post {
                it.showAboveOf(anchorView, binding.root)
            }
            // Clearing the field makes the delayed dismiss below a no-op once the popup is already
            // gone.
            it.setOnDismissListener {
                interpretationPop = null
            }
        }
        // The note is treated as shown, so the view model will not ask for it again.
        callingInterstitialViewModel.setNeedShowInterpretationNote(false)
        // Cancels any pending hide from an earlier popup, so the new one stays for the full 5
        // seconds.
        hideInterpreterNoteHandler.removeCallbacksAndMessages(null)
        hideInterpreterNoteHandler.postDelayed({
            interpretationPop?.dismiss()
        }, 5000L)
    }

    private fun crossLaunchIfNeed() {
        callActivityOnBackPressed()

        val redirectUrl = callingInterstitialViewModel.getThirdPartyMeetingJoinUrl()
        val browserConfig = BrowserUtils.buildBrowserConfig(redirectUrl)
        // If the activity is not a TeamsActivity, the custom-tabs path opens nothing and there is
        // no browser fallback.
        if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
            (activity as? TeamsActivity)?.performLaunchUrlRequestViaCustomTabs(redirectUrl, browserConfig)
        } else {
            openLinkWithBrowser(redirectUrl)
        }
    }

    private fun handleCallInterstitialDataForNewUI(data: CallingInterstitialData) {

        TeamsLogger.debug("Calling", "handleCallInterstitialData, selectedCallSource = $selectedCallSource")

        // The mute toast shows only on updates, never on the first data. This must run before the
        // assignment below, which replaces the previous data.
        callingInterstitialData?.apply {
            showMuteToast(data.interstitialCallControlButtons)
        }
        callingInterstitialData = data

        // The first data fixes callId, and later updates never overwrite it.
        if (callId.isEmpty()) {
            callId = data.callId
            TeamsLogger.info("Calling", "handleCallInterstitialData, callId = $callId")
        }
        binding.title.text = data.meetingTitle
        binding.subtitle.apply {
            text = data.meetingTimeLabel
            visibility = if (data.meetingTimeLabel.isNotEmpty()) View.VISIBLE else View.GONE
        }
        binding.moderatedModeIndicator.apply {
            text = data.moderatedUnmuteModeIndicator
            visibility = if (data.moderatedUnmuteModeIndicator.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // Telephony guest joins get no back navigation, and the title margin is reset to zero.
        if (callingInterstitialViewModel.isGuestMode && callingInterstitialViewModel.isTelephonyGuestJoinImprovementEnabled) {
            binding.toolbar.navigationIcon = null
            ViewUtils.updateMargin(binding.toolBarTitle, 0, 0, 0, 0)
        } else {
            binding.toolbar.setNavigationOnClickListener {
                (activity as? TeamsActivity)?.closePane()
                findNavController().popBackStack()
            }
        }
        val buttons = data.interstitialCallControlButtons
        updateButtons(buttons)

        // This loop only logs; it has no effect on the UI.
        data.interstitialCallControlButtons.forEach {
            val buttonType = it.buttonControlType
            val hide = it.isHidden
            val enable = it.isEnabled
            val state = it.buttonState
            TeamsLogger.debug("Calling", "interstitialCallControlButton it.buttonControlType: $buttonType,  it.isHidden=$hide, it.isEnabled = $enable, it.buttonState = $state")
        }
    }

    private lateinit var binding: FragmentMeetingInterstitialBinding
    private val hideInterpreterNoteHandler = Handler(Looper.getMainLooper())
    private var interpretationPop: SimultaneousInterpretationPopupWindow? = null
    private var callingInterstitialData: CallingInterstitialData? = null
    private var meetingJoinSuggestion: MeetingJoinSuggestion? = null
    private var selectedCallSource: CallSource? = null
    private var pstnCallMeNumber: CallMePhoneNumber? = null
    private var callMeNumberSet = false
    /**
     * An empty value means no data has been received yet.
     */
    var callId: String = ""
}
