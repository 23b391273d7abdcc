/*
 * Returns the fragment's host activity as the owner, so ViewModels resolved against it outlive the
 * single fragment.
 */
package com.daltadex.teams.ui.meetings.recordings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class DualPaneOwnerProducer(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
