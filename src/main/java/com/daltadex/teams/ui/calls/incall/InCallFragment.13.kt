package com.daltadex.teams.ui.calls.incall

import android.view.View
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageAlertWithInput
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.setLiveAvatar
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.base.showRequireHostKeyDialog
import com.daltadex.teams.ui.base.showTwoActionAlertMessageDialog
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

class InCallFragment : Fragment(), ParentFragmentCallback, MoreMenuListener,
    MoreMenuHandlerCallback, InCallViewModelProvider, InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {

    internal lateinit var binding: FragmentInCallBinding
    private lateinit var containerBinding: FragmentInCallContainerBinding
    private var shouldRedisplayEmbeddedAppSharedDialog = false

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var callId: String

    private fun showMessageDialog(message: MessageBoxAlert) {
        val okCallback: () -> Unit
        val cancelCallback: () -> Unit
        val messageOKButtonType = message.messageOKButtonType
        val title = message.title
        val messageStr = message.message
        TeamsLogger.debug("Calling", "show message alert $messageOKButtonType $title $messageStr")

        // specific handling for specific alerts
        if (handleSpecificAlert(message)) {
            // A true result means the alert was handled elsewhere, so no generic dialog is shown
            // and the telecom filter below is skipped.
            return
        }

        // Telecom-managed calls skip these two step-away alerts. Matching is by title against
        // localized strings, so the check depends on the alert title using the same resources.
        if (settingsViewModel.isTelecomStarted && (message.title == getString(R.string.LS_StepAwayBackNativeCallActiveAlertTitle)
                    || message.title == getString(R.string.LS_StepAwayOtherCallEndAlertTitle))
        ) {
            TeamsLogger.debug("Calling", "Avoid showing  'You're in a call' and " +
                    "'Call ended. Resume meeting?' pop up ")
            return
        }

        when (message.messageAlertType) {
            MessageAlertType.OkCancel -> {
                okCallback = { handleAlertOkAction(message) }
                cancelCallback = { handleAlertCancelAction(message) }
                this.showAlertMessageDialog(message,
                    okCallback = okCallback,
                    cancelCallback = cancelCallback)
            }
            MessageAlertType.Ok -> {
                this.showAlertMessageDialog(message)
            }
            MessageAlertType.TwoActions -> {
                okCallback = { handleAlertOkAction(message) }
                // The callback passed as the first extra action calls handleAlertSecondAction.
                val firstActionCallback = { handleAlertSecondAction(message) }
                cancelCallback = { handleAlertCancelAction(message) }
                this.showTwoActionAlertMessageDialog(message, okCallback, firstActionCallback, cancelCallback,
                    cancelable = true)
            }
            else -> {
                // Other alert types are ignored.
            }
        }
    }

    private fun showHostKeyRequiredDialog(messageAlert: MessageAlertWithInput) {
        TeamsLogger.info("Calling", "show require host key dialog")
        showRequireHostKeyDialog(messageAlert,
            okCallback = { hostKey -> callControlViewModel.reclaimHostRoleWithKey(hostKey) })
    }


    private fun switchAudioOnlyMode(isAudioOnlyMode: Boolean) {
        callingViewModel.switchAudioOnlyMode(isAudioOnlyMode)
        if (isAudioOnlyMode) {
            containerBinding.audioOnlyModeLayout.showMuteToast(R.string.mute_all_video)
            UIUtils.setDarkStatusAndNavigationBar(requireActivity())
        } else {
            UIUtils.restoreStatusAndNavigationBar(requireActivity())
            val title = getString(R.string.audio_only_mode)
            containerBinding.audioOnlyModeLayout.updateTitle(title)

            // The dialog is shown again only when both the indication and the app extension are
            // non-null.
            if (shouldRedisplayEmbeddedAppSharedDialog) {
                appExtensionHostViewModel.embeddedAppIndication?.let { indication ->
                    appExtensionHostViewModel.mAppExtension.value?.let { appExtension ->
                        realShowEmbeddedAppSharedDialog(indication, appExtension)
                    }
                }
            }
        }
    }

    private fun coverAvatarWhileStepAway(stepAway: Boolean) {
        // An empty callId takes the else branch, so the avatar cover is removed even while stepped
        // away.
        if (stepAway && callId.isNotEmpty()) {
            val avatar: Avatar? =
                avatarViewModel.getSelfContactAvatar(ImageSize.Large, callId).value
            // A null avatar also counts as not stepped away and triggers the update.
            if (avatar?.presence != PresenceState.StepAway) {
                TeamsLogger.info("Calling", "callId = $callId, " +
                        "current PresenceState is not step away, update")
                avatarViewModel.updateSelfContactAvatar(callId, true)
            }
            // Binds the live avatar, so a later presence update still reaches the view.
            binding.selfAvatarView.setLiveAvatar(
                viewLifecycleOwner, avatarViewModel.getSelfContactAvatar(ImageSize.Large, callId))

            // In dual pane only the avatar cover is skipped; the raise-hand and reaction buttons
            // are still hidden.
            if (!OSUtils.isDualPane(requireContext())) {
                binding.backgroundOfAvatar.visibility = View.VISIBLE
                binding.selfAvatarView.visibility = View.VISIBLE
                binding.statusIndicator.visibility = View.INVISIBLE
            }
            binding.callControlBar.callRaiseHandButton.visibility = View.GONE
            binding.callControlBar.callReactionButton.visibility = View.GONE
            // Hides the video and its children from accessibility services while the avatar covers
            // them.
            binding.callVideoLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        } else {
            // The raise-hand and reaction buttons hidden above are not made visible again here.
            binding.backgroundOfAvatar.visibility = View.GONE
            binding.selfAvatarView.visibility = View.GONE
            binding.statusIndicator.visibility = View.VISIBLE
            binding.callVideoLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

}
