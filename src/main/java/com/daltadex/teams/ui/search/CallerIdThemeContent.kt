package com.daltadex.teams.ui.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Wraps the caller ID shortcut bar in the app theme chosen by fragment.toolkitThemeType.
 */
internal class CallerIdThemeContent(
    private val fragment: SearchFragment,
    private val data: CallerIdData
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Recompose unless nothing changed and the composer allows skipping
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-573594315,changed,-1,"com.daltadex.teams.ui.search.SearchFragment.onCreateView.<anonymous>.<anonymous> (SearchFragment.kt:462)")
            }

            // The inner content uses key -614079448, the same number CallerIdShortcutContent
            // passes to its trace start.
            WebexTeamsTheme(
                fragment.toolkitThemeType,
                null,
                composableLambda(
                    composer,
                    -614079448,
                    true,
                    CallerIdShortcutContent(data, fragment)
                ),
                composer,
                384,
                2
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the output this group already produced in place.
            composer.skipToGroupEnd()
        }
    }
}
