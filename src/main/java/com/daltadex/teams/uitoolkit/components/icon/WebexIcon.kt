package com.daltadex.teams.uitoolkit.components.icon

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Toolkit icons drawn in the theme's primary text colour.
 */
object WebexIcon {
    /** The 24dp delete icon; it has no content description, so its button should carry one. */
    @Composable
    fun DeleteLarge(modifier: Modifier = Modifier) {
        Icon(
            painter = painterResource(id = R.drawable.ic_delete_regular),
            contentDescription = null,
            modifier = modifier.size(24.dp),
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
        )
    }
}
