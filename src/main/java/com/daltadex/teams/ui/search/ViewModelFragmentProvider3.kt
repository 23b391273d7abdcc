/*
 * Exposes the held fragment through a zero-argument function and returns it unchanged.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider3(private val fragment:Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
