/*
 * Returns the fragment's host activity, throwing IllegalStateException if the fragment is not
 * attached.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class RequiredActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
