package com.daltadex.teams.ui.search

import androidx.lifecycle.ViewModel

/**
 * Keeps the search pages and the selected page across view recreation. [viewPagers] is indexed by
 * page position; a slot stays null until its page is made.
 */
class ViewPagerHolderViewModel : ViewModel() {
    val viewPagers: Array<PageChangeListener?> = arrayOfNulls(PAGE_COUNT)

    var currentPageSelected: Int = 0

    /** Set when the next search screen should start from empty results. */
    var clearSearch: Boolean = true

    private var initial: Boolean = true

    /** Marks whether the people page still shows its first, untouched state. */
    fun setInitial(initial: Boolean) {
        this.initial = initial
    }

    private companion object {
        const val PAGE_COUNT = 5
    }
}
