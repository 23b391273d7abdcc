package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The 14 dp more-options icon of a whiteboard item, tinted with the theme's primary text colour;
 * the button around it carries the spoken label.
 */
@Composable
fun MoreIcon() {
    Icon(
        modifier = Modifier.size(size = 14.dp),
        painter = painterResource(id = R.drawable.ic_more_bold),
        contentDescription = null,
        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
    )
}
