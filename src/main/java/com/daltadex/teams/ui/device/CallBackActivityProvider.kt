/*
 * Hands out the host activity of the given fragment on demand, and throws if the fragment is
 * detached.
 */
package com.daltadex.teams.ui.device

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class CallBackActivityProvider(private val thisActivityViewModel: Fragment) :
    () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return thisActivityViewModel.requireActivity()
    }
}
