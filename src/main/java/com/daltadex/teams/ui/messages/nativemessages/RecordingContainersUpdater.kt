/*
 * Stores a recording row's meeting container list on its holder and refreshes that row.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.MeetingContainerInfo

internal class RecordingContainersUpdater(private val holder: MessageAdapter.RecordingItemViewHolder, private val adapter: MessageAdapter) : Function1<List<MeetingContainerInfo>?, Unit> {
    override fun invoke(containerList: List<MeetingContainerInfo>?) {
        holder.meetingContainers = containerList
        // The position is read only when the posted task runs on the view's message queue.
        holder.binding.root.post { adapter.notifyItemChanged(holder.bindingAdapterPosition) }
    }
}
