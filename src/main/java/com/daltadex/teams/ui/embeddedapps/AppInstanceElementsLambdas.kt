/*
 * Wraps the browser and reset icons as ready-made composable slots, each drawing a bold drawable
 * tinted with the theme's primary text color.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors

/**
 * Fits any slot that expects a no-argument composable, since it takes nothing from its caller.
 */
val browserIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_browser_bold),
        contentDescription = "",
        tint = webexColors.themeTextColors.themeTextPrimaryNormal
    )
}

val resetIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_reset_bold),
        contentDescription = "",
        tint = webexColors.themeTextColors.themeTextPrimaryNormal
    )
}
