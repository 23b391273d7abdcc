/*
 * Passes chosen people and guests to the roster view model's addParticipants: each person's id
 * becomes a UUID, or NULL_UUID when isValidUuid rejects it, and each guest is passed by email.
 */
package com.daltadex.teams.ui.roster

import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.people.Person
import java.util.UUID

internal class AddParticipantsFunction(private val fragment: PeopleRosterFragment) :
    (List<Person>, List<Person>) -> Unit {
    override fun invoke(personList: List<Person>, guestList: List<Person>) {
        fragment.rosterViewModel.addParticipants(
            personList.map {
                if (isValidUuid(it.id)) {
                    UUID.fromString(it.id)
                } else {
                    NULL_UUID
                }
            },
            guestList.map { it.email }
        )
    }
}
