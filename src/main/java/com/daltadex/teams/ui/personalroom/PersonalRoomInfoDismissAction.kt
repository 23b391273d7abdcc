/*
 * Wraps the fragment's dismiss call as a no-argument callback.
 */
package com.daltadex.teams.ui.personalroom

class PersonalRoomInfoDismissAction(private val fragment: PersonalRoomInfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
