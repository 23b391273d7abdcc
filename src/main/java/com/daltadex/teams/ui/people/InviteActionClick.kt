/*
 * Wraps the invite callback as a function object forwarding each call.
 */
package com.daltadex.teams.ui.people

internal class InviteActionClick(
    private val inviteActionClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        inviteActionClicked()
    }
}
