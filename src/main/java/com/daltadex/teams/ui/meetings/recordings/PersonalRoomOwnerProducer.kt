/*
 * Yields the given fragment as owner, keeping resolved ViewModels in that fragment's own store.
 */
package com.daltadex.teams.ui.meetings.recordings

import androidx.fragment.app.Fragment

class PersonalRoomOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
