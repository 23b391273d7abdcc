/*
 * Shows one meeting's details as a list with a header row followed by one row per participant,
 * plus a message button and a join button. postBinding attaches the adapter and click listeners.
 * Each updateUI call turns the MeetingDetails into list items and submits them to the ListAdapter,
 * whose diff callback decides which rows are rebound, and sets the button visibility from the same
 * details. Tapping a participant other than the user opens their contact card, either by
 * navigation or as a dialog depending on pane mode. Join first offers the meeting to
 * joinMeetingHelper and falls back to the calling interstitial.
 */
package com.daltadex.teams.ui.meetings.details

import com.daltadex.scf.commonhead.models.Avatar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsHeaderItem
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsListItem
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsPeopleItem
import com.daltadex.teams.appshared.utils.isSameAs
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentMeetingOverviewBinding
import com.daltadex.teams.databinding.ListItemMeetingDetailsHeaderBinding
import com.daltadex.teams.databinding.ListItemMeetingDetailsPeopleBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID
import org.koin.android.ext.android.inject

class MeetingOverviewFragment : BaseMeetingDetailsFragment<FragmentMeetingOverviewBinding>() {

    private val coreFramework by inject<CoreFramework>()
    /**
     * Supplies each participant row's avatar LiveData and the user's own contact id, which decides
     * whether a row is clickable.
     */
    private val avatarViewModel by inject<AvatarViewModel>()
    /**
     * Created once per fragment instance, so it outlives any single view; this is why postBinding
     * detaches it when the view is destroyed.
     */
    private val adapter = MeetingDetailsListAdapter()

    // -------------------------------------------------------------------------
    // Fragment Lifecycle
    // -------------------------------------------------------------------------

    override fun provideBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMeetingOverviewBinding.inflate(inflater, container, false)

    override fun postBinding() {
        with(binding.meetingDetailsRecyclerView) {
            adapter = this@MeetingOverviewFragment.adapter
            ViewUtils.disableAnimations(this)
            val recyclerView = this
            // Setting the adapter to null on view destroy unregisters the RecyclerView's observer
            // from this longer-lived adapter, so the old view hierarchy is not kept reachable
            // through it after the view is recreated.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) recyclerView.adapter = null
            })
        }
        binding.apply {
            // Bind the OnClick Listeners
            messageButtonOnClickListener = createMessageButtonOnClickListener()
            joinButtonOnClickListener = createJoinButtonOnClickListener()
        }
    }

    override fun updateUI(meetingDetails: MeetingDetails) {
        with(binding) {
            // submitList diffs against the previous list with MeetingDetailsListDiffCallback, so
            // only changed rows are rebound.
            adapter.submitList(transformMeetingDetails(meetingDetails))
            messageButton.visibility = if (isMessageButtonVisible(meetingDetails)) View.VISIBLE else View.GONE
            joinButton.run {
                // The text is replaced only when the button is shown and the new text is
                // non-empty; otherwise the button keeps whatever text it already had.
                if (isJoinButtonVisible(meetingDetails) && meetingDetails.joinButtonText.isNotEmpty()) {
                    text = meetingDetails.joinButtonText
                }
                visibility = if (isJoinButtonVisible(meetingDetails)) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The ordinal is the adapter's view-type int, and onCreateViewHolder maps it back with
     * values()[viewType], so each entry needs a matching branch there.
     */
    private enum class ViewType {
        HEADER, PEOPLE;

        companion object {
            fun getType(viewType: ViewType) = viewType.ordinal
        }
    }

    inner class MeetingDetailsListAdapter : ListAdapter<MeetingDetailsListItem, MeetingDetailsListAdapter.BaseRecyclerViewHolder>(MeetingDetailsListDiffCallback()) {

        /**
         * Any item that is not a header is given the PEOPLE type, so only header and people items
         * may be submitted; MeetingPeople.bind casts to MeetingDetailsPeopleItem.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is MeetingDetailsHeaderItem -> ViewType.getType(ViewType.HEADER)
                else -> ViewType.getType(ViewType.PEOPLE)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
            val viewTypeEnum = ViewType.values()[viewType]
            return when (viewTypeEnum) {
                ViewType.HEADER -> {
                    val binding = ListItemMeetingDetailsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    MeetingDetailsHeader(binding)
                }
                ViewType.PEOPLE -> {
                    val binding = ListItemMeetingDetailsPeopleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    MeetingPeople(binding)
                }
            }
        }

        override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
            holder.bind(getItem(position), position)
        }

        inner class MeetingDetailsHeader(val binding: ListItemMeetingDetailsHeaderBinding) : BaseRecyclerViewHolder(binding.root) {
            override fun bind(item: MeetingDetailsListItem, position: Int) {
                // Smart-casts the item so that meetingDetails is reachable; the HEADER view type
                // guarantees this type.
                item as MeetingDetailsHeaderItem
                val meetingDetails = item.meetingDetails
                // A new header view model is built on every bind from the item's MeetingDetails.
                val meetingDetailsItemViewModel = MeetingDetailsHeaderViewModel(requireContext(), meetingDetails)
                binding.apply {
                    vm = meetingDetailsItemViewModel
                    meetingDetailViewModel = meetingDetailsViewModel
                }
                // Move accessibility focus to the header once the layout is done, then stop listening
                view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.root.requestFocus()
                        binding.root.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        // Removing the listener inside its own callback makes the focus move
                        // happen once, on the first layout after this bind, and not on every later
                        // layout pass.
                        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        }

        inner class MeetingPeople(val binding: ListItemMeetingDetailsPeopleBinding) : BaseRecyclerViewHolder(binding.root) {
            override fun bind(item: MeetingDetailsListItem, position: Int) {
                item as MeetingDetailsPeopleItem
                val contact = item.meetingDetailsParticipant
                val avatarId = avatarViewModel.getContactAvatarByUuid(contact.contactId, ImageSize.Small)
                // UUID.fromString throws IllegalArgumentException when organizerId is not
                // UUID-formatted; organizerId is the organizer's id converted to a string in
                // transformMeetingDetails.
                val isOrganizer = UUID.fromString(item.organizerId).isSameAs(item.meetingDetailsParticipant.contactId)
                @Suppress("UNCHECKED_CAST")
                val meetingDetailsItemViewModel = MeetingDetailsItemViewModel(itemView.context, avatarId as LiveData<Avatar?>, contact, isOrganizer)
                binding.apply {
                    // Data binding only observes LiveData such as the avatar when a lifecycle
                    // owner is set, so without this line the avatar would not update after it
                    // loads.
                    lifecycleOwner = this@MeetingOverviewFragment.viewLifecycleOwner
                    vm = meetingDetailsItemViewModel
                    // Holders are recycled, so the user's own row clears any click listener left
                    // by a previous contact; it keeps only its content description.
                    if (contact.contactId == avatarViewModel.selfContactId) {
                        participantWrapper.setOnClickListener(null)
                        participantWrapper.contentDescription = "${meetingDetailsItemViewModel.avatarName} ${meetingDetailsItemViewModel.avatarInfo}"
                    } else {
                        participantWrapper.setOnClickListener {
                            // In single pane the contact card is a navigation destination; in dual
                            // pane it is shown as a dialog over the current screen.
                            if (!OSUtils.isDualPane(context)) {
                                val navDirection = MainNavDirections.actionGlobalContactCardFragment(contact.contactId.toString())
                                findNavController().navigateOrCatch(context, navDirection)
                            } else {
                                ContactCardFragment.newInstance(contact.contactId.toString(), true).show(
                                    requireActivity().supportFragmentManager,
                                    "CONTACT_CARD_DIALOG_FRAGMENT"
                                )
                            }
                        }
                        participantWrapper.contentDescription = "${meetingDetailsItemViewModel.avatarName} ${meetingDetailsItemViewModel.avatarInfo}"
                    }
                }
            }
        }

        abstract inner class BaseRecyclerViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
            abstract fun bind(item: MeetingDetailsListItem, position: Int)
        }
    }

    inner class MeetingDetailsListDiffCallback : DiffUtil.ItemCallback<MeetingDetailsListItem>() {
        /**
         * Headers match when all nine listed fields are equal; participants are not compared here
         * because each one is its own row. For example, a moved start time makes this false, and
         * the header rebinds.
         */
        override fun areContentsTheSame(oldItem: MeetingDetailsListItem, newItem: MeetingDetailsListItem): Boolean {
            return when {
                oldItem is MeetingDetailsHeaderItem && newItem is MeetingDetailsHeaderItem -> {
                    with(oldItem.meetingDetails) {
                        subject == newItem.meetingDetails.subject &&
                                startTime == newItem.meetingDetails.startTime &&
                                isRecurring == newItem.meetingDetails.isRecurring &&
                                location == newItem.meetingDetails.location &&
                                title == newItem.meetingDetails.title &&
                                meetingLink == newItem.meetingDetails.meetingLink &&
                                organizerId == newItem.meetingDetails.organizerId &&
                                conversationId == newItem.meetingDetails.conversationId &&
                                duration == newItem.meetingDetails.duration
                    }
                }

                oldItem is MeetingDetailsPeopleItem && newItem is MeetingDetailsPeopleItem -> {
                    with(oldItem) {
                        meetingDetailsParticipant.secondaryText == newItem.meetingDetailsParticipant.secondaryText &&
                                meetingDetailsParticipant.displayName == newItem.meetingDetailsParticipant.displayName &&
                                meetingDetailsParticipant.contactId == newItem.meetingDetailsParticipant.contactId
                    }
                }
                else -> false
            }
        }

        /**
         * Identity is the organizer id for the header and the contact id for a participant. If a
         * participant's displayName changes, this returns true and areContentsTheSame returns
         * false, so that row is rebound in place rather than removed and re-inserted.
         */
        override fun areItemsTheSame(oldItem: MeetingDetailsListItem, newItem: MeetingDetailsListItem): Boolean {
            return when {
                oldItem is MeetingDetailsHeaderItem && newItem is MeetingDetailsHeaderItem ->
                    oldItem.meetingDetails.organizerId == newItem.meetingDetails.organizerId

                oldItem is MeetingDetailsPeopleItem && newItem is MeetingDetailsPeopleItem ->
                    oldItem.meetingDetailsParticipant.contactId == newItem.meetingDetailsParticipant.contactId
                else -> false
            }
        }
    }

    // -------------------------------------------------------------------------
    // Private Functions
    // -------------------------------------------------------------------------

    private fun transformMeetingDetails(meetingDetails: MeetingDetails): List<MeetingDetailsListItem> {
        // The header always comes first, then the participants in the order given; an empty
        // participant list yields a single header row.
        val meetingDetailsList = mutableListOf<MeetingDetailsListItem>()

        meetingDetailsList.add(MeetingDetailsHeaderItem(meetingDetails))

        meetingDetails.participants.forEach {
            // Every people item carries the organizer id so that its row can decide for itself
            // whether that participant is the organizer.
            meetingDetailsList.add(MeetingDetailsPeopleItem(it, meetingDetails.organizerId.toString()))
        }

        return meetingDetailsList
    }

    /**
     * Both checks must hold. For example, canChat true with a conversationId that isn't a valid
     * UUID hides the button.
     */
    private fun isMessageButtonVisible(meetingDetails: MeetingDetails): Boolean =
        meetingDetails.canChat && isValidUuid(meetingDetails.conversationId)

    private fun isJoinButtonVisible(meetingDetails: MeetingDetails): Boolean =
        meetingDetails.canJoinMeeting

    private fun createMessageButtonOnClickListener(): View.OnClickListener = View.OnClickListener {
        // Reads the conversation id from the shared view model rather than from the MeetingDetails
        // used for visibility, and checks it again before navigating.
        val conversationId = meetingDetailsViewModel.conversationId
        if (isValidUuid(conversationId)) {
            navigate(MeetingDetailsFragmentDirections.actionToMessageFragment(conversationId))
        }
    }

    private fun navigate(navDirection: NavDirections) {
        findNavController().navigateOrCatch(context, navDirection)
    }

    private fun createJoinButtonOnClickListener(): View.OnClickListener = View.OnClickListener {
        val origin = "meetings_join_detail_page"
        // A true result means the helper has taken over the join and nothing else is done; a false
        // result falls back to the calling interstitial.
        if (joinMeetingHelper.handleJoinMeeting(meetingId.toString(), origin, eventId)) {
            TeamsLogger.debug("Calling", "Handled by RequestJoinMeetingViewModel, origin: $origin")
        } else {
            navigate(getStartCallNavDirections())
        }
    }

    private fun getStartCallNavDirections(): NavDirections {
        // startCall() runs only on the fallback path, when the directions are built, and its
        // callId is passed to the interstitial together with the conversation id.
        val startCallInfo = meetingDetailsViewModel.startCall()
        return MeetingDetailsFragmentDirections
            .actionMeetingsGlobalCallingInterstitialFragment(
                meetingDetailsViewModel.conversationId,
                startCallInfo.callId
            ).setCallOrigin("meetings_join_early")
    }
}
