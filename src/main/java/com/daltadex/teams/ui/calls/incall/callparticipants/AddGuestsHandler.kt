/*
 * Turns two picked lists into one add-guests request on the fragment's calling view model, sending
 * people by id and guests by email, in list order.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import com.daltadex.teams.ui.people.Person

private class AddGuestsHandler(private val fragment: CallParticipantListFragment) :
    (List<Person>, List<Person>) -> Unit {
    override fun invoke(personList: List<Person>, guestList: List<Person>) {
        val invitedIds = personList.map { it.id }
        val invitedEmails = guestList.map { it.email }
        fragment.callingViewModel.addGuests(invitedIds, invitedEmails)
    }
}
