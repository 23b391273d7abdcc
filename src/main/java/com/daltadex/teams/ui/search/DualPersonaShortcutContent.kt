package com.daltadex.teams.ui.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.daltadex.teams.util.CallerIdShortcutHelper

/**
 * Composable body for the dual persona shortcut bar, driven by the fragment's
 * dualPersonaViewModel.
 */
internal class DualPersonaShortcutContent(
    private val fragment: SearchFragment
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Recompose unless nothing changed and the composer allows skipping
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-39427877,changed,-1,"com.daltadex.teams.ui.search.SearchFragment.onCreateView.<anonymous>.<anonymous> (SearchFragment.kt:473)")
            }

            // Takes the same flags and numbers as the caller ID bar; only the model and the click
            // target differ.
            CallerIdShortcutHelper.DualPersonaShortcutBar(
                fragment.dualPersonaViewModel,
                false,
                true,
                NavigateToPreferredDialingModeAction(fragment),
                composer,
                25016,
                0
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
