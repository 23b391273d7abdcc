/*
 * Returns the fragment given at construction on every call.
 */
package com.daltadex.teams.ui.roster

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
