/*
 * Each invoke calls navToLobbyParticipantListFragment on the held InCallFragment.
 */
package com.daltadex.teams.ui.calls.incall

class NavToLobbyParticipantList47(private val fragment: InCallFragment) : Function0<Unit> {
  override fun invoke() {
    fragment.navToLobbyParticipantListFragment()
  }
}
