/*
 * Draws the demo-meeting card for narrow windows as a flat rounded Card holding a Column: a row
 * with the image and the title and info text, then StartMeetingButton on its own line underneath.
 * StartMeetingButton is also placed beside the text by DemoMeetingExpandedWidthView, so changes to
 * it affect both cards. Neither composable keeps state; the start lambda is only invoked from the
 * button's click. The content value and preview render the card with the demo resources and empty
 * actions.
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Ready-made content with the demo resources and a no-op start action, for callers that need no
 * state.
 */
internal val DemoMeetingViewContent: @Composable () -> Unit = {

    DemoMeetingView(
        titleTextId = R.string.test_webex_meeting,
        infoTextId = R.string.meeting_try_demo_info,
        imageId = R.drawable.ic_demo_meeting,
        startMeetingAction = { })
}

@Composable
fun DemoMeetingView(
    @StringRes titleTextId: Int = R.string.test_webex_meeting,
    @StringRes infoTextId: Int = R.string.meeting_try_demo_info,
    @DrawableRes imageId: Int = R.drawable.ic_demo_meeting,
    startMeetingAction: () -> Unit
) {
    val shape = RoundedCornerShape(16.dp)
    // With no border and zero elevation the card is set apart only by the secondary background
    // colour and its 16 dp rounded corners.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
            .testTag(stringResource(id = titleTextId)),
        shape = shape,
        backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        border = null,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val painter: Painter = painterResource(imageId)
                val description: String = stringResource(id = titleTextId)
                // Padding after size shrinks the drawable area to 80 - 32 = 48 dp wide and 72 - 12
                // = 60 dp tall.
                val imageModifier: Modifier = Modifier
                    .size(80.dp, 72.dp)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 0.dp)
                Image(
                    painter = painter,
                    contentDescription = description,
                    modifier = imageModifier
                )
                // weight(1f, true) hands the text box all row width left after the 80 dp image, so
                // the text wraps rather than shrinking the image.
                Box(
                    modifier = Modifier
                        .padding(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                        .weight(1f, true),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier
                    ) {
                        WebexText.PrimaryText(
                            text = stringResource(titleTextId),
                            fontSize = FontSize.MEDIUM,
                            overflow = TextOverflow.Visible
                        )
                        WebexText.SecondaryText(
                            text = stringResource(id = infoTextId),
                            fontSize = FontSize.MEDIUM,
                            overflow = TextOverflow.Visible
                        )
                    }
                }
            }
            // Outside the Row, so the button's box spans the full card width and the button lands
            // at its bottom-right corner; its strings are the defaults because only the action is
            // passed.
            StartMeetingButton(startMeetingAction = startMeetingAction)
        }
    }
}

/**
 * Draws one outlined join-style button right-aligned in a 48 dp strip; the visible label comes
 * from buttonId while the content description comes from titleTextId, so accessibility announces
 * the title rather than the label.
 */
@Composable
fun StartMeetingButton(
    @StringRes titleTextId: Int = R.string.test_webex_meeting,
    @StringRes buttonId: Int = R.string.meeting_scheduler_start,
    startMeetingAction: () -> Unit
) {
    // The 12 dp end and bottom padding keep the button off the card edge, and the 2 dp top padding
    // separates it from the text above.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 2.dp, end = 12.dp, bottom = 12.dp)
            .height(48.dp),
        contentAlignment = Alignment.BottomEnd
    ) {
        WebexButton.JoinOutlinedButton(
            text = stringResource(buttonId),
            contentDescription = stringResource(titleTextId),
            modifier = Modifier.align(Alignment.BottomEnd),
            onClick = { startMeetingAction.invoke() }
        )
    }
}

@Preview
@Composable
fun ShowDemoMeetingViewPreview(
    type: ThemeType = ThemeType.DARK
) {
    WebexTheme(type) {
        // imageId is left to its default, so the preview shows the demo drawable on the dark
        // theme.
        DemoMeetingView(
            titleTextId = R.string.test_webex_meeting,
            infoTextId = R.string.meeting_try_demo_info,
            startMeetingAction = {
            }
        )
    }
}
