/*
 * Builds a SearchViewModel over an anonymous ISearchViewModel whose register and unregister do
 * nothing, so no callback is kept.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.viewmodels.ISearchViewModel
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModelCallback
import com.daltadex.teams.ui.search.SearchViewModel

class FakeSearchViewModel : SearchViewModel(
    object : ISearchViewModel() {
        override fun register(iCallback: ISearchViewModelCallback) {}
        override fun unregister() {}
    }
)
