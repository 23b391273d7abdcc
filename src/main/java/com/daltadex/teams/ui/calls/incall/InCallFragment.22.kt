package com.daltadex.teams.ui.calls.incall

import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Text
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.ClosedCaptionSectionType
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.ScreenShareForegroundService
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionsPopupWindow
import com.daltadex.teams.ui.calls.incall.closedcaption.SpokenLanguagePopup
import com.daltadex.teams.ui.calls.incall.closedcaption.TranslationLanguagePopup
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.SharingHelper
import com.daltadex.teams.util.hide

class InCallFragment : Fragment(), ParentFragmentCallback, MoreMenuHandlerCallback, InCallViewModelProvider,
    LocationForDriveModelViewModel.DriveModeListener, MoreMenuListener, InCallActivity.FragmentKeyEvent {
    // Binding variables
    lateinit var binding: FragmentInCallBinding

    /**
     * This must be assigned before startShare or the volume popup's warning reads it, or lateinit
     * access throws.
     */
    lateinit var callId: String

    // Popup windows
    private var translationLanguagePopupWindow: TranslationLanguagePopup? = null
    private var spokenLanguagePopup: SpokenLanguagePopup? = null
    private var closedCaptionsPopupWindow: ClosedCaptionsPopupWindow? = null
    private var volumePopupWindowShowing: Boolean = false

    private val sharingHelper: SharingHelper = SharingHelper(this)

    /**
     * Re-anchors the bottom of the call video layout to the given side of the given view.
     */
    private fun updateCallVideoLayoutBottomConstraints(endId: Int, endSide: Int) {
        // Cloning copies every current constraint, so only the bottom of the call video layout
        // changes. Clearing first leaves no earlier bottom anchor alongside the new one.
        ConstraintSet().apply {
            clone(binding.constraintLayoutContainer)
            clear(R.id.call_video_layout, ConstraintSet.BOTTOM)
            connect(R.id.call_video_layout, ConstraintSet.BOTTOM, endId, endSide)
            applyTo(binding.constraintLayoutContainer)
        }
    }

    private fun updateCallerIdInfoLine(showInCallInCarMode: Boolean) {
        val callInfo = callingViewModel.callInfo.value
        binding.callerIdInfo.apply {
            // The line shows only in car mode, for a BroadWorks call, with a non-empty label.
            // Compose content is set before the view becomes visible; in all other cases the view
            // is GONE.
            visibility = if (showInCallInCarMode && callInfo != null && callInfo.mobileMultiLineIdAndLabel.isNotEmpty() && callInfo.isBroadWorksCall) {
                setContent {
                    Text(text = callInfo.mobileMultiLineIdAndLabel)
                }
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun updateAudioMutedIndicator() {
        callingViewModel.callInfo.value?.callControlButtons?.firstOrNull {
            it.buttonControlType == ButtonControlType.AudioMuted
        }.let {
            binding.statusIndicator.updateAudioMutedIndicator(binding.callControlBar.callControlBar.isVisible, it)
        }
    }

    private fun updateCallMuteButtonState(viewContainer: ViewGroup, buttonView: View, callControlButton: CallControlButton) {
        TeamsLogger.debug("Calling", "audio button state: ${callControlButton.buttonState}")
        (callControlButton as? Control)?.isHidden?.not()?.let {
            viewContainer.visibility = if (it) View.VISIBLE else View.GONE
            buttonView.visibility = if (it) View.VISIBLE else View.GONE
        }

        if (callControlButton.buttonControlType == ButtonControlType.AudioMuted && buttonView is MuteButton) {
            // The mute button switches to its "connect audio" look only when the AudioMuted button
            // is in the ConnectAudio state.
            buttonView.setIsSwitchAudio(callControlButton.buttonState == ButtonState.ConnectAudio)
        }
        updateButtonState(buttonView, callControlButton)
    }

    private fun updateButtonState(buttonView: View, callControlButton: CallControlButton) {
        if (callControlButton.isHidden) {
            buttonView.visibility = View.GONE
            return
        }

        buttonView.visibility = View.VISIBLE
        // Share stays disabled while the connecting indicator is visible, even if the model marks
        // it enabled.
        if (callControlButton.buttonControlType == ButtonControlType.Share && binding.callConnectingIndicator.isVisible) {
            buttonView.isEnabled = false
        } else {
            buttonView.isEnabled = callControlButton.isEnabled
        }
        // Only a Button in the On state is selected; every other type is deselected.
        buttonView.isSelected = (callControlButton as? Button)?.buttonState == ButtonState.On
    }

    /**
     * Show the closed captions popup menu.
     */
    private fun showClosedCaptionsPopup(view: View) {
        // The auto-hide countdown is paused while a popup is open and restarted by the popup's
        // dismiss listener.
        stopHideCallControlsCountdown()

        closedCaptionsPopupWindow = ClosedCaptionsPopupWindow(
            requireContext(),
            closedCaptionViewModel
        ) {
            when (it) {
                ClosedCaptionSectionType.ClosedCaptionToggle -> {
                    closedCaptionViewModel.toggleClosedCaptionState()
                }
                ClosedCaptionSectionType.Spoken -> {
                    // open Spoken Language pop up window
                    showSpokenLanguagePopup(view)
                }
                ClosedCaptionSectionType.Translated -> {
                    // open Translate Language pop up window
                    TeamsLogger.debug("Captions", "navigating to select translated language panel...")
                    showTranslationLanguagePopup(view)
                }
                ClosedCaptionSectionType.CaptionHighlight -> {
                    TeamsLogger.debug("Captions", "navigating to captions and highlights panel...")
                    // The captions popup is hidden before the captions and highlights panel opens.
                    closedCaptionsPopupWindow.hide()
                    callControlMoreMenuHandler.showCaptionsAndHighlights()
                }
                else -> {
                    // do nothing
                }
            }
        }

        closedCaptionsPopupWindow?.apply {
            showAboveOf(view)
            setOnDismissListener {
                startHideCallControlsCountdown()
            }
        }
    }

    /**
     * Show the translation language popup.
     */
    private fun showTranslationLanguagePopup(view: View) {
        stopHideCallControlsCountdown()

        translationLanguagePopupWindow = TranslationLanguagePopup(
            requireContext(),
            closedCaptionViewModel
        )

        translationLanguagePopupWindow?.apply {
            showAboveOf(view)
            setOnDismissListener {
                startHideCallControlsCountdown()
            }
        }
    }

    private fun showSpokenLanguagePopup(view: View) {
        stopHideCallControlsCountdown()

        spokenLanguagePopup = SpokenLanguagePopup(
            requireContext(),
            closedCaptionViewModel
        )

        spokenLanguagePopup?.apply {
            showAboveOf(view)
            setOnDismissListener {
                startHideCallControlsCountdown()
            }
        }
    }

    private fun showVolumePopupView(view: View) {
        // requireContext below throws when the fragment is detached, so this returns early
        // instead.
        if (context == null) {
            TeamsLogger.warn("Calling", "Context is null. InCallFragment (callID = $callId) seems to be detached from the activity ")
            return
        }
        stopHideCallControlsCountdown()

        VolumeControlPopupWindow(
            requireContext(),
            callingViewModel
        ).apply {
            showAboveOf(view)

            // The flag and the highlighted background are set together here and reset together on
            // dismiss.
            volumePopupWindowShowing = true
            binding.callControlBar.callVolumeButton.setBackgroundResource(R.drawable.call_control_bar_volume_button_bg)

            setOnDismissListener {
                volumePopupWindowShowing = false
                binding.callControlBar.callVolumeButton.setBackgroundResource(R.drawable.call_control_bar_button_bg)
                startHideCallControlsCountdown()
            }
        }
    }


    private fun showPSTNCallMePopupWindow(phoneNumber: String) {
        with(binding.pstnCallMePopup) {
            // The phone number is inserted into the string resource, and the result is rendered as
            // HTML.
            this.callMeNumber.text = HtmlUtils.fromHtml(requireContext().getString(R.string.pstn_we_are_calling_you_at, phoneNumber))
            this.cancelButton.setOnClickListener {
                callControlViewModel.cancelSwitchToCallMe()
            }
            this.root.isVisible = true
        }
    }

    private fun toggleShareScreenButton() {
        TeamsLogger.debug("Calling", "shareScreen")
        val info = callingViewModel.callInfo.value
        // Missing call info counts as not sharing, so the toggle starts a share.
        if (info == null || !info.isSharing) {
            startShare()
        } else {
            stopShare()
        }
    }

    override fun startShare() {
        // When attemptToShare returns false, screen sharing is started directly for this callId.
        if (callControlViewModel.attemptToShare()) {
            TeamsLogger.info("Sharing", "attemptToShare")
        } else {
            TeamsLogger.info("Sharing", "startScreenSharing")
            sharingHelper.startScreenSharing(callId)
        }
    }

    override fun stopShare() {
        // The close-for-all button is only considered when whiteboard web rendering is enabled. A
        // missing LiveData value counts as hidden.
        val closeForAllButtonShowing = if (mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled()) {
            whiteboardStarterViewModel.closeButtonLiveData.value?.visible ?: false
        } else {
            false
        }
        TeamsLogger.debug("Message", "closeForAllButtonShowing:$closeForAllButtonShowing, updatePresenterInfo:")
        if (closeForAllButtonShowing) {
            stopWhiteboardShare()
        } else {
            callingViewModel.stopShare()
            // Passing an empty presenter clears the presenter text.
            binding.statusIndicator.updatePresenterInfo("")
            ScreenShareForegroundService.stopScreenShareForegroundService()
        }

        // The bubble margin is recomputed because stopping a share can change whether the status
        // text is visible.
        binding.speakingBubble.updateSpeakingBubbleMargin(binding.statusIndicator.isTextVisible())
    }
}
