/*
 * Hands each new roster list to the adapter's submitList on every call.
 */
package com.daltadex.teams.ui.roster

internal class RosterListSubmitter(private val adapter: PeopleRosterFragment.RosterAdapter) :
    (List<RosterListItem>) -> Unit {
    override fun invoke(list: List<RosterListItem>) {
        adapter.submitList(list)
    }
}
