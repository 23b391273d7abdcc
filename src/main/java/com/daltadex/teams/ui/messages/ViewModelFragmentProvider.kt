/*
 * Hands back the same captured fragment on every invocation.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
