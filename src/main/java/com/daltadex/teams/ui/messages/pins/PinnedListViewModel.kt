package com.daltadex.teams.ui.messages.pins

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.PinSourceType
import com.daltadex.scf.commonhead.models.PinnedList
import com.daltadex.scf.commonhead.models.PinnedListItem
import com.daltadex.scf.commonhead.viewmodels.IPinnedListViewModel
import com.daltadex.scf.commonhead.viewmodels.IPinnedListViewModelCallback
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

open class PinnedListViewModel constructor(
    private val ucfPinnedListViewModel: IPinnedListViewModel
) : ViewModel(), IPinnedListViewModelCallback {

    private var unpinnedMessageCallback: ((List<PinnedListItem>) -> Unit)? = null

    // Holds pinned messages for this conversation.
    private val _pinnedMessagesList = MutableLiveData<com.daltadex.scf.commonhead.models.PinnedList>(PinnedList())
    private val _isMessageSelected = MutableLiveData<Boolean>(false)
    private val _unpinRequestSubmitted = MutableLiveData<Boolean>(false)
    private val _showUnpinButtonGroup = MutableLiveData<Boolean>(false)

    // Tracks which pinned messages the user has selected.
    private val selectedPinnedMessages = mutableSetOf<UUID>()

    val pinnedMessagesList: LiveData<com.daltadex.scf.commonhead.models.PinnedList> = _pinnedMessagesList
    /**
     * A new MediatorLiveData is built on every read of this property, so each caller gets a
     * separate instance. Read it once and keep the result rather than reading it again for each
     * observer.
     */
    val hasPinnedMessages: LiveData<Boolean>
        get() = MediatorLiveData<Boolean>().apply {
            addSource(_pinnedMessagesList) { value = it.pinnedItems.isNotEmpty() }
        }
    val isUnPinningAvailable: LiveData<Boolean>
        get() = MediatorLiveData<Boolean>().apply {
            addSource(_pinnedMessagesList) { value = it.pinnedItems.isNotEmpty() && it.canUnpinMessages }
        }
    /**
     * This depends on both the list and the selection state, so it is recomputed when either one
     * changes.
     */
    val canUnPinMessages: LiveData<Boolean>
        get() = MediatorLiveData<Boolean>().apply {
            addSource(_pinnedMessagesList) { value = canUnPin() }
            addSource(_isMessageSelected) { value = canUnPin() }
        }

    // Tracks the state of pins delete operation.
    val unpinRequestProcessing: LiveData<Boolean> = _unpinRequestSubmitted
    val showUnpinButtonGroup: LiveData<Boolean> = _showUnpinButtonGroup

    // Registers this view model for pinned list updates.
    init {
        ucfPinnedListViewModel.register(this)
    }

    fun initialize(conversationId: UUID, unpinnedMessageCallback: ((List<PinnedListItem>) -> Unit)? = null) {
        ucfPinnedListViewModel.initialize(conversationId)
        ucfPinnedListViewModel.sendPinListAccessedTelemetry()
        ucfPinnedListViewModel.loadMorePins()
        // Posts the list already held by the underlying view model so the screen has content
        // before the first update arrives. This also trims any stale selection.
        postPinnedList(pinnedMessageList)
        // The callback is stored after the initial post, so only lists that arrive later through
        // onPinnedListUpdated are announced.
        this.unpinnedMessageCallback = unpinnedMessageCallback
    }

    override fun onCleared() {
        ucfPinnedListViewModel.unregisterAndDestructor()
    }

    override fun onPinnedListUpdated(pinnedList: PinnedList, hasMorePins: Boolean) {
        TeamsLogger.debug(TAG, "Received list of ${pinnedList.pinnedItems.size} pinned messages. hasMorePins=$hasMorePins")
        // This must run before postPinnedList, because it compares the incoming list against the
        // current value of pinnedMessagesList.
        announceMessagesUnpinned(pinnedList)
        postPinnedList(pinnedList)
        // Each page that arrives asks for the next one, so loading continues until hasMorePins is
        // false.
        if (hasMorePins) {
            ucfPinnedListViewModel.loadMorePins()
        }
    }

    /**
     * Calls [unpinnedMessageCallback] for those messages which are present in existing PinnedList object but
     * missing from the updated [newPinnedList].
     * [newPinnedList] is the updated list of pinned messages.
     */
    private fun announceMessagesUnpinned(newPinnedList: PinnedList) {
        // stores only those messages which were pinned earlier and now are unpinned.
        val unPinnedItems: MutableList<PinnedListItem>

        synchronized(pinnedMessagesList) {
            val pinnedItems = pinnedMessagesList.value?.pinnedItems
            unPinnedItems = pinnedItems?.toMutableList() ?: mutableListOf()
            // Items are matched by PinnedListItem equality. If nothing was removed, the callback
            // still runs, with an empty list.
            unPinnedItems.removeAll(newPinnedList.pinnedItems)
            unpinnedMessageCallback?.invoke(unPinnedItems)
        }
    }

    /**
     * Invoked when the user checks or unchecks a particular pinned message.
     * @param messageId The ID of the pinned message.
     * @param isChecked The new selected/unselected state of the message.
     */
    fun onMessageSelectedChange(messageId: UUID, isChecked: Boolean) {
        if (messageId.isValidUuid) {
            updateSelectedMessage(messageId, isChecked)
        }
    }

    /**
     * Clears all selected messages.
     */
    private fun clearCheckedMessages() {
        // With nothing selected, this returns early and the unpin-processing flag is not raised.
        if (selectedPinnedMessages.isEmpty()) return
        updateSelectedMessage(clearSelectedMessages = true)
        _unpinRequestSubmitted.postValue(true)
    }

    /**
     * Removes the selected pinned message(s) from the conversation.
     */
    fun unPinSelectedMessages() {
        // Requires a non-empty list, unpin permission and the last dispatched selection state to
        // all be true.
        if (!canUnPin()) return

        val seletedMessagesList: MutableList<UUID> = mutableListOf()

        synchronized(selectedPinnedMessages) {
            // Copies the selection under the lock so the unpin call works on a fixed snapshot,
            // since the selection is cleared on the next step.
            seletedMessagesList.addAll(selectedPinnedMessages.toList())
        }

        if (seletedMessagesList.isNotEmpty()) {
            TeamsLogger.debug(TAG, "Unpin messages: $seletedMessagesList")
            clearCheckedMessages()
            ucfPinnedListViewModel.unpinMessages(seletedMessagesList, PinSourceType.List)
        }
    }

    /**
     * Returns the number of currently selected messages.
     */
    val checkedPinnedMessages: Int
        get() = selectedPinnedMessages.size

    fun cancelUnpin() {
        clearCheckedMessages()
        updateUnpinButtonGroupVisibility(false)
    }

    fun updateUnpinButtonGroupVisibility(isVisible: Boolean) {
        _showUnpinButtonGroup.postValue(isVisible)
    }

    /**
     * Returns True if given message is selected false otherwise
     */
    fun isMessageSelected(messageID: UUID): Boolean {
        return selectedPinnedMessages.contains(messageID)
    }

    fun sendPinnedMessageClickedTelemetry() {
        ucfPinnedListViewModel.sendPinnedItemClickedTelemetry()
    }

    private fun updateIsMessageSelected() {
        _isMessageSelected.postValue(selectedPinnedMessages.isNotEmpty())
    }

    /**
     * Update the current pinned message selection state.
     * @param messageId ID of the pinned message.
     * @param isSelected Whether the pinned message has been selected.
     * @param clearSelectedMessages Whether all messages should be deselected. If this value is true, messageId may be set to an invalid ID.
     */
    private fun updateSelectedMessage(messageId: UUID = NULL_UUID, isSelected: Boolean = false, clearSelectedMessages: Boolean = false) {
        TeamsLogger.debug(TAG, "Message: ID=$messageId, isSelected=$isSelected, clearSelectedMessages=$clearSelectedMessages")
        synchronized(selectedPinnedMessages) {
            if (clearSelectedMessages) {
                selectedPinnedMessages.clear()
            } else if (isSelected && messageId.isValidUuid) {
                selectedPinnedMessages.add(messageId)
            } else {
                selectedPinnedMessages.remove(messageId)
            }
        }

        updateIsMessageSelected()
    }

    /**
     * Publishes the result of fetching the list of pinned messages for this conversation.
     * @param pinnedList new PinnedList object.
     */
    private fun postPinnedList(pinnedList: PinnedList) {
        // Update selected pinned messages in order to only contain pins still in the list to display.
        val latestMessageIds: Set<UUID> = pinnedList.pinnedItems.map { it.messageId }.toSet()

        // Drops selections for pins that are no longer listed. For example, if ids A and B are
        // selected and the new list holds only B, only B stays selected. An empty list clears
        // every selection.
        synchronized(selectedPinnedMessages) { selectedPinnedMessages.retainAll(latestMessageIds) }
        _pinnedMessagesList.postValue(pinnedList)
        updateIsMessageSelected()
    }

    private val pinnedMessageList: PinnedList
        get() = ucfPinnedListViewModel.pinnedList

    /**
     * A null LiveData value counts as false in each of the three checks.
     */
    fun canUnPin(): Boolean =
        _pinnedMessagesList.value?.pinnedItems?.isNotEmpty() == true && _pinnedMessagesList.value?.canUnpinMessages == true && _isMessageSelected.value == true

    private val TAG: String
        get() = "MessagePins"
}
