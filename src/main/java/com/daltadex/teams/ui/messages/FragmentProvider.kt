/*
 * Function0 that returns the fragment it was built with on every call.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment

class FragmentProvider(private val thisViewModel: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModel
    }
}
