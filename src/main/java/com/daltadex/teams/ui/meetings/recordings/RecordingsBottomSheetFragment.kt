/*
 * Shows the recordings of one meeting container as a list in a bottom sheet and reports a tapped
 * recording back through a callback. Callers go through show, which stores the container and
 * callback in companion state before the sheet is created. The view and adapter read them from
 * there, and each row gets a title, a formatted duration and a spoken description.
 */
package com.daltadex.teams.ui.meetings.recordings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.Recording
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.databinding.RecordingBottomSheetItemBinding
import com.daltadex.teams.databinding.RecordingsBottomSheetBinding
import com.daltadex.teams.ui.bottomsheet.TeamsBottomSheet
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.MeetingsRecordingsUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.focusOnFirstResult

class RecordingsBottomSheetFragment : TeamsBottomSheet() {
    private val meetingRecordingsViewModel: MeetingRecordingsViewModel by viewModel()

    companion object {
        // Companion fields outlive any sheet instance, so a sheet rebuilt by the framework without
        // a prior show call finds them unset, and a later show overwrites them for whatever sheet
        // reads them next.
        lateinit var meetingContainer: MeetingContainerInfo
        lateinit var meetingRecordingActions: MeetingRecordingActions

        fun show(
            fragmentManager: FragmentManager,
            container: MeetingContainerInfo,
            callback: MeetingRecordingActions
        ) {
            meetingContainer = container
            meetingRecordingActions = callback
            // Both fields are assigned first because onViewCreated and the adapter read them.
            RecordingsBottomSheetFragment().show(fragmentManager)
        }

        // Checks initialization through property references, since reading an unset lateinit
        // property throws.
        private fun isReady() = ::meetingContainer.isInitialized && ::meetingRecordingActions.isInitialized
    }

    private lateinit var binding: RecordingsBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecordingsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Closes the sheet instead of crashing when show never set the companion state.
        if (!isReady()) {
            dismiss()
            return
        }
        // The header count is the size of the recordings list; for example, 3 recordings put "3"
        // into the string resource.
        binding.recordingContainerDetails.text =
            getString(R.string.recording_header_details, meetingContainer.recordings.size.toString())

        binding.recordings.adapter = RecordingsListAdapter()

        // Focus moves to the first row only when accessibility services are on.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            binding.recordings.focusOnFirstResult()
        }
    }

    inner class RecordingsListAdapter :
        RecyclerView.Adapter<RecordingsListAdapter.RecordingViewHolder>() {

        inner class RecordingViewHolder(private val binding: RecordingBottomSheetItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(recording: Recording, callback: MeetingRecordingActions) {
                // A tap hands the shared container and this recording to the callback, then closes
                // the sheet.
                binding.root.setOnClickListener {
                    callback.onRecordingClicked(meetingContainer, recording)
                    this@RecordingsBottomSheetFragment.dismiss()
                }

                binding.recordingTitle.text = this@RecordingsBottomSheetFragment.getString(
                    R.string.recording_container_title,
                    recording.titleSection,
                    recording.dateTimePartSection
                )

                // This hours-and-minutes time appears only in the spoken description, not in any
                // text view.
                val recordingDate = MeetingUtils.getDateInFormat(recording.publishTime, "HH:mm")
                // The seconds value passes through the view model's roundUpToNextMinute before the
                // minute-based formatting below.
                val roundUpToNextMinute = this@RecordingsBottomSheetFragment.meetingRecordingsViewModel.roundUpToNextMinute(recording.durationSeconds)
                val context = requireContext()
                val formattedRecordingDuration = MeetingsRecordingsUtils.getDurationStringFromMinutes(context, roundUpToNextMinute)
                binding.recordingDetails.text = formattedRecordingDuration

                // Screen readers hear the title, time, duration and a tap hint joined by commas,
                // in place of the separate text views.
                binding.recordingContainerRoot.contentDescription =
                    recording.titleSection + ", " +
                    recordingDate + ", " +
                    formattedRecordingDuration + ", " +
                    this@RecordingsBottomSheetFragment.getString(R.string.accessibility_recording_card_tap)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordingViewHolder {
            val binding = RecordingBottomSheetItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RecordingViewHolder(binding)
        }

        /**
         * The count and each bound row both read the companion container, so adapter positions
         * index directly into its recordings list.
         */
        override fun getItemCount() = meetingContainer.recordings.size

        override fun onBindViewHolder(holder: RecordingViewHolder, position: Int) {
            val recording = meetingContainer.recordings[position]

            holder.bind(recording, meetingRecordingActions)
        }
    }
}
