/*
 * Shows one row per recording participant, with an avatar, a name and the time span between
 * joining and leaving. The list is handed to ListAdapter, which uses the diff callback below to
 * match rows by participant id. Each row holder reads the adapter's avatar view model and view
 * lifecycle owner when it binds, so rows keep no state of their own.
 */
package com.daltadex.teams.ui.messages.nativeplayer.participants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.RecordingMeetingParticipant
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.ListItemRecordingParticipantBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel

class RecordingParticipantsAdapter(
    private val avatarViewModel: AvatarViewModel,
    private val viewLifecycleOwner: LifecycleOwner
) : ListAdapter<RecordingMeetingParticipant, RecyclerView.ViewHolder>(RecordingParticipantsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemRecordingParticipantBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecordingParticipantViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder creates only this holder type and there
        // is no view-type switch.
        val viewHolder = holder as RecordingParticipantViewHolder
        val item = getItem(position)
        viewHolder.bind(item)
    }

    private inner class RecordingParticipantViewHolder(
        private val binding: ListItemRecordingParticipantBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(item: RecordingMeetingParticipant) {
            // Set on every bind because holders are recycled, and set before the avatar is
            // assigned so the binding is tied to the view's lifecycle.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.avatar =
                avatarViewModel.getContactAvatarByUuid(item.participantId.toUuid(), ImageSize.Small)

            binding.participantNameView.text = item.displayName
            // With the "HH:mm" pattern, a join at 14:15 and a leave at 15:02 reach the string
            // resource as "14:15" and "15:02", which it joins into one line.
            val joinTime = MeetingUtils.getDateInFormat(item.joinTime, "HH:mm")
            val leaveTime = MeetingUtils.getDateInFormat(item.leaveTime, "HH:mm")
            val joinLeaveTime =
                itemView.context.getString(R.string.recording_participant_join_leave_time, joinTime, leaveTime)

            binding.joinLeaveTimeView.text = joinLeaveTime

            // Screen readers hear the name followed by the same join and leave text shown on
            // screen.
            binding.recordingParticipantContainerRoot.contentDescription = "${item.displayName} $joinLeaveTime"
        }
    }

    class RecordingParticipantsDiffCallback :
        DiffUtil.ItemCallback<RecordingMeetingParticipant>() {

        override fun areItemsTheSame(
            oldItem: RecordingMeetingParticipant,
            newItem: RecordingMeetingParticipant
        ) = oldItem.participantId == newItem.participantId

        /**
         * Only id and display name are compared, so a row whose join or leave time changes alone
         * counts as unchanged and is not rebound.
         */
        override fun areContentsTheSame(
            oldItem: RecordingMeetingParticipant,
            newItem: RecordingMeetingParticipant
        ) = if (oldItem.participantId == newItem.participantId &&
            oldItem.displayName == newItem.displayName
        ) {
            true
        } else {
            false
        }
    }
}
