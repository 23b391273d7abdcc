/*
 * Binds one contact id to the avatar callback, so the action can run with no arguments.
 */
package com.daltadex.teams.ui.messages.messagehighlights

internal class MHSummaryListItemAvatarClickAction(
    private val onAvatarClicked: (String) -> Unit,
    private val contactId: String,
) : () -> Unit {
    override fun invoke() {
        onAvatarClicked(contactId)
    }
}
