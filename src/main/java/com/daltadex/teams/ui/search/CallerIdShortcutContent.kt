package com.daltadex.teams.ui.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.teams.util.CallerIdShortcutHelper

/**
 * Composable body for the caller ID shortcut bar; its click goes to calling mode through
 * NavigateToCallingModeAction.
 */
internal class CallerIdShortcutContent(
    private val data: CallerIdData,
    private val fragment: SearchFragment
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Recompose unless nothing changed and the composer allows skipping
        if ((changed and 11) != 2 || !composer.skipping) {
            // The start and end trace calls sit under the same check, so nothing is traced when
            // tracing is off.
            if (isTraceInProgress()) {
                traceEventStart(-614079448,changed,-1,"com.daltadex.teams.ui.search.SearchFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (SearchFragment.kt:463)")
            }

            // A new click action object is created on each run of this body.
            CallerIdShortcutHelper.CallerIdShortcutBar(
                data,
                false,
                true,
                NavigateToCallingModeAction(fragment),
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
