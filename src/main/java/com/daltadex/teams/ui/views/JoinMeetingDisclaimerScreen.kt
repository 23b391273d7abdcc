/*
 * Shows a full-screen meeting disclaimer that the user must accept or decline: a toolbar titled
 * with the meeting topic, a body showing the disclaimer as plain or HTML text, and decline and
 * accept buttons. Every exit path (system back, toolbar close, decline, accept) goes through
 * handleDisclaimerAction, which passes the disclaimer's downloadId and two flags to the optional
 * callback. Back and close report (false, true), decline reports (false, false) and accept reports
 * (true, false). With no callback, as in the preview, every action does nothing.
 */
package com.daltadex.teams.ui.views

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.microsoft.intune.mam.client.widget.MAMTextView
import com.daltadex.scf.commonhead.models.DisclaimerFileType
import com.daltadex.scf.commonhead.models.DisclaimerInfo
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun JoinMeetingDisclaimerScreen(
    disclaimerInfo: DisclaimerInfo,
    acceptText: String,
    declineText: String,
    disclaimerButtonClick: ((String, Boolean /* isAcceptButtonClicked */, Boolean /* isBackButtonClicked */) -> Unit)? = null
) {
    // This call sits directly in the composable body, so it logs on every recomposition, not only
    // when the screen first appears.
    TeamsLogger.info("JoinMeeting", "show the disclaimer, disclaimerId = ${disclaimerInfo.downloadId}")
    // A system back press is reported the same way as the toolbar close icon: not accepted, back
    // clicked.
    HandleBackpress { handleDisclaimerAction(disclaimerButtonClick, disclaimerInfo, false, true) }
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        CloseableToolbar(
            title = disclaimerInfo.meetingTopic,
            titleDescription = stringResource(R.string.meeting_disclaimer_accessibility, disclaimerInfo.meetingTopic),
            navigationClick = { handleDisclaimerAction(disclaimerButtonClick, disclaimerInfo, false, true) }
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the body all height left over after the button row, so long
            // disclaimers scroll inside it instead of pushing the buttons off screen.
            Column(
                modifier =
                Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundPrimaryDisabled, shape = RoundedCornerShape(10.dp))
                    .padding(16.dp)
            ) {
                // Any file type other than TXT or HTML leaves the body empty, while both buttons
                // still show and still report.
                when (disclaimerInfo.fileType) {
                    // Plain text scrolls through verticalScroll, and rememberScrollState keeps the
                    // scroll position across recompositions.
                    DisclaimerFileType.TXT -> WebexText.PrimaryText(
                        text = disclaimerInfo.disclaimerContent, modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        fontSize = FontSize.MEDIUM,
                        textAlign = TextAlign.Start
                    )
                    // HTML goes into a classic text view, which can show the parsed spans and make
                    // links tappable; the factory builds and fills the view once, when it is
                    // created.
                    DisclaimerFileType.HTML -> AndroidView(
                        factory = { context ->
                            MAMTextView(context).apply {
                                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                // Legacy mode separates block elements such as paragraphs with
                                // blank lines.
                                text = Html.fromHtml(disclaimerInfo.disclaimerContent, Html.FROM_HTML_MODE_LEGACY)
                                // The color is set from a resource here because the hosted view
                                // does not take its text color from the Compose theme.
                                setTextColor(context.getColor(R.color.text_primary_ldt))
                                // LinkMovementMethod lets taps on link spans open them and lets
                                // the view scroll its own text.
                                movementMethod = LinkMovementMethod.getInstance()
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                    else -> {}
                }
            }
            Row(
                modifier = Modifier
                    .wrapContentSize(Alignment.Center)
                    .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Decline reports not accepted, and isBackButtonClicked keeps its default of
                // false.
                WebexButton.SecondaryOutlinedButton(
                    onClick = { handleDisclaimerAction(disclaimerButtonClick, disclaimerInfo, false) },
                    modifier = Modifier.defaultMinSize(minWidth = 120.dp),
                    text = declineText,
                )
                // The start padding puts a 16dp gap between the two buttons.
                WebexButton.PrimaryButton(
                    onClick = { handleDisclaimerAction(disclaimerButtonClick, disclaimerInfo, true) },
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .defaultMinSize(minWidth = 120.dp),
                    text = acceptText
                )
            }
        }
    }
}

private fun handleDisclaimerAction(
    disclaimerButtonClick: ((String, Boolean, Boolean) -> Unit)?,
    disclaimerInfo: DisclaimerInfo, isAcceptButtonClicked: Boolean,
    isBackButtonClicked: Boolean = false,
) {
    // The safe call means a missing callback turns every button and back action into a no-op.
    disclaimerButtonClick?.invoke(disclaimerInfo.downloadId, isAcceptButtonClicked, isBackButtonClicked)
}

@AllDevicesPreview
@Composable
fun PreviewJoinMeetingDisclaimerScreen() {
    // The preview passes no callback, so its buttons do nothing, and fileType keeps whatever
    // default DisclaimerInfo gives it.
    val disclaimerInfo = DisclaimerInfo()
    disclaimerInfo.apply {
        meetingTopic = "Disclaimer"
        disclaimerContent = " Disclaimer file"
    }
    WebexTeamsTheme {
        JoinMeetingDisclaimerScreen(disclaimerInfo, "accept", "decline")
    }
}
