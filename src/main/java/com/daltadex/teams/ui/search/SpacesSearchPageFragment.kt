/*
 * Shows the spaces page of the search view pager. It reuses the base fragment's view and list
 * handling, and binds that base to the spaces results, the spaces search state, the spaces page
 * type and the spaces empty-result description. On view creation it sets up a spaces scroll
 * listener, which onDestroy removes again. While the view is alive, it shows an alert for each
 * message action failure that is posted.
 */
package com.daltadex.teams.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.teams.R
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

class SpacesSearchPageFragment : SearchViewPagerFragment(), PageChangeListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The listener is assigned before addScrollToRecyclerView runs, so that call works with
        // the spaces listener.
        scrollListener = ScrollListener(QueryType.Spaces)
        addScrollToRecyclerView()
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed.
        messageActionsViewModel.messageActionFailureLiveData.observe(viewLifecycleOwner) { dialogMessage ->
            showMessageActionFailureDialog(dialogMessage)
        }
        return view
    }

    override val searchListPageType: SearchFragment.SearchListPageTypes
        get() {
        return SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES
    }

    override val searchResultObservable: MutableLiveData<List<QueryResult>>
        get() {
        return searchViewModel.spacesSearchResult
    }

    override val searchStateObservable: MutableLiveData<SearchViewModel.SearchState>
        get() {
        return searchViewModel.spacesSearchState
    }

    override fun onPageChange() {
        // Page changes and keyboard hiding are handed straight to the base fragment's handlers.
        onViewPagerChanged()
    }

    override fun onKeyboardHidden() {
        handleOnKeyboardHidden()
    }

    override fun onDestroy() {
        removeScrollFromRecyclerView()
        super.onDestroy()
    }

    private fun showMessageActionFailureDialog(dialogMessage: DialogMessage) {
        // If the fragment has no context, for example when it is detached, the failure is dropped
        // and no dialog appears.
        context?.let { context ->
            WebexAlertDialog.Builder(context)
                .setTitle(dialogMessage.title)
                .setMessage(dialogMessage.description)
                .setPositiveButton(R.string.ok, null)
                .create()
                .show()
        }
    }

    override val emptySearchResultIconContentDescription: Int
        @StringRes get() {
        // The base fragment reads this string resource as the content description for its
        // empty-result icon.
        return R.string.search_list_result_empty_spaces
    }
}
