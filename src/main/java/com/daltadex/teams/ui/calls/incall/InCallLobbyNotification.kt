/*
 * Shows one lobby alert as a card in the call screen. updateView binds a LobbyAlertNotification:
 * it makes the card visible and shows admit and remove buttons that send the participant's contact
 * id to CallingViewModel. It fills the tag row and domain label through updateTag and
 * updateNotificationDomain, and picks either a placeholder avatar or a live contact avatar. The
 * avatar branch also decides where the title is anchored, by rewriting the card's own constraints.
 * Each call resets listeners and visibilities, so the same view can be reused for one notification
 * after another, and dismissView only hides it.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.Avatar
import androidx.lifecycle.LiveData
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.LobbyAlertNotification
import com.daltadex.scf.commonhead.models.LobbyAvatarType
import com.daltadex.scf.commonhead.models.LobbyDomainType
import com.daltadex.scf.commonhead.models.ParticipantAvatarIndicatorType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.databinding.IncallLobbyNotificationBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.widget.setLiveAvatar
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.getDp

class InCallLobbyNotification @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the bound children sit directly in this
     * ConstraintLayout and the constraint edits below can reach them by id.
     */
    private val binding =
        IncallLobbyNotificationBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.incall_lobby_notification_bg)
    }

    /**
     * Rebinds every part of the card for one notification. viewLifecycleOwner is handed to
     * setLiveAvatar along with the avatar LiveData. action runs when the card itself is tapped,
     * not the buttons.
     */
    fun updateView(
        viewLifecycleOwner: LifecycleOwner,
        notification: LobbyAlertNotification,
        callingViewModel: CallingViewModel,
        avatarViewModel: AvatarViewModel,
        cobrandingColorsHelper: CobrandingColorsHelper,
        action: () -> Unit
    ) {
        // Undoes an earlier dismissView.
        visibility = View.VISIBLE
        binding.apply {
            // An invalid contact id means there is no contact to show, so this case gets the arrow
            // and the placeholder avatar below.
            arrowRight.visibility =
                if (notification.participantContactId.isInvalidUuid) View.VISIBLE else View.GONE
            // Each button shows only when the notification carries it and it is not flagged
            // hidden; a missing button counts as hidden.
            admitButton.visibility =
                if (notification.admitButton !== null && notification.admitButton?.isHidden == false) View.VISIBLE else View.GONE
            removeButton.visibility =
                if (notification.removeButton !== null && notification.removeButton?.isHidden == false) View.VISIBLE else View.GONE
            admitButton.setTextColor(cobrandingColorsHelper.textAccentColor)
            removeButton.setTextColor(cobrandingColorsHelper.textAccentColor)
            // Both listeners capture this one-element list, and setOnClickListener replaces the
            // old listeners, so after a rebind the buttons act only on the new participant.
            val ids = listOf(notification.participantContactId.toString())
            admitButton.setOnClickListener { callingViewModel.admitParticipant(ids) }
            removeButton.setOnClickListener { callingViewModel.removeParticipant(ids) }
        }
        updateTag(notification)
        // The title arrives with its XML escaped and is parsed as HTML, so its markup is rendered
        // instead of shown as text.
        binding.notificationText.text = HtmlUtils.fromHtml(notification.titleWithEscapedXml)
        if (notification.participantContactId.isInvalidUuid) {
            // Placeholder avatar: a circle filled with the default avatar colour, with a 20 dp
            // private icon centred on it.
            binding.avatar.setContent {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = Color(
                                resources.getColor(R.color.theme_avatar_default_ldt, null)
                            ),
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        modifier = Modifier
                            .wrapContentSize()
                            .run { size(20.dp) },
                        alignment = Alignment.Center,
                        painter = painterResource(id = R.drawable.ic_private_circle_bold),
                        contentDescription = null

                    )
                }
            }
            // In this branch the title is anchored to the bottom edge of the card.
            updateTitleStyleForMultipleView(this)
        } else {
            // Looked up by contact id at small size and tied to the current call id.
            val contactAvatar = avatarViewModel.getContactAvatar(
                notification.participantContactId.toString(), ImageSize.Small,
                callingViewModel.getCallId()
            )
            // Only personal-device entries get an indicator on the avatar.
            val indicatorType =
                if (notification.avatarType == LobbyAvatarType.PersonalDevice)
                    ParticipantAvatarIndicatorType.PersonalDevice
                else ParticipantAvatarIndicatorType.None
            // The same LiveData object; the extension takes a nullable element type.
            @Suppress("UNCHECKED_CAST")
            binding.avatar.setLiveAvatar(viewLifecycleOwner, contactAvatar as LiveData<Avatar?>, indicatorType)
            // In this branch the title sits above the user_org_info row.
            updateTitleStyleForSingleView(this)
        }
        setOnClickListener {
            action()
        }
    }

    /**
     * Shows the grouping and invited tags only when their names are non-empty. The dividers follow
     * how many of the invited, grouping and domain names are non-empty. For example, invited and
     * domain set with grouping empty gives 2, so only divider1 shows.
     */
    private fun updateTag(notification: LobbyAlertNotification) {
        binding.internalTag.visibility =
            if (notification.groupingName.isNotEmpty()) View.VISIBLE else View.GONE
        binding.invitedTag.visibility =
            if (notification.invitedName.isNotEmpty()) View.VISIBLE else View.GONE
        val tagsCount =
            getTagCount(notification.invitedName) + getTagCount(notification.groupingName) + getTagCount(
                notification.domainName
            )
        // The sum can only be 0 to 3, so these branches cover every case.
        when (tagsCount) {
            1, 0 -> {
                binding.divider1.visibility = View.GONE
                binding.divider2.visibility = View.GONE
            }
            2 -> {
                binding.divider1.visibility = View.VISIBLE
                binding.divider2.visibility = View.GONE
            }
            3 -> {
                binding.divider1.visibility = View.VISIBLE
                binding.divider2.visibility = View.VISIBLE
            }
        }
        binding.internalTag.text = notification.groupingName
        binding.invitedTag.text = notification.invitedName
        updateNotificationDomain(notification)
    }

    /**
     * Returns 1 for a non-empty string and 0 for an empty one. Empty gives res 1, and 1.inv() ends
     * in binary 0, so and 1 yields 0. Non-empty gives res 0, and 0.inv() is all ones, so and 1
     * yields 1.
     */
    private fun getTagCount(value: String): Int {
        val res = if (value.isEmpty()) 1 else 0
        return res.inv() and 1
    }

    private fun updateNotificationDomain(notification: LobbyAlertNotification) {
        // At most the label that matches the domain type is visible, and only when the name is
        // non-empty. Any other type leaves both labels as the previous bind set them.
        when (notification.domainType) {
            LobbyDomainType.InternalDomain -> {
                binding.internalDomainName.visibility =
                    if (notification.domainName.isNotEmpty()) View.VISIBLE else View.GONE
                binding.internalDomainName.text = notification.domainName
                binding.externalDomainName.visibility = View.GONE
            }
            LobbyDomainType.ExternalDomain -> {
                binding.externalDomainName.visibility =
                    if (notification.domainName.isNotEmpty()) View.VISIBLE else View.GONE
                binding.externalDomainName.text = notification.domainName
                binding.internalDomainName.visibility = View.GONE
            }
            LobbyDomainType.None -> {
                binding.internalDomainName.visibility = View.GONE
                binding.externalDomainName.visibility = View.GONE
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Sets this card to wrap its content. Then, in the given parent layout, it drops the start
     * constraint of viewId and fixes its width at 320 dp through getDp. The card must already have
     * layout params, because they are read and changed in place.
     */
    fun updateStyleForTablet(constraintLayout: ConstraintLayout, viewId: Int) {
        val layoutParams = this.layoutParams
        layoutParams.width = LayoutParams.WRAP_CONTENT
        layoutParams.height = LayoutParams.WRAP_CONTENT
        this.layoutParams = layoutParams
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        constraintSet.clear(viewId, ConstraintSet.START)
        constraintSet.constrainWidth(viewId, getDp(320))
        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Ties the title's bottom to the parent's bottom. The card passes itself as the layout.
     */
    private fun updateTitleStyleForMultipleView(constraintLayout: ConstraintLayout) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        constraintSet.clear(R.id.notification_text, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.notification_text, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Ties the title's bottom to the top of user_org_info, so the title stays above that row.
     */
    private fun updateTitleStyleForSingleView(constraintLayout: ConstraintLayout) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        constraintSet.clear(R.id.notification_text, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.notification_text,
            ConstraintSet.BOTTOM,
            R.id.user_org_info,
            ConstraintSet.TOP
        )
        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Only hides the card; the next updateView shows it again.
     */
    fun dismissView() {
        visibility = View.GONE
    }
}
