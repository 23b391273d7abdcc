package com.daltadex.teams.ui.calls.incall

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.scf.commonhead.models.AutoPopTooltip
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalItem
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalItemType
import com.daltadex.scf.commonhead.models.TooltipButtonType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener

class InCallFragment : Fragment(), InCallViewModelProvider, MoreMenuListener,
    LocationForDriveModelViewModel.DriveModeListener, MoreMenuHandlerCallback,
    InCallActivity.FragmentKeyEvent, ParentFragmentCallback {
    lateinit var binding: FragmentInCallBinding
    lateinit var callId: String
    private var noiseRemovalCoachmark: PopupWindow? = null

    val noiseRemovalBtnState: Boolean
        get() {
            // Only On counts as enabled; every other state, including Transitioning and Mixed,
            // reads as off.
            return when (callControlViewModel.getReceivingNoiseRemovalItem().buttonState) {
                ButtonState.On -> true
                ButtonState.Off,
                ButtonState.None,
                ButtonState.Transitioning,
                ButtonState.ConnectAudio,
                ButtonState.Mixed -> false
            }
        }

    private fun setupToolbar() {
        // only display Navigation Icon when no background call
        val callNum = callManager.getCallIdList().size
        // The icon shows only when exactly one call exists; with zero or several calls it is
        // hidden.
        setInCallToolbarViewVisibility(InCallToolbarView.NavigationIcon, callNum == 1)

        // set noise removal button
        setupNoiseRemovalInToolbar()

        // set chat button
        setupChatInToolbar()

        // The listeners below are set only for a single call; every other count takes the
        // association-button path.
        when (callNum) {
            1 -> {
                binding.toolbar.setClickListenerForView(InCallToolbarView.NavigationIcon) {
                    (requireActivity() as? InCallActivity)?.onCallBackPressed()
                }
                binding.toolbar.setClickListenerForView(InCallToolbarView.StopShareButton) {
                    stopShare()
                }
                binding.toolbar.setClickListenerForView(InCallToolbarView.ParticipantContainer) {
                    clickParticipantList()
                    // The second flag is cleared. The first flag stays true only if it was already
                    // true; a null value gives false.
                    callingViewModel.getMenuBadgeAndPopData().postValue(callingViewModel.getMenuBadgeAndPopData().value?.first == true to false)
                }
                binding.toolbar.setClickListenerForView(InCallToolbarView.HelpButton) {
                    showShare3DFileFTEDialog()
                }
            }
            else -> {
                // set association button
                if (mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled()
                    && !showTransferButtonInCallControls
                ) {
                    // A null callInfo leaves the association button unchanged.
                    val callInfo = callingViewModel.callInfo.value
                    if (callInfo != null) {
                        callInfo.callAssociationButton?.let { button ->
                            if (shouldShowAssociationButtonInToolbar) {
                                updateAssociationButton(
                                    binding.toolbar.findViewById(R.id.toolbar_association_button),
                                    button
                                )
                            } else {
                                updateAssociationButton(binding.associationButton, button)
                            }
                        }
                    }
                }
            }
        }

        binding.toolbar.setClickListenerForView(InCallToolbarView.FeccButton) {
            clickFeccButton(it)
        }
    }

    private fun showNoiseRemovalCoachmark(autoPopTooltip: AutoPopTooltip) {
        // No coachmark in picture-in-picture mode.
        if (requireActivity().isInPictureInPictureMode) {
            return
        }

        // Call controls must be shown before the visibility check below, or the toolbar button
        // would count as not shown and the coachmark would be skipped.
        if (!callControlButtonsVisible) {
            showCallControls()
        }

        // set tooltip
        val noiseRemovalBtn = binding.toolbar.findViewById<ImageButton>(R.id.noise_button)
        // isShown also fails when a parent is hidden, so the popup is never anchored to a button
        // that cannot be seen.
        if (noiseRemovalBtn.visibility != View.VISIBLE || !noiseRemovalBtn.isShown) {
            return
        }

        val noiseRemovalCoachmashView =
            LayoutInflater.from(context).inflate(R.layout.noise_removal_coachmark, null, false)
        noiseRemovalCoachmashView.findViewById<TextView>(R.id.noise_removal_coachmark_details).text =
            (autoPopTooltip.tooltipTitle + "\n\n" + autoPopTooltip.tooltipText)
        noiseRemovalCoachmark =
            MAMPopupWindow(noiseRemovalCoachmashView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                .apply {
                    isTouchable = true
                }

        noiseRemovalCoachmark?.isOutsideTouchable = false
        noiseRemovalCoachmark?.setTouchInterceptor { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                noiseRemovalCoachmark?.dismiss()
            }
            // Every ACTION_DOWN dismisses the coachmark and is still passed on to the view; a null
            // view counts the touch as consumed.
            v?.onTouchEvent(event) ?: true
        }

        // The countdown is stopped right after showing and restarted here, so the call controls
        // stay up for as long as the coachmark is visible.
        noiseRemovalCoachmark?.setOnDismissListener {
            startHideCallControlsCountdown()
        }

        noiseRemovalCoachmark?.showAsDropDown(noiseRemovalBtn)

        // stop the hide countdown while the coachmark is showing; it restarts when the coachmark is dismissed
        stopHideCallControlsCountdown()

        // mark the tooltip as dismissed
        callControlViewModel.dismissCoachmark(TooltipButtonType.ReceivingNoiseRemovalButton)
    }

    private fun setupNoiseRemovalItem(receivingNoiseRemovalItem: ReceivingNoiseRemovalItem) {
        // if there is need to hide noise removal button
        if (getInCallToolbarView(InCallToolbarView.NoiseRemovalButton)?.isVisible == true && receivingNoiseRemovalItem.isHidden) {
            setInCallToolbarViewVisibility(InCallToolbarView.NoiseRemovalButton, false)
            return
        }

        // if there is need to show noise removal button
        if (getInCallToolbarView(InCallToolbarView.NoiseRemovalButton)?.isVisible == false && !receivingNoiseRemovalItem.isHidden) {
            // This reads the current item from the view model, not the item passed in.
            setupNoiseRemovalInToolbar()
        }
    }

    fun setupNoiseRemovalListeners() {
        callControlViewModel.getNoiseRemovalInfo().observe(viewLifecycleOwner,
            { receivingNoiseRemovalItem ->
                setupNoiseRemovalItem(receivingNoiseRemovalItem)
                when (receivingNoiseRemovalItem.itemType) {
                    ReceivingNoiseRemovalItemType.SpeechEnhancement -> {
                        binding.toolbar.updateNoiseButtonSelected(receivingNoiseRemovalItem.buttonState == ButtonState.On)
                        binding.toolbar.enableSpeechEnhancement(noiseRemovalBtnState,
                            callControlViewModel.getReceivingNoiseRemovalItem().tooltip)
                    }
                    ReceivingNoiseRemovalItemType.NoiseRemoval -> {
                        // The noise-detected state is shown only while noise removal is off.
                        if (receivingNoiseRemovalItem.buttonState == ButtonState.Off) {
                            binding.toolbar.noiseDetected(receivingNoiseRemovalItem.noiseDetected,
                                receivingNoiseRemovalItem.tooltip)
                        }
                    }
                    else -> {
                    }
                }
            })
        // Show the noise removal coachmark for each new tooltip; a null tooltip is ignored
        callControlViewModel.getNoiseRemovalTooltipInfo().observe(viewLifecycleOwner, { tooltip ->
            if (!requireActivity().isDestroyed && !requireActivity().isFinishing && tooltip != null) {
                showNoiseRemovalCoachmark(tooltip)
            }
        })
    }

    private fun setupNoiseRemovalInToolbar() {
        // A hidden item returns without hiding the button; hiding is done in
        // setupNoiseRemovalItem.
        if (callControlViewModel.getReceivingNoiseRemovalItem().isHidden) {
            return
        }

        setInCallToolbarViewVisibility(InCallToolbarView.NoiseRemovalButton, true)

        // The item type is read once here, so the click listener keeps this type until this setup
        // runs again.
        val itemType = callControlViewModel.getReceivingNoiseRemovalItem().itemType
        binding.toolbar.setClickListenerForView(InCallToolbarView.NoiseRemovalButton) {
            if (itemType == ReceivingNoiseRemovalItemType.SpeechEnhancement) {
                showSpeechEnhancementMenu()
            } else {
                callControlViewModel.onReceivingNoiseRemovalButtonClicked()
            }
        }
        if (itemType == ReceivingNoiseRemovalItemType.SpeechEnhancement) {
            binding.toolbar.enableSpeechEnhancement(noiseRemovalBtnState,
                callControlViewModel.getReceivingNoiseRemovalItem().tooltip)
        } else if (itemType == ReceivingNoiseRemovalItemType.NoiseRemoval) {
            binding.toolbar.enableNoiseDetection(noiseRemovalBtnState,
                callControlViewModel.getReceivingNoiseRemovalItem().tooltip)
        }
    }

    private fun setupChatInToolbar() {
        binding.toolbar.setClickListenerForView(InCallToolbarView.ChatContainer) {
            openInMeetingChat()
        }
    }

    fun showSpeechEnhancementMenu() {
        TeamsLogger.info("Calling", "showSpeechEnhancementMenu")
        SpeechEnhancementFragment.newInstance(callId)
            .show(childFragmentManager, "speech_enhancement_fragment")
    }
}
