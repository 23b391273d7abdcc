/*
 * When invoked, moves from the call pages screen to the preferred dialing mode screen through the
 * fragment's NavController. The call fails if navigation is not set up for the fragment.
 */
package com.daltadex.teams.ui.calls

import androidx.navigation.fragment.findNavController

internal class NavigateToPreferredDialingMode(
    private val fragment: CallPagesFragment
) : () -> Unit {

    override fun invoke() {
        fragment
            .findNavController()
            .navigate(
                CallPagesFragmentDirections.actionPreferredDialingModeFragment()
            )
    }

}
