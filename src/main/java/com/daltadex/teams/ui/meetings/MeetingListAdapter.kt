/*
 * Shows a RecyclerView list that mixes date headers with meeting rows, letting ListAdapter work
 * out updates through MeetingListDiffCallback. getItemViewType picks the row kind by whether an
 * item is a MeetingItemHeader. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder hands the item and its position to that holder's bind. A header looks one
 * position ahead to decide whether to show its no-events card. A meeting row sets its colors,
 * subject, time and location, and opens a details screen on tap. The settings view model chooses
 * between two row styles and two details screens.
 */
package com.daltadex.teams.ui.meetings

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.databinding.ListItemMeetingBinding
import com.daltadex.teams.databinding.ListItemMeetingHeaderBinding
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.displayMasterDetailLayout

class MeetingListAdapter(
    val invokedMeetingDetails: InvokedMeetingDetails,
    private val cobrandingColorsHelper: CobrandingColorsHelper,
    val mobileSettingsViewModel: MobileSettingsViewModel
) : ListAdapter<MeetingItemBase, MeetingListAdapter.BaseRecyclerViewHolder>(
    MeetingListAdapter.MeetingListDiffCallback()
    ) {

    companion object {
        /**
         * View type codes returned by getItemViewType and checked in onCreateViewHolder; any code
         * other than VIEW_TYPE_HEADER makes an item row.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val currentItem = getItem(position)
        // The position is passed along because a header needs it to read the item after it.
        holder.bind(currentItem, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val holder: BaseRecyclerViewHolder = if (viewType == VIEW_TYPE_HEADER) {
            val binding = ListItemMeetingHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = ListItemMeetingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(binding)
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Anything that isn't a MeetingItemHeader counts as a meeting row, so each such item must
        // be a Meeting or the cast in ItemViewHolder.bind throws.
        return if (item !is MeetingItemHeader) VIEW_TYPE_ITEM else VIEW_TYPE_HEADER
    }

    abstract inner class BaseRecyclerViewHolder(
        viewItem: View
    ) : RecyclerView.ViewHolder(viewItem) {
        abstract fun bind(item: MeetingItemBase, position: Int)
    }

    inner class HeaderViewHolder(
        private val binding: ListItemMeetingHeaderBinding
    ) : BaseRecyclerViewHolder(binding.root) {
        override fun bind(item: MeetingItemBase, position: Int) {
            // The "no events" card shows only when no meeting follows this header
            try {
                // For the last item, getItem(position + 1) throws and the catch shows the card.
                // Example: in [header A, meeting, header B], A at 0 sees a meeting and hides the
                // card, while B at 2 has nothing after it and shows the card.
                binding.meetingNoEventsLayout.visibility = if (getItem(position + 1) != null && getItem(position + 1) !is MeetingItemHeader) View.GONE else View.VISIBLE
            } catch (e: IndexOutOfBoundsException) {
                binding.meetingNoEventsLayout.visibility = View.VISIBLE
            }
        }
    }

    inner class ItemViewHolder(
        private val binding: ListItemMeetingBinding
    ) : BaseRecyclerViewHolder(binding.root) {

        /**
         * Read through the root view on each access, so it is always the context of the view this
         * holder inflated.
         */
        private val context: Context
            get() = binding.root.context

        override fun bind(item: MeetingItemBase, position: Int) {
            // Throws ClassCastException if a non-header item isn't a Meeting.
            val meeting: Meeting = item as Meeting

            binding.meeting = meeting
            // Must run before bindColorItemView, which tints with the binding's calendarColor set
            // here.
            setValidCalendarColor(meeting)
            // With the status bar setting on, the state line is drawn and tinted; otherwise only
            // the visibility of the calendar color item is set.
            if (mobileSettingsViewModel.isMeetingStatusBarEnabled()) {
                bindColorItemView(meeting)
            } else {
                bindCalendarColor(meeting)
            }
            bindSubject(meeting)
            bindTime(meeting)
            bindLocation(meeting)

            // The listener captures this bind's meeting and is replaced on every rebind, so a
            // recycled row opens the meeting it now shows.
            binding.meetingItemCard.setOnClickListener {
                // Runs on every tap, before either navigation branch.
                invokedMeetingDetails.invokedMeetingDetailsPage()
                if (mobileSettingsViewModel.isNewMdpScreenEnabled()) {
                    MeetingsTelemetry.sendMDPOpenedEvent(MeetingsTelemetry.MDPEntryPointType.MEETINGS_CALENDAR_TAB)
                    // The new screen gets callId and conversationName in addition to the three ids
                    // that the older details screen takes.
                    val argsBundle = bundleOf(
                        "meetingId" to meeting.meetingId,
                        "eventId" to meeting.eventId,
                        "callId" to meeting.callId,
                        "conversationId" to meeting.conversationId,
                        "conversationName" to meeting.conversationName
                    )
                    // it is the tapped card; its context leads to the FragmentActivity that hosts
                    // the master-detail layout.
                    ViewUtils.getFragmentActivity(it).displayMasterDetailLayout(
                        R.id.meetingInformationFragment,
                        argsBundle
                    )
                } else {
                    ViewUtils.getFragmentActivity(it).displayMasterDetailLayout(
                        R.id.meetingDetailsFragment,
                        bundleOf(
                            "conversationId" to meeting.conversationId,
                            "meetingId" to meeting.meetingId,
                            "eventId" to meeting.eventId
                        )
                    )
                }
            }
        }

        private fun bindColorItemView(meeting: Meeting) {
            // Accepted meetings get a solid line and others a dotted one. In both cases the tint
            // is chosen in this order: calendar color first, then green for an active call, then
            // gray.
            if (meeting.isMeetingAccepted) {
                binding.meetingContentState.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.solid_line
                    )
                )
                if (meeting.showCalendarColor) {
                    // calendarColor was set by setValidCalendarColor, so it is the cobranding
                    // accent, the parsed meeting color or gray.
                    binding.meetingContentState.setColorFilter(binding.calendarColor)
                } else if (meeting.hasActiveCall) {
                    binding.meetingContentState.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.green_60
                        )
                    )
                } else {
                    binding.meetingContentState.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.gray_60
                        )
                    )
                }
            } else {
                binding.meetingContentState.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.dotted_line
                    )
                )
                if (meeting.showCalendarColor) {
                    binding.meetingContentState.setColorFilter(binding.calendarColor)
                } else if (meeting.hasActiveCall) {
                    binding.meetingContentState.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.green_60
                        )
                    )
                } else {
                    binding.meetingContentState.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.gray_60
                        )
                    )
                }
            }
        }

        private fun setValidCalendarColor(meeting: Meeting) {
            // Cobranding applies only when the meeting color is valid; an invalid color gives
            // gray_60 even when shouldUpdateColors is true. The check also keeps Color.parseColor,
            // which throws on text it can't parse, from seeing a bad value.
            if (ResourceUtils.isValidColor(meeting.calendarColor)) {
                binding.calendarColor = if (cobrandingColorsHelper.shouldUpdateColors()) {
                    cobrandingColorsHelper.textAccentColor
                } else {
                    Color.parseColor(meeting.calendarColor)
                }
            } else {
                binding.calendarColor = ContextCompat.getColor(context, R.color.gray_60)
            }
        }

        private fun bindCalendarColor(meeting: Meeting) {
            // This uses the same validity check as setValidCalendarColor, so a row that fell back
            // to gray hides this color item.
            binding.calendarColorItem.visibility = if (ResourceUtils.isValidColor(meeting.calendarColor)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        private fun bindSubject(meeting: Meeting) {
            binding.meetingHubListItemTitle.apply {
                // A subject that is empty or only whitespace hides the title.
                visibility = if (meeting.subject.isNotBlank()) View.VISIBLE else View.GONE
                // The color is set in both branches so a recycled view never keeps the color of
                // the meeting it showed before; past meetings use the disabled text color.
                if (meeting.isPastMeeting) {
                    setTextColor(
                        ResourceUtils.getAttrColor(
                            context,
                            R.attr.theme_text_primary_disabled
                        )
                    )
                } else {
                    setTextColor(
                        ResourceUtils.getAttrColor(
                            context,
                            R.attr.theme_text_primary_normal
                        )
                    )
                }
            }
        }

        private fun bindTime(meeting: Meeting) {
            // The text goes through the binding's meetingTime variable, while its color is set
            // directly on the view below.
            binding.meetingTime = getMeetingTime(meeting)
            binding.meetingHubListItemTime.apply {
                // Past meetings take the disabled color, as the subject does; otherwise the time
                // uses the secondary color, not the subject's primary one.
                if (meeting.isPastMeeting) {
                    setTextColor(
                        ResourceUtils.getAttrColor(
                            context,
                            R.attr.theme_text_primary_disabled
                        )
                    )
                } else {
                    setTextColor(
                        ResourceUtils.getAttrColor(
                            context,
                            R.attr.theme_text_secondary_normal
                        )
                    )
                }
            }
        }

        private fun getMeetingTime(meeting: Meeting): String {
            // All-day meetings show the localized all-day label and ignore their start and end
            // times.
            return if (meeting.isAllDayMeeting) {
                context.getString(R.string.LS_AllDay)
            } else {
                MeetingUtils.getTimeRangeForDisplay(
                    context,
                    meeting.meetingStartTime,
                    meeting.meetingEndTime
                )
            }
        }

        private fun bindLocation(meeting: Meeting) {
            binding.meetingHubListItemLocation.apply {
                // A blank location hides the view; its color follows the same past/upcoming rule
                // as the time.
                visibility = if (meeting.location.isNotBlank()) View.VISIBLE else View.GONE
                if (meeting.isPastMeeting) {
                    setTextColor(
                        ResourceUtils.getAttrColor(
                            context,
                            R.attr.theme_text_primary_disabled
                        )
                    )
                } else {
                    setTextColor(
                        ResourceUtils.getAttrColor(
                            context,
                            R.attr.theme_text_secondary_normal
                        )
                    )
                }
            }
        }
    }

    /**
     * Items match by their own equals (headers by date, meetings by every copied field), so a
     * rebuilt list of new objects keeps the rows of unchanged meetings.
     */
    class MeetingListDiffCallback : DiffUtil.ItemCallback<MeetingItemBase>() {
        override fun areItemsTheSame(oldItem: MeetingItemBase, newItem: MeetingItemBase): Boolean {
            // Identity is full equality, so any change that equals detects makes DiffUtil treat
            // the row as removed and re-added rather than updated.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: MeetingItemBase,
            newItem: MeetingItemBase
        ): Boolean {
            // Called only for items that areItemsTheSame matched. Meetings are compared by id,
            // start, end, subject and organizer, headers by date, and any header-meeting pair
            // counts as different.
            return if (oldItem is MeetingItemView && newItem is MeetingItemView) {
                oldItem.meetingId == newItem.meetingId &&
                    oldItem.meetingStartTime == newItem.meetingStartTime &&
                    oldItem.meetingEndTime == newItem.meetingEndTime &&
                    oldItem.subject == newItem.subject &&
                    oldItem.organizer == newItem.organizer
            } else if (oldItem is MeetingItemHeader && newItem is MeetingItemHeader) {
                oldItem.date == newItem.date
            } else {
                false
            }
        }
    }

    // Submits a copy so the differ always sees a new list instance
    override fun submitList(list: MutableList<MeetingItemBase>?) {
        // A null list passes through as null and clears the adapter; the copy is shallow, so the
        // items themselves are shared with the caller's list.
        super.submitList(list?.run { ArrayList(this) })
    }
}
