/*
 * Returns the fragment's host activity at invoke time, and throws if the fragment is not attached
 * at that moment.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequiredActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
