/*
 * Wraps a fragment as a no-argument function that returns that same fragment.
 */
package com.daltadex.teams.ui.sharing

import androidx.fragment.app.Fragment

class BaseShareFragmentProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
