/*
 * Wraps one fixed fragment as a no-argument function that returns that same fragment on every
 * call.
 */
package com.daltadex.teams.util

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
