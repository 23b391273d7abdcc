/*
 * Wraps a fragment so that invoking the instance returns its host activity, throwing when the
 * fragment is detached.
 */
package com.daltadex.teams.ui.teams

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProviderThree(private val fragment: Fragment) {
    operator fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
