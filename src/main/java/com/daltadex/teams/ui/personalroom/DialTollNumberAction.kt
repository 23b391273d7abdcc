/*
 * Opens the native dialer with the personal room's toll number, and does nothing while the
 * fragment has no activity.
 */
package com.daltadex.teams.ui.personalroom

class DialTollNumberAction(private val fragment: PersonalRoomInfoFragment) : (() -> Unit) {

    override fun invoke() {
        fragment.activity?.let {
            fragment.openNativeDialer(it, fragment.personalRoomMeetingDetails?.tollNumber.toString())
        }
    }
}
