/*
 * Holds one parameterless composable slot that draws a 32dp search icon, tinted with the theme's
 * secondary label text color.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object ChipOptionsContent {
    /**
     * The tint is read from WebexTeamsTheme.colors during composition, so it follows whatever
     * theme encloses the call site; the null description marks it as decorative.
     */
    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.search_bold),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = WebexTeamsTheme.colors.labelColors.labelSecondaryText
        )
    }
}
