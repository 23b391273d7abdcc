/*
 * Returns the fragment's host activity on demand; requireActivity throws when the fragment is
 * detached.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class ActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke() = fragment.requireActivity()
}
