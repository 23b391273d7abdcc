/*
 * Wraps a shared IMessageActionsViewModel for the Android message screen. Calls from the UI are
 * forwarded to it, and its results come back through IMessageActionsViewModelCallback, which this
 * class implements and registers for during construction. Every callback posts to LiveData, so
 * observers receive results on the main thread whichever thread the callback ran on.
 * initializeMessageActionsVM gives the wrapped view model the conversation and the list of
 * supported actions. onCleared unregisters and tears it down. Adaptive card JSON is kept in memory
 * per message id.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CardActionSourceType
import com.daltadex.scf.commonhead.models.CardActionType
import com.daltadex.scf.commonhead.models.ForwardAbility
import com.daltadex.scf.commonhead.models.JoinSpaceValidationResult
import com.daltadex.scf.commonhead.models.MessageAction
import com.daltadex.scf.commonhead.models.MessageActionSourceType
import com.daltadex.scf.commonhead.models.MessageActionType
import com.daltadex.scf.commonhead.models.MessageActionsConfig
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageReactionType
import com.daltadex.scf.commonhead.models.PinSourceType
import com.daltadex.scf.commonhead.models.ReminderMenuItem
import com.daltadex.scf.commonhead.models.ReminderMenuItemType
import com.daltadex.scf.commonhead.viewmodels.IMessageActionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageActionsViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import java.util.UUID

open class MessageActionsViewModel(
    private val scfMessageActionsViewModel: IMessageActionsViewModel
) : ViewModel(), IMessageActionsViewModelCallback {

    /**
     * Fed by both onMessageActionFailed and onRemindersError, so both kinds of error reach
     * observers as the same dialog type.
     */
    private val _messageActionFailure = SingleLiveEvent<DialogMessage>()
    val messageActionFailureLiveData: LiveData<DialogMessage> = _messageActionFailure

    private val _joinSpaceAction = SingleLiveEvent<MessagePacket>()
    val joinSpaceAction: LiveData<MessagePacket> = _joinSpaceAction

    /**
     * A plain MutableLiveData keeps its last pair, so an observer that subscribes later receives
     * the most recent go-to-message target.
     */
    private val _onGoToMessageClicked = MutableLiveData<Pair<UUID, UUID>?>()
    val onGoToMessageClicked: LiveData<Pair<UUID, UUID>?> = _onGoToMessageClicked
    private val adaptiveCardSubmitStatus = MutableLiveData<AdaptiveCardSubmitStatus?>()
    val adaptiveCardSubmitStatusLiveData: LiveData<AdaptiveCardSubmitStatus?> = adaptiveCardSubmitStatus
    /**
     * Maps a message id string to its card JSON. It lives only as long as this view model and is
     * emptied in onCleared.
     */
    private val adaptiveCardJson = hashMapOf<String, String>()

    /**
     * Becomes the supportedActions of the config built in initializeMessageActionsVM.
     */
    val supportedMessageActions = arrayListOf(
        MessageActionType.AddReaction,
        MessageActionType.Resend,
        MessageActionType.Reply,
        MessageActionType.ToggleFlag,
        MessageActionType.Quote,
        MessageActionType.ShareRecording,
        MessageActionType.Forward,
        MessageActionType.CopyText,
        MessageActionType.CopyLink,
        MessageActionType.Delete,
        MessageActionType.CancelSending,
        MessageActionType.Edit,
        MessageActionType.MarkUnread,
        MessageActionType.MessageDetails,
        MessageActionType.TogglePin,
        MessageActionType.ReplyPrivately,
        MessageActionType.Reminder,
        MessageActionType.CopyMessageLink,
        MessageActionType.CollapseThread,
        MessageActionType.ExpandThread,
        MessageActionType.SummarizeThread
    )

    /**
     * Registering here means callbacks can arrive as soon as the object exists. onCleared ends
     * this registration.
     */
    init {
        scfMessageActionsViewModel.register(this)
    }

    /**
     * Empties the card cache first, then unregisters this callback and destroys the wrapped view
     * model.
     */
    override fun onCleared() {
        TeamsLogger.debug("NativeMessage", "messageActionsViewModelShutDownCalled")
        adaptiveCardJson.clear()
        scfMessageActionsViewModel.unregisterAndDestructor()
    }

    open fun messageAction(
        messageId: UUID,
        messageActionType: MessageActionType,
        source: MessageActionSourceType
    ) {
        TeamsLogger.info("NativeMessage", "messageId=$messageId, messageActionType=${messageActionType.name}, source=${source.name}")
        scfMessageActionsViewModel.messageAction(messageId, messageActionType, source)
    }

    /**
     * postValue lets this run off the main thread. The title and message are shown as given.
     */
    override fun onMessageActionFailed(messageTitle: String, message: String) {
        _messageActionFailure.postValue(DialogMessage(messageTitle, message))
    }

    fun canForwardMessageToConversation(conversationId: UUID): ForwardAbility =
        scfMessageActionsViewModel.canForwardMessageToConversation(conversationId)

    open fun joinTeamSpace(conversationId: UUID) {
        scfMessageActionsViewModel.joinTeamSpace(conversationId)
    }

    /**
     * Bundles the joined conversation and message into a MessagePacket for joinSpaceAction
     * observers.
     */
    override fun onConversationJoined(conversationId: UUID, messageId: UUID) {
        _joinSpaceAction.postValue(MessagePacket(conversationId, messageId))
    }

    open fun checkIfCanJoinTeamSpace(conversationId: UUID): JoinSpaceValidationResult =
        scfMessageActionsViewModel.checkIfCanJoinTeamSpace(conversationId)

    open fun processWebexTeamsProtocolAction(uriString: String) {
        scfMessageActionsViewModel.processWebexTeamsProtocolAction(uriString)
    }

    fun toggleReaction(messageId: UUID, messageReactionType: MessageReactionType) {
        scfMessageActionsViewModel.toggleReaction(messageId, messageReactionType)
    }

    fun toggleReaction(messageId: UUID, emojiReaction: String) {
        scfMessageActionsViewModel.toggleReaction(messageId, emojiReaction)
    }

    open fun submitCardAction(messageId: UUID, params: String) {
        scfMessageActionsViewModel.submitCardAction(messageId, params)
    }

    override fun onAdaptiveCardSubmitStatus(
        conversationId: UUID,
        messageId: UUID,
        success: Boolean
    ) {
        // Carries the conversation, message and result together, so observers can match the status
        // to a specific card.
        adaptiveCardSubmitStatus.postValue(
            AdaptiveCardSubmitStatus(
                conversationId, messageId, success
            )
        )
    }

    /**
     * Returns the call id that the wrapped view model derives from the link text.
     */
    open fun handlePMRLink(linkText: String): UUID {
        return scfMessageActionsViewModel.getPMRCallId(linkText)
    }

    fun initializeMessageActionsVM(conversationId: UUID) {
        val messageActionsConfig = MessageActionsConfig()
        messageActionsConfig.supportedActions = supportedMessageActions
        // Copy and paste is enabled for every conversation initialized here.
        messageActionsConfig.canCopyAndPaste = true
        scfMessageActionsViewModel.initialize(conversationId, NULL_UUID, messageActionsConfig)
    }

    fun getMessageActions(
        messageId: UUID,
        isThreadMessage: Boolean
    ): List<MessageAction> {
        // The second argument is always false here; only the thread flag varies.
        return scfMessageActionsViewModel.getMessageActions(messageId, false, isThreadMessage)
    }

    /**
     * Get Message Actions and modify the CollapseThread Messgae Action depending on if it should be
     * enabled based on the args passed in and the messages currently visible settings for collapsing
     * the threads
     */
    fun getMessageActionsEnabled(
        messageId: UUID,
        isInThreadView: Boolean,
        isCollapsedThreadAllowed: Boolean
    ): List<MessageAction> {
        // For example, allowed=true with inThreadView=false gives true, while inside a thread view
        // the result is always false.
        val enableCollapseThread = isCollapsedThreadAllowed && !isInThreadView
        val messageActions = getMessageActions(messageId, isInThreadView)

        // if the collapse thread action exists, it will be adjusted based on
        // our settings from the client
        messageActions.firstOrNull {
            it.messageActionType == MessageActionType.CollapseThread ||
                it.messageActionType == MessageActionType.ExpandThread
        }?.isEnabled = enableCollapseThread

        // Only the first CollapseThread or ExpandThread entry is changed. After that, every
        // disabled action is dropped, including that entry when enableCollapseThread is false.
        return messageActions.filter { it.isEnabled }
    }

    fun toggleMessagePin(messageId: UUID, showAsBanner: Boolean) {
        // Pins toggled through this method are always recorded as coming from a long press.
        scfMessageActionsViewModel.togglePin(messageId, showAsBanner, PinSourceType.LongPress)
    }

    fun canGoToMessage(conversationId: UUID, messageID: UUID, sourceMessageID: UUID): Boolean =
        scfMessageActionsViewModel.canGoToMessage(conversationId, messageID, sourceMessageID)

    override fun onGoToMessageClicked(conversationId: UUID, messageId: UUID) {
        // Posts the pair as (conversationId, messageId) for onGoToMessageClicked observers.
        _onGoToMessageClicked.postValue(Pair(conversationId, messageId))
    }

    override fun onRemindersError(alertDetails: MessageAlert) {
        // Reuses the failure dialog stream, taking its title and text from the alert.
        _messageActionFailure.postValue(DialogMessage(alertDetails.title, alertDetails.message))
    }

    fun recordAdaptiveCardAction(
        actionType: CardActionType,
        cardActionType: CardActionSourceType = CardActionSourceType.ActionButton
    ) {
        // The source defaults to ActionButton when the caller does not pass one.
        scfMessageActionsViewModel.recordAdaptiveCardMessageAction(actionType, cardActionType)
    }

    fun getReminderMenuItems(messageId: UUID): List<ReminderMenuItem> {
        return scfMessageActionsViewModel.getReminderMenuItems(messageId)
    }

    fun deleteReminder(messageId: UUID) {
        // Deleting uses the same menu-item call as sendRemindersTelemetry, with the type fixed to
        // Delete.
        scfMessageActionsViewModel.setReminderFromMenuItem(messageId, ReminderMenuItemType.Delete)
    }

    fun sendRemindersTelemetry(messageId: UUID, menuItemType: ReminderMenuItemType) {
        scfMessageActionsViewModel.setReminderFromMenuItem(messageId, menuItemType)
    }

    /**
     * True when any reminder menu item for the message has the type Edit. The items are fetched
     * again on each call.
     */
    fun reminderEntryHasNestedMenu(messageId: UUID) =
        this.getReminderMenuItems(messageId).any { it.menuItemType == ReminderMenuItemType.Edit }

    fun setAdaptiveCardJson(messageId: String, jsonString: String) {
        // Storing again under the same id replaces the earlier JSON. getAdaptiveCardJson returns
        // null for ids that were never stored, and for every id after onCleared.
        adaptiveCardJson[messageId] = jsonString
    }

    fun getAdaptiveCardJson(messageId: String): String? {
        return adaptiveCardJson[messageId]
    }
}
