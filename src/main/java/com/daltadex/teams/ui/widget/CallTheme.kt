/*
 * Exposes the app's toolkit theme to Compose: it applies the theme, reads its current colors, and
 * supplies ripple and interaction helpers.
 */
package com.daltadex.teams.ui.widget

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.daltadex.teams.ui.settings.getToolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexColors
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.colors.LabelColors

@Composable
fun WebexTheme(themeType: ThemeType = getToolkitThemeType(), content: @Composable () -> Unit) {
    WebexTeamsTheme(themeType, content = content)
}

val webexColors: WebexColors
    @Composable get() = WebexTeamsTheme.colors

/**
 * JvmName keeps this function from clashing with the webexColors property getter, which is also
 * named getWebexColors on the JVM.
 */
@Composable
@JvmName("currentWebexColors")
fun getWebexColors(): WebexColors = WebexTeamsTheme.colors

val labelColors: LabelColors
    @Composable get() = WebexTeamsTheme.colors.labelColors

@Composable
@JvmName("currentLabelColors")
fun getLabelColors(): LabelColors = WebexTeamsTheme.colors.labelColors

@Composable
fun rememberRipple(): Indication =
    androidx.compose.material.ripple(
        bounded = true,
        color = webexColors.buttonPrimaryColors.buttonPrimaryBackground
    )

/**
 * remember keeps one source across recompositions at each call site.
 */
@Composable
fun rememberInteractionSource(): MutableInteractionSource =
    remember { MutableInteractionSource() }
