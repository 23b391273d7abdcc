/*
 * Returns the wrapped fragment unchanged on every call.
 */
package com.daltadex.teams.ui.calls

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
