/*
 * The phone contacts page of the search pager. It shows address-book results under the people page
 * type with a phone_contacts title, and it attaches a scroll listener tagged
 * QueryType.AddressBook.
 */
package com.daltadex.teams.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.teams.R

class LocalContactSearchPageFragment : SearchViewPagerFragment(), PageChangeListener {

    override val searchListPageType: SearchFragment.SearchListPageTypes
        get() = SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE

    override val searchResultObservable: MutableLiveData<List<QueryResult>>
        get() = searchViewModel.addressBookSearchResult

    override val searchStateObservable: MutableLiveData<SearchViewModel.SearchState>
        get() = searchViewModel.addressBookSearchState

    override val emptySearchResultIconContentDescription: Int
        get() = R.string.search_list_result_empty_people

    /**
     * This page turns the title on, and titleId supplies its text.
     */
    override val isNeedShowTitle: Boolean
        get() = true

    override val titleId: Int
        get() = R.string.phone_contacts


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The listener is assigned on the view the base class returns, before
        // addScrollToRecyclerView runs, so that call sees the AddressBook listener.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            scrollListener = ScrollListener(QueryType.AddressBook)
            addScrollToRecyclerView()
        }
    }

    /**
     * Keyboard-hidden and page-change callbacks go straight to the base page's shared handlers.
     */
    override fun onKeyboardHidden() {
        handleOnKeyboardHidden()
    }

    /**
     * The scroll listener is detached before the base teardown runs.
     */
    override fun onDestroy() {
        removeScrollFromRecyclerView()
        super.onDestroy()
    }

    override fun onPageChange() {
        onViewPagerChanged()
    }
}
