/*
 * Wraps a fragment as a zero-argument supplier of its host activity, which throws if the fragment
 * is detached.
 */
package com.daltadex.teams.ui.contactcard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

private class ContactCardActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
