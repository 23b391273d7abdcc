/*
 * Yields the fragment's host activity on every call. requireActivity throws IllegalStateException
 * when there is no attached activity.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class FragmentActivityProducer3(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}
