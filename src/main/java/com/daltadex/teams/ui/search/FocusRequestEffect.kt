/*
 * Waits 300 milliseconds before requesting focus; cancelling the coroutine during that wait skips
 * the request.
 */
package com.daltadex.teams.ui.search

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.delay

internal class FocusRequestEffect(
    private val focusRequester: FocusRequester
) {
    suspend operator fun invoke() {
        delay(300)
        focusRequester.requestFocus()
    }
}
