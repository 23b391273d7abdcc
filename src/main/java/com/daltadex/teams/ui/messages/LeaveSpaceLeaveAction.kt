/*
 * When invoked, calls leaveSpace on the LeaveSpaceViewHolder it was given.
 */
package com.daltadex.teams.ui.messages

internal class LeaveSpaceLeaveAction(val holder: ConversationInfoFragment.ConversationInfoAdapter.LeaveSpaceViewHolder) : () -> Unit {
    override fun invoke() {
        holder.leaveSpace()
    }
}
