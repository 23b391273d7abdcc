/*
 * Shows the permission and error dialogs independently, each animating in or out as its State
 * flips, so both can be visible at once.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

// Permission and error dialogs, each shown while its state is true
@Composable
internal fun ECMDialogsContent(
    showDialog: State<Boolean>,
    fragment: ECMContentFragment,
    showErrorDialog: State<Boolean>
) {
    AnimatedVisibility(
        visible = showDialog.value,
        modifier = Modifier.testTag("PermissionDialog")
    ) {
        PermissionDialogContent(fragment).Content()
    }

    // The test tags let UI tests find each dialog by name.
    AnimatedVisibility(
        visible = showErrorDialog.value,
        modifier = Modifier.testTag("ErrorDialog")
    ) {
        ECMErrorDialogContent(fragment)
    }
}
