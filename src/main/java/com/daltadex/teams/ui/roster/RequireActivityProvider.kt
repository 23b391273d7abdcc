/*
 * Returns the fragment's activity on each call; requireActivity throws when the fragment is not
 * attached.
 */
package com.daltadex.teams.ui.roster

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider(private val fragment: Fragment) :
    () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
