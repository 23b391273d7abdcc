package com.daltadex.teams.ui.calls.incall

import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.fold.FoldableUIStateHandler
import com.daltadex.teams.ui.calls.incall.fold.InCallFragmentFoldableUIDelegate
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.calls.incall.whiteboard.MeetingWhiteboardsFragment
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.ui.foldable.FoldingFeatureInfo
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch

@Suppress("TooManyFunctions")
class InCallFragment : Fragment(),
    ParentFragmentCallback,
    MoreMenuListener,
    MoreMenuHandlerCallback,
    InCallViewModelProvider,
    InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {
    private lateinit var binding: FragmentInCallBinding

    private lateinit var callId: String
    private var conversationId: String? = null
    private var currentFragment: Class<out Fragment>? = null

    private var callRootFoldableUIStateHandler: FoldableUIStateHandler? = null
    private var callVideoFoldableUIStateHandler: FoldableUIStateHandler? = null
    private var foldableUIDelegate: InCallFragmentFoldableUIDelegate? = null

    private fun initWhiteboardVm() {
        whiteboardStarterViewModel.onShowWhiteboardPickerWindowEvent.observe(viewLifecycleOwner) {
            val sessionId = whiteboardStarterViewModel.getCurrentSessionId()
            // Dual pane shows the picker as a child dialog. Otherwise it navigates from the
            // calling list.
            if (OSUtils.isDualPane(requireContext())) {
                val whiteboardsFragment = MeetingWhiteboardsFragment.newInstance(callId, conversationId, sessionId)
                whiteboardsFragment.show(childFragmentManager, "MeetingWhiteboardsFragment")
            } else {
                navigateOrCatch(
                    findNavController(),
                    context,
                    CallingListFragmentDirections.actionCallingListFragmentToMeetingWhiteboardsFragment(callId, conversationId, sessionId)
                )
            }
        }
        whiteboardStarterViewModel.getShareLabelLiveData().observe(viewLifecycleOwner) { shareLabel ->
            TeamsLogger.debug("Message", "updateWhiteBoardInfo: $shareLabel")
            // The label is shown only for a remote share. The empty string clears it otherwise.
            val updateStr = if (callingViewModel.isRemoteShare()) shareLabel else ""
            binding.statusIndicator.updateWhiteBoardInfo(updateStr)
            // The bubble margin depends on whether the status text is visible, so it must follow
            // the update above.
            binding.speakingBubble.updateSpeakingBubbleMargin(binding.statusIndicator.isTextVisible())
        }
        whiteboardStarterViewModel.closeButtonLiveData.observe(viewLifecycleOwner) { closeButton ->
            val whiteboardWebViewRenderEnabled = mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled()
            TeamsLogger.debug("Message", "closeButtonLiveData: ${closeButton.title} ${closeButton.visible} $whiteboardWebViewRenderEnabled")
            // The close-for-all button is updated only when both conditions hold. Otherwise it
            // keeps its previous visibility.
            if (whiteboardWebViewRenderEnabled && callingViewModel.isRemoteShare()) {
                binding.toolbar.updateCloseForAllButton(closeButton.visible)
            }
        }
    }

    private fun updateReactionAndRaiseHandControlButton() {
        fun getHandLineDrawable(iconId: Int): Drawable {
            return ImageUtils.getTintedImage(requireContext(), iconId, R.color.theme_text_primary_normal_ldt)
        }

        // Both buttons are hidden first, so any path that returns below leaves them hidden rather
        // than showing a stale state.
        binding.callControlBar.callRaiseHandButton.visibility = View.GONE
        binding.callControlBar.callReactionButton.visibility = View.GONE
        // The compact state is read only when foldable handling applies. A null value counts as
        // not compact.
        val isCompactFoldable = if (FoldableSupportUtils.shouldHandleFoldableFeature(context)) {
            foldableSupportViewModel.controlBarCompactState.value ?: false
        } else false
        if (OSUtils.isDualPane(requireContext()) && !isCompactFoldable) {
            // Missing call info counts as not stepped away.
            val isStepAway = callingViewModel.getCallInfo().value?.isStepAway ?: false
            TeamsLogger.debug("MeetingContainer", "isStepAway = $isStepAway")
            if (!isStepAway) {
                val moreMenu = callControlViewModel.getReactionMenu()

                // With more than one item, the single reaction button covers them all. Otherwise
                // only a Hand item can surface, as the raise-hand button.
                if (moreMenu.items.size > 1) {
                    binding.callControlBar.callReactionButton.visibility = View.VISIBLE
                } else {
                    // When the reaction menu has one item or none and no Hand item is among them,
                    // this returns early, so both buttons stay hidden and updateControlbarSize()
                    // is skipped.
                    moreMenu.items.firstOrNull { it.itemType == MobileCallControlMoreMenuItemType.Hand }?.let {
                        binding.callControlBar.callRaiseHandButton.visibility = View.VISIBLE
                        // The icon shows the action a tap performs: when the hand is already On,
                        // it offers lowering it.
                        val drawable = if ((it as Button).buttonState == ButtonState.On) {
                            getHandLineDrawable(R.drawable.ic_lower_hand_regular)
                        } else {
                            getHandLineDrawable(R.drawable.ic_raise_hand_regular)
                        }
                        binding.callControlBar.callRaiseHandButton.setImageDrawable(drawable)
                        binding.callControlBar.callRaiseHandButton.contentDescription = it.text
                    } ?: return
                }
                updateControlbarSize()
            }
        }
    }

    private fun onFoldingFeatureInfoChanged(foldingFeatureInfo: FoldingFeatureInfo?) {
        // A null info is replaced by a default instance, so the delegate and both handlers always
        // receive a non-null value.
        val validFoldingFeatureInfo = foldingFeatureInfo ?: FoldingFeatureInfo()
        foldableUIDelegate?.updateEmbeddedPaneContainerWidth(validFoldingFeatureInfo)
        TeamsLogger.debug("FoldableSupport", "sendUIMessage this=${hashCode()}, state=${lifecycle.currentState}")
        callRootFoldableUIStateHandler?.onUIMessage(validFoldingFeatureInfo, FoldableUIStateHandler.UIMessage.FoldingFeatureChanged)
        callVideoFoldableUIStateHandler?.onUIMessage(validFoldingFeatureInfo, FoldableUIStateHandler.UIMessage.FoldingFeatureChanged)
    }

    private fun onCallRootFoldableUIStateChanged() {
        val currentState = lifecycle.currentState
        TeamsLogger.info("FoldableSupport", "result=${callRootFoldableUIStateHandler?.mappingResult}, this=${hashCode()}, state=${currentState}")
        // Updates that arrive before STARTED are logged and dropped. Nothing here replays them
        // later.
        if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val transition = FoldableSupportUtils.getDefaultTransition(animateEndListener = { _ ->
                updatePopupMenuByFoldableUIState()
            })
            // This must run before the view updates below so that they animate. The popup menu is
            // updated only when the animation ends.
            TransitionManager.beginDelayedTransition(binding.root, transition)
            foldableUIDelegate?.updateDividerByFoldableUIState(callRootFoldableUIStateHandler)
            foldableUIDelegate?.updateDebugByFoldableUIState(callRootFoldableUIStateHandler)
            foldableUIDelegate?.updateToolBarByFoldableUIState(callRootFoldableUIStateHandler)
            updateControlBarByFoldableUIState()
            updateFragmentByFoldableUIState()
        } else {
            TeamsLogger.warn("FoldableSupport", "not valid state on FoldableUIStateChanged")
        }
    }

    private fun onCallVideoFoldableUIStateChanged() {
        val currentState = lifecycle.currentState
        TeamsLogger.info("FoldableSupport", "result=${callRootFoldableUIStateHandler?.mappingResult}, this=${hashCode()}, state=${currentState}")
        if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
            foldableUIDelegate?.updateCallVideoLayoutByFoldableUIState(currentFragment, callVideoFoldableUIStateHandler)
        } else {
            TeamsLogger.warn("FoldableSupport", "not valid state on FoldableUIStateChanged")
        }
    }

    companion object
}
