/*
 * Supplies a fixed fragment, for use where a store-owner producer is required.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.fragment.app.Fragment

class OwnerFragmentLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
