/*
 * Renders one tappable row in a lazy list that shows a session item's name in large, start-aligned
 * primary text. A tap runs a BreakoutMoveToSessionAction built from the same callback, contact and
 * session item, so the callback gets exactly the values this row was created with.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class BreakoutMoveToSessionItem(
    private val onMoveTo: (sourceContact: BreakoutSessionContact?, sessionItem: BreakoutSessionItem?) -> Unit,
    private val sourceBreakoutSessionItem: BreakoutSessionContact?,
    private val breakoutSessionItem: BreakoutSessionItem,
) {

    /**
     * As an extension on LazyItemScope, this can only be called from inside a lazy list item
     * block, such as the body of items { }.
     */
    @Composable
    fun LazyItemScope.Content() {
        // The modifier order matters: clickable comes after fillMaxWidth and before padding, so
        // the full width and the 12 dp top and bottom insets are all part of the tap target.
        Box(
            modifier = Modifier.fillMaxWidth()
                .clickable(onClick = BreakoutMoveToSessionAction(onMoveTo, sourceBreakoutSessionItem, breakoutSessionItem))
                .padding(top = 12.dp, bottom = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the session item's name is shown; the source contact is used only in the click
            // action.
            WebexText.PrimaryText(
                text = breakoutSessionItem.name,
                fontSize = FontSize.LARGE,
                textAlign = TextAlign.Start
            )
        }
    }
}
