/*
 * Shows a breakout session item's name as primary text in at most two lines, ending with an
 * ellipsis. The item is held by the class, so invoke takes no arguments.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

private class MainNotAssignedVerticalTitleText(
    private val menu: BreakoutSessionItem,
) {
    @Composable
    operator fun invoke() {
        WebexText.PrimaryText(
            text = menu.name,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
