/*
 * A zero-argument producer that always returns the fragment it was built with.
 */
package com.daltadex.teams.ui.hometab

import androidx.fragment.app.Fragment

class FragmentSelf(val thisViewModel: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModel
    }
}
