package com.daltadex.teams.ui.messages

import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.FilterListType
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.ListMetadata
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModel
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.LazilyLoadedList
import com.daltadex.teams.model.LazilyLoadedListStorage
import com.daltadex.teams.model.LazyLoadingPageData
import com.daltadex.teams.model.SlidingWindowList
import com.daltadex.teams.model.SlidingWindowListDelegate
import com.daltadex.teams.ui.settings.SettingsViewModel

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A [BrickletsViewModel] that loads bricklets page by page into a [SlidingWindowList] and posts
 * the pages of the current sliding window to the UI.
 */
class BrickletsLazyLoadingViewModel(
    scfBrickletsViewModel: IBrickletsViewModel,
    settingsViewModel: SettingsViewModel
) : BrickletsViewModel(scfBrickletsViewModel, settingsViewModel), SlidingWindowListDelegate {
    companion object {
        private const val TAG = "LazyLoading"
    }

    override fun isLazyLoaded(): Boolean = true

    // Last received metadata, kept for diffing the version and size.
    private var lastMetaData: ListMetadata = ListMetadata()

    // Determines if items should be scrolled to the top or bottom of the list after post.
    // Gets reset to "None" after each post.
    private var scrollToPosition: ScrollToPosition = ScrollToPosition.None

    // Should be set to true right before calling SCF when changing filter.
    private var filterChanged: AtomicBoolean = AtomicBoolean(false)

    init {
        // Posts are spaced at least this many milliseconds apart by queuePostBricklets.
        minimumPostBrickletsWait = 50
    }

    private val pageInfo: LazyLoadingPageData = settingsViewModel.lazyLoadingPageInfo
    /**
     * The window's capacity, for example pageSize 20 over 3 pages gives 60.
     */
    private val maxItems = pageInfo.pageSize * pageInfo.numberOfPages

    private val lazyLoadedList: SlidingWindowList<Bricklet> =
            LazilyLoadedList<Bricklet>(
                    0,
                    pageInfo.pageSize,
                    pageInfo.numberOfPages,
                    LazilyLoadedListStorage(
                            pageInfo.pageSize,
                            pageInfo.numberOfPages))

    /**
     * Runs after the property initializers above, so pageInfo and lazyLoadedList already exist
     * here.
     */
    init {
        lazyLoadedList.delegate = this
        // Set the pageInfo on the SCF implementation.
        scfBrickletsViewModel.setPagingConfig(pageInfo.pageSize, pageInfo.numberOfPages)
        // Registered last, so the delegate and paging config are set before any callback arrives
        // here.
        scfBrickletsViewModel.register(this)
    }

    override fun loadMoreBricklets(page: Int, isScrollingUpward: Boolean, loadedItemsCount: Int) {

        /**
         * Only request a page that is not already pending, and only when scrolling upward
         * or when the whole sliding window is loaded.
         */
        if (page >= 0 &&
                !lazyLoadedList.pendingRequests.contains(page) &&
                (isScrollingUpward || loadedItemsCount == maxItems)) {
            lazyLoadedList.getPage(page)
        }
    }

    /**
     * Calls through to [IBrickletsViewModel#setCurrentFilterBySubtype] which updates the filters by
     * [FilterType] and [FilterListType].
     */
    override fun prepareFilteredBricklets() {

        synchronized(this) {

            TeamsLogger.debug(TAG,
                    "Bricklet filter updated: filterType=$filterType, filterListType=$filterListType")
            // Note that the filter got changed to attempt to post the new filtered results.
            filterChanged.set(true)
            scfBrickletsViewModel.setCurrentFilterBySubtype(filterType, filterListType)
        }
    }

    override fun onItemsChanged(page: Long, items: List<Bricklet>, listMetadata: ListMetadata) {

        // Uses the same monitor as prepareFilteredBricklets and postBricklets, so these three
        // never interleave.
        synchronized(this) {
            TeamsLogger.debug(
                    TAG, "Page $page contains ${items.size} items. " +
                    "ListMetaData(version=${listMetadata.version}, size=${listMetadata.size}). " +
                    "SlidingWindow([${lazyLoadedList.slidingWindowRange}])"
            )

            // Pages outside the window are dropped before any metadata or filter state is touched.
            if (page !in lazyLoadedList.slidingWindowRange) {
                TeamsLogger.debug(
                        TAG,
                        "Ignoring page $page. " +
                        "It is not in the current window of pages ${lazyLoadedList.slidingWindowRange}"
                )
                return
            }

            var shouldProcessCallback = true

            // Consumes the flag, so only the first in-window callback after a filter change resets
            // the list. Out-of-window pages returned earlier and leave the flag set.
            val changedFilter = filterChanged.compareAndSet(true, false)
            // Stored before the checks, so lastMetaData tracks the latest in-window callback even
            // when the pages are reset below. Pages outside the window never update it.
            val oldMetaData = updateMetaData(listMetadata)
            if (changedFilter || hasMetaDataVersionIncreased(oldMetaData, listMetadata)) {
                scrollToPosition = ScrollToPosition.Top
                resetPages()
                /*
                 * return here, no point processing anything if the whole lists clearing.
                 */
                return

            }
            else if (hasMetaDataListSizeDecreased(oldMetaData, listMetadata)) {
                /*
                 * If the displayed page is beyond the new maximum page due to a decrease in the
                 * metadata size, scroll to the bottom and reload the window ending at the new
                 * maximum page.
                 */
                val lastPageDisplayed = getCurrentlyDisplayedPage()
                // Integer division, for example a size of 95 with pageSize 20 gives page 4.
                val maximumPage = (listMetadata.size / pageInfo.pageSize).toInt()
                if (lastPageDisplayed != null &&
                        lastPageDisplayed > maximumPage) {
                    TeamsLogger.debug(
                            TAG,
                            "Page $lastPageDisplayed currently displayed. New " +
                            "maximum page is $maximumPage."
                    )
                    scrollToPosition = ScrollToPosition.Bottom

                    // For example maximumPage 10 with 3 pages gives 8. When maximumPage is below
                    // numberOfPages, it clamps to 0.
                    val firstPageInLoadedWindow = (maximumPage - pageInfo.numberOfPages + 1).coerceAtLeast(0)

                    resetPages(firstPageInLoadedWindow)

                    // The pages were reset, so this callback is not processed.
                    shouldProcessCallback = false
                }
            }

            if (shouldProcessCallback) {
                processPageChange(page, items)
            }
        }
    }

    override fun onSelectedBrickletRemoved(alert: MessageAlert) {
        onAlertRequested(alert)
    }

    override fun fetchPage(pageNumber: Int) {
        TeamsLogger.debug(TAG, "Fetching items for page $pageNumber")
        scfBrickletsViewModel.getItems(pageNumber)
    }

    override fun enableFavorites(isEnabled: Boolean) {
        TeamsLogger.debug(TAG, "Favorites current value: $favoritesEnabled. Updated value: $isEnabled")
        // An unchanged value returns early, so it doesn't mark a filter change that would reset
        // the list to the top.
        if (favoritesEnabled == isEnabled) {
            return
        }
        super.enableFavorites(isEnabled)
        // Sets filterChanged, so the next in-window page resets the list and scrolls to the top.
        prepareFilteredBricklets()
    }

    private fun getBricklets(enforcePageContinuity: Boolean): List<Bricklet>? {
        return lazyLoadedList.getAllPages(enforcePageContinuity)
    }

    private fun queuePostBricklets(bricklets: List<Bricklet>) {

        // For example with a 50 ms wait and a post 20 ms ago, the delay is 30 ms. After 50 ms or
        // more it is 0.
        val timeSinceLastPost = System.currentTimeMillis() - lastPostBricklets
        val postDelay = (minimumPostBrickletsWait - timeSinceLastPost).coerceAtLeast(0L)

        // Posts directly only when no post job is pending. In tests the post is always
        // synchronous.
        if (viewModelJob == null || viewModelJob?.isCompleted as Boolean) {
            if (postDelay > 0 && !TestUtils.isTest()) {
                viewModelJob = launch {
                    delay(postDelay)
                    postBricklets(bricklets)
                }
            } else {
                postBricklets(bricklets)
            }
        } else {
            TeamsLogger.debug(TAG, "Canceling current bricklets post. New post of " +
                    "${bricklets.size} bricklets delayed by $postDelay milliseconds.")
            // Only the newest list gets posted. The job is launched even when postDelay is 0.
            viewModelJob?.cancel()
            viewModelJob = launch {
                delay(postDelay)
                postBricklets(bricklets)
            }
        }
    }

    internal fun postBricklets(bricklets: List<Bricklet>) {

        synchronized(this) {
            val timeSinceLastPost = System.currentTimeMillis() - lastPostBricklets
            var spaceList = prepareSpaceItems(bricklets)
            val activeCalls = activeCallBricklets(bricklets)

            TeamsLogger.debug(
                    TAG, "Posting ${spaceList.size} bricklets with scroll position " +
                    "$scrollToPosition. Milliseconds since last post: $timeSinceLastPost."
            )

            this.bricklets.postValue(SpaceList(spaceList, scrollToPosition))
            activeCallBricklets.postValue(activeCalls)

            updateUISlidingWindowRange(lazyLoadedList.slidingWindowRange)
            // Taken after posting and read by queuePostBricklets to space out the next post.
            lastPostBricklets = System.currentTimeMillis()

            // Clear out scroll position after a post.
            scrollToPosition = ScrollToPosition.None
        }
    }

    /**
     * Wraps each bricklet as a header item or a bricklet item for the space list.
     */
    private fun prepareSpaceItems(bricklets: List<Bricklet>): List<SpaceListItem> {

        val spaceList = mutableListOf<SpaceListItem>()

        bricklets.forEach {
            spaceList.add(
                    if (it.isGroupHeader) {
                        SpaceHeaderItem(5, it)
                    } else {
                        SpaceBrickletItem(bricklet = it)
                    }
            )
        }
        return spaceList
    }

    /**
     * Cancels the pending post job and clears the sliding window starting at [startingPage].
     * When [fillStorage] is set, the items to fill the storage are requested from the SCF.
     */
    private fun resetPages(startingPage: Int = 0, fillStorage: Boolean = true) {
        // Stops a pending post of the list from before the reset.
        viewModelJob?.cancel()
        // Clears first, so the logged window and the fill request both start at startingPage.
        lazyLoadedList.clear(startingPage)

        if (fillStorage) {
            TeamsLogger.debug(TAG, "Fetching pages [${lazyLoadedList.slidingWindowRange}]")
            scfBrickletsViewModel.getItemsToFillStorage(startingPage)
        }
    }

    private fun updateMetaData(listMetadata: ListMetadata): ListMetadata {
        val oldListMetaData = lastMetaData
        lastMetaData = listMetadata
        return oldListMetaData
    }

    private fun hasMetaDataVersionIncreased(
        oldMetaData: ListMetadata,
        newMetaData: ListMetadata
    ): Boolean {

        // A version increase or a jump to a negative version indicates a data refresh.
        val didVersionIncrease = oldMetaData.version < newMetaData.version
        // The jump case: the old version is positive and the new one is negative.
        val didVersionJump = oldMetaData.version > 0 && newMetaData.version < 0
        val didVersionIncreaseOrJump = didVersionIncrease || didVersionJump

        if (didVersionIncreaseOrJump) {
            TeamsLogger.debug(TAG, "MetaData version increased from ${oldMetaData.version} " +
                    "to ${newMetaData.version}")
        }
        return didVersionIncreaseOrJump
    }

    private fun hasMetaDataListSizeDecreased(
        oldMetaData: ListMetadata,
        newMetaData: ListMetadata
    ): Boolean {
        var hasMetadataListSizeDecreased = false
        // An equal size does not count as a decrease.
        if (newMetaData.size < oldMetaData.size) {
            TeamsLogger.debug(TAG, "Bricklet list size decreased from ${oldMetaData.size} " +
                    "to ${newMetaData.size}")
            hasMetadataListSizeDecreased = true
        }
        return hasMetadataListSizeDecreased
    }

    private fun isEmptyPageUpdate(page: Long, isEmptyList: Boolean): Boolean {
        var isEmptyPageUpdate = false

        if (isEmptyList) {
            // A missing stored page yields false, so the first empty page of a slot is still
            // posted.
            val storedPage = lazyLoadedList.getPage(page.toInt(), false)
            isEmptyPageUpdate = storedPage?.isEmpty() ?: false
        }
        return isEmptyPageUpdate
    }

    /**
     * Stores the fetched page and posts the bricklets of the sliding window, unless an empty
     * page replaces a stored page that was already empty.
     */
    private fun processPageChange(
        page: Long,
        items: List<Bricklet>
    ) {
        // Must run before processPageFetchComplete, which stores the new items and would make the
        // stored page match the empty update.
        val isEmptyPageUpdate = isEmptyPageUpdate(page, items.isEmpty())
        lazyLoadedList.processPageFetchComplete(page.toInt(), items)

        if (!isEmptyPageUpdate) {
            // A null result posts nothing.
            getBricklets(true)?.let {
                queuePostBricklets(it)
            }
        }
    }

    /**
     * Gets the currently displayed page based on the last visible item index of the scroll
     * position, or null if it is unknown.
     */
    private fun getCurrentlyDisplayedPage(): Int? {

        var currentlyDisplayedPage: Int? = null
        // Without a scroll position, this stays -1 and the method returns null.
        val lastVisibleItem = scrollPosition?.lastVisibleItemIndex ?: -1

        if (lastVisibleItem >= 0) {
            // The item index counts from the start of the window. With pageSize 20, index 45 is
            // window page 2, so a window starting at page 3 gives page 5.
            val currentPageIndex = (lastVisibleItem / pageInfo.pageSize)
            currentlyDisplayedPage = (lazyLoadedList.slidingWindowRange.first + currentPageIndex)
        }

        return currentlyDisplayedPage
    }
}
