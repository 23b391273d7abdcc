package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.commonhead.models.CallPanelType
import com.daltadex.scf.commonhead.models.MeetingChatDetails
import com.daltadex.scf.commonhead.models.MessageBoxAlertButtonOption
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListFragment
import com.daltadex.teams.ui.calls.incall.embeddedapp.InMeetingAppInstanceFragment
import com.daltadex.teams.ui.calls.incall.embeddedapp.ViewEmbeddedAppInstanceFragment
import com.daltadex.teams.ui.calls.incall.fold.FoldableDeviceUIHelper
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatFragmentArgs
import java.util.UUID
import kotlin.reflect.KClass

class InCallFragment : Fragment(), ParentFragmentCallback, MoreMenuListener, MoreMenuHandlerCallback, InCallViewModelProvider, InCallActivity.FragmentKeyEvent, LocationForDriveModelViewModel.DriveModeListener {

    companion object {
        private const val CONTAINER_ID = "callId"
        private const val CONVERSATION_ID = "conversationId"
    }

    internal lateinit var binding: FragmentInCallBinding
    internal lateinit var callId: String
    private var conversationId: String? = null

    private lateinit var containerBinding: FragmentInCallContainerBinding

    // Whether the embedded pane is shown and currently holds a fragment of the given type.
    private fun isEmbeddedPaneVisibleWith(fragment: KClass<*>): Boolean {
        val isVisiblePane = containerBinding.embeddedPaneContainer.visibility == View.VISIBLE
        val embeddedFragment = containerBinding.embeddedPaneContainer.getFragment<Fragment>()

        // Only these four fragment types are recognised. Any other class always gives false.
        return when (fragment) {
            MessageFragment::class -> {
                val isDirectChatFragment =
                    try {
                        embeddedFragment is NavHostFragment &&
                                embeddedFragment.navController.graph.startDestinationId == R.id.directChatFragment
                    } catch (e: IllegalStateException) {
                        TeamsLogger.debug("Message", "exception when checking panel visibility: ${e.message}")
                        // A NavHostFragment whose graph is not set yet throws
                        // IllegalStateException from its graph getter. This returns false for the
                        // whole function, so the pane counts as not showing a direct chat even if
                        // it is visible.
                        return false
                    }
                isVisiblePane && isDirectChatFragment
            }
            CallParticipantListFragment::class -> isVisiblePane && embeddedFragment is CallParticipantListFragment
            InMeetingAppInstanceFragment::class -> isVisiblePane && embeddedFragment is InMeetingAppInstanceFragment
            ViewEmbeddedAppInstanceFragment::class -> isVisiblePane && embeddedFragment is ViewEmbeddedAppInstanceFragment
            else -> false
        }
    }

    private fun getInMeetingChatBundle(chatId: String, chatDetails: MeetingChatDetails): Bundle {
        val meetingContainerId = callingViewModel.getMeetingContainerId()
        val directChatData = DirectChatData(
            !callingViewModel.isLegacyWebexChatAvailable && chatDetails.tabs.size > 1,
            chatDetails.directChatHeader,
            UUID.fromString(callId),
            chatDetails.selectedContactId)
        val builder = DirectChatFragmentArgs.Builder(chatId, directChatData)
        if (callingViewModel.isLegacyWebexChatAvailable) {
            builder.setIsLegacyWebexChat(true)
            builder.setLegacyWebexChatSpaceTitle(Strings.orEmpty(callingViewModel.callInfo.value?.title))
        } else {
            // Container chat is flagged only when inMeetingChatId is a valid UUID. Otherwise the
            // args carry no container id.
            if (isValidUuid(callingViewModel.inMeetingChatId)) {
                builder.setIsMeetingContainerChat(true)
                builder.setContainerId(meetingContainerId)
            }
            builder.setIsFromGuestCall(TeamsApplication.get().isGuest)
        }
        return builder.build().toBundle()
    }

    private fun openInMeetingChat() {
        val button = callingViewModel.chatButton

        // The alert replaces the chat only when the option is ShowAlert and the button is
        // restricted. ShowAlert on an unrestricted button still opens the chat.
        if (button.buttonOptionType == MessageBoxAlertButtonOption.ShowAlert && button.isRestricted) {
            val alertButton = button.messageBoxAlert
            showMessageDialog(alertButton)
            return
        }

        // A chatId that is not a valid UUID opens nothing and shows no feedback.
        chatId.takeIf { isValidUuid(it) }?.let {
            // isToggle is false here, so an already visible chat pane is rebuilt rather than
            // closed.
            openChat(getInMeetingChatBundle(it, directChatViewModel.getMeetingChatDetails()), false)
        }
    }

    private fun openChat(bundle: Bundle, isToggle: Boolean = true) {
        if (isUseEmbeddedPane) {
            val isFragmentDisplayed = isEmbeddedPaneVisibleWith(MessageFragment::class)
            if (isToggle && isFragmentDisplayed) {
                closeEmbeddedPaneContainer()
                return
            } else {
                containerBinding.embeddedPaneContainer.visibility = View.VISIBLE
                val navHostFragment = NavHostFragment()
                childFragmentManager.beginTransaction()
                    .replace(R.id.embedded_pane_container, navHostFragment)
                    .commitNow()
                navHostFragment.navController.setGraph(R.navigation.nav_direct_chat, bundle)
                // This waits for the pane's first layout pass before collapsing the call buttons.
                // That way the change applies to the narrowed layout.
                containerBinding.embeddedPaneContainer.doOnPreDraw {
                    setMuteButtonExtended(false)
                }
                return
            }
        }
        try {
            TeamsActivity.startTeamsActivity(requireContext(), R.id.directChatFragment, bundle, requireActivity().javaClass.name)
        } catch (exception: Exception) {
            CrashlyticsLogUtils.logException(exception)
            TeamsLogger.debug("Message", "navigation to DirectChatFragment failed with exception: ${exception.message}")

            // If application is running tests then test case should fail
            if ((exception !is IllegalArgumentException && exception !is IllegalStateException) || TestUtils.isUITest) {
                throw exception
            }
        }
    }

    override fun openParticipantList() {
        containerBinding.embeddedPaneContainer.visibility = View.VISIBLE
        TeamsLogger.debug("FoldableSupport", "embeddedPane visibile=${containerBinding.embeddedPaneContainer.visibility == View.VISIBLE}")
        meetingGlobalNotificationManager.callPaneState = CallPanelType.PARTICIPANT
        val bundle = Bundle()
        bundle.putString(CONTAINER_ID, callId)
        bundle.putString(CONVERSATION_ID, conversationId)
        val fragment = CallParticipantListFragment()
        fragment.arguments = bundle
        childFragmentManager.beginTransaction()
            .replace(R.id.embedded_pane_container, fragment)
            .commitAllowingStateLoss()

        containerBinding.embeddedPaneContainer.doOnPreDraw {
            setMuteButtonExtended(false)
        }
    }

    override fun closeEmbeddedPaneContainer() {
        // The pane is hidden and the panel state reset even when no fragment is attached.
        containerBinding.embeddedPaneContainer.visibility = View.GONE
        meetingGlobalNotificationManager.callPaneState = CallPanelType.NONE
        val fragment = childFragmentManager.findFragmentById(R.id.embedded_pane_container)
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
        // The buttons expand again when the pane closes, unless the foldable helper disables
        // extended mute buttons.
        setMuteButtonExtended(!FoldableDeviceUIHelper.disableExtendedMuteButton)
    }

    internal fun setMuteButtonExtended(isExtended: Boolean) {
        TeamsLogger.debug("FoldableSupport", "isExtended=$isExtended")
        binding.callControlBar.callMuteButton.setIsExtended(isExtended)
        binding.callControlBar.callStopVideoButton.setIsExtended(isExtended)
        binding.callControlBar.callShareButton.setIsExtended(isExtended)
    }

    private fun clickParticipantList() {
        val viewParticipantsButton = callingViewModel.callInfo.value?.viewParticipantsButton
        // A null button or null callInfo falls through to opening the list instead of showing an
        // alert.
        if (viewParticipantsButton?.buttonOptionType == MessageBoxAlertButtonOption.ShowAlert) {
            val alertButton = viewParticipantsButton.messageBoxAlert
            showMessageDialog(alertButton)
        } else if (isUseEmbeddedPane) {
            if (isEmbeddedPaneVisibleWith(CallParticipantListFragment::class)) {
                closeEmbeddedPaneContainer()
            } else {
                openParticipantList()
                // The lobby notification is dismissed only when the list opens in the embedded
                // pane, not when the pane closes.
                binding.lobbyNotification.dismissView()
                callingViewModel.clearLobbyNotificationData()
            }
            // Reaction margins are recomputed after every open or close, because the pane changes
            // the available width.
            updateReactionMargin()
        } else {
            startNavigation(NavigationTo.CallParticipantListFragment)
        }
    }

    private fun clickFeccButton(feccButton: View) {
        if (binding.feccPanel.visibility == View.VISIBLE) {
            // close
            feccButton.isSelected = false
            feccButton.contentDescription = getString(R.string.accessibility_fecc_control_button_not_opened)
            binding.feccPanel.visibility = View.GONE
            callingViewModel.sendFECCOpenOrCloseTelemetry(false)
        } else {
            // open
            feccButton.isSelected = true
            feccButton.contentDescription = getString(R.string.accessibility_fecc_control_button_opened)
            binding.feccPanel.visibility = View.VISIBLE
            // setup runs on every open, so the panel is rebound to the current view model each
            // time it is shown.
            binding.feccPanel.setup(callingViewModel)
            callingViewModel.sendFECCOpenOrCloseTelemetry(true)
        }
    }
}
