/*
 * Shows the invite search hint as secondary text at medium font size.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun InviteAndMeetSearchHint() {
    // Turning off soft wrap together with maxLines 1 keeps a long hint on one line, cut with an
    // ellipsis.
    WebexText.SecondaryText(
        text = stringResource(id = R.string.invite_search_hint),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        fontSize = FontSize.MEDIUM
    )
}
