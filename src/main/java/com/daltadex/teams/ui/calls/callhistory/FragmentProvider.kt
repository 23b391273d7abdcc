/*
 * Supplier that returns, on every call, the same Fragment instance it was built with.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
