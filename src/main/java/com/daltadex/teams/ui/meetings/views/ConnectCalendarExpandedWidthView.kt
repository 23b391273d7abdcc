/*
 * Draws the calendar-connect prompt for wide windows as one flat rounded card: an image at the
 * left, then the title and info text, with ConnectCalendarButton on the same row to their right
 * instead of below them. ConnectCalendarButtonCompactWidth is the other button layout, a weighted
 * row that ConnectCalendarView picks for Compact width when the optional button is shown. Neither
 * composable holds state; both only forward the two click lambdas to the buttons.
 * ConnectCalendarExpandedWidthViewContent and the preview call them with fixed resources and empty
 * lambdas.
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
 * Ready-made content that shows the card with the optional button and no-op clicks, so it can be
 * placed without any caller state.
 */
internal val ConnectCalendarExpandedWidthViewContent: @Composable () -> Unit = {

    ConnectCalendarExpandedWidthView(
        mayBeLaterButtonExists = true,
        titleTextId = R.string.meeting_connect_local_calendar,
        infoTextId = R.string.meeting_manage_calendar_info,
        imageId = R.drawable.ic_connect_calendar,
        connectCalendarClickAction = { },
        mayBeLaterClickAction = { })
}

@Composable
fun ConnectCalendarExpandedWidthView(
    mayBeLaterButtonExists: Boolean = false,
    @StringRes titleTextId: Int = R.string.meeting_connect_local_calendar,
    @StringRes infoTextId: Int = R.string.meeting_manage_calendar_info,
    @DrawableRes imageId: Int = R.drawable.ic_connect_calendar,
    connectCalendarClickAction: () -> Unit,
    mayBeLaterClickAction: () -> Unit
) {
    // The test tag is the resolved title string, so it follows the device language and tests must
    // read it through the same string resource; two cards with one title would share a tag.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
            .testTag(stringResource(titleTextId)),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        elevation = 0.dp
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding is applied after size, so it eats into the 72 by 78 dp box: the drawable
            // gets 72 - 16 - 16 = 40 dp of width and the full 78 dp of height.
            Image(
                painter = painterResource(id = imageId),
                contentDescription = stringResource(id = titleTextId),
                modifier = Modifier
                    .size(width = 72.dp, height = 78.dp)
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    )
            )
            // Fixed at 64 dp high, so the text and buttons beside the image are measured against
            // that height rather than growing the card.
            Box(
                modifier = Modifier
                    .padding(top = 2.dp, end = 16.dp)
                    .height(64.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        WebexText.PrimaryText(
                            text = stringResource(id = titleTextId),
                            fontSize = FontSize.MEDIUM,
                            overflow = TextOverflow.Visible
                        )
                        WebexText.SecondaryText(
                            text = stringResource(id = infoTextId),
                            fontSize = FontSize.MEDIUM,
                            overflow = TextOverflow.Visible
                        )
                    }
                    // Only the flag and the lambdas are passed, so the button's labels and its
                    // content description come from ConnectCalendarButton's defaults, not from
                    // titleTextId here. Inside this Row it is measured after the text column and
                    // gets the width that column leaves.
                    ConnectCalendarButton(
                        mayBeLaterButtonExists = mayBeLaterButtonExists,
                        connectCalendarClickAction = connectCalendarClickAction,
                        mayBeLaterClickAction = mayBeLaterClickAction
                    )
                }
            }
        }
    }
}

/**
 * Lays the two buttons out side by side with Row weights. With the optional button, the row width
 * (less 12 dp end padding) splits 0.6 : 0.4, so on a 300 dp row the optional button gets 180 dp
 * and the connect button 120 dp. Without it the connect button is the only weighted child and
 * takes the whole 300 dp, since weights are shared in proportion to their sum.
 */
@Composable
fun ConnectCalendarButtonCompactWidth(
    mayBeLaterButtonExists: Boolean = false,
    @StringRes titleTextId: Int = R.string.meeting_connect_local_calendar,
    @StringRes optionalButtonId: Int = R.string.LS_NudgeMaybeLater,
    @StringRes buttonId: Int = R.string.meeting_connect_calendar_button,
    connectCalendarClickAction: () -> Unit,
    mayBeLaterClickAction: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 2.dp,
                end = 12.dp,
                bottom = 12.dp
            )
            .height(48.dp),
        contentAlignment = Alignment.BottomEnd
    ) {
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
            content = {
                if (mayBeLaterButtonExists) {
                    // This wrapper overrides the Row's Alignment.Top for the optional button only,
                    // centring it vertically against the connect button.
                    Box(
                        modifier = Modifier.weight(0.6f)
                            .align(Alignment.CenterVertically),
                        contentAlignment = Alignment.TopStart
                    ) {
                        WebexButton.GhostAccentButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterEnd),
                            onClick = { mayBeLaterClickAction.invoke() },
                            text = stringResource(id = optionalButtonId),
                            contentDescription = stringResource(id = optionalButtonId)
                        )
                    }
                }
                WebexButton.SecondaryOutlinedButton(
                    modifier = Modifier.weight(0.4f),
                    onClick = { connectCalendarClickAction.invoke() },
                    text = stringResource(id = buttonId),
                    contentDescription = stringResource(id = titleTextId)
                )
            }
        )
    }
}

/**
 * Uses the defaults, so mayBeLaterButtonExists is false and only the connect button is drawn,
 * filling the row width as worked above, on the dark theme.
 */
@Preview
@Composable
fun ShowConnectCalendarViewCompactModePreview(type: ThemeType = ThemeType.DARK) {
    WebexTheme(type) {
        ConnectCalendarButtonCompactWidth(
            connectCalendarClickAction = { },
            mayBeLaterClickAction = { }
        )
    }
}
