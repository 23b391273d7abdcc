/*
 * Renders one more-options menu item's title as primary text, limited to two lines with an
 * ellipsis and drawn as disabled when the item's enable flag is false.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

private class BreakoutSessionMenuTitle(
    private val menu: BreakoutAssignmentMoreOptionItem
) {

    @Composable
    fun Content() {
        WebexText.PrimaryText(
            text = menu.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            enabled = menu.enable
        )
    }
}
