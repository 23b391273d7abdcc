/*
 * Calls requireActivity on each invocation, so the activity is read only when needed and must
 * exist at that moment.
 */
package com.daltadex.teams.ui.hometab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequiredFragmentActivityForPersonalRoom(val thisActivityViewModel: Fragment) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return thisActivityViewModel.requireActivity()
    }
}
