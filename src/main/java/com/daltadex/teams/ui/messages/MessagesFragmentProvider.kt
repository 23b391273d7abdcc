/*
 * Always yields the fragment it was constructed with, unchanged.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment

class MessagesFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
