/*
 * Returns the constructor's fragment on every invoke, with no lookup.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment

class InCallFragmentFragmentProvider5(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
