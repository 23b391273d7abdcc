package com.daltadex.teams.ui.presence.customstatus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize

/**
 * Saves the typed status (an empty text clears it) and closes the screen: a dialog is dismissed,
 * otherwise the fragment navigates up.
 */
private fun saveCustomStatus(fragment: CustomStatusFragment) {
    val status = fragment.binding.customStatusText.text.toString().trim()
    if (status.isEmpty()) {
        fragment.profileViewModel.clearCustomStatus()
    } else {
        fragment.profileViewModel.setCustomStatus(status)
    }
    closeCustomStatus(fragment)
}

private fun closeCustomStatus(fragment: CustomStatusFragment) {
    if (fragment.isShowAsDialog()) {
        fragment.dismiss()
    } else {
        fragment.handleNavigateUp()
    }
}

/**
 * Cancel and save buttons along the bottom of the dialog shown in dual pane. Save is enabled only
 * while the fragment has a change to save.
 */
@Composable
fun CustomStatusDialogButtons(fragment: CustomStatusFragment) {
    Row(
        modifier = Modifier
            .padding(end = 16.dp, bottom = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Bottom
    ) {
        WebexButton.GhostButton(
            onClick = { closeCustomStatus(fragment) },
            text = fragment.getString(R.string.cancel),
            size = WebexButtonSize.LARGE
        )
        WebexButton.PrimaryButton(
            onClick = { saveCustomStatus(fragment) },
            modifier = Modifier.padding(start = 8.dp),
            text = fragment.getString(R.string.save),
            size = WebexButtonSize.LARGE,
            enabled = fragment.enabled
        )
    }
}

/**
 * The save button in the toolbar, enabled only while the fragment has a change to save.
 */
@Composable
fun CustomStatusToolbarButtons(fragment: CustomStatusFragment) {
    Row(
        modifier = Modifier.padding(end = 8.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        WebexButton.PrimaryButton(
            onClick = { saveCustomStatus(fragment) },
            text = fragment.getString(R.string.save),
            enabled = fragment.enabled
        )
    }
}
