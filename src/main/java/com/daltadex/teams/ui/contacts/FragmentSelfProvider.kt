/*
 * Returns the fragment it was built with, for use as a view-model owner producer.
 */
package com.daltadex.teams.ui.contacts

import androidx.fragment.app.Fragment

private class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
