/*
 * Shows meeting recordings as clickable cards in a RecyclerView. ListAdapter diffs each new list
 * with RecordingDiffCallback, matching items by recordingId and rebinding a card when its
 * duration, publish time or title changes. Each view holder fills in the title, the
 * date/time/duration details and the play button tint, then builds an accessibility description
 * from the text it has just set. Taps are passed to the onRecordingClicked callback.
 */
package com.daltadex.teams.ui.meetingcontent

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MeetingContainerDetailsRecording
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.databinding.MeetingContainerRecordingCardBinding
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.util.MeetingsRecordingsUtils
import java.util.Date
import java.util.Locale

/**
 * The title is split at the first occurrence of this delimiter into the two arguments of the title
 * string.
 */
private const val MEETING_NAME_DELIMITER = "-"

class MeetingContainerRecordingsAdapter(
    private val context: Context,
    private val onRecordingClicked: (MeetingContainerDetailsRecording) -> Unit,
    val cobrandingColorsHelper: CobrandingColorsHelper
) : ListAdapter<MeetingContainerDetailsRecording, MeetingContainerRecordingsAdapter.RecordingItemViewHolder>(RecordingDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordingItemViewHolder {
        val binding: MeetingContainerRecordingCardBinding =
            MeetingContainerRecordingCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecordingItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecordingItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class RecordingItemViewHolder(private val binding: MeetingContainerRecordingCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(recording: MeetingContainerDetailsRecording) {
            with(binding) {
                // When the delimiter is missing, both substring calls fall back to the whole
                // title. For example, "Standup-Notes" gives "Standup" and "Notes", while "Standup"
                // fills both slots with "Standup".
                recordingTitle.text = context.getString(
                    R.string.recording_container_title,
                    recording.titleSection.substringBefore(MEETING_NAME_DELIMITER, recording.titleSection),
                    recording.titleSection.substringAfter(MEETING_NAME_DELIMITER, recording.titleSection)
                )
                val formattedDuration: String =
                    MeetingsRecordingsUtils.getDurationStringFromSeconds(context, recording.durationSeconds)
                // The date uses the device's locale date format, and the time comes from
                // getPublishTime.
                recordingDetails.text = context.getString(
                    R.string.meeting_container_recording_details,
                    DateFormat.getDateFormat(context).format(Date(recording.publishTime)),
                    getPublishTime(recording),
                    formattedDuration
                )
                // The listener is set again on every bind, so a recycled holder reports its
                // current item and not a stale one.
                root.setOnClickListener { onRecordingClicked(recording) }
                recordingItemPlay.backgroundTintList = cobrandingColorsHelper.buttonPrimaryColorStates
                recordingItemPlay.foregroundTintList = cobrandingColorsHelper.buttonPrimaryTextColorStates
                // This must run after the title and details are set, because it reads their text
                // back.
                binding.root.contentDescription = context.getString(
                    R.string.meeting_container_accessibility_recording,
                    binding.recordingTitle.text,
                    binding.recordingDetails.text
                )
            }
        }

        /**
         * Joins the time pattern and the AM/PM marker pattern with a space. Locale.ROOT uppercases
         * the marker without locale-specific case rules, so a result looks like "03:45 PM".
         */
        private fun getPublishTime(recording: MeetingContainerDetailsRecording): String {
            return "${MeetingUtils.getDateInFormat(recording.publishTime, "hh:mm")} ${MeetingUtils.getDateInFormat(
                recording.publishTime,
                "a"
            ).uppercase(Locale.ROOT)}"
        }
    }

    class RecordingDiffCallback : DiffUtil.ItemCallback<MeetingContainerDetailsRecording>() {
        override fun areItemsTheSame(
            oldItem: MeetingContainerDetailsRecording,
            newItem: MeetingContainerDetailsRecording
        ): Boolean = oldItem.recordingId == newItem.recordingId

        override fun areContentsTheSame(
            oldItem: MeetingContainerDetailsRecording,
            newItem: MeetingContainerDetailsRecording
        ): Boolean {
            // recordingId is already matched in areItemsTheSame. Only these three fields decide
            // whether a card is rebound.
            return oldItem.durationSeconds == newItem.durationSeconds &&
                oldItem.publishTime == newItem.publishTime &&
                oldItem.titleSection == newItem.titleSection
        }
    }
}
