/*
 * Composable title for a more-options menu item. It shows the item's title as primary text, capped
 * at two lines and ellipsized, and enabled according to the item's enable flag.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

class AssignedHeaderMenuItemTitleContent(
    private val menu: BreakoutAssignmentMoreOptionItem
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        WebexText.PrimaryText(
            text = menu.title,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            enabled = menu.enable
        )
    }

}
