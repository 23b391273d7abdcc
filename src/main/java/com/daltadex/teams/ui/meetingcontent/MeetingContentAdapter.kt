/*
 * Shows a meeting's header followed by its content tabs in a RecyclerView. setData rebuilds the
 * item list with exactly one header at position 0 and one tab item per SpaceTabActivity, and takes
 * the in-progress flag from the header info. setRecordingsCount only stores a number that the
 * recordings tab label reads at bind time. Both setters refresh the whole list. Each item's class
 * picks its view type and holder, and every user action is forwarded to MeetingContentActions.
 */
package com.daltadex.teams.ui.meetingcontent

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.databinding.ListItemMeetingContentHeaderBinding
import com.daltadex.teams.databinding.ListItemMeetingContentTabBinding
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.text.DateFormat

/**
 * isMeetingInProgress starts from the constructor argument, but each setData call overwrites it
 * from the header info.
 */
class MeetingContentAdapter(
    val meetingContentActions: MeetingContentActions,
    private val cobrandingColorsHelper: CobrandingColorsHelper,
    private var isMeetingInProgress: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM_TYPE_HEADER = 0
        private const val ITEM_TYPE_TAB = 1
    }

    /**
     * Empty until setData runs; afterwards index 0 is always the header and the tabs follow.
     */
    private val items = mutableListOf<MeetingContentItem>()
    /**
     * Zero means the recordings tab shows its plain text without a count.
     */
    private var recordingsCount = 0

    /**
     * The whole data set is refreshed even though only the recordings tab label reads this value.
     */
    fun setRecordingsCount(recordingsCount: Int) {
        this.recordingsCount = recordingsCount
        notifyDataSetChanged()
    }

    /**
     * Tabs keep their input order and sit one position after the header, so tabs [A, B] become
     * items [header, A, B], with B at adapter position 2.
     */
    fun setData(spaceHeaderInfo: SpaceHeaderInfo, tabs: List<SpaceTabActivity>) {
        isMeetingInProgress = spaceHeaderInfo.showIsMeetingInProgress
        items.clear()
        items.add(MeetingContentHeader(spaceHeaderInfo))
        for (tab in tabs) {
            items.add(MeetingContentTab(tab))
        }
        notifyDataSetChanged()
    }

    /**
     * Mapping the header to null keeps list indices equal to adapter positions, so [header, A, B]
     * gives B position 2. It returns -1 when no tab has the type and the first match when several
     * do.
     */
    fun getTabPosition(activityType: SpaceTabActivityType): Int {
        return items.map {
            when (it) {
                is MeetingContentTab -> it.tab.type
                else -> null
            }
        }.indexOf(activityType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The else branch cannot be reached through setData, which only adds the two known classes;
     * any other MeetingContentItem implementation throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is MeetingContentHeader -> ITEM_TYPE_HEADER
            is MeetingContentTab -> ITEM_TYPE_TAB
            else -> throw IllegalArgumentException("Unsupported item type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_HEADER -> {
                val headerViewBinding = ListItemMeetingContentHeaderBinding.inflate(inflater, parent, false)
                return MeetingContentHeaderViewHolder(headerViewBinding)
            }
            ITEM_TYPE_TAB -> {
                val tabViewBinding = ListItemMeetingContentTabBinding.inflate(inflater, parent, false)
                return MeetingContentTabViewHolder(tabViewBinding)
            }
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    /**
     * The casts rely on getItemViewType and onCreateViewHolder pairing each item class with its
     * holder. A holder of any other type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MeetingContentHeaderViewHolder -> holder.bind(items[position] as MeetingContentHeader)
            is MeetingContentTabViewHolder -> holder.bind(items[position] as MeetingContentTab)
        }
    }

    /**
     * Inner, so binding reads the adapter's current isMeetingInProgress, actions and cobranding
     * helper.
     */
    inner class MeetingContentHeaderViewHolder(
        val binding: ListItemMeetingContentHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(meetingContentHeader: MeetingContentHeader) {
            binding.spaceInfo = meetingContentHeader.spaceHeaderInfo
            // A positive startDate is formatted as a full date, with the Number treated by
            // DateFormat as epoch milliseconds. Zero or a negative value falls back to the
            // preformatted meetingDate string.
            binding.meetingDate.text = if (meetingContentHeader.spaceHeaderInfo.startDate > 0)
                DateFormat.getDateInstance(DateFormat.FULL).format(meetingContentHeader.spaceHeaderInfo.startDate)
            else meetingContentHeader.spaceHeaderInfo.meetingDate
            // Every branch sets the text, colour and visibility explicitly because a recycled view
            // can still hold the previous header's state. In progress shows the in-progress label
            // in the success colour. Otherwise a non-blank meetingTime is shown in the secondary
            // colour, or the view is hidden.
            if (isMeetingInProgress) {
                binding.meetingTime.text = binding.root.resources.getString(R.string.LS_InProgress)
                binding.meetingTime.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.theme_text_success_normal_ldt
                    )
                )
                binding.meetingTime.isVisible = true
            } else {
                if (meetingContentHeader.spaceHeaderInfo.meetingTime.isNotEmptyOrBlank()) {
                    binding.meetingTime.text = meetingContentHeader.spaceHeaderInfo.meetingTime
                    binding.meetingTime.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.theme_text_secondary_normal_ldt
                        )
                    )
                    binding.meetingTime.isVisible = true
                } else {
                    binding.meetingTime.isVisible = false
                }
            }
            // OR-ing the underline into the existing flags keeps the other paint flags and gives
            // the same result on repeated binds.
            binding.meetingSpace.paintFlags = binding.meetingSpace.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.meetingSpace.setOnClickListener {
                meetingContentActions.openBackingSpace()
            }
            // The compose buttons are not set up when running under test
            if (!TestUtils.isTest()) {
                setButtonsLayout(meetingContentHeader)
            }
            setupAccessibility(meetingContentHeader.spaceHeaderInfo)
        }

        /**
         * setContent replaces the composition on each bind. In progress yields the Message and
         * Join row. Otherwise the continue-the-conversation button appears only when enabled, and
         * if neither case applies nothing is drawn.
         */
        private fun setButtonsLayout(meetingContentHeader: MeetingContentHeader) {
            binding.buttonsComposeView.setContent {
                WebexTeamsTheme(
                    themeType = toolkitThemeType,
                ) {
                    // isMeetingInProgress is a plain property, not Compose state, so changing it
                    // does not recompose; the buttons only update when bind calls setContent
                    // again.
                    if (isMeetingInProgress) {
                        Row(
                            modifier = Modifier.absolutePadding(top = 12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Both this button and the primary button below open the meeting
                            // messages, so the two layouts share one action.
                            WebexButton.SecondaryOutlinedButtonWithIcon(
                                onClick = { meetingContentActions.openMeetingMessages() },
                                text = binding.root.resources.getString(R.string.message),
                                icon = R.drawable.ic_chat,
                                tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                            )
                            Spacer(Modifier.width(8.dp))
                            WebexButton.JoinButton(
                                onClick = { meetingContentActions.join() },
                                text = binding.root.resources.getString(R.string.LS_Join),
                                buttonJoinColors = cobrandingColorsHelper.getJoinButtonColors(
                                    buttonJoinColors = WebexTeamsTheme.colors.buttonJoinColors
                                )
                            )
                        }
                    }
                    if (!isMeetingInProgress &&
                        meetingContentHeader.spaceHeaderInfo.continueTheConversation.isEnabled
                    ) {
                        Row(
                            modifier = Modifier.absolutePadding(top = 12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The content description wraps the button text in an accessibility
                            // string, so the spoken label differs from the visible text.
                            WebexButton.PrimaryButton(
                                onClick = { meetingContentActions.openMeetingMessages() },
                                text = meetingContentHeader.spaceHeaderInfo.continueTheConversation.text,
                                contentDescription = binding.root.context.getString(
                                    R.string.meeting_container_accessibility_continue_the_conversation,
                                    meetingContentHeader.spaceHeaderInfo.continueTheConversation.text
                                ),
                                buttonPrimaryColors = cobrandingColorsHelper.getPrimaryButtonColors(
                                    buttonPrimaryColors = WebexTeamsTheme.colors.buttonPrimaryColors
                                )
                            )
                        }
                    }
                }
            }
        }

        /**
         * Each description is built from a string resource with a single header value as its
         * argument.
         */
        private fun setupAccessibility(spaceHeaderInfo: SpaceHeaderInfo) {
            val context = binding.root.context
            binding.meetingName.contentDescription = context.getString(
                R.string.meeting_container_accessibility_heading_content_description,
                spaceHeaderInfo.title.text
            )
            binding.meetingTime.contentDescription = context.getString(
                R.string.meeting_container_accessibility_heading_content_description,
                spaceHeaderInfo.meetingDate
            )
            binding.meetingSpace.contentDescription = context.getString(
                R.string.meeting_container_accessibility_go_to_space,
                spaceHeaderInfo.backingSpace.text
            )
        }
    }

    /**
     * Also inner, because the label depends on the adapter's recordingsCount at bind time.
     */
    inner class MeetingContentTabViewHolder(
        val binding: ListItemMeetingContentTabBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(meetingContentTab: MeetingContentTab) {
            // For example, a MeetingRecordings tab with recordingsCount 3 uses the formatted label
            // with the tab text and 3. With a count of 0, or for any other tab type, it uses the
            // tab text unchanged.
            val title = if (shouldShowRecordingsTabWithCount(meetingContentTab)) {
                binding.root.context.getString(
                    R.string.meeting_container_recordings_tab_label,
                    meetingContentTab.tab.text,
                    recordingsCount
                )
            } else {
                meetingContentTab.tab.text
            }
            binding.meetingContentTabTitle.text = title
            // Built from the final title, so the spoken description includes the count whenever
            // the label does.
            binding.root.contentDescription =
                binding.root.context.getString(R.string.meeting_container_accessibility_meeting_content_tab, title)
            binding.root.setOnClickListener {
                meetingContentActions.openTab(meetingContentTab.tab)
            }
            // This runs on every bind of a flagged tab. Rebinds caused by refreshes or recycling
            // can therefore ask for the coachmark again.
            if (meetingContentTab.tab.showCoachmark) {
                meetingContentActions.showCoachmark(meetingContentTab.tab.type)
            }
        }

        /**
         * Only the MeetingRecordings type with a non-zero count qualifies.
         */
        private fun shouldShowRecordingsTabWithCount(tab: MeetingContentTab): Boolean {
            return tab.tab.type == SpaceTabActivityType.MeetingRecordings && recordingsCount != 0
        }
    }

    /**
     * Marker type with no members; only the header and tab classes below implement it.
     */
    interface MeetingContentItem

    data class MeetingContentHeader(val spaceHeaderInfo: SpaceHeaderInfo) : MeetingContentItem

    data class MeetingContentTab(val tab: SpaceTabActivity) : MeetingContentItem
}
