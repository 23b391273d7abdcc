/*
 * Records which team name and description edits actually changed, and exposes only those changed
 * values.
 */
package com.daltadex.teams.ui.teams

import androidx.lifecycle.ViewModel

class TeamDetailsUpdateViewModel : ViewModel() {

    /**
     * Assigning the current value does nothing, and the change flag is never reset here.
     */
    var teamNameInput: String? = null
        set(value) {
            if (value == field) return
            isTeamNameInputChanged = true
            field = value
        }
    var isTeamNameInputChanged = false
    val changedTeamName: String?
        get() = if (!teamNameInput.isNullOrEmpty() && isTeamNameInputChanged) {
            teamNameInput
        } else {
            null
        }
    var teamDescriptionInput: String? = null
        set(value) {
            if (value == field) return
            isTeamDescriptionInputChanged = true
            field = value
        }
    var isTeamDescriptionInputChanged = false
    val changedTeamDescription: String?
        get() = if (teamDescriptionInput != null && isTeamDescriptionInputChanged) {
            teamDescriptionInput
        } else {
            null
        }
}
