/*
 * Every invoke returns the exact fragment given at construction, unchanged.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment

class InCallFragmentFragmentProvider11(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
