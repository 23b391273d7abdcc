/*
 * The device results page of the search pager. It gives the base page the shared view model's
 * device result and state LiveData plus the empty-devices string, and it attaches a scroll
 * listener tagged QueryType.Devices.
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

class DevicesSearchPageFragment : SearchViewPagerFragment(), PageChangeListener {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The listener is assigned on the view the base class returns, before
        // addScrollToRecyclerView runs, so that call sees the Devices listener.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            scrollListener = ScrollListener(QueryType.Devices)
            addScrollToRecyclerView()
        }
    }

    override val searchStateObservable: MutableLiveData<SearchViewModel.SearchState>
        get() = searchViewModel.devicesSearchState

    override val searchListPageType: SearchFragment.SearchListPageTypes
        get() = SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES

    override val searchResultObservable: MutableLiveData<List<QueryResult>>
        get() = searchViewModel.devicesSearchResult

    override val emptySearchResultIconContentDescription: Int
        get() =   R.string.search_list_result_empty_devices

    /**
     * Page-change and keyboard-hidden callbacks go straight to the base page's shared handlers.
     */
    override fun onPageChange() {
        onViewPagerChanged()
    }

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
}
