package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment

/**
 * Yields the same fragment each time, so view models resolve against that fragment's own store.
 */
class CallHistoryDetailsFragmentSpecialInlinedViewModelDefault7(private val thisViewModel: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return thisViewModel
    }
}
