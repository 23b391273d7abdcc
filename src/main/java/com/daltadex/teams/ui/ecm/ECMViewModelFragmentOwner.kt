/*
 * Returns the wrapped fragment itself as the owner on every call.
 */
package com.daltadex.teams.ui.ecm

import androidx.fragment.app.Fragment

class ECMViewModelFragmentOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
