/*
 * Shows the space list in a RecyclerView by turning each SpaceListItem into one of four row kinds:
 * group headers, an active-meeting divider, a meetings-only graphic, or a conversation bricklet
 * with avatar, presence, notification state and an optional join-call button. getItemViewType maps
 * an item to a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * calls that holder's bind, which wires listeners and view models for the item. Row taps go back
 * to the host through onClickListener. Join-button and spaceless-call taps instead choose between
 * share callbacks, joinMeetingHelper, the in-call screen, the meeting interstitial, a Webex cross
 * launch and an existing-call alert. shareMode turns the list into a content-sharing picker: it
 * hides join buttons and sends avatar taps to the host.
 */
package com.daltadex.teams.ui.messages

import android.app.NotificationManager
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.databinding.ListItemBrickletBinding
import com.daltadex.teams.databinding.ListItemMeetingsOnlyGraphicBinding
import com.daltadex.teams.databinding.ListItemSpacelistActiveMeetingDividerBinding
import com.daltadex.teams.databinding.ListItemSpacelistGroupHeaderBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.joinbutton.CallTimer
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.filters.FiltersViewModel
import com.daltadex.teams.util.CallTimerUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.ResourceUtils

/**
 * The constructor takes every view model, helper and callback the holders need, because the inner
 * holder classes read them straight from the adapter. joinMeetingHelper gets a call id and an
 * origin string; a true result means it handled the join, so the adapter does nothing more.
 * onClickListener receives every row tap, long press and context click that the adapter does not
 * handle itself. SpaceListItemDiff drives the ListAdapter's background diffing.
 */
class SpaceListItemAdapter(
    val context: Context,
    val coreFramework: CoreFramework,
    val avatarViewModel: AvatarViewModel,
    val lifecycleOwner: LifecycleOwner,
    val brickletsViewModel: BrickletsViewModel,
    val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel,
    val mobileSettingsViewModel: MobileSettingsViewModel,
    val filterViewModel: FiltersViewModel,
    val cobrandingColorsHelper: CobrandingColorsHelper,
    val joinMeetingHelper: (callId: String, callOrigin: String) -> Boolean,
    val shareMode: Boolean = false,
    val onClickListener: (OnSpaceBrickletItemClicked) -> Unit
) : ListAdapter<SpaceListItem, SpaceListItemAdapter.BaseRecyclerViewHolder>(SpaceListItemAdapter.SpaceListItemDiff()) {
    /**
     * Optional; while it is null, taps on a join button whose export is Share or StopShare do
     * nothing.
     */
    private var onItemClickedListener: OnItemClickedListener? = null

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setOnItemClickedListener(onItemClickedListener: OnItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener
    }

    /**
     * Lets the host start or stop sharing when a bricklet's join button reports a Share or
     * StopShare export.
     */
    interface OnItemClickedListener {
        fun onStartShare()
        fun onStopShare()
    }

    // Header types 0, 1 and 5 are used as view types, other headers map to 2;
    // 4 is the meetings-only graphic and 3 a regular bricklet
    override fun getItemViewType(position: Int): Int {
        // Example: a SpaceHeaderItem with headerType 3 returns view type 2, a
        // SpaceMeetingsOnlyItem returns 4, and any other item, such as a SpaceBrickletItem,
        // returns 3.
        val item = getItem(position)
        return if (item is SpaceHeaderItem) {
            if (item.headerType == 0 ||
                item.headerType == 1 ||
                item.headerType == 5) {
                item.headerType
            } else {
                2
            }
        } else if (item is SpaceMeetingsOnlyItem) {
            4
        } else {
            3
        }
    }

    /**
     * Binds first and then stores the item in the row view's tag, so code that holds only the view
     * can read which item it shows.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.itemView.tag = item
    }

    /**
     * View types 1, 2 and 5 share the group-header layout, 0 gets the active-meeting divider, 4
     * the meetings-only graphic, and everything else (in practice 3) a bricklet row. A header with
     * headerType 0 therefore gets the divider holder, not a HeaderViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        return when (viewType) {
            1, 2, 5 -> {
                val binding = ListItemSpacelistGroupHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            4 -> {
                val binding = ListItemMeetingsOnlyGraphicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SpaceMeetingOnlyViewHolder(binding)
            }
            0 -> {
                val binding = ListItemSpacelistActiveMeetingDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ActiveMeetingDividerViewHolder(binding)
            }
            else -> {
                val binding = ListItemBrickletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BrickletViewHolder(binding)
            }
        }
    }

    /**
     * Identity and content checks that ListAdapter uses to work out inserts, moves and rebinds
     * when a new list is submitted.
     */
    class SpaceListItemDiff : DiffUtil.ItemCallback<SpaceListItem>() {
        /**
         * Bricklets and headers count as the same item when their brickletId matches, even if
         * other fields changed. Mixed or other item kinds fall back to equals.
         */
        override fun areItemsTheSame(oldItem: SpaceListItem, newItem: SpaceListItem): Boolean {
            return if (oldItem is SpaceBrickletItem && newItem is SpaceBrickletItem) {
                oldItem.bricklet.brickletId == newItem.bricklet.brickletId
            } else if (oldItem is SpaceHeaderItem && newItem is SpaceHeaderItem) {
                oldItem.bricklet.brickletId == newItem.bricklet.brickletId
            } else {
                oldItem == newItem
            }
        }

        /**
         * Only the fields compared here trigger a rebind. Any other combination, including two
         * SpaceMeetingsOnlyItem values, returns false, so those rows are rebound whenever they are
         * reported as the same item.
         */
        override fun areContentsTheSame(oldItem: SpaceListItem, newItem: SpaceListItem): Boolean {
            return when {
                // A header is unchanged only if its type, bold flag, expanded state, text and
                // collapsible flag all match. These are the inputs HeaderViewHolder reads for
                // text, typeface, color and the expand click.
                oldItem is SpaceHeaderItem && newItem is SpaceHeaderItem -> oldItem.headerType == newItem.headerType &&
                        oldItem.bricklet.headerTextFontIsBold == newItem.bricklet.headerTextFontIsBold &&
                        oldItem.bricklet.isExpanded == newItem.bricklet.isExpanded &&
                        oldItem.bricklet.headerText == newItem.bricklet.headerText &&
                        oldItem.bricklet.isCollapsible == newItem.bricklet.isCollapsible
                // Joined call participants are compared only by count, so a swap of one
                // participant for another with the same total does not rebind the row.
                oldItem is SpaceBrickletItem && newItem is SpaceBrickletItem -> oldItem.bricklet.headerText == newItem.bricklet.headerText &&
                        oldItem.bricklet.subHeaderText == newItem.bricklet.subHeaderText &&
                        oldItem.bricklet.subHeaderColor == newItem.bricklet.subHeaderColor &&
                        oldItem.bricklet.uiNotificationState == newItem.bricklet.uiNotificationState &&
                        oldItem.bricklet.joinButton.isHidden == newItem.bricklet.joinButton.isHidden &&
                        oldItem.bricklet.joinButton.isEnabled == newItem.bricklet.joinButton.isEnabled &&
                        oldItem.bricklet.joinedCallParticipants.size == newItem.bricklet.joinedCallParticipants.size &&
                        oldItem.bricklet.hasMessageSendError == newItem.bricklet.hasMessageSendError &&
                        oldItem.bricklet.isPresenceBlocked == newItem.bricklet.isPresenceBlocked &&
                        oldItem.bricklet.isZTMSharing == newItem.bricklet.isZTMSharing &&
                        oldItem.bricklet.isZTMShareCapable == newItem.bricklet.isZTMShareCapable &&
                        oldItem.bricklet.participantCount == newItem.bricklet.participantCount &&
                        oldItem.bricklet.unreadSelfAddedToSpace == newItem.bricklet.unreadSelfAddedToSpace &&
                        oldItem.bricklet.isSecure == newItem.bricklet.isSecure &&
                        oldItem.bricklet.isImOnlyShare == newItem.bricklet.isImOnlyShare
                else -> false
            }
        }
    }

    /**
     * Reused across bricklets as the RecyclerView recycles rows, so every bind must set or clear
     * each listener, visibility and timer it touches.
     */
    inner class BrickletViewHolder(private val binding: ListItemBrickletBinding) : BaseRecyclerViewHolder(binding.root) {
        /**
         * Timers started by this holder are tracked in this set, so a later bind can stop the
         * timer that belongs to the reused view.
         */
        private val callTimers: MutableSet<CallTimer> = CallTimerUtils.initCallTimers()

        /**
         * Items that are not SpaceBrickletItem are ignored and leave the row as it was.
         */
        override fun bind(spaceListItem: SpaceListItem?) {
            if (spaceListItem is SpaceBrickletItem) {
                val bricklet = spaceListItem.bricklet
                binding.apply {
                    lifecycleOwner = this@SpaceListItemAdapter.lifecycleOwner
                    clickListener = createOnClickListener(spaceListItem)
                    longClickListener = createOnLongClickListener(spaceListItem)
                    contextClickListener = createOnContextClickListener(spaceListItem)

                    // Picks the avatar source from the first valid id, in the order participant,
                    // call, SMS chat; otherwise it uses the conversation id. Whatever the avatar
                    // view model returns is handed to BrickletViewModel.
                    val conversationId = when {
                        isValidUuid(bricklet.participantId) -> avatarViewModel.getContactAvatarByUuid(
                            bricklet.participantId,
                            ImageSize.Small)
                        isValidUuid(bricklet.callId) -> avatarViewModel.getMeetingAvatarByUuid(bricklet.callId)
                        isValidUuid(bricklet.smsChatId) -> avatarViewModel.getSmsChatAvatar(bricklet.smsChatId)
                        else -> avatarViewModel.getConversationAvatarByUuid(bricklet.conversationId)
                    }
                    val model = BrickletViewModel(this.root.context, conversationId, bricklet, cobrandingColorsHelper)
                    // Must run after construction so the model's notification colors, and the
                    // notificationIconContentDescription read below, are ready before the binding
                    // uses them.
                    model.setNotificationColors()
                    var presenceText = ""
                    if (isValidUuid(bricklet.participantId)) {
                        // Reads the avatar's current value synchronously. If no value has arrived
                        // yet, presence is null and no presence text is added.
                        val avatar = avatarViewModel.getContactAvatarByUuid(
                            bricklet.participantId,
                            ImageSize.Small).value
                        // States in the first group add no presence text. Every other state maps
                        // to its own string resource.
                        when (avatar?.presence) {
                            null,
                            PresenceState.Unknown,
                            PresenceState.Invalid,
                            PresenceState.Busy,
                            PresenceState.CalendarItem,
                            PresenceState.JoinMeetingByMobile,
                            PresenceState.JoinMeetingByPersonalDevice,
                            PresenceState.StepAway,
                            PresenceState.Deactivated,
                            PresenceState.Unverified -> {
                            }

                            PresenceState.Active -> {
                                presenceText = this@SpaceListItemAdapter.context.getString(R.string.presence_status_active)
                            }
                            PresenceState.Inactive -> {
                                presenceText = this@SpaceListItemAdapter.context.getString(R.string.presence_status_inactive)
                            }
                            PresenceState.Meeting -> {
                                presenceText = this@SpaceListItemAdapter.context.getString(R.string.presence_status_meeting)
                            }
                            PresenceState.OutOfOffice -> {
                                presenceText = this@SpaceListItemAdapter.context.getString(R.string.presence_status_ooo)
                            }
                            PresenceState.Pending -> {
                                presenceText = this@SpaceListItemAdapter.context.getString(R.string.presence_status_pending)
                            }
                            PresenceState.InactiveExtended -> {
                                presenceText = this@SpaceListItemAdapter.context.getString(R.string.presence_status_inactive_extended)
                            }
                            PresenceState.Dnd -> {
                                presenceText = this@SpaceListItemAdapter.context.getString(R.string.presence_status_dnd)
                            }
                            PresenceState.Call -> {
                                presenceText = this@SpaceListItemAdapter.context.getString(R.string.presence_status_call)
                            }
                            PresenceState.Presenting -> {
                                presenceText = this@SpaceListItemAdapter.context.getString(R.string.presence_status_presenting)
                            }
                            PresenceState.Quiet -> {
                                presenceText = this@SpaceListItemAdapter.context.getString(R.string.presence_status_quiet_hours)
                            }
                        }
                    }
                    // Reads header text, a comma, then either the subheader when it is visible, or
                    // the presence text, a space, a comma and the notification description.
                    // Example: hidden subheader, Active presence → "<header>,<active text>
                    // ,<notification description>".
                    conversationIaListItem.contentDescription =
                        "${bricklet.headerText},${if (bricklet.isSubHeaderTextVisible) bricklet.subHeaderText else "$presenceText ,${model.notificationIconContentDescription}"}"

                    // The join button is offered only outside share mode, for a valid call id
                    // whose join button is not hidden. Otherwise the people section is hidden and
                    // the timer is stopped.
                    val callId = model.bricklet.callId
                    val callTimerView = binding.conversationIaListItemJoin.callTimer
                    if (!shareMode && isValidUuid(callId) && !model.bricklet.joinButton.isHidden) {
                        // The button is shown but disabled when joinButton.isEnabled is false, so
                        // a visible button can still ignore taps.
                        callTimerView.isEnabled = model.bricklet.joinButton.isEnabled
                        callTimerView.setOnClickListener {
                            // The export is fetched at tap time, not at bind time, so it reflects
                            // the view model's current call state.
                            val export = brickletsViewModel.joinCallButtonExport(callId, model.bricklet.conversationId)
                            when (export) {
                                CallButtonExport.Share ->
                                    onItemClickedListener?.onStartShare()
                                CallButtonExport.StopShare ->
                                    onItemClickedListener?.onStopShare()
                                else -> {
                                    // joinMeetingHelper gets the first chance to join, with origin
                                    // "room_list". The export-specific actions run only when it
                                    // returns false.
                                    if (!joinMeetingHelper(callId.toString(), "room_list")) {
                                        // Share and StopShare were already handled above, so only
                                        // the call-related exports can reach this inner switch.
                                        when (export) {
                                            CallButtonExport.CallView -> {
                                                brickletsViewModel.joinCall(callId)
                                                openInCallPage(callId.toString())
                                            }
                                            CallButtonExport.CallInterstitial -> openInterstitialPage(
                                                model.bricklet.conversationId.toString(),
                                                callId.toString()
                                            )
                                            CallButtonExport.Alert -> {
                                                showExistingCallDialog()
                                            }
                                            else -> {
                                                // Logs an unhandled export by asking the view model
                                                // again; the second call has no effect on
                                                // navigation.
                                                TeamsLogger.debug(
                                                    "Message",
                                                    "the CallButtonExport is : ${brickletsViewModel.joinCallButtonExport(
                                                        callId,
                                                        model.bricklet.conversationId
                                                    )}"
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after the click listener is set. It also starts this row's call
                        // timer as its last step.
                        joinButtonWithPeopleVisibility(model.bricklet)
                    } else {
                        conversationIaListItemJoin.joinBtnWithPeople.visibility = View.GONE
                        // Stops and untracks any timer this reused view was running for an earlier
                        // bricklet, so it does not keep updating the hidden button.
                        CallTimerUtils.stopAndUntrackCallTimer(callTimers, callTimerView)
                    }
                    if (!shareMode) {
                        // Avatar taps open the contact card only when the participant id is valid:
                        // through navigation in single-pane layout, or as a dialog fragment in
                        // dual pane. Any other bricklet's avatar tap does nothing here.
                        avatarView.setOnClickListener {
                            val fragmentActivity = this@SpaceListItemAdapter.context as FragmentActivity?
                            if (isValidUuid(bricklet.participantId) && !OSUtils.isDualPane(this@SpaceListItemAdapter.context)) {
                                val action =
                                    SpaceListFragmentDirections.actionSpaceListFragmentToContactCardFragment(bricklet.participantId.toString())
                                // navigateOrCatch is used instead of navigate, so a navigation
                                // failure is caught by that helper rather than being thrown from
                                // the click handler.
                                it.findNavController().navigateOrCatch(this@SpaceListItemAdapter.context, action)
                            } else if (isValidUuid(bricklet.participantId) &&
                                OSUtils.isDualPane(this@SpaceListItemAdapter.context) &&
                                fragmentActivity != null) {
                                val fragmentManager = fragmentActivity.supportFragmentManager
                                fragmentManager?.let {
                                    // The contact card is shown as a dialog tagged
                                    // "CONTACT_CARD_DIALOG_FRAGMENT" on the activity's fragment
                                    // manager.
                                    ContactCardFragment.newInstance(bricklet.participantId.toString(), true)
                                        .show(it, "CONTACT_CARD_DIALOG_FRAGMENT")
                                }
                            }
                        }
                    } else {
                        // In share mode an avatar tap acts like selecting the row: it sends the
                        // bricklet to the host callback.
                        avatarView.setOnClickListener { onClickListener(OnSpaceBrickletItemClicked(model.bricklet)) }
                    }

                    // The avatar is only announced by accessibility services when it belongs to a contact
                    avatarView.importantForAccessibility = if (isInvalidUuid(bricklet.participantId)) {
                        // Runs on every bind because a reused view may have belonged to a contact
                        // before.
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    } else {
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    }
                    // Assigning the model and then executing pending bindings applies the layout's
                    // expressions at once, so the row is correct before RecyclerView measures and
                    // draws it.
                    vm = model
                    executePendingBindings()
                }
            }
        }

        /**
         * Joins through Webex cross launch when the framework enables it, the call id is not empty
         * and the cross-launch view model supports that call. Otherwise it opens the meeting
         * interstitial in the right-pane nav controller with origin "conversation_list", and
         * slides the pane open when the context is a TeamsActivity.
         */
        private fun openInterstitialPage(conversationId: String, callId: String) {
            TeamsLogger.info("Calling", "openInterstitialPage, conversationId = $conversationId, callId = $callId")
            if (coreFramework.isWebExCrossLaunchEnabled() && callId.isNotEmpty() && scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallId(
                    callId)) {
                TeamsLogger.info("Calling", "do cross launch to join WebexMeeting with callId, callId = $callId")
                scfWebExCrossLaunchViewModel.joinWebexMeetingWithCallId(callId, WebexMeetingEntryPoint.ConversationList)
            } else {
                val direction = MainNavDirections.actionGlobalMeetingInterstitialFragment(conversationId, callId)
                    .setCallOrigin("conversation_list")
                NavUtils.getTeamsNavControllerForRightPane(this@SpaceListItemAdapter.context as FragmentActivity)
                    .navigateOrCatch(this@SpaceListItemAdapter.context, direction)
                (this@SpaceListItemAdapter.context as? TeamsActivity)?.slidingPaneOpen()
            }
        }

        /**
         * Uses the same cross-launch test as openInterstitialPage. When that fails it starts
         * InCallActivity for the call id. Callers run brickletsViewModel.joinCall before this for
         * the CallView export.
         */
        private fun openInCallPage(callId: String) {
            TeamsLogger.info("Calling", "openInCallPage, callId = $callId")
            if (coreFramework.isWebExCrossLaunchEnabled() &&
                callId.isNotEmpty() &&
                scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallId(callId)) {
                TeamsLogger.info("Calling", "do cross launch to join WebexMeeting with callId, callId = $callId")
                scfWebExCrossLaunchViewModel.joinWebexMeetingWithCallId(callId, WebexMeetingEntryPoint.ConversationList)
            } else {
                InCallActivity.start(context, callId)
            }
        }

        /**
         * A button given a null listener still dismisses the AlertDialog, so OK simply closes the
         * warning.
         */
        private fun showExistingCallDialog() {
            val existingCallWarningDialog: AlertDialog = WebexAlertDialog.Builder(context)
                .setMessage(R.string.already_on_active_call)
                .setPositiveButton(R.string.ok, null)
                .create()
            existingCallWarningDialog.show()
        }

        /**
         * Shows the join-with-people section. Secure and IM-only-share badges follow their
         * bricklet flags, and are set both ways so a reused view never keeps a stale badge.
         */
        private fun joinButtonWithPeopleVisibility(bricklet: Bricklet) {
            binding.conversationIaListItemJoin.joinBtnWithPeople.visibility = View.VISIBLE
            binding.conversationIaListItemJoin.secureImage.visibility = when (bricklet.isSecure) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            binding.conversationIaListItemJoin.imOnlyShareImage.visibility = when (bricklet.isImOnlyShare) {
                true -> View.VISIBLE
                else -> View.GONE
            }

            val callTimer = binding.conversationIaListItemJoin.callTimer
            with(binding.conversationIaListItemJoin.callTimer) {
                // Examples: IM-only share or ZTM share capable while sharing → stop-share
                // background; capable but not sharing → IM-only share background; neither flag →
                // the plain join background. isZTMSharing alone does not pick the stop-share
                // background.
                background = when {
                    bricklet.isImOnlyShare || bricklet.isZTMShareCapable -> {
                        if (bricklet.isZTMSharing) {
                            ImageUtils.getDrawable(this@SpaceListItemAdapter.context, R.drawable.stop_share_share_button_bg)
                        } else ImageUtils.getDrawable(this@SpaceListItemAdapter.context, R.drawable.obtp_join_im_only_share_button_background)
                    }
                    else -> ImageUtils.getDrawable(this@SpaceListItemAdapter.context, R.drawable.obtp_join_button_background)
                }
            }

            binding.conversationIaListItemJoin.apply {
                // Example: participantCount 3 shows "3" with the people icon, and gets the plural
                // meeting_joined_count text for 3 as its description. Zero or a negative count
                // hides both the count and the icon.
                val peopleJoinedCount = bricklet.participantCount
                if (peopleJoinedCount > 0) {
                    joinButtonPeopleJoinedOrInLobbyCount.visibility = View.VISIBLE
                    peopleIcon.visibility = View.VISIBLE
                    joinButtonPeopleJoinedOrInLobbyCount.text = peopleJoinedCount.toString()
                    joinButtonPeopleJoinedOrInLobbyCount.contentDescription =
                        context.resources.getQuantityString(R.plurals.meeting_joined_count, peopleJoinedCount, peopleJoinedCount)
                } else {
                    joinButtonPeopleJoinedOrInLobbyCount.visibility = View.GONE
                    peopleIcon.visibility = View.GONE
                }
            }
            // Runs after the view is configured, so the timer starts on a visible button and is
            // tracked in this holder's set for later stopping.
            CallTimerUtils.startAndTrackCallTimer(callTimers, callTimer, brickletsViewModel, bricklet.callId)
        }

        /**
         * The selection is recorded in the view model before anything else, so it is set even when
         * the tap ends in a toast, an early return or a log.
         */
        private fun createOnClickListener(listItem: SpaceBrickletItem): View.OnClickListener {
            return View.OnClickListener {
                TeamsLogger.debug(
                    "Message",
                    "callId: ${listItem.bricklet.callId}, " +
                            "conversationId: ${listItem.bricklet.conversationId}, " +
                            "enabled: ${listItem.bricklet.joinButton.isEnabled}"
                )
                brickletsViewModel.setSelectedConversationId(listItem.bricklet.conversationId)
                brickletsViewModel.setSelectedBricklet(listItem.bricklet)
                // On Pie and later, cancels the notification whose id is the hash code of the
                // conversation id string.
                if (OSUtils.hasPie()) {
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(listItem.bricklet.conversationId.toString().hashCode())
                }
                // For a spaceless call, the order is: a share-mode toast with no navigation, the
                // host callback when a meeting container id is valid, then joinMeetingHelper, then
                // the export-specific action.
                if (isSpacelessCall(listItem)) {
                    if (shareMode) {
                        // disable click in share mode in this case
                        // use toast to notify the user if they are sharing content to a meeting without a space
                        TeamsLogger.debug("Message", "show toast for shareMode")
                        Toast.makeText(
                            context,
                            context.getString(R.string.sharing_to_call_without_space),
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (isValidUuid(listItem.bricklet.meetingContainerId)) {
                        TeamsLogger.debug("MeetingContainer", "spaceless call with meeting container")
                        onClickListener(OnSpaceBrickletItemClicked(listItem.bricklet))
                    } else if (joinMeetingHelper(listItem.bricklet.callId.toString(), "room_list")) {
                        // joinMeetingHelper returned true, so it has already handled the join and
                        // no export lookup is made.
                        return@OnClickListener
                    } else {
                        val action = brickletsViewModel.joinCallButtonExport(
                            listItem.bricklet.callId,
                            listItem.bricklet.conversationId
                        )
                        // Share and StopShare exports fall into the else branch here, so tapping
                        // the row only logs them; unlike the join button, it does not notify the
                        // share listener.
                        when (action) {
                            CallButtonExport.CallView -> {
                                TeamsLogger.debug("Message", "navigate to call view with callId: ${listItem.bricklet.callId}")
                                brickletsViewModel.joinCall(listItem.bricklet.callId)
                                openInCallPage(listItem.bricklet.callId.toString())
                            }
                            CallButtonExport.CallInterstitial -> {
                                openInterstitialPage(listItem.bricklet.conversationId.toString(), listItem.bricklet.callId.toString())
                            }
                            CallButtonExport.Alert -> {
                                showExistingCallDialog()
                            }
                            else -> {
                                TeamsLogger.debug(
                                    "Message",
                                    "the CallButtonExport is : ${brickletsViewModel.joinCallButtonExport(
                                        listItem.bricklet.callId,
                                        listItem.bricklet.conversationId
                                    )}"
                                )
                            }
                        }
                    }
                } else {
                    TeamsLogger.debug("Message", "not a spaceless call, open space for chat")
                    // Any bricklet that is not a spaceless call, including every bricklet with a
                    // valid conversation id, goes to the host callback.
                    onClickListener(OnSpaceBrickletItemClicked(listItem.bricklet))
                }
            }
        }

        /**
         * Long press sends the bricklet with the flag true and the pressed view, so the host can
         * anchor a menu. Returning true consumes the event, so no normal click follows.
         */
        private fun createOnLongClickListener(listItem: SpaceBrickletItem): View.OnLongClickListener {
            return View.OnLongClickListener {
                onClickListener(OnSpaceBrickletItemClicked(listItem.bricklet, true, it))
                true
            }
        }

        /**
         * Same as the long press, but for context clicks, such as a mouse right-click, on devices
         * that send them.
         */
        private fun createOnContextClickListener(listItem: SpaceBrickletItem): View.OnContextClickListener {
            return View.OnContextClickListener {
                onClickListener(OnSpaceBrickletItemClicked(listItem.bricklet, true, it))
                true
            }
        }

        /**
         * Example: a valid call id with an enabled join button and an invalid conversation id is
         * spaceless. The same call with a valid conversation id, or with a disabled join button,
         * is not.
         */
        private fun isSpacelessCall(listItem: SpaceBrickletItem): Boolean {
            return isValidUuid(listItem.bricklet.callId) &&
                    listItem.bricklet.joinButton.isEnabled &&
                    isInvalidUuid(listItem.bricklet.conversationId)
        }
    }

    /**
     * Binds group, favorites and other-spaces headers, including their expand or collapse taps and
     * optional long-press menus.
     */
    inner class HeaderViewHolder(
        private val binding: ListItemSpacelistGroupHeaderBinding
    ) : BaseRecyclerViewHolder(binding.root) {

        override fun bind(spaceListItem: SpaceListItem?) {
            // Items that are not headers leave the view untouched.
            if (spaceListItem !is SpaceHeaderItem) {
                return
            }
            binding.run {
                // Long-press and context-click handlers are attached only when either space-group
                // setting is on.
                if (shouldAddLongClickHandler()) {
                    longClickListener = createOnLongClickListener(spaceListItem)
                    contextClickListener = createOnContextClickListener(spaceListItem)
                }
                val vm = BrickletHeaderViewModel(spaceListItem.bricklet)

                vm.let {
                    binding.vm = it
                    val headerText = headerText(spaceListItem)
                    title.text = headerText
                    title.contentDescription =
                        "$headerText " + context.getString(R.string.accessibility_filter_type_role_heading)
                    title.typeface = headerTypeFace(spaceListItem.bricklet)
                    title.setTextColor(headerTextColor(spaceListItem.bricklet))
                    // Collapsible headers get a tinted indicator and a click that asks the view
                    // model to flip isExpanded. The new list then arrives through the diff,
                    // because header contents compare isExpanded.
                    if (spaceListItem.bricklet.isCollapsible) {
                        val tint = getNotificationIconTint(it.notificationIconDrawableId)
                        // When getNotificationIconTint returns null, no new color filter is set
                        // and the icon keeps its current filter.
                        if (tint != null) {
                            notificationIcon.setColorFilter(tint)
                        }
                        parentLayout.setOnClickListener {
                            brickletsViewModel.toggleGroupExpansion(
                                spaceListItem.bricklet.brickletId,
                                !spaceListItem.bricklet.isExpanded
                            )
                        }
                    } else {
                        // Clearing both the filter and the click listener stops a reused view from
                        // keeping a previous collapsible header's tint or toggle.
                        notificationIcon.clearColorFilter()
                        parentLayout.setOnClickListener(null)
                    }
                }
                executePendingBindings()
            }
        }

        /**
         * Blocked and alert icons use the mute indicator color, the draft icon uses secondary text
         * color, and the priority badge gets null so it is not tinted. Any other drawable id,
         * including zero, uses the cobranding main list indicator color.
         */
        private fun getNotificationIconTint(notificationIconDrawableId: Int): Int? {
            return when (notificationIconDrawableId) {
                R.drawable.ic_blocked_regular ->
                    ResourceUtils.getAttrColor(
                        context,
                        R.attr.space_list_mute_indicator_tint
                    )
                R.drawable.ic_alert_bold, R.drawable.ic_alert_muted_bold -> {
                    ResourceUtils.getAttrColor(
                        context,
                        R.attr.space_list_mute_indicator_tint
                    )
                }
                R.drawable.ic_draft_indicator_bold -> {
                    ResourceUtils.getAttrColor(
                        context,
                        R.attr.theme_text_secondary_normal
                    )
                }
                R.drawable.ic_priority_badge_filled -> null
                else -> cobrandingColorsHelper.mainListIndicator
            }
        }

        /**
         * Same behavior as the bricklet long press, but sends the header's bricklet, so the host
         * can offer group actions.
         */
        private fun createOnLongClickListener(listItem: SpaceHeaderItem): View.OnLongClickListener {
            return View.OnLongClickListener {
                onClickListener(OnSpaceBrickletItemClicked(listItem.bricklet, true, it))
                true
            }
        }

        private fun createOnContextClickListener(listItem: SpaceHeaderItem): View.OnContextClickListener {
            return View.OnContextClickListener {
                onClickListener(OnSpaceBrickletItemClicked(listItem.bricklet, true, it))
                true
            }
        }

        /**
         * True when either editing space groups or space groups are enabled in mobile settings.
         */
        private fun shouldAddLongClickHandler() =
            mobileSettingsViewModel.isEditSpaceGroupsEnabled || mobileSettingsViewModel.isSpaceGroupEnabled

        /** Determine header text */
        private fun headerText(spaceHeaderItem: SpaceHeaderItem): String {
            // A custom group header always wins. Example: a non-group header with headerType 1
            // shows the favorites string, headerType 5 uses its own text, and any other type, such
            // as 2 or 3, shows the other-spaces string.
            return when {
                spaceHeaderItem.bricklet.isGroupHeader -> spaceHeaderItem.bricklet.headerText
                spaceHeaderItem.headerType == 1 -> context.getString(R.string.favorite_spaces)
                spaceHeaderItem.headerType == 5 -> spaceHeaderItem.bricklet.headerText
                else -> context.getString(R.string.other_spaces)
            }
        }

        /** Header text of a custom group follows its bold flag; other headers are always bold */
        private fun headerTypeFace(bricklet: Bricklet): Typeface {
            return when {
                bricklet.isGroupHeader ->
                    if (bricklet.headerTextFontIsBold) ResUtils.getRobotoBoldFont() else ResUtils.getRobotoRegularFont()
                else -> ResUtils.getRobotoBoldFont()
            }
        }

        /** Header text color is primary for a custom group flagged bold, secondary otherwise */
        private fun headerTextColor(bricklet: Bricklet): Int {
            // Resolves a theme attribute to a color resource id, then loads the color through
            // ContextCompat.
            val attr = when {
                bricklet.isGroupHeader ->
                    if (bricklet.headerTextFontIsBold) resolveAttribute(context, R.attr.theme_text_primary_normal)
                    else resolveAttribute(context, R.attr.theme_text_secondary_normal)
                else -> resolveAttribute(context, R.attr.theme_text_secondary_normal)
            }
            return ContextCompat.getColor(context, attr)
        }
    }

    /**
     * Shows the meetings-only graphic. Each bind gives the layout a new SpaceListEmpty built from
     * the bricklets and filter view models.
     */
    inner class SpaceMeetingOnlyViewHolder(
        private val binding: ListItemMeetingsOnlyGraphicBinding
    ) : BaseRecyclerViewHolder(binding.root) {
        override fun bind(spaceListItem: SpaceListItem?) {
            if (spaceListItem is SpaceMeetingsOnlyItem) {
                binding.apply {
                    sle = SpaceListEmpty(brickletsViewModel, filterViewModel)
                }
            }
        }
    }

    inner class ActiveMeetingDividerViewHolder(
        private val binding: ListItemSpacelistActiveMeetingDividerBinding
    ) : BaseRecyclerViewHolder(binding.root) {
        override fun bind(spaceListItem: SpaceListItem?) {

        }
    }

    /**
     * Inner, so subclasses can reach the adapter's view models and callbacks. bind accepts any
     * SpaceListItem, and each subclass ignores kinds it does not show.
     */
    abstract inner class BaseRecyclerViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        abstract fun bind(spaceListItem: SpaceListItem?)
    }
}
