/*
 * Wraps the caller ID shortcut content in the fragment's toolkit theme, so the bar draws with the
 * theme type the fragment reports.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class ThemedCallerIdShortcutContent(
    private val fragment: CallPagesFragment,
    private val callerIdData: CallerIdData
) {

    @Composable
    operator fun invoke() {
        // The theme type is read from the fragment on each composition, so a change there takes
        // effect the next time this recomposes.
        WebexTeamsTheme(fragment.toolkitThemeType) {
            CallerIdShortcutContent(callerIdData, fragment)()
        }
    }

}
