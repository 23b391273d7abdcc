package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment

/**
 * Returns the exact fragment passed to the constructor on every call, with no lookup.
 */
internal class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
