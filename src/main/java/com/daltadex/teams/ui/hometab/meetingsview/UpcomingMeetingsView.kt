/*
 * Renders one upcoming meeting as a fixed-size rounded card with a title, a time line and an
 * optional join button pinned to the bottom. Tapping anywhere on the card calls onOpenDetails,
 * while the join button calls onClick. When isShowJoinBtn is false, a spacer of the same height
 * replaces the button and the title may wrap to two lines.
 */
package com.daltadex.teams.ui.hometab.meetingsview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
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
import com.daltadex.teams.uitoolkit.theme.getLineHeight

/**
 * Both callbacks come from the caller, and isShowJoinBtn defaults to true, so the button is shown
 * unless a caller turns it off.
 */
@Composable
fun UpcomingMeetingsCard(
    upcomingMeeting: HomeTabMeetingItem,
    onClick: () -> Unit,
    onOpenDetails: () -> Unit,
    isShowJoinBtn: Boolean = true
) {
    // The context is read here during composition because getTimeRangeForDisplay below takes a
    // plain Context.
    val context = LocalContext.current
    // The size is applied before the padding, so the 16 dp start and 8 dp top margins sit inside
    // the 230 by 148 dp. The clickable comes after the padding, so taps on that margin do not open
    // details.
    Card(
        modifier = Modifier
            .size(230.dp, 148.dp)
            .padding(start = 16.dp, top = 8.dp)
            .clickable { onOpenDetails() },
        shape = RoundedCornerShape(16.dp),
        backgroundColor = getWebexColors().themeBackgroundColors.themeBackgroundSecondaryNormal,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With the button hidden, the title gets a second line, using the height the button
            // would have taken.
            WebexText.PrimaryText(
                text = upcomingMeeting.subject,
                modifier = Modifier.testTag("item_title_${upcomingMeeting.subject}"),
                fontSize = FontSize.LARGE,
                textAlign = TextAlign.Start,
                lineHeight = getLineHeight(LineHeight.SMALL),
                overflow = TextOverflow.Ellipsis,
                maxLines = if (isShowJoinBtn) 1 else 2
            )
            // All-day events show a fixed localized label, so their start and end times are never
            // formatted.
            val text = if (upcomingMeeting.isAllDayEvent) {
                stringResource(id = R.string.LS_AllDay)
            } else {
                MeetingUtils.getTimeRangeForDisplay(
                    context,
                    upcomingMeeting.meetingStartTime,
                    upcomingMeeting.meetingEndTime
                )
            }
            WebexText.SecondaryText(
                text = text,
                modifier = Modifier.padding(top = 4.dp),
                fontSize = FontSize.SMALL
            )

            // The box fills the column's remaining height and aligns its child at the bottom
            // center, which pushes the button or spacer to the card's lower edge.
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.BottomCenter
            ) {
                if (isShowJoinBtn) {
                    WebexButton.JoinOutlinedButton(
                        onClick = onClick,
                        text = upcomingMeeting.joinButton.text.ifBlank {
                            stringResource(id = R.string.LS_Join)
                        },
                        size = WebexButtonSize.SMALL,
                        modifier = Modifier.requiredHeight(28.dp).fillMaxWidth()
                            .testTag(stringResource(id = R.string.LS_Join) + "_button_outline_upcoming")
                    )
                } else if (!isShowJoinBtn) {
                    // The spacer has the button's 28 dp height, so the hidden-button layout
                    // reserves the same space.
                    Spacer(modifier = Modifier.requiredHeight(28.dp).fillMaxWidth())
                }
            }
        }
    }
}
