/*
 * A function object that always returns the fragment it was built with.
 */
package com.daltadex.teams.ui.presence

import androidx.fragment.app.Fragment

class CustomAvailabilityFragmentFragmentProvider(private val fragment: Fragment) :
    () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
