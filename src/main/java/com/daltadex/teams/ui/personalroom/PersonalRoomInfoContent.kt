/*
 * Builds the Compose layout of the personal room info screen, reading and writing state through
 * the owning PersonalRoomInfoFragment. Each composition observes the view model's meeting-details
 * LiveData and, on success, stores the details on the fragment for its other code to use. The
 * layout is a column with a toolbar, a scrolling flow of rows from PersonalRoomInfoRowContent,
 * and, only in dual-pane mode, a bottom row of Cancel and Share buttons. The ComposeView supplies
 * the context for every dual-pane check.
 */
package com.daltadex.teams.ui.personalroom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils

internal class PersonalRoomInfoContent(
    private val fragment: PersonalRoomInfoFragment,
    private val view: ComposeView,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        // observeAsState subscribes for as long as this stays in composition, so each new LiveData
        // value reruns this block; while the LiveData holds no value the result is null and
        // nothing is stored or logged.
        val result = fragment.personalRoomViewModel.personalMeetingDetailsLiveData.observeAsState().value
        if (result != null) {
            if (result is Result.Success) {
                // Rewritten on every recomposition that sees a success; a later non-success result
                // only logs below, so the fragment keeps the last successful details.
                fragment.personalRoomMeetingDetails = (result as Result.Success<PersonalRoomMeetingDetails>).data
            } else {
                TeamsLogger.debug(
                    "PersonalRoomInfoFragment",
                    "personalRoomMeetingDetails is not available"
                )
            }
        }

        // 主要内容列
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The layout mode is checked at click time: in dual pane the back control dismisses
            // the screen, otherwise it navigates up.
            PmrInfoToolbar(
                isDualPane = OSUtils.isDualPane(view.context),
                navigationClick = {
                    if (OSUtils.isDualPane(view.context)) {
                        fragment.dismiss()
                    } else {
                        fragment.handleNavigateUp()
                    }
                },
                actionClick = {
                    PersonalRoomInfoShareAction(fragment)()
                }
            )


            // 可滚动区域
            FlowRow(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(end = 8.dp)
                    .fillMaxWidth()
                    .weight(1f, OSUtils.isDualPane(view.context).not()),
            ) {
                // Rows are emitted into this FlowRow's scope, so they wrap across the width and
                // scroll as one block.
                PersonalRoomInfoRowContent(fragment, view).invoke(this)
            }
            // In single pane the scroll area's weight fills all remaining height; in dual pane its
            // weight uses fill=false, so it may take less space and this button row follows
            // directly below.
            if (OSUtils.isDualPane(view.context)) {
                // 底部按钮区域
                FlowRow(
                    modifier = Modifier
                        .align(Alignment.End)
                        .wrapContentHeight()
                        .padding(24.dp),
                ) {
                    // Cancel dismisses and Share sends the summary, each built anew on every click.
                    WebexButton.SecondaryButton(
                        onClick = { PersonalRoomInfoDismissAction(fragment)() },
                        text = fragment.getString(R.string.cancel),
                        size = WebexButtonSize.LARGE,
                        textColor = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
                    )
                    WebexButton.SecondaryButton(
                        onClick = { PersonalRoomInfoShareAction(fragment)() },
                        text = fragment.getString(R.string.share),
                        size = WebexButtonSize.LARGE,
                        textColor = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
                    )
                }
            }
        }
    }
}
