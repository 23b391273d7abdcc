/*
 * Shows the feedback confirmation text as a snackbar; invoke suspends until that snackbar is
 * dismissed.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material3.SnackbarHostState

class ShowFeedbackSubmissionSnackbarAction(
    private val snackbarHostState: SnackbarHostState,
    private val feedbackConfirmationString: String,
) {

    suspend operator fun invoke() {
        snackbarHostState.showSnackbar(feedbackConfirmationString)
    }
}
