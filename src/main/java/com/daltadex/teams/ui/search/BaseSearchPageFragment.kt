/*
 * Sets out what each search results page must supply: its page type, the LiveData for its results
 * and search state, and a string resource for the empty-result icon.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.daltadex.scf.commonhead.models.QueryResult

abstract class BaseSearchPageFragment : Fragment() {
    abstract val searchListPageType: SearchFragment.SearchListPageTypes
    abstract val searchResultObservable: MutableLiveData<List<QueryResult>>
    abstract val searchStateObservable: MutableLiveData<SearchViewModel.SearchState>
    abstract val emptySearchResultIconContentDescription:Int
}
