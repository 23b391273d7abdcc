/*
 * Wraps a view holder's ECM flow handling as a no-argument callback.
 */
package com.daltadex.teams.ui.messages.nativemessages

internal class HandleEcmFlowAction(
    private val viewHolder: MessageContentAdapter.BaseViewHolder
) : () -> Unit {
    override fun invoke() {
        viewHolder.handleEcmFlow()
    }
}
