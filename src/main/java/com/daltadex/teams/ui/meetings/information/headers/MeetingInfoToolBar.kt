/*
 * Builds the top bars for the meeting information screen in Compose: a back-navigating
 * CloseableToolbar titled with the meeting information string, plus one trailing action. Each of
 * the three toolbar composables picks its background from whether the screen is in dual pane, then
 * hands the navigation click to navigateUp. The attendee variant offers a share button that
 * records a telemetry event before calling its callback. One host variant shows an options button
 * that only forwards the click. The other keeps a local expanded flag and opens a dropdown whose
 * edit and delete entries depend on MeetingDetails permissions.
 */
package com.daltadex.teams.ui.meetings.information.headers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Attendee toolbar whose share button sends the share telemetry event first and then calls
 * actionClick, so the event is logged before any caller code runs.
 */
@Composable
fun MeetingInfoAttendeeToolbar(
    isDualPane: Boolean = false,
    navigateUp: () -> Unit,
    actionClick: () -> Unit
) {
    // Dual pane uses the secondary grouped background, otherwise the primary one; e.g. the default
    // isDualPane = false gives themeGroupedBackgroundPrimaryNormal.
    val backgroundColor =
        if (isDualPane)
            webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
        else
            webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal

    CloseableToolbar(
        title = stringResource(id = R.string.LS_MeetingContentMeetingInformation),
        contentDescription = R.string.back_button_accessibility,
        backgroundColor = backgroundColor,
        navigationClick = navigateUp,
        navigationIcon = R.drawable.ic_back_arrow_thin
    ) {

        // The test tag lets UI tests locate the share button. Padding is applied before width, so
        // the button takes 14 + 20 + 14 = 48dp of toolbar width with a 20dp-wide inner area.
        AppBarButton(
            modifier = Modifier
                .testTag("meeting_information_toolbar")
                .padding(horizontal = 14.dp)
                .width(20.dp),
            iconId = R.drawable.ic_share_c_native_adr_regular,
            contentDescription = stringResource(id = R.string.share),
            onClick = {
                MeetingsTelemetry.sendMeetingInfoSharedEvent()
                actionClick.invoke()
            }
        )
    }
}

/**
 * Host toolbar variant with no menu of its own: the options button only forwards the click to
 * actionClick and sends no telemetry, so what the options do is up to the caller.
 */
@Composable
fun MeetingInfoHostToolbar(
    isDualPane: Boolean = false,
    navigateUp: () -> Unit,
    actionClick: () -> Unit
) {

    val backgroundColor =
        if (isDualPane)
            webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
        else
            webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal

    CloseableToolbar(
        title = stringResource(id = R.string.LS_MeetingContentMeetingInformation),
        contentDescription = R.string.back_button_accessibility,
        backgroundColor = backgroundColor,
        navigationClick = navigateUp,
        navigationIcon = R.drawable.ic_back_arrow_thin
    ) {

        AppBarButton(
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .width(20.dp),
            iconId = R.drawable.ic_settings_dots,
            contentDescription = stringResource(id = R.string.option_menu),
            onClick = {
                actionClick.invoke()
            }
        )
    }
}

/**
 * Overload that takes meetingDetails and three separate callbacks, and owns the options menu state
 * itself instead of delegating the click.
 */
@Composable
fun MeetingInfoHostToolbar(
    isDualPane: Boolean = false,
    meetingDetails: MeetingDetails,
    navigateUp: () -> Unit,
    shareOptionClicked: () -> Unit,
    editOptionClicked: () -> Unit,
    deleteOptionClicked: () -> Unit
) {

    // Remembered across recompositions. Every item handler and the dismiss request set it back to
    // false, so the menu closes before the chosen callback runs.
    var displayMenu by remember { mutableStateOf(false) }

    val backgroundColor =
        if (isDualPane)
            webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
        else
            webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal

    // Unlike the other two toolbars, this one wraps itself in WebexTheme.
    WebexTheme {
        CloseableToolbar(
            title = stringResource(id = R.string.LS_MeetingContentMeetingInformation),
            contentDescription = R.string.back_button_accessibility,
            backgroundColor = backgroundColor,
            navigationClick = navigateUp,
            navigationIcon = R.drawable.ic_back_arrow_thin
        ) {

            // Toggles rather than sets the flag, so a second tap while the menu is open closes it.
            AppBarButton(
                iconId = R.drawable.ic_settings_dots,
                contentDescription = stringResource(id = R.string.option_menu),
                onClick = {
                    displayMenu = !displayMenu
                }
            )

            // The box is aligned to the top end, which places the dropdown at the trailing edge of
            // the toolbar.
            Box(modifier = Modifier.wrapContentSize(Alignment.TopEnd)) {
                DropdownMenu(
                    expanded = displayMenu,
                    onDismissRequest = { displayMenu = false },
                    modifier = Modifier.background(
                        color = webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal
                    )
                ) {

                    // Share is always listed. Its handler closes the menu, logs the same share
                    // event the attendee button sends, then calls shareOptionClicked.
                    DropdownMenuItem(
                        onClick = {
                            displayMenu = false
                            MeetingsTelemetry.sendMeetingInfoSharedEvent()
                            shareOptionClicked.invoke()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 6.dp)
                    ) {
                        Text(text = stringResource(id = R.string.share))
                    }

                    // The edit entry appears only when canEdit is true; e.g. canEdit = false and
                    // canDelete = false leaves a menu holding Share alone.
                    if (meetingDetails.canEdit) {
                        DropdownMenuItem(
                            onClick = {
                                displayMenu = false
                                MeetingsTelemetry.sendMeetingEditedEvent()
                                editOptionClicked.invoke()
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 6.dp)
                        ) {
                            Text(text = stringResource(id = R.string.edit))
                        }
                    }

                    // Delete follows the same pattern, gated by canDelete and logging
                    // sendMeetingDeletedEvent before deleteOptionClicked.
                    if (meetingDetails.canDelete) {
                        DropdownMenuItem(
                            onClick = {
                                displayMenu = false
                                MeetingsTelemetry.sendMeetingDeletedEvent()
                                deleteOptionClicked.invoke()
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 6.dp)
                        ) {
                            Text(text = stringResource(id = R.string.delete))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Dark-theme preview with no-op callbacks, stacking the attendee toolbar and the two-callback host
 * toolbar. The menu overload, which needs a MeetingDetails, is not rendered.
 */
@Preview
@Composable
private fun MeetingInfoToolbarsPreview(themeType: ThemeType = ThemeType.DARK) {
    WebexTeamsTheme(themeType) {
        Column {
            MeetingInfoAttendeeToolbar(navigateUp = {}, actionClick = {})
            MeetingInfoHostToolbar(navigateUp = {}, actionClick = {})
        }
    }
}
