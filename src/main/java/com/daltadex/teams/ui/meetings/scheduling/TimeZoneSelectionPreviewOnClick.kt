/*
 * No-op click callback that TimeZoneSelectionPreview hands to TimeZoneSelection; invoking it does
 * nothing.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal object TimeZoneSelectionPreviewOnClick : () -> Unit {
    override fun invoke(): Unit = Unit
}
