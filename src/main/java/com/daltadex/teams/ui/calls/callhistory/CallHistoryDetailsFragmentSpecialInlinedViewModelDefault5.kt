package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment

/**
 * Hands back the wrapped fragment each call, letting that fragment own the resolved view model.
 */
class CallHistoryDetailsFragmentSpecialInlinedViewModelDefault5(private val thisViewModel: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return thisViewModel
    }
}
