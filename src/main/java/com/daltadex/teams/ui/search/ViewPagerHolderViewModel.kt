package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel

/**
 * Keeps the search pages and the selected page across view recreation. [viewPagers] is indexed by
 * page position; a slot stays null until its page is made, and is null again once the pager
 * adapter has dropped (destroyed) that page.
 */
class ViewPagerHolderViewModel : ViewModel() {
    val viewPagers = Pages()

    var currentPageSelected: Int = 0

    /** Set when the next search screen should start from empty results. */
    var clearSearch: Boolean = true

    private var initial: Boolean = true

    /** Marks whether the people page still shows its first, untouched state. */
    fun setInitial(initial: Boolean) {
        this.initial = initial
    }

    /** The pages by position; a page leaves its slot when it is destroyed. */
    class Pages {
        private val pages: Array<PageChangeListener?> = arrayOfNulls(PAGE_COUNT)

        operator fun get(position: Int): PageChangeListener? = pages[position]

        operator fun set(position: Int, page: PageChangeListener) {
            pages[position] = page
            (page as Fragment).lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && pages[position] === page) pages[position] = null
            })
        }
    }

    private companion object {
        const val PAGE_COUNT = 5
    }
}
