/*
 * Adds a person picked from search as an invitee, then resets the search so the field and results
 * start empty.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.ui.people.Person
import com.daltadex.teams.util.UIUtils

internal class AddPersonAction(
    private val fragment: InviteAndMeetFragment
) : (Person) -> Unit {
    override fun invoke(person: Person) {
        UIUtils.hideSoftKeyboard(fragment.requireActivity())
        val inviteeWrapper =
            fragment.inviteAndMeetViewModel.convertPeopleToInvitees(arrayListOf(person))
        // The list passed in holds just this person, so element 0 is its converted invitee.
        fragment.inviteAndMeetViewModel.addInvitee(inviteeWrapper[0])
        fragment.searchPeopleViewModel.clearSearchResult()
        fragment.searchPeopleViewModel.resetSearchState()
        fragment.queryString.value = TextFieldValue("")
    }
}
