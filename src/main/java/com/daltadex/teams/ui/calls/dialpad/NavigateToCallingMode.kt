/*
 * Moves the dial-out fragment's nav controller to the calling-mode screen when invoked.
 */
package com.daltadex.teams.ui.calls.dialpad

import androidx.navigation.fragment.findNavController

internal class NavigateToCallingMode(private val fragment: DialOutFullScreenFragment) : Function0<Unit>{
    override fun invoke() {
        fragment.findNavController()
            .navigate(DialOutFullScreenFragmentDirections.actionCallingModeFragment())
    }
}
