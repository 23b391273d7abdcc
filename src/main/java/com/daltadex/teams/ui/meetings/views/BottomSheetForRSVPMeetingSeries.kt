/*
 * Wraps caller content in a modal bottom sheet that asks whether an RSVP applies to one meeting or
 * to the whole series. The caller owns both the sheet state and the chosen status. Tapping either
 * row sends a telemetry event, passes the current status and a series flag to onStatusChanged,
 * then hides the sheet. A dark-theme preview shows the sheet already expanded.
 */
package com.daltadex.teams.ui.meetings.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.launch

/**
 * The sheet only appears when the caller expands bottomSheetState. optedRSVPStatus is read when a
 * row is tapped, not at composition, so onStatusChanged receives whatever value the caller stored
 * before opening the sheet.
 */
@Composable
@Suppress("LongParameterList")
fun BottomSheetForRSVPMeetingSeries(
    bottomSheetState: ModalBottomSheetState,
    optedRSVPStatus: MutableState<MeetingRSVPStatus>,
    onStatusChanged: (MeetingRSVPStatus, Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    // A remembered scope is needed because hide() is a suspending animation call and click
    // handlers are not coroutines. The scope is tied to this composable, so its jobs are cancelled
    // if the sheet leaves composition.
    val compilerScope = rememberCoroutineScope()

    val bottomSheetBackgroundColor =
        WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
    val sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)

    ModalBottomSheetLayout(
        sheetContent = {
            WebexText.PrimaryText(
                stringResource(R.string.meeting_rsvp_this_meeting_only),
                modifier = Modifier
                    .padding(start = 12.dp, top = 12.dp, end = 8.dp, bottom = 12.dp)
                    .fillMaxWidth()
                    .clickable {
                        // Steps run in order: telemetry, then the callback with false for this
                        // meeting only, then hide last. Because of this order, the callback has
                        // already fired even if the hide animation is cancelled.
                        compilerScope.launch {
                            MeetingsTelemetry.sendRSVPClickedEvent()
                            onStatusChanged(optedRSVPStatus.value, false)
                            bottomSheetState.hide()
                        }
                    }
            )
            WebexText.PrimaryText(
                stringResource(R.string.meeting_rsvp_meeting_series),
                modifier = Modifier
                    .padding(start = 12.dp, top = 12.dp, end = 8.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .clickable {
                        compilerScope.launch {
                            MeetingsTelemetry.sendRSVPForMeetingSeriesClickedEvent()
                            // true marks the series choice; otherwise this row behaves exactly
                            // like the single-meeting row.
                            onStatusChanged(optedRSVPStatus.value, true)
                            bottomSheetState.hide()
                        }
                    }
            )
        },
        sheetState = bottomSheetState,
        sheetShape = sheetShape,
        sheetBackgroundColor = bottomSheetBackgroundColor
    ) {
        // The caller's content sits behind the sheet, anchored at the top start.
        Box(contentAlignment = Alignment.TopStart) {
            content()
        }
    }
}

@Composable
@Preview
private fun PreviewBottomSheetForRSVPMeetingSeriesDark() {
    // Status is fixed to Tentative and the callback ignores its arguments, so a tap in the preview
    // only hides the sheet.
    val optedRSVPStatus = remember { mutableStateOf(MeetingRSVPStatus.Tentative) }
    // Starting Expanded makes the sheet visible in the static preview, since nothing else would
    // open it.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded
    )
    WebexTheme(themeType = ThemeType.DARK) {
        BottomSheetForRSVPMeetingSeries(
            bottomSheetState = bottomSheetState,
            optedRSVPStatus = optedRSVPStatus,
            onStatusChanged = { _, _ -> }
        ) {

        }
    }
}

/**
 * An empty composable that draws nothing when invoked.
 */
internal val BottomSheetForRSVPMeetingSeriesContent: @Composable () -> Unit = {
}
