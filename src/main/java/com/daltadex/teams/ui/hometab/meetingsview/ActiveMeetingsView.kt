/*
 * Draws a fixed-size home-tab card for one active meeting, showing its subject, its time range or
 * an all-day label, an optional participant count, and a join button pinned to the bottom. The
 * caller supplies the meeting, the timer text and two callbacks: a tap on the card body calls
 * onOpenDetails, while the button calls onClick. A non-blank timerText replaces the button's
 * label.
 */
package com.daltadex.teams.ui.hometab.meetingsview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.HomeTabMeetingItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getLineHeight

@Composable
fun ActiveMeetingsCard(
    activeMeeting: HomeTabMeetingItem,
    timerText: String,
    onClick: () -> Unit,
    onOpenDetails: () -> Unit
) {
    // Read here and passed to MeetingUtils.getTimeRangeForDisplay, which takes a plain Context
    // rather than reading the composition local itself.
    val context = LocalContext.current
    // The size is applied before the padding, so the visible card is inset inside the 230x148 box:
    // 230-16 = 214 wide and 148-8 = 140 tall. The clickable comes after the padding, so the 16dp
    // left gap and 8dp top gap do not respond to taps.
    Card(
        shape = RoundedCornerShape(16.dp),
        modifier = Modifier
            .size(230.dp, 148.dp)
            .padding(start = 16.dp, top = 8.dp).clickable {
                onOpenDetails()
            },
        backgroundColor = getWebexColors().themeBackgroundColors.themeBackgroundSecondaryNormal,
        elevation = 0.dp
    ) {
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The subject is also built into the test tag, so cards with the same subject share a
            // tag.
            val title = activeMeeting.subject
            WebexText.PrimaryText(
                title,
                modifier = Modifier.testTag("item_title_$title"),
                fontSize = FontSize.LARGE,
                textAlign = TextAlign.Start,
                lineHeight = getLineHeight(LineHeight.SMALL),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // An all-day event shows the localized all-day label instead of a start-end range
            // built from the meeting's two times.
            val timeRange =
                if (activeMeeting.isAllDayEvent) stringResource(id = R.string.LS_AllDay) else
                    MeetingUtils.getTimeRangeForDisplay(
                        context,
                        activeMeeting.meetingStartTime,
                        activeMeeting.meetingEndTime
                    )
            WebexText.SecondaryText(
                timeRange, modifier = Modifier.padding(top = 4.dp),
                fontSize = FontSize.SMALL
            )
            // Filling the remaining height and aligning to the bottom keeps the button row at the
            // card's bottom edge, whether the title takes one line or two.
            Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.BottomCenter) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier,
                ) {
                    // With no participants, the count and the people icon are left out completely,
                    // so the button starts at the row's left edge.
                    if (activeMeeting.callParticipants.isNotEmpty()) {
                        val description =
                            stringResource(
                                id = R.string.accessibility_active_meeting_participant,
                                activeMeeting.callParticipants.size
                            )
                        WebexText.SecondaryText(
                            text = activeMeeting.callParticipants.size.toString(),
                            modifier = Modifier
                                .testTag("participant_count")
                                .semantics {
                                    // Screen readers announce the localized participant sentence
                                    // instead of the bare number. The icon below passes a null
                                    // description, so it adds nothing to that announcement.
                                    contentDescription = description
                                },
                            fontSize = FontSize.SMALL
                        )
                        Icon(
                            painterResource(id = R.drawable.ic_people_bold), null,
                            modifier = Modifier
                                .padding(3.dp)
                                .height(14.dp).testTag("participant_count_icon"),
                            tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                        )
                    }
                    // The timer text wins; otherwise the meeting's own join label, falling back to "Join"
                    val buttonText = if (timerText.isBlank()) {
                        // When both timerText and the meeting's join label are blank (for example,
                        // "" and ""), the localized "Join" string is used.
                        val text = activeMeeting.joinButton.text
                        if (text.isBlank()) {
                            stringResource(id = R.string.LS_Join)
                        } else {
                            text
                        }
                    } else {
                        timerText
                    }
                    // The height is required rather than preferred, so the button stays 28dp tall
                    // even under tighter constraints. The width fills whatever is left in the row
                    // after the count and icon. The test tag is built from the localized "Join"
                    // string, so it changes with the device language.
                    WebexButton.JoinButton(
                        modifier = Modifier
                            .requiredHeight(28.dp)
                            .fillMaxWidth()
                            .testTag(stringResource(id = R.string.LS_Join) + "_button_outline_active"),
                        text = buttonText,
                        onClick = onClick,
                        size = WebexButtonSize.SMALL,
                    )
                }
            }
        }
    }
}
