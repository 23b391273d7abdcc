package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment

/**
 * Returns the fragment it was built with, so it can supply a view model owner.
 */
class CallHistoryDetailsFragmentSpecialInlinedViewModelDefault3(private val thisViewModel: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return thisViewModel
    }
}
