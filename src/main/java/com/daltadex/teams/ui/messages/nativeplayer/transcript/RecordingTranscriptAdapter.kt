/*
 * Lists the transcript captions of a recording. Each row shows the speaker's avatar and name, the
 * caption text and its start moment, and reports taps through onItemClick. The current search term
 * is adapter state that every row shares. The two-argument submitList stores the term before
 * handing the list to the ListAdapter diff, and bind reads it to bold and recolour the first match
 * in each caption.
 */
package com.daltadex.teams.ui.messages.nativeplayer.transcript

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Caption
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.NameUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.ListItemRecordingTranscriptBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.util.getColorFromAttr

/**
 * searchText is a var because the two-argument submitList replaces it; with the default empty
 * string, bind shows plain text.
 */
class RecordingTranscriptAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val avatarViewModel: AvatarViewModel,
    private val cobrandingColorsHelper: CobrandingColorsHelper,
    private var searchText: String = "",
    private val onItemClick: (Caption) -> Unit
) : ListAdapter<Caption, RecyclerView.ViewHolder>(RecordingTranscriptDiffCallback()) {

    /**
     * The term is stored before the diff runs so rows bound from this list highlight the new term.
     * When the term changed, the rows the diff keeps are rebound after it, so they highlight it too.
     */
    fun submitList(transcript: List<Caption>, searchText: String) {
        val termChanged = this.searchText != searchText
        this.searchText = searchText
        // The commit callback runs once the new list is in place, so itemCount is the new size and
        // an empty list gives a zero-length range.
        submitList(transcript) { if (termChanged) notifyItemRangeChanged(0, itemCount) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemRecordingTranscriptBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecordingTranscriptViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        val viewholder = holder as RecordingTranscriptViewHolder
        val item = getItem(position)
        viewholder.bind(item)
    }

    class RecordingTranscriptDiffCallback : DiffUtil.ItemCallback<Caption>() {
        /**
         * Row identity is whatever Caption's equals decides; areContentsTheSame is only asked
         * about pairs that pass this check.
         */
        override fun areItemsTheSame(oldItem: Caption, newItem: Caption) = oldItem == newItem

        /**
         * Display name and participant id are not compared, so only attendee, text or timing
         * changes make a kept row rebind.
         */
        override fun areContentsTheSame(oldItem: Caption, newItem: Caption) =
            if (oldItem.attendeeId == newItem.attendeeId && oldItem.text == newItem.text &&
                oldItem.startTime == newItem.startTime && oldItem.endTime == newItem.endTime
            ) {
                true
            } else {
                false
            }
    }

    private inner class RecordingTranscriptViewHolder(private val binding: ListItemRecordingTranscriptBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bind(item: Caption) {
            // Reset on every bind because this holder may have been recycled from another row.
            binding.lifecycleOwner = viewLifecycleOwner

            val displayName = item.displayName
            val nameLastInitial = NameUtils.getFirstNameLastInitial(displayName)

            binding.participantName.text = displayName

            // A participantId that is a valid UUID gets the contact's avatar. Any other id falls
            // back to an avatar built from what NameUtils.getFirstNameLastInitial returns for the
            // display name.
            val avatar = if (item.participantId.isValidUuid()) {
                avatarViewModel.getContactAvatar(item.participantId, ImageSize.Small)
            } else {
                avatarViewModel.getAvatarWithDisplayName(nameLastInitial, ImageSize.Small)
            }

            binding.avatar = avatar

            // A blank term, such as the default empty string or only spaces, skips highlighting
            // and shows the raw text.
            binding.transcriptNoteView.text = if (searchText.isNotBlank()) {
                getSpannableTranscript(item.text, binding.root.context)
            } else {
                item.text
            }

            // The accent colour is reapplied on each bind, so a recycled row never keeps a colour
            // set elsewhere.
            binding.transcriptMomentView.setTextColor(cobrandingColorsHelper.textAccentColor)
            val timeDuration = DateUtils.formatDuration(item.startTime)
            binding.transcriptMomentView.text = "$timeDuration"

            // Each bind replaces the listener, so a recycled row reports the caption it now shows
            // rather than the one it showed before.
            binding.root.setOnClickListener {
                onItemClick(item)
            }

            // Screen readers hear the start moment followed by the caption text; the speaker's
            // name is not included.
            binding.recordingTranscriptContainerRoot.contentDescription = "$timeDuration ${item.text}"
        }

        private fun getSpannableTranscript(text: String, context: Context): SpannableStringBuilder {
            val builder = SpannableStringBuilder(text)
            // Only the first match is marked. Matching ignores case, and the span covers
            // searchText.length characters from that point: for "Hello World" and the term "wor",
            // startIndex is 6 and endIndex is 9, so "Wor" is bold and coloured.
            val startIndex = text.indexOf(searchText, ignoreCase = true)
            val endIndex = startIndex + searchText.length
            builder.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(
                ForegroundColorSpan(context.getColorFromAttr(R.attr.teams_text_color_primary)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return builder
        }
    }
}
