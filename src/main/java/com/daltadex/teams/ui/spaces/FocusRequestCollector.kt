/*
 * Flow collector that requests focus on each emitted value, but only when the window has focus.
 */
package com.daltadex.teams.ui.spaces

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.WindowInfo
import kotlinx.coroutines.flow.FlowCollector

class FocusRequestCollector(
    private val windowInfo: WindowInfo,
    private val focusRequester: FocusRequester
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Checks the live window state rather than the emitted value, which is ignored.
        if (windowInfo.isWindowFocused)
            focusRequester.requestFocus()
    }
}
