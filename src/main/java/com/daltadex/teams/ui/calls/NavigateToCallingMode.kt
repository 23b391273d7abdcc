/*
 * Navigates from the call pages screen to the calling mode screen through the fragment's
 * navigation controller. It throws if the fragment has no NavController when invoked.
 */
package com.daltadex.teams.ui.calls

import androidx.navigation.fragment.findNavController

internal class NavigateToCallingMode(
    private val fragment: CallPagesFragment
) : () -> Unit {

    override fun invoke() {
        fragment
            .findNavController()
            .navigate(
                CallPagesFragmentDirections.actionCallingModeFragment()
            )
    }

}
