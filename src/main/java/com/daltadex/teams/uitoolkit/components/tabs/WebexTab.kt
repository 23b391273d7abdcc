/*
 * Renders a rounded tab whose label signals selection by switching between primary and secondary
 * text styles. Each click plays the toolkit's audio cue before calling the caller's handler.
 * Selected and unselected content colors are the same theme color, so the Tab's own color change
 * does not mark selection.
 */
package com.daltadex.teams.uitoolkit.components.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape

object WebexTab {
    @Composable
    fun PrimaryTabWithText(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        enabled: Boolean = true,
    ) {
        // The context is captured during composition because the click lambda runs later, outside
        // composition, where LocalContext cannot be read.
        val context = LocalContext.current

        // Both label variants share this padding and font size, so the tab keeps its size when
        // selection changes.
        val textModifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp)
        val textSize = FontSize.MEDIUM
        Tab(
            selected = selected,
            onClick = {
                WebexToolkitUtils.addAudioOnClick(context)
                onClick.invoke()
            },
            modifier = modifier.clip(roundedCornerFiftyPercentShape),
            enabled = enabled,
            unselectedContentColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
            selectedContentColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
        ) {
            if (selected) {
                WebexText.PrimaryText(
                    text = text,
                    modifier = textModifier,
                    fontSize = textSize,
                    enabled = enabled
                )
            } else {
                WebexText.SecondaryText(
                    text = text,
                    modifier = textModifier,
                    fontSize = textSize
                )
            }
        }
    }
}
