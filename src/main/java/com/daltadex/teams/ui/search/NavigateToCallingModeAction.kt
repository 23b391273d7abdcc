/*
 * Click action that moves the search fragment's nav controller to the calling-mode screen via the
 * generated SearchFragmentDirections route.
 */
package com.daltadex.teams.ui.search

import androidx.navigation.fragment.findNavController

internal class NavigateToCallingModeAction(
    private val fragment: SearchFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(
            SearchFragmentDirections.actionCallingModeFragment()
        )
    }
}
