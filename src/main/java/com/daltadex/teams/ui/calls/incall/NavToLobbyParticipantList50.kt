/*
 * Invoking calls the held fragment's navToLobbyParticipantListFragment, with no other state or
 * check.
 */
package com.daltadex.teams.ui.calls.incall

class NavToLobbyParticipantList50(private val fragment: InCallFragment) : Function0<Unit> {
  override fun invoke() {
    fragment.navToLobbyParticipantListFragment()
  }
}
