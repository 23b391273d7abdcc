package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Root content of the fragment's compose view. It always renders ContentView with preview off, so
 * the real view models are used.
 */
internal class ContentViewLambda(val fragment: TransferCallFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1410851275,
                    changed,
                    -1,
                    "com.daltadex.teams.ui.calls.incall.TransferCallFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous> (TransferCallFragment.kt:126)"
                )
            }
            fragment.ContentView(false, composer, 64, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
