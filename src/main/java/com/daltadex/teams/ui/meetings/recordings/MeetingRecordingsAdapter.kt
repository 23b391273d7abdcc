/*
 * Shows meeting recording containers as list rows, each with a title, an optional date header, a
 * time range, a backing space name and a nested list of Compose action buttons. Row taps and
 * action buttons forward to MeetingRecordingActions. A long press opens a popup menu built from
 * the enabled RecordingActivity entries and highlights the pressed card while the menu is open.
 * The only state shared across rows is the highlighted card, which is cleared before each new
 * popup and again on dismiss. Diffing treats unequal items as different rows and compares a fixed
 * set of container fields for content changes.
 */
package com.daltadex.teams.ui.meetings.recordings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MeetingContainerInfoButtonAction
import com.daltadex.scf.commonhead.models.MeetingContainerInfoButtonActionType
import com.daltadex.scf.commonhead.models.RecordingActivity
import com.daltadex.scf.commonhead.models.RecordingActivityType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.ListItemMeetingRecordingBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ResourceUtils

/**
 * The recordingsActivity list is the same for every row, so every long press in this adapter
 * offers the same menu entries.
 */
class MeetingRecordingsAdapter(
    val context: Context,
    val meetingRecordingActions: MeetingRecordingActions,
    val recordingsActivity: List<RecordingActivity>,
    val meetingRecordingsViewModel: MeetingRecordingsViewModel,
    val cobrandingColorsHelper: CobrandingColorsHelper
) : ListAdapter<MeetingRecordingItem, MeetingRecordingsAdapter.RecordingItemViewHolder>(
    MeetingRecordingsDiffCallback()
) {

    /**
     * Each value maps one-to-one from a RecordingActivityType in getActionForActivityType and is
     * passed to onRecordingOptionClicked.
     */
    enum class MeetingContainerOptions {
        SHARE_RECORDING,
        OPEN_IN_BROWSER,
        SHOW_IN_CONVERSATION
    }

    /**
     * Rows are recycled, so bind sets every text, visibility and listener on each call rather than
     * relying on what an earlier item left behind.
     */
    inner class RecordingItemViewHolder(private val binding: ListItemMeetingRecordingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MeetingRecordingItem) {
            binding.meetingContainerCard.meetingContainerTitle.text = item.meetingContainerInfo.containerTitle

            if (item.showHeader) {
                // The header date prefers endTime and falls back to publishedTime only when
                // endTime is 0, for example endTime 0 with a nonzero publishedTime formats the
                // published time.
                val datetime = if (item.meetingContainerInfo.endTime != 0L) {
                    item.meetingContainerInfo.endTime
                } else {
                    item.meetingContainerInfo.publishedTime
                }

                binding.meetingContainerDate.text = MeetingUtils.getDateInFormat(datetime, "EEEE, MMMM dd, yyyy")
            }
            // Visibility is set on every bind so a recycled row that showed a header hides it for
            // an item without one; any old text stays but is hidden.
            binding.meetingContainerDate.isVisible = (item.showHeader)

            // The time range appears only when both times are nonzero, so startTime set with
            // endTime 0 hides the line.
            if (item.meetingContainerInfo.startTime != 0L && item.meetingContainerInfo.endTime != 0L) {
                binding.meetingContainerCard.meetingContainerTime.text = item.meetingContainerInfo.startDateEndDateString
                binding.meetingContainerCard.meetingContainerTime.isVisible = true
            } else {
                binding.meetingContainerCard.meetingContainerTime.isVisible = false
            }

            val meetingContainerBackingSpace = binding.meetingContainerCard.meetingContainerBackingSpace
            // Empty or blank names hide the view instead of showing an empty line.
            if (item.meetingContainerInfo.backingSpaceName.isNotEmptyOrBlank()) {
                meetingContainerBackingSpace.text = item.meetingContainerInfo.backingSpaceName
                meetingContainerBackingSpace.isVisible = true
            } else {
                meetingContainerBackingSpace.isVisible = false
            }

            // A fresh tag adapter is created per bind so the nested list always reflects this
            // item's actions.
            binding.meetingContainerCard.meetingContentTags.adapter =
                MeetingContainerTagAdapter(item.meetingContainerInfo)
            // Both listeners are replaced on each bind so they capture the current item, not the
            // one previously bound to this recycled view.
            binding.root.setOnClickListener {
                meetingRecordingActions.openMeetingContent(item.meetingContainerInfo)
            }
            binding.root.setOnLongClickListener {
                showOptionPopup(binding.meetingContainerCard.meetingContainerCard, item.meetingContainerInfo)
                // Returning true consumes the long press so it does not also fire the click
                // listener.
                true
            }
        }

        /**
         * True only when the container holds exactly one recording.
         */
        private fun isSingleRecordingContainer(meetingContainer: MeetingContainerInfo): Boolean {
            return meetingContainer.recordings.size == 1
        }

        /**
         * Produces one ComposeView cell per entry in the container's actions, in list order.
         */
        inner class MeetingContainerTagAdapter(private val meetingContainerInfo: MeetingContainerInfo) :
            RecyclerView.Adapter<MeetingContainerTagAdapter.MeetingContentTagViewHolder>() {
            inner class MeetingContentTagViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
                init {
                    // The composition is kept when the view detaches during scrolling and disposed
                    // only when the owning lifecycle is destroyed.
                    composeView.setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                }

                fun bind(item: MeetingContainerInfoButtonAction) {
                    // setContent replaces any earlier composition, so rebinding a recycled cell
                    // shows only the new action.
                    composeView.setContent {
                        WebexTeamsTheme(themeType = toolkitThemeType) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // No button is shown for the continue-the-conversation action
                                if (item.actionType != MeetingContainerInfoButtonActionType.ContinueTheConversation) {
                                    ButtonInfo(item)
                                }
                            }
                        }
                    }
                }

                /**
                 * The trailing 8dp spacer separates this button from the next cell's button.
                 */
                @Composable
                fun ButtonInfo(meetingContainerButton: MeetingContainerInfoButtonAction) {
                    WebexButton.SecondaryOutlinedButton(
                        onClick = { onActionButtonClick(meetingContainerButton) },
                        text = meetingContainerButton.buttonInfo.text,
                    )
                    Spacer(
                        modifier = Modifier.Companion.size(8.dp)
                    )
                }

                private fun onActionButtonClick(meetingContainerButton: MeetingContainerInfoButtonAction) {
                    // Only Recordings and Messages dispatch to the actions interface, and both
                    // pass the whole container, not the button; any other type is only logged.
                    when (meetingContainerButton.actionType) {
                        MeetingContainerInfoButtonActionType.Recordings -> {
                            meetingRecordingActions.onMeetingRecordingsButtonClicked(meetingContainerInfo)
                        }
                        MeetingContainerInfoButtonActionType.Messages -> {
                            meetingRecordingActions.onMeetingMessagesButtonClicked(meetingContainerInfo)
                        }
                        else -> {
                            TeamsLogger.debug("MeetingContainer", "Undefined action: ${meetingContainerButton.actionType}")
                        }
                    }
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingContentTagViewHolder {
                // The viewType is ignored because every cell is the same bare ComposeView.
                return MeetingContentTagViewHolder(
                    ComposeView(parent.context)
                )
            }

            override fun onBindViewHolder(holder: MeetingContentTagViewHolder, position: Int) {
                // Positions index straight into actions, which getItemCount sizes to match.
                holder.bind(meetingContainerInfo.actions[position])
            }

            override fun getItemCount(): Int {
                return meetingContainerInfo.actions.size
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordingItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ListItemMeetingRecordingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecordingItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecordingItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Disabled activities are dropped, so the result is empty when none are enabled and
     * showOptionPopup then shows nothing. Each option's click closes this popup after dispatching.
     */
    private fun getOptionsList(meetingContainer: MeetingContainerInfo, popupMenu: WebexPopupMenu) =
        recordingsActivity.filter { it.isEnabled }.map {
            WebexPopupMenuOption(
                title = it.title,
                icon = getDrawableForActivityType(it.type),
                clickAction = getActionForActivityType(
                    it.type,
                    meetingContainer
                ) { popupMenu.close() }
            )
        }

    @DrawableRes
    private fun getDrawableForActivityType(activityType: RecordingActivityType) = when (activityType) {
        RecordingActivityType.Share -> R.drawable.ic_share_c_native_adr_bold
        RecordingActivityType.ShowInConversation -> R.drawable.ic_chat_bold
        else -> 0
    }

    /**
     * The click view is ignored. The when is an expression without else, so it must cover every
     * RecordingActivityType; a new type needs a branch here before this compiles.
     */
    private fun getActionForActivityType(
        activityType: RecordingActivityType,
        meetingContainer: MeetingContainerInfo,
        callback: () -> Unit
    ): (View) -> Unit = { _ ->
        val options = when (activityType) {
            RecordingActivityType.Share -> MeetingContainerOptions.SHARE_RECORDING
            RecordingActivityType.OpenInBrowser -> MeetingContainerOptions.OPEN_IN_BROWSER
            RecordingActivityType.ShowInConversation -> MeetingContainerOptions.SHOW_IN_CONVERSATION
        }

        meetingRecordingActions.onRecordingOptionClicked(options, meetingContainer)

        callback.invoke()
    }

    /**
     * Holds the one card tinted as selected, or null; at most one card is highlighted at a time.
     */
    private var currentlySelectedContainer: CardView? = null

    /**
     * The previous highlight is cleared first so two cards are never tinted together. Only when
     * there are options is the menu shown, the card highlighted, and a dismiss listener attached
     * that restores the normal tint.
     */
    private fun showOptionPopup(view: CardView, meetingContainer: MeetingContainerInfo) {
        setUnselectedBackgroundColor()
        val popupMenu = WebexPopupMenu(context)
        val options = getOptionsList(meetingContainer, popupMenu)
        if (options.isNotEmpty()) {
            popupMenu.showAtView(options, view)
            popupMenu.setOnDismissListener {
                setUnselectedBackgroundColor()
            }
            setSelectedBackgroundColor(view)
        }
    }

    /**
     * Stores the card before tinting it so setUnselectedBackgroundColor can later find and restore
     * it.
     */
    private fun setSelectedBackgroundColor(newSelectedContainer: CardView?) {
        currentlySelectedContainer = newSelectedContainer
        newSelectedContainer?.setCardBackgroundColor(
            ResourceUtils.getAttrColor(
                context,
                R.attr.theme_background_secondary_active
            )
        )
    }

    /**
     * Does nothing when no card is selected; otherwise restores the normal tint and forgets the
     * card.
     */
    private fun setUnselectedBackgroundColor() {
        currentlySelectedContainer?.setCardBackgroundColor(
            ResourceUtils.getAttrColor(
                context,
                R.attr.theme_background_secondary_normal
            )
        )
        currentlySelectedContainer = null
    }

    class MeetingRecordingsDiffCallback : DiffUtil.ItemCallback<MeetingRecordingItem>() {
        /**
         * Item identity relies on MeetingRecordingItem's own equality, so an item that compares
         * unequal is treated as a removal plus an insertion rather than an update.
         */
        override fun areItemsTheSame(oldItem: MeetingRecordingItem, newItem: MeetingRecordingItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MeetingRecordingItem, newItem: MeetingRecordingItem): Boolean {
            // Contents match only when every listed field matches and both items have a
            // sharedRecordingItem with the same sharer name; two items that both lack a
            // sharedRecordingItem are always reported as changed and rebound.
            return oldItem.meetingContainerInfo.publishedTime == newItem.meetingContainerInfo.publishedTime &&
                oldItem.meetingContainerInfo.startTime == newItem.meetingContainerInfo.startTime &&
                oldItem.meetingContainerInfo.endTime == newItem.meetingContainerInfo.endTime &&
                oldItem.meetingContainerInfo.recordings.size == newItem.meetingContainerInfo.recordings.size &&
                oldItem.meetingContainerInfo.totalRecordingsDurationMinutes ==
                newItem.meetingContainerInfo.totalRecordingsDurationMinutes &&
                oldItem.meetingContainerInfo.containerTitle.contentEquals(newItem.meetingContainerInfo.containerTitle) &&
                oldItem.meetingContainerInfo.longDateTimeIntervalTitle.contentEquals(
                    newItem.meetingContainerInfo.longDateTimeIntervalTitle
                ) &&
                oldItem.meetingContainerInfo.longDateTimeDurationTitle.contentEquals(
                    newItem.meetingContainerInfo.longDateTimeDurationTitle
                ) &&
                oldItem.sharedRecordingItem != null &&
                newItem.sharedRecordingItem != null &&
                oldItem.sharedRecordingItem.sharerName.contentEquals(newItem.sharedRecordingItem.sharerName)
        }
    }
}
