/*
 * Holds a local copy of the bricklets list from the common head view model and rebuilds the
 * displayed SpaceList from it on every change. Add, change and remove callbacks each edit
 * scfBricklets under a lock on this object, keep it sorted by priority and value, and then
 * schedule a post. Posting runs the current filter, inserts section headers around active meetings
 * and favorites, and pushes the result to the base class LiveData. Non user initiated updates are
 * throttled so that posts come no closer together than minimumPostBrickletsWait, except in tests.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.BrickletFilterType
import com.daltadex.scf.commonhead.models.FilterListType
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModel
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsViewModel
import java.util.ArrayList
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Bricklets view model that keeps the full list of bricklets from the common head view model
 * and filters it locally.
 */
open class BrickletsLegacyViewModel(
    scfBrickletsViewModel: IBrickletsViewModel,
    settingsViewModel: SettingsViewModel
) : BrickletsViewModel(scfBrickletsViewModel, settingsViewModel) {

    /**
     * Current list of bricklets received from the common head library.
     * This list is always kept in sync with the scf viewmodel however there is some processing done to its list of bricklets
     * before they are offered up as SpaceLists.
     */
    private var scfBricklets = Collections.synchronizedList(emptyList<Bricklet>())

    // legacy bricklets view model does not support lazy loading
    override fun isLazyLoaded() = false

    /**
     * Registering first and then loading the full list means callbacks that arrive during the
     * initial load land on scfBricklets. The initial post runs on the Default dispatcher, not on
     * the caller's thread.
     */
    init {
        scfBrickletsViewModel.register(this)
        viewModelScope.launch(Dispatchers.Default) {
            updateScfBricklets()
            postBricklets()
        }
    }

    /**
     * Each callback from the common head view model goes straight to the matching private handler,
     * which takes the lock itself.
     */
    override fun onBrickletsAdded(bricklets: List<Bricklet>) = addBricklets(bricklets)

    override fun onBrickletsChanged(bricklets: List<Bricklet>) = updateBricklets(bricklets)

    override fun onBrickletsRemoved(brickletIds: List<UUID>, isUserInitiated: Boolean) =
        removeBricklets(brickletIds, isUserInitiated)

    /**
     * Turns the filtered bricklets into list rows, with header items carrying an empty Bricklet
     * and an index of 0, 1 or 2 that marks the section.
     */
    private fun prepareSpaceItems(list: List<Bricklet>): List<SpaceListItem> {
        return when {
            // Each bricklet goes into one bucket only, tested in this order: active meeting,
            // favorite, message highlights, other. A favorite with an active meeting therefore
            // shows among the meetings.
            favoritesEnabled -> {
                val items: MutableList<SpaceListItem> = mutableListOf()
                val favoritesList = mutableListOf<SpaceBrickletItem>()
                val othersList = mutableListOf<SpaceBrickletItem>()
                val activeMeetingList = mutableListOf<SpaceBrickletItem>()
                var messageHighlightsItem: SpaceBrickletItem? = null

                // Only the last message highlights bricklet in the list is kept, because each
                // match overwrites messageHighlightsItem.
                list.forEach {
                    when {
                        isActiveMeetingBricklet(it) -> activeMeetingList.add(SpaceBrickletItem(it))
                        it.filterMembership.contains(BrickletFilterType.Favorites) -> favoritesList.add(SpaceBrickletItem(it))
                        it.isMessageHighlightsBricklet -> messageHighlightsItem = SpaceBrickletItem(it)
                        else -> {
                            othersList.add(SpaceBrickletItem(it))
                        }
                    }
                }

                // Example: meeting A, favorite B and other C give A, header 1, B, header 2, C.
                // Without B they give A, header 0, C, so header 0 appears only when meetings exist
                // and favorites do not.
                if (activeMeetingList.isNotEmpty()) {
                    items.addAll(activeMeetingList)
                    if (favoritesList.isEmpty()) {
                        items.add(SpaceHeaderItem(0, Bricklet()))
                    }
                }

                messageHighlightsItem?.let(items::add)

                // The message highlights row sits after the meetings and before the favorites
                // block.
                if (favoritesList.isNotEmpty()) {
                    items.add(SpaceHeaderItem(1, Bricklet()))
                    items.addAll(favoritesList)
                    items.add(SpaceHeaderItem(2, Bricklet()))
                }

                items.addAll(othersList)

                items
            }
            else -> {
                // Rows keep their input order, and header 0 goes right after the last active
                // meeting. Example: with meetings at indexes 0 and 2 in a list of four, the header
                // lands at index 3, so the non meeting bricklet at index 1 stays above it.
                val indexLastActiveMeeting = getIndexLastActiveMeeting(list)
                val items: MutableList<SpaceListItem> = when (indexLastActiveMeeting) {
                    -1 -> list.mapTo(ArrayList<SpaceListItem>()) { SpaceBrickletItem(it) }
                    // Header placed right after the last active meeting
                    else -> list.mapTo(ArrayList<SpaceListItem>()) { SpaceBrickletItem(it) }
                        .also { it.add(indexLastActiveMeeting + 1, SpaceHeaderItem(0, Bricklet())) }
                }
                items
            }
        }
    }

    /**
     * Scans from the end so the first match is the last active meeting. Returns -1 for an empty
     * list or one with no meetings.
     */
    private fun getIndexLastActiveMeeting(list: List<Bricklet>): Int {
        for (index in list.indices.reversed()) {
            if (isActiveMeetingBricklet(list[index])) {
                return index
            }
        }
        return -1
    }

    /**
     * A bricklet counts as an active meeting when its join button is both enabled and not hidden.
     */
    private fun isActiveMeetingBricklet(bricklet: Bricklet) =
        bricklet.joinButton.isEnabled && bricklet.joinButton?.isHidden == false

    /**
     * Filters the full list by the current filter before building rows. The lock keeps
     * scfBricklets from being replaced while the rows are built.
     */
    override fun prepareFilteredBricklets() =
        synchronized(this) {
            val filteredBricklets = prepareSpaceItems(filterBricklets(scfBricklets))
            bricklets.postValue(SpaceList(filteredBricklets))
        }

    override fun enableFavorites(isEnabled: Boolean) {
        TeamsLogger.debug("Bricklets", "Current value: $favoritesEnabled, New value: $isEnabled")
        // Returns early when the value is unchanged, so no reload or repost happens.
        if (favoritesEnabled == isEnabled) return
        super.enableFavorites(isEnabled)
        // Reloads from the common head view model instead of reusing scfBricklets, then rebuilds
        // rows with the new favorites layout.
        viewModelScope.launch(Dispatchers.Default) {
            updateScfBricklets()
            prepareFilteredBricklets()
        }
    }

    /**
     * Merges the incoming bricklets into the sorted list in linear time instead of sorting the
     * combined list again.
     */
    private fun addBricklets(added: List<Bricklet>) {
        synchronized(this) {
            val old = scfBricklets
            val added = added.sort()
            if (old.isNotEmpty()) {
                // new starts as old plus added only to get the right size, and the merge below
                // overwrites every slot.
                val new = (old + added).toMutableList()
                var i = 0
                var j = 0
                var k = 0
                // Merge the two sorted lists
                while (i < old.size && j < added.size) {
                    // Ties go to the added bricklet. The merge relies on old and added both
                    // being sorted by compareTo, and added is sorted above.
                    if (old[i].compareTo(added[j]) == -1) {
                        new[k++] = old[i++]
                    } else {
                        new[k++] = added[j++]
                    }
                }
                while (i < old.size) new[k++] = old[i++]
                while (j < added.size) new[k++] = added[j++]
                // When an id appears in both lists, distinctBy keeps whichever copy comes first in
                // sorted order. Example: old p1, p3 and added p2 merge to p1, p2, p3.
                scfBricklets = new.distinctBy { it.brickletId }
            } else {
                // With nothing stored yet, the sorted incoming list becomes the whole list.
                scfBricklets = added.sort()
            }
            queuePostBricklets()
        }
    }

    private fun updateBricklets(changed: List<Bricklet>) {
        synchronized(this) {
            // The changed bricklets whose filter membership counts as hidden are posted separately
            // before the main list is updated.
            hiddenBricklets.postValue(changed.filter { isHidden(it.filterMembership) })
            // Copy over conversation ID
            changed.forEach { updated ->
                if (updated.conversationId.isInvalidUuid) {
                    TeamsLogger.debug(
                        "Bricklets",
                        "Updated bricklet with conversationId empty, brickletId: ${updated.brickletId}"
                    )
                    // An update with an invalid conversation id takes the id from the stored
                    // bricklet with the same brickletId. It stays invalid if no stored bricklet
                    // matches.
                    this.scfBricklets.firstOrNull { it.brickletId == updated.brickletId }?.let {
                        updated.conversationId = it.conversationId
                        TeamsLogger.debug(
                            "Bricklets",
                            "Updated bricklet with conversationId: ${updated.conversationId}"
                        )
                    }
                }
            }
            // Take all changes and added items, remove duplicates while preserving order, update scfBricklets
            scfBricklets = ((changed + scfBricklets).distinctBy { it.brickletId }).sort()
            // changed comes first in the sum, so distinctBy keeps the updated copy over the stored
            // one before sorting again.
            queuePostBricklets()
        }
    }

    /**
     * removedBricklets is posted outside the lock and only for user initiated removals.
     */
    private fun removeBricklets(removed: List<UUID>, isUserInitiated: Boolean = true) {
        // Only post removed SpaceIDs if they were removed from user interaction
        if (isUserInitiated) removedBricklets.postValue(removed)
        synchronized(this) {
            // Ids that are not in the list are ignored.
            scfBricklets = scfBricklets.filterNot { removed.contains(it.brickletId) }
            if (isUserInitiated) {
                // Post immediately for user initiated actions
                postBricklets()
            } else {
                // Removals from sync are throttled like adds and changes, while user initiated
                // ones skip the throttle so the row vanishes at once.
                queuePostBricklets()
            }
        }
    }

    /**
     * Posts at once when enough time has passed, otherwise schedules one delayed post. Example:
     * with a 500 ms minimum and 200 ms since the last post, the job waits 300 ms.
     */
    private fun queuePostBricklets() {
        // While a delayed post is pending, further calls do nothing. The pending post reads
        // scfBricklets when it runs, so it still shows their changes.
        if (viewModelJob == null || viewModelJob?.isCompleted == true) {
            val timeSinceLastPost = (System.currentTimeMillis() - lastPostBricklets)
            // In tests the wait is skipped and every call posts at once.
            if (timeSinceLastPost > minimumPostBrickletsWait || TestUtils.isTest()) postBricklets()
            else {
                viewModelJob = launch {
                    delay(minimumPostBrickletsWait - timeSinceLastPost)
                    postBricklets()
                }
            }
        }
    }

    /**
     * Keeps the first message highlights bricklet and drops any later ones. All other bricklets
     * pass unchanged, in order.
     */
    private fun filterExtraMessageHighlightsBricklets(brickletsList: List<Bricklet>): List<Bricklet> {
        var found = false
        return brickletsList.filter {
            // True for non highlights bricklets, and for a highlights bricklet only when none has
            // been seen yet.
            val first = !it.isMessageHighlightsBricklet || !found
            if (it.isMessageHighlightsBricklet) {
                found = true
            }
            first
        }
    }

    /**
     * Replaces the local list with a fresh, deduplicated and sorted copy of the common head list,
     * dropping any local edits.
     */
    private fun updateScfBricklets() {
        synchronized(this) {
            val bricklets = scfBrickletsViewModel.bricklets
            scfBricklets = filterExtraMessageHighlightsBricklets(bricklets).sort()
        }
    }

    private fun postBricklets() {
        synchronized(this) {
            prepareFilteredBricklets()
            // Active call bricklets are computed from the unfiltered list, so the current filter
            // does not hide them.
            activeCallBricklets.postValue(activeCallBricklets(scfBricklets))
            // The timestamp is what queuePostBricklets measures the minimum wait from.
            lastPostBricklets = System.currentTimeMillis()
        }
    }

    override fun loadMoreBricklets(page: Int, isScrollingUpward: Boolean, loadedItemsCount: Int) {
        // Doesn't apply to legacy bricklets view model
    }

    /**
     * Maps the list type and filter type to a single membership type, then keeps the bricklets
     * whose filterMembership contains it. Example: People with Unread becomes UnreadPeople.
     */
    private fun filterBricklets(list: List<Bricklet>): List<Bricklet> {
        val type = when (filterListType) {
            FilterListType.All -> when (filterType) {
                FilterType.All -> BrickletFilterType.All
                FilterType.People -> BrickletFilterType.People
                FilterType.Notifications -> BrickletFilterType.Notifications
                FilterType.Unread -> BrickletFilterType.Unread
                FilterType.Ignored -> BrickletFilterType.Ignored
                FilterType.Favorites -> BrickletFilterType.Favorites
                FilterType.Drafts -> BrickletFilterType.Drafts
                FilterType.Threads -> BrickletFilterType.Threads
                FilterType.SMS -> BrickletFilterType.SMS
                else -> BrickletFilterType.All
            }
            FilterListType.People -> when (filterType) {
                FilterType.All -> BrickletFilterType.People
                FilterType.People -> BrickletFilterType.People
                FilterType.Notifications -> BrickletFilterType.NotificationsPeople
                FilterType.Unread -> BrickletFilterType.UnreadPeople
                FilterType.Ignored -> BrickletFilterType.IgnoredPeople
                FilterType.Favorites -> BrickletFilterType.FavoritesPeople
                FilterType.Drafts -> BrickletFilterType.DraftsPeople
                FilterType.Threads -> BrickletFilterType.Threads
                FilterType.SMS -> BrickletFilterType.SMS
                else -> BrickletFilterType.People
            }
            // Spaces and PublicSpaces have no People or SMS case, so those filters fall back to
            // all spaces or all public spaces. Threads maps to Threads under every list type.
            FilterListType.Spaces -> when (filterType) {
                FilterType.All -> BrickletFilterType.AllSpaces
                FilterType.Notifications -> BrickletFilterType.NotificationsSpaces
                FilterType.Unread -> BrickletFilterType.UnreadSpaces
                FilterType.Ignored -> BrickletFilterType.IgnoredSpaces
                FilterType.Favorites -> BrickletFilterType.FavoritesSpaces
                FilterType.Drafts -> BrickletFilterType.DraftsSpaces
                FilterType.Threads -> BrickletFilterType.Threads
                else -> BrickletFilterType.AllSpaces
            }
            FilterListType.PublicSpaces -> when (filterType) {
                FilterType.All -> BrickletFilterType.AllPublicSpaces
                FilterType.Notifications -> BrickletFilterType.NotificationsPublicSpaces
                FilterType.Unread -> BrickletFilterType.UnreadPublicSpaces
                FilterType.Ignored -> BrickletFilterType.IgnoredPublicSpaces
                FilterType.Favorites -> BrickletFilterType.FavoritesPublicSpaces
                FilterType.Drafts -> BrickletFilterType.DraftsPublicSpaces
                FilterType.Threads -> BrickletFilterType.Threads
                else -> BrickletFilterType.AllPublicSpaces
            }
            else -> BrickletFilterType.All
        }
        // An empty input or no matching membership gives an empty list.
        return list.filter { it.filterMembership.contains(type) }
    }
}

/**
 * sortedWith is stable, so bricklets that compare equal keep their relative order.
 */
private fun List<Bricklet>.sort() = sortedWith { item1, item2 -> item1.compareTo(item2) }

/**
 * Orders by sortPriority first and breaks ties with sortValue, both ascending.
 */
private fun Bricklet.compareTo(other: Bricklet): Int {
    return if (sortPriority == other.sortPriority) {
        sortValue.compareTo(other.sortValue)
    } else {
        sortPriority.compareTo(other.sortPriority)
    }
}
