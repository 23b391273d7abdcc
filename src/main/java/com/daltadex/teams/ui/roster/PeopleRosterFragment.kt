/*
 * Shows the people roster of a conversation or call as a grouped list, with an invite row, help
 * text and a bottom bar for muting, more options and raising a hand. subscribeUi reads callId and
 * conversationId from the fragment arguments, initializes RosterViewModel, and observes its live
 * data. The grouped participant list goes to RosterAdapter through submitList, and each RosterInfo
 * update redraws the toolbar title, invite row, help text and bottom bar. Tapping a participant
 * whose contact id is a valid UUID opens a bottom sheet built from the view model's context menu;
 * each choice runs at once, runs after a confirmation alert, or is refused with a disabled alert.
 * Back presses and the toolbar's navigation icon close the embedded pane when the parent fragment
 * implements ParentFragmentCallback, and otherwise pop the navigation stack.
 */
package com.daltadex.teams.ui.roster

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.ParticipantContextMenuItem
import com.daltadex.scf.commonhead.models.ParticipantContextMenuItemType
import com.daltadex.scf.commonhead.models.ParticipantGroupType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.RosterInfo
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentPeopleRosterBinding
import com.daltadex.teams.databinding.HardMuteDialogTitleBinding
import com.daltadex.teams.databinding.ListItemCallRosterGroupnameBinding
import com.daltadex.teams.databinding.ListItemPeopleRosterBinding
import com.daltadex.teams.databinding.ListItemSpaceRosterBinding
import com.daltadex.teams.databinding.ListItemSpaceRosterGroupEmptyBinding
import com.daltadex.teams.databinding.ListItemSpaceRosterGroupnameBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.NavigationTo
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.resolveAttribute
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Uses the callId and conversationId properties, which subscribeUi assigns during onCreateView
 * before any row is bound; row binding later reads callId to load avatars.
 */
class PeopleRosterFragment : BaseSpaceballFragment() {
    /**
     * Valid only after onCreateView has inflated it; subscribeUi, the row listeners and onResume
     * all read it, so none of them may run before inflation.
     */
    private lateinit var binding: FragmentPeopleRosterBinding
    /**
     * True when the hosting activity is an InCallActivity; onCreateView sets it and uses it to
     * hide the spaceball menu and the title.
     */
    private var inCall: Boolean = false

    /**
     * Scoped to this fragment through Koin. It supplies the roster list, the RosterInfo and the
     * events observed in subscribeUi, and it receives actions such as admit from lobby, mute all
     * and raise hand.
     */
    internal val rosterViewModel: RosterViewModel by viewModel()

    /**
     * Activity-scoped, so the add-people screen reached from the invite row shares the same
     * instance that setupAddPeople configures just before it navigates.
     */
    private val addPeopleViewModel: AddPeopleViewModel by activityViewModel()

    /**
     * Rows come from the list submitted by subscribeUi. ListAdapter compares each new list with
     * the previous one, using RosterDiffCallback, off the main thread, and dispatches only the
     * changed rows.
     */
    inner class RosterAdapter :
        ListAdapter<RosterListItem, RosterAdapter.BaseRecyclerViewHolder>(RosterDiffCallback()) {
        // Maps each view type from getItemViewType to a layout binding and its holder. The else
        // branch is reached by UNKNOWN_VIEW_TYPE and falls back to the space participant layout.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder =
            when (viewType) {
                SPACE_PARTICIPANT_VIEW_TYPE -> {
                    val view = ListItemSpaceRosterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ViewHolderForSpaceParticipantItem(view)
                }
                SPACE_GROUP_NAME_VIEW_TYPE -> {
                    val view = ListItemSpaceRosterGroupnameBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ViewHolderForSpaceGroupName(view)
                }
                CALL_GROUP_NAME_VIEW_TYPE -> {
                    val view = ListItemCallRosterGroupnameBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ViewHolderForCallGroupName(view)
                }

                CALL_PARTICIPANT_VIEW_TYPE -> {
                    val view = ListItemPeopleRosterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ViewHolderForCallParticipantItem(view)
                }

                SPACE_GROUP_EMPTY_VIEW_TYPE -> {
                    val view = ListItemSpaceRosterGroupEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ViewHolderForSpaceGroupEmpty(view)
                }

                else -> {
                    val view = ListItemSpaceRosterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ViewHolderForSpaceParticipantItem(view)
                }
            }

        // Each holder checks the item's class itself; an item of the wrong class only flushes
        // pending bindings.
        override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        // Chooses the layout from the item class and, for headers and participants, from the group
        // type. For example, a RosterParticipantItem in CallWaiting gives
        // CALL_PARTICIPANT_VIEW_TYPE (3). A RosterGroupNameItem whose group type is none of the
        // five listed gives UNKNOWN_VIEW_TYPE (4), which onCreateViewHolder turns into a space
        // participant holder; that holder's bind then skips its participant block.
        override fun getItemViewType(position: Int): Int {
            val listItem = getItem(position)
            return when {
                // Space groups (moderators and regular participants) use the space header layout.
                // Call groups (joined, waiting, not joined) use the call header layout.
                listItem is RosterGroupNameItem -> {
                    when (listItem.group.groupType) {
                        ParticipantGroupType.ConversationModerators,
                        ParticipantGroupType.ConversationRegularParticipants ->
                            SPACE_GROUP_NAME_VIEW_TYPE

                        ParticipantGroupType.CallJoined,
                        ParticipantGroupType.CallWaiting,
                        ParticipantGroupType.CallNotJoined ->
                            CALL_GROUP_NAME_VIEW_TYPE

                        else -> UNKNOWN_VIEW_TYPE
                    }
                }
                // Participant rows follow the same split by group type as the headers, so a space
                // group's members and a call group's members use different row layouts.
                listItem is RosterParticipantItem -> {
                    when (listItem.groupType) {
                        ParticipantGroupType.ConversationModerators,
                        ParticipantGroupType.ConversationRegularParticipants ->
                            SPACE_PARTICIPANT_VIEW_TYPE

                        ParticipantGroupType.CallJoined,
                        ParticipantGroupType.CallWaiting,
                        ParticipantGroupType.CallNotJoined ->
                            CALL_PARTICIPANT_VIEW_TYPE

                        else -> UNKNOWN_VIEW_TYPE
                    }
                }

                // Empty-group placeholders use a single layout whatever their group type.
                listItem is RosterGroupEmptyItem ->
                    SPACE_GROUP_EMPTY_VIEW_TYPE

                else -> UNKNOWN_VIEW_TYPE
            }
        }

        // Common base so that onBindViewHolder can call bind without knowing the concrete holder.
        // Because bind takes the general RosterListItem, each subclass has to test the item's
        // class before it reads item fields.
        abstract inner class BaseRecyclerViewHolder(viewItem: View) :
            RecyclerView.ViewHolder(viewItem) {
            abstract fun bind(item: RosterListItem)
        }

        inner class ViewHolderForSpaceParticipantItem(private val binding: ListItemSpaceRosterBinding) :
            BaseRecyclerViewHolder(binding.root) {

            /**
             * Fills a space member row: name, org line, avatar and presence. It also sets a tap
             * action that opens the participant menu for valid contact ids.
             */
            override fun bind(item: RosterListItem) {
                val binding = this.binding
                // Running inside the fragment's scope gives this block access to avatarViewModel,
                // callId, getString and showMiniProfileBottomSheetDialog.
                with(this@PeopleRosterFragment) {
                    if (item is RosterParticipantItem) {
                        binding.item = item
                        // The layout observes live values through the binding, so it needs a
                        // lifecycle owner; the fragment's view lifecycle stops those updates when
                        // the view is destroyed.
                        binding.setLifecycleOwner(viewLifecycleOwner)
                        // Only contact ids that pass isValidUuid get an avatar, presence state and
                        // a tap action. Any other id gets no click listener.
                        if (item.participant.contactId.isValidUuid()) {
                            // 加载用户头像和在线状态信息
                            binding.avatar = avatarViewModel.getContactAvatarByUuid(
                                item.participant.contactId,
                                ImageSize.Small,
                                callId
                            )
                            binding.presenceState =
                                avatarViewModel.getPresenceStateByUuid(item.participant.contactId)
                            // 浏览用户详情
                            binding.root.setOnClickListener {
                                item.participant.contactId.let { contactId ->
                                    showMiniProfileBottomSheetDialog(
                                        contactId,
                                        item.isPairedItem
                                    )
                                }
                            }
                        } else {
                            // Holders are recycled, so the listener has to be cleared here.
                            // Otherwise a row with an invalid id would keep the previous row's
                            // listener and open that other contact's menu.
                            binding.root.setOnClickListener(null)
                        }
                        // The local user's name goes through the roster_you format string, with
                        // the display name as its argument.
                        if (item.participant.isSelf)
                            binding.displayName.text = getString(
                                R.string.roster_you,
                                item.participant.displayName
                            )
                        else
                            binding.displayName.text = item.participant.displayName

                        // The org line is written only when showExternalDomain is set. The
                        // external domain is passed as the argument of the display-domain format
                        // string.
                        if (item.participant.showExternalDomain) {
                            binding.org.text =
                                getString(
                                    R.string.call_roster_external_user_display_domain,
                                    item.participant.externalDomain
                                )
                        }
                    }

                    // Applies the binding variables at once instead of on the next frame, so the
                    // row has its final content when the RecyclerView measures it.
                    binding.executePendingBindings()
                }
            }
        }

        inner class ViewHolderForSpaceGroupName(private val binding: ListItemSpaceRosterGroupnameBinding) :
            BaseRecyclerViewHolder(binding.root) {

            /**
             * Sets the header text for space groups. Items that are not group headers leave the
             * text unchanged.
             */
            override fun bind(item: RosterListItem) {
                with(binding) {
                    if (item is RosterGroupNameItem) {
                        rosterGroupName.text = item.group.groupName
                    }
                    executePendingBindings()
                }
            }
        }

        inner class ViewHolderForCallGroupName(private val binding: ListItemCallRosterGroupnameBinding) :
            BaseRecyclerViewHolder(binding.root) {

            /**
             * Sets only the call group's header text. Unlike the other holders, it calls no
             * executePendingBindings.
             */
            override fun bind(item: RosterListItem) {
                with(binding) {
                    if (item is RosterGroupNameItem) {
                        rosterGroupName.text = item.group.groupName
                    }
                }
            }
        }

        inner class ViewHolderForCallParticipantItem(private val binding: ListItemPeopleRosterBinding) :
            BaseRecyclerViewHolder(binding.root) {

            /**
             * Fills a call participant row: avatar, tap action, external domain, descriptor, raise
             * hand, audio state and, for waiting participants, the admit control.
             */
            override fun bind(item: RosterListItem) {
                val binding = this.binding
                with(this@PeopleRosterFragment) {
                    if (item is RosterParticipantItem) {
                        binding.item = item
                        binding.setLifecycleOwner(viewLifecycleOwner)
                        if (item.participant.contactId.isValidUuid()) {
                            // 加载用户头像信息
                            binding.avatar = avatarViewModel.getContactAvatarByUuid(
                                item.participant.contactId,
                                ImageSize.Small,
                                callId
                            )
                            // Set on itemView, which is the binding root handed to the base
                            // holder, so the whole row is the tap target.
                            itemView.setOnClickListener {
                                item.participant.contactId.let { contactId ->
                                    showMiniProfileBottomSheetDialog(
                                        contactId,
                                        item.isPairedItem
                                    )
                                }
                            }
                        } else {
                            // Cleared for the same reason as in the space row: a recycled holder
                            // must not keep the listener of a contact it showed earlier.
                            itemView.setOnClickListener(null)
                        }
                        // The domain line appears only when the flag is set and the domain is
                        // non-empty. Otherwise it is GONE and takes no space in the row.
                        if (item.participant.showExternalDomain &&
                            item.participant.externalDomain.isNotEmpty()
                        ) {
                            binding.userExternalDomain.visibility = View.VISIBLE
                            binding.userExternalDomain.text =
                                getString(
                                    R.string.call_roster_external_user_display_domain,
                                    item.participant.externalDomain
                                )
                        } else {
                            binding.userExternalDomain.visibility = View.GONE
                        }

                        binding.displayName.text = item.participant.displayName

                        // An empty descriptor hides the line. A non-empty one sets its text first
                        // and then makes it visible.
                        if (item.participant.descriptor.isEmpty()) {
                            binding.descriptor.visibility = View.GONE
                        } else {
                            binding.descriptor.text = item.participant.descriptor
                            binding.descriptor.visibility = View.VISIBLE
                        }

                        // A null raise-hand button compares unequal to On, so it counts as not
                        // raised.
                        binding.raiseHand.visibility =
                            if (item.participant.raiseHandButton?.buttonState == ButtonState.On) View.VISIBLE else View.GONE

                        // Paired items never show audio state. For other rows the switcher shows
                        // child 1 when the no-audio indicator is visible, and that takes priority
                        // over the mute state. It shows child 0 with a muted icon when the mute
                        // button is On. In all other cases it is INVISIBLE, which keeps its space
                        // so the rows stay aligned.
                        if (!item.isPairedItem) {
                            if (item.participant.isNoAudioIndicatorVisible) {
                                binding.audioSwitcher.visibility = View.VISIBLE
                                binding.audioSwitcher.displayedChild = 1
                            } else if (item.participant.muteButton?.buttonState == ButtonState.On) {
                                binding.audioSwitcher.visibility = View.VISIBLE
                                binding.audioSwitcher.displayedChild = 0
                                // isDisallowUnmute picks the locked variant of the muted icon. The
                                // icon is set on every bind, so a recycled row never keeps the
                                // wrong one.
                                if (item.participant.isDisallowUnmute) {
                                    binding.audioMuted.setImageResource(R.drawable.ic_roster_list_audio_muted_locked_20)
                                } else {
                                    binding.audioMuted.setImageResource(R.drawable.ic_roster_list_audio_muted_20)
                                }
                            } else {
                                binding.audioSwitcher.visibility = View.INVISIBLE
                            }
                        } else {
                            binding.audioSwitcher.visibility = View.INVISIBLE
                        }
                        // Only rows in the CallWaiting group show the admit control. It is reset
                        // to child 0 on every bind, so a recycled or refreshed row does not keep
                        // the state left by an earlier tap.
                        if (item.groupType == ParticipantGroupType.CallWaiting) {
                            binding.admitPeopleFromLobbySwitcher.visibility = View.VISIBLE
                            binding.admitPeopleFromLobbySwitcher.displayedChild = 0
                            binding.admitPeopleFromLobbySwitcher.setOnClickListener {
                                TeamsLogger.debug(
                                    "Roster",
                                    "tapping the let in button, contactId = ${item.participant.contactId}"
                                )
                                // Switches the control to its second child as soon as it is
                                // tapped. The row goes back to child 0 only when it is bound
                                // again, for example after the next list update.
                                binding.admitPeopleFromLobbySwitcher.displayedChild = 1
                                rosterViewModel.callContextMenuAction(
                                    item.participant.contactId,
                                    ParticipantContextMenuItemType.AdmitFromLobby
                                )
                            }
                        } else {
                            binding.admitPeopleFromLobbySwitcher.visibility = View.GONE
                        }
                    }

                    binding.executePendingBindings()
                }
            }
        }

        inner class ViewHolderForSpaceGroupEmpty(private val binding: ListItemSpaceRosterGroupEmptyBinding) :
            BaseRecyclerViewHolder(binding.root) {

            /**
             * Passes the group to the layout's participantGroup variable; the layout decides what
             * to show from it.
             */
            override fun bind(item: RosterListItem) {
                with(binding) {
                    if (item is RosterGroupEmptyItem) {
                        participantGroup = item.group
                    }
                    executePendingBindings()
                }
            }
        }
    }

    /**
     * Identity rules: headers match on group type, and participants match on group type plus
     * contact id. Any other pair never matches, including two empty-group items. For example, a
     * participant who moves from CallWaiting to CallJoined changes group type, so DiffUtil treats
     * it as a removal from the waiting group and an insertion into the joined group, not as an
     * update.
     */
    class RosterDiffCallback : DiffUtil.ItemCallback<RosterListItem>() {
        override fun areItemsTheSame(
            oldItem: RosterListItem,
            newItem: RosterListItem
        ): Boolean = if (oldItem is RosterGroupNameItem && newItem is RosterGroupNameItem)
            oldItem.group.groupType == newItem.group.groupType
        else if (oldItem is RosterParticipantItem && newItem is RosterParticipantItem)
            oldItem.groupType == newItem.groupType && oldItem.participant.contactId == newItem.participant.contactId
        else false

        /**
         * Called only for pairs that areItemsTheSame accepted. A header is redrawn when its name
         * or its participant count changes.
         */
        override fun areContentsTheSame(
            oldItem: RosterListItem,
            newItem: RosterListItem
        ): Boolean = if (oldItem is RosterGroupNameItem && newItem is RosterGroupNameItem) {
            oldItem.group.groupName == newItem.group.groupName &&
                oldItem.group.participants.size == newItem.group.participants.size
        } else if (oldItem is RosterParticipantItem && newItem is RosterParticipantItem) {
            // A participant row is redrawn only when one of these fields changes. Mute is compared
            // as a boolean "is On", so a null mute button and one that is Off count as equal.
            oldItem.participant.displayName == newItem.participant.displayName &&
                oldItem.participant.isPaired == newItem.participant.isPaired &&
                oldItem.participant.isSharing == newItem.participant.isSharing &&
                oldItem.participant.sortPriority == newItem.participant.sortPriority &&
                oldItem.participant.sortValue == newItem.participant.sortValue &&
                (oldItem.participant.muteButton?.buttonState == ButtonState.On) == (newItem.participant.muteButton?.buttonState == ButtonState.On) &&
                oldItem.participant.isNoAudioIndicatorVisible == newItem.participant.isNoAudioIndicatorVisible &&
                oldItem.participant.userSpecifier == newItem.participant.userSpecifier &&
                oldItem.participant.externalDomain == newItem.participant.externalDomain &&
                oldItem.participant.descriptor == newItem.participant.descriptor &&
                oldItem.participant.isDisallowUnmute == newItem.participant.isDisallowUnmute &&
                oldItem.participant.raiseHandButton.buttonState == newItem.participant.raiseHandButton.buttonState &&
                oldItem.participant.isPresenceBlocked == newItem.participant.isPresenceBlocked
        } else false
    }

    /**
     * Created enabled. It closes the embedded pane when the parent fragment implements
     * ParentFragmentCallback. Otherwise it pops the navigation back stack, and only when nothing
     * was popped does it pass the press to callActivityOnBackPressed.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (parentFragment is ParentFragmentCallback) {
                    (parentFragment as? ParentFragmentCallback)?.closeEmbeddedPaneContainer()
                } else if (!findNavController().popBackStack()) {
                    callActivityOnBackPressed()
                }
            }
        }

    /**
     * Order matters here: the binding is inflated, the flags are set, the toolbar is injected, and
     * only then does subscribeUi start observing and reading the arguments.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            FragmentPeopleRosterBinding.inflate(inflater, container, false)
        // Gives the fragment layout's binding expressions the view lifecycle, so they stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Hosting by an InCallActivity, not any fragment argument, decides whether the roster is
        // shown inside a call.
        inCall = activity is InCallActivity

        // The spaceball menu is hidden when the messaging capability is missing or when the roster
        // is part of a call.
        if (!mobileSettingsViewModel.hasMessageCapability || inCall) {
            showSpaceballMenu = false
        }

        if (inCall) {
            showTitle = false
        }

        val view = binding.root
        // Runs before the toolbarBinding uses below and those in subscribeUi.
        injectToolbar(inflater, view)

        // A new adapter is created for each view, so a list submitted earlier is not carried over
        // when the view is recreated.
        val adapter = RosterAdapter()
        binding.rosterList.adapter = adapter

        // Observers are tied to viewLifecycleOwner, which is already available during
        // onCreateView.
        subscribeUi(adapter)

        // The navigation icon follows the same close-or-pop rule as onBackPressedCallback.
        with(toolbarBinding.toolbar) {
            setNavigationOnClickListener {
                when (parentFragment) {
                    is ParentFragmentCallback ->
                        (parentFragment as ParentFragmentCallback).closeEmbeddedPaneContainer()

                    else ->
                        if (!findNavController().popBackStack()) {
                            callActivityOnBackPressed()
                        }
                }
            }
        }

        // Marks this screen as the People tab activity for the shared space toolbar logic.
        spaceTabActivityType = SpaceTabActivityType.People
        return viewWithTeamsToolbar
    }

    /**
     * The callback is removed and re-added on every resume. OnBackPressedDispatcher gives priority
     * to the most recently added enabled callback, so this keeps this handler ahead of callbacks
     * that others registered while this fragment was paused.
     */
    override fun onResume() {
        super.onResume()
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        with(binding.invitation) {
            // Sends a focus accessibility event from the invite row after a 100 ms delay, so
            // accessibility services are pointed at that row when the screen resumes.
            root.postDelayed({ binding.invitation.root.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, 100 /*delayMillis*/)
        }
    }

    /**
     * Sets up styling and accessibility for the invite row, then reads the arguments, initializes
     * the view models and attaches every observer.
     */
    @Suppress("LongMethod")
    private fun subscribeUi(adapter: RosterAdapter) {
        // In dual-pane layouts the toolbar and invite row use the secondary grouped background
        // color taken from the theme.
        if (OSUtils.isDualPane(context)) {
            with(toolbarBinding.toolbar) {
                setBackgroundColor(
                    this@PeopleRosterFragment.getColorFromAttr(R.attr.theme_grouped_background_secondary_normal)
                )
            }

            with(binding.invitation) {
                rosterListInviteItem.setBackgroundResource(this@PeopleRosterFragment.resolveAttribute(R.attr.theme_grouped_background_secondary_normal))
            }
        }

        with(binding.invitation) {
            // The spoken description joins the invite title and the button role string with a
            // space.
            root.contentDescription = "${getString(R.string.conference_control_invite_people_title)} ${getString(R.string.accessibility_role_button)}"
        }

        // callId and conversationId must be assigned before rosterViewModel.initialize and before
        // any row binds, because both read them. The conversation id argument is converted to a
        // UUID with toUuid.
        callId = PeopleRosterFragmentArgs.fromBundle(requireArguments()).callId
        conversationId =
            PeopleRosterFragmentArgs.fromBundle(requireArguments()).conversationId.toUuid()
        // initialize roster
        rosterViewModel.initialize(conversationId.toString(), callId)
        // Points conversationInfoViewModel at this conversation. Its roomInfo later decides
        // whether add-people searches the organization.
        conversationInfoViewModel.setConversationId(RenderedEntity().apply {
            id = conversationId
            type = RenderedEntityType.Conversation
        })

        // subscribe to roster data change
        rosterViewModel.liveParticipantDataWithGroupName.observe(
            viewLifecycleOwner,
            adapter::submitList
        )

        // Each RosterInfo emission reconfigures the toolbar title, the invite row, the help text
        // and the bottom controls. The listeners set in those methods capture that emission's
        // value.
        rosterViewModel.liveRosterInfo.observe(viewLifecycleOwner) {
            setupToolbarTitle(it)
            setupAddPeople(it)
            setupHelpInfo(it)
            setupBottomControl(it)
        }

        // Event-style streams: the mute-all confirmation, call notifications shown as a short
        // toast, and action failures shown as an alert dialog.
        rosterViewModel.muteAllConfirmationEvent.observe(viewLifecycleOwner) {
            handleMuteAllConfirmation(it)
        }

        rosterViewModel.callNotificationEvent.observe(viewLifecycleOwner) { event ->
            Toaster.showShort(requireContext(), event.message)
        }

        rosterViewModel.actionFailure.observe(viewLifecycleOwner) {
            showAlertMessageDialog(it)
        }
    }

    /**
     * A null event is ignored. canHardMute chooses between the three-option hard-mute list and the
     * plain OK/Cancel dialog.
     */
    private fun handleMuteAllConfirmation(event: MuteAllConfirmationEvent?) {
        event ?: return
        if (event.canHardMute) {
            showHardMuteAllConfirmationDialog(event.messageAlert)
        } else {
            showMuteAllConfirmationDialog(event.messageAlert)
        }
    }

    /**
     * The positive button requests mute all with the same arguments as option 0 of the hard-mute
     * dialog. Cancel only dismisses.
     */
    private fun showMuteAllConfirmationDialog(messageAlert: MessageAlert) {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setPositiveButton(messageAlert.okButtonLabel) { dialog, which ->
                TeamsLogger.info("Roster", "Mute all")
                rosterViewModel.setMuteAllParticipantAudio(true, false, false)
            }
            .setNegativeButton(messageAlert.cancelButtonLabel) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The custom title binding carries the alert's title and message, because the body of this
     * dialog is the option list.
     */
    private fun showHardMuteAllConfirmationDialog(messageAlert: MessageAlert) {
        val hardMuteDialogBinding =
            HardMuteDialogTitleBinding.inflate(layoutInflater, null, false).apply {
                title = messageAlert.title
                message = messageAlert.message
            }
        // The order of this array must match the when below: index 0 is soft mute, 1 is hard mute
        // and 2 dismisses. Any other index does nothing.
        val items = resources.getStringArray(R.array.hard_mute_all_options)

        WebexAlertDialog.Builder(requireContext())
            .setCustomTitle(hardMuteDialogBinding.root)
            .setItems(items) { dialog, which ->
                when (which) {
                    0 -> {
                        TeamsLogger.info("Roster", "soft mute all")
                        rosterViewModel.setMuteAllParticipantAudio(true, false, false)
                    }
                    1 -> {
                        TeamsLogger.info("Roster", "hard mute all")
                        // Differs from the soft-mute call only in its last two arguments, which
                        // are passed as true.
                        rosterViewModel.setMuteAllParticipantAudio(true, true, true)
                    }
                    2 -> {
                        dialog.dismiss()
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
            .show()
    }

    /**
     * A positive count uses the count format string; for example, 5 gives people_count formatted
     * with 5. A count of zero or less shows the plain People title.
     */
    private fun setupToolbarTitle(rosterInfo: RosterInfo) {
        val title =
            if (rosterInfo.peopleCount > 0) getString(
                R.string.meetinghub_details_people_count,
                rosterInfo.peopleCount
            )
            else getString(R.string.meetinghub_details_people)
        // Uses findViewById with safe calls, so a toolbar layout without these ids simply skips
        // the update. The team subtitle is always cleared and hidden here.
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.spaceTitle)?.text = title
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.spaceTeamTitle)?.apply {
            text = ""
            visibility = View.GONE
        }

        // Runs on every RosterInfo emission, so screen readers announce each change of the count.
        AccessibilityUtil.announceForAccessibilityCompat(toolbarBinding.root, title)

        // Refreshes the toolbar's activity view and back icon after the title changes.
        updateSpaceActivityView(getSpaceActivityView())
        updateBackNavigationIcon()
    }

    /**
     * The help banner is made visible and given its text only when showHelpInfo is true. This
     * method never hides it.
     */
    private fun setupHelpInfo(rosterInfo: RosterInfo) {
        if (rosterInfo.backingGroupInfo.showHelpInfo) {
            binding.messageText.text = rosterInfo.backingGroupInfo.helpText
            binding.office365Message.visibility = View.VISIBLE
        }
    }

    /**
     * The listener captures this emission's rosterInfo. Because this method runs on every
     * emission, a tap uses the latest value seen while canAddPeople was true. When canAddPeople is
     * false, the row's visibility and listener are left as they were.
     */
    private fun setupAddPeople(rosterInfo: RosterInfo) {
        if (rosterInfo.canAddPeople) {
            binding.invitation.rosterListInviteItem.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    if (rosterInfo.enableAddPeople) {
                        // Sets up the shared view model with an empty set and
                        // AddParticipantsFunction before navigating, so the add-people screen
                        // opens already configured.
                        addPeopleViewModel.setUp(
                            hashSetOf(),
                            AddParticipantsFunction(this@PeopleRosterFragment)
                        )
                        // In an embedded pane the parent starts navigation to AddPeopleFragment.
                        // Otherwise the navigation action runs with searchOrganizationPeople set
                        // to true only for a public space, and to false while conversation info is
                        // not yet loaded.
                        when (parentFragment) {
                            is ParentFragmentCallback ->
                                (parentFragment as ParentFragmentCallback).startNavigation(
                                    NavigationTo.AddPeopleFragment
                                )

                            else ->
                                findNavController().navigateOrCatch(
                                    this.context,
                                    PeopleRosterFragmentDirections.actionRosterFragmentToAddMemberFragment()
                                        .setSearchOrganizationPeople(
                                            conversationInfoViewModel.conversationInfo.value?.roomInfo?.isPublicSpace
                                                ?: false
                                        )
                                )
                        }
                    } else {
                        // When adding is not enabled, the row still appears but a tap shows the
                        // disabled alert and does not navigate.
                        showAlertMessageDialog(rosterInfo.addRemovePeopleDisabledAlert)
                    }
                }
            }
        }
    }

    /**
     * Registered against viewLifecycleOwner, so the callback is removed when the view is
     * destroyed. onResume repeats this registration to move it back to the top.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Has an empty body. The toolbar here is filled from RosterInfo by setupToolbarTitle instead.
     */
    override fun setupToolbar() {}

    /**
     * The three control setups must run first, because the bar is shown only when at least one of
     * the mute, more and raise-hand controls ended up visible.
     */
    private fun setupBottomControl(rosterInfo: RosterInfo) {
        setupMuteControl(rosterInfo)
        setupMoreControl(rosterInfo)
        setupRaiseHand(rosterInfo)
        binding.bottomControlLayout.visibility =
            if (binding.muteControl.isVisible ||
                binding.moreControl.isVisible ||
                binding.raiseHand.isVisible
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * A null button counts as hidden, since a null isHidden does not equal false. The control is
     * visible when either mute all or unmute all is not hidden.
     */
    private fun setupMuteControl(rosterInfo: RosterInfo) {
        binding.muteControl.visibility =
            if ((rosterInfo.muteAllButton?.isHidden == false) ||
                (rosterInfo.unmuteAllButton?.isHidden == false)
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Sheet items are built at tap time from the captured rosterInfo, with MuteAll before
        // UnmuteAll, and MuteControlFunction handles the choice. For example, with muteAllButton
        // hidden and unmuteAllButton shown, the sheet contains only UnmuteAll.
        binding.muteControl.setOnClickListener {
            BottomActionSheetDialog.Builder(requireContext()).apply {
                if (rosterInfo.muteAllButton?.isHidden == false) {
                    addItem(R.string.LS_MuteAll)
                }
                if (rosterInfo.unmuteAllButton?.isHidden == false) {
                    addItem(R.string.LS_UnmuteAll)
                }
                setOnItemClickListener(
                    MuteControlFunction(this@PeopleRosterFragment)
                )
                show()
            }
        }
    }

    /**
     * Visible only when moreButton exists and is not hidden. The sheet's contents depend on the
     * two mute-info check boxes.
     */
    private fun setupMoreControl(rosterInfo: RosterInfo) {
        binding.moreControl.visibility =
            if (rosterInfo.moreButton?.isHidden == false)
                View.VISIBLE
            else
                View.GONE

        binding.moreControl.setOnClickListener {
            BottomActionSheetDialog.Builder(requireContext()).apply {
                // Each option offers the opposite of its current state. For example, with mute on
                // entry On, the item is not_mute_on_entry; with it Off, the item is the option to
                // turn it on. Hidden check boxes add no item.
                if (rosterInfo.muteInfo.muteOnEntryCheckBox?.isHidden == false) {
                    if (rosterInfo.muteInfo.muteOnEntryCheckBox?.buttonState == ButtonState.On) {
                        addItem(R.string.not_mute_on_entry)
                    } else {
                        addItem(R.string.LS_MuteOnEntryOption)
                    }
                }
                if (rosterInfo.muteInfo.allowUnmuteCheckBox?.isHidden == false) {
                    if (rosterInfo.muteInfo.allowUnmuteCheckBox?.buttonState == ButtonState.On) {
                        addItem(R.string.not_allow_attendees_to_unmute)
                    } else {
                        addItem(R.string.LS_AllowUnmuteOption)
                    }
                }
                setOnItemClickListener(
                    MoreControlFunction(this@PeopleRosterFragment)
                )
                show()
            }
        }
    }

    /**
     * Sets visibility, label and icon from raiseHandButton. An On state shows the raise-hand icon
     * and any other state shows the lower-hand icon.
     */
    private fun setupRaiseHand(rosterInfo: RosterInfo) {
        binding.raiseHand.visibility =
            if (rosterInfo.raiseHandButton?.isHidden == false)
                View.VISIBLE
            else
                View.GONE
        binding.raiseHand.text = rosterInfo.raiseHandButton.text
        if (rosterInfo.raiseHandButton?.buttonState == ButtonState.On) {
            binding.raiseHand.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_raise_hand_20,
                0,
                0
            )
        } else {
            binding.raiseHand.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_lower_hand_20,
                0,
                0
            )
        }
        // Reads the state from the rosterInfo captured when this setup ran and passes true when
        // the button is currently On. The view model decides what to request from that.
        binding.raiseHand.setOnClickListener {
            val isRaised = rosterInfo.raiseHandButton?.buttonState == ButtonState.On
            TeamsLogger.info("Roster", "raiseHand $isRaised ")
            rosterViewModel.raiseHand(isRaised)
        }
    }

    /**
     * Builds the per-participant action sheet from the view model's context menu for this contact
     * and paired flag.
     */
    private fun showMiniProfileBottomSheetDialog(contactId: UUID, isPairedItem: Boolean) {
        TeamsLogger.debug("Roster", "contactId = {$contactId}")
        val participantContextMenu =
            rosterViewModel.getParticipantContextMenu(
                contactId = contactId,
                isPaired = isPairedItem
            )
        // A null or empty menu means no sheet is shown; the case is only logged.
        if (participantContextMenu.items.isNullOrEmpty()) {
            TeamsLogger.debug(
                "Roster",
                "menu items is empty, contactId = {$contactId}, isPairedItem =" +
                    "{$isPairedItem} "
            )
            return
        }
        val mContactId = contactId

        // Each menu type gets its own icon, and the remove types also pass a color resource. Types
        // not listed are logged and left out of the sheet, so they cannot be chosen.
        BottomActionSheetDialog.Builder(requireContext()).apply {
            participantContextMenu.items?.forEach { menuItem ->
                when (menuItem.type) {
                    ParticipantContextMenuItemType.SendMessage -> {
                        addItem(menuItem.text, null, R.drawable.ic_chat_regular, menuItem)
                    }

                    ParticipantContextMenuItemType.AssignModerator,
                    ParticipantContextMenuItemType.RemoveModerator -> {
                        addItem(menuItem.text, null, R.drawable.ic_moderator_16, menuItem)
                    }
                    ParticipantContextMenuItemType.Mute, ParticipantContextMenuItemType.Unmute,
                    ParticipantContextMenuItemType.MuteAll, ParticipantContextMenuItemType.UnmuteAll -> {
                        addItem(
                            menuItem.text,
                            null,
                            R.drawable.ic_microphone_muted_24,
                            menuItem
                        )
                    }

                    ParticipantContextMenuItemType.LowerHand,
                    ParticipantContextMenuItemType.LowerAllHands -> {
                        addItem(menuItem.text, null, R.drawable.ic_lower_hand_20, menuItem)
                    }

                    ParticipantContextMenuItemType.StopRemoteVideo -> {
                        addItem(menuItem.text, null, R.drawable.ic_camera_muted_20, menuItem)
                    }

                    ParticipantContextMenuItemType.AdmitFromLobby -> {
                        addItem(menuItem.text, null, R.drawable.ic_people_24, menuItem)
                    }

                    ParticipantContextMenuItemType.MakeCohost, ParticipantContextMenuItemType.RemoveCohost,
                    ParticipantContextMenuItemType.MakePresenter -> {
                        addItem(
                            menuItem.text,
                            null,
                            R.drawable.ic_assign_host_leave_meeting,
                            menuItem
                        )
                    }
                    ParticipantContextMenuItemType.AssignMeetingHost -> {
                        addItem(menuItem.text, null, R.drawable.ic_assign_host_leave_meeting, menuItem)
                    }

                    ParticipantContextMenuItemType.RemoveFromSpace,
                    ParticipantContextMenuItemType.RemoveFromMeeting -> {
                        addItem(
                            menuItem.text, null,
                            R.drawable.ic_exit_room_regular, menuItem,
                            R.color.disconnect_device_text_color
                        )
                    }

                    ParticipantContextMenuItemType.ShowPresence, ParticipantContextMenuItemType.HidePresence -> {
                        addItem(menuItem.text, null, R.drawable.ic_blocked_regular, menuItem)
                    }

                    else -> TeamsLogger.debug(
                        "Roster",
                        "unhandled menu item: ${menuItem.type}"
                    )
                }
            }
            // The payload is the ParticipantContextMenuItem passed to addItem, so the cast holds
            // for every entry in this sheet.
            setOnItemPayloadClickListener { _, payload ->
                val participantContextMenuItem = payload as ParticipantContextMenuItem
                // SendMessage is wrapped in ContactMessageAction and every other type in
                // ContactContextMenuAction. Both get this fragment and the contact id.
                val action = when (participantContextMenuItem.type) {
                    ParticipantContextMenuItemType.SendMessage -> ContactMessageAction(
                        this@PeopleRosterFragment,
                        mContactId,
                        participantContextMenuItem
                    )
                    else -> {
                        TeamsLogger.debug("Roster", "Action choose: ${participantContextMenuItem.type}")
                        ContactContextMenuAction(
                            item = participantContextMenuItem,
                            fragment = this@PeopleRosterFragment,
                            contactId = mContactId
                        )
                    }
                }
                // An enabled item that needs confirmation passes its confirmationAlert and the
                // action to showAlertMessageDialog. A disabled item shows only its disabled alert,
                // whatever its confirmation flag. For example, with isConfirmationRequired true
                // and isEnabled false, the disabled alert appears and the action is never run.
                if (participantContextMenuItem.isConfirmationRequired &&
                    participantContextMenuItem.isEnabled
                ) {
                    TeamsLogger.debug(
                        "Roster",
                        "${participantContextMenuItem.type} need confirmation, show dialog"
                    )
                    showAlertMessageDialog(
                        participantContextMenuItem.confirmationAlert,
                        action
                    )
                } else if (!participantContextMenuItem.isEnabled) {
                    TeamsLogger.debug(
                        "Roster",
                        "${participantContextMenuItem.type} is not enabled, show dialog"
                    )
                    showAlertMessageDialog(participantContextMenuItem.itemDisabledAlert)
                } else {
                    TeamsLogger.debug("Roster", "${participantContextMenuItem.type} execute")
                    // Reached only when the item is enabled and needs no confirmation; the action
                    // runs at once.
                    action()
                }
            }
            show()
        }
    }

    /**
     * View type ids returned by getItemViewType and dispatched in onCreateViewHolder. They only
     * need to be distinct from each other.
     */
    companion object {
        const val SPACE_PARTICIPANT_VIEW_TYPE = 1
        const val CALL_PARTICIPANT_VIEW_TYPE = 3
        const val SPACE_GROUP_NAME_VIEW_TYPE = 0
        const val CALL_GROUP_NAME_VIEW_TYPE = 2
        const val SPACE_GROUP_EMPTY_VIEW_TYPE = 5
        const val UNKNOWN_VIEW_TYPE = 4
    }
}
