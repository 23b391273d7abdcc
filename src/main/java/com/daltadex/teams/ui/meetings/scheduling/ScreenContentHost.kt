/*
 * Exposes the fragment's ScreenContent composable as a composable function value.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable

internal class ScreenContentHost(private val fragment: MeetingSchedulerFragment) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() = fragment.ScreenContent()
}
