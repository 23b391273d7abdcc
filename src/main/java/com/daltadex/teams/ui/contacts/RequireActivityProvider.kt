/*
 * Returns the fragment's host activity when invoked, throwing if the fragment is not attached.
 */
package com.daltadex.teams.ui.contacts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

private class RequireActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}
