/*
 * Shows people-and-bots search results as one page of the shared view-pager search screen, reading
 * from the search view model's people-and-bots result and state LiveData. On view creation it sets
 * a PeopleAndBots scroll listener and calls addScrollToRecyclerView, and in onDestroy it calls
 * removeScrollFromRecyclerView before the base teardown.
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
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import org.koin.android.ext.android.inject

open class PeopleSearchPageFragment : SearchViewPagerFragment(), PageChangeListener {

    /**
     * Koin's inject is lazy, so this is resolved on first access, here when isNeedShowTitle is
     * read.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private val permissionsHelper: PermissionsHelperV2 by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class builds the view first, so the recycler view exists before the scroll
        // listener is attached.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Assigned before addScrollToRecyclerView runs, so that call works with this page's
        // listener.
        scrollListener = ScrollListener(QueryType.PeopleAndBots)
        addScrollToRecyclerView()
        return rootView
    }

    override val searchListPageType: SearchFragment.SearchListPageTypes
        get() = SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE

    override val searchResultObservable: MutableLiveData<List<QueryResult>>
        get() = searchViewModel.peopleAndBotsSearchResult

    override val searchStateObservable: MutableLiveData<SearchViewModel.SearchState>
        get() = searchViewModel.peopleAndBotSearchState

    override val titleId: Int
        get() = R.string.people

    // The title is shown only when local contacts can actually be searched
    override val isNeedShowTitle: Boolean
        get() =
        mobileSettingsViewModel.isLocalContactSearchEnabled && permissionsHelper.hasAllPermissions(PermissionRequest.READ_CONTACTS)

    override val emptySearchResultIconContentDescription: Int
        get() = R.string.search_list_result_empty_people

    override fun onPageChange() {
        onViewPagerChanged()
    }

    override fun onKeyboardHidden() {
        handleOnKeyboardHidden()
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, while base-class state is still intact.
        removeScrollFromRecyclerView()
        super.onDestroy()
    }
}
