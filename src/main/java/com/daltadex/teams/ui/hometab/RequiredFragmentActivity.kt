/*
 * Produces the fragment's host activity on demand, and requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.daltadex.teams.ui.hometab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequiredFragmentActivity(val thisActivityViewModel: Fragment) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return thisActivityViewModel.requireActivity()
    }
}
