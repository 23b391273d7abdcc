/*
 * Yields the fragment's host activity on demand, throwing while the fragment is detached.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(private val fragment: Fragment) : () -> FragmentActivity{
    override fun invoke() = fragment.requireActivity()
}
