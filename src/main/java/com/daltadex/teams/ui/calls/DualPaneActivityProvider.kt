/*
 * Returns the fragment's host activity on each call, throwing if there is no attached activity.
 */
package com.daltadex.teams.ui.calls

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class DualPaneActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override operator fun invoke(): FragmentActivity = fragment.requireActivity()
}
