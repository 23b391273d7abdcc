package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.button.WebexButton

// State accessors used by the breakout session button controls.
private fun readBreakoutFlag(state: MutableState<Boolean>) = state.value
/**
 * Assigning value notifies Compose, so composables that read this state recompose.
 */
internal fun writeBreakoutFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
private fun readBreakoutMoreOptions(state: MutableState<List<BreakoutAssignmentMoreOptionItem>>) = state.value
private fun readBreakoutActionResult(state: MutableState<BreakoutAssignmentActionResult?>) = state.value

@Composable
fun NormalButtonControl(text: String, enable: Boolean, contentDescription: String, onClick: () -> Unit) {
    WebexButton.JoinButton(onClick, text = text, enable = enable, buttonContentDescription = contentDescription)
}

@Composable
private fun MoreImageButtonControl(onClick: () -> Unit) {
    // The image has no text, so this description is what screen readers announce for the more
    // button.
    Image(painter = painterResource(id = R.drawable.ic_more_20), contentDescription = stringResource(R.string.breakout_assign_more_accessibility),
        modifier = Modifier.clickable {
            // Logged before onClick runs, so the click is recorded even if the handler throws.
            TeamsLogger.debug("CallBreakoutSession", "more button in breakout clicked")
            onClick()
        })
}
