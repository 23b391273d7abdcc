/*
 * Wraps the caller-ID shortcut bar in the app theme picked by the fragment's toolkit theme type.
 */
package com.daltadex.teams.ui.search

import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
internal fun CallerIdThemeContent(fragment: SearchFragment, data: CallerIdData) {
    WebexTeamsTheme(fragment.toolkitThemeType) {
        CallerIdShortcutContent(data, fragment)
    }
}
