/*
 * Draws the breakout-session row of the participant list as a composable function object that
 * reads its entry status from a State. Each recomposition reads the status once and derives a
 * participant count and a session name. It then shows a count with a Join button and up to two
 * session buttons, whose clicks lead back to the fragment. Join goes to its participant list view
 * model, and both session buttons open the session join list dialog. Nothing is drawn unless at
 * least one of the three show flags is true.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.ParticipantListEntryStatus
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class BreakoutButtonPanelContent(
    private val participantListEntryStatus: State<ParticipantListEntryStatus?>,
    private val fragment: CallParticipantListFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading value here subscribes this composable to the State, so a new status recomposes
        // the row.
        val value = participantListEntryStatus.value
        // A null status or a null joined list counts as 0.
        val participantCount = value?.joinedParticipants?.size ?: 0
        val sessionName = value?.sessionName ?: ""
        // The plural string is used only above one, so 0 and 1 both take the single-count string;
        // for example, 3 joined participants gives the multi-count string filled with "3".
        val sessionParticipantCountText = if (participantCount > 1) {
            stringResource(
                id = R.string.breakout_session_plist_in_session_multi_count_accessibility,
                participantCount.toString()
            )
        } else {
            stringResource(
                id = R.string.breakout_session_plist_in_session_count_accessibility,
                participantCount.toString()
            )
        }

        // The outer Row is built only when a flag is true, so a null or all-false status leaves no
        // empty padded row behind.
        if (value?.showJoinButton == true || value?.showClickAllSessionsButon == true || value?.showOtherSessionsButton == true) {
            Row(
                modifier = Modifier.padding(top = 12.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count shows only beside Join; its Row merges its children and is read as the
                // accessibility text above rather than as the bare number.
                if (value?.showJoinButton == true) {
                    // Participant Count Layout
                    Row(
                        modifier = Modifier
                            .semantics(mergeDescendants = true) {
                                contentDescription = sessionParticipantCountText
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        WebexText.PrimaryText(
                            text = participantCount.toString(),
                            modifier = Modifier.clearAndSetSemantics {},
                            fontSize = FontSize.SMALL
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_participant_list_bold),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 3.dp)
                                .size(14.dp),
                            tint = webexColors.themeTextColors.themeTextPrimaryNormal
                        )
                    }
                    WebexButton.JoinButton(
                        onClick = joinSessionAction(fragment),
                        modifier = Modifier.padding(start = 8.dp),
                        text = stringResource(id = R.string.LS_Join),
                        contentDescription = if (sessionName.isEmpty()) {
                            stringResource(R.string.accessibility_join_button)
                        } else {
                            stringResource(
                                R.string.breakout_session_join_session_accessibility,
                                sessionName
                            )
                        },
                        buttonJoinColors = fragment.cobrandingColorsHelper.getJoinButtonColors(
                            webexColors.buttonJoinColors
                        )
                    )
                }
                if (value?.showClickAllSessionsButon == true) {
                    // A null or empty label hides this button even when its flag is set.
                    value.allSessionsbuttonLabel?.let { label ->
                        if (label.isNotEmpty()) {
                            WebexButton.SecondaryOutlinedButton(
                                onClick = showAllSessionsAction(fragment),
                                modifier = Modifier
                                    .padding(start = 9.dp)
                                    .testTag("Show All sessions"),
                                text = label
                            )
                        }
                    }
                }
                if (value?.showOtherSessionsButton == true) {
                    // The same label rule as the all-sessions button applies here; this button
                    // carries no test tag.
                    value.otherSessionsbuttonLabel?.let { label ->
                        if (label.isNotEmpty()) {
                            WebexButton.SecondaryOutlinedButton(
                                onClick = showOtherSessionsAction(fragment),
                                modifier = Modifier.padding(start = 9.dp),
                                text = label
                            )
                        }
                    }
                }
            }
        }
    }
}

/** The Join button joins the session the participant is assigned to. */
private fun joinSessionAction(fragment: CallParticipantListFragment): () -> Unit = {
    fragment.callParticipantListViewModel.joinBreakoutSession()
}

/** Both session buttons open the list of sessions the participant can join. */
private fun showAllSessionsAction(fragment: CallParticipantListFragment): () -> Unit = {
    fragment.showSessionJoinListDialog()
}

/**
 * Like the other two factories, each call returns a new lambda that captures the fragment, so the
 * click always acts on the fragment passed to the panel.
 */
private fun showOtherSessionsAction(fragment: CallParticipantListFragment): () -> Unit = {
    fragment.showSessionJoinListDialog()
}
