/*
 * Looks up the fragment's activity at call time rather than capturing it, and fails with
 * IllegalStateException when the fragment is unattached.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class RequireActivityProvider5(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
