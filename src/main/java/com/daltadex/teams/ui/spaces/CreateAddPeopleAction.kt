package com.daltadex.teams.ui.spaces

import com.daltadex.teams.ui.people.Person

/**
 * Joins the picked members and guests into one list, members first, and adds it to the fragment's
 * selected-people view model.
 */
class CreateAddPeopleAction(
    private val fragment: CreateSpaceFragment
) : (List<Person>, List<Person>) -> Unit {
    override fun invoke(members: List<Person>, guests: List<Person>) {
        fragment.selectedPeopleViewModel.addPeople(members + guests)
    }
}
