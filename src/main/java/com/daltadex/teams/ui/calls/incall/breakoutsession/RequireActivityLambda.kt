/*
 * Supplies the fragment's host activity on each call; requireActivity throws if the fragment is
 * not attached.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityLambda(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}
