package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoveInfo
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * The contact may be null and is passed to onMoveTo unchanged.
 */
@Composable
private fun BreakoutMoveToSessionContent(
    contact: BreakoutSessionContact? = null, info: BreakoutAssignmentMoveInfo,
    onMoveTo: (contact: BreakoutSessionContact?, session: BreakoutSessionItem?) -> Unit
) {
    Column(
        modifier = Modifier
            .background(webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal)
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        WebexText.SecondaryText(
            text = stringResource(R.string.breakout_assign_move_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 13.dp, bottom = 13.dp),
            fontSize = FontSize.MEDIUM, textAlign = TextAlign.Start
        )
        // The 300dp cap makes a long session list scroll inside itself and keeps the new-session
        // button below it on screen. A min of 0dp lets an empty list take no space.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 0.dp, max = 300.dp),
        ) {
            // Dividers go only between rows, so 3 sessions give 3 rows and 2 dividers, and an
            // empty list adds nothing.
            info.sessionList.forEachIndexed { index, comingFrom ->
                if (index != 0) {
                    item { Divider() }
                }
                // Every row gets the same contact and callback, so the caller sees which contact
                // moves to which session.
                item { BreakoutMoveToSessionItem(onMoveTo, contact, comingFrom) }
            }
        }
        // The button appears only when visible is set. When it is shown, enable decides whether it
        // can be tapped.
        if (info.newBreakoutButton.visible) {
            Spacer(modifier = Modifier.height(14.dp))
            WebexText.PrimaryText(
                text = info.newBreakoutButton.title, modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
                    .clickable {}
                    .testTag("New Session"),
                textAlign = TextAlign.Start,
                enable = info.newBreakoutButton.enable,
                clickable = true,
                // A null session asks for a new breakout session
                onClick = {
                    onMoveTo(contact, null)
                }
            )
        }
    }
}
