/*
 * Builds the conversation details screen: it reads a conversation id and an optional SMS chat id
 * from the arguments, picks one entity from them and passes it to the view model, then renders
 * that view model's data. Two LiveData streams, conversation info and menu items, both feed the
 * inner adapter. The adapter rebuilds one of three row lists, for group spaces, one-on-one chats
 * or SMS chats, and chooses between them by isOneToOne and whether smsChatId is valid. Its view
 * holders bind one row each and send taps to the view model or to navigation. In portrait or
 * dual-pane mode the header collapses with the app bar, and once the bar is fully collapsed a
 * compact title shows in the toolbar.
 */
package com.daltadex.teams.ui.messages

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.ConversationInfoMenuItem
import com.daltadex.scf.commonhead.models.ConversationInfoMenuType
import com.daltadex.scf.commonhead.models.ConversationInfoRoomNotificationType
import com.daltadex.scf.commonhead.models.ConversationInfoViewModelFailureType
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.RoomInfo
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.databinding.ConversationDetailsAddSpaceToGroupBinding
import com.daltadex.teams.databinding.ConversationDetailsCopySpaceLinkBinding
import com.daltadex.teams.databinding.ConversationDetailsFavoriteBinding
import com.daltadex.teams.databinding.ConversationDetailsLeaveSpaceBinding
import com.daltadex.teams.databinding.ConversationDetailsLockBinding
import com.daltadex.teams.databinding.ConversationDetailsMakeSpacePrivateBinding
import com.daltadex.teams.databinding.ConversationDetailsNotificationSettingBinding
import com.daltadex.teams.databinding.ConversationDetailsOneOnOneHeaderBinding
import com.daltadex.teams.databinding.ConversationDetailsOptionsHeaderBinding
import com.daltadex.teams.databinding.ConversationDetailsSpaceOwnershipAndRetentionBinding
import com.daltadex.teams.databinding.ConversationDetailsTeamBinding
import com.daltadex.teams.databinding.ConversationOneOnOneDetailsNotificationSettingBinding
import com.daltadex.teams.databinding.ConversationdetailsAnnouncementSwitchBinding
import com.daltadex.teams.databinding.ConversationdetailsGroupMentionDisabledSwitchBinding
import com.daltadex.teams.databinding.ConversationdetailsRedTextButtonBinding
import com.daltadex.teams.databinding.FragmentConversationInfoBinding
import com.daltadex.teams.databinding.LinkRowItemBinding
import com.daltadex.teams.databinding.ProfileImagePreferenceBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.setLiveAvatar
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.personalize.CoverImageView
import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import com.daltadex.teams.ui.teams.TeamDetailsViewModel
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.getConsumeSystemWindowInsets
import com.daltadex.teams.util.getTopSystemWindowInset
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.observeOnce
import com.daltadex.teams.util.openLinkWithBrowser
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for the conversation info screen. It relies on conversationId,
 * conversationInfoViewModel, avatarViewModel and mobileSettingsViewModel from
 * BaseSpaceballFragment, so onCreateView must assign conversationId before any row or observer
 * reads it.
 */
class ConversationInfoFragment : BaseSpaceballFragment() {
    private val customBackgroundViewModel: CustomBackgroundViewModel by viewModel()
    /**
     * lateinit, so it is set in onCreateView and must not be read before then. The adapter, the
     * scroll listener and the inset listener all read views through it.
     */
    lateinit var binding: FragmentConversationInfoBinding

    private val teamViewModel: TeamDetailsViewModel by viewModel()

    /**
     * Derived from the fragment-level conversationInfo rather than the adapter's copy, so it
     * reports false until the first non-null emission replaces the default instance.
     */
    private val isOneToOne: Boolean
        get() = conversationInfo.isOneToOne

    /**
     * Starts as an empty default so that isOneToOne and the collapse handler in onScroll can read
     * it before data arrives. The conversationInfo observer in onViewCreated overwrites it with
     * each non-null emission.
     */
    private var conversationInfo = ConversationInfo()

    /**
     * Chooses the SMS path. While isInvalidUuid(smsChatId) holds, the screen treats the entity as
     * a regular conversation. Once a valid id is parsed from the arguments, SMS rows, SMS
     * retention targets and the SMS policy title are used instead.
     */
    private var smsChatId: UUID = NULL_UUID

    /**
     * Re-read from mobileSettingsViewModel on every access, so the cover-image observer in
     * onCreateView and the visibility check in onScroll each see the current setting.
     */
    private val isCoverImageEnabled: Boolean
        get() = mobileSettingsViewModel.isCoverImageEnabled()

    /**
     * Row kinds for the list. Each ordinal is the integer view type handed to RecyclerView, and
     * onCreateViewHolder maps it back with values()[viewType]. Reordering entries changes the
     * integers, but because both directions use the same enum they stay consistent within one run.
     * For example, FAVORITE is ordinal 11 and MUTE is ordinal 19.
     */
    private enum class ConversationInfoViewType {
        DETAIL_VIEW_TYPE_TEAM,
        DETAIL_VIEW_TYPE_OPTS_HEADER,
        DETAIL_VIEW_TYPE_PROFILE_IMAGE,
        DETAIL_VIEW_TYPE_ARCHIVE,
        DETAIL_VIEW_TYPE_INTEGRATIONS,
        DETAIL_VIEW_TYPE_OWNERSHIP_AND_RETENTION,
        DETAIL_VIEW_TYPE_ANNOUNCEMENT,
        DETAIL_VIEW_TYPE_GROUP_MENTION,
        DETAIL_VIEW_TYPE_REMOVE_SPACE_FROM_TEAM,
        DETAIL_VIEW_TYPE_NOTIFICATION_UPDATE,
        DETAIL_VIEW_TYPE_ONE_ON_ONE_NOTIFICATION_UPDATE,
        DETAIL_VIEW_TYPE_FAVORITE,
        DETAIL_VIEW_TYPE_MODERATE,
        DETAIL_VIEW_TYPE_LEAVE_SPACE,
        DETAIL_VIEW_TYPE_ONE_ON_ONE_HEADER,
        DETAIL_VIEW_TYPE_COPY_SPACE_LINK,
        DETAIL_VIEW_TYPE_MAKE_SPACE_PRIVATE,
        DETAIL_VIEW_TYPE_ADD_TO_GROUP,
        DETAIL_VIEW_TYPE_HIDE,
        DETAIL_VIEW_TYPE_MUTE
    }

    /**
     * Keeps three precomputed row-type lists and serves one of them, depending on whether the
     * conversation is one-to-one and whether smsChatId is valid. Each row's position indexes that
     * list, and each holder reads the adapter's current conversationInfo or
     * conversationInfoMenuItems when it binds.
     */
    inner class ConversationInfoAdapter : RecyclerView.Adapter<ConversationInfoAdapter.BaseRecyclerViewHolder>() {
        /**
         * Assigning this rebuilds both the one-on-one list and the group list at once. Callers
         * must still call notifyDataSetChanged afterwards, as both fragment observers do, because
         * the setter does not notify.
         */
        var conversationInfo: ConversationInfo? = null
            set(value) {
                field = value
                createOneOnOneTeamViewTypes(oneOnOneOnTeamViewTypeLookup, value)
                createGroupTeamViewTypes(groupTeamViewTypeLookup, value)
            }
        /**
         * Only the SMS list depends on these items. The group and one-on-one builders read menu
         * items from scfConversationInfoViewModel directly, not from this field.
         */
        var conversationInfoMenuItems: List<ConversationInfoMenuItem>? = null
            set(value) {
                field = value
                createSmsTeamViewTypes(smsTeamViewTypeLookup, value)
            }

        /**
         * Each list is cleared and refilled in place by its builder. Only the list that
         * getItemCount and getItemViewType select is shown, so the other two may hold stale data
         * without effect.
         */
        private val oneOnOneOnTeamViewTypeLookup = ArrayList<ConversationInfoViewType>()
        private val groupTeamViewTypeLookup = ArrayList<ConversationInfoViewType>()
        private val smsTeamViewTypeLookup = ArrayList<ConversationInfoViewType>()

        /**
         * Fixed order for group spaces. Favorite, notifications, integrations and
         * ownership/retention are always added. The other rows depend on menu items or room flags.
         * Example: a room with a conversation link and a visible lock button, and no other flags,
         * yields FAVORITE, COPY_SPACE_LINK, NOTIFICATION_UPDATE, MODERATE, INTEGRATIONS,
         * OWNERSHIP_AND_RETENTION and LEAVE_SPACE, so seven rows. With null info only the four
         * fixed rows remain.
         */
        private fun createGroupTeamViewTypes(
            lookup: ArrayList<ConversationInfoViewType>,
            conversationInfo: ConversationInfo?
        ) {
            // Clearing first keeps repeated setter calls from appending duplicate rows.
            lookup.clear()
            lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_FAVORITE)
            // The Add to group row appears only if the SCF view model currently offers a
            // MoveSpaceToGroup menu item. AddSpaceToGroupViewHolder later reads the same item for
            // its text.
            val addToGroupItem =
                this@ConversationInfoFragment.conversationInfoViewModel.scfConversationInfoViewModel.conversationMenuItems.firstOrNull { it.itemType == ConversationInfoMenuType.MoveSpaceToGroup }
            if (addToGroupItem != null) {
                lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_ADD_TO_GROUP)
            }
            // isNullOrBlank().not() treats both a missing room and an empty or blank link as "no
            // link", so the copy row is shown only for a real link.
            if (conversationInfo?.roomInfo?.conversationLink.isNullOrBlank().not()) {
                lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_COPY_SPACE_LINK)
            }
            val makeSpacePrivateItem =
                this@ConversationInfoFragment.conversationInfoViewModel.scfConversationInfoViewModel.conversationMenuItems.firstOrNull { it.itemType == ConversationInfoMenuType.MakeSpacePrivate }
            if (makeSpacePrivateItem != null) {
                lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_MAKE_SPACE_PRIVATE)
            }
            // Checks against isHidden == false or == true make a null roomInfo count as "not
            // shown", so a null conversation yields no optional rows.
            lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_NOTIFICATION_UPDATE)
            // The lock row depends on toggleLockRoomButton being visible. Whether tapping it does
            // anything is decided later, in ModerateViewHolder.onLockClicked, from the LockSpace
            // menu item.
            if (conversationInfo?.roomInfo?.toggleLockRoomButton?.isHidden == false) {
                lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_MODERATE)
            }
            if (conversationInfo?.roomInfo?.showDisableGroupMentionCheckbox == true) {
                lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_GROUP_MENTION)
            }
            if (conversationInfo?.roomInfo?.showEditAnnouncementSpace == true) {
                lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_ANNOUNCEMENT)
            }
            // These two rows do not depend on any flag. Integrations opens integrationsUrl in a
            // browser, and the retention row picks its title from policy permissions.
            lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_INTEGRATIONS)
            lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_OWNERSHIP_AND_RETENTION)
            if (conversationInfo?.roomInfo?.teamRoomInfo?.showRemoveRoomFromTeam == true) {
                lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_REMOVE_SPACE_FROM_TEAM)
            }
            if (conversationInfo?.roomInfo?.teamRoomInfo?.showArchiveTeamRoom == true) {
                lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_ARCHIVE)
            }
            if (conversationInfo?.roomInfo?.leaveButton?.isHidden == false) {
                lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_LEAVE_SPACE)
            }
        }

        /**
         * Row order for one-to-one chats that are not SMS. The header row is added only in
         * portrait or dual-pane mode. Favorite, one-on-one notifications and leave are always
         * added.
         */
        private fun createOneOnOneTeamViewTypes(
            lookup: ArrayList<ConversationInfoViewType>,
            conversationInfo: ConversationInfo?
        ) {
            lookup.clear()
            // requireContext() throws if the fragment is not attached, so this setter must only
            // run while the fragment has a context, as it does inside lifecycle observers.
            if (isPortraitOrDualMode()) {
                lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_ONE_ON_ONE_HEADER)
            }
            lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_FAVORITE)
            val addToGroupItem =
                conversationInfoViewModel.scfConversationInfoViewModel.conversationMenuItems.firstOrNull { it.itemType == ConversationInfoMenuType.MoveSpaceToGroup }
            if (addToGroupItem != null) {
                lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_ADD_TO_GROUP)
            }
            lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_ONE_ON_ONE_NOTIFICATION_UPDATE)
            // Integrations and retention are left out only when the conversation is non-null,
            // one-to-one and XMPP at the same time. A null conversation, or any other combination,
            // still adds both rows.
            if (conversationInfo == null || conversationInfo.isOneToOne == false || conversationInfo.isXMPP == false) {
                lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_INTEGRATIONS)
                lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_OWNERSHIP_AND_RETENTION)
            }
            // Leave is appended last with no condition. LeaveSpaceViewHolder then decides between
            // an SMS leave, a direct leave or a confirmation dialog.
            lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_LEAVE_SPACE)
        }

        /**
         * Row order for SMS chats. Apart from the optional header and favorite rows, every row
         * comes from an entry in conversationMenuItems. If the list is null, only the header and
         * favorite rows can appear.
         */
        private fun createSmsTeamViewTypes(
            lookup: ArrayList<ConversationInfoViewType>,
            conversationMenuItems: List<ConversationInfoMenuItem>?
        ) {
            lookup.clear()
            if (isPortraitOrDualMode()) {
                lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_ONE_ON_ONE_HEADER)
            }
            // Favorite for SMS is gated by a view-model feature check, unlike the other two
            // builders, which add it unconditionally.
            if (conversationInfoViewModel.isSmsFavouriteChatEnabled()) {
                lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_FAVORITE)
            }
            // Each menu type is looked up with firstOrNull, so a duplicate entry still yields only
            // one row. The order retention, hide, mute, leave is fixed here regardless of the
            // order of the menu items.
            conversationMenuItems?.let {
                val retentionPolicyItem =
                    conversationMenuItems.firstOrNull { it.itemType == ConversationInfoMenuType.RetentionPolicy }
                if (retentionPolicyItem != null) {
                    lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_OWNERSHIP_AND_RETENTION)
                }
                val hideSMSItem =
                    conversationMenuItems.firstOrNull { it.itemType == ConversationInfoMenuType.HideSmsChat }
                if (hideSMSItem != null) {
                    lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_HIDE)
                }
                val muteSMSItem =
                    conversationMenuItems.firstOrNull { it.itemType == ConversationInfoMenuType.MuteSmsChat }
                if (muteSMSItem != null) {
                    lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_MUTE)
                }
                val leaveSMSItem =
                    conversationMenuItems.firstOrNull { it.itemType == ConversationInfoMenuType.LeaveSmsChat }
                if (leaveSMSItem != null) {
                    lookup.add(ConversationInfoViewType.DETAIL_VIEW_TYPE_LEAVE_SPACE)
                }
            }
        }

        /**
         * Creates a new holder for each view type. Several kinds share LinkRowItemBinding: remove
         * from team, integrations, hide and mute. The holder class alone decides their text and
         * click behavior.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseRecyclerViewHolder {
            // Reverses the ordinal mapping from getItemViewType. An integer outside the enum range
            // would throw ArrayIndexOutOfBoundsException.
            val convertedViewType = ConversationInfoViewType.values()[viewType]
            val layoutInflater = LayoutInflater.from(parent.context)
            return when (convertedViewType) {
                ConversationInfoViewType.DETAIL_VIEW_TYPE_OPTS_HEADER -> HeaderViewHolder(
                    ConversationDetailsOptionsHeaderBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    getString(R.string.edit_room)
                )
                ConversationInfoViewType.DETAIL_VIEW_TYPE_PROFILE_IMAGE -> ProfileImageViewHolder(
                    ProfileImagePreferenceBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                ConversationInfoViewType.DETAIL_VIEW_TYPE_TEAM -> TeamViewHolder(
                    ConversationDetailsTeamBinding.inflate(layoutInflater, parent, false)
                )
                ConversationInfoViewType.DETAIL_VIEW_TYPE_REMOVE_SPACE_FROM_TEAM -> RemoveSpaceFromTeam(
                    LinkRowItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                ConversationInfoViewType.DETAIL_VIEW_TYPE_FAVORITE -> FavoriteViewHolder(
                    ConversationDetailsFavoriteBinding.inflate(layoutInflater, parent, false)
                )
                ConversationInfoViewType.DETAIL_VIEW_TYPE_MODERATE -> ModerateViewHolder(
                    ConversationDetailsLockBinding.inflate(layoutInflater, parent, false)
                )
                ConversationInfoViewType.DETAIL_VIEW_TYPE_LEAVE_SPACE -> LeaveSpaceViewHolder(
                    ConversationDetailsLeaveSpaceBinding.inflate(layoutInflater, parent, false)
                )
                ConversationInfoViewType.DETAIL_VIEW_TYPE_ANNOUNCEMENT -> AnnouncementSettingViewHolder(
                    ConversationdetailsAnnouncementSwitchBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                ConversationInfoViewType.DETAIL_VIEW_TYPE_GROUP_MENTION -> DisabledGroupMentionSettingViewHolder(
                    ConversationdetailsGroupMentionDisabledSwitchBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                ConversationInfoViewType.DETAIL_VIEW_TYPE_ARCHIVE -> ArchiveRoomViewHolder(
                    ConversationdetailsRedTextButtonBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                ConversationInfoViewType.DETAIL_VIEW_TYPE_INTEGRATIONS -> IntegrationLinkViewHolder(
                    LinkRowItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                // canEdit and isOneOnOne are captured when the holder is created, not at bind
                // time. A recycled holder keeps these values even if the conversation info
                // changes, until RecyclerView inflates a new one.
                ConversationInfoViewType.DETAIL_VIEW_TYPE_OWNERSHIP_AND_RETENTION -> SpaceOwnershipAndRetentionInfoViewHolder(
                    ConversationDetailsSpaceOwnershipAndRetentionBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    conversationInfo?.policyInfo?.canMakeChanges ?: false,
                    conversationInfo?.isOneToOne ?: false
                )
                ConversationInfoViewType.DETAIL_VIEW_TYPE_NOTIFICATION_UPDATE -> NotificationSettingViewHolder(
                    ConversationDetailsNotificationSettingBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                ConversationInfoViewType.DETAIL_VIEW_TYPE_ONE_ON_ONE_NOTIFICATION_UPDATE -> NotificationOneOnOneSettingViewHolder(
                    ConversationOneOnOneDetailsNotificationSettingBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                ConversationInfoViewType.DETAIL_VIEW_TYPE_ONE_ON_ONE_HEADER -> OneOnOneHeaderViewHolder(
                    ConversationDetailsOneOnOneHeaderBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                ConversationInfoViewType.DETAIL_VIEW_TYPE_COPY_SPACE_LINK -> CopySpaceLinkViewHolder(
                    ConversationDetailsCopySpaceLinkBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                ConversationInfoViewType.DETAIL_VIEW_TYPE_MAKE_SPACE_PRIVATE -> MakeSpacePrivate(
                    ConversationDetailsMakeSpacePrivateBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                ConversationInfoViewType.DETAIL_VIEW_TYPE_ADD_TO_GROUP -> AddSpaceToGroupViewHolder(
                    ConversationDetailsAddSpaceToGroupBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                ConversationInfoViewType.DETAIL_VIEW_TYPE_HIDE -> HideSpaceInfoViewHolder(LinkRowItemBinding.inflate(layoutInflater, parent, false))
                ConversationInfoViewType.DETAIL_VIEW_TYPE_MUTE -> MuteSpaceInfoViewHolder(LinkRowItemBinding.inflate(layoutInflater, parent, false))
            }
        }

        /**
         * Zero rows until conversationInfo is set, even if menu items have already arrived. The
         * menu-items observer also assigns conversationDetails, so a null value there keeps the
         * list empty.
         */
        override fun getItemCount(): Int {
            return conversationInfo?.let {
                if (it.isOneToOne) {
                    // The SMS list is chosen only for one-to-one conversations with a valid
                    // smsChatId, and group conversations ignore smsChatId. This must match the
                    // branch logic in getItemViewType, or positions would index the wrong list and
                    // could go out of bounds.
                    if (isInvalidUuid(smsChatId)) oneOnOneOnTeamViewTypeLookup.size else smsTeamViewTypeLookup.size
                } else {
                    groupTeamViewTypeLookup.size
                }
            } ?: 0
        }

        /**
         * Returns the ordinal of the row type at this position. A null conversation falls into the
         * group branch, but getItemCount returns zero in that case, so this is not reached then.
         */
        override fun getItemViewType(position: Int): Int {
            return if (conversationInfo?.isOneToOne == true) {
                if (isInvalidUuid(smsChatId)) {
                    oneOnOneOnTeamViewTypeLookup[position].ordinal
                } else {
                    smsTeamViewTypeLookup[position].ordinal
                }
            } else {
                groupTeamViewTypeLookup[position].ordinal
            }
        }

        /**
         * All holders pull their data from the adapter or fragment state inside bind(), so the
         * position is used only to choose the holder type.
         */
        override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
            holder.bind()
        }

        /**
         * Used after leaving or archiving. It navigates straight away without waiting for the
         * view-model call to finish. navigateOrCatch wraps the navigation.
         */
        private fun navigateToSpaceList() {
            navigateOrCatch(
                findNavController(),
                context,
                ConversationInfoFragmentDirections.actionConversationInfoFragmentToSpaceListFragment()
            )
        }

        /**
         * Every row holder implements bind(), which reads the current shared state itself instead
         * of receiving a model.
         */
        abstract inner class BaseRecyclerViewHolder(viewItem: View) :
            RecyclerView.ViewHolder(viewItem) {

            abstract fun bind()
        }

        /**
         * Only attaches the click handler. The header's content is not set in bind().
         */
        inner class OneOnOneHeaderViewHolder(
            private val binding: ConversationDetailsOneOnOneHeaderBinding
        ) : BaseRecyclerViewHolder(binding.root) {
            override fun bind() {
                binding.oneOnOneHeader.setOnClickListener {
                    // Navigates only when both the conversation and its oneToOneInfo are present.
                    // The value is read again when the tap happens, not when the row binds.
                    if (conversationInfo != null && conversationInfo?.oneToOneInfo != null) {
                        navigateToContactCardFragment(conversationInfo?.oneToOneInfo!!.otherId)
                    }
                }
            }
        }

        /**
         * No lookup builder adds DETAIL_VIEW_TYPE_TEAM, but the holder stays reachable through
         * onCreateViewHolder.
         */
        inner class TeamViewHolder(private val binding: ConversationDetailsTeamBinding) :
            BaseRecyclerViewHolder(binding.root) {
            override fun bind() {
                conversationInfo?.let {
                    // When the move-to-team button is visible, this branch takes priority over the
                    // team-room branch.
                    if (!it.roomInfo.moveRoomToTeamButton.isHidden) {
                        binding.teamName.setOnClickListener { navigateToTeamSelectedFragment() }
                        binding.teamName.visibility = View.GONE
                    } else if (it.roomInfo.isTeamRoom) {
                        binding.teamName.visibility = View.VISIBLE
                        binding.teamName.text = it.roomInfo.teamRoomInfo!!.teamName
                        binding.teamName.setOnClickListener { _: View? ->
                            navigateToTeamPagerFragment(it.roomInfo.teamRoomInfo!!.teamId.toString())
                        }
                    }
                }
                binding.executePendingBindings()
            }
        }

        /**
         * Row for detaching a space from its team. It appears only when
         * teamRoomInfo.showRemoveRoomFromTeam is true.
         */
        inner class RemoveSpaceFromTeam(private val binding: LinkRowItemBinding) :
            BaseRecyclerViewHolder(binding.root) {

            override fun bind() {
                binding.linkText.text =
                    this@ConversationInfoFragment.getString(R.string.remove_space_from_team)
                binding.linkLayout.contentDescription =
                    getString(R.string.remove_space_from_team_button)
                binding.linkLayout.setOnClickListener { showRemoveFromTeamDialog() }

                binding.executePendingBindings()
            }

            /**
             * Builds the dialog text from the room title and team name, which may be null if
             * roomInfo is missing. The view model's removeSpaceFromTeam runs only from the
             * positive button, and cancel dismisses with no action.
             */
            private fun showRemoveFromTeamDialog() {
                val resources = this@ConversationInfoFragment.resources
                val roomDisplayName = conversationInfo?.roomInfo?.title
                val teamDisplayName = conversationInfo?.roomInfo?.teamRoomInfo?.teamName
                val message = resources.getString(
                    R.string.remove_space_from_team_dialog_message,
                    roomDisplayName,
                    teamDisplayName
                )

                // The dialog is cancelable, so tapping outside or pressing back also dismisses it
                // without removing the space.
                WebexAlertDialog.Builder(requireContext()).setCancelable(true)
                    .setTitle(R.string.remove_space_from_team_dialog_title)
                    .setMessage(message)
                    .setPositiveButton(
                        R.string.remove_space_dialog_button_label
                    ) { _, _ ->
                        conversationInfoViewModel.removeSpaceFromTeam()
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show()
            }
        }

        /**
         * Binds the favorite state from the adapter's conversationInfo. If that is null, no state
         * or listener is set and executePendingBindings is skipped.
         */
        inner class FavoriteViewHolder(
            private val binding: ConversationDetailsFavoriteBinding
        ) : BaseRecyclerViewHolder(binding.root) {
            override fun bind() {
                conversationInfo?.let {
                    binding.favorite.isChecked = it.isFavorited
                    // toggle() runs before isChecked is read, so the value sent to setFavorite is
                    // the state after this extra toggle, and the next data emission re-binds the
                    // row.
                    binding.favorite.setOnClickListener {
                        binding.favorite.toggle()
                        conversationInfoViewModel.setFavorite(binding.favorite.isChecked)
                    }
                    binding.executePendingBindings()
                }
            }
        }

        /**
         * Lock switch for moderated rooms. The checked state comes from roomInfo.isLocked. A tap
         * opens a confirmation dialog, and the lock is only sent to the view model when that
         * dialog is confirmed.
         */
        inner class ModerateViewHolder(private val binding: ConversationDetailsLockBinding) :
            BaseRecyclerViewHolder(binding.root) {
            override fun bind() {
                conversationInfo?.let {
                    binding.lock.isChecked = it.roomInfo.isLocked
                    // The isPressed check makes the listener react only to user touches. Setting
                    // isChecked during bind, including rebinding a recycled holder whose old
                    // listener is still attached, does not open a dialog.
                    binding.lock.setOnCheckedChangeListener { button: CompoundButton, _: Boolean ->
                        if (button.isPressed) {
                            onLockClicked(binding.lock)
                        }
                    }

                    binding.executePendingBindings()
                }
            }

            /**
             * By the time this runs, the switch has already flipped to the requested state, so
             * lock.isChecked is the target value. Every path that does not confirm the change
             * calls resetLock, so the switch again shows the room's current state.
             */
            private fun onLockClicked(lock: SwitchCompat) {
                val lockItem =
                    conversationInfoViewModel.scfConversationInfoViewModel.conversationMenuItems.firstOrNull { it.itemType == ConversationInfoMenuType.LockSpace }

                // An enabled item shows its confirmation alert and toggles the lock on OK. A
                // disabled item shows disabledAlert and reverts on either button.
                if (lockItem != null) {
                    if (lockItem.isEnabled) {
                        this@ConversationInfoFragment.showAlertMessageDialog(
                            lockItem.confirmationAlert,
                            okAction = { conversationInfoViewModel.scfConversationInfoViewModel.toggleLockRoom(lock.isChecked) },
                            cancelAction = { resetLock(lock) }
                        )
                    } else {
                        // A disabled action never reaches the view model. Both buttons only undo
                        // the switch flip.
                        this@ConversationInfoFragment.showAlertMessageDialog(
                            lockItem.disabledAlert,
                            okAction = { resetLock(lock) },
                            cancelAction = { resetLock(lock) }
                        )
                    }
                } else {
                    // A null LockSpace item means the row was shown even though the menu does not
                    // offer the action. The code logs a warning and reverts the switch.
                    TeamsLogger.warn(
                        "ConversationInfo",
                        "Moderate feature is not available. Menu item shouldn't be shown!"
                    )
                    resetLock(lock)
                }
            }

            /**
             * Inverts rather than setting a stored value, so it assumes exactly one unconfirmed
             * user flip has happened since the last known state. Example: the room is unlocked,
             * the user flips the switch to on, cancels, and this sets it back to off.
             */
            internal fun resetLock(lock: SwitchCompat) {
                lock.isChecked = !lock.isChecked
            }
        }

        /**
         * Text and behavior come from the SMS leave menu item if there is one, and otherwise from
         * roomInfo.leaveButton.
         */
        inner class LeaveSpaceViewHolder(
            private val binding: ConversationDetailsLeaveSpaceBinding
        ) : BaseRecyclerViewHolder(binding.root) {
            override fun bind() {
                val holder = this

                // When a LeaveSmsChat item exists, it takes priority. Its text replaces the button
                // label and a tap leaves with no dialog.
                val leaveSmsItem =
                    conversationInfoMenuItems?.firstOrNull { it.itemType == ConversationInfoMenuType.LeaveSmsChat }
                leaveSmsItem?.let {
                    binding.leave.text = it.text

                    binding.leave.setOnClickListener { holder.leaveSpace() }
                    // Returning here skips the room-based branch, so an SMS row never gets the
                    // leaveButton text or its dialogs.
                    return
                }

                conversationInfo?.let { info ->
                    info.roomInfo.leaveButton.let { leaveButton ->
                        binding.leave.text = leaveButton.text

                        binding.leave.setOnClickListener {
                            // One-to-one chats leave without any confirmation. Group spaces either
                            // confirm with leaveButton.confirmationAlert or, when disabled, only
                            // show disabledAlert with no leave action.
                            if (info.isOneToOne) {
                                holder.leaveSpace()
                            } else {
                                if (leaveButton.isEnabled) {
                                    this@ConversationInfoFragment.showAlertMessageDialog(
                                        leaveButton.confirmationAlert,
                                        okAction = holder::leaveSpace
                                    )
                                } else {
                                    this@ConversationInfoFragment.showAlertMessageDialog(
                                        leaveButton.disabledAlert
                                    )
                                }
                            }
                        }
                    }
                }
            }

            /**
             * Asks the view model to leave, then leaves this screen for the space list in the same
             * call.
             */
            internal fun leaveSpace() {
                conversationInfoViewModel.leaveSpace()
                navigateToSpaceList()
            }
        }

        /**
         * Copies conversationLink to the clipboard with a label and confirms with a short toast.
         * Nothing happens if roomInfo is absent when the user taps.
         */
        inner class CopySpaceLinkViewHolder(private val binding: ConversationDetailsCopySpaceLinkBinding) :
            BaseRecyclerViewHolder(binding.root) {
            override fun bind() {
                binding.copySpaceLinkItem.setOnClickListener {
                    // The link is read at tap time from the adapter's current conversationInfo, so
                    // a refresh after binding is picked up without rebinding.
                    conversationInfo?.roomInfo?.let {
                        UIUtils.copyToClipboard(
                            requireContext(),
                            it.conversationLink,
                            getString(R.string.copy_space_link_text)
                        )
                        Toaster.showShort(requireContext(), R.string.space_link_copied)
                    }
                }
            }
        }

        /**
         * Text and content description come from the MakeSpacePrivate menu item when there is one.
         * The click handler is attached either way and goes to the fragment's confirmation flow.
         */
        inner class MakeSpacePrivate(private val binding: ConversationDetailsMakeSpacePrivateBinding) :
            BaseRecyclerViewHolder(binding.root) {
            override fun bind() {
                val makeSpacePrivateItem =
                    conversationInfoViewModel.scfConversationInfoViewModel.conversationMenuItems.firstOrNull { it.itemType == ConversationInfoMenuType.MakeSpacePrivate }
                // If the menu item is missing, the layout's default text is kept.
                makeSpacePrivateItem?.let {
                    binding.makeSpacePrivateText.text = it.text
                    binding.makeSpacePrivateItem.contentDescription = it.tooltip
                }
                binding.makeSpacePrivateItem.setOnClickListener {
                    this@ConversationInfoFragment.makeSpacePrivate()
                }
            }
        }

        /**
         * Mirrors MakeSpacePrivate: its label comes from the MoveSpaceToGroup menu item, and a tap
         * opens the group picker with this conversationId.
         */
        inner class AddSpaceToGroupViewHolder(private val binding: ConversationDetailsAddSpaceToGroupBinding) :
            BaseRecyclerViewHolder(binding.root) {

            override fun bind() {
                val addSpaceToGroupItem =
                    this@ConversationInfoFragment.conversationInfoViewModel.scfConversationInfoViewModel.conversationMenuItems.firstOrNull { it.itemType == ConversationInfoMenuType.MoveSpaceToGroup }
                addSpaceToGroupItem?.let {
                    binding.addSpaceToGroupText.text = it.text
                    binding.addSpaceToGroupItem.contentDescription = it.tooltip
                }
                binding.addSpaceToGroupItem.setOnClickListener {
                    this@ConversationInfoFragment.navigateToSelectGroupFragment()
                }
            }
        }

        /**
         * SMS hide toggle. ButtonState.On is taken to mean the chat is hidden, so the content
         * description offers "unhide", and Off offers "hide".
         */
        inner class HideSpaceInfoViewHolder(private val binding: LinkRowItemBinding) :
            BaseRecyclerViewHolder(binding.root) {

            override fun bind() {
                conversationInfoMenuItems?.let {
                    val hideSmsItem =
                        it.firstOrNull { it.itemType == ConversationInfoMenuType.HideSmsChat }
                    hideSmsItem?.let {
                        binding.linkText.text = it.text
                        // Only the accessibility text depends on buttonState. The visible label is
                        // the menu item's text as given.
                        if (it.buttonState == ButtonState.On) {
                            binding.linkLayout.contentDescription =
                                this@ConversationInfoFragment.getString(R.string.accessibility_unhide)
                        } else {
                            binding.linkLayout.contentDescription =
                                this@ConversationInfoFragment.getString(R.string.accessibility_hide)
                        }
                    }
                }

                // Attached whether or not the menu item was found. Each tap calls
                // toggleHideSmsChat, and updated menu items rebuild the list through the
                // menu-items observer.
                binding.linkLayout.setOnClickListener {
                    conversationInfoViewModel.toggleHideSmsChat()
                }
                binding.executePendingBindings()
            }
        }

        /**
         * SMS mute toggle bound like HideSpaceInfoViewHolder. The content description is chosen
         * from buttonState, and each tap calls toggleMuteSmsChat.
         */
        inner class MuteSpaceInfoViewHolder(private val binding: LinkRowItemBinding) :
            BaseRecyclerViewHolder(binding.root) {

            override fun bind() {
                conversationInfoMenuItems?.let {
                    val muteSmsItem =
                        it.firstOrNull { it.itemType == ConversationInfoMenuType.MuteSmsChat && it.isEnabled }
                    muteSmsItem?.let {
                        binding.linkText.text = it.text
                        if (it.buttonState == ButtonState.On) {
                            binding.linkLayout.contentDescription =
                                this@ConversationInfoFragment.getString(R.string.accessibility_audio_mute_button)
                        } else {
                            binding.linkLayout.contentDescription =
                                this@ConversationInfoFragment.getString(R.string.accessibility_audio_unmute_button)
                        }
                    }
                }

                binding.linkLayout.setOnClickListener {
                    conversationInfoViewModel.toggleMuteSmsChat()
                }
                binding.executePendingBindings()
            }
        }

        /**
         * No lookup builder adds DETAIL_VIEW_TYPE_PROFILE_IMAGE. When bound, it shows the other
         * participant's name, email and a large live avatar tied to viewLifecycleOwner.
         */
        inner class ProfileImageViewHolder(private val binding: ProfileImagePreferenceBinding) :
            BaseRecyclerViewHolder(binding.root) {
            override fun bind() {
                conversationInfo?.let {
                    binding.remoteParticipantName.text = it.oneToOneInfo.otherFullName
                    binding.remoteParticipantEmail.text = it.oneToOneInfo.otherEmail
                    binding.avatarView.setLiveAvatar(
                        viewLifecycleOwner,
                        avatarViewModel.getContactAvatar(it.oneToOneInfo.otherId, ImageSize.Large)
                    )
                }
                binding.executePendingBindings()
            }
        }

        /**
         * Archive row for team rooms, shown when teamRoomInfo.showArchiveTeamRoom is true. Its
         * title is fixed, and a tap opens a confirmation dialog naming the room.
         */
        inner class ArchiveRoomViewHolder(
            private val binding: ConversationdetailsRedTextButtonBinding
        ) :
            BaseRecyclerViewHolder(binding.root) {
            override fun bind() {
                binding.title.text = getString(R.string.archive_this_team_room)
                binding.title.setOnClickListener {
                    val builder =
                        WebexAlertDialog.Builder(requireContext())
                            .setTitle(R.string.archive_team_room)
                            .setMessage(
                                getString(
                                    R.string.archive_team_room_dialog_text,
                                    conversationInfo?.roomInfo?.title
                                )
                            )
                            .setPositiveButton(
                                R.string.archive
                            ) { _, _ ->
                                conversationInfoViewModel.archiveSpace()
                                // Navigation follows the archive call at once, as in leaveSpace.
                                // The negative button dismisses with no action.
                                navigateToSpaceList()
                            }
                            .setNegativeButton(R.string.cancel, null)
                    builder.create().show()
                }
                binding.executePendingBindings()
            }
        }

        /**
         * Integrations row. A tap opens conversationInfo.integrationsUrl in a browser. With no
         * conversation loaded, the tap does nothing.
         */
        inner class IntegrationLinkViewHolder(private val binding: LinkRowItemBinding) :
            BaseRecyclerViewHolder(binding.root) {
            override fun bind() {
                binding.linkText.text = getString(R.string.add_apps)
                binding.linkLayout.setOnClickListener {
                    conversationInfo?.let {
                        this@ConversationInfoFragment.openLinkWithBrowser(it.integrationsUrl)
                    }
                }
                binding.executePendingBindings()
            }
        }

        /**
         * Ownership and retention row. Its title reflects edit permission and entity kind, and a
         * tap opens the policy screen for either the conversation or the SMS chat.
         */
        inner class SpaceOwnershipAndRetentionInfoViewHolder(
            private val binding: ConversationDetailsSpaceOwnershipAndRetentionBinding,
            private val canEdit: Boolean,
            private val isOneOnOne: Boolean
        ) : BaseRecyclerViewHolder(binding.root) {
            override fun bind() {
                // Branch order matters. The SMS case must come before the generic direct-message
                // view case, because both match canEdit false with isOneOnOne true. Example:
                // canEdit false, isOneOnOne true and a valid smsChatId select
                // LS_ViewTextMessagePolicy. The same flags with an invalid smsChatId select the
                // direct-message view title.
                val titleRes = when {
                    canEdit && isOneOnOne -> R.string.conversation_details_edit_direct_message_policy
                    canEdit && !isOneOnOne -> R.string.conversation_details_edit_space_policy
                    canEdit.not() && isOneOnOne && smsChatId.isValidUuid() -> R.string.LS_ViewTextMessagePolicy
                    canEdit.not() && isOneOnOne -> R.string.conversation_details_view_direct_message_policy
                    else -> R.string.conversation_details_view_space_policy
                }
                binding.linkText.text = getString(titleRes)
                // Chooses the target entity the same way onCreateView does: the conversation when
                // smsChatId is invalid, and the SMS chat otherwise. The policy screen then
                // receives the same entity the view model was given.
                binding.linkLayout.setOnClickListener {
                    val renderedEntity = RenderedEntity()
                    if (isInvalidUuid(smsChatId)) {
                        renderedEntity.id = conversationId
                        renderedEntity.type = RenderedEntityType.Conversation
                    } else {
                        renderedEntity.id = smsChatId
                        renderedEntity.type = RenderedEntityType.Sms
                    }

                    navigateOrCatch(
                        findNavController(),
                        context,
                        ConversationInfoFragmentDirections.actionConversationInfoFragmentToSpaceOwnershipAndRetentionFragment(
                            renderedEntity
                        )
                    )
                }
                binding.executePendingBindings()
            }
        }

        /**
         * Announcement switch. The value sent is the negation of the state captured at bind time,
         * not the switch's state after the tap, so the request always flips the stored setting.
         */
        inner class AnnouncementSettingViewHolder(
            private val binding: ConversationdetailsAnnouncementSwitchBinding
        ) : BaseRecyclerViewHolder(binding.root) {
            override fun bind() {
                conversationInfo?.let {
                    val isAnnouncementSpace = it.roomInfo.isAnnouncementSpace
                    binding.announcementSwitch.isChecked = isAnnouncementSpace
                    // toggle() is called inside the click listener, and the displayed state is set
                    // again from roomInfo on the next bind after the view model reports the
                    // change.
                    binding.announcementSwitch.setOnClickListener {
                        binding.announcementSwitch.toggle()
                        conversationInfoViewModel.setIsAnnouncementSpace(!isAnnouncementSpace)
                    }
                }
                binding.executePendingBindings()
            }
        }

        /**
         * Group notification row. It shows whether the global notification setting applies and
         * opens the notification settings screen for this conversationId on tap.
         */
        inner class NotificationSettingViewHolder(
            private val binding: ConversationDetailsNotificationSettingBinding
        ) : BaseRecyclerViewHolder(binding.root) {
            override fun bind() {
                // The row stays in the list but is hidden while no conversation is loaded, so the
                // list layout does not change.
                binding.notificationParent.visibility = if (conversationInfo == null) View.GONE else View.VISIBLE
                binding.notificationParent.setOnClickListener(createOnClickListener())

                val globalNotificationsStringTemplate =
                    getString(R.string.conversation_info_global_notification)
                // The template is filled with the on or off string. The same text is built again
                // below for the content description, after the header string.
                binding.globalNotificationState.text =
                    if (isGlobalNotificationEnabled()) {
                        String.format(
                            globalNotificationsStringTemplate,
                            getString(R.string.conversation_info_global_notification_on)
                        )
                    } else {
                        String.format(
                            globalNotificationsStringTemplate,
                            getString(R.string.conversation_info_global_notification_off)
                        )
                    }
                binding.notificationParent.contentDescription =
                    getString(R.string.settings_notifications_header_notifications) +
                    (if (isGlobalNotificationEnabled()) {
                        String.format(
                            globalNotificationsStringTemplate,
                            getString(R.string.conversation_info_global_notification_on)
                        )
                    } else {
                        String.format(
                            globalNotificationsStringTemplate,
                            getString(R.string.conversation_info_global_notification_off)
                        )
                    }) +
                    "button"

                binding.executePendingBindings()
            }

            /**
             * For group rooms, this compares roomNotificationType with Global. For one-to-one
             * conversations it reads areNotificationsMuted, and a null conversation gives false in
             * either branch.
             */
            private fun isGlobalNotificationEnabled(): Boolean =
                if (conversationInfo?.isOneToOne == true) {
                    conversationInfo?.oneToOneInfo?.areNotificationsMuted == true
                } else {
                    conversationInfo?.roomInfo?.roomNotificationType == ConversationInfoRoomNotificationType.Global
                }

            /**
             * The listener is created on every bind and reads conversationId when the tap happens.
             */
            private fun createOnClickListener(): View.OnClickListener {
                return View.OnClickListener {
                    navigateOrCatch(
                        findNavController(),
                        context,
                        ConversationInfoFragmentDirections.actionConversationInfoFragmentToConversationNotificationUpdateFragment(
                            conversationId.toString()
                        )
                    )
                }
            }
        }

        /**
         * One-to-one notification switch. Checked means notifications are not muted, so a null
         * oneToOneInfo counts as enabled.
         */
        inner class NotificationOneOnOneSettingViewHolder(
            private val binding: ConversationOneOnOneDetailsNotificationSettingBinding
        ) : BaseRecyclerViewHolder(binding.root) {
            override fun bind() {
                // != true makes both false and null count as not muted, so the switch starts
                // checked unless muting is explicitly reported.
                val isEnabled = conversationInfo?.oneToOneInfo?.areNotificationsMuted != true
                binding.notificationSwitch.isChecked = isEnabled
                // The listener is attached after isChecked is set, so the initial assignment on a
                // fresh holder does not send a change. Checked maps to All and unchecked to Off.
                binding.notificationSwitch.setOnCheckedChangeListener { _, isEnabled ->
                    val notificationType =
                        if (isEnabled) ConversationInfoRoomNotificationType.All else ConversationInfoRoomNotificationType.Off
                    conversationInfoViewModel.setNotificationType(notificationType)
                }
                binding.executePendingBindings()
            }
        }

        /**
         * Static header whose title is fixed when onCreateViewHolder creates it. No lookup builder
         * adds DETAIL_VIEW_TYPE_OPTS_HEADER.
         */
        inner class HeaderViewHolder(
            private val binding: ConversationDetailsOptionsHeaderBinding,
            private val titleText: String
        ) : BaseRecyclerViewHolder(binding.root) {
            override fun bind() {
                binding.title.text = titleText
                binding.executePendingBindings()
            }
        }

        /**
         * Group-mention switch, shown when showDisableGroupMentionCheckbox is true. Like the
         * announcement switch, it sends the negation of the bound value, so each tap requests the
         * opposite of what the room last reported.
         */
        inner class DisabledGroupMentionSettingViewHolder(private val binding: ConversationdetailsGroupMentionDisabledSwitchBinding) :
            BaseRecyclerViewHolder(binding.root) {
            override fun bind() {
                conversationInfo?.let {
                    val isGroupMentionDisabled = it.roomInfo.isGroupMentionDisabled
                    binding.groupMentionDisabledSwitch.isChecked = isGroupMentionDisabled
                    binding.groupMentionDisabledSwitch.setOnClickListener {
                        binding.groupMentionDisabledSwitch.toggle()
                        conversationInfoViewModel.toggleDisableGroupMention(!isGroupMentionDisabled)
                    }
                }
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Enabled from creation. Back pops this destination off the navigation stack. It is registered
     * in onViewCreated and registered again in onResume.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    /**
     * Sets up everything the observers need before the view exists: the ids, the entity passed to
     * the view model, the binding, the adapter, background colors, cover-image observation,
     * failure alerts, the action bar and the collapse listener.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The two ids must be parsed before the entity is chosen. conversationId is also read
        // later by the avatar, the cover image, navigation and the retention row.
        conversationId = arguments?.getString("conversationId").toUuid()
        smsChatId = arguments?.getString("smsChatId").toUuid()

        // The SMS chat takes priority when its id is valid. Otherwise the conversation id is used.
        // Example: arguments with a conversationId and no smsChatId yield a Conversation entity. A
        // valid smsChatId yields an Sms entity even if a conversationId is also present.
        val renderedEntity = RenderedEntity()
        if (isInvalidUuid(smsChatId)) {
            renderedEntity.id = conversationId
            renderedEntity.type = RenderedEntityType.Conversation
        } else {
            renderedEntity.id = smsChatId
            renderedEntity.type = RenderedEntityType.Sms
        }
        conversationInfoViewModel.setConversationId(renderedEntity)

        binding = FragmentConversationInfoBinding.inflate(inflater, container, false)
        binding.conversationInfoList.layoutManager = LinearLayoutManager(context)
        binding.conversationInfoList.adapter = ConversationInfoAdapter()

        // Dual pane uses the secondary grouped background and single pane the primary one. The
        // color is applied to the collapsing toolbar, the main layout and the list, and the first
        // two may be missing from some layouts.
        val bgColorAttrId = if (OSUtils.isDualPane(context)) {
            R.attr.theme_grouped_background_secondary_normal
        } else {
            R.attr.theme_grouped_background_primary_normal
        }

        val normalBgColorPrimary = getColorFromAttr(bgColorAttrId)
        binding.collapseToolbarLayout?.setBackgroundColor(normalBgColorPrimary)
        binding.mainLayout?.setBackgroundColor(normalBgColorPrimary)
        binding.conversationInfoList.setBackgroundColor(normalBgColorPrimary)

        spaceTabActivityType = SpaceTabActivityType.Info

        // Cover images are only observed and requested when the setting is on. Each emitted image,
        // including null, is passed to a new CoverImageView wrapper with the fixed height from
        // resources.
        if (isCoverImageEnabled) {
            customBackgroundViewModel.coverImageLiveData
                .observe(viewLifecycleOwner) { coverImage: Image? ->
                    val imageSize = resources
                        .getDimensionPixelSize(R.dimen.conv_info_coverimage_height)
                    CoverImageView(
                        binding.convInfoCoverImage,
                        requireContext()
                    ).showCoverImage(coverImage, imageSize)
                }
            customBackgroundViewModel.getSpaceCoverImage(conversationId.toString())
        }

        // Only MakePublicSpacePrivateFailed shows an alert here, with the failure's title and
        // description. Other failure types reach the observer and are ignored. This is the error
        // path for makeSpacePrivate.
        conversationInfoViewModel.conversationActionFailedEvent.observeOnce(viewLifecycleOwner, Observer {
            if (it.failure == ConversationInfoViewModelFailureType.MakePublicSpacePrivateFailed) {
                WebexAlertDialog.showOkOnlyInfoAlert(
                        requireContext(),
                        it.title,
                        it.failureDescription
                    )
            }
        })

        setupActionBar()

        // The collapse listener is only needed where the app bar collapses, in portrait or
        // dual-pane mode.
        if (isPortraitOrDualMode()) {
            onScroll()
        }
        if (activity is AppCompatActivity) {
            UIUtils.updateStatusBarColor(requireContext(), activity as AppCompatActivity, R.color.transparent)
        }
        return binding.root
    }

    /**
     * Applies top insets only in single-pane landscape on a non-resizeable device. The toolbar and
     * the header scroll move below the status bar, and firstColumn keeps no top margin. Returns at
     * once when rootView is null.
     */
    override fun applyWindowInsets(rootView: View?) {
        val context = rootView ?: return
        val isPortraitModeOrDualPane = requireContext().let {
            UIUtils.isPortraitMode(it) || OSUtils.isDualPane(it)
        }
        // In portrait, dual pane or on resizeable devices, no inset listener is installed, so the
        // layout's own margins apply.
        if (isPortraitModeOrDualPane || OSUtils.isResizeableDevice()) {
            return
        }
        // The same inset height is given to both the toolbar and the header scroll so they line up
        // below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(context) { _, windowInsets ->
            val systemInsetTop = windowInsets.getTopSystemWindowInset()
            (binding.convInfoToolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = systemInsetTop
            (binding.firstColumn?.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
            (binding.headerScroll.layoutParams as ViewGroup.MarginLayoutParams).topMargin = systemInsetTop

            // Consuming the insets stops child views from applying them again on top of the
            // margins set here.
            windowInsets.getConsumeSystemWindowInsets()
        }
    }

    /**
     * Installs the conversation toolbar as the activity's action bar with an up arrow and no
     * title. Hosts that are not an AppCompatActivity are skipped.
     */
    private fun setupActionBar() {
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).setSupportActionBar(binding.convInfoToolbar)
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Wires the parts that need the view lifecycle: back handling, the two LiveData observers that
     * feed the adapter, and the app-bar drag rule in portrait or dual-pane mode.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // On new menu items, conversationInfo is assigned first, then menu items, then a refresh.
        // This order makes all three lookup lists current before RecyclerView asks for counts.
        conversationInfoViewModel.conversationMenuItemsLiveData.observe(
            viewLifecycleOwner,
            Observer { menuItems ->
                (binding.conversationInfoList.adapter as ConversationInfoAdapter).also {
                    it.conversationInfo = conversationInfoViewModel.conversationDetails
                    it.conversationInfoMenuItems = menuItems
                    it.notifyDataSetChanged()
                }
            }
        )

        // Null emissions are ignored. Otherwise the conversation is stored on both the fragment
        // and the adapter, the header views are bound, and view visibility is set for the current
        // orientation.
        conversationInfoViewModel.conversationInfo.observe(
            viewLifecycleOwner,
            Observer { convInfo ->
                if (convInfo == null) {
                    return@Observer
                }

                // Team rooms give their team id to teamViewModel, which produces the teamSummary
                // observed in bindData. teamRoomInfo is asserted non-null whenever isTeamRoom is
                // true.
                if (convInfo.isOneToOne == false && convInfo.roomInfo.isTeamRoom) {
                    teamViewModel.setTeamId(convInfo.roomInfo.teamRoomInfo!!.teamId)
                }

                // Must run before bindData and the visibility branches below, because isOneToOne
                // reads this field.
                this.conversationInfo = convInfo

                (binding.conversationInfoList.adapter as ConversationInfoAdapter).also {
                    it.conversationInfo = convInfo
                    it.conversationInfoMenuItems = conversationInfoViewModel.scfConversationInfoViewModel.conversationMenuItems
                    it.notifyDataSetChanged()
                }

                bindData(convInfo)

                // The one-on-one header is hidden for group conversations in both branches. In
                // landscape setupLandscapeViews does it, and otherwise it is done here.
                if (isPortraitOrDualMode() == false) {
                    setupLandscapeViews(convInfo)
                } else if (!isOneToOne) {
                    binding.convInfoOneOnOneHeader?.oneOnOneHeader?.visibility = View.GONE
                }
                // The header view may be absent from some layouts, so the safe calls skip the
                // listener there.
                if (convInfo.isOneToOne) {
                    binding.convInfoOneOnOneHeader?.oneOnOneHeader?.setOnClickListener { _: View? ->
                        navigateToContactCardFragment(convInfo.oneToOneInfo.otherId)
                    }
                }
            }
        )

        // The drag rule needs the app bar's CoordinatorLayout behavior. If the bar has not been
        // laid out yet, installing the rule waits for the first layout pass.
        if (isPortraitOrDualMode()) {
            val appBarLayout = binding.appBar as View?
            if (appBarLayout != null) {
                if (ViewCompat.isLaidOut(appBarLayout) && !appBarLayout.isLayoutRequested) {
                    val appBarLp = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                    val appBarLb = appBarLp.behavior as AppBarLayout.Behavior
                    // The app bar can only be dragged while the last list item is off screen
                    appBarLb.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                        override fun canDrag(appBarLayout: AppBarLayout): Boolean =
                            isLastItemOffScreen(binding.conversationInfoList)
                    })
                } else {
                    // Wait until the app bar is laid out
                    appBarLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            v?.removeOnLayoutChangeListener(this)
                            val appBarLp = v?.layoutParams as CoordinatorLayout.LayoutParams
                            val appBarLb = appBarLp.behavior as AppBarLayout.Behavior
                            appBarLb.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                                override fun canDrag(appBarLayout: AppBarLayout): Boolean =
                                    isLastItemOffScreen(binding.conversationInfoList)
                            })
                        }
                    })
                }
            }
        }
    }

    /**
     * Removing and then adding again puts this callback at the top of the dispatcher.
     * OnBackPressedDispatcher runs the most recently added enabled callback first, so back still
     * pops this screen after another screen registered its own callback.
     */
    override fun onResume() {
        super.onResume()
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * The dialog result is read inside a coroutine on lifecycleScope, and only a true result calls
     * makeSpacePrivate. Failures come back through conversationActionFailedEvent, observed in
     * onCreateView.
     */
    private fun makeSpacePrivate() {
        lifecycleScope.launch {
            if (WebexAlertDialog.showWebexAlertDialog(requireContext(), conversationInfoViewModel.makeSpacePrivateConfirmationAlert)) {
                conversationInfoViewModel.makeSpacePrivate()
            }
        }
    }

    /**
     * Passes the conversation id to the group picker. Reached from the Add to group row.
     */
    private fun navigateToSelectGroupFragment() {
        navigateOrCatch(
            findNavController(),
            requireContext(),
            ConversationInfoFragmentDirections.actionConversationInfoFragmentToSelectGroupFragment(conversationId)
        )
    }

    /**
     * Portrait or dual-pane mode selects the collapsing-header layout, the header rows in the
     * one-on-one and SMS lists, and the drag rule. requireContext() makes this throw when the
     * fragment is not attached.
     */
    private fun isPortraitOrDualMode(): Boolean {
        return requireContext().let {
            UIUtils.isPortraitMode(it) || OSUtils.isDualPane(it)
        }
    }

    /**
     * In landscape, group conversations hide the one-on-one header. A null conversation returns
     * with no change.
     */
    private fun setupLandscapeViews(convInfo: ConversationInfo?) {
        if (convInfo == null) {
            return
        }
        if (convInfo.isOneToOne == false) {
            binding.convInfoOneOnOneHeader?.oneOnOneHeader?.visibility = View.GONE
        }
    }

    /**
     * The app bar's drag rule: dragging is allowed while the bottom of the last fully visible row
     * is below the usable screen height. When no row is fully visible, or its view is not found,
     * the method returns true.
     */
    fun isLastItemOffScreen(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // A negative position, such as RecyclerView.NO_POSITION while no row is fully visible,
        // counts as off screen, so dragging is allowed.
        if (lastItemPosition < 0) {
            return true
        }

        // A position without an attached view also counts as off screen.
        val lastItemView = layoutManager.findViewByPosition(lastItemPosition) ?: return true
        val screenHeight = requireContext().let { UIUtils.getScreenHeight(it) }
        val navigationBarHeight =
            if (requireContext().let { UIUtils.hasNavigationBar(it) }) {
                requireContext().let { UIUtils.getNavigationBarHeight(it) }
            } else {
                0
            }
        val location = IntArray(2)
        lastItemView.getLocationOnScreen(location)
        // Compares the row's bottom edge on screen with the screen height minus the navigation
        // bar. Example: top at 1800 and height 120 give a bottom of 1920. The limit is 2000 minus
        // 100, or 1900, and 1920 is beyond it, so the result is true.
        return !(location[1] + lastItemView.height <= screenHeight - navigationBarHeight)
    }

    /**
     * Switches between the expanded header and the compact toolbar title. The compact title is
     * shown only when the app bar is fully collapsed, and any other offset shows the header again.
     */
    private fun onScroll() {
        binding.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, offset: Int ->
            val abs = Math.abs(offset) - appBarLayout.totalScrollRange
            // The app bar reports offsets as zero or negative, down to minus totalScrollRange.
            // Example: an offset of -300 with a range of 300 gives 0, which means fully collapsed.
            // An offset of -150 gives -150, and the header stays visible.
            if (abs == 0) {
                conversationInfo.let {
                    binding.convInfoHeader.visibility = View.INVISIBLE
                    binding.convInfoCoverImage.visibility = View.INVISIBLE
                    binding.toolbarTitleContainer.visibility = View.VISIBLE
                    binding.toolbarSubtitlePresence.visibility =
                        if (isOneToOne) View.VISIBLE else View.GONE
                    binding.toolbarSubtitleTeamName.visibility =
                        if (isOneToOne) View.GONE else View.VISIBLE
                    binding.headerScroll.setPadding(
                        0,
                        resources.getDimensionPixelSize(R.dimen.contactcard_avatar_padding_on_collapse),
                        0,
                        0
                    )
                    // The team subtitle gets a click target only for group conversations: the team
                    // picker when the move-to-team button is visible and enabled, otherwise the
                    // team pager for team rooms.
                    if (!isOneToOne) {
                        val moveRoomToTeamButton = it.roomInfo.moveRoomToTeamButton
                        if (!moveRoomToTeamButton.isHidden && moveRoomToTeamButton.isEnabled) {
                            binding.toolbarSubtitleTeamName.setOnClickListener { navigateToTeamSelectedFragment() }
                        } else if (it.roomInfo.isTeamRoom) {
                            binding.toolbarSubtitleTeamName.setOnClickListener { _: View? -> navigateToTeamPagerFragment(it.roomInfo.teamRoomInfo!!.teamId.toString()) }
                        }
                    }
                }
            } else {
                binding.convInfoHeader.visibility = View.VISIBLE
                binding.toolbarTitleContainer.visibility = View.INVISIBLE

                // On expansion, the cover image is shown again only if the feature is on and an
                // image was emitted. Collapsing always hides it.
                if (isCoverImageEnabled && customBackgroundViewModel.coverImageLiveData.value != null) {
                    binding.convInfoCoverImage.visibility = View.VISIBLE
                }

            }
        })
    }

    /**
     * Fills the header from the conversation: name, avatar, presence for one-to-one chats, and
     * team or public-space labels for group conversations. It then announces the name for
     * accessibility. A null conversation returns with no change.
     */
    private fun bindData(convInfo: ConversationInfo?) {
        if (convInfo == null) {
            return
        }
        // The binding takes LiveData values such as avatar and presence, so it needs a lifecycle
        // owner before they are assigned.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.infoName.movementMethod = ScrollingMovementMethod()
        if (convInfo.isOneToOne) {
            binding.name = convInfo.oneToOneInfo.otherFullName
            val avatarLiveData =
                avatarViewModel.getContactAvatar(
                    convInfo.oneToOneInfo.otherId,
                    ImageSize.Large
                )
            binding.avatar = avatarLiveData
            val presenceStateLiveData = avatarViewModel.getPresenceState(
                convInfo.oneToOneInfo.otherId
            )
            binding.presenceStatus = presenceStateLiveData
            binding.infoPresence.visibility = View.VISIBLE
            binding.infoTeam.visibility = View.GONE
            binding.teamDescription.visibility = View.GONE
        } else {
            // The general room of a team shows the localized "general" label instead of its title.
            binding.name = if (convInfo.roomInfo.teamRoomInfo?.isGeneralTeamRoom == true) {
                getString(R.string.general)
            } else {
                convInfo.roomInfo.title
            }
            val avatarLiveData =
                avatarViewModel.getConversationAvatarByUuid(conversationId)
            binding.avatar = avatarLiveData
            binding.infoPresence.visibility = View.GONE
            binding.infoTeam.visibility = View.VISIBLE
            // A new observer is added each time bindData runs for a group conversation. The
            // description is shown only for a summary that is not empty or blank, and it is not
            // hidden again by this code.
            teamViewModel.teamSummary
                .observe(
                    viewLifecycleOwner,
                    Observer { teamSummary ->
                        if (teamSummary.isNotEmptyOrBlank()) {
                            binding.teamDescription.visibility = View.VISIBLE
                            binding.teamDescription.text = teamSummary
                        }
                    }
                )
            // The team line has three options, in this order: an "add to team" prompt when the
            // move button is visible and enabled, the team name linking to the team for team
            // rooms, and the public-space label. Only the first two make the line clickable.
            val moveRoomToTeamButton = convInfo.roomInfo.moveRoomToTeamButton
            if (!moveRoomToTeamButton.isHidden && moveRoomToTeamButton.isEnabled) {
                binding.setTeamName(getString(R.string.add_this_room_to_team))
                binding.infoTeam.setOnClickListener { navigateToTeamSelectedFragment() }
            } else if (convInfo.roomInfo.isTeamRoom) {
                val teamName = convInfo.roomInfo.teamRoomInfo!!.teamName
                binding.setTeamName(teamName)
                binding.infoTeam
                    .setContentDescription(teamName + "button")
                binding.infoTeam.setTextColor(
                    getColorFromAttr(R.attr.button_hyperlink_text)
                )
                binding.toolbarSubtitleTeamName.setTextColor(
                    getColorFromAttr(R.attr.button_hyperlink_text)
                )

                binding.infoTeam.setOnClickListener { _: View? ->
                    navigateToTeamPagerFragment(convInfo.roomInfo.teamRoomInfo!!.teamId.toString())
                }
            } else if (convInfo.roomInfo.isPublicSpace) {
                // Public spaces that are not team rooms show their label with no click action.
                binding.setTeamName(convInfo.roomInfo.publicSpaceLabel)
            }
            // Tapping the avatar opens the edit screen only if the user can change either the
            // avatar or the name.
            if (canEditSpace(convInfo.roomInfo
                ) == true
            ) {
                binding.avatarView.setOnClickListener {
                    navigateToEditSpaceFragment(
                        convInfo.conversationId.toString()
                    )
                }
            }
        }

        // The name is announced after it is assigned, so the announcement matches what the header
        // shows.
        AccessibilityUtil.announceForAccessibilityCompat(
            binding.getRoot(),
            binding.name
        )
    }

    /**
     * True if either the avatar or the name can be edited.
     */
    private fun canEditSpace(roomInfo: RoomInfo): Boolean {
        return roomInfo.canEditRoomAvatar || roomInfo.canEditRoomName
    }

    /**
     * Toolbar setup from the base class: updates the space activity icon and sets up back
     * navigation using this layout's views.
     */
    override fun setupToolbar() {
        updateSpaceActivityView(getSpaceActivityView())
        updateBackNavigationIcon()
    }

    /**
     * After the base setup, the navigation icon click is routed to handleNavigateUp on this
     * fragment's own toolbar.
     */
    override fun updateBackNavigationIcon() {
        super.updateBackNavigationIcon()
        binding.convInfoToolbar.setNavigationOnClickListener { handleNavigateUp() }
    }

    /**
     * Gives the base class this layout's space activity icon, so updateSpaceActivityView acts on
     * it.
     */
    override fun getSpaceActivityView(): AppCompatImageView? {
        return binding.spaceActivity
    }

    /**
     * The toolbar the base class configures is the same one installed as the action bar in
     * setupActionBar.
     */
    override fun getToolbar(): Toolbar {
        return binding.convInfoToolbar
    }

    /**
     * Opens the edit-space screen for the given conversation id, reached from the avatar when
     * canEditSpace allows it.
     */
    private fun navigateToEditSpaceFragment(convId: String) {
        navigateOrCatch(
            findNavController(),
            context,
            ConversationInfoFragmentDirections.actionConversationInfoFragmentToEditSpaceFragment(convId)
        )
    }

    /**
     * Opens the team picker for this conversation, reached from the "add to team" prompts.
     */
    private fun navigateToTeamSelectedFragment() {
        navigateOrCatch(
            findNavController(),
            context,
            ConversationInfoFragmentDirections.actionConversationInfoFragmentToTeamSelectedFragment(conversationId.toString())
        )
    }

    /**
     * Opens the team's pager, given a team id already converted to a string.
     */
    private fun navigateToTeamPagerFragment(teamId: String) {
        navigateOrCatch(
            findNavController(),
            context,
            ConversationInfoFragmentDirections.actionConversationInfoFragmentToTeamPagerFragment(teamId)
        )
    }

    /**
     * In single pane, navigates to the contact card screen. In dual pane, shows the card as a
     * dialog on the host activity's fragment manager, so the current pane stays in place.
     */
    private fun navigateToContactCardFragment(contactId: String) {
        if (!OSUtils.isDualPane(context)) {
            navigateOrCatch(
                findNavController(),
                context,
                ConversationInfoFragmentDirections.actionConversationInfoFragmentToContactCardFragment(contactId)
            )
        } else {
            // The dialog path is skipped when the context is null, and the cast throws if the
            // context is not a FragmentActivity.
            val activity = context as FragmentActivity?
            if (activity != null) {
                val fragmentManager = activity.supportFragmentManager
                ContactCardFragment.newInstance(contactId, true)
                    .show(fragmentManager, "CONTACT_CARD_DIALOG_FRAGMENT")
            }
        }
    }
}
