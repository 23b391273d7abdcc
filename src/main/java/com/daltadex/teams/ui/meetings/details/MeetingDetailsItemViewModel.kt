/*
 * Turns one meeting participant into display values for a people-list row: name, secondary text,
 * external domain and role with visibility flags, and an icon and tint for their calendar
 * response. The icon and tint pair is computed once in init from the organizer flag and the RSVP
 * status. Colors are resolved through theme attributes, so they follow the current theme.
 * calendarResponse(listItem) returns the matching label text by the same rules, but it reads the
 * status from the item it is passed.
 */
package com.daltadex.teams.ui.meetings.details

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsPeopleItem
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.resolveAttribute

import kotlin.Pair

/**
 * View model for presenting a [MeetingDetailsContact] instance.
 */
class MeetingDetailsItemViewModel(
    private val context: Context,
    val avatar: LiveData<Avatar?>,
    meetingDetailsParticipant: MeetingDetailsContact,
    private val isOrganizer: Boolean
) {
    val avatarName = meetingDetailsParticipant.displayName
    val avatarInfo = meetingDetailsParticipant.secondaryText
    val externalDomain = meetingDetailsParticipant.externalDomain
    /**
     * True only when the domain has visible characters; externalDomain itself is exposed without
     * that filtering.
     */
    val showExternalDomain = meetingDetailsParticipant.externalDomain.isNotEmptyOrBlank()
    val showRole = meetingDetailsParticipant.userSpecifier.isNotEmptyOrBlank()
    val participantRole = meetingDetailsParticipant.userSpecifier
    /**
     * Drawable/Color used for indicating the participant's calendar response.
     */
    val calendarResponse: Pair<Drawable?, ColorStateList>

    init {
        // Organizer takes precedence, so an organizer always gets the host icon in secondary tint
        // whatever their RSVP status is, even one who declined.
        when {
            isOrganizer -> calendarResponse = Pair(
                ContextCompat.getDrawable(context, R.drawable.ic_assign_host_24),
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, resolveAttribute(context, R.attr.theme_text_secondary_normal))
                )
            )
            else -> calendarResponse = when (meetingDetailsParticipant.meetingRSVPStatus) {
                MeetingRSVPStatus.Accept -> Pair(
                    ContextCompat.getDrawable(context, R.drawable.ic_check_circle_active_24),
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, resolveAttribute(context, R.attr.theme_text_success_normal))
                    )
                )
                MeetingRSVPStatus.Tentative -> Pair(
                    ContextCompat.getDrawable(context, R.drawable.ic_help_circle_active_24),
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, resolveAttribute(context, R.attr.theme_text_warning_normal))
                    )
                )
                MeetingRSVPStatus.Decline -> Pair(
                    ContextCompat.getDrawable(context, R.drawable.ic_clear_filled_24),
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, resolveAttribute(context, R.attr.theme_text_error_normal))
                    )
                )
                MeetingRSVPStatus.None -> Pair(
                    ContextCompat.getDrawable(context, R.drawable.ic_remove_24),
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, resolveAttribute(context, R.attr.theme_text_secondary_normal))
                    )
                )
            }
        }
    }

    /**
     * Returns the localized label matching the icon chosen in init. The organizer flag belongs to
     * this instance, while the RSVP status comes from listItem's participant, so the two agree
     * only when listItem wraps the same contact.
     */
    fun calendarResponse(listItem: MeetingDetailsPeopleItem): String = when {
        isOrganizer -> context.resources.getString(R.string.LS_Organizer)
        else -> when (listItem.meetingDetailsParticipant.meetingRSVPStatus) {
            MeetingRSVPStatus.Accept -> context.resources.getString(R.string.LS_Accepted)
            MeetingRSVPStatus.Tentative -> context.resources.getString(R.string.LS_Tentative)
            MeetingRSVPStatus.Decline -> context.resources.getString(R.string.LS_Declined)
            MeetingRSVPStatus.None -> context.resources.getString(R.string.LS_WaitingForResponse)
        }
    }
}
