/*
 * Draws the participant search box's placeholder as one line of medium-size secondary text from
 * the search hint string resource. Text that is too long is cut with an ellipsis instead of
 * wrapping.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * isEnabled is fixed when the instance is built, so a change in enabled state needs a new instance
 * before the colour changes.
 */
internal class SearchInputHintContent(private val isEnabled: Boolean) {

    @Composable
    operator fun invoke() {
        WebexText.SecondaryText(
            text = stringResource(R.string.imc_direct_chat_search_participants_hint),
            fontSize = FontSize.MEDIUM,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            textColor = if (isEnabled) {
                // Enabled fields show the normal secondary text colour.
                WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            } else {
                // Disabled fields get the disabled secondary colour, so the hint matches the
                // field's state.
                WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryDisabled
            }
        )
    }
}
