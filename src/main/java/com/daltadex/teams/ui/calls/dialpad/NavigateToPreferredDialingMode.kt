/*
 * When invoked, navigates to the preferred dialing mode screen and then updates the shared button
 * label.
 */
package com.daltadex.teams.ui.calls.dialpad

import androidx.navigation.fragment.findNavController

import kotlin.jvm.internal.Ref

internal class NavigateToPreferredDialingMode(private val fragment: DialOutFullScreenFragment,
                                                     private val label: Ref.ObjectRef<String>) : Function0<Unit>{
            override fun invoke() {
                fragment.findNavController()
                    .navigate(DialOutFullScreenFragmentDirections.actionPreferredDialingModeFragment())
                // The label is refreshed after navigate is called, taking the outgoing caller mode
                // label from the fragment's current dialpad data.
                label.element = fragment.dialpadViewModel.getDialpadData().outgoingCallerModeLabel
            }
}
