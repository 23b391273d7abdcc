/*
 * Composable entry point that renders the home tab fragment's ContentView when invoked.
 */
package com.daltadex.teams.ui.hometab

import androidx.compose.runtime.Composable

internal class SetUpHomeViewContent(
    private val fragment: HomeTabFragment
) {
    @Composable
    operator fun invoke() {
        fragment.ContentView()
    }
}
