/*
 * Zero-argument callback that resets the recording row holder's background to unselected.
 */
package com.daltadex.teams.ui.messages.nativemessages

internal class UnselectedBackgroundAction(private val holder: MessageAdapter.RecordingItemViewHolder) : Function0<Unit> {
    override fun invoke() {
        holder.setUnselectedBackgroundColor()
    }
}
