/*
 * Reports, each time it is called, whether the window currently has focus.
 */
package com.daltadex.teams.ui.spaces

import androidx.compose.ui.platform.WindowInfo

class WindowFocusCheck(
    private val windowInfo: WindowInfo
) : () -> Boolean {
    override fun invoke(): Boolean {
        return windowInfo.isWindowFocused
    }
}
