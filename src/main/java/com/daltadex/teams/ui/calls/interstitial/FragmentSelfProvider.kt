/*
 * Returns the same fragment it was built with, on every call.
 */
package com.daltadex.teams.ui.calls.interstitial

import androidx.fragment.app.Fragment

internal class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
