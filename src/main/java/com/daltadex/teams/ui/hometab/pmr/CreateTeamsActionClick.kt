/*
 * Holds the menu state and create-teams callback so that a message-menu click can be passed around
 * as a plain no-argument function.
 */
package com.daltadex.teams.ui.hometab.pmr

import com.daltadex.teams.ui.hometab.pmr.model.MessageMenuState

internal class CreateTeamsActionClick(private val menuOpenState: MessageMenuState, private val onCreateTeamsBtnClick: () -> Unit): (() -> Unit) {
    override fun invoke() {
        handleMessageActionClick(menuOpenState, onCreateTeamsBtnClick)
    }
}
