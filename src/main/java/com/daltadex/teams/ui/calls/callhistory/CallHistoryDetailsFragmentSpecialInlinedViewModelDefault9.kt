package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment

/**
 * Returns its stored fragment unchanged; being a ViewModelStoreOwner, it can act as an owner
 * producer.
 */
class CallHistoryDetailsFragmentSpecialInlinedViewModelDefault9(private val thisViewModel: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return thisViewModel
    }
}
