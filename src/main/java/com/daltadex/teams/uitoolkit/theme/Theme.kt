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

import com.daltadex.teams.uitoolkit.theme.colorpalette.bronzeDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.bronzeLightColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.indigoDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.indigoLightColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.jadeDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.jadeLightColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.lavenderDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.lavenderLightColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.roseDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.roseLightColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.webexDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.webexLightColorPalette

/**
 * Log tag for the theme type written on each composition.
 */
const val PER_USER_SETTINGS_TAG = "PerUserSettings"

/**
 * This CompositionLocal will host the current WebexColors.
 * It is created with staticCompositionLocalOf.
 */
private val LocalWebexColors: ProvidableCompositionLocal<WebexColors> =
    staticCompositionLocalOf { error("No WebexColorPalette provided") }

/**
 * Provides the Webex palette for the chosen type around a Material theme whose colours are all
 * transparent. Anything using MaterialTheme colours therefore draws transparent. Defaults to DARK.
 */
@Composable
fun WebexTeamsTheme(
    type: ThemeType = ThemeType.DARK,
    shapes: Shapes = webexTeamsShapes,
    content: @Composable () -> Unit
) {

    // Runs on every composition, including recompositions.
    Log.d(PER_USER_SETTINGS_TAG, "$type")

    // This when covers every ThemeType, so a new enum value will not compile until it is mapped
    // here. Only SYSTEM_DEFAULT follows the system setting; names without _DARK always get their
    // light palette.
    val colors = when (type) {
        ThemeType.SYSTEM_DEFAULT -> {
            // Read during composition, so a system dark-mode change switches palettes once this
            // recomposes.
            if (isSystemInDarkTheme()) webexDarkColorPalette else webexLightColorPalette
        }
        ThemeType.LIGHT -> webexLightColorPalette
        ThemeType.DARK -> webexDarkColorPalette
        ThemeType.JADE -> jadeLightColorPalette
        ThemeType.JADE_DARK -> jadeDarkColorPalette
        ThemeType.LAVENDER -> lavenderLightColorPalette
        ThemeType.LAVENDER_DARK -> lavenderDarkColorPalette
        ThemeType.BRONZE -> bronzeLightColorPalette
        ThemeType.BRONZE_DARK -> bronzeDarkColorPalette
        ThemeType.INDIGO -> indigoLightColorPalette
        ThemeType.INDIGO_DARK -> indigoDarkColorPalette
        ThemeType.ROSE -> roseLightColorPalette
        ThemeType.ROSE_DARK -> roseDarkColorPalette
    }
    // The palette is provided outside MaterialTheme, so content sees both.
    ProvideWebexColors(colors) {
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
    // Keeps the first palette instance and updates it in place with the latest colors.
    val colorPalette = remember { colors }
    colorPalette.update(colors)
    // The provided object stays the same across recompositions, so this static local never
    // invalidates the subtree; new colours reach readers only through update.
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
