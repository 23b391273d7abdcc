package com.daltadex.teams.util

import android.app.Activity
import com.daltadex.teams.ui.settings.ThemeOptions

/** Applies the theme to views inflated from now on. */
fun Activity.setAppTheme(theme: ThemeOptions) {
    setTheme(ThemeOptions.getThemeId(theme.themeName))
}
