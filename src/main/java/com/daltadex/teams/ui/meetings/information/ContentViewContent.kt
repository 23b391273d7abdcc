/*
 * Composable wrapper that renders the fragment's ContentView when invoked as a function.
 */
package com.daltadex.teams.ui.meetings.information

import androidx.compose.runtime.Composable

internal class ContentViewContent(private val fragment: MeetingInformationFragment) {

    @Composable
    operator fun invoke() {
        fragment.ContentView()
    }
}
