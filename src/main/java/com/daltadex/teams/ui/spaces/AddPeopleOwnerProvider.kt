/*
 * Supplies the fragment's host activity when invoked, as the owner for an activity-scoped
 * AddPeopleViewModel.
 */
package com.daltadex.teams.ui.spaces

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Owner provider for AddPeopleViewModel from activityViewModel */
class AddPeopleOwnerProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}
