/*
 * Maps a ThemeType to a WebexColors palette and hands it to descendants through LocalWebexColors,
 * then wraps the content in a MaterialTheme. The MaterialTheme gets a ColorScheme whose colors are
 * all transparent, so themed color has to be read from LocalWebexColors. ProvideWebexColors
 * remembers one copy of the first palette it receives and refreshes that same object on later
 * recompositions. Reading LocalWebexColors outside WebexTeamsTheme or ProvideWebexColors throws,
 * because its default factory calls error.
 */
package com.daltadex.teams.uitoolkit.theme

import android.util.Log
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

import com.daltadex.teams.uitoolkit.theme.colorpalette.BronzeDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.BronzeLightColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.IndigoDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.IndigoLightColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.JadeDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.JadeLightColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.LavenderDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.getLavenderLightColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.RoseDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.RoseLightColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.WebexDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.WebexLightColorPalette

/**
 * Log tag under which WebexTeamsTheme records the selected theme type.
 */
const val PER_USER_SETTINGS_TAG = "PerUserSettings"

/**
 * This CompositionLocal will host the current WebexColors.
 * It is created with staticCompositionLocalOf.
 */
internal val LocalWebexColors: ProvidableCompositionLocal<WebexColors> =
    staticCompositionLocalOf { error("No WebexColorPalette provided") }

/**
 * Defaults to the dark Webex palette; for example, ThemeType.JADE resolves to
 * JadeLightColorPalette with the default shapes.
 */
@Composable
fun WebexTeamsTheme(
    themeType: ThemeType = ThemeType.DARK,
    shapes: Shapes = webexTeamsShapes,
    content: @Composable () -> Unit
) {

    // Runs on every composition of this function, not only when the theme changes.
    Log.d(PER_USER_SETTINGS_TAG, "$themeType")

    // The when is used as an expression, so it must cover every ThemeType; adding an enum value
    // without a branch here fails to compile.
    val colors = when (themeType) {
        ThemeType.SYSTEM_DEFAULT -> {
            // Re-read on each composition, so a system light/dark switch picks a new palette when
            // this recomposes.
            if (isSystemInDarkTheme()) WebexDarkColorPalette else WebexLightColorPalette
        }
        ThemeType.LIGHT -> WebexLightColorPalette
        ThemeType.DARK -> WebexDarkColorPalette
        ThemeType.JADE -> JadeLightColorPalette
        ThemeType.JADE_DARK -> JadeDarkColorPalette
        // Called as a function on each composition that takes this branch, unlike the other
        // branches, which read values.
        ThemeType.LAVENDER -> getLavenderLightColorPalette()
        ThemeType.LAVENDER_DARK -> LavenderDarkColorPalette
        ThemeType.BRONZE -> BronzeLightColorPalette
        ThemeType.BRONZE_DARK -> BronzeDarkColorPalette
        ThemeType.INDIGO -> IndigoLightColorPalette
        ThemeType.INDIGO_DARK -> IndigoDarkColorPalette
        ThemeType.ROSE -> RoseLightColorPalette
        ThemeType.ROSE_DARK -> RoseDarkColorPalette
    }
    // Colors are provided outside MaterialTheme so that content sees both the Webex palette and
    // the Material shapes and typography.
    ProvideWebexColors(colors) {
        // Any Material component that relies on colorScheme defaults draws transparent unless it
        // is given explicit colors.
        MaterialTheme(
            colorScheme = debugColors(),
            shapes = shapes,
            typography = webexTeamsTypography,
            content = content
        )
    }
}

@Composable
fun ProvideWebexColors(
    colors: WebexColors,
    content: @Composable () -> Unit
) {
    // Keeps a copy of the first palette and updates it in place with the latest colors.
    val colorPalette = remember { colors.copy() }
    // The remembered object keeps its identity, so LocalWebexColors receives the same instance on
    // every recomposition; new colors reach readers only through what update changes on it.
    colorPalette.update(colors)
    CompositionLocalProvider(LocalWebexColors provides colorPalette, content = content)
}

/**
 * A ColorScheme with every color set to [debugColor].
 */
fun debugColors(
    debugColor: Color = Color.Transparent
) = ColorScheme(
    primary = debugColor,
    onPrimary = debugColor,
    primaryContainer = debugColor,
    onPrimaryContainer = debugColor,
    inversePrimary = debugColor,
    secondary = debugColor,
    onSecondary = debugColor,
    secondaryContainer = debugColor,
    onSecondaryContainer = debugColor,
    tertiary = debugColor,
    onTertiary = debugColor,
    tertiaryContainer = debugColor,
    onTertiaryContainer = debugColor,
    background = debugColor,
    onBackground = debugColor,
    surface = debugColor,
    onSurface = debugColor,
    surfaceVariant = debugColor,
    onSurfaceVariant = debugColor,
    surfaceTint = debugColor,
    inverseSurface = debugColor,
    inverseOnSurface = debugColor,
    error = debugColor,
    onError = debugColor,
    errorContainer = debugColor,
    onErrorContainer = debugColor,
    outline = debugColor,
    outlineVariant = debugColor,
    scrim = debugColor,
)
