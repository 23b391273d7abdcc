/*
 * A singleton no-op callback: calling it does nothing and returns Unit.
 */
package com.daltadex.teams.ui.messages

internal object BaseMessagesFragmentMentionsListener : () -> Unit {
    override fun invoke() {}
}
