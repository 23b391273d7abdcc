/*
 * Hands back the fragment it was built with, unchanged, each time it is invoked.
 */
package com.daltadex.teams.ui.calls

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
