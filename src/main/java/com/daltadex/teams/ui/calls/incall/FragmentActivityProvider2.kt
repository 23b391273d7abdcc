/*
 * Returns the given fragment's activity when invoked, and throws if the fragment is not attached.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider2(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}
