package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageCancelButtonType
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.scf.commonhead.models.PSTNInfo
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.calls.EmbeddedAppSharedIndication
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.embeddedapp.ViewEmbeddedAppInstanceFragment
import com.daltadex.teams.ui.calls.incall.embeddedapp.embeddedappfte.EmbeddedAppFTEPopup
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.isShowing
import com.daltadex.teams.util.navigateOrCatch

// This excerpt of the in-call fragment covers the embedded app display paths, the embedded app
// first-time popup, and the handling of alert actions. The rest of the class is in other parts.
// Used here, declared in other parts:
//   val callControlViewModel: CallControlViewModel
//   private val mobileSettingsViewModel: MobileSettingsViewModel
//   val settingsViewModel: SettingsViewModel
//   private val appExtensionHostViewModel: AppInstanceViewModel
//   private val inMeetingAppInstanceViewModel: InMeetingAppInstanceViewModel
//   private val pstnCallMeViewModel: PSTNCallMeViewModel
//   val callingViewModel: CallingViewModel
//   private val permissionsHelperV2: PermissionsHelperV2
//   private val callControlButtonsVisible: Boolean
//   private fun isUseEmbeddedPane(): Boolean
//   private fun isEmbeddedPaneVisibleWith(fragment: KClass<*>): Boolean
//   private fun showGoToSettingsDialog(activity: Activity?, messageRes: Int, callback: (Boolean) -> Unit)
//   private fun switchAudioOnlyMode(isAudioOnlyMode: Boolean)
//   private fun endCall()
//   private fun endCall(endCallButtonOption: EndCallButtonOptions)
//   private fun closeInMeetingAppInstancePanel()
//   fun updateCallControlBarVisibility(controlBarEvent: ControlBarEvent)
class InCallFragment : Fragment(),
    ParentFragmentCallback,
    MoreMenuListener,
    MoreMenuHandlerCallback,
    InCallViewModelProvider,
    InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {

    internal lateinit var binding: FragmentInCallBinding
    internal lateinit var callId: String
    private lateinit var containerBinding: FragmentInCallContainerBinding

    private var embeddedAppPopup: EmbeddedAppFTEPopup? = null
    private var permissionHandler: ActivityPermissionHandler? = null
    /**
     * Main-looper handler for the popup's timed dismiss, kept so the pending dismiss can be
     * cancelled.
     */
    private val hideEmbeddedAppFTEPopupHandler = Handler(Looper.getMainLooper())

    private fun showEmbeddedAppFragment(indication: EmbeddedAppSharedIndication, extension: AppExtension) {
        appExtensionHostViewModel.updateEmbeddedAppReadState(callId, indication.resourceUrl, true)
        closeInMeetingAppInstancePanel()
        // The side pane and the navigation target share these arguments, while the dual-pane
        // dialog gets the same values through newInstance.
        val bundle = bundleOf(
            "appExtension" to extension,
            "appInstanceId" to indication.appInstanceId,
            "sourceId" to callId.toUuid()
        )
        // Only the Slido app goes to the embedded pane, and only when the pane is in use. Other
        // apps open as a dialog on dual-pane screens and by navigation otherwise.
        val pinnedApp = inMeetingAppInstanceViewModel.isSlidoApp(extension.appId)
        when {
            pinnedApp && isUseEmbeddedPane() -> showEmbeddedAppWithSidePanel(bundle)
            OSUtils.isDualPane(requireContext()) -> {
                ViewEmbeddedAppInstanceFragment.newInstance(
                    extension, indication.appInstanceId, callId.toUuid(), true
                ).show(childFragmentManager, "EmbeddedAppInstanceFragment")
            }
            else -> {
                findNavController().navigateOrCatch(
                    R.id.embeddedAppInstanceFragment,
                    bundle
                )
            }
        }
    }

    /**
     * Shows the embedded app instance fragment in the embedded pane container; used for the Slido app only.
     */
    private fun showEmbeddedAppWithSidePanel(args: Bundle) {
        // If the pane already shows an embedded app instance, nothing happens, so a repeated call
        // neither replaces that fragment nor re-runs the pre-draw step.
        if (!isEmbeddedPaneVisibleWith(ViewEmbeddedAppInstanceFragment::class)) {
            containerBinding.embeddedPaneContainer.visibility = View.VISIBLE
            val fragment = ViewEmbeddedAppInstanceFragment()
            fragment.arguments = args
            // commitAllowingStateLoss lets the swap run even after state is saved, at the cost of
            // the pane fragment possibly missing after a restore.
            childFragmentManager.beginTransaction()
                .replace(R.id.embedded_pane_container, fragment)
                .commitAllowingStateLoss()

            // Until layout runs the pane has no measured width, so the pane width and bottom
            // padding are read on the next pre-draw, not right after the commit.
            containerBinding.embeddedPaneContainer.doOnPreDraw {
                callControlBarController.apply {
                    Pane.PANE_WIDTH = getEmbeddedPaneWidth()
                    setBottomPadding()
                }
                // Only a visible control bar has its hide timer restarted; a hidden bar stays
                // hidden.
                if (isControlBarVisible.value == true) {
                    removeControlBarTimeout()
                    scheduleHideControlBar()
                }
            }
        }
    }

    private fun showEmbeddedAPPFTE() {
        // The popup shows at most once, since the flag is cleared below, and a popup already on
        // screen is left alone.
        if (embeddedAppPopup.isShowing() || !settingsViewModel.showEmbeddedAppFTE) return
        // Clears a pending dismiss left by an earlier popup so it cannot close this new one early.
        hideEmbeddedAppFTEPopupHandler.removeCallbacksAndMessages(null)
        embeddedAppPopup = EmbeddedAppFTEPopup(requireContext(), binding.callControlBar.callOverflowView.callOverflowButton)
        embeddedAppPopup?.show()
        updateCallControlBarVisibility(if (callControlButtonsVisible) ControlBarEvent.START_HIDE else ControlBarEvent.SHOW)
        settingsViewModel.showEmbeddedAppFTE = false
        // With accessibility on, the popup stays twice as long: 10 s instead of 5 s.
        val delay = if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            10000L
        } else {
            5000L
        }
        hideEmbeddedAppFTEPopupHandler.postDelayed({
            embeddedAppPopup?.dismiss()
        }, delay)
    }

    /**
     * Dismisses only a DialogFragment tagged "EmbeddedAppSharedDialog". If none is found, this
     * does nothing.
     */
    private fun hideEmbeddedAppSharedDialog() {
        (childFragmentManager.findFragmentByTag("EmbeddedAppSharedDialog") as? DialogFragment)?.dismiss()
    }

    internal fun handleAlertOkAction(alert: MessageBoxAlert) {
        val okButtonType = alert.messageOKButtonType
        TeamsLogger.info("Calling", "ok action with type: $okButtonType")
        when (okButtonType) {
            MessageOKButtonType.RequestUnmute -> {
                callingViewModel.callControlAction(ButtonControlType.AudioMuted)
            }
            MessageOKButtonType.EndForEveryone -> {
                endCall(EndCallButtonOptions.EndCallForEveryoneDoubleConfirmed)
            }
            MessageOKButtonType.BecomePresenter -> {
                callControlViewModel.requestPresenterRole()
            }
            MessageOKButtonType.StepAwayOtherCallEndAlert -> {
                callControlViewModel.confirmAndStepAwayOff()
            }
            MessageOKButtonType.CameraNoDevice,
            MessageOKButtonType.CameraOccupied,
            MessageOKButtonType.CameraCannotConnect -> {
                // Passing true records that OK was chosen. The cancel path sends false for the
                // same camera errors.
                callControlViewModel.sendMediaErrorNotificationMetrics(alert.messageOKButtonType, true)
            }
            MessageOKButtonType.PairedDeviceEndSelfOnly -> {
                endCall(EndCallButtonOptions.LeaveCallIfPaired)
            }
            MessageOKButtonType.AlwaysAllowAudioOnly -> {
                // The permanent choice also turns on low-battery mode, while AllowAudioOnlyOnce
                // only switches the mode.
                mobileSettingsViewModel.enableLowBatteryMode(true)
                switchAudioOnlyMode(true)
            }
            MessageOKButtonType.PstnNativeCallDropped -> {
                // The cancel type tells which PSTN path dropped. A call-me drop retries with the
                // stored number, and a call-in drop reopens the call-in view.
                if (alert.messageCancelButtonType == MessageCancelButtonType.PstnNativeCallMeDropped) {
                    val pstn: PSTNInfo? = callingViewModel.pstnInfo.value
                    val number: CallMePhoneNumber? = pstn?.callMe?.phoneNumber
                    // If the current PSTN info has no call-me number, nothing happens.
                    if (number != null) {
                        pstnCallMeViewModel.selectedCallMePhoneNumber = number
                        pstnCallMeViewModel.switchToCallMe()
                    }
                } else if (alert.messageCancelButtonType == MessageCancelButtonType.PstnNativeCallInDropped) {
                    InCallActivity.start(
                        requireContext(),
                        callId,
                        bundleOf("showPstnCallInView" to true)
                    )
                }
            }
            else -> Unit
        }
    }

    internal fun handleAlertCancelAction(alert: MessageBoxAlert) {
        val cancelButtonType = alert.messageCancelButtonType
        val okButtonType = alert.messageOKButtonType
        TeamsLogger.info("Calling", "ok action with type: $cancelButtonType, $okButtonType")
        when {
            // This check comes first, so this cancel type wins even when the OK type is a camera
            // error.
            cancelButtonType == MessageCancelButtonType.DenySwitchAudioOnlyMode -> {
                mobileSettingsViewModel.enableLowBatteryMode(false)
            }
            okButtonType in listOf(
                MessageOKButtonType.CameraNoDevice,
                MessageOKButtonType.CameraOccupied,
                MessageOKButtonType.CameraCannotConnect
            ) -> {
                callControlViewModel.sendMediaErrorNotificationMetrics(okButtonType, false)
            }
            // Declining after a dropped PSTN call reopens the activity with the audio switch menu.
            okButtonType == MessageOKButtonType.PstnNativeCallDropped -> {
                InCallActivity.start(
                    requireContext(),
                    callId,
                    bundleOf("showSwitchAudioMenu" to true)
                )
            }
        }
    }

    private fun handleAlertSecondAction(alert: MessageBoxAlert) {
        // Only these two second-choice types act. Any other is ignored.
        if (alert.messageSecondChoiceButtonType == MessageOKButtonType.PairedDeviceEndAll) {
            endCall(EndCallButtonOptions.LeaveCallOnDeviceIfPaired)
        } else if (alert.messageSecondChoiceButtonType == MessageOKButtonType.AllowAudioOnlyOnce) {
            switchAudioOnlyMode(true)
        }
    }

    /**
     * Returns true when the alert is consumed here, and false when it still needs normal handling.
     */
    private fun handleSpecificAlert(message: MessageBoxAlert): Boolean {
        when (message.messageOKButtonType) {
            MessageOKButtonType.DismissStepAwayAlerts,
            MessageOKButtonType.StepAwayCannotUnmuteAudioAlert -> {
                // Needn't show these two alerts
                TeamsLogger.debug("Calling", "Android needn't show some alerts.")
                return true
            }
            MessageOKButtonType.CameraNotAuthorized -> {
                TeamsLogger.info("Calling", "Show cameras alerts: ${message.message}")
                // If permissionHandler is null, the request is skipped, yet the alert still counts
                // as handled.
                permissionHandler?.requestUserPermissions(
                    PermissionRequest.CAMERA,
                    callback = { requestCode, _ ->
                        if (!permissionsHelperV2.hasAllPermissions(requestCode)) {
                            showGoToSettingsDialog(
                                activity,
                                R.string.call_page_permissions_description_camera_denied,
                                { }
                            )
                        }
                    }
                )
                return true
            }
            else -> {
                return false
            }
        }
    }
}
