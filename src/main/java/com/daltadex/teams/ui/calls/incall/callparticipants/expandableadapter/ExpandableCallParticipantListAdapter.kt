/*
 * Binds a two-level participant list for an in-call screen: group header rows (GroupNode) expand
 * to show participant rows (ParticipantNode), and each participant row is either a full
 * participant row or a placeholder text row, chosen by the item type. Binding reads each model's
 * display elements and controls, and a widget is only shown when its element is a Control whose
 * isHidden is false; that rule covers the mute, raise-hand, lobby, certificate and group-header
 * widgets. Taps on a row go to the constructor's itemClickListener. Mute, admit and admit-all taps
 * go straight to the CallParticipantListViewModel. All participant rows share two pieces of
 * adapter state: the lifecycle owner passed on for avatars, and the search text used to highlight
 * names.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter

import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.ParticipantAvatarIndicatorType
import com.daltadex.scf.commonhead.models.ParticipantListItem
import com.daltadex.scf.commonhead.models.ParticipantListItemControl
import com.daltadex.scf.commonhead.models.ParticipantListItemControlType
import com.daltadex.scf.commonhead.models.ParticipantListItemElement
import com.daltadex.scf.commonhead.models.ParticipantListItemElementDisplayType
import com.daltadex.scf.commonhead.models.ParticipantListItemElementType
import com.daltadex.scf.commonhead.models.ParticipantListItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.ListItemCallParticipant2Binding
import com.daltadex.teams.databinding.ListItemCallParticipantGroupnameBinding
import com.daltadex.teams.databinding.ListItemCallPlaceHolderBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.isOneOf
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.views.expandablerecyclerview.ParentViewHolder
import com.daltadex.teams.ui.widget.setLiveAvatar
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.getAvatarViewModel

class ExpandableCallParticipantListAdapter(
    private val callParticipantListViewModel: CallParticipantListViewModel,
    private val cobrandingHelper: CobrandingColorsHelper,
    private val itemClickListener: (String, String) -> Unit
) : BaseCallParticipantListAdapter<ExpandableCallParticipantListAdapter.GroupNameViewHolder, ParticipantViewHolder>() {
    /**
     * Passed unchanged to setLiveAvatar on every participant bind. Set it before rows bind so
     * avatars get the intended owner.
     */
    var viewLifecycleOwner: LifecycleOwner? = null

    /**
     * View type codes for child rows only. Parent rows get their type through
     * onCreateParentViewHolder, which ignores viewType.
     */
    companion object {
        private const val PARTICIPANT_TYPE = 11
        private const val PLACE_HOLDER_TYPE = 12
    }

    override fun onCreateParentViewHolder(
        parentViewGroup: ViewGroup,
        viewType: Int
    ): GroupNameViewHolder {
        return GroupNameViewHolder(
            ListItemCallParticipantGroupnameBinding.inflate(
                LayoutInflater.from(parentViewGroup.context),
                parentViewGroup,
                false
            )
        )
    }

    override fun onCreateChildViewHolder(
        childViewGroup: ViewGroup,
        viewType: Int
    ): ParticipantViewHolder {
        // Any type other than PARTICIPANT_TYPE falls through to a placeholder row. This matches
        // getChildViewType, which only returns two values.
        if (viewType == PARTICIPANT_TYPE) {
            return CallParticipantViewHolder(
                ListItemCallParticipant2Binding.inflate(
                    LayoutInflater.from(
                        childViewGroup.context
                    ), childViewGroup, false
                )
            )
        }
        return PlaceHolderViewHolder(
            ListItemCallPlaceHolderBinding.inflate(
                LayoutInflater.from(
                    childViewGroup.context
                ), childViewGroup, false
            )
        )
    }

    override fun onBindChildViewHolder(
        childViewHolder: ParticipantViewHolder,
        parentPosition: Int,
        childPosition: Int,
        child: ParticipantNode
    ) {
        childViewHolder.bind(child)
    }

    override fun onBindParentViewHolder(
        parentViewHolder: GroupNameViewHolder,
        parentPosition: Int,
        parent: GroupNode
    ) {
        parentViewHolder.bind(parent)
    }

    /**
     * Only ParticipantListItemType.Participant gets the full row. Every other item type, whatever
     * it is, is drawn as a placeholder showing placeholderString.
     */
    override fun getChildViewType(child: ParticipantNode): Int {
        return if (child.item.itemType == ParticipantListItemType.Participant) {
            PARTICIPANT_TYPE
        } else {
            PLACE_HOLDER_TYPE
        }
    }

    /**
     * Shared by every CallParticipantViewHolder and read during updateMainDisplay.
     */
    private var highlightString = ""

    /**
     * Doesn't notify the adapter, so rows already on screen keep the old highlight until they are
     * bound again.
     */
    fun updateHighlightString(searchText: String) {
        highlightString = searchText
    }

    inner class CallParticipantViewHolder(private val binding: ListItemCallParticipant2Binding) :
        ParticipantViewHolder(binding.root) {
        init {
            with(binding) {
                with(itemView) {
                    // Sends the row's contactId and, for a paired row nested under another
                    // participant, that parent's contactId. For a row directly under a group
                    // header, the second argument is "".
                    setOnClickListener {
                        itemClickListener(
                            child.item.contactId,
                            (child.parent as? ParticipantNode)?.item?.contactId ?: ""
                        )
                    }
                    // The control is looked up at tap time from the currently bound child, not
                    // cached from bind. The first non-hidden Muted, Unmuted or HardMuted Control
                    // is used. If there is none, the tap does nothing.
                    audioMuted.setOnClickListener {
                        val control = child.item.controls.firstOrNull {
                            val controlItemType = it.itemType
                            (controlItemType.isOneOf(
                                ParticipantListItemControlType.Muted,
                                ParticipantListItemControlType.Unmuted,
                                ParticipantListItemControlType.HardMuted
                            ))
                                    && (it as? Control)?.isHidden == false //explicitly cast to Control
                        } ?: return@setOnClickListener
                        callParticipantListViewModel.callParticipantListItemControlAction(
                            child.item.contactId,
                            control.itemType
                        )
                        // Emits a focus accessibility event from the button after the action is
                        // requested.
                        audioMuted.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }
                    admitPeopleFromLobby.setOnClickListener {
                        TeamsLogger.debug(
                            "CallParticipantList",
                            "tapping the let in button, contactId = ${child.item.contactId}"
                        )
                        // Always sends AdmitFromLobby. The button only shows when bind found a
                        // visible AdmitFromLobby control.
                        callParticipantListViewModel.callParticipantListItemControlAction(
                            child.item.contactId,
                            ParticipantListItemControlType.AdmitFromLobby
                        )
                    }
                }

            }
        }

        override fun bind(item: ParticipantNode) {
            val listItem = item.item
            // Rows whose contactId fails isValidUuid are not clickable, so the row click listener
            // set in init doesn't fire for them.
            itemView.isClickable = listItem.contactId.isValidUuid()
            // Device entries use the device avatar looked up by contactId. All others use the
            // small contact avatar.
            val avatar: LiveData<Avatar> = if (listItem.shouldShowDeviceIcon) {
                getAvatarViewModel().getDeviceAvatar(listItem.contactId)
            } else {
                getAvatarViewModel().getContactAvatar(listItem.contactId, ImageSize.Small)
            }
            // The cast only widens the element type to nullable so it matches setLiveAvatar's
            // parameter.
            binding.avatarContainer.setLiveAvatar(
                viewLifecycleOwner,
                avatar as LiveData<Avatar?>,
                listItem.avatarIndicatorType
            )

            // Same distinction as the click listener: the indent shows only for a participant
            // nested under another participant.
            binding.indentPairedItem.visibility =
                if (item.parent is ParticipantNode) View.VISIBLE else View.GONE

            // The main display is set before updateItemViewAccessibility runs, because that method
            // reads the resulting text and visibilities back from the views.
            updateMainDisplay(listItem.mainDisplayElements)
            updateSubDisplay(listItem.subDisplayElements)

            // Each of these four indicators uses isItemVisible. A missing control, a non-Control
            // entry or a hidden one gives GONE.
            binding.raiseHand.visibility =
                if (listItem.controls.isItemVisible(ParticipantListItemControlType.RaisedHand)) {
                    View.VISIBLE
                } else View.GONE

            binding.admitPeopleFromLobby.visibility =
                if (listItem.controls.isItemVisible(ParticipantListItemControlType.AdmitFromLobby)) {
                    View.VISIBLE
                } else View.GONE
            binding.audioUnavailable.visibility =
                if (listItem.controls.isItemVisible(ParticipantListItemControlType.NoAudio)) {
                    View.VISIBLE
                } else View.GONE
            binding.audioLock.visibility =
                if (listItem.controls.isItemVisible(ParticipantListItemControlType.HardMuted)) {
                    View.VISIBLE
                } else View.GONE

            // Same filter as the tap handler, so the icon shown here and the action sent on tap
            // come from the same control.
            val control = listItem.controls.firstOrNull {
                val controlItemType = it.itemType
                controlItemType.isOneOf(
                    ParticipantListItemControlType.Muted,
                    ParticipantListItemControlType.Unmuted,
                    ParticipantListItemControlType.HardMuted
                )
                        && (it as? Control)?.isHidden == false //explicitly cast to Control
            }
            // The filter above already requires a non-hidden Control, so this is VISIBLE exactly
            // when control is non-null.
            binding.audioMutedContainer.visibility =
                if ((control as? Control)?.isHidden == false) View.VISIBLE else View.GONE

            // When no mute control matched, the icon, tint and description keep whatever an
            // earlier bind of this recycled view set, but the container is GONE.
            if (control != null) {
                // The participant's plain display name without pronouns, or "" if no DisplayName
                // element exists, used only in the button description.
                val name =
                    listItem.mainDisplayElements.firstOrNull { it.elementType == ParticipantListItemElementType.DisplayName }?.text
                        ?: ""
                // Unmuted gives the microphone-on icon with the success color. Muted and HardMuted
                // both give the muted icon with the error color.
                val (iconResId, colorResId) = control.getAudioMutedIcon()
                binding.audioMuted.setImageResource(iconResId)
                binding.audioMuted.imageTintList =
                    ColorStateList.valueOf(itemView.resources.getColor(colorResId, null))
                //disable button if not clickable
                binding.audioMuted.isEnabled = control.isClickable
                // An enabled button is described with a format string filled with the tooltip and
                // the name. A disabled one is described by the tooltip alone.
                binding.audioMuted.contentDescription = if (binding.audioMuted.isEnabled) {
                    itemView.resources.getString(
                        R.string.call_participant_mute_button_acc,
                        control.tooltip,
                        name
                    )
                } else {
                    control.tooltip
                }
            }

            // Must stay last in bind, since the description is built from view state set by the
            // steps above.
            updateItemViewAccessibility(listItem)
        }

        private fun ParticipantListItemControl.getAudioMutedIcon(): Pair<Int, Int> {
            // Only Unmuted counts as "on". Every other type, including HardMuted, gets the muted
            // icon.
            val iconResId = if (itemType == ParticipantListItemControlType.Unmuted) {
                R.drawable.ic_microphone_on_bold
            } else {
                R.drawable.ic_microphone_muted_bold
            }
            val colorResId = if (itemType == ParticipantListItemControlType.Unmuted) {
                R.color.theme_text_success_normal_ldt
            } else {
                R.color.theme_text_error_normal_ldt
            }
            return iconResId to colorResId
        }

        private fun List<ParticipantListItemControl>.isItemVisible(controlItemType: ParticipantListItemControlType): Boolean {
            // Only the first control of the given type is checked. Non-Control entries count as
            // not visible, as do missing ones.
            return (firstOrNull { it.itemType == controlItemType } as? Control)?.isHidden?.not()
                ?: false
        }

        private fun updateItemViewAccessibility(item: ParticipantListItem) {
            // Parts are joined with ", " in a fixed order: name, guest label, role, presence,
            // indicator, raised hand, mute state. Example: name "Ana" with only the guest label
            // "Guest" visible gives "Ana, Guest".
            var accessibilityString = "${binding.displayName.text}"

            if (binding.userGuestLabel.visibility == View.VISIBLE) {
                accessibilityString += ", ${binding.userGuestLabel.text}"
            }

            if (binding.role.visibility == View.VISIBLE) {
                accessibilityString += ", ${binding.role.text}"
            }

            if (binding.presence.visibility == View.VISIBLE) {
                accessibilityString += ", ${binding.presence.text}"
            }

            // Only the Mobile and Sharing indicators add text. Other indicator types leave the
            // string unchanged.
            accessibilityString = when (item.avatarIndicatorType) {
                ParticipantAvatarIndicatorType.Mobile ->
                    "$accessibilityString, ${itemView.resources.getString(R.string.LS_PListMobileIconAccessibilityTitle)}"
                ParticipantAvatarIndicatorType.Sharing ->
                    "$accessibilityString, ${itemView.resources.getString(R.string.LS_PListSharingIconAccessibilityTitle)}"
                else -> accessibilityString
            }

            if (binding.raiseHand.visibility == View.VISIBLE) {
                accessibilityString += ", ${binding.raiseHand.contentDescription}"
            }

            // Gated on the container's visibility from bind. Every Muted or Unmuted control in the
            // list adds its phrase, so two such controls add two phrases, and HardMuted adds none.
            if (binding.audioMutedContainer.visibility == View.VISIBLE) {
                item.controls.forEach {
                    when (it.itemType) {
                        ParticipantListItemControlType.Muted -> {
                            val strMuted =
                                itemView.resources.getString(R.string.LS_YoureMuted)
                            accessibilityString += ", $strMuted"
                        }
                        ParticipantListItemControlType.Unmuted -> {
                            val strUnMuted =
                                itemView.resources.getString(R.string.LS_YoureUnmuted)
                            accessibilityString += ", $strUnMuted"
                        }
                        else -> {}
                    }
                }
            }

            // Set on the whole row, so accessibility services read the row as one combined
            // description.
            itemView.contentDescription = accessibilityString
        }

        /* This function sets the list item UI related to the display name zone,
           which mainly includes the display name, pronouns and guest specifier
        */
        private fun updateMainDisplay(mainElements: List<ParticipantListItemElement>) {
            // The name comes from the first DisplayName element whether hidden or not. Pronouns
            // come only from a Pronouns element that is a non-hidden Control.
            mainElements.let {
                val displayName =
                    it.firstOrNull { it.elementType == ParticipantListItemElementType.DisplayName }?.text
                        ?: ""
                val pronouns =
                    it.firstOrNull { (it as? Control)?.isHidden == false && it.elementType == ParticipantListItemElementType.Pronouns }?.text
                        ?: ""
                // trimEnd drops the joining space when there are no pronouns, so "Ana" plus ""
                // gives "Ana", not "Ana ".
                val strDisplayName = "$displayName $pronouns".trimEnd()

                // The whole name, pronouns included, is passed through HtmlUtils.highlight with
                // the shared search text.
                binding.displayName.setText(HtmlUtils.run { (strDisplayName).highlight(highlightString) })

                val guestSpecifier =
                    it.firstOrNull { it.elementType == ParticipantListItemElementType.GuestSpecifier }
                // A missing, non-Control or hidden guest element hides the label. The text is only
                // written when the label is shown.
                val guestSpecifierVisible = (guestSpecifier as? Control)?.isHidden == false
                binding.userGuestLabel.visibility =
                    if (guestSpecifierVisible) View.VISIBLE else View.GONE
                if (guestSpecifierVisible) {
                    binding.userGuestLabel.setText(guestSpecifier?.text)
                }
            }
        }

        /*
            This function sets the list item UI related to the sub display zone,
            which mainly includes the seperators, domain, role, presence and cert icons
         */
        private fun updateSubDisplay(subElements: List<ParticipantListItemElement>) {
            // Dot divider
            binding.dotDivider.visibility =
                if (subElements.any { it.displayType == ParticipantListItemElementDisplayType.Separator }) View.VISIBLE else View.GONE
            // The divider shows if any element is a Separator, even a hidden one. Its background
            // and tint are reapplied each time it is shown.
            if (binding.dotDivider.visibility == View.VISIBLE) {
                binding.dotDivider.setBackgroundResource(R.drawable.ic_inactive_dot)
                ResourceUtils.setColorFilter(
                    binding.dotDivider.background,
                    ContextCompat.getColor(itemView.context, R.color.list_item_dot_divider_ldt),
                    ResourceUtils.Companion.Mode.SRC_IN
                )
            }

            // Each of these text views shows only when its element is a non-hidden Control with
            // non-blank text, and is GONE otherwise.
            binding.userExternalDomain.setVisibleWithContent(
                subElements,
                ParticipantListItemElementType.ExternalDomain
            )
            binding.role.setVisibleWithContent(
                subElements,
                ParticipantListItemElementType.RoleDescription
            )
            binding.presence.setVisibleWithContent(
                subElements,
                ParticipantListItemElementType.Presence
            )
            binding.certificateCount.setVisibleWithContent(
                subElements,
                ParticipantListItemElementType.MoreCertificates
            )
            binding.unverified.setVisibleWithContent(
                subElements,
                ParticipantListItemElementType.Unverified
            )

            // Certificate icon visibility
            val certIcon = subElements.firstOrNull {
                // Unverified is matched both here and by setVisibleWithContent above, so one
                // element can drive both the unverified text and the icon.
                it.elementType.isOneOf(
                    ParticipantListItemElementType.CertificateInvalidIcon,
                    ParticipantListItemElementType.CertificateUnverifiedIcon,
                    ParticipantListItemElementType.CertificateVerifiedByWebexIcon,
                    ParticipantListItemElementType.CertificateVerifiedByPartnerIcon,
                    ParticipantListItemElementType.Unverified
                ) && (it as? Control)?.isHidden == false //explicitly cast to Control
            }
            // Only the first matching element counts. It can only be one of the five listed types,
            // so getCertificateBackgroundIconAndColor's fallback branch isn't reached from here.
            binding.certificateIcon.visibility = if (certIcon != null) View.VISIBLE else View.GONE

            //Update certificate icon background and color based on its type
            if (certIcon != null) {
                // The background drawable and its tint are set together, so a recycled view
                // doesn't keep an earlier row's certificate color.
                val (iconResId, colorResId) = certIcon.getCertificateBackgroundIconAndColor()
                binding.certificateIcon.setBackgroundResource(iconResId)
                binding.certificateIcon.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemView.context,
                            colorResId
                        )
                    )
            }
            // Domain visibility
            val domain = subElements.firstOrNull {
                // Unlike the icon, a domain element also needs non-empty text to be shown.
                it.elementType.isOneOf(
                    ParticipantListItemElementType.CertificateInvalidStatus,
                    ParticipantListItemElementType.CertificateUnverifiedStatus,
                    ParticipantListItemElementType.CertificateWebexDomain,
                    ParticipantListItemElementType.CertificatePartnerDomain
                ) && (it as? Control)?.isHidden == false && it.text.isNotEmpty()
            }
            // The domain view is hidden when no element passes, and its old text and color are
            // left as they were.
            binding.certificateDomain.visibility = if (domain != null) View.VISIBLE else View.GONE

            // Update certificate domain color based on its domain type
            if (domain != null) {
                // The element can only be one of the four listed status and domain types, so a
                // real color resource is always looked up here.
                val colorResId = domain.getCertificateDomainColor()
                binding.certificateDomain.setTextColor(
                    ContextCompat.getColor(itemView.context, colorResId)

                )
                binding.certificateDomain.text = domain.text
            }
        }

        /**
         * Writes text only when showing. A hidden view keeps its previous text.
         */
        private fun TextView.setVisibleWithContent(
            subElements: List<ParticipantListItemElement>,
            elementType: ParticipantListItemElementType
        ) {
            val item = subElements.firstOrNull { it.elementType == elementType }
            // GONE when the element is missing, isn't a Control, is hidden, or has null, empty or
            // blank text.
            visibility =
                if ((item as? Control)?.isHidden != false || item?.text.isNullOrBlank()) View.GONE else View.VISIBLE
            if (visibility == View.VISIBLE) {
                setText(item?.text)
            }
        }

        /**
         * Maps a certificate element to a drawable and a tint color. Unverified uses the same pair
         * as CertificateUnverifiedIcon.
         */
        private fun ParticipantListItemElement.getCertificateBackgroundIconAndColor(): Pair<Int, Int> {
            val icon: Int
            val color: Int
            when (elementType) {
                ParticipantListItemElementType.CertificateInvalidIcon -> {
                    icon = R.drawable.ic_error_12_r1;
                    color = R.color.call_participant_certificate_invalid_color
                }
                ParticipantListItemElementType.CertificateUnverifiedIcon -> {
                    icon = R.drawable.ic_help_12;
                    color = R.color.call_participant_certificate_unverified_color
                }
                ParticipantListItemElementType.CertificateVerifiedByWebexIcon -> {
                    icon = R.drawable.ic_info_12;
                    color = R.color.call_participant_certificate_verified_by_webex_color
                }
                ParticipantListItemElementType.CertificateVerifiedByPartnerIcon -> {
                    icon = R.drawable.ic_check_circle_12;
                    color = R.color.call_participant_certificate_verified_color
                }
                ParticipantListItemElementType.Unverified -> {
                    icon = R.drawable.ic_help_12;
                    color = R.color.call_participant_certificate_unverified_color
                }
                else -> {
                    // Both values are -1 for any other element type.
                    icon = -1;
                    color = -1;
                }
            }
            return icon to color
        }

        private fun ParticipantListItemElement.getCertificateDomainColor(): Int {
            // Each status or domain type is colored to match its icon counterpart: invalid,
            // unverified and the two verified colors. Any other type gives -1.
            return when (elementType) {
                ParticipantListItemElementType.CertificateInvalidStatus -> {
                    R.color.call_participant_certificate_invalid_color
                }
                ParticipantListItemElementType.CertificateUnverifiedStatus -> {
                    R.color.call_participant_certificate_unverified_color
                }
                ParticipantListItemElementType.CertificateWebexDomain -> {
                    R.color.call_participant_certificate_verified_by_webex_color
                }
                ParticipantListItemElementType.CertificatePartnerDomain -> {
                    R.color.call_participant_certificate_verified_color
                }
                else -> {
                    -1
                }
            }
        }
    }

    /**
     * Inner class, so its click handlers can reach the adapter's view model.
     */
    inner class GroupNameViewHolder(
        private val binding: ListItemCallParticipantGroupnameBinding
    ) :
        ParentViewHolder<GroupNode, ParticipantNode>(binding.root) {

        init {
            with(binding) {
                // Asks the view model to admit everyone waiting. The button is only visible when
                // the group header has a non-hidden action Control.
                admitAll.setOnClickListener {
                    callParticipantListViewModel.admitAllWaitingParticipants()
                }

                externalUser.setOnClickListener {
                    val context = itemView.context
                    // Shows a static informational dialog with a single OK button that just closes
                    // it.
                    WebexAlertDialog.Builder(context)
                    .setTitle(R.string.call_participant_external_title)
                    .setMessage(R.string.LS_ExternalParticipantsInMeetingTooltipText)
                    .setPositiveButton(R.string.ok, null)
                    .create()
                    .show()
                }

            }
        }

        fun bind(item: GroupNode) {
            // All visibility here comes from the group header. A missing header control, or one
            // that isn't a Control, hides its button.
            val group = item.group.groupHeader
            binding.participantGroupName.setText(group.groupName)
            val admitAllControl = group.groupActionButton as? Control //explicitly cast to Control
            binding.admitAll.visibility =
                if (admitAllControl != null && !admitAllControl.isHidden) View.VISIBLE else View.GONE
            // OR-ing the flag is idempotent, so rebinding the same view never stacks underlines.
            binding.admitAll.paintFlags = binding.admitAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The color comes from the cobranding helper, so admit-all follows the branding accent
            // color.
            binding.admitAll.setTextColor(cobrandingHelper.textAccentColorStates)
            val externalUserControl = group.externalParticipantsIndicator as? Control
            binding.externalUser.visibility =
                if (externalUserControl == null || externalUserControl.isHidden) View.GONE else View.VISIBLE
        }

        /**
         * Keeps the collapse toggle's checked state in step with the expanded state tracked by
         * ParentViewHolder.
         */
        override fun setExpanded(expanded: Boolean) {
            super.setExpanded(expanded)
            binding.participantsCollapseToggle.isChecked = expanded
        }
    }

    /**
     * A nested, not inner, class, since it needs no adapter state.
     */
    class PlaceHolderViewHolder(private val binding: ListItemCallPlaceHolderBinding) :
        ParticipantViewHolder(binding.root) {

        override fun bind(item: ParticipantNode) {
            // Shows only placeholderString. It has no click handling.
            binding.placeHolderText.setText(item.item.placeholderString)
        }
    }
}
