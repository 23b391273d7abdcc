/*
 * Returns the fragment's current activity when invoked, so it must run only while the fragment is
 * attached.
 */
package com.daltadex.teams.ui.hometab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequiredFragmentActivityForBricklets(val thisActivityViewModel: Fragment) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return thisActivityViewModel.requireActivity()
    }
}
