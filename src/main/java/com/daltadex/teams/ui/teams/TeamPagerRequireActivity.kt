/*
 * Gives the fragment's host activity on each call, and requireActivity throws if the fragment is
 * not attached at that moment.
 */
package com.daltadex.teams.ui.teams

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class TeamPagerRequireActivity(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
