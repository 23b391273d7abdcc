/*
 * Connects a shared highlights view model, reached through IMessageHighlightsViewModel, to Compose
 * state for the message highlights pane, and relays user actions and telemetry back to it. It
 * registers itself as the callback in init and unregisters in onCleared. A local set of highlight
 * ids that the user has marked read or hidden is applied as a filter to every list it publishes,
 * so those items stay gone even when fresh data arrives. A signal that new highlights exist goes
 * through a flag whose setter either fetches at once, when the list is empty, or shows a refresh
 * banner. Most actions and telemetry calls read selectedSummaryItem, so updateSelectedHighlight
 * must run before them.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.FeedbackReason
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageHighlight
import com.daltadex.scf.commonhead.models.SignalType
import com.daltadex.scf.commonhead.viewmodels.IMessageHighlightsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageHighlightsViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import kotlinx.coroutines.launch
import java.util.UUID

class MessageHighlightsViewModel(
    private val ucfMessageHighlightsViewModel: IMessageHighlightsViewModel,
    private val avatarViewModel: AvatarViewModel
) : ViewModel(), IMessageHighlightsViewModelCallback, LifecycleObserver {
    /**
     * Holds only highlights that are neither read according to UCF nor in readHighlightsIds,
     * because every assignment passes through one of the two filters or through
     * updateExistingHighlightsFromNewHighlights.
     */
    var messageHighlights by mutableStateOf<List<MessageHighlight>>(emptyList())
        private set
    /**
     * Written only by syncDataAndState: true when new highlights arrive while the list already has
     * items, false once the flag is cleared.
     */
    var showNewHighlightBanner by mutableStateOf(false)
        private set
    /**
     * A placeholder so that selectedSummaryItem is never null before the user picks an item; its
     * ids are random UUIDs and its index is 0, so any action taken before a selection sends those
     * values.
     */
    private val emptyMessageHighlightSummaryItem =
        MessageHighlightSummaryItem(
            liveAvatar = MutableLiveData<Avatar>(),
            spaceName = "",
            contactName = "",
            contactId = "",
            timestamp = "",
            signalLabel = "",
            signalType = SignalType.Unknown,
            otherSignalsCount = 0,
            message = "",
            isDirectMessage = false,
            isRead = false,
            conversationId = UUID.randomUUID(),
            messageId = UUID.randomUUID(),
            highlightId = UUID.randomUUID(),
            index = 0
        )
    var selectedSummaryItem by mutableStateOf(emptyMessageHighlightSummaryItem)
        private set
    var negativeFeedbackReasons by mutableStateOf<List<FeedbackReason>>(emptyList())
    /**
     * -1 stands for no chosen feedback option, and updateNegativeFeedbackReasons resets it to -1
     * each time it loads a new reason list.
     */
    var selectedOptionIndex by mutableStateOf(-1)

    /**
     * The setter runs syncDataAndState only when the value actually changes, so repeated
     * new-highlight callbacks while the flag is already true neither show the banner again nor
     * resend its telemetry.
     */
    private var areNewHighlightsAvailable: Boolean = false
        set(value) {
            if (field == value) return

            field = value
            syncDataAndState()
        }

    /**
     * Ids are added by markSelectedHighlightAsRead, markHighlightAsRead and hideSelectedSpace, and
     * the filters check this set to drop those highlights from later UCF data.
     */
    private var readHighlightsIds: MutableSet<UUID> = mutableSetOf()

    // Callbacks from UCF are processed only while the pane is on screen.
    var isOnScreen = false

    init {
        // From this point UCF can call onNewHighlightsAvailable and onHighlightsChanged on this
        // object, and the onCleared override undoes it when the view model is destroyed.
        ucfMessageHighlightsViewModel.register(this)
        TeamsLogger.debug(TAG, "initialize: Register message highlights viewmodel")
    }

    override fun onCleared() {
        super.onCleared()
        ucfMessageHighlightsViewModel.unregisterAndDestructor()
        TeamsLogger.debug(TAG, "onCleared: Unregister and destroy message highlights viewmodel")
    }

    fun messageHighlightBrickletClicked() {
        messageHighlightsBrickletClickedTelemetry()
        TeamsLogger.debug(TAG, "MessageHighlights Bricklet clicked telemetry sent!")
    }

    fun fetchMessageHighlights() {
        // Clearing the flag first runs syncDataAndState if the flag was true, which hides the
        // banner. Trace: a callback sets the flag to true with an empty list, sync calls this
        // method, this line sets it back to false, the nested sync takes the else branch, and the
        // flag ends false with the fetch launched.
        areNewHighlightsAvailable = false
        viewModelScope.launch {
            // Runs inside viewModelScope, so the UCF list is read when the coroutine starts and
            // the result replaces the whole current list after both UCF-read and locally read
            // items are removed.
            messageHighlights = filterReadHighlights(
                ucfMessageHighlightsViewModel.messageHighlights
            )
            TeamsLogger.debug("MessageHighlightViewModel", "MessageHighlights Fetched!")
        }
    }

    fun createBricklet(messageHighlight: MessageHighlight, index: Int): MessageHighlightBricklet {
        val conversationId = messageHighlight.convHighlight.conversationId
        val messageId = messageHighlight.messageDetails.messageId
        // A blank spaceTitle is treated as a direct message, so the title falls back to the
        // contact's name and the avatar to the contact's small image; otherwise both come from the
        // conversation.
        val title = if (messageHighlight.convHighlight.spaceTitle.isBlank()) {
            messageHighlight.messageDetails.contactName
        } else {
            messageHighlight.convHighlight.spaceTitle
        }
        val avatar: LiveData<Avatar> = if (messageHighlight.convHighlight.spaceTitle.isBlank()) {
            avatarViewModel.getContactAvatarByUuid(
                messageHighlight.messageDetails.contactId,
                ImageSize.Small
            )
        } else {
            avatarViewModel.getConversationAvatar(
                messageHighlight.convHighlight.conversationId.toString()
            )
        }
        return MessageHighlightBricklet(title, avatar, conversationId, messageId, index)
    }

    /**
     * Unlike createBricklet, the avatar here is always the contact's, whatever the space title;
     * isDirectMessage uses the same blank-spaceTitle test, and otherSignalsCount is the size of
     * the other-signals list.
     */
    fun createSummaryItem(messageHighlight: MessageHighlight, index: Int): MessageHighlightSummaryItem {
        return MessageHighlightSummaryItem(
            liveAvatar = avatarViewModel.getContactAvatarByUuid(
                messageHighlight.messageDetails.contactId,
                ImageSize.Small
            ),
            spaceName = messageHighlight.convHighlight.spaceTitle,
            contactName = messageHighlight.messageDetails.contactName,
            contactId = messageHighlight.messageDetails.contactId.toString(),
            timestamp = messageHighlight.messageDetails.publishedTimeLabel,
            signalLabel = messageHighlight.signalInfo.name,
            signalType = messageHighlight.signalInfo.signalType,
            otherSignalsCount = messageHighlight.signalInfo.otherSignals.size,
            message = messageHighlight.messageDetails.messageText,
            isDirectMessage = messageHighlight.convHighlight.spaceTitle.isBlank(),
            isRead = messageHighlight.convHighlight.isRead,
            conversationId = messageHighlight.convHighlight.conversationId,
            messageId = messageHighlight.messageDetails.messageId,
            highlightId = messageHighlight.highlightId,
            index = index
        )
    }

    fun updateSelectedHighlight(selectedSummaryItem: MessageHighlightSummaryItem) {
        this.selectedSummaryItem = selectedSummaryItem
    }

    fun markSelectedHighlightAsRead() {
        // Adding the id before filtering makes the item leave the published list at once, without
        // waiting for UCF to report it as read.
        readHighlightsIds.add(selectedSummaryItem.highlightId)
        messageHighlights = filterReadHighlights(messageHighlights)
        ucfMessageHighlightsViewModel.markConversationRead(
            selectedSummaryItem.highlightId, selectedSummaryItem.conversationId,
            selectedSummaryItem.index, "summary"
        )
        TeamsLogger.debug(
            TAG,
            "Mark as read called on highlightId: ${selectedSummaryItem.highlightId}"
        )
    }

    fun markHighlightAsRead(highlightId: UUID) {
        /*
         * Any time we mark highlight as read, we put it in a local set, so that it can be filtered out
         * from the highlights we get from UCF.
         * */
        readHighlightsIds.add(highlightId)
        // Only the current list is filtered here; unlike markSelectedHighlightAsRead, UCF is not
        // told.
        messageHighlights = filterReadHighlights(messageHighlights)
    }

    private fun filterReadHighlights(highlights: List<MessageHighlight>): List<MessageHighlight> {
        // Keeps an item only when both checks pass. Example: with three highlights, one flagged
        // isRead by UCF and one whose id is in readHighlightsIds, only the third is kept.
        return highlights.filter { (!it.convHighlight.isRead && !readHighlightsIds.contains(it.highlightId)) }
    }

    // this is to filter out any locally marked-as-read highlights from list of new incoming highlights.
    private fun filterLocalReadHighlights(highlights: List<MessageHighlight>): List<MessageHighlight> {
        // Unlike filterReadHighlights, this keeps items that UCF flags as read, so a change that
        // marks a shown highlight read replaces it in place instead of removing it.
        return highlights.filter { !readHighlightsIds.contains(it.highlightId) }
    }

    fun sendPositiveFeedback() {
        ucfMessageHighlightsViewModel.sendPositiveEvent(
            selectedSummaryItem.highlightId,
            selectedSummaryItem.index
        )
        TeamsLogger.debug(
            TAG, "Positive feedback telemetry sent for highlightId: ${selectedSummaryItem.highlightId}"
        )
    }

    fun updateNegativeFeedbackReasons() {
        TeamsLogger.debug(
            TAG,
            "Fetch negative feedback options for highlightId: ${selectedSummaryItem.highlightId}"
        )
        // The reasons are fetched for the currently selected highlight, so the selection must be
        // set before the feedback options are shown.
        negativeFeedbackReasons = ucfMessageHighlightsViewModel.getNegativeFeedbackReasons(
            selectedSummaryItem.highlightId
        )
        selectedOptionIndex = -1
    }

    fun sendNegativeFeedback(selectedOptions: List<FeedbackReason>) {
        // The reasons passed in are sent as they are; selectedOptionIndex is not read here.
        ucfMessageHighlightsViewModel.sendNegativeEvent(
            selectedSummaryItem.highlightId, selectedOptions, selectedSummaryItem.index, "summary"
        )
        TeamsLogger.debug(
            TAG, "Negative feedback sent for highlightId: ${selectedSummaryItem.highlightId}"
        )
    }

    fun hideSelectedSpace() {
        // UCF gets the space action first. The id then joins the local read set so the item leaves
        // the list at once, and the telemetry reads the same selectedSummaryItem afterwards.
        ucfMessageHighlightsViewModel.postSpacePriorityAction(selectedSummaryItem.highlightId)
        readHighlightsIds.add(selectedSummaryItem.highlightId)
        messageHighlights = filterReadHighlights(messageHighlights)
        hideSpaceTelemetry()
    }

    fun onRefreshHighlightBadgeClicked() {
        // Fetching clears the new-highlights flag and with it the banner before the click
        // telemetry goes out.
        fetchMessageHighlights()
        refreshButtonClickedTelemetry()
    }

    private fun syncDataAndState() {
        val isHighlightsEmpty = messageHighlights.isEmpty()
        // Three cases: new highlights with an empty list fetch at once; new highlights with items
        // shown raise the banner and report it; a cleared flag hides the banner.
        when {
            areNewHighlightsAvailable && isHighlightsEmpty -> fetchMessageHighlights()
            areNewHighlightsAvailable && !isHighlightsEmpty -> {
                showNewHighlightBanner = true
                showRefreshBadgeTelemetry()
            }
            else -> showNewHighlightBanner = false
        }
    }

    /**
     * Replaces highlights in the current list with the highlights from the new incoming list
     * that have the same highlightId.
     **/
    private fun updateExistingHighlightsFromNewHighlights(newHighlights: List<MessageHighlight>) {
        // Keeps the order and length of the current list and only swaps items whose highlightId
        // appears in newHighlights. Ids found only in newHighlights are dropped. Example: current
        // [A, B] and new [B', C] give [A, B'].
        val result = mutableListOf<MessageHighlight>()
        val newHighlightsMap = newHighlights.associateBy { it.highlightId }
        val currentHighlights = messageHighlights.toMutableList()
        currentHighlights.forEach { highlight ->
            val newHighlight = newHighlightsMap[highlight.highlightId]
            // When a matching id exists the new version goes into the result, and the next line
            // adds the old one only when there is no match, so each current item yields exactly
            // one entry.
            newHighlight?.let { result.add(it) }
            // In case new highlight do not have updated value of old highlight, we add the old highlight.
            newHighlight ?: result.add(highlight)
        }
        messageHighlights = result.toMutableList()
    }

    /**************Overridden and reactive methods from UCF **************/

    override fun onNewHighlightsAvailable() {
        // Process this callback only when pane is on screen.
        if (!isOnScreen) return

        // The flag is set only after the on-screen check passes, so signals that arrive while the
        // pane is hidden leave neither a banner nor a pending fetch.
        super.onNewHighlightsAvailable()
        areNewHighlightsAvailable = true
    }

    override fun onHighlightsChanged(changedMessageHighlights: List<MessageHighlight>) {
        // Process this callback only when pane is on screen.
        if (!isOnScreen) return

        super.onHighlightsChanged(changedMessageHighlights)
        // Used only when the current list is empty, in which case the whole change list, without
        // UCF-read items, becomes the new list.
        val filteredHighlights = filterReadHighlights(changedMessageHighlights)
        if (messageHighlights.isEmpty()) {
            messageHighlights = filteredHighlights
        } else {
            // Drop changed highlights that were already marked as read locally.
            val localReadHighlights = filterLocalReadHighlights(changedMessageHighlights)
            // Update the existing list with the remaining changed highlights.
            updateExistingHighlightsFromNewHighlights(localReadHighlights)
        }
    }

    // Telemetry

    // #2 The telemetry for on tapping the bricklet
    private fun messageHighlightsBrickletClickedTelemetry() {
        // Reports the bricklet tap to UCF; it is reached only through
        // messageHighlightBrickletClicked.
        ucfMessageHighlightsViewModel.sendBrickletClickedEvent()
        TeamsLogger.debug(TAG, "#2 Telemetry for bricklet click called.")
    }

    // #3 The telemetry for clicking on highlight
    fun highlightClickedTelemetry(highlightId: UUID, index: Int) {
        // Unlike most telemetry here, the id and index come from the caller rather than from
        // selectedSummaryItem, so it works for items that were never selected.
        ucfMessageHighlightsViewModel.sendSingleClickEvent(
            highlightId,
            index,
            "summary"
        )
        TeamsLogger.debug(TAG, "#3 Highlight clicked telemetry for highlightId: $highlightId")
    }

    // #4 The telemetry for on tapping the reply button
    fun highlightReplyClickedTelemetry() {
        ucfMessageHighlightsViewModel.sendReplyEvent(
            selectedSummaryItem.highlightId,
            selectedSummaryItem.index,
            "summary"
        )
        TeamsLogger.debug(
            TAG, "#4 Reply clicked telemetry for highlightId: ${selectedSummaryItem.highlightId}"
        )
    }

    // #11
    fun inSpaceInteractionTelemetry(highlightId: UUID, index: Int, interactionType: String) {
        // interactionType is passed through unchecked as a free string.
        ucfMessageHighlightsViewModel.sendInSpaceInteractionEvent(highlightId, index, interactionType)
        TeamsLogger.debug(
            TAG,
            "#11 in-space interaction telemetry for highlightId: $highlightId " +
                "\n interaction type: $interactionType"
        )
    }

    // Long Press Menu Item Clicked telemetry
    private fun longPressItemClickedTelemetry(action: LongPressMenuAction) {
        // Shared by the five long-press methods below, which differ only in the
        // LongPressMenuAction whose metric_name is sent and in their log text.
        ucfMessageHighlightsViewModel.sendMenuInteractionEvent(
            selectedSummaryItem.highlightId, selectedSummaryItem.index, action.metric_name
        )
    }

    // Long Press Menu Item Clicked telemetry (reply)
    fun longPressReplyClickedTelemetry() {
        longPressItemClickedTelemetry(LongPressMenuAction.REPLY)
        TeamsLogger.debug(
            TAG,
            "#13.1 Long press menu button for reply clicked telemetry for " +
                "highlightId: ${selectedSummaryItem.highlightId}"
        )
    }

    // Long Press Menu Item Clicked telemetry (positive)
    fun longPressPositiveFeedbackClickedTelemetry() {
        longPressItemClickedTelemetry(LongPressMenuAction.POSITIVE)
        TeamsLogger.debug(
            TAG,
            "#13.2 Long press menu button for positive feedback clicked telemetry for " +
                "highlightId: ${selectedSummaryItem.highlightId}"
        )
    }

    // Long Press Menu Item Clicked telemetry (negative)
    fun longPressNegativeFeedbackClickedTelemetry() {
        longPressItemClickedTelemetry(LongPressMenuAction.NEGATIVE)
        TeamsLogger.debug(
            TAG,
            "#13.3 Long press menu button for negative feedback clicked telemetry for " +
                "highlightId: ${selectedSummaryItem.highlightId}"
        )
    }

    // Long Press Menu Item Clicked telemetry (hide)
    fun longPressHideSpaceClickedTelemetry() {
        longPressItemClickedTelemetry(LongPressMenuAction.HIDE)
        TeamsLogger.debug(
            TAG,
            "#13.4 Long press menu button for hide space clicked telemetry for " +
                "highlightId: ${selectedSummaryItem.highlightId}"
        )
    }

    // Long Press Menu Item Clicked telemetry (mark as read)
    fun longPressMarkAsReadClickedTelemetry() {
        longPressItemClickedTelemetry(LongPressMenuAction.MARKREAD)
        TeamsLogger.debug(
            TAG,
            "#13.5 Long press menu button for mark as read clicked telemetry for " +
                "highlightId: ${selectedSummaryItem.highlightId}"
        )
    }

    // Mark as Read telemetry
    fun highlightMarkedAsReadTelemetry() {
        // Sends only telemetry; removing the item from the list is done separately by
        // markSelectedHighlightAsRead or markHighlightAsRead.
        ucfMessageHighlightsViewModel.sendMarkReadEvent(
            selectedSummaryItem.highlightId, selectedSummaryItem.index, "summary"
        )
        TeamsLogger.debug(
            TAG, "#14 Mark as read telemetry for highlightId: ${selectedSummaryItem.highlightId}"
        )
    }

    // #15 Message Interaction Event
    fun messageInteractionReplyTelemetry() {
        // Fixed source "summary" and interaction "reply", tied to the selected item's id and
        // index.
        ucfMessageHighlightsViewModel.sendMessageInteractionEvent(
            selectedSummaryItem.highlightId,
            selectedSummaryItem.index,
            "summary",
            "reply"
        )
        TeamsLogger.debug(
            TAG, "#15 Reply telemetry for highlightId: ${selectedSummaryItem.highlightId}"
        )
    }

    // #16 The telemetry for on tapping the refresh button
    private fun refreshButtonClickedTelemetry() {
        ucfMessageHighlightsViewModel.sendRefreshClickedEvent()
        TeamsLogger.debug(TAG, "#16 Refresh highlights telemetry called.")
    }

    // The telemetry when leaving MH Pane
    fun exitMessageHighlightsTelemetry() {
        // Sends the exit event without any highlight id; nothing in this class calls it, so the
        // pane must call it when it closes.
        ucfMessageHighlightsViewModel.sendExitEvent()
        TeamsLogger.debug(TAG, "Exit event telemetry called.")
    }

    // #Feedback hide space
    private fun hideSpaceTelemetry() {
        // Called from hideSelectedSpace after the id was added to the read set, still using the
        // same selectedSummaryItem.
        ucfMessageHighlightsViewModel.sendFeedbackDoNotShowSpaceNameEvent(
            selectedSummaryItem.highlightId, selectedSummaryItem.index
        )
        TeamsLogger.debug(
            TAG, "#20 Hide space telemetry called for highlightId: ${selectedSummaryItem.highlightId}"
        )
    }

    // #Telemetry for show Refresh badge
    private fun showRefreshBadgeTelemetry() {
        // Reached only from syncDataAndState when the banner is raised, and the flag setter's
        // change check keeps it to once per new-highlights signal.
        ucfMessageHighlightsViewModel.sendNewHighlightsAvailable()
    }

    companion object {
        private const val TAG = "MessageHighlightsViewModel"
    }
}
