/*
 * Watches window focus as a snapshot flow, including its first value, and requests focus each time
 * the window is focused; it suspends until cancelled.
 */
package com.daltadex.teams.ui.spaces

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.WindowInfo

suspend fun focusOnWindowFocus(windowInfo: WindowInfo, focusRequester: FocusRequester) {
    snapshotFlow { windowInfo.isWindowFocused }.collect { if (windowInfo.isWindowFocused) focusRequester.requestFocus() }
}
