/*
 * Looks up the fragment's host activity at call time through requireActivity, which throws when
 * the fragment is detached.
 */
package com.daltadex.teams.ui.hometab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequiredFragmentActivityForMeetings(val thisActivityViewModel: Fragment) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return thisActivityViewModel.requireActivity()
    }
}
