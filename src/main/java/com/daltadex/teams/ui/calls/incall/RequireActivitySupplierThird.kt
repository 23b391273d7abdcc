/*
 * Fetches the fragment's host activity afresh on each call; requireActivity throws
 * IllegalStateException if the fragment is not currently attached to one.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivitySupplierThird(
    private val fragment: Fragment
) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        val fragmentActivity = fragment.requireActivity()
        return fragmentActivity
    }
}
