/*
 * A suspending helper that asks the given requester to take focus.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.ui.focus.FocusRequester

suspend fun requestFocusAction(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
