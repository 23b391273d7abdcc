package com.daltadex.teams.ui.calls.incall

import android.graphics.Point
import android.util.Size
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.EmbeddedButtonClicked
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionsBottomDialog
import com.daltadex.teams.ui.calls.incall.embeddedapp.InMeetingAppInstanceFragment
import com.daltadex.teams.ui.calls.incall.fold.FoldableUIStateHandler
import com.daltadex.teams.ui.calls.incall.fold.InCallFragmentFoldableUIDelegate
import com.daltadex.teams.ui.calls.incall.moremenu.CallControlSubMenuItem
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.ui.foldable.FoldingFeatureInfo
import com.daltadex.teams.ui.foldable.getSuitableMode
import com.daltadex.teams.ui.foldable.isBookMode
import com.daltadex.teams.ui.foldable.mapOnView
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.util.navigateOrCatch

class InCallFragment :
    Fragment(),
    ParentFragmentCallback,
    MoreMenuListener,
    MoreMenuHandlerCallback,
    InCallViewModelProvider,
    InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {
    private lateinit var containerBinding: FragmentInCallContainerBinding
    lateinit var binding: FragmentInCallBinding
    lateinit var callId: String
    private var permissionHandler: ActivityPermissionHandler? = null
    private var foldableUIDelegate: InCallFragmentFoldableUIDelegate? = null
    private var pinCallControlBar = false

    private var callRootFoldableUIStateHandler: FoldableUIStateHandler? = null

    override fun handleCloseCaption() {
        if (getClosedCaptionViewModel().isClosedCaptionsPolicyEnabled()) {
            ClosedCaptionsBottomDialog.show(childFragmentManager, callId)
        } else {
            showCannotOpenCCPanelAlert()
        }
    }

    private fun openEmbeddedApp(appId: String) {
        getAppExtensionHostViewModel().incrementCountOfButtonClick(
            AppExtensionPoint.CallWindow,
            EmbeddedButtonClicked.OpenTab
        )

        val argument = bundleOf(
            "appExtension" to getInMeetingAppInstanceViewModel().getAppExtension(appId),
            "sourceId" to callId.toUuid()
        )

        if (isUseEmbeddedPane()) {
            // The pane is replaced only when it is not already showing an app instance, so a
            // repeated click does not recreate the fragment.
            if (!isEmbeddedPaneVisibleWith(InMeetingAppInstanceFragment::class)) {
                containerBinding.embeddedPaneContainer.visibility = View.VISIBLE
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.embedded_pane_container,
                        InMeetingAppInstanceFragment().apply {
                            arguments = argument
                        }
                    )
                    .commitAllowingStateLoss()
                // The call controls are shown only after the pane has been laid out, so their
                // placement sees the pane that was just made visible.
                containerBinding.embeddedPaneContainer.doOnPreDraw {
                    showCallControls()
                }
            }
        } else {
            findNavController().navigateOrCatch(
                R.id.inMeetingAppInstanceFragment,
                argument
            )
        }
    }

    private fun closeInMeetingAppInstancePanel() {
        if (isEmbeddedPaneVisibleWith(InMeetingAppInstanceFragment::class)) {
            closeEmbeddedPaneContainer()
        }
    }

    private fun requireProximityPermission() {
        TeamsLogger.debug(TAG_PAIRING, "isProximityEnabled: ${getPairingManager().isProximityEnabled()}")
        // Without audio permission this call only requests it, and proximity pairing is not
        // started in the same call.
        if (!getPermissionsHelperV2().hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            permissionHandler?.requestUserPermissions(PermissionRequest.RECORD_AUDIO)
        } else if (getPairingManager().isProximityEnabled()) {
            getPairingManager().startProximityPairing()
        }
    }

    private var pstnPopupMenu: WebexPopupMenu? = null

    override fun showAudioSwitchOptionMenu() {
        // Any menu that is already open is closed first, so at most one PSTN menu is shown.
        pstnPopupMenu?.close()
        pstnPopupMenu =
            WebexPopupMenu(requireContext(), animationType = "pstn_pop_menu_show_type_center_parent")
        // Without a foldable delegate, the menu is shown with no horizontal offset.
        val offsetX = foldableUIDelegate?.getOffsetXOfAudioSwitchOptionMenu(callRootFoldableUIStateHandler) ?: 0
        pstnPopupMenu?.showPSTNOptionMenu(
            binding.root,
            getCallControlMoreMenuHandler().getPSTNOptionItems {
                pstnPopupMenu?.close()
            },
            offsetX,
            0
        )
    }

    override fun switchToAudio() {
        // The output switches to the phone only when the audio output button would be shown;
        // otherwise nothing happens.
        if (showAudioOutputButton()) {
            getAudioDeviceConnectionManager().toggleAudioOutput(AudioDeviceConnectionManager.AudioDevice.PHONE)
        }
    }

    private fun showAudioSwitchButtonPopup(targetView: View) {
        if (targetView.visibility == View.VISIBLE) {
            pstnPopupMenu?.close()
            // The controls stay up while the popup is open, and the dismiss listener below
            // restarts the hide countdown.
            stopHideCallControlsCountdown()
            pstnPopupMenu =
                WebexPopupMenu(requireContext(), animationType = "pstn_pop_menu_show_type_above_button")
            // Without a foldable delegate, both coordinates fall back to Int.MIN_VALUE.
            val begin = foldableUIDelegate?.getBeginBarrierOfAudioSwitchButtonPopup(callRootFoldableUIStateHandler) ?: Point(Int.MIN_VALUE, Int.MIN_VALUE)
            pstnPopupMenu?.showPSTNOptionMenuAboveOf(
                targetView,
                getCallControlMoreMenuHandler().getPSTNOptionItems {
                    pstnPopupMenu?.close()
                },
                beginBarrier = begin
            )
            pstnPopupMenu?.setOnDismissListener {
                startHideCallControlsCountdown()
            }
        }
    }

    override fun onSubItemClick(item: CallControlSubMenuItem) {
        getCallControlMoreMenuHandler().onSubItemClick(item)
    }

    override fun onDismiss() {
        // Closing the more menu starts the countdown to hide the call control bar.
        updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
    }

    override fun updateCallControlBarVisibility(controlBarEvent: ControlBarEvent) {
        TeamsLogger.debug(TAG, "update call control bar visibility: ${controlBarEvent.name}")
        // Every event clears the pin, so only SHOW_PIN keeps the bar pinned, and any later event
        // unpins it.
        pinCallControlBar = false
        when (controlBarEvent) {
            ControlBarEvent.TOGGLE -> toggleCallControls()
            ControlBarEvent.SHOW -> showCallControls()
            ControlBarEvent.START_HIDE -> startHideCallControlsCountdown()
            ControlBarEvent.SHOW_PIN -> {
                pinCallControlBar = true
                showCallControls()
                // The countdown is stopped after showing, so the pinned bar never hides on its
                // own.
                stopHideCallControlsCountdown()
            }
        }
    }

    override fun updateReactionButtonSelected(isSelected: Boolean) {
        binding.callControlBar.callReactionButton.setBackgroundResource(
            if (isSelected) {
                R.drawable.call_reaction_selected_button_bg
            } else {
                R.drawable.call_control_bar_button_mute_bg
            }
        )
        // Only deselecting restarts the hide countdown, and selecting leaves the current countdown
        // state unchanged.
        if (!isSelected) {
            startHideCallControlsCountdown()
        }
    }

    /*************************************************************/
    /****************** ParentFragmentCallback *******************/
    /*************************************************************/

    override fun getToolbarView(): View? {
        return binding.toolbar
    }

    override fun getStatusIndicatorContainer(): View? {
        return binding.statusIndicatorContainer
    }

    override fun getInCallContainerSize(): Size {
        // Both values are 0 until the container has been laid out.
        return Size(
            binding.constraintLayoutContainer.width,
            binding.constraintLayoutContainer.height
        )
    }

    override fun setCheckShareViewLeftListener(listener: (() -> Boolean)?) {
        // A listener passed while the fragment is not added is dropped, not stored for later.
        if (isAdded) {
            containerBinding.touchSwitcher.setCheckChildLeftListener(listener)
        }
    }

    override fun onInCallButtonClicked(buttonType: InCallButtonType) {
        if (!isAdded) return
        // Only the invite-guest button is handled here, and all other types are ignored.
        when (buttonType) {
            InCallButtonType.INVITE_GUEST_TO_WEBEX_MEETING -> {
                TeamsLogger.debug(TAG, "begin to launch invite guest page in webex meeting")
                getCallControlMoreMenuHandler().inviteGuestToWebexMeeting()
            }
            else -> {
            }
        }
    }

    private fun forceUseBottomSheetForPopupDialogOnDualPane(): Boolean {
        // This is always false on devices where foldable features are not handled.
        if (!FoldableSupportUtils.shouldHandleFoldableFeature(context)) {
            return false
        }

        // When no folding feature has been reported yet, a default FoldingFeatureInfo is used.
        val featureInfo = getFoldableSupportViewModel().featureInfo.value ?: FoldingFeatureInfo()
        val modeLayout = featureInfo.mapOnView(containerBinding.root).getSuitableMode(300)
        // A bottom sheet is forced only when the fold maps to book mode over this view.
        return modeLayout.isBookMode()
    }

    companion object {
        private const val TAG = "Calling"
        private const val TAG_PAIRING = "Pairing"
    }
}
