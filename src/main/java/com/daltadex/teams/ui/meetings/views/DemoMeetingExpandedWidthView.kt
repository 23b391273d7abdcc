/*
 * Draws the demo-meeting card for wide windows: an image, the title and info text, and
 * StartMeetingButton all on one row, where DemoMeetingView instead puts the button under the text.
 * The card has only horizontal margins, leaving vertical spacing to the surrounding layout. The
 * content value and the preview render it with the demo resources and an empty start action.
 */
package com.daltadex.teams.ui.meetings.views

import androidx.compose.runtime.Composable
import com.daltadex.teams.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Ready-made content with the demo resources and a no-op start action.
 */
internal val DemoMeetingExpandedWidthViewContent: @Composable () -> Unit = {

    DemoMeetingExpandedWidthView(
        titleTextId = R.string.test_webex_meeting,
        infoTextId = R.string.meeting_try_demo_info,
        imageId = R.drawable.ic_demo_meeting,
        startMeetingAction = { })
}

@Composable
fun DemoMeetingExpandedWidthView(
    @StringRes titleTextId: Int = R.string.test_webex_meeting,
    @StringRes infoTextId: Int = R.string.meeting_try_demo_info,
    @DrawableRes imageId: Int = R.drawable.ic_demo_meeting,
    startMeetingAction: () -> Unit,
) {
    val cardShape = RoundedCornerShape(16.dp)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .testTag(stringResource(titleTextId)),
        shape = cardShape,
        backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        elevation = 0.dp,
    ) {
        Row(horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically) {
            // Padding after size leaves the drawable 80 - 32 = 48 dp wide within the 80 by 72 dp
            // slot.
            Image(
                modifier = Modifier.size(width = 80.dp, height = 72.dp).padding(start = 16.dp, end = 16.dp),
                painter = painterResource(imageId),
                contentDescription = stringResource(titleTextId),
            )
            // weight(1f) gives this box all row width after the 80 dp image; the 2 dp top and 16
            // dp end padding come out of that share.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .padding(top = 2.dp, end = 16.dp)
                    .weight(1f),
            ) {
                // The Row measures the text column first, so StartMeetingButton's fillMaxWidth box
                // only receives the width the text leaves over.
                Row(horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically) {
                    Column(verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {
                        WebexText.PrimaryText(
                            text = stringResource(titleTextId),
                            fontSize = FontSize.MEDIUM,
                            overflow = TextOverflow.Visible,
                            )
                        WebexText.SecondaryText(
                            text = stringResource(infoTextId),
                            fontSize = FontSize.MEDIUM,
                            overflow = TextOverflow.Visible,
                            )
                    }
                    // Only the action is passed, so the button's label and content description are
                    // StartMeetingButton's defaults, not titleTextId from this card.
                    StartMeetingButton(startMeetingAction = startMeetingAction)
                }
            }
        }
    }
}

@Preview
@Composable
fun ShowDemoMeetingViewCompactModePreview(type: ThemeType = ThemeType.DARK) {
    WebexTheme(type) {
        // Surface supplies a themed background and content colour behind the card in the preview.
        Surface {
            DemoMeetingExpandedWidthView(startMeetingAction = {})
        }
    }
}
