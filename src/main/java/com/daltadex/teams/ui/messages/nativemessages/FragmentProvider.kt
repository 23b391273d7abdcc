/*
 * Returns the fragment it was constructed with on every call, unchanged.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
