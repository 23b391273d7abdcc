/*
 * Wraps the highlights toolbar as a composable function object that captures the back-navigation
 * callback, the info callback and the dual-pane flag when it is constructed.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.runtime.Composable

private class MessageHighlightsToolbarContent(
    private val navigateBackWithTelemetry: () -> Unit,
    private val infoButtonClicked: () -> Unit,
    private val isDualPane: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        MessageHighlightsToolbar(
            navigateBack = navigateBackWithTelemetry, infoButtonClicked = infoButtonClicked, isDualPane = isDualPane
        )
    }
}
