/*
 * Provides one composable lambda that draws the bold "more" icon at 24 dp. It uses the localized
 * tooltip string as its content description and the theme's primary text color as its tint.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object CommonScheduleComposableContent {
    /**
     * The drawable, string and color are looked up inside the composable, so they follow the
     * active configuration and theme.
     */
    internal val moreIcon: @Composable (() -> Unit) = {
        val modifier = Modifier.size(24.dp)
        Icon(
            painter = painterResource(id = R.drawable.ic_more_adr_bold),
            contentDescription = stringResource(id = R.string.LS_MoreMenuTooltip),
            modifier = modifier,
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
        )
    }
}
