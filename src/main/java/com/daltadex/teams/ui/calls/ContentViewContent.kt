/*
 * Wraps the fragment's ContentView composable as a composable lambda and forwards each invocation
 * to it.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.Composable

internal class ContentViewContent(private val fragment: InMeetingFilesFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        fragment.ContentView()
    }
}
