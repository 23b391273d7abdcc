/*
 * Draws one row of a meetings list in Compose: a bold date header, and a rounded card showing a
 * meeting's subject, time, conversation name, recurrence icon, live participant count and join
 * button. MeetingListCardView is the entry point; it reads Meeting fields, keeps its long-press
 * state locally, and opens RSVPStatusTabMenuView at the pressed point, passing RSVP choices up
 * through callbacks. The left status strip or dot is coloured by StatusBarView, which relies on
 * getValidCalendarColor to choose between the meeting's calendar colour and a cobranding accent.
 * The participant count and join button share one Box, so the button's start padding is sized to
 * clear the count. A preview builds a sample Meeting to render the card in a chosen theme.
 */
package com.daltadex.teams.ui.meetings.views

import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ResourceUtils
import java.util.Date

/**
 * Shows a one-line bold date header framed by two spacers; the test tag sits on the top spacer,
 * not on the text itself.
 */
@Composable
fun MeetingCalendarDateTitleView(currentDate: Date) {
    Spacer(
        modifier = Modifier
            .testTag("meeting_scheduler_start_date")
            .padding(6.dp)
            .fillMaxWidth()
    )
    WebexText.PrimaryText(
        text = MeetingUtils.getDateInFormat(currentDate.time, "EEEE, MMMM d, yyyy"),
        modifier = Modifier.padding(start = 16.dp),
        fontSize = FontSize.LARGE,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        isBold = true
    )

    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
    )
}

@Composable
fun MeetingListCardView(
    callTimer: String,
    meeting: Meeting,
    meetingStatusBarEnabled: Boolean,
    cobrandingColorsHelper: CobrandingColorsHelper?,
    onMeetingsListViewClicked: () -> Unit,
    onRSVPUpdated: (status: MeetingRSVPStatus, isSeriesMeeting: Boolean) -> Unit,
    onSeriesMeetingLongPressed: (status: MeetingRSVPStatus) -> Unit,
    joinButtonClickAction: () -> Unit
) {
    val allDay =
        stringResource(id = R.string.LS_AllDay)
    // Both holders are remembered so they survive recomposition; the flag decides whether the RSVP
    // menu is shown, and the offset tells the menu where to anchor.
    val cardViewLongPressed = remember { mutableStateOf(false) }
    val rsvpOptionsOffset = remember { mutableStateOf(DpOffset(0.dp, 0.dp)) }
    val shape = RoundedCornerShape(16.dp)
    val modifier = Modifier
        .fillMaxWidth()
        .padding(start = 14.dp, top = 8.dp, end = 14.dp)
        .pointerInput(Unit) {
            detectTapGestures(
                // Keep the press position so the RSVP menu opens where the card was long-pressed
                onLongPress = { offset: Offset ->
                    rsvpOptionsOffset.value = DpOffset(offset.x.toDp(), offset.y.toDp())
                    cardViewLongPressed.value = true
                },
                onTap = { onMeetingsListViewClicked() },
            )
        }

    // Elevation is zero, so only the secondary background colour and the 16 dp rounded shape set
    // the card apart from the list behind it.
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = getWebexColors().themeBackgroundColors.themeBackgroundSecondaryNormal,
        elevation = 0.dp,
    ) {
        // The menu needs both a long-press and meeting.showRSVPButtons; a long-press on a meeting
        // without RSVP buttons sets the flag but nothing is shown.
        if (cardViewLongPressed.value && meeting.showRSVPButtons) {
            RSVPStatusTabMenuView(
                isRecurring = meeting.isRecurring,
                isAccepted = meeting.isMeetingAccepted,
                cardViewLongPressed = cardViewLongPressed.value,
                onCardDismissed = { cardViewLongPressed.value = false },
                rsvpOptionsOffset = rsvpOptionsOffset.value,
                onRSVPUpdated = { status, isSeriesMeeting ->
                    onRSVPUpdated(
                        status,
                        isSeriesMeeting
                    )
                },
                onSeriesMeetingLongPressed = { status ->
                    onSeriesMeetingLongPressed(status)
                }
            )
        }

        Row(
            modifier = Modifier.padding(end = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The strip or dot comes first in the row, so the text column always starts to its
            // right.
            StatusBarView(meeting, meetingStatusBarEnabled, cobrandingColorsHelper)
            Column(
                modifier = Modifier.padding(start = 4.dp, top = 8.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                WebexText.PrimaryText(
                    text = meeting.subject,
                    modifier = Modifier.testTag("item_title_" + meeting.subject),
                    fontSize = FontSize.LARGE,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    isBold = !meeting.isPastMeeting && DateUtils.isToday(meeting.meetingStartTime),
                    color = MeetingUtils.getMeetingItemHeaderTextColor(
                        meeting,
                        getWebexColors()
                    )
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The all-day label resolved at the top of the card is passed in here, along
                    // with the current context, for MeetingUtils to build the time text.
                    WebexText.SecondaryText(
                        text = MeetingUtils.getMeetingTime(LocalContext.current, allDay, meeting),
                        fontSize = FontSize.MEDIUM,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        textColor = MeetingUtils.getMeetingItemContentTextColor(
                            meeting,
                            getWebexColors()
                        )
                    )
                    // Both children are stacked at top-start in the same Box, so the join button
                    // overlays the participant count and is pushed right by its own start padding.
                    Box(contentAlignment = Alignment.TopStart) {
                        ActiveParticipantsInfo(meeting = meeting)
                        JoinButtonInfo(callTimer, meeting, joinButtonClickAction)
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    WebexText.SecondaryText(
                        text = meeting.conversationName,
                        fontSize = FontSize.MEDIUM,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        textColor = MeetingUtils.getMeetingItemContentTextColor(
                            meeting,
                            getWebexColors()
                        )
                    )
                    if (meeting.isRecurring) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_recurring_regular),
                            contentDescription = stringResource(id = R.string.meeting_info_recurring_meeting),
                            modifier = Modifier
                                .padding(start = 6.dp, top = 4.dp, end = 4.dp)
                                .size(14.dp),
                            tint =
                            MeetingUtils.getMeetingItemContentTextColor(
                                meeting,
                                getWebexColors()
                            )
                        )
                    }

                }
            }
        }
    }
}

@Composable
fun ActiveParticipantsInfo(meeting: Meeting) {
    val contentDescription =
        stringResource(
            id = R.string.accessibility_active_meeting_participant,
            meeting.callParticipants.size
        )
    // Nothing is drawn when there are no call participants, although the description string above
    // is still resolved.
    if (meeting.callParticipants.isNotEmpty()) {
        Row(
            modifier = Modifier.padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            WebexText.SecondaryText(
                text = meeting.callParticipants.size.toString(),
                modifier = Modifier.semantics(mergeDescendants = false, properties = {
                    this.contentDescription = contentDescription
                }),

                fontSize = FontSize.SMALL,
                textAlign = TextAlign.Right,
                textColor = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            )
            // The count text already carries the spoken description, so the icon's description is
            // null and the count is not read twice.
            Icon(
                painter = painterResource(id = R.drawable.ic_people_bold),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp, end = 0.dp)
                    .size(16.dp),
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            )
        }
    }
}

@Composable
private fun JoinButtonInfo(
    callTimer: String,
    meeting: Meeting,
    joinButtonClickAction: () -> Unit
) {
    // Chosen by wall-clock time at composition: before meetingStartTime the "starts" wording is
    // used, otherwise the "in progress" wording, and both embed callTimer. The choice is only
    // re-evaluated when this composable recomposes.
    val contentDescription =
        if (System.currentTimeMillis() < meeting.meetingStartTime) {
            stringResource(
                id = R.string.accessibility_meeting_starts_join_button,
                callTimer
            )
        } else {
            stringResource(
                id = R.string.accessibility_meeting_in_progress_join_button,
                callTimer
            )
        }
    // The participant count in the shared Box gets wider at two digits, so 10 or more participants
    // move the button from 36 dp to 42 dp; 9 participants keep 36 dp.
    val startPadding: Dp = if (meeting.callParticipants.size > 9) 42.dp else 36.dp
    val requiredHeight = 26.dp

    // The button is emitted only when hasActiveCall and isWebexMeeting are both true; otherwise
    // this composable draws nothing.
    if (meeting.hasActiveCall && meeting.isWebexMeeting) {
        // A non-blank timer wins; with a blank timer the meeting's own button text is used, and if
        // that is also blank, for example " ", the localized Join string is shown.
        val text = if (callTimer.isBlank()) {
            meeting.joinButton.text.ifBlank {
                stringResource(id = R.string.LS_Join)
            }
        } else {
            callTimer
        }
        WebexButton.JoinButton(
            onClick = { joinButtonClickAction() },
            modifier = Modifier
                .padding(start = startPadding)
                .requiredHeight(requiredHeight)
                .width(92.dp)
                .semantics(mergeDescendants = false, properties = {
                    this.contentDescription = contentDescription
                }),
            text = text,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Composable private fun StatusBarView(
    meeting: Meeting,
    meetingStatusBarEnabled: Boolean,
    cobrandingColorsHelper: CobrandingColorsHelper?
) {
    // Accepted meetings get a solid strip and all others a dotted one.
    val solidLineDrawable =
        if (meeting.isMeetingAccepted) R.drawable.solid_line else R.drawable.dotted_line
    // With showCalendarColor the strip takes the validated calendar or cobranding colour, which
    // may be null and leave the image untinted; otherwise the join colour marks an active call and
    // the inactive control colour marks everything else.
    val color = if (meeting.showCalendarColor) {
        getValidCalendarColor(meeting, cobrandingColorsHelper)
    } else {
        if (meeting.hasActiveCall) {
            WebexTeamsTheme.colors.buttonJoinColors.buttonJoinFillBackground
        } else {
            WebexTeamsTheme.colors.themeControlColors.themeControlSharecontentInactive
        }
    }
    // With the strip disabled a small dot is drawn instead, tinted from getValidCalendarColor
    // whether or not showCalendarColor is set, so the active-call and inactive colours only ever
    // apply to the strip.
    if (!meetingStatusBarEnabled) {
        Image(
            painter = painterResource(id = R.drawable.ic_active_dot),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 8.dp, top = 14.dp, end = 4.dp)
                .size(8.dp), colorFilter = getValidCalendarColor(meeting, cobrandingColorsHelper)?.let {
                ColorFilter.tint(
                    it
                )
            }
        )
    } else {
        Image(
            painter = painterResource(id = solidLineDrawable),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 8.dp)
                .width(6.dp),
            colorFilter = color?.let { ColorFilter.tint(it) },
        )
    }
}

/**
 * Returns null when ResourceUtils rejects meeting.calendarColor, even if a cobranding accent is
 * available. Otherwise a non-null helper whose shouldUpdateColors() is true replaces the meeting
 * colour with its textAccentColor; in every other case the colour string is parsed by
 * android.graphics.Color.parseColor into an ARGB int.
 */
private fun getValidCalendarColor(
    meeting: Meeting,
    cobrandingColorsHelper: CobrandingColorsHelper?
): Color? {
    if (!ResourceUtils.isValidColor(meeting.calendarColor)) return null
    val color = if (cobrandingColorsHelper != null && cobrandingColorsHelper.shouldUpdateColors()) {
        cobrandingColorsHelper.textAccentColor
    } else {
        android.graphics.Color.parseColor(meeting.calendarColor)
    }
    // The ARGB int is wrapped into a Compose Color; the safe call turns a null accent into no
    // colour.
    return color?.let { Color(it) }
}

/**
 * Builds a sample meeting that has an active call, is recurring, is accepted and has
 * isWebexMeeting set, so the solid strip, the recurring icon and the join button all render.
 */
@Composable
fun MeetingListCardViewPreview(type: ThemeType = ThemeType.DARK) {
    val meeting = Meeting()
    meeting.subject = "Android Guild Weekly Meeting"
    meeting.conversationName = "Android Client Guild"
    meeting.hasActiveCall = true
    meeting.isRecurring = true
    meeting.isWebexMeeting = true
    meeting.isMeetingAccepted = true
    WebexTheme(themeType = type) {
        // Positional arguments: "In 6 min" becomes the join button's label, the status strip is
        // enabled, no cobranding helper is given, and every callback does nothing.
        MeetingListCardView(
            "In 6 min",
            meeting,
            true,
            null, {},
            { _, _ -> },
            {},
            { }
        )
    }
}
