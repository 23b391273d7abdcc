/*
 * Exposes the fragment's ContentView as a composable lambda that can be passed as screen content.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable

class BreakoutBroadcastContent(private val fragment: BreakoutBroadcastFragment): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.ContentView()
    }
}
