/*
 * Draws the fragment's Toolbar, titled with the team details string resource, when invoked from a
 * composable.
 */
package com.daltadex.teams.ui.teams

import androidx.compose.runtime.Composable

import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.Toolbar

class ToolbarContent(private val fragment: TeamDetailsFragment) {
    @Composable
    operator fun invoke() {
        fragment.run {
            Toolbar(titleId = R.string.team_details)
        }
    }
}
