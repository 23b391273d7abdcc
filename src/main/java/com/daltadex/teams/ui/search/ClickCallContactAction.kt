/*
 * Click handler that opens the adapter's call-launch bottom sheet for one search result.
 */
package com.daltadex.teams.ui.search

import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.teams.model.Search

class ClickCallContactAction(
    private val adapter: SearchViewPagerFragment.SearchSpacesAdapter,
    private val callInfo: JoinCallInfo,
    private val search: Search
) : Function0<Unit> {
    override fun invoke() {
        // The phone numbers are read from the search result when the click happens, not when the
        // handler is built.
        adapter.showCallLaunchBottomSheetMenu(callInfo, search.getPhoneNumberList())
    }

}
