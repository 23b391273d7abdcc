/*
 * Holds one composable lambda that shows the invite search hint string as medium-sized secondary
 * text. softWrap off, maxLines 1 and ellipsis overflow keep it to a single truncated line. Being a
 * val in an object, it is created once, and every caller shares the same instance.
 */
package com.daltadex.teams.ui.people

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Suppress("kotlin:S1192")
object InviteGuestSharedLambdas {

  @Suppress("kotlin:S6619")
  internal val searchHint: @Composable () -> Unit = {
    WebexText.SecondaryText(
        text = stringResource(id = R.string.invite_search_hint),
        fontSize = FontSize.MEDIUM,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1)
  }
}
