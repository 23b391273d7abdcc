/*
 * Draws a strip of pill-shaped RSVP buttons for one meeting and routes a tap either to a series
 * bottom sheet or straight to the status callback. RSVPStatusBarView builds the ordered option
 * list and, for each option, passes a label, a highlight colour and a click handler to
 * StatusBarButton. The caller owns optedRSVPStatus, and each tap writes to it before anything else
 * runs. A local remembered flag gates the highlight, while the highlighted choice itself is read
 * from meetingDetails.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke

import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

import kotlinx.coroutines.Job

@Composable
fun RSVPStatusBarView(
    meetingDetails: MeetingDetails,
    optedRSVPStatus: MutableState<MeetingRSVPStatus>,
    openBottomSheetForSeries: () -> Job,
    onStatusChanged: (MeetingRSVPStatus, isRecurring: Boolean) -> Unit
) {
    // Buttons are shown as Accept, Tentative, Decline; None is never offered
    val rsvpSortOrderMap = mapOf(
        MeetingRSVPStatus.Accept to 1, MeetingRSVPStatus.Tentative to 2, MeetingRSVPStatus.Decline to 3
    )
    // compareValues puts null first, so a status missing from rsvpSortOrderMap would sort ahead of
    // Accept; with the three mapped values the order is Accept, Tentative, Decline.
    val rsvpOptions = MeetingRSVPStatus.values().filter { it != MeetingRSVPStatus.None }.sortedWith { t1, t2 ->
        compareValues(rsvpSortOrderMap[t1], rsvpSortOrderMap[t2])
    }

    // The flag is seeded only on first composition, so later changes to meetingDetails do not
    // reset it; a meeting already answered starts as clicked.
    val isRSVPClicked = remember {
        mutableStateOf(meetingDetails.meetingRSVPStatus != MeetingRSVPStatus.None);
    }

    Row(
        modifier = Modifier.fillMaxWidth().height(48.dp).background(color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {

        for (status in rsvpOptions) {
           // The highlight follows meetingDetails.meetingRSVPStatus, not optedRSVPStatus. A tap
           // therefore moves the highlight only after the caller supplies details with the new
           // status, or immediately when that status already matches.
           var rsvpSelectorSolidBackgroundColor =
                    if (isRSVPClicked.value && meetingDetails.meetingRSVPStatus == status)
                        WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundPrimaryActive
                    else
                        WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal

            StatusBarButton(
                text = status.name,
                color = rsvpSelectorSolidBackgroundColor,
                onClick = {
                    optedRSVPStatus.value = status
                    isRSVPClicked.value = true
                    if (meetingDetails.isRecurring) {
                        // For a series the choice stays in optedRSVPStatus for the sheet to use.
                        // This branch sends no telemetry and does not call onStatusChanged, and
                        // the returned Job is discarded.
                        openBottomSheetForSeries()
                    } else {
                        // Telemetry is sent before the callback, and the false argument marks the
                        // change as applying to a single occurrence.
                        MeetingsTelemetry.sendRSVPClickedEvent()
                        onStatusChanged(status, false)
                    }
                }
            )
        }
    }
}

@Composable
fun StatusBarButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    onClick: () -> Unit = {}
) {
    // The clip is applied before clickable, so the touch ripple stays inside the pill. Because the
    // status name is also the test tag, each button can be found by its label in UI tests.
    Surface(
        modifier = modifier.clip(roundedCornerFiftyPercentShape).clickable(
            enabled = true,
            onClick = { onClick() }
        ).testTag(text).background(color),
        shape = roundedCornerFiftyPercentShape,
        shadowElevation = 8.dp,
        color = color,
        border = BorderStroke(
            1.dp,
            WebexTeamsTheme.colors.buttonSecondaryColors.buttonSecondaryBorder
        )
    ) {
        // The label is kept to a single line and ellipsized, so a long name cannot grow the fixed
        // 48dp row.
        WebexText.PrimaryText(
            modifier = Modifier.padding(
                start = 8.dp,
                top = 5.dp,
                end = 8.dp,
                bottom = 5.dp
            ),
            text = text,
            fontSize = FontSize.MEDIUM,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}

@Preview
@Composable
private fun PreviewRSVPStatusBarViewDark() {
    // Preset to Tentative, although with default MeetingDetails no button need show as selected.
    val optedRSVPStatus: MutableState<MeetingRSVPStatus> = remember {
        mutableStateOf(MeetingRSVPStatus.Tentative)
    }
    WebexTheme(ThemeType.DARK) {
        // Job() stands in for the sheet launcher, and the status callback does nothing.
        RSVPStatusBarView(MeetingDetails(), optedRSVPStatus, { Job() }) { _, _ ->
        }
    }
}
