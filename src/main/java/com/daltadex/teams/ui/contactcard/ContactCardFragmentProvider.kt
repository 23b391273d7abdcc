/*
 * Zero-argument supplier that always returns the fragment it was built with.
 */
package com.daltadex.teams.ui.contactcard

import androidx.fragment.app.Fragment

private class ContactCardFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
