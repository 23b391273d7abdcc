/*
 * Stores pages in a ring of numberOfPages slots, where slot = global page number modulo
 * numberOfPages, and each slot records which global page it holds. Because LazilyLoadedList keeps
 * a window of numberOfPages consecutive pages, every page in that window maps to its own slot. A
 * page that reuses a slot overwrites the older page there.
 */
package com.daltadex.teams.model

import com.daltadex.teams.logging.TeamsLogger.debug

class LazilyLoadedListStorage<T>(
    private val pageSize: Int,
    private val numberOfPages: Int
) : LazilyLoadedStorage<T> {

    data class Page<T> (
        var globalPage: Int = -1,
        var items: List<T> = emptyList()
    )

    private var pages: Array<Page<T>> = Array(numberOfPages) { Page() }

    internal fun copyOfPages(): Array<Page<T>> {
        // copyOf makes a shallow copy, so the Page objects are shared with this storage and later
        // addPage calls change what the copy shows.
        return pages.copyOf()
    }

    override fun clear() {
        synchronized(this) {
            pages = Array(numberOfPages) { Page() }
        }
    }

    override fun getPage(globalPageNumber: Int): List<T>? {
        if (globalPageNumber < 0) {
            debug("LazyLoading", "Invalid page number $globalPageNumber.")
            return null
        }

        synchronized(this) {
            val page = pages[localPageFromGlobalPage(globalPageNumber)]
            // With 5 slots, pages 2 and 7 both map to slot 2. A request for page 7 while the slot
            // still holds page 2 returns null instead of page 2's items.
            return if (page.globalPage == globalPageNumber) page.items else null
        }
    }

    override fun getAllPages(): List<T>? {
        synchronized(this) {
            val availablePages = pages.filter { it.globalPage > -1 }
            if (availablePages.isNotEmpty()) {
                // Slots are sorted by global page because slot order wraps around. For example,
                // slots holding 5, 6, 2, 3, 4 are returned as pages 2 to 6.
                return availablePages.sortedBy { it.globalPage }.flatMap { it.items }
            }
        }
        return null
    }

    override fun addPage(globalPageNumber: Int, items: List<T>) {
        if (globalPageNumber < 0) {
            debug("LazyLoading", "Invalid page index: $globalPageNumber. Items not added.")
            return
        }

        synchronized(this) {
            val page = localPageFromGlobalPage(globalPageNumber)
            pages[page].globalPage = globalPageNumber
            pages[page].items = items
        }
    }

    private fun globalPageFromIndex(index: Int): Int {
        return index / pageSize
    }

    private fun localPageFromGlobalPage(page: Int): Int {
        return page % numberOfPages
    }
}
