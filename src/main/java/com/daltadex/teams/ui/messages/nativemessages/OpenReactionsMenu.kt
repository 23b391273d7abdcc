/*
 * Wraps a view holder as a no-argument function that opens its reactions menu when invoked.
 */
package com.daltadex.teams.ui.messages.nativemessages

internal class OpenReactionsMenu(
    private val baseViewHolder: MessageAdapter.BaseViewHolder,
) : () -> Unit {
    override fun invoke() {
        baseViewHolder.openReactionsMenu()
    }
}
