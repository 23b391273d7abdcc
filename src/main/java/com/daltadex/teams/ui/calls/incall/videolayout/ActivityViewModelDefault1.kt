/*
 * Returns the fragment's host activity on each call; requireActivity throws if the fragment is not
 * attached.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityViewModelDefault1(private val fragment: Fragment) : Function0<FragmentActivity> {
    override operator fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
