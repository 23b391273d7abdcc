/*
 * Composables for the basic information block of a meeting details screen: the subject, a date
 * line with a recurring icon, the time range, the location, a collaboration space link and a join
 * button. The detailed BasicInfoView stacks these rows top to bottom and hands the location and
 * space rows to MeetingLocationAndSpace. None of these functions keep state of their own. Taps go
 * back to the caller through the lambdas passed in, and MeetingJoinBtn picks its label from the
 * callTimer string.
 */
package com.daltadex.teams.ui.meetings.information.views

import android.webkit.URLUtil
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.meetings.information.headers.HyperLinkText
import com.daltadex.teams.ui.meetings.information.headers.ScreenHeaderText
import com.daltadex.teams.ui.meetings.information.headers.SubHeaderText
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils

/**
 * Short overload: a header line above a row holding the subheader and a small recurring icon.
 */
@Composable
fun BasicInfoView(headerText: String, subHeaderText: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScreenHeaderText(headerText)
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            SubHeaderText(subHeaderText)
            // This overload draws the icon unconditionally, whereas the detailed overload shows it
            // only when meetingDetails.isRecurring is true.
            Icon(
                painter = painterResource(R.drawable.ic_recurring_regular),
                contentDescription = stringResource(R.string.meeting_info_recurring_meeting),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 6.dp)
                    .size(14.dp),
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            )
        }
    }
}

/**
 * Detailed overload. The Column adds 16dp side padding and 12dp top and bottom padding around all
 * rows.
 */
@Composable
fun BasicInfoView(
    meetingDetails: MeetingDetails,
    spaceName: String,
    isCollabSpaceVisible: Boolean,
    meetingLocationAction: () -> Unit,
    collaborationSpaceAction: () -> Unit
) {

    Column(
        modifier = Modifier.padding(top = 12.dp, start = 16.dp, end = 16.dp, bottom = 12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The subject may wrap to two lines. TextOverflow.Visible adds no ellipsis, so text past
        // the second line is not marked as cut.
        WebexText.PrimaryText(
            meetingDetails.subject, fontSize = FontSize.XLARGE, weight = FontWeight.SemiBold,
            textAlign = TextAlign.Start, overflow = TextOverflow.Visible, maxLines = 2
        )

        // A Spacer has no size of its own, so 4dp padding on every side makes it 8dp tall, and
        // that is the gap below the subject.
        Spacer(Modifier.padding(4.dp))

        // The pattern asks for the full weekday name, the full month name, a two-digit day and a
        // four-digit year.
        val dateInFormattedString =
            MeetingUtils.getDateInFormat(meetingDetails.startTime, "EEEE, MMMM dd, yyyy")

        // Both branches render the date with identical text settings, so the only visible
        // difference is the trailing recurring icon.
        if (meetingDetails.isRecurring) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                WebexText.SecondaryText(
                    dateInFormattedString, fontSize = FontSize.MEDIUM,
                    overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Start, maxLines = 1
                )

                Icon(
                    painter = painterResource(R.drawable.ic_recurring_regular),
                    contentDescription = stringResource(R.string.meeting_info_recurring_meeting),
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .align(Alignment.CenterVertically)
                        .size(14.dp),
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                )
            }
        } else {
            WebexText.SecondaryText(
                dateInFormattedString, fontSize = FontSize.MEDIUM,
                overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Start, maxLines = 1
            )
        }

        // All-day events show a localized label in place of a range, so endTime is not read in
        // that case.
        val timeRangeForDisplay = if (meetingDetails.allDayEvent) {
            stringResource(R.string.LS_AllDay)
        } else {
            MeetingUtils.getTimeRangeForDisplay(
                LocalContext.current,
                meetingDetails.startTime,
                meetingDetails.endTime
            )
        }

        // The 12dp bottom padding separates the time line from the location and space rows.
        WebexText.SecondaryText(
            timeRangeForDisplay, fontSize = FontSize.MEDIUM,
            overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Start, maxLines = 1,
            modifier = Modifier.padding(bottom = 12.dp)
        )

        MeetingLocationAndSpace(
            meetingDetails,
            spaceName,
            isCollabSpaceVisible,
            meetingLocationAction,
            collaborationSpaceAction
        )
    }

}

/**
 * The ExperimentalFoundationApi opt-in is needed for combinedClickable, which provides the
 * long-press handler.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MeetingLocationAndSpace(
    meetingDetails: MeetingDetails,
    spaceName: String,
    isCollabSpaceVisible: Boolean,
    meetingLocationAction: () -> Unit,
    collaborationSpaceAction: () -> Unit
) {
    // The context is read here during composition because the long-click lambda runs later,
    // outside composition, where LocalContext.current cannot be read.
    val context = LocalContext.current
    // There are three cases. A location that is a valid URL becomes a tappable link. Any other
    // non-blank text is shown as plain secondary text. An empty or blank value renders nothing and
    // only logs.
    if (meetingDetails.location.isNotEmptyOrBlank() &&
        URLUtil.isValidUrl(meetingDetails.location)
    ) {
        // A tap runs meetingLocationAction. A long press copies the location to the clipboard
        // under the meeting-link label and then shows a short toast.
        HyperlinkNoUnderline(
            meetingDetails.location, textAlign = TextAlign.Start, modifier = Modifier.combinedClickable(
                onLongClick = {
                    UIUtils.copyToClipboard(
                        context, meetingDetails.location,
                        context.getString(R.string.meeting_scheduler_meeting_link)
                    )
                    Toaster.showShort(context, R.string.copied)
                },
                onClick = meetingLocationAction
            ), maxLines = 2
        )
        // 2dp padding on every side gives a 4dp gap after the location row, and the else-if branch
        // does the same.
        Spacer(Modifier.padding(2.dp).fillMaxWidth())
    } else if (meetingDetails.location.isNotEmptyOrBlank()) {
        WebexText.SecondaryText(
            meetingDetails.location, fontSize = FontSize.MEDIUM, textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis, maxLines = 2
        )
        Spacer(Modifier.padding(2.dp).fillMaxWidth())
    } else {
        TeamsLogger.debug("JoinMeeting", "Meeting Location field doesn't exist")
    }

    if (isCollabSpaceVisible) {
        // The spoken description is the localized space label plus spaceName. If spaceName is
        // empty, the visible text below falls back to the generic collaboration-space string.
        val collaborationSpaceText = stringResource(R.string.meeting_info_space_name) + " " + spaceName
        val spaceNameLabel = spaceName.ifEmpty { stringResource(R.string.meeting_collaboration_space) }
        // The modifiers apply in order: padding, then semantics, then clickable. The 8dp top
        // padding therefore sits outside the clickable area.
        HyperLinkText(
            spaceNameLabel,
            Modifier.padding(top = 8.dp).semantics {
                contentDescription = collaborationSpaceText
            }.clickable(
                onClick = collaborationSpaceAction
            )
        )
        Spacer(Modifier.padding(2.dp).fillMaxWidth())
    }
}

/**
 * Label choice: the string "Now" shows meetingDetails.joinButtonText, an empty string shows the
 * generic Join text, and any other value is shown as given (for example a countdown such as
 * "05:12").
 */
@Composable
fun MeetingJoinBtn(
    meetingDetails: MeetingDetails,
    callTimer: String,
    isJoinMeetingVisible: Boolean,
    joinMeetingAction: () -> Unit
) {
    val timer = callTimer
    val joinText = when (timer) {
        "Now" -> meetingDetails.joinButtonText
        "" -> stringResource(R.string.LS_Join)
        else -> timer
    }

    // The label is computed even when the button is hidden. When isJoinMeetingVisible is false,
    // nothing is emitted.
    if (isJoinMeetingVisible) {
        WebexButton.JoinButton(
            onClick = joinMeetingAction, text = joinText, size = WebexButtonSize.SMALL,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 16.dp)
        )
    }
}

/**
 * Applies the given theme type, dark by default, inside a column with 16dp start padding.
 */
@Composable
fun FullBasicInfoViewPreview(
    type: ThemeType = ThemeType.DARK
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp)
    ) {

        WebexTheme(type) {

        }
    }
}
