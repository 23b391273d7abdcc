package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment

class `CallHistoryDetailsFragment$special$$inlined$viewModel$default$7`(private val thisViewModel: Fragment) : () -> Fragment {
    /**
     * Same fragment every call; an owner from it shares the fragment's lifetime.
     */
    override operator fun invoke(): Fragment {
        return thisViewModel
    }
}
