package com.daltadex.teams.ui.messages.nativemessages

import android.animation.Animator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.FileShareOption
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MessageAckAvatarInfo
import com.daltadex.scf.commonhead.models.Recording
import com.daltadex.scf.commonhead.models.ReminderMenuItem
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.MessageActionSourceType
import com.daltadex.scf.commonhead.models.MessageActionType
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.scf.commonhead.models.MessageSendValidationResultType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingButton
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentMessageBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.FullScreenBottomSheetFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.ecm.EcmConnectionSource
import com.daltadex.teams.ui.ecm.PaperClipBottomSheetDialogViewModel
import com.daltadex.teams.ui.embeddedapps.AppActions
import com.daltadex.teams.ui.embeddedapps.AppInstanceWebsite
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsAdapter
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.messages.MessageInputActionMenuAdapter
import com.daltadex.teams.ui.messages.SideSheetDialogFragment
import com.daltadex.teams.ui.messages.SpaceHeaderViewModel
import com.daltadex.teams.ui.messages.SpaceToolbarActionInfo
import com.daltadex.teams.ui.messages.messagehighlights.ClickedHighlightsEventTracker
import com.daltadex.teams.ui.messages.messagehighlights.MessageHighlightsViewModel
import com.daltadex.teams.ui.messages.nativemessages.aiactions.AiActionsFragmentArgs
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.NativeImageViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.nativemessages.model.NewButtonTracker
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuItemType
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuType
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.ui.sharing.SharedContent
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.RecordingTimerUtil
import com.daltadex.teams.util.navigateOrCatch
import com.google.common.base.Optional
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * The conversation screen: the messages of one space, or of one thread when a root message is
 * given, with the composer below. Opened with MessageFragmentArgs (see makeBundle);
 * DirectChatFragment and SmsMessageFragment build on it.
 */
open class MessageFragment : BaseFragment(), MessageActionsCallback, MeetingRecordingActions {

    /** Named in the log when the screen resumes. */
    open var messagingFeatureIdentifier: String = "Space view resumed"

    lateinit var binding: FragmentMessageBinding
    lateinit var messageAdapter: MessageAdapter
    lateinit var messageListLayoutManager: LinearLayoutManager

    val messageViewModel: MessagesViewModel by viewModel()
    val activitiesViewModel: ActivitiesViewModel by viewModel()
    val spaceHeaderViewModel: SpaceHeaderViewModel by viewModel()
    val conversationInfoViewModel: ConversationInfoViewModel by viewModel()
    val callButtonsViewModel: CallButtonsViewModel by viewModel()
    private val messageActionsViewModel: MessageActionsViewModel by viewModel()
    private val nativeImageViewModel: NativeImageViewModel by viewModel()
    private val conversationFilesViewModel: ConversationFilesViewModel by viewModel()
    private val messageHighlightsViewModel: MessageHighlightsViewModel by viewModel()
    private val paperClipBottomSheetDialogViewModel = viewModels<PaperClipBottomSheetDialogViewModel>()
    private val avatarViewModel: AvatarViewModel by inject()
    private val galleryViewModel: PhotoGalleryViewModel by inject()
    private val messageAckSharedViewModel: MessageAckSharedViewModel by activityViewModel()
    private val requestJoinMeetingViewModel: RequestJoinMeetingViewModel by inject()
    private val cobrandingColorsHelper by lazy { CobrandingColorsHelper(requireContext(), get<CobrandingViewModel>(), mobileSettingsViewModel) }
    private val perUserSettings: PerUserSettings by inject()
    private val clickedHighlightsEventTracker: ClickedHighlightsEventTracker by inject()
    protected val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    protected val callManager: CallManager by inject()

    var conversationId: UUID = NULL_UUID
    var containerId: UUID? = null
    var recipientId: UUID = NULL_UUID
    var isIMC = false
    var openedFromInCall = false
    var goToQuoteMessageUUID: UUID = NULL_UUID
    var vibrateOnCancel = true
    var isMessageInputActionsMenuEnabled = false
    val recordingTimerUtil = RecordingTimerUtil()
    val animators = HashMap<String, Animator>()
    private var rootMessageId: UUID = NULL_UUID
    private var isLegacyWebexChat = false
    private var smsChatId: UUID = NULL_UUID
    private var sharedContent: SharedContent? = null
    /** The space menu; closed when the page it opened takes over. */
    private lateinit var activitiesMenu: WebexPopupMenu

    /** The compose sheets for sharing files are added to and removed from the message view. */
    val ecmBottomSheetContainer: ViewGroup
        get() = binding.messageView

    val isScrolledToBottomWithOffset: Boolean
        get() = messageListLayoutManager.findLastVisibleItemPosition() >= messageAdapter.itemCount - SCROLL_BOTTOM_OFFSET

    fun isOpenedFromInCall(): Boolean = openedFromInCall

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys are those of MessageFragmentArgs; subclasses' own args use the same names.
        val arguments = requireArguments()
        // The pins page hands the ids as UUIDs, the other pages as text.
        @Suppress("DEPRECATION")
        conversationId = arguments.get(ARG_CONVERSATION_ID)?.toString().toUuid()
        // A space link names its space in the link's "space" parameter.
        if (arguments.getBoolean(ARG_IS_OPEN_SPACE_WITH_URI)) {
            conversationId = Uri.parse(arguments.getString(ARG_SPACE_URI)).getQueryParameter("space").toUuid()
        }
        rootMessageId = arguments.getString(ARG_ROOT_MESSAGE_ID).toUuid()
        isIMC = arguments.getBoolean(ARG_IS_MEETING_CONTAINER_CHAT)
        isLegacyWebexChat = arguments.getBoolean(ARG_IS_LEGACY_CHAT)
        arguments.getString(ARG_CONTAINER_ID)?.let { containerId = it.toUuid() }
        arguments.getString(ARG_RECIPIENT_ID)?.let { recipientId = it.toUuid() }
        // makeBundle stores the SMS chat id as a UUID, the SMS destinations' directions as text.
        @Suppress("DEPRECATION")
        smsChatId = when (val id = arguments.get(ARG_SMS_CHAT_ID)) {
            is UUID -> id
            is String -> id.toUuid()
            else -> NULL_UUID
        }
        // The message forwarded to this space is quoted in its composer.
        @Suppress("DEPRECATION")
        (arguments.get(ARG_FORWARD_MESSAGE_ITEM) as? ForwardMessageItem)?.let { messageViewModel.loadForwardedMessage(it) }
        // The text and files shared from another app; the composer stages them once its view is up.
        @Suppress("DEPRECATION")
        sharedContent = arguments.get(ARG_SHARED_CONTENT) as? SharedContent
    }

    /** The space's toolbar (toolbar_html_message): its kebab opens the space's activities and apps. */
    override fun buildToolbar(): TeamsToolbar =
        getToolbarBuilder(true).withChildLayout(R.layout.toolbar_html_message).build()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessageBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messageViewModel.load(
            conversationId,
            rootMessageId,
            // A flagged, mentioned or notified message is handed as the activity id.
            (requireArguments().get(ARG_ACTIVITY_ID)?.toString() ?: requireArguments().getString(ARG_MESSAGE_ID)).toUuid(),
            smsChatId,
            isLegacyWebexChat,
            recipientId
        )
        messageActionsViewModel.initializeMessageActionsVM(conversationId)
        messageListLayoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        messageAdapter = MessageAdapter(
            requireContext(), conversationId, avatarViewModel, messageViewModel, messageActionsViewModel,
            nativeImageViewModel, this, conversationFilesViewModel, messageHighlightsViewModel,
            viewLifecycleOwner, childFragmentManager, mobileSettingsViewModel, emptyList(), this,
            requestJoinMeetingViewModel, cobrandingColorsHelper, perUserSettings, isLegacyWebexChat,
            smsChatId, clickedHighlightsEventTracker, { }
        )
        binding.messageList.layoutManager = messageListLayoutManager
        binding.messageList.adapter = messageAdapter
        // The rows the core gives are drawn as the view model publishes them.
        messageViewModel.singleLiveEventRowsUpdated.observe(viewLifecycleOwner) { changes ->
            messageAdapter.notifyDataSetChanged()
            if (changes.wasInitialEmpty || changes.shouldScrollDown) scrollToBottom(false)
        }
        messageViewModel.messageInput.observe(viewLifecycleOwner) { setupExternalUsersBtn() }
        conversationInfoViewModel.conversationInfo.observe(viewLifecycleOwner) {
            updateToolbar(it, rootMessageId.isValidUuid(), false)
        }
        // The toolbar shows the space (or SMS chat) the core describes.
        val entity = RenderedEntity().apply {
            if (smsChatId.isValidUuid()) {
                id = smsChatId
                type = RenderedEntityType.Sms
            } else {
                id = conversationId
                type = RenderedEntityType.Conversation
            }
        }
        conversationInfoViewModel.setConversationId(entity)
        setupCallButtons(entity)
        setupComposer()
        // What was shared into this space is staged as the gallery's pick is, once, so Send sends it.
        sharedContent?.let { shared ->
            shared.sharedText?.let { binding.sendMessageLayoutContainer.message.setText(it) }
            messageViewModel.createAttachment(shared.sharedUris)
            sharedContent = null
        }
        activitiesViewModel.setConversationId(conversationId.toString())
        // An app added to the space is announced in the banner, whose View opens it.
        activitiesViewModel.getEmbeddedAppActions().observe(viewLifecycleOwner) { appAction ->
            val app = appAction.app
            if (appAction.action == AppActions.ADDED && appAction.success && app != null) {
                binding.bannerComposeView.visibility = View.VISIBLE
                binding.bannerComposeView.setContent { WebexTeamsTheme(toolkitThemeType) { ShowEmbeddedAppBannerContent(this@MessageFragment, app, binding.bannerComposeView)() } }
            }
        }
        addAppFromPicker()
        activitiesMenu = WebexPopupMenu(requireContext())
        toolbarBinding.root.findViewById<View>(R.id.spaceActivity)?.setOnClickListener { kebab ->
            activitiesMenu.showAtToolbar(
                activitiesViewModel.getPopupMenuOptionList(requireContext(), findNavController(), SpaceTabActivityType.Message, smsChatId),
                kebab, view
            )
        }
    }

    /**
     * The toolbar's call and meet buttons (CallButtonsContent) for the space's header: a pressed button is
     * handed to the core once, and a meeting the core joins opens its pre-join page.
     */
    private fun setupCallButtons(entity: RenderedEntity) {
        spaceHeaderViewModel.initialize(entity)
        toolbarBinding.root.findViewById<ComposeView>(R.id.call_compose_view)?.setContent {
            WebexTeamsTheme(toolkitThemeType) { CallButtonsContent() }
        }
        spaceHeaderViewModel.spaceHeaderToolbarAction.observe(viewLifecycleOwner) { action ->
            action?.spaceHeaderMeetingButton?.let {
                spaceHeaderViewModel.setToolbarAction(null)
                spaceHeaderViewModel.action(it.itemId)
            }
        }
        spaceHeaderViewModel.getJoinMeetingLiveData().observe(viewLifecycleOwner) { (callId, callOrigin) ->
            TeamsActivity.goToInterstitial(requireContext(), callId, callOrigin)
        }
    }

    /** A website or app that the app picker hands back with the arguments is added to the space, once. */
    private fun addAppFromPicker() {
        val arguments = requireArguments()
        @Suppress("DEPRECATION")
        (arguments.get(ARG_EMBEDDED_APP_WEBSITE) as? AppInstanceWebsite)?.let { activitiesViewModel.addCustomApp(it.title, it.url, "") }
        @Suppress("DEPRECATION")
        (arguments.get(ARG_EMBEDDED_APP_INSTANCE) as? AppExtensionInstance)?.let { activitiesViewModel.addCustomApp(it) }
        arguments.remove(ARG_EMBEDDED_APP_WEBSITE)
        arguments.remove(ARG_EMBEDDED_APP_INSTANCE)
    }

    /**
     * The composer: the typed text goes to the view model, send is enabled while there is something
     * to send (isSendable), and a send the core accepts empties the field.
     */
    private fun setupComposer() {
        val input = binding.sendMessageLayoutContainer
        input.message.doAfterTextChanged { messageViewModel.postLiveMessage(it?.toString().orEmpty()) }
        input.send.isEnabled = checkSendable(messageViewModel)
        messageViewModel.isSendable().observe(viewLifecycleOwner) { input.send.isEnabled = it }
        // The quoted message (a forwarded one among them) shows above the field until it is sent or dropped.
        messageViewModel.liveQuote.observe(viewLifecycleOwner) { quote ->
            input.quoteMessageLayout.root.visibility = if (quote == null) View.GONE else View.VISIBLE
            input.quoteMessageLayout.root.requireViewById<TextView>(R.id.quoteMessageText).text = quote?.messageToDisplay
        }
        // The staged files show as cards, each removed when tapped.
        val attachments = AttachmentContentAdapter(requireContext(), viewLifecycleOwner, messageViewModel, mobileSettingsViewModel)
        input.attachmentList.adapter = attachments
        messageViewModel.attachmentLiveData.observe(viewLifecycleOwner) { attachments.setAttachmentList(it.values.toList()) }
        input.send.setOnClickListener {
            val result = messageViewModel.send(input.message.getMessageContent(), isLegacyWebexChat)
            if (result.validationResult == MessageSendValidationResultType.Success) {
                input.message.text?.clear()
            }
        }
        // The menu button lists the actions the core offers the composer; AI actions open in a sheet,
        // and Files (the paper clip) opens the share options sheet.
        val actionsMenu = MessageInputActionMenuAdapter(isMessageInputActionsMenuEnabled) { action ->
            when (action) {
                MessageInputAction.AiActions -> showAiActions()
                MessageInputAction.Files -> showShareContentSheet()
                else -> {}
            }
        }
        input.messageInputActionMenu.adapter = actionsMenu
        input.showMessageInputActionsMenu.setOnClickListener { actionsMenu.submitList(messageViewModel.getMessageInputActions()) }
    }

    /** The sheet of the share options that the core's paper-clip menu offers this composer. */
    private fun showShareContentSheet() {
        val options = messageViewModel.messageInputVM.messageInput.paperClipMenu.fileShareButtons.map { it.fileShareOption }
        val sheet = ComposeView(requireContext())
        sheet.setContent {
            WebexTeamsTheme(toolkitThemeType) { ShareContentBottomSheetContent(options, paperClipBottomSheetDialogViewModel, this, sheet) }
        }
        ecmBottomSheetContainer.addView(sheet, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** The AI actions of this space, in a side sheet on a dual-pane screen and a bottom sheet otherwise. */
    private fun showAiActions() {
        val args = AiActionsFragmentArgs.Builder(conversationId).build().toBundle()
        if (OSUtils.isDualPane(requireContext())) {
            SideSheetDialogFragment.show(childFragmentManager, R.navigation.nav_ai_actions, args)
        } else {
            FullScreenBottomSheetFragment.show(childFragmentManager, R.navigation.nav_ai_actions, args)
        }
    }

    override fun onResume() {
        super.onResume()
        TeamsLogger.info(TAG, messagingFeatureIdentifier)
        // The photos chosen in the gallery opened from the composer are staged once it closes.
        if (galleryViewModel.requestCode == PhotoGalleryViewModel.REQUEST_CODE_TAKE_PHOTOS_FOR_SPACE && galleryViewModel.selectedEntriesList.isNotEmpty()) {
            messageViewModel.createAttachment(galleryViewModel.selectedEntriesList.mapNotNull { it.imageLocation })
            galleryViewModel.clearSelectedEntries()
        }
    }

    override fun onPause() {
        super.onPause()
        activitiesMenu.close()
    }

    override fun onDestroyView() {
        recordingTimerUtil.cancel()
        animators.values.forEach { it.cancel() }
        animators.clear()
        super.onDestroyView()
    }

    open fun hasRestrictedUsers(): Boolean =
        messageViewModel.messageInputVM.messageInput.externalParticipantsButton.buttonState != ButtonState.None

    /** The composer's external-participants icon: shown when there are external users; a tap explains them. */
    open fun setupExternalUsersBtn() {
        binding.sendMessageLayoutContainer.externalParticipantIcon.visibility =
            if (hasRestrictedUsers()) View.VISIBLE else View.GONE
    }

    open fun updateToolbar(conversationInfo: ConversationInfo, isReplyThread: Boolean, isEditMode: Boolean) {
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.spaceTitle)?.text = conversationInfo.roomInfo.title
        updateNavigationIcon(isEditMode)
    }

    /** In edit mode the navigation icon cancels the edit; otherwise it goes back. */
    fun updateNavigationIcon(isEditMode: Boolean) {
        toolbarBinding.toolbar.setNavigationIcon(if (isEditMode) R.drawable.ic_cancel_regular else getNavigationIconID(isShowAsDialog))
    }

    open fun forwardMessageAction(messageItem: MessageItem) {
        navigateOrCatch(
            findNavController(),
            context,
            MessageFragmentDirections.actionMessageFragmentToForwardMessageFragment(
                ForwardMessageItem(conversationId, messageItem.messageId())
            )
        )
    }

    fun canScrollMore(): Boolean = binding.messageList.canScrollVertically(1)

    fun scrollToBottom(smoothScroll: Boolean) {
        val last = messageAdapter.itemCount - 1
        if (last < 0) return
        if (smoothScroll) binding.messageList.smoothScrollToPosition(last) else messageListLayoutManager.scrollToPosition(last)
    }

    /** Scrolls to the first new item the capsule stands for and hides the capsule. */
    fun onNewItemCapsuleClick(tracker: NewButtonTracker, capsule: AppCompatButton) {
        capsule.setOnClickListener {
            messageListLayoutManager.scrollToPosition(messageViewModel.getMessagePositionById(UUID.fromString(tracker.button.messageIdToScrollTo)))
            capsule.visibility = View.GONE
        }
        capsule.visibility = View.VISIBLE
    }

    fun hideEmbeddedAppBanner() {
        binding.bannerComposeView.visibility = View.GONE
    }

    /** Upload from the device opens the gallery; the other options go to the content-account screen. */
    fun handleShareOptionBottomSheetMenuClick(fileShareOption: FileShareOption) {
        val directions = if (fileShareOption == FileShareOption.UploadFromComputer) {
            galleryViewModel.requestCode = PhotoGalleryViewModel.REQUEST_CODE_TAKE_PHOTOS_FOR_SPACE
            MessageFragmentDirections.actionToPhotoGalleryFragment()
        } else {
            MessageFragmentDirections.actionMessageFragmentToAccountsManagementFragment(null, null, true, EcmConnectionSource.PaperClip)
        }
        navigateOrCatch(findNavController(), context, directions)
    }

    fun handleClickActionForButtonType(button: SpaceHeaderMeetingButton) {
        spaceHeaderViewModel.setToolbarAction(SpaceToolbarActionInfo(button, false, false))
    }

    fun handleMoreMeetingsButtonClick(button: SpaceHeaderMeetingButton) {
        handleClickActionForButtonType(button)
    }

    fun handleEditReminderMenuClickAction(item: ReminderMenuItem, messageItem: MessageItem) {
        messageActionsViewModel.sendRemindersTelemetry(messageItem.messageId(), item.menuItemType)
        navigateOrCatch(
            findNavController(),
            context,
            MessageFragmentDirections.actionMessageFragmentToReminderFragment(item.label, messageItem.messageId(), conversationId)
        )
    }

    @Composable
    fun showExternalParticipantsDialog(title: String, message: String, showDialog: MutableState<Boolean>) {
        val dismiss = ShowExternalParticipantsDialogDismiss(showDialog)
        WebexAlertDialog.showWebexAlertDialog(
            showDialog = showDialog.value,
            title = title,
            message = message,
            positiveButtonLabel = stringResource(R.string.LS_OKButtonLabel),
            negativeButtonLabel = "",
            onDismissRequest = dismiss::invoke,
            onPositiveButtonClick = dismiss::invoke,
            onNegativeButtonClick = dismiss::invoke
        )
    }

    /** Footer of a meeting chat, leading from the meeting's chat to its space. */
    @Composable
    fun ContinueConversationFooter() {
        WebexTeamsTheme(toolkitThemeType) {
            WebexButton.SecondaryButton(
                onClick = { openSpaceLink(conversationId) },
                text = stringResource(R.string.continue_the_conversation),
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            )
        }
    }

    /** Banner of a persistent meeting chat, leading to its space. */
    @Composable
    fun PersistentChatBanner() {
        GoToSpaceFooter()
    }

    @Composable
    fun GoToSpaceFooter() {
        WebexButton.SecondaryButton(
            onClick = { openSpaceLink(conversationId) },
            text = stringResource(R.string.go_to_space),
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        )
    }

    // MessageActionsCallback

    /**
     * A long-pressed message's actions, as the core gives them, in a popup at its row: adding a reaction is
     * the reactions bar (its more button opens the reactions menu), each other action an entry of its own.
     */
    override fun openMessageActionMenu(messageItem: MessageItem, baseViewHolder: MessageAdapter.BaseViewHolder) {
        val menu = WebexPopupMenu(
            requireContext(), WebexPopupMenuType.MESSAGING, mobileSettingsViewModel = mobileSettingsViewModel,
            messageActionsViewModel = messageActionsViewModel, perUserSettings = perUserSettings, popupMenuKey = messageItem.messageId()
        )
        val openReactionsMenu = OpenReactionsMenu(baseViewHolder)
        val actions = messageActionsViewModel.getMessageActionsEnabled(
            messageItem.messageId(), rootMessageId.isValidUuid(), mobileSettingsViewModel.isCollapsedThreadAllowed()
        )
        val options = actions.map { action ->
            val itemType = when {
                action.messageActionType == MessageActionType.AddReaction -> WebexPopupMenuItemType.REACTIONS_BAR
                action.isDestructiveAction -> WebexPopupMenuItemType.MENU_ENTRY_CRITICAL
                else -> WebexPopupMenuItemType.MENU_ENTRY
            }
            WebexPopupMenuOption(action.title, messageItem = messageItem, itemType = itemType) {
                menu.close()
                when (action.messageActionType) {
                    MessageActionType.AddReaction -> openReactionsMenu()
                    MessageActionType.Forward -> forwardMessageAction(messageItem)
                    else -> messageActionsViewModel.messageAction(messageItem.messageId(), action.messageActionType, MessageActionSourceType.ViewList)
                }
            }
        }
        menu.setOnDismissListener { messageAdapter.removeSelectedBackgroundColor() }
        menu.showAtView(options, baseViewHolder.itemView)
    }

    override fun openInMeetingChat(containerId: UUID, inMeetingChatId: UUID) {
        navigateOrCatch(
            findNavController(),
            context,
            MessageFragmentDirections.actionMessageFragmentSelf(inMeetingChatId.toString())
                .setContainerId(containerId.toString())
                .setIsMeetingContainerChat(true)
        )
    }

    override fun openContactCard(contactId: String) {
        navigateOrCatch(findNavController(), context, MessageFragmentDirections.actionMessageFragmentToContactCardFragment(contactId))
    }

    /** Voice clips play in their own row view; the request is only logged here. */
    override fun playAudioFile(messageId: UUID) {
        TeamsLogger.debug(TAG, "play audio of message $messageId")
    }

    override fun goToQuoteMessage(conversationId: UUID, messageId: UUID, sourceMessageId: UUID) {
        if (messageActionsViewModel.canGoToMessage(conversationId, messageId, sourceMessageId)) {
            goToQuoteMessageUUID = messageId
        }
    }

    override fun openLinkPreview(uriString: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uriString)))
    }

    override fun openWebexMeetingLink(uriString: String) {
        messageActionsViewModel.handlePMRLink(uriString)
    }

    override fun openMeetingDetailScreen(meetingId: UUID, eventId: String) {
        navigateOrCatch(findNavController(), context, MessageFragmentDirections.unifiedSpaceMeetingsFragment(conversationId))
    }

    override fun openMeetingRecordings(meetingTitle: String, containerId: UUID, conversationId: UUID) {
        navigateOrCatch(findNavController(), context, MessageFragmentDirections.actionGlobalMeetingContentFragment(conversationId, containerId))
    }

    override fun openMeetingContent(containerId: UUID, conversationId: UUID) {
        navigateOrCatch(findNavController(), context, MessageFragmentDirections.actionGlobalMeetingContentFragment(conversationId, containerId))
    }

    override fun openSpaceLink(conversationId: UUID) {
        navigateOrCatch(findNavController(), context, MessageFragmentDirections.actionMessageFragmentSelf(conversationId.toString()))
    }

    override fun expandThread(messageItem: MessageItem) {
        navigateOrCatch(
            findNavController(),
            context,
            MessageFragmentDirections.actionMessageFragmentToMessageFragmentThread(conversationId.toString())
                .setRootMessageId(messageItem.messageId().toString())
        )
    }

    override fun openMentionSpaceLink(conversationId: UUID) = openSpaceLink(conversationId)

    override fun processWebexTeamsProtocolAction(uriString: String) {
        messageActionsViewModel.processWebexTeamsProtocolAction(uriString)
    }

    override fun openFullAckList(ackParticipantList: List<MessageAckAvatarInfo>) {
        messageAckSharedViewModel.setAckAvatarInfo(ackParticipantList)
        navigateOrCatch(findNavController(), context, MessageFragmentDirections.actionMessageFragmentToAcksFragment())
    }

    // MeetingRecordingActions

    override fun onMeetingRecordingsButtonClicked(meetingContainer: MeetingContainerInfo) =
        openMeetingContent(meetingContainer.containerId, conversationId)

    override fun onMeetingMessagesButtonClicked(meetingContainer: MeetingContainerInfo) =
        openInMeetingChat(meetingContainer.containerId, meetingContainer.inMeetingChatConversationId)

    override fun openMeetingContent(meetingContainer: MeetingContainerInfo) =
        openMeetingContent(meetingContainer.containerId, conversationId)

    override fun onRecordingClicked(meetingContainer: MeetingContainerInfo, recording: Recording) =
        openMeetingContent(meetingContainer.containerId, conversationId)

    override fun onRecordingOptionClicked(option: MeetingRecordingsAdapter.MeetingContainerOptions, meetingContainer: MeetingContainerInfo) =
        openMeetingContent(meetingContainer.containerId, conversationId)

    companion object {
        private const val TAG = "MessageFragment"
        private const val SCROLL_BOTTOM_OFFSET = 2
        private const val ARG_CONVERSATION_ID = "conversationId"
        private const val ARG_MESSAGE_ID = "messageId"
        private const val ARG_ACTIVITY_ID = "activityId"
        private const val ARG_FORWARD_MESSAGE_ITEM = "forwardMessageItem"
        private const val ARG_SHARED_CONTENT = "SharedContent"
        private const val ARG_ROOT_MESSAGE_ID = "rootMessageId"
        private const val ARG_CONTAINER_ID = "containerId"
        private const val ARG_IS_MEETING_CONTAINER_CHAT = "isMeetingContainerChat"
        private const val ARG_IS_LEGACY_CHAT = "isLegacyWebexChat"
        private const val ARG_RECIPIENT_ID = "recipientId"
        private const val ARG_SMS_CHAT_ID = "smsChatId"
        private const val ARG_IS_OPEN_SPACE_WITH_URI = "isOpenSpaceWithUri"
        private const val ARG_SPACE_URI = "spaceUri"
        private const val ARG_IS_SHOW_DUAL_PANE_VIEW = "isShowDualPaneView"
        private const val ARG_FORWARD_RECORDING_CONTAINER_ITEM = "forwardRecordingContainerItem"
        private const val ARG_EMBEDDED_APP_WEBSITE = "embeddedAppWebsite"
        private const val ARG_EMBEDDED_APP_INSTANCE = "embeddedAppInstance"

        /** The one video row whose download or playback is running; at most one at a time. */
        @JvmStatic
        var activeVideoDownloadSession: Optional<VideoMessagePlaySession> = Optional.absent()

        /** The arguments of this screen: those of MessageFragmentArgs plus the SMS and dual-pane extras. */
        fun makeBundle(
            sourceId: UUID,
            messageId: UUID = NULL_UUID,
            rootMessageId: UUID = NULL_UUID,
            isMessagePeek: Boolean = false,
            isIMC: Boolean = false,
            containerId: UUID = NULL_UUID,
            smsChatId: UUID = NULL_UUID,
            isOpenSpaceWithUri: Boolean = false,
            spaceUri: String = "",
            sharedContent: SharedContent? = null,
            isShowDualPaneView: Boolean = false,
            forwardRecordingContainerItem: ForwardRecordingContainerItem? = null,
            forwardMessageItem: ForwardMessageItem? = null,
            overriddenAppExtensionInstance: AppExtensionInstance? = null,
            addedWebsiteInstance: AppInstanceWebsite? = null
        ): Bundle {
            val bundle = MessageFragmentArgs.Builder(sourceId.toString())
                .setMessageId(messageId.toString())
                .setRootMessageId(rootMessageId.toString())
                .setIsMessagePeek(isMessagePeek)
                .setIsMeetingContainerChat(isIMC)
                .setContainerId(containerId.toString())
                .setSharedContent(sharedContent)
                .setForwardMessageItem(forwardMessageItem)
                .setEmbeddedAppInstance(overriddenAppExtensionInstance)
                .setEmbeddedAppWebsite(addedWebsiteInstance)
                .build()
                .toBundle()
            bundle.putAll(
                bundleOf(
                    ARG_SMS_CHAT_ID to smsChatId,
                    ARG_IS_OPEN_SPACE_WITH_URI to isOpenSpaceWithUri,
                    ARG_SPACE_URI to spaceUri,
                    ARG_IS_SHOW_DUAL_PANE_VIEW to isShowDualPaneView,
                    ARG_FORWARD_RECORDING_CONTAINER_ITEM to forwardRecordingContainerItem
                )
            )
            return bundle
        }
    }
}
