/*
 * Hands back, on each invoke, the same fragment it was built with.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment

class InCallFragmentFragmentProvider13(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
