/*
 * Supplies the fragment's host activity on demand, throwing IllegalStateException while the
 * fragment is detached.
 */
package com.daltadex.teams.ui.calls.interstitial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class ActivityOwnerProvider(val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}
