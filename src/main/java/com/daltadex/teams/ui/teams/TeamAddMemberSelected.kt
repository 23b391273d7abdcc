package com.daltadex.teams.ui.teams

import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.people.Person
import java.util.UUID

/**
 * Result of the add-people picker opened from the team pager: the chosen people are added to the
 * team by contact id, the guests by email address.
 */
internal fun addMemberSelected(fragment: TeamPagerFragment, personList: List<Person>, guestList: List<Person>) {
    fragment.teamDetailsViewModel.addParticipants(
        personList.map {
            // Ids that are not valid UUIDs become NULL_UUID instead of failing in UUID.fromString.
            if (isValidUuid(it.id)) {
                UUID.fromString(it.id)
            } else {
                NULL_UUID
            }
        },
        guestList.map { it.email }
    )
}
