package com.daltadex.teams.model

/**
 * A paged list that keeps only the pages inside a moving window; missing pages are asked of the
 * delegate.
 */
interface SlidingWindowList<T> {
    var delegate: SlidingWindowListDelegate?
    val pendingRequests: PendingRequests<Int>
    val slidingWindowRange: IntRange

    fun clear(startingPage: Int)

    fun processPageFetchComplete(page: Int, items: List<T>)

    fun getAllPages(enforcePageContinuity: Boolean): List<T>?

    fun getPage(page: Int, forceFetch: Boolean = true): List<T>?
}
