/*
 * Wraps a shared-core IBrickletsViewModel for a space list screen. User actions are forwarded to
 * that model, and its callbacks are republished as LiveData so the UI can observe them. It also
 * holds the current filter state, and its setters ask the subclass to rebuild the filtered list. A
 * process-wide lifecycle observer records whether the app is in the foreground, and call text is
 * only fetched while it is. Subclasses supply prepareFilteredBricklets, loadMoreBricklets and
 * isLazyLoaded; onCleared releases the core model and the observer.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.BrickletFilterType
import com.daltadex.scf.commonhead.models.BrickletHeader
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.ContextMenu
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.FilterListType
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.FilteredItem
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.SortPriorityType
import com.daltadex.scf.commonhead.models.SpaceCreationFailureReason
import com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModel
import com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModelCallback
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.filters.FiltersViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import java.util.ArrayList
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.ranges.IntRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as the callback target of scfBrickletsViewModel and as an observer of the whole process
 * lifecycle, so its callbacks may arrive from non-main threads; that is why outgoing values use
 * postValue.
 */
abstract class BrickletsViewModel(
    protected val scfBrickletsViewModel: IBrickletsViewModel,
    protected val settingsViewModel: SettingsViewModel
) : ViewModel(), IBrickletsViewModelCallback, CoroutineScope, DefaultLifecycleObserver {

    /**
     * Coroutines launched through this class as a CoroutineScope run on the Default pool, unlike
     * the viewModelScope launches below, which Android cancels when the ViewModel is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * Written only through updateUISlidingWindowRange; null means the UI has not reported a
     * visible range.
     */
    var uiSlidingWindowRange: IntRange? = null
        private set

    /**
     * Assigned by subclasses; onCleared cancels it if set.
     */
    protected var viewModelJob: Job? = null

    private val _onSpaceCreationFailure = SingleLiveEvent<DialogMessage>()
    val onSpaceCreationFailure: LiveData<DialogMessage> = _onSpaceCreationFailure

    private val _onError = SingleLiveEvent<MessageAlert>()
    val onError: LiveData<MessageAlert> = _onError

    private val _onAlertRequest = SingleLiveEvent<MessageAlert>()
    val onAlertRequest: LiveData<MessageAlert> = _onAlertRequest

    /**
     * The public alias below is this same MutableLiveData instance, not a read-only view.
     */
    protected val removedBricklets = MutableLiveData<List<UUID>>()
    val liveRemovedBricklets = removedBricklets

    protected val hiddenBricklets = MutableLiveData<List<Bricklet>>()
    val liveHiddenBricklets = hiddenBricklets

    /**
     * Observers bind to the instance present when they subscribe, so they see values posted to
     * that instance only.
     */
    var bricklets = MutableLiveData<SpaceList>()
    var activeCallBricklets = MutableLiveData<List<Bricklet>>()
    private val _onFilterCleared = MutableLiveData<FilterType>()
    val onFilterCleared: LiveData<FilterType> = _onFilterCleared
    private val _listHasExtraPadding = MutableLiveData(false)
    val listHasExtraPadding: LiveData<Boolean> = _listHasExtraPadding
    private val _shouldClipListToPadding = MutableLiveData(false)
    val shouldClipListToPadding: LiveData<Boolean> = _shouldClipListToPadding

    var scrollPosition: ScrollPosition? = null
    protected var lastPostBricklets: Long = 0
    /**
     * Flipped by onStart and onStop of the process lifecycle; getBrickletCallText returns text
     * only while this is true.
     */
    protected var inForeground: Boolean = false

    protected var minimumPostBrickletsWait = 500

    var filterItem = FilteredItem()
    /**
     * Equal values are ignored, so nothing is rebuilt. The field is stored before
     * prepareFilteredBricklets runs, so the subclass reads the new value.
     */
    var filterListType: FilterListType = FilterListType.All
        set(value) {
            TeamsLogger.debug("Bricklets", "FilterListType: current value: ${field}, new value: $value")
            if (value == field) return
            field = value
            prepareFilteredBricklets()
        }

    /**
     * Same contract as filterListType. Setting it to the value it already has, such as All while
     * already All, neither logs a change nor rebuilds.
     */
    var filterType: FilterType = FilterType.All
        set(value) {
            TeamsLogger.debug("Bricklets", "FilterType: current value: ${field}, new value: $value")

            if (value == field) return
            field = value
            prepareFilteredBricklets()
        }

    private var splitPeopleAndSpaces = true
    protected abstract fun prepareFilteredBricklets()

    protected var favoritesEnabled: Boolean = false

    /**
     * Favorites state is read from settings once here; later changes arrive through
     * enableFavorites.
     */
    init {
        TeamsLogger.debug("Bricklets", "BrickletsViewModel type: ${this}")

        // load up initial favorites switch status
        favoritesEnabled = settingsViewModel.getSpaceListFavoritesEnabled()

        // Lifecycle observers must be added on the main thread, so registration is launched there
        // and may finish after the constructor returns. If the process is already started, the
        // lifecycle replays onStart at registration, which sets inForeground to true.
        viewModelScope.launch(Dispatchers.Main) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this@BrickletsViewModel)
        }
    }

    /**
     * Teardown releases the job, the core model's registration and the process observer; after
     * this no callbacks should reach the instance.
     */
    override fun onCleared() {
        viewModelJob?.cancel()

        scfBrickletsViewModel.unregisterAndDestructor()

        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    override fun onErrorHappened(alert: MessageAlert) {
        _onError.postValue(alert)
    }

    fun onAlertRequested(alert: MessageAlert) {
        _onAlertRequest.postValue(alert)
    }

    /**
     * Only the title and description go to the dialog; the reason is only logged.
     */
    override fun onSpaceCreationFailed(reason: SpaceCreationFailureReason, failureTitle: String, failureDescription: String) {
        TeamsLogger.warn("Bricklets", "Failed to create a space with reason: $reason")
        _onSpaceCreationFailure.postValue(DialogMessage(failureTitle, failureDescription))
    }

    override fun onBrickletsAndBrickletsHeaderChanged(
        bricklets: List<Bricklet>,
        brickletHeaders: List<BrickletHeader>
    ) {
        // The interface's default handling runs first, then the lists are logged.
        super.onBrickletsAndBrickletsHeaderChanged(bricklets, brickletHeaders)
        TeamsLogger.debug("Bricklets", "onBrickletsAndBrickletsHeaderChanged() called with: bricklets = $bricklets, brickletHeaders = $brickletHeaders")
    }

    fun toggleGroupExpansion(uuid: UUID, isExpanded: Boolean) {
        scfBrickletsViewModel.setGroupExpansion(uuid, isExpanded)
    }

    fun toggleAllGroupsExpansion(isExpanded: Boolean) {
        scfBrickletsViewModel.setAllGroupsExpansion(isExpanded)
    }

    /**
     * Blank or empty names are dropped without reaching the core model.
     */
    fun renameGroup(groupId: UUID, updatedName: String) {
        if (updatedName.isNotEmptyOrBlank()) {
            scfBrickletsViewModel.updateGroupName(groupId, updatedName)
        }
    }

    /**
     * Group reorder and removal all go through the header context-menu action, differing only in
     * the item type.
     */
    fun moveGroupUp(groupId: UUID) {
        scfBrickletsViewModel.spaceGroupsHeaderContextMenuAction(groupId, ContextMenuItemType.MoveGroupUp)
    }

    fun moveGroupDown(groupId: UUID) {
        scfBrickletsViewModel.spaceGroupsHeaderContextMenuAction(groupId, ContextMenuItemType.MoveGroupDown)
    }

    fun removeGroup(groupId: UUID) {
        scfBrickletsViewModel.spaceGroupsHeaderContextMenuAction(groupId, ContextMenuItemType.RemoveGroup)
    }

    abstract fun isLazyLoaded(): Boolean

    /**
     * No-op when the state is unchanged. Example: filterType is Favorites and favorites get
     * enabled; clearFilter(true) resets both filters to All and persists All.
     */
    open fun enableFavorites(isEnabled: Boolean) {
        if (favoritesEnabled == isEnabled) return

        favoritesEnabled = isEnabled

        // remove filter if user is still on favorites and toggled short-cut dynamically
        if (isEnabled && filterType == FilterType.Favorites) clearFilter(true)
    }

    /**
     * Each setter may trigger prepareFilteredBricklets, so one call can rebuild up to twice. The
     * persisted value is the ordinal of All, which getCurrentSpaceTabFilterType maps back.
     */
    open fun clearFilter(clearListType: Boolean) {
        if (clearListType)
            filterListType = FilterListType.All
        filterType = FilterType.All
        // reset persisted spaces tab filter
        setCurrentSpaceTabFilterType(FilterType.All.ordinal.toLong())
    }

    /**
     * Same as clearFilter, but also posts All on onFilterCleared so observers can reset their
     * selection.
     */
    open fun notifyClearFilter(clearListType: Boolean) {
        clearFilter(clearListType)
        _onFilterCleared.postValue(FilterType.All)
    }

    override fun onStart(owner: LifecycleOwner) {
        // from this point forward OBTPs should be getting updated
        TeamsLogger.debug("Bricklets", "Coming to foreground. OBTPs should be getting updated.")
        inForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        // from this point forward OBTPs should NOT be getting updated
        TeamsLogger.debug("Bricklets", "Going to background. OBTPs should NOT be getting updated.")
        inForeground = false
    }

    protected abstract fun loadMoreBricklets(page: Int, isScrollingUpward: Boolean, loadedItemsCount: Int)

    /**
     * Only stores the range; no list is rebuilt here.
     */
    fun updateUISlidingWindowRange(newRange: IntRange?) {
        uiSlidingWindowRange = newRange
    }

    fun loadMore(page: Int, isScrollingUpward: Boolean, loadedItemsCount: Int) {
        loadMoreBricklets(page, isScrollingUpward, loadedItemsCount)
    }

    fun joinCall(callId: UUID) {
        scfBrickletsViewModel.joinCall(callId)
    }

    fun toggleMuteConversation(conversationId: UUID) {
        scfBrickletsViewModel.toggleMuteConversation(conversationId)
    }

    fun toggleHideSpace(conversationId: UUID) {
        scfBrickletsViewModel.toggleHideSpace(conversationId)
    }

    fun toggleHideSmsChat(smsChatId: UUID) {
        scfBrickletsViewModel.toggleHideSmsChat(smsChatId)
    }

    fun toggleMuteSmsChat(smsChatId: UUID) =
        scfBrickletsViewModel.toggleMuteSmsChat(smsChatId)

    fun toggleFavoriteSmsChat(smsChatId: UUID) =
        scfBrickletsViewModel.toggleFavoriteSmsChat(smsChatId)

    fun createSpace(
        title: String,
        participantId: ArrayList<UUID>,
        participantEmailAddresses: ArrayList<String>
    ): UUID {
        return scfBrickletsViewModel.createSpace(title, participantId, participantEmailAddresses)
    }

    /**
     * Defaults let a caller pass only an id or only an email address.
     */
    fun createOneOnOne(
        participantId: UUID = NULL_UUID,
        participantEmailAddress: String = ""
    ): UUID {
        return scfBrickletsViewModel.createOneOnOneSpace(participantId, participantEmailAddress)
    }

    /**
     * Issues both the MarkSpaceRead context-menu action and the direct read call on the core
     * model, in that order.
     */
    fun markConversationAsRead(conversationId: UUID) {
        scfBrickletsViewModel.contextMenuAction(conversationId, ContextMenuItemType.MarkSpaceRead)
        scfBrickletsViewModel.markConversationRead(conversationId)
    }

    fun isCurrentActiveCall(bricklet: Bricklet): Boolean {
        return scfBrickletsViewModel.isCurrentActiveCall(bricklet)
    }

    fun joinCallButtonExport(callId: UUID, conversationId: UUID): CallButtonExport {
        return scfBrickletsViewModel.joinCallButtonExport(callId, conversationId)
    }

    fun markUnreadConversationsAsRead() {
        scfBrickletsViewModel.markAllConversationsRead()
    }

    fun getContextMenu(bricklet: Bricklet): ContextMenu {
        return scfBrickletsViewModel.getBrickletsContextMenu(bricklet, false)
    }

    fun getContextMenuNotifications(conversationId: UUID): ContextMenu {
        return scfBrickletsViewModel.getNotificationPreferencesContextMenu(conversationId)
    }

    fun getCurrentNotificationType(conversationId: UUID): ContextMenuItemType {
        return scfBrickletsViewModel.getCurrentNotificationPreferences(conversationId)
    }

    fun contextMenuAction(conversationId: UUID, contextMenuItemType: ContextMenuItemType) {
        scfBrickletsViewModel.contextMenuAction(conversationId, contextMenuItemType)
    }

    fun setSelectedConversationId(conversationId: UUID) {
        scfBrickletsViewModel.setSelectedConversationId(conversationId)
    }

    fun setSelectedBricklet(bricklet: Bricklet) {
        scfBrickletsViewModel.setSelectedBricklet(bricklet)
    }

    fun setCurrentSpaceTabFilterType(value: Long) {
        settingsViewModel.setCurrentSpaceTabFilterType(value)
    }

    /**
     * Inverse of storing an ordinal. For example, a stored Favorites.ordinal returns Favorites. A
     * stored value outside FilterType.values() throws ArrayIndexOutOfBoundsException.
     */
    fun getCurrentSpaceTabFilterType(): FilterType {
        val currentIndex = settingsViewModel.getCurrentSpaceTabFilterType().toInt()
        TeamsLogger.debug("Bricklets", "Current selected filter type $currentIndex")
        return FilterType.values()[currentIndex]
    }

    /**
     * Returns the core model's text only when the id is valid, the app is in the foreground and
     * the text is non-empty.
     */
    fun getBrickletCallText(callId: UUID): String {
        if (isValidUuid(callId)) {
            if (inForeground) {
                val callText: String = scfBrickletsViewModel.getBrickletCallText(callId)
                if (callText.isNotEmpty()) {
                    return callText
                }
                TeamsLogger.warn("Bricklets", "scfBrickletsViewModel.getBrickletCallText return null or empty string, so return defaultCallText, 'Now'. callId = $callId")
            }
        }

        // empty text for an invalid call id, in background or when no call text is available
        return ""
    }

    fun shouldShowFilterTypeHeader(filtersViewModel: FiltersViewModel): Boolean {
        // The when is used as an expression, so it must cover every FilterType; adding a constant
        // fails compilation until it is placed here. People and Favorites need a header only when
        // the matching drawer setting is off.
        return when (filterType) {
            // Top level filters (that appear under Overview in the drawer) don't need headers.
            FilterType.All,
            FilterType.MentionsToMe,
            FilterType.MentionsToAll,
            FilterType.Threads,
            FilterType.Reminders,
            FilterType.Scheduled,
            FilterType.Flags -> false
            FilterType.People -> !filtersViewModel.getSplitPeopleSpacesEnabled()
            FilterType.Favorites -> !filtersViewModel.getPinFavouriteEnabled()
            // The remaining filters need headers.
            FilterType.Unread,
            FilterType.SentBySelf,
            FilterType.Ignored,
            FilterType.Notifications,
            FilterType.Drafts,
            FilterType.SMS -> true
        }
    }

    /**
     * Returns a copy of listItems, adding a meetings-only placeholder at the end when the list is
     * non-empty and holds no regular space. Example: one SpaceBrickletItem whose sortPriority is
     * HasOngoingCall.ordinal gets the placeholder. Adding a bricklet with any other priority, or a
     * collapsible header, suppresses it, as does an empty list. Items of other types are ignored
     * by the check.
     */
    open fun handleMeetingsOnlySpaceList(
        listItems: List<SpaceListItem>,
        spaceListEmpty: SpaceListEmpty
    ): List<SpaceListItem> {
        return mutableListOf<SpaceListItem>().apply {
            addAll(listItems)

            val showSpacesListEmpty = listItems.isNotEmpty() && !listItems.any {
                (it is SpaceBrickletItem && (it as SpaceBrickletItem).bricklet.sortPriority != SortPriorityType.HasOngoingCall.ordinal) ||
                    (it is SpaceHeaderItem && (it as SpaceHeaderItem).bricklet.isCollapsible)
            }

            if (showSpacesListEmpty) {
                add(
                    SpaceMeetingsOnlyItem(
                        spaceListEmpty.getIllustration(),
                        spaceListEmpty.getHeaderText(),
                        spaceListEmpty.getBodyText()
                    )
                )
            }
        }
    }

    /**
     * The logging is moved off the calling thread onto the IO dispatcher.
     */
    fun sendFabTelemetryEvent(selectedOption: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            TeamsLogger.debug("Bricklets", "FAB option selected: $selectedOption")
        }
    }

    /**
     * Disabling forces the list type back to All. Enabling while filterType is People moves People
     * to the list type and resets the tab filter. The final call always rebuilds, so enabling from
     * People can trigger three rebuilds: two from the setters and one here.
     */
    fun enableSplitPeopleAndSpaces(isEnabled: Boolean) {
        splitPeopleAndSpaces = isEnabled

        if (!isEnabled)
        // ensure there is always something visible
            filterListType = FilterListType.All
        else if (filterType == FilterType.People) {
            filterListType = FilterListType.People
            // remove "People" from full list filter
            filterType = FilterType.All

            // reset persistent filter setting
            setCurrentSpaceTabFilterType(FilterType.All.ordinal.toLong())
        }

        // When the switch is changed, we should refresh all the UI.
        prepareFilteredBricklets()
    }

    /**
     * postValue lets these be called from any thread; values posted before the main thread
     * dispatches collapse to the last one.
     */
    fun setCanAddExtraPaddingToSpaceList(hasExtraPadding: Boolean) {
        _listHasExtraPadding.postValue(hasExtraPadding)
    }

    fun setShouldClipListToPadding(shouldClipToPadding: Boolean) {
        _shouldClipListToPadding.postValue(shouldClipToPadding)
    }

    /**
     * Example: [Ignored] gives true, [All, Ignored] gives false, and an empty list gives false.
     */
    protected fun isHidden(filters: List<BrickletFilterType>): Boolean {
        return filters.contains(BrickletFilterType.Ignored) && !filters.contains(BrickletFilterType.All)
    }

    /**
     * Keeps bricklets whose sortPriority is exactly 0, in input order. The return inside apply
     * exits the function with the new list.
     */
    protected fun activeCallBricklets(bricklets: List<Bricklet>): List<Bricklet> {
        mutableListOf<Bricklet>().apply {
            bricklets.forEach { bricklet ->
                if (bricklet.sortPriority == 0) add(bricklet)
            }
            return this
        }
    }

    /**
     * Logs locally, then reports to crash logging, with the exception when present or the message
     * alone. It then calls UcfAssert.assert with false and the message.
     */
    protected fun logErrorMessage(msg: String, throwable: Throwable?) {
        TeamsLogger.error("Bricklets", throwable, msg)
        if (throwable == null) {
            CrashlyticsLogUtils.logExceptionMessage(msg)
        } else {
            CrashlyticsLogUtils.logException(throwable, msg)
        }
        UcfAssert.assert(false, msg)
    }
}
