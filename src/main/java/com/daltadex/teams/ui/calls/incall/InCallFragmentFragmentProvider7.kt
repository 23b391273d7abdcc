/*
 * Each invoke simply yields the fragment it was constructed with.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment

class InCallFragmentFragmentProvider7(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
