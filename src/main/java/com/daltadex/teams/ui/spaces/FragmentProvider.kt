/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.daltadex.teams.ui.spaces

import androidx.fragment.app.Fragment

/** Fragment提供器 from viewModel */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
