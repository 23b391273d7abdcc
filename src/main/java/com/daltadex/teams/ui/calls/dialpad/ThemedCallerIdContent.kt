package com.daltadex.teams.ui.calls.dialpad

import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

// Shows the caller ID shortcut bar inside the fragment's toolkit theme
internal class ThemedCallerIdContent(private val fragment: DialOutFullScreenFragment, private val callerIdData: CallerIdData) {
    @Composable
    operator fun invoke() {
        // The theme type comes from the fragment, so the bar follows the fragment's toolkit theme
        // rather than a fixed one.
        WebexTeamsTheme(fragment.getToolkitThemeType()) {
            CallerIdShortcutBarContent(callerIdData, fragment)()
        }
    }

}
