/*
 * Yields the fragment's host activity on demand, throwing if the fragment is not attached to one.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class RequireActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
