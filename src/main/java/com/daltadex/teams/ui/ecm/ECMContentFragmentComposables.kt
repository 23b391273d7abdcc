package com.daltadex.teams.ui.ecm

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

// Content of an AnimatedVisibility: a small indeterminate circular progress bar.
internal val ecmContentLoadingIndicator: @Composable (AnimatedVisibilityScope.() -> Unit) =  {
    WebexProgressBar.WebexIndeterminateCircularProgressBar(
        modifier = Modifier.size(24.dp),
        color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
        strokeWidth = 1.dp
    )
}
