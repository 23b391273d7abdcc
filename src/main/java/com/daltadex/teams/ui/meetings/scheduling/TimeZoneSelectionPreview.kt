/*
 * Composable singleton calling TimeZoneSelection with a fixed UTC-08:00 Pacific Time label, true
 * and a no-op click callback.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable

internal object TimeZoneSelectionPreview : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit = TimeZoneSelection("(UTC-08:00) Pacific Time (US & Canada)", true,
        TimeZoneSelectionPreviewOnClick)
}
