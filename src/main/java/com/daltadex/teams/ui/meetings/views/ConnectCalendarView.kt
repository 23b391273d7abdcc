/*
 * Builds the default calendar-connect card: a Column whose first row holds the image and the title
 * and info text, with the action buttons in a second row underneath. ConnectCalendarView chooses
 * the button layout from two inputs, the optional-button flag and the window width class, and
 * passes its click lambdas straight down. ConnectCalendarButton is the non-compact layout, placing
 * both buttons in one 48 dp Box by alignment rather than in a Row. The ready-made content and the
 * preview both pass a null width class, so they always reach ConnectCalendarButton.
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
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Shows the optional button, but because widthVariant is null the card takes the
 * ConnectCalendarButton branch, not the compact row.
 */
internal val ConnectCalendarViewContent: @Composable () -> Unit = {

    ConnectCalendarView(
        mayBeLaterButtonExists = true,
        widthVariant = null,
        titleTextId = R.string.meeting_connect_local_calendar,
        infoTextId = R.string.meeting_manage_calendar_info,
        imageId = R.drawable.ic_connect_calendar,
        connectCalendarClickAction = { },
        mayBeLaterClickAction = { })
}

/**
 * widthVariant has no default, so every caller must state it, even if only as null; the title,
 * info and image ids default to the calendar resources.
 */
@Composable
fun ConnectCalendarView(
    mayBeLaterButtonExists: Boolean = false,
    widthVariant: WindowWidthSizeClass?,
    @StringRes titleTextId: Int = R.string.meeting_connect_local_calendar,
    @StringRes infoTextId: Int = R.string.meeting_manage_calendar_info,
    @DrawableRes imageId: Int = R.drawable.ic_connect_calendar,
    connectCalendarClickAction: () -> Unit,
    mayBeLaterClickAction: () -> Unit,
) {
    val cardShape = RoundedCornerShape(16.dp)
    // The test tag is the title string as resolved at run time, the same value the image uses as
    // its content description.
    Card(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 12.dp,
            )
            .testTag(
                stringResource(titleTextId),
            ),
        shape = cardShape,
        backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        elevation = 0.dp,
    ) {
        Column {
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With padding applied after size, the drawable is left 72 - 32 = 40 dp wide and
                // 78 - 10 = 68 dp tall.
                Image(
                    painter = painterResource(id = imageId),
                    contentDescription = stringResource(id = titleTextId),
                    modifier =
                    Modifier
                        .size(72.dp, 78.dp)
                        .padding(
                            start = 16.dp,
                            top = 10.dp,
                            end = 16.dp,
                        ),
                )

                // weight(1f, fill = true) gives the text box all row width left after the 72 dp
                // image, so long title or info text wraps inside it instead of pushing the image
                // aside.
                Box(
                    modifier =
                    Modifier
                        .padding(
                            top = 16.dp,
                            end = 16.dp,
                        )
                        .weight(
                            weight = 1f,
                            fill = true,
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Column {
                        WebexText.PrimaryText(
                            text = stringResource(id = titleTextId),
                            fontSize = FontSize.MEDIUM,
                            overflow = TextOverflow.Visible,
                        )
                        WebexText.SecondaryText(
                            text = stringResource(id = infoTextId),
                            fontSize = FontSize.MEDIUM,
                            overflow = TextOverflow.Visible,
                        )
                    }
                }
            }
            // Both conditions must hold. A null, Medium or Expanded width class, or no
            // maybe-later button, uses ConnectCalendarButton.
            if (mayBeLaterButtonExists && widthVariant == WindowWidthSizeClass.Compact) {
                // Only the flag and lambdas are forwarded, so the compact row uses its own default
                // title and button strings.
                ConnectCalendarButtonCompactWidth(
                    mayBeLaterButtonExists = mayBeLaterButtonExists,
                    connectCalendarClickAction = connectCalendarClickAction,
                    mayBeLaterClickAction = mayBeLaterClickAction,
                )
            } else {
                // Also reached with the flag false at Compact width; then only the connect button
                // is drawn, at the bottom end.
                ConnectCalendarButton(
                    mayBeLaterButtonExists = mayBeLaterButtonExists,
                    connectCalendarClickAction = connectCalendarClickAction,
                    mayBeLaterClickAction = mayBeLaterClickAction,
                )
            }
        }
    }
}

/**
 * A Box places each child on its own alignment without measuring them against each other: the
 * optional button sits bottom-centre of the full width and the connect button bottom-end. The
 * connect button is composed second, so it is drawn above the other where they cover the same
 * space.
 */
@Composable
fun ConnectCalendarButton(
    mayBeLaterButtonExists: Boolean = false,
    @StringRes titleTextId: Int = R.string.meeting_connect_local_calendar,
    @StringRes optionalButtonId: Int = R.string.LS_NudgeMaybeLater,
    @StringRes buttonId: Int = R.string.meeting_connect_calendar_button,
    connectCalendarClickAction: () -> Unit,
    mayBeLaterClickAction: () -> Unit,
) {
    // The Box is 48 dp tall and fills the width; its 12 dp end and bottom padding keep the connect
    // button off the card's edge.
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                top = 2.dp,
                end = 12.dp,
                bottom = 12.dp,
            ).height(48.dp),
        contentAlignment = Alignment.BottomEnd,
    ) {
        if (mayBeLaterButtonExists) {
            WebexButton.GhostAccentButton(
                text = stringResource(optionalButtonId),
                modifier = Modifier.align(Alignment.BottomCenter),
                contentDescription = stringResource(optionalButtonId),
                onClick = { mayBeLaterClickAction() },
            )
        }
        // Its content description comes from titleTextId, not buttonId, so accessibility services
        // announce the title rather than the button label.
        WebexButton.SecondaryOutlinedButton(
            text = stringResource(buttonId),
            modifier = Modifier.align(Alignment.BottomEnd),
            contentDescription = stringResource(titleTextId),
            onClick = { connectCalendarClickAction() },
        )
    }
}

@Composable
fun ShowConnectCalendarViewPreview(type: ThemeType = ThemeType.DARK) {
    // Renders the whole card on the chosen theme; the null width class routes it to
    // ConnectCalendarButton with the optional button shown.
    WebexTheme(type) {
        ConnectCalendarView(
            mayBeLaterButtonExists = true,
            widthVariant = null,
            titleTextId = R.string.meeting_connect_local_calendar,
            infoTextId = R.string.meeting_manage_calendar_info,
            imageId = R.drawable.ic_connect_calendar,
            connectCalendarClickAction = {},
            mayBeLaterClickAction = {},
        )
    }
}
