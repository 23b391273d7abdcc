/*
 * Reads the APP_THEME_NAME per-user preference and turns it into a toolkit ThemeType.
 * PerUserSettings is looked up from Koin's global root scope on every call, so Koin must already
 * be started.
 */
@file:JvmName("ThemeOptionsKt")
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.theme.ThemeType
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

fun getToolkitThemeType(): ThemeType {
    val perUserSettings = GlobalContext.get().scopeRegistry.rootScope.get<PerUserSettings>()
    return ThemeOptions.getToolkitThemeType(perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME))
}

/**
 * The same theme type as getToolkitThemeType(), read from composable content.
 */
val toolkitThemeType: ThemeType
    @Composable get() = getToolkitThemeType()
