/*
 * Shows the title of a move-info model's new-breakout button as primary text, cut to at most two
 * lines with an ellipsis.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoveInfo
import com.daltadex.teams.uitoolkit.components.text.WebexText

private class MainNotAssignedVerticalMoveInfoText(
    private val moveInfo: BreakoutAssignmentMoveInfo,
) {
    @Composable
    operator fun invoke() {
        WebexText.PrimaryText(
            text = moveInfo.newBreakoutButton.title,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
