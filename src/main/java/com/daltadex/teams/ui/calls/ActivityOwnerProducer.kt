/*
 * Returns the fragment's host activity on each call; requireActivity throws when none is attached.
 */
package com.daltadex.teams.ui.calls

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class ActivityOwnerProducer(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
