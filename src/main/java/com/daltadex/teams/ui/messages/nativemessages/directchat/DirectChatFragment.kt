/*
 * Runs the in-meeting chat screen: it adds a collapsible banner above the inherited message view
 * for switching between the shared Everyone chat and direct chats with meeting participants.
 * Navigation args supply the call id and optional recipient, which onCreate stores. onViewCreated
 * hands the call id to the view model and composes the banner, and onResume closes the screen once
 * the call ends before telling the view model which chat is selected. Switching chats never
 * rebinds this instance. It installs a fresh DirectChatFragment, either by a child-fragment
 * transaction into the embedded pane or by navigating to its own destination while popping the
 * current one.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.MeetingChatDetails
import com.daltadex.scf.commonhead.models.MeetingChatType
import com.daltadex.scf.commonhead.models.RecentDirectChat
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class DirectChatFragment : MessageFragment() {
    /**
     * Overrides the base identifier reported for this messaging feature, and the same string is
     * used for every instance.
     */
    override var messagingFeatureIdentifier: String = "In-Meeting chat view resumed"

    /**
     * Parsed lazily from the fragment arguments on first read, so it needs the arguments bundle
     * that navigation or the embedded-pane transactions below attach.
     */
    private val args: DirectChatFragmentArgs by navArgs()
    private val directChatViewModel: DirectChatViewModel by viewModel()
    private lateinit var initialMeetingChatDetails: MeetingChatDetails

    /**
     * Stays NULL_UUID unless onCreate finds a valid call id. onResume compares it with the active
     * call, and goToSearch refuses to open the participant search while it is still NULL_UUID.
     */
    private var directChatCallId: UUID = NULL_UUID

    /**
     * Recomputed on every read, so it follows the current configuration. It is true when the
     * resource flag is set or OSUtils reports a dual-pane device.
     */
    private val isUseEmbeddedPane: Boolean
        get() = resources.getBoolean(R.bool.is_use_embedded_pane) || OSUtils.isDualPaneOrChromeBook(requireContext())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only valid UUIDs are copied. An invalid call id leaves directChatCallId at NULL_UUID,
        // and an invalid recipient leaves the inherited recipientId untouched. The `!!` relies on
        // isValidUuid rejecting null.
        with(args.directChatData) {
            if (isValidUuid(callId)) directChatCallId = callId!!
            if (isValidUuid(recipientId)) {
                this@DirectChatFragment.recipientId = recipientId!!
            }
        }

        if (isUseEmbeddedPane) {
            // In an embedded pane the nav controller may not have a graph yet
            try {
                // Reading the graph throws when none has been set, and the catch uses that as the
                // signal to install one.
                findNavController().graph
            } catch (ex: Exception) {
                // The graph gets this fragment's own args as its start arguments, so its start
                // destination receives the same chat data.
                findNavController().setGraph(R.navigation.nav_direct_chat, args.toBundle())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TeamsLogger.debug(TAG, "callId: $directChatCallId, containerId: $containerId, conversationId: $conversationId")

        // Set on every view creation, before the call-specific setup that follows.
        openedFromInCall = true
        // Must run before the banner is composed, because the banner content reads
        // getMeetingChatDetails from the same view model.
        directChatViewModel.initialize(directChatCallId)
        // Called after super.onViewCreated so the inherited binding already exists.
        setupExternalUsersBtn()

        binding.directChatView.apply {
            // Disposes the composition when the view lifecycle is destroyed rather than when the
            // view detaches from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )

            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    // The banner receives the details returned when this content composes. Only
                    // the recent-chat list inside it observes its own data source.
                    DirectChatBanner(directChatViewModel.getMeetingChatDetails())
                }
            }
        }

        // The callback is tied to the view lifecycle, so it is removed with the view. While it is
        // active, system back goes to handleBackNavigation instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            handleBackNavigation()
        }
    }

    override fun hasRestrictedUsers(): Boolean {
        // A missing message-input value counts as having no restricted participants.
        return messageViewModel.messageInput.value?.hasRestrictedParticipant ?: false
    }

    override fun setupExternalUsersBtn() {
        // When the cross-org policy is off, the base implementation configures the button instead.
        if (mobileSettingsViewModel.isCrossOrgPolicyEnabled()) {
            binding.sendMessageLayoutContainer.apply {
                // Visibility is decided once, from the message input value current at setup time.
                externalParticipantIcon.visibility = if (hasRestrictedUsers()) View.VISIBLE else View.GONE
                externalParticipantIcon.setImageResource(R.drawable.ic_restricted_participants)
                binding.sendMessageLayoutContainer.externalParticipantIcon.setOnClickListener {
                    // Uses the same embedded-pane check as the rest of the fragment.
                    val isUseEmbeddedPane = this@DirectChatFragment.isUseEmbeddedPane
                    // A null containerId is sent as NULL_UUID. The bundle is only used by the
                    // embedded-pane branch.
                    val args = SearchMeetingParticipantsFragmentArgs.Builder(
                        directChatCallId,
                        containerId ?: NULL_UUID,
                        conversationId
                    )
                        .setIsRestrictedParticipant(true)
                        .build()
                        .toBundle()
                    if (isUseEmbeddedPane) {
                        // The search screen replaces the embedded pane content through the
                        // parent's child fragment manager. If there is no parent fragment, the
                        // safe calls skip the transaction. commitAllowingStateLoss lets the commit
                        // run even after state was saved.
                        SearchMeetingParticipantsFragment().apply {
                            arguments = args
                            this@DirectChatFragment.parentFragment?.childFragmentManager?.beginTransaction()
                                ?.replace(R.id.embedded_pane_container, this)
                                ?.commitAllowingStateLoss()
                        }
                    } else {
                        // Outside the embedded pane, the generated action carries the same call,
                        // container and conversation ids with the restricted flag.
                        navigateOrCatch(
                            findNavController(),
                            requireContext(),
                            DirectChatFragmentDirections.actionDirectChatFragmentToSearchMeetingParticipantsFragment(
                                directChatCallId,
                                containerId ?: NULL_UUID,
                                conversationId
                            ).setIsRestrictedParticipant(true)
                        )
                    }
                }
            }
        } else {
            super.setupExternalUsersBtn()
        }
    }

    override fun updateToolbar(conversationInfo: ConversationInfo, isReplyThread: Boolean, isEditMode: Boolean) {
        super.updateToolbar(conversationInfo, isReplyThread, isEditMode)
        if (isIMC) {
            // For in-meeting chats imcRoomInfo must be present, or the `!!` throws. A closed room
            // pops the whole nav_direct_chat graph, including its start destination.
            if (!conversationInfo.roomInfo.imcRoomInfo!!.isOpen) {
                TeamsLogger.debug(TAG, "call is not active, closing chat fragment")
                findNavController().popBackStack(R.id.nav_direct_chat, true)
            }
            // The empty listener replaces any title click handler the base toolbar set, so tapping
            // the title does nothing here.
            toolbarBinding.root.findViewById<ConstraintLayout>(R.id.titleLayout)!!.setOnClickListener { }
            updateNavigationIcon(isEditMode)
        }
    }

    override fun forwardMessageAction(messageItem: MessageItem) {
        // The forward target is identified by this conversation and the message id, and the flag
        // on the next line marks it as coming from the in-meeting chat.
        val forwardMessageFragmentBuilder =
            DirectChatFragmentDirections.actionMessageFragmentToForwardMessageFragment(
                ForwardMessageItem(conversationId, messageItem.messageId())
            )
        forwardMessageFragmentBuilder.setIsForwardMessageFromIMC(true)
        val forwardMessageFragmentAction = forwardMessageFragmentBuilder

        navigateOrCatch(
            findNavController(),
            context,
            forwardMessageFragmentAction
        )
    }

    override fun onResume() {
        super.onResume()

        // Closes when there is no active call or the active call differs, comparing string forms.
        // Example: directChatCallId is NULL_UUID and the active call is valid, so the strings
        // differ and the graph is popped.
        if (isIMC && (isInvalidUuid(callManager.getActiveCallId()) || callManager.getActiveCallId() != directChatCallId.toString())) {
            TeamsLogger.debug(TAG, "call is not active anymore, closing chat fragment")
            findNavController().popBackStack(R.id.nav_direct_chat, true)
        }
        // Runs even when the pop above was just requested.
        establishEveryoneOrDirectChat()
    }

    /**
     * A valid recipientId selects that contact in the view model, and anything else selects the
     * Everyone chat.
     */
    private fun establishEveryoneOrDirectChat() {
        TeamsLogger.debug(TAG, "choosing everyone or direct chat on resuming fragment")
        if (isValidUuid(recipientId)) {
            directChatViewModel.selectContact(recipientId)
        } else {
            directChatViewModel.selectEveryoneChat()
        }
    }

    @Composable
    private fun DirectChatBanner(details: MeetingChatDetails) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Whether the chat list is open. It starts collapsed and survives recomposition
            // through remember.
            val showRoster = remember { mutableStateOf(false) }
            // Only unread tabs that are not selected count. Example: the selected tab unread and
            // the others read gives false, so no badge is shown.
            val hasNewMessage = details.tabs.any { it.isUnread && !it.isSelected }

            // An empty direct-chat header falls back to the Everyone label.
            val headerText = details.directChatHeader.ifEmpty { getString(R.string.LS_Everyone) }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(getColorFromAttr(R.attr.theme_grouped_background_secondary_normal))),
                contentAlignment = Alignment.TopStart
            ) {
                DirectChatBannerButton(
                    modifier = Modifier
                        .padding(14.dp)
                        .testTag("direct_chat_banner_button"),
                    chatHeader = headerText,
                    hasNewMessage = hasNewMessage,
                    isListExtended = showRoster.value,
                    listStateChangedCallback = {
                        showRoster.value = it
                    }
                )
            }

            // The list slides in on open and slides out while fading on close.
            AnimatedVisibility(
                visible = showRoster.value,
                enter = slideInVertically(),
                exit = slideOutVertically() + fadeOut()
            ) {
                DirectChatList(details)
            }
        }
    }

    @Composable
    private fun DirectChatBannerButton(
        modifier: Modifier,
        chatHeader: String,
        hasNewMessage: Boolean,
        isListExtended: Boolean,
        listStateChangedCallback: (Boolean) -> Unit,
    ) {
        // Without a new message the slot is an empty string, so the formatted accessibility text
        // still receives all its arguments.
        val newMessageDescription = if (hasNewMessage) {
            getString(R.string.imc_direct_chat_banner_new_message)
        } else {
            Strings.empty()
        }

        val buttonDescription = getString(
            R.string.imc_direct_chat_banner_button_accessibility,
            chatHeader,
            newMessageDescription
        )

        // An up arrow means the list is open, and a down arrow means it is closed.
        val dropdownList = getDropdownIcon(isListExtended)
        // Both variants toggle the list the same way. Only the unread state adds the badge
        // drawable.
        if (hasNewMessage) {
            WebexButton.SecondaryOutlinedButtonWithTopRightIconBadge(
                onClick = {
                    listStateChangedCallback(!isListExtended)
                },
                text = chatHeader,
                modifier = modifier,
                contentDescription = buttonDescription,
                icon = dropdownList,
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                badgeIconId = R.drawable.circle_blue_14,
                badgeTint = WebexTeamsTheme.colors.themeButtonColors.themeButtonAccentNormal,
                badgeModifier = Modifier
                    .padding(top = 12.dp, end = 10.dp)
                    .size(14.dp)
                    .testTag("direct_chat_banner_button_unread_badge")
            )
        } else {
            WebexButton.SecondaryOutlinedRightIconButton(
                onClick = {
                    listStateChangedCallback(!isListExtended)
                },
                text = chatHeader,
                modifier = modifier,
                contentDescription = buttonDescription,
                icon = dropdownList,
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
            )
        }
    }

    private fun getDropdownIcon(isListExtended: Boolean) =
        if (isListExtended) R.drawable.ic_arrow_up_bold else R.drawable.ic_arrow_down_bold

    @Composable
    private fun DirectChatList(details: MeetingChatDetails) {
        // neverEqualPolicy makes every emission recompose, even one equal to the previous list.
        // Until the first value arrives, the list is empty.
        val recentDirectChats: List<RecentDirectChat> by directChatViewModel.recentDirectChats.observeAsState(
            emptyList(),
            neverEqualPolicy()
        )
        // Counts Everyone as unread whether or not it is selected, unlike the banner's
        // hasNewMessage check.
        val hasUnreadEveryone = details.tabs.any { it.isUnread && it.type == MeetingChatType.Everyone }

        LazyColumn(
            modifier = Modifier.background(
                Color(getColorFromAttr(R.attr.theme_grouped_background_secondary_normal)),
                shape = RoundedCornerShape(
                    bottomStart = 13.dp,
                    bottomEnd = 13.dp
                )
            ).testTag(
                "recent_chats_list"
            )
        ) {
            // The Everyone row is always first and counts as selected whenever recipientId is not
            // a valid UUID.
            item {
                DirectChatItem(
                    label = getString(R.string.LS_Everyone),
                    isSelected = !isValidUuid(recipientId),
                    hasNewMessage = hasUnreadEveryone,
                    hasMention = false,
                    subLabel = Strings.empty(),
                    onClickCallback = { goToEveryoneChat() }
                )
            }

            // One row per recent chat. A row is selected when its contactId equals recipientId,
            // and unread follows isRead.
            items(recentDirectChats) { recentDirectChat ->
                DirectChatItem(
                    label = recentDirectChat.displayName,
                    isSelected = recentDirectChat.contactId == recipientId,
                    hasNewMessage = !recentDirectChat.isRead,
                    hasMention = false,
                    subLabel = Strings.empty(),
                    onClickCallback = { goToDirectChat(recentDirectChat) }
                )
            }

            // The new-chat entry always closes the list and opens participant search.
            item {
                NewDirectChatButton { goToSearch() }
            }
        }
    }

    @Composable
    fun DirectChatItem(
        label: String,
        isSelected: Boolean,
        hasNewMessage: Boolean,
        hasMention: Boolean,
        subLabel: String,
        onClickCallback: () -> Unit,
    ) {
        // Selection state, new-content state and label are joined into one accessibility string. A
        // mention takes precedence over a plain new message.
        val selectionStateDescription = getString(
            if (isSelected) {
                R.string.imc_direct_chat_banner_item_selected_accessibility
            } else {
                R.string.imc_direct_chat_banner_item_not_selected_accessibility
            }
        )
        val newMessageDescription = when {
            hasMention -> getString(R.string.imc_direct_chat_banner_new_mention)
            hasNewMessage -> getString(R.string.imc_direct_chat_banner_new_message)
            else -> Strings.empty()
        }
        val itemRole = getString(
            R.string.imc_direct_chat_banner_menu_item_role,
            label,
            selectionStateDescription,
            newMessageDescription
        )

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(true) { onClickCallback() }
                .padding(14.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
            ) {
                WebexText.PrimaryText(
                    text = label,
                    modifier = Modifier.semantics {
                        // The whole summary is set on the label text, so screen readers announce
                        // selection and unread state together with the name.
                        contentDescription = itemRole
                    },
                    weight = if (hasNewMessage || hasMention) {
                        FontWeight.Bold
                    } else {
                        FontWeight.Normal
                    }
                )
                // The secondary line is drawn only for a non-blank sub label. Callers in this
                // class pass empty, so it stays hidden.
                if (subLabel.isNotEmptyOrBlank()) {
                    WebexText.SecondaryText(
                        text = subLabel,
                        fontSize = FontSize.SMALL,
                    )
                }
            }
            Box(modifier = Modifier) {
                // Only one indicator shows, in the order check, mention, unread dot. A selected
                // chat with unread messages shows just the check.
                if (isSelected) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                    )
                } else if (hasMention) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_mention_bold),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = WebexTeamsTheme.colors.listItemColors.listItemTick
                    )
                } else if (hasNewMessage) {
                    // RoundedCornerShape(50) is a percentage, so the 12dp box draws as a circle.
                    Box(
                        modifier = Modifier
                            .size(12.dp)
                            .background(
                                color = WebexTeamsTheme.colors.listItemColors.listItemTick,
                                shape = RoundedCornerShape(50)
                            )
                            .testTag("direct_chat_recents_item_unread")
                    )
                }
            }
        }
    }

    @Composable
    fun NewDirectChatButton(onClickCallback: () -> Unit) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            // The divider separates this entry from the chat rows above it.
            WebexDivider.secondaryDivider()
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(true) { onClickCallback() }
                    .padding(horizontal = 14.dp, vertical = 20.dp)
                    .semantics(true) {
                        role = Role.Button
                    }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_start_chat_regular),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                )
                WebexText.PrimaryText(
                    text = getString(R.string.imc_direct_chat_banner_new_direct_chat),
                    modifier = Modifier.padding(horizontal = 9.dp)
                )
            }
        }
    }

    private fun goToEveryoneChat() {
        TeamsLogger.debug(TAG, "fetching everyone chat details")
        // Without a contact id, the view model returns the Everyone chat details, and their
        // conversation id and header are used.
        val meetingChatDetails = directChatViewModel.getMeetingChatDetails()

        goToConversation(
            meetingChatDetails.conversationId,
            meetingChatDetails.directChatHeader,
            true
        )
    }

    private fun goToDirectChat(recentDirectChat: RecentDirectChat) {
        TeamsLogger.debug(TAG, "fetching direct chat details")
        // The contact id selects that contact's details. The same id is passed on so the new
        // instance marks it as the recipient.
        val meetingChatDetails = directChatViewModel.getMeetingChatDetails(recentDirectChat.contactId)

        goToConversation(
            meetingChatDetails.conversationId,
            meetingChatDetails.directChatHeader,
            true,
            recentDirectChat.contactId
        )
    }

    private fun goToConversation(
        conversationId: UUID,
        headerText: String,
        showHeader: Boolean,
        recipientId: UUID = NULL_UUID
    ) {
        // A null-UUID conversation leaves the current chat on screen and navigates nowhere.
        if (isInvalidUuid(conversationId)) {
            TeamsLogger.debug(TAG, "conversationId is null UUID")
            return
        }
        TeamsLogger.debug(TAG, "showing conversation: $conversationId")
        val args = getFragmentBundle(conversationId.toString(), headerText, showHeader, recipientId)
        // In the embedded pane, a new instance replaces the pane only when the parent or
        // grandparent implements ParentFragmentCallback. Otherwise nothing changes.
        if (isUseEmbeddedPane) {
            DirectChatFragment().apply {
                arguments = args
                this@DirectChatFragment.parentFragment?.let {
                    if (it is ParentFragmentCallback || it.parentFragment is ParentFragmentCallback) {
                        it.childFragmentManager.beginTransaction()
                            .replace(R.id.embedded_pane_container, this)
                            .commitAllowingStateLoss()
                    }
                }
            }
        } else {
            // Navigates to this same destination and pops the current entry inclusively, so the
            // back stack keeps one direct chat entry instead of stacking them.
            navigateOrCatch(
                findNavController(),
                R.id.directChatFragment,
                args,
                NavOptions.Builder()
                    .setPopUpTo(R.id.directChatFragment, true)
                    .build()
            )
        }
    }

    private fun goToSearch() {
        // Without a valid call id, the participant search is never opened.
        if (isValidUuid(directChatCallId)) {
            val args = SearchMeetingParticipantsFragmentArgs.Builder(
                directChatCallId,
                containerId ?: NULL_UUID,
                conversationId
            ).build()
                .toBundle()

            if (isUseEmbeddedPane) {
                SearchMeetingParticipantsFragment().apply {
                    arguments = args
                    // Unlike goToConversation, this branch replaces the pane under any parent
                    // fragment, with no callback check.
                    this@DirectChatFragment.parentFragment?.let {
                        it.childFragmentManager.beginTransaction()
                            .replace(R.id.embedded_pane_container, this)
                            .commitAllowingStateLoss()
                    }
                }
            } else {
                navigateOrCatch(
                    findNavController(),
                    requireContext(),
                    DirectChatFragmentDirections.actionDirectChatFragmentToSearchMeetingParticipantsFragment(
                        directChatCallId, containerId ?: NULL_UUID, conversationId
                    )
                )
            }
        }
    }

    private fun getFragmentBundle(
        conversationId: String,
        headerText: String,
        showHeader: Boolean,
        recipientId: UUID
    ): Bundle {
        // The new bundle reuses this fragment's call id and container, so the replacement chat
        // stays tied to the same call while changing conversation and recipient.
        return DirectChatFragmentArgs.Builder(
            conversationId,
            DirectChatData(showHeader, headerText, directChatCallId, recipientId)
        )
            .setIsMeetingContainerChat(true)
            .setContainerId(containerId.toString())
            .build()
            .toBundle()
    }

    private fun closeChatPane() {
        // Acts only when the grandparent implements ParentFragmentCallback. Otherwise the pane is
        // left open.
        if (parentFragment?.parentFragment is ParentFragmentCallback) {
            (parentFragment?.parentFragment as ParentFragmentCallback).closeEmbeddedPaneContainer()
        }
    }

    companion object {
        /**
         * Tag used for every debug log line in this class.
         */
        private const val TAG = "DirectChat"
    }
}
