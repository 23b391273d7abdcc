package com.daltadex.teams.model

/**
 * Fetches a page for a SlidingWindowList, which gets the items back through
 * processPageFetchComplete.
 */
interface SlidingWindowListDelegate {
    fun fetchPage(pageNumber: Int)
}
