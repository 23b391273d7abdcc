/*
 * Serves list items page by page from a fixed-size storage and keeps a sliding window of
 * numberOfPages consecutive page numbers that may be stored. getPage with forceFetch moves the
 * window to cover a missing page, records the page as pending so repeat calls do not fetch it
 * twice, and asks the delegate to fetch it. The caller then hands the result to
 * processPageFetchComplete, which stores it only if the page is still inside the window. clear
 * resets the window, the pending set and the storage together under this object's lock.
 */
package com.daltadex.teams.model

import com.daltadex.teams.logging.TeamsLogger.debug

import kotlin.math.max
import kotlin.ranges.IntRange

class LazilyLoadedList<T>(
    startingPage: Int = 0,
    private val pageSize: Int,
    private val numberOfPages: Int,
    private val storage: LazilyLoadedStorage<T>
): SlidingWindowList<T> {

    /**
     * This stays 0, so createSlidingWindowRange only uses it to clamp a negative starting page up
     * to 0.
     */
    private var minimumStartingPage = 0
    private val _pendingRequests = PendingRequests<Int>()
    private var _slidingWindowRange: IntRange

    override var delegate: SlidingWindowListDelegate? = null

    override val pendingRequests get() = _pendingRequests
    override val slidingWindowRange get() = _slidingWindowRange

    init {
        debug("LazyLoading", "Lazy Loading using $numberOfPages pages of $pageSize items per page.")
        _slidingWindowRange = createSlidingWindowRange(startingPage)
    }

    override fun clear(startingPage: Int) {
        synchronized(this) {
            _pendingRequests.clear()
            _slidingWindowRange = createSlidingWindowRange(startingPage)
            storage.clear()
            debug("LazyLoading", "Existing page data cleared and sliding window reset " +
                    "to [$_slidingWindowRange]")
        }
    }

    override fun processPageFetchComplete(page: Int, items: List<T>) {
        // The page leaves the pending set even when it is outside the window and dropped, so a
        // later getPage can request it again.
        _pendingRequests.remove(page)

        synchronized(this) {
            if (isInSlidingWindow(page)) {
                storage.addPage(page, items)
            } else {
                debug("LazyLoading", "Page $page with ${items.size} is not in the " +
                        "current sliding window range of $_slidingWindowRange")
            }
        }
    }

    override fun getAllPages(enforcePageContinuity: Boolean): List<T>? {
        synchronized(this) {
            return if (enforcePageContinuity) {
                getPagesWithContinuity()
            } else {
                storage.getAllPages()
            }
        }
    }

    override fun getPage(page: Int, forceFetch: Boolean): List<T>? {
        synchronized(this) {
            val items = storage.getPage(page)
            // The items read before the fetch are returned, so a fetched page shows up only on a
            // later call, once processPageFetchComplete has stored it.
            if (items == null && forceFetch) {
                fetchItems(page)
            }
            return items
        }
    }

    private fun fetchItems(page: Int) {
        // The window moves before the duplicate check, so a repeat request for a pending page
        // still shifts the window to that page.
        updateSlidingWindow(page)

        if (_pendingRequests.contains(page)) {
            return
        }

        _pendingRequests.add(page)

        debug("LazyLoading", "Fetching items for page $page")
        delegate?.fetchPage(page)
    }

    private fun updateSlidingWindow(page: Int) {
        if (isInSlidingWindow(page)) {
            debug("LazyLoading", "Ignoring update to sliding window. Page $page already in " +
                    "range of [$_slidingWindowRange]")
            return
        }

        debug("LazyLoading", "Update sliding window for page $page. Current window range: [$slidingWindowRange]")
        val oldRange = _slidingWindowRange

        // With numberOfPages 5 and window 0..4, page 7 is past the end but within last + 4, so the
        // window slides forward to 3..7 and keeps pages 3 and 4. Page 12 is farther out, so a new
        // window 12..16 starts. A page before the window, such as 8 against 10..14, also starts a
        // new window, 8..12.
        _slidingWindowRange =
            if (page > _slidingWindowRange.last && page <= _slidingWindowRange.last + numberOfPages - 1)
                IntRange(page - numberOfPages + 1, page)
            else
                IntRange(page, page + numberOfPages - 1)

        debug("LazyLoading", "New sliding window range: [$_slidingWindowRange]")
        cleanupOutdatedPendingRequests(oldRange, _slidingWindowRange)
    }

    private fun cleanupOutdatedPendingRequests(oldRange: IntRange, newRange: IntRange) {
        // Pages that fall out of the window are dropped from pending, so they can be requested
        // again later, and their late results fail the window check in processPageFetchComplete.
        val diffRange = oldRange.subtract(newRange)
        if (diffRange.isNotEmpty() && _pendingRequests.removeAll(diffRange))
            debug("LazyLoading", "Removed outdated pages from pendingRequests: [$diffRange]")
    }

    private fun isInSlidingWindow(page: Int): Boolean {
        return _slidingWindowRange.contains(page)
    }

    private fun createSlidingWindowRange(startingPage: Int): IntRange {
        val firstPage = max(startingPage, minimumStartingPage)
        return IntRange(firstPage, firstPage + numberOfPages - 1)
    }

    /**
     * Collects pages from the first page of the window and stops at the first missing one. For
     * window 3..7 with pages 3 and 4 stored but not 5, it returns the items of 3 and 4. It returns
     * null when the first page is missing.
     */
    private fun getPagesWithContinuity(): MutableList<T>? {
        var hasNoGap = false
        val allItems = ArrayList<T>(numberOfPages * pageSize)
        for (page in _slidingWindowRange) {
            val items = storage.getPage(page)
            if (items != null) {
                allItems.addAll(items)
                hasNoGap = true
                continue
            } else {
                // if we have a gap, there is no point continuing
                break
            }
        }
        return if (hasNoGap) allItems else null
    }
}
