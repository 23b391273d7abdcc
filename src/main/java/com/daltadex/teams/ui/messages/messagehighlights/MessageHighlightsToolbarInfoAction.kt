/*
 * Adapts the info-button callback to a () -> Unit by forwarding each call.
 */
package com.daltadex.teams.ui.messages.messagehighlights

class MessageHighlightsToolbarInfoAction(
    private val infoButtonClicked: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        infoButtonClicked()
    }
}
