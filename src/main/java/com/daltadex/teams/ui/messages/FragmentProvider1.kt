/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment

class FragmentProvider1 (private val thisViewModel: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModel
}
