/*
 * Shows a meeting's participants in a RecyclerView as one flat list with three row kinds: group
 * headers, participant rows and a group control row with a start-meeting button. setData turns the
 * incoming groups into MeetingContentParticipantItem entries and hands them to ListAdapter, which
 * diffs them against the previous list using ParticipantDiffCallback. getItemViewType maps each
 * entry's subclass to an int code, onCreateViewHolder inflates the matching binding for that code,
 * and onBindViewHolder casts the entry back to its subclass for the holder's bind. All holders
 * share the adapter's avatar view model, lifecycle owner, cobranding colors and start-meeting
 * callback.
 */
package com.daltadex.teams.ui.meetingcontent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListGroupHeader
import com.daltadex.scf.commonhead.models.ParticipantListInGroupControl
import com.daltadex.scf.commonhead.models.ParticipantListItem
import com.daltadex.scf.commonhead.models.ParticipantListItemElementType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.MeetingContainerParticipantBinding
import com.daltadex.teams.databinding.MeetingContainerParticipantGroupControlBinding
import com.daltadex.teams.databinding.MeetingContainerParticipantHeaderBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The lifecycle owner is used twice: data-bound participant rows observe with it, and it decides
 * when each Compose start button is disposed. startMeetingListener takes no arguments, so every
 * control row's button triggers the same action.
 */
class MeetingContainerParticipantsAdapter(
    private val avatarViewModel: AvatarViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val cobrandingColorsHelper: CobrandingColorsHelper,
    private val startMeetingListener: (() -> Unit),
) : ListAdapter<MeetingContainerParticipantsAdapter.MeetingContentParticipantItem, RecyclerView.ViewHolder>(ParticipantDiffCallback()) {

    companion object {
        /**
         * getItemViewType and onCreateViewHolder must agree on these codes; any other value makes
         * onCreateViewHolder throw.
         */
        private const val ITEM_TYPE_HEADER = 0
        private const val ITEM_TYPE_PARTICIPANT = 1
        private const val ITEM_TYPE_GROUP_CONTROL = 2
    }

    // Flattens each group into a header followed by either its control or its participants
    fun setData(list: List<ParticipantListGroup>) {
        // Example: group A with its control hidden and two participants, then group B with its
        // control shown, become [Header A, Participant, Participant, Header B, GroupControl B];
        // none of B's participants are listed.
        val groups = mutableListOf<MeetingContentParticipantItem>()
        list.forEach { group ->
            groups.add(MeetingContentParticipantItem.HeaderItem(group.groupHeader))
            // A hidden control means the participants are shown; otherwise the control row
            // replaces all of them.
            if (group.inGroupControl.isHidden) {
                groups.addAll(group.participants.map { MeetingContentParticipantItem.ParticipantItem(it) })
            } else {
                groups.add(MeetingContentParticipantItem.GroupControlItem(group.inGroupControl))
            }
        }
        // submitList replaces the whole list and the diff completes asynchronously, so rows may
        // update after this returns; an empty input clears every row.
        submitList(groups)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_HEADER -> HeaderItemViewHolder(
                MeetingContainerParticipantHeaderBinding.inflate(layoutInflater, parent, false)
            )
            ITEM_TYPE_PARTICIPANT -> ParticipantItemViewHolder(
                MeetingContainerParticipantBinding.inflate(layoutInflater, parent, false)
            )
            ITEM_TYPE_GROUP_CONTROL -> GroupControlItemViewHolder(
                MeetingContainerParticipantGroupControlBinding.inflate(layoutInflater, parent, false)
            )
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder was created for the view type that getItemViewType gave this position, so
        // the cast to the matching subclass holds.
        when (holder) {
            is HeaderItemViewHolder -> holder.bind(getItem(position) as MeetingContentParticipantItem.HeaderItem)
            is ParticipantItemViewHolder -> holder.bind(getItem(position) as MeetingContentParticipantItem.ParticipantItem)
            is GroupControlItemViewHolder -> holder.bind(getItem(position) as MeetingContentParticipantItem.GroupControlItem)
        }
    }

    /**
     * The when is exhaustive over the sealed class, so adding a subclass requires a new type code
     * here and a new holder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is MeetingContentParticipantItem.HeaderItem -> ITEM_TYPE_HEADER
            is MeetingContentParticipantItem.ParticipantItem -> ITEM_TYPE_PARTICIPANT
            is MeetingContentParticipantItem.GroupControlItem -> ITEM_TYPE_GROUP_CONTROL
        }

    /**
     * Being data classes, two entries are equal when their wrapped models are equal, which
     * ParticipantDiffCallback relies on for item identity.
     */
    sealed class MeetingContentParticipantItem {
        data class HeaderItem(val header: ParticipantListGroupHeader) : MeetingContentParticipantItem()

        data class ParticipantItem(val participant: ParticipantListItem) : MeetingContentParticipantItem()

        data class GroupControlItem(val control: ParticipantListInGroupControl) : MeetingContentParticipantItem()
    }

    inner class HeaderItemViewHolder(
        private val binding: MeetingContainerParticipantHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MeetingContentParticipantItem.HeaderItem) {
            binding.headerTitle.text = item.header.groupName
        }
    }

    inner class ParticipantItemViewHolder(
        private val binding: MeetingContainerParticipantBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MeetingContentParticipantItem.ParticipantItem) {
            // Gives the data-bound layout a lifecycle to observe its bound values with.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.avatar = avatarViewModel.getContactAvatarByUuid(item.participant.contactId.toUuid(), ImageSize.Small)
            // Holders are recycled, so every flag and the name are reset before being filled from
            // this participant; without this, a previous participant's role, domain or
            // not-signed-in label would stay visible.
            binding.showNotSignedIn = false
            binding.showRole = false
            binding.showExternalDomain = false
            binding.participantNameView.text = ""
            // Only the first DisplayName among the main elements is used; when there is none, the
            // name stays empty.
            item.participant.mainDisplayElements.firstOrNull {
                it.elementType == ParticipantListItemElementType.DisplayName
            }?.let {
                binding.participantNameView.text = it.text
            }
            // Each recognised sub element turns its row on and sets its text; if a type appears
            // twice, the later text wins, and other types are ignored.
            item.participant.subDisplayElements.forEach {
                when (it.elementType) {
                    ParticipantListItemElementType.RoleDescription -> {
                        binding.showRole = true
                        binding.participantRole.text = it.text
                    }
                    ParticipantListItemElementType.ExternalDomain -> {
                        binding.showExternalDomain = true
                        binding.externalDomain.text = it.text
                    }
                    ParticipantListItemElementType.Unverified -> {
                        binding.showNotSignedIn = true
                        binding.participantNotSignedInLabel.text = it.text
                    }
                    else -> Unit
                }
            }
        }
    }

    inner class GroupControlItemViewHolder(
        private val binding: MeetingContainerParticipantGroupControlBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MeetingContentParticipantItem.GroupControlItem) {
            binding.startMeetingLabel.text = item.control.label.text
            binding.startMeetingButton.apply {
                // The composition is disposed when the view lifecycle is destroyed, not when the
                // row detaches, so a recycled row keeps its composition until then; setContent
                // replaces the content on every bind.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
                setContent {
                    WebexTeamsTheme(toolkitThemeType) {
                        // The button shows the control's own text, while its accessibility label
                        // is always the fixed Start string.
                        StartMeetingButton(
                            buttonText = item.control.button.text,
                            accessibilityLabel = itemView.context.getString(R.string.LS_Start)
                        )
                    }
                }
            }
        }

        @Composable
        fun StartMeetingButton(buttonText: String, accessibilityLabel: String) {
            // Colors start from the theme's join button colors and pass through the cobranding
            // helper, which returns the colors actually used.
            WebexButton.JoinButton(
                onClick = { startMeetingListener.invoke() },
                text = buttonText,
                contentDescription = accessibilityLabel,
                buttonJoinColors = cobrandingColorsHelper.getJoinButtonColors(WebexTeamsTheme.colors.buttonJoinColors)
            )
        }
    }

    class ParticipantDiffCallback : DiffUtil.ItemCallback<MeetingContentParticipantItem>() {
        /**
         * Identity is full data class equality, so any change in a wrapped model makes DiffUtil
         * treat the row as a different item and not as the same item with new content.
         */
        override fun areItemsTheSame(oldItem: MeetingContentParticipantItem, newItem: MeetingContentParticipantItem): Boolean = oldItem == newItem

        @Suppress("ReplaceSizeCheckWithIsNotEmpty")
        override fun areContentsTheSame(oldItem: MeetingContentParticipantItem, newItem: MeetingContentParticipantItem): Boolean {
            // Only pairs of the same subclass can match; mixed kinds fall through to false.
            return when {
                oldItem is MeetingContentParticipantItem.HeaderItem && newItem is MeetingContentParticipantItem.HeaderItem -> {
                    oldItem.header.groupName.contentEquals(newItem.header.groupName)
                }
                oldItem is MeetingContentParticipantItem.ParticipantItem && newItem is MeetingContentParticipantItem.ParticipantItem -> {
                    val old = oldItem.participant
                    val new = newItem.participant
                    // Participants match when their main element lists have equal length and every
                    // pair at the same index agrees in element type, display type and text.
                    // Example: [DisplayName "Ann"] against [DisplayName "Ann", RoleDescription
                    // "Host"] fails on size alone.
                    if (old.mainDisplayElements.size == new.mainDisplayElements.size) {
                        old.mainDisplayElements.mapIndexed { i, it ->
                            it.elementType == new.mainDisplayElements[i].elementType &&
                                it.displayType == new.mainDisplayElements[i].displayType &&
                                it.text.contentEquals(new.mainDisplayElements[i].text)
                        }.all { it == true }
                    } else {
                        false
                    }
                }
                oldItem is MeetingContentParticipantItem.GroupControlItem && newItem is MeetingContentParticipantItem.GroupControlItem -> {
                    // Group controls match only when both the label text and the button text are
                    // equal.
                    oldItem.control.label.text.contentEquals(newItem.control.label.text) &&
                        oldItem.control.button.text.contentEquals(newItem.control.button.text)
                }
                else -> false
            }
        }
    }
}
