package com.daltadex.teams.ui.calls.incall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.BreakoutSessionIndication
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants.LobbyParticipantListFragment
import com.daltadex.teams.ui.calls.incall.fold.InCallFragmentFoldableUIDelegate
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoBottomSheetFragment
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoPopupDialogFragment
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingSecurityCodeInfoBottomDialog
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingSecurityCodeInfoPopupDialog
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.dialogbox.AlertDialogFragment
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils

class InCallFragment : Fragment(), ParentFragmentCallback, MoreMenuListener, MoreMenuHandlerCallback, InCallViewModelProvider, InCallActivity.FragmentKeyEvent, LocationForDriveModelViewModel.DriveModeListener {

    companion object {
        const val TAG = "Calling"
        private const val GPS_SWITCH_ACTION = "android.location.PROVIDERS_CHANGED"
    }

    internal lateinit var binding: FragmentInCallBinding
    internal lateinit var callId: String
    private var endCallMenuDialog: BottomActionSheetDialog? = null
    private lateinit var containerBinding: FragmentInCallContainerBinding
    private var isKeypadEnabled = false
    private var mGpsSwitchStateReceiver: BroadcastReceiver? = null
    private var foldableUIDelegate: InCallFragmentFoldableUIDelegate? = null

    override fun showPopupDialog(type: PopupDialogType) {
        TeamsLogger.debug(TAG, "show popup dialog with type: $type")
        // Read once and applied to both dialog types, so on dual pane this flag alone decides
        // popup versus bottom sheet.
        val forceUseBottomSheetForPopupDialogOnDualPane = forceUseBottomSheetForPopupDialogOnDualPane()
        when (type) {
            PopupDialogType.MEETING_INFO_DIALOG -> {
                if (OSUtils.isDualPane(requireContext()) && !forceUseBottomSheetForPopupDialogOnDualPane)
                    MeetingInfoPopupDialogFragment.show(childFragmentManager, callId)
                else
                    MeetingInfoBottomSheetFragment.show(childFragmentManager, callId)
            }
            PopupDialogType.MEETING_SECURITY_CODE_TIPS_DIALOG -> {
                if (OSUtils.isDualPane(context) && !forceUseBottomSheetForPopupDialogOnDualPane)
                    MeetingSecurityCodeInfoPopupDialog.show(childFragmentManager, callId)
                else
                    MeetingSecurityCodeInfoBottomDialog.show(childFragmentManager, callId)
            }
            else -> {}
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
        // Key events are dropped when there is no event, the keypad is off, or this fragment is
        // hidden, so hardware keys never reach a keypad that is not shown.
        if (event == null || !isKeypadEnabled || !isVisible) return
        // Only 0-9 and A-D are passed on; the display label turns the key code into its printed
        // character, so KEYCODE_5 becomes "5".
        if (keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 || keyCode in KeyEvent.KEYCODE_A..KeyEvent.KEYCODE_D) {
            val code = event.keyCharacterMap.getDisplayLabel(keyCode)
            showKeypad(code.toString())
        }
    }

    private fun onBreakoutSessionNotification(notification: BreakoutSessionIndication) {
        // The end-call menu is closed only after a successful breakout switch.
        if (notification.notification.switchedSuccess)
            endCallMenuDialog?.dismiss()
    }

    override fun openLobbyParticipantListFragment() {
        containerBinding.embeddedPaneContainer.visibility = View.VISIBLE
        val bundle = Bundle().apply {
            putString("callId", callId)
        }
        val lfeLobbyParticipantListFragment = LobbyParticipantListFragment().apply {
            arguments = bundle
        }
        // Allows the swap after state is saved instead of throwing; the change can then be lost
        // when the fragment is restored.
        childFragmentManager.beginTransaction().replace(R.id.embedded_pane_container, lfeLobbyParticipantListFragment).commitAllowingStateLoss()
    }

    internal fun navToLobbyParticipantListFragment() {
        val useEmbeddedPane = isUseEmbeddedPane()
        if (useEmbeddedPane)
            openLobbyParticipantListFragment()
        else
            findNavController().navigateOrCatch(context,
                    CallingListFragmentDirections.actionCallingListFragmentToLobbyParticipantListFragment(callId))
        // Lobby notifications are cleared, both view and data, in the in-call banner and the
        // global notification, whichever route was taken.
        binding.lobbyNotification.dismissView()
        callingViewModel.clearLobbyNotificationData()
        containerBinding.globalNotification.dismissLobbyNotification()
        meetingGlobalNotificationManager.clearLobbyNotificationData()
    }

    private fun updateGlobalNotificationPosition() {
        // Fresh params replace the old ones whole, so width, gravity and margin from an earlier
        // layout never carry over.
        var layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (isLandScapeOrTablet()) {
            // Landscape or tablet shows a 348dp card pinned top-end; otherwise it spans the width,
            // centred at the top.
            layoutParams = FrameLayout.LayoutParams(getDp(348), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.TOP or Gravity.END
            }
        } else {
            layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }

        // The larger top margin keeps the notification below a visible toolbar.
        if (binding.toolbar.visibility == View.VISIBLE) {
            layoutParams.topMargin = getDp(60)
        } else {
            layoutParams.topMargin = getDp(4)
        }

        containerBinding.globalNotification.layoutParams = layoutParams
    }

    private fun monitorGPS() {
        // Nothing is registered when mobile drive mode is off.
        if (!mobileSettingsViewModel.isMobileDriveModeEnable()) return
        // The null check keeps at most one receiver registered; repeated calls do nothing until
        // unMonitorGPS clears it.
        if (mGpsSwitchStateReceiver == null) {
            mGpsSwitchStateReceiver = object : MAMBroadcastReceiver() {
                override fun onMAMReceive(context: Context?, intent: Intent?) {
                    // The broadcast does not say which provider changed, so GPS state is read
                    // again on every change.
                    if (locationForDriveModelViewModel.isGPSEnable()) {
                        TeamsLogger.info("drivingmode", "true")
                        locationForDriveModelViewModel.startMonitorSpeed()
                    } else {
                        TeamsLogger.info("drivingmode", "false")
                        locationForDriveModelViewModel.stopMonitorSpeed()
                    }
                }
            }
            activity?.registerReceiver(mGpsSwitchStateReceiver, IntentFilter(GPS_SWITCH_ACTION))
        }
    }

    private fun unMonitorGPS() {
        // Unregistering a receiver that the activity does not hold throws, so the failure is
        // logged instead of crashing teardown.
        try {
            mGpsSwitchStateReceiver?.apply {
                activity?.unregisterReceiver(this)
            }
        } catch (e: Exception) {
            TeamsLogger.error(TAG, e, e.message ?: "mGpsSwitchStateReceiver unregister fail")
        }
        // Cleared even after a failed unregister, so the next monitorGPS call builds and registers
        // a fresh receiver.
        mGpsSwitchStateReceiver = null
    }

    override fun enterDriveMode() {
        callingViewModel.enterMobileDriveMode()
    }

    private fun showCannotOpenCCPanelAlert() {
        val title = getString(R.string.LS_CannotUseClosedCaptionsPolicyTitle)
        val message = getString(R.string.LS_CannotUseClosedCaptionsPolicyMessage)
        AlertDialogFragment.newInstance(title, message).show(childFragmentManager, "alertdialog")
        callingViewModel.sendCloseCaptionPolicyTelemetry()
    }

    private fun updateInterpreterActionView() {
        siViewModel.updateShowInterpreterActionView()
    }

    inner class CustomFragmentLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            TeamsLogger.debug("FoldableSupport", "fragment=$f")
            // Child fragment events are ignored until fold feature info is known.
            val featureInfo = foldableSupportViewModel.featureInfo.value ?: return
            foldableUIDelegate?.onFragmentViewCreatedOnChildFragmentManager(f, featureInfo)
        }

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            TeamsLogger.debug("FoldableSupport", "fragment=$f")
            val featureInfo = foldableSupportViewModel.featureInfo.value ?: return
            foldableUIDelegate?.onFragmentStartedOnChildFragmentManager(f, featureInfo)
        }
    }
}
