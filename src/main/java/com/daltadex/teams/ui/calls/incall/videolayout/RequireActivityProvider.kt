/*
 * Delays looking up the fragment's host activity until invoked; requireActivity throws if the
 * fragment is not attached at that moment.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider(
    private val fragment: Fragment,
) : () -> FragmentActivity {

    override fun invoke() = fragment.requireActivity()

}
