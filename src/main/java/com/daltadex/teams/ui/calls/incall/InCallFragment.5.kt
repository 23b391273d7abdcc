package com.daltadex.teams.ui.calls.incall

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.fold.FoldableDeviceUIHelper
import com.daltadex.teams.ui.calls.incall.fold.FoldableUIStateHandler
import com.daltadex.teams.ui.calls.incall.fold.InCallFragmentFoldableUIDelegate
import com.daltadex.teams.ui.calls.incall.meetingglobalnotification.MeetingGlobalNotificationRemovedListener
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.OSUtils
import java.util.UUID

class InCallFragment : Fragment(), ParentFragmentCallback,
    MoreMenuListener, MoreMenuHandlerCallback, InCallViewModelProvider, InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {
    companion object {
        private const val IS_PSTN_CALL_IN_SHOWN = "IS_PSTN_CALL_IN_SHOWN"
        private const val SHOW_PIN_CALL_CONTROL_BAR = "SHOW_PIN_CALL_CONTROL_BAR"
        private const val EMBEDDED_APP_SHARED_DIALOG = "EMBEDDED_APP_SHARED_DIALOG"
    }

    private var currentFragment: Class<out Fragment>? = null
    private var permissionHandler: ActivityPermissionHandler? = null
    private var foldableUIDelegate: InCallFragmentFoldableUIDelegate? = null
    private var callVideoFoldableUIStateHandler: FoldableUIStateHandler? = null
    private var switchLayoutPopupWindow: CallSwitchMenu? = null
    private var isPSTNCallInShown = false
    private var pinCallControlBar = false
    private var shouldRedisplayEmbeddedAppSharedDialog = false
    private var displayState: CallDisplayState? = null

    @VisibleForTesting
    lateinit var callId: String

    @VisibleForTesting
    lateinit var binding: FragmentInCallBinding

    private lateinit var containerBinding: FragmentInCallContainerBinding

    private var customFragmentLifecycleCallbacks: CustomFragmentLifecycleCallbacks? = null

    private fun handleWidgetAction(callAction: Int, callId: String) {
        // Only actions 1 and 2 are handled; any other value does nothing.
        if (callAction == 1) {
            // transfer the call
            startCallTransfer()
        } else if (callAction == 2) {
            // offer to escalate the call to a video meeting
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.mno_widget_video_meeting)
            // The call's info must already be set, since its value is read with !!.
            builder.setMessage(
                getString(
                    R.string.mno_widget_video_meeting_text,
                    callManager.getCallViewModel(callId).callInfo.value!!.remoteParticipantName
                )
            )
            builder.setPositiveButton(R.string.mno_widget_video_meeting_confirm) { _, _ ->
                callingViewModel.callControlAction(ButtonControlType.EscalationPowerUp)
            }
            builder.setNegativeButton(R.string.mno_widget_video_meeting_cancel) { _, _ ->
            }
            val dialog = builder.create()
            dialog.show()
            // Buttons exist only after show(), so recoloring must follow dialog.show(); getButton
            // returns null before that.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(requireContext().getColor(R.color.button_hyperlink_text_ldt))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(requireContext().getColor(R.color.button_hyperlink_text_ldt))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val isPip = requireActivity().isInPictureInPictureMode
        if (isPip) {
            TeamsLogger.debug("Calling", "re-initialize video stream for entered pip mode")
        }
        // need to update video layout size change since configuration
        // has changed while we are in call
        videoLayoutViewModel.updateSupportedLayouts(
            OSUtils.isDualPane(requireContext()),
            isPictureInPictureMode = isPip
        )
        // Only landscape counts as true. Portrait, square and undefined all pass false.
        videoLayoutViewModel.updateOrientation(
            newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs once, after layout and before the first draw, so the overlay container already
        // has a measured width.
        OneShotPreDrawListener.add(view) {
            // Get the width before the first rendering activity
            checkEmbeddedPaneWidth(containerBinding.infoOverlays)
        }

        val embeddedPane =
            childFragmentManager.findFragmentById(R.id.embedded_pane_container)
        embeddedPane?.let {
            // A pane fragment restored by the fragment manager is kept only while the embedded
            // pane is in use. Otherwise it is removed, and commitAllowingStateLoss keeps this from
            // throwing after state is saved.
            if (isUseEmbeddedPane()) {
                containerBinding.embeddedPaneContainer.isVisible = true
                containerBinding.embeddedPaneContainer.let { container ->
                    OneShotPreDrawListener.add(container) {
                        // size the embedded pane once its container is measured
                        checkEmbeddedPaneWidth(container)
                    }
                }
            } else {
                childFragmentManager.beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
            }
        }

        // initial update GN for hasEmbeddedPane change
        containerBinding.globalNotification.registerListener(object :
            MeetingGlobalNotificationRemovedListener {
            override fun onNotificationRemoved(id: UUID) {
                meetingGlobalNotificationManager.dismiss(id)
            }
        })
        updateGlobalNotificationPosition()

        locationForDriveModelViewModel.setListener(this)
        // A dialog is shown only when drive mode is on and fine location is not granted.
        if(mobileSettingsViewModel.isMobileDriveModeEnable && ActivityCompat.checkSelfPermission(
                TeamsApplication.getInstance(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED){
            activity?.let { DialogHelper.showCantUseDriveModeWithoutPermissionDialog(it) }
        }

        if (FoldableSupportUtils.shouldHandleFoldableFeature(context)) {
            customFragmentLifecycleCallbacks = CustomFragmentLifecycleCallbacks()
            // With recursive set to true, the callbacks also cover fragments nested inside child
            // fragments.
            childFragmentManager.registerFragmentLifecycleCallbacks(customFragmentLifecycleCallbacks!!, true)
        }
    }

    @VisibleForTesting
    internal fun checkEmbeddedPaneWidth(container: View) {
        if (FoldableDeviceUIHelper.getShouldAdjustEmbeddedPaneWidth()) {
            // The width is applied only when the helper asks for it. Reassigning layoutParams
            // makes the new width take effect.
            val width = FoldableDeviceUIHelper.getEmbeddedPaneOptimalWidth(requireContext(), container)
            containerBinding.embeddedPaneContainer.apply {
                val layoutParams: ViewGroup.LayoutParams = this.layoutParams
                layoutParams.width = width
                this.layoutParams = layoutParams
            }
        }
    }

    @VisibleForTesting
    internal fun updateControlbarSize() {
        val videoContainerWidth = binding.constraintLayoutContainer.width
        val controlbarWidth = binding.callControlBar.callControlBar.width
        // The mute button only ever collapses here, once the bar is at least as wide as the video
        // container. Nothing here extends it again.
        if (videoContainerWidth <= controlbarWidth) {
            setMuteButtonExtended(false)
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)

        // need to handle local video render size change since configuration
        // has changed while we are in call
        videoLayoutViewModel.updateSupportedLayouts(
            OSUtils.isDualPane(requireContext()),
            isPictureInPictureMode = isInPictureInPictureMode
        )

        // The whole in-call view is hidden in picture-in-picture and shown again on leaving it.
        view?.isGone = isInPictureInPictureMode
    }

    private fun switchLayoutFragment() {
        val callInfo = callingViewModel.callInfo.value
        // No layout is chosen before call info exists or while in picture-in-picture.
        if (callInfo == null || requireActivity().isInPictureInPictureMode) {
            return
        }

        val layoutArguments = callingViewModel.getLayoutArguments()
        val layoutClass = callingViewModel.getCurrentLayout(OSUtils.isTabletDevice())
        // The layout is only applied when the chosen class differs from the last one applied.
        if (currentFragment != layoutClass) {
            applyLayout(layoutClass, layoutArguments)
            TeamsLogger.debug("Calling", "switch to fragment ${layoutClass.simpleName}, because callId: $callId, isSharing: ${callInfo.isSharing}, displayState: ${callInfo.displayState}, pairedCallDisplayState:${callInfo.pairedCallDisplayState}, isOne2One: ${callInfo.isOne2One}, isRemoteSharing: ${callingViewModel.isRemoteShare()}")
        }
    }

    private fun updateSwitchLayoutButton() {
        val switchLayoutButton = videoLayoutViewModel.switchLayoutButton
        val callInfo = callingViewModel.callInfo.value
        val isSharing = (callInfo != null && callInfo.isSharing)
        val toolbarVisible = binding.toolbar.isVisible
        // The button needs all three: the view model marks it visible, no sharing, and a visible
        // toolbar. Null call info counts as not sharing.
        binding.callLayoutSwitch.isVisible =
            (switchLayoutButton.visible && !isSharing && toolbarVisible)
        if (binding.callLayoutSwitch.isVisible) {
            binding.callLayoutSwitch.text = switchLayoutButton.title
        } else {
            // When the button hides, any open switch menu or dialog is closed as well.
            switchLayoutPopupWindow?.dismiss()
            SwitchVideoLayoutDialog.dismiss(childFragmentManager)
        }
    }

    /**
     * actually apply the layout. A layout includes a class of fragment and some arguments.
     */
    private fun applyLayout(layoutClass: Class<out Fragment>, layoutArguments: Bundle?) {
        // This is recorded before the replace check, so switchLayoutFragment sees the class as
        // current even when no transaction runs.
        currentFragment = layoutClass
        val fragment = childFragmentManager.findFragmentById(R.id.call_video_layout)
        var isSameLayout = false
        // The layout counts as unchanged only if the existing fragment has the same class and its
        // "callId" argument matches this call. The same class for another call is still replaced.
        if (fragment != null && fragment.javaClass == layoutClass) {
            val args = fragment.arguments
            isSameLayout = args?.getString("callId") == callId
        }
        if (!isSameLayout) {
            binding.speakingBubble.updateSpeakingBubbleVisibility(layoutClass)

            childFragmentManager.beginTransaction()
                .replace(
                    R.id.call_video_layout,
                    childFragmentManager.fragmentFactory
                        .instantiate(requireContext().classLoader, layoutClass.name)
                        .apply {
                            // Arguments are set before the fragment is added by the transaction.
                            arguments = layoutArguments
                        }
                )
                .commitAllowingStateLoss()
        }

        // This runs even when the layout was not replaced, so the fold state is applied to the
        // current layout on every call.
        this.foldableUIDelegate?.updateCallVideoLayoutByFoldableUIState(
            this.currentFragment,
            this.callVideoFoldableUIStateHandler
        )
    }

    private fun checkCallPermissions() {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            TeamsLogger.info("PermissionsTAG", "requesting call permissions")
            permissionHandler?.requestUserPermissions(
                PermissionRequest.VIDEO_CALL
            ) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
            // This runs whenever a permission is missing, whatever handlePermissionResult later
            // receives.
            InCallActivity.markAsLeave(this)
        } else {
            TeamsLogger.debug("PermissionsTAG", "all call permissions granted")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Restoring these flags must read them back under the same keys.
        outState.run {
            putBoolean(IS_PSTN_CALL_IN_SHOWN, isPSTNCallInShown)
            putBoolean(SHOW_PIN_CALL_CONTROL_BAR, pinCallControlBar)
            putBoolean(EMBEDDED_APP_SHARED_DIALOG, shouldRedisplayEmbeddedAppSharedDialog)
        }
    }
}
