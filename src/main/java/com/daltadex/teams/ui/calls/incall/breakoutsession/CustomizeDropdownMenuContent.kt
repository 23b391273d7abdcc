/*
 * Draws the body of the breakout settings menu: a title heading placed above the assignment
 * settings view, both on the theme's solid primary background.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun CustomizeDropdownMenuContent(
    breakoutSettingsViewModel: BreakoutSettingsViewModel,
    isDualPanel: Boolean
) {
    // The background is set on the Column, so the title and the settings view share one solid
    // surface.
    Column(
            modifier = Modifier
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
        ) {
            // The title is kept to a single ellipsized line and is marked as a heading, so
            // accessibility services can move straight to it.
            WebexText.PrimaryText(
                text = stringResource(id = R.string.breakout_setting_title),
                modifier = Modifier.padding(start = 16.dp, top = 14.dp).semantics { heading() }, fontSize = FontSize.XLARGE,
                overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1
            )
            // The dual panel flag is what the settings view receives as isTablet.
            BreakoutAssignmentSettingView(
                breakoutSettingsViewModel = breakoutSettingsViewModel, isTablet = isDualPanel
            )
        }
}
