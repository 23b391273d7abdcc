/*
 * Each call to invoke returns the stored fragment, never a copy.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment

class InCallFragmentFragmentProvider3(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
