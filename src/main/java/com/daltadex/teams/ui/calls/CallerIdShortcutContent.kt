/*
 * Renders the caller ID shortcut bar for the call pages screen, wired to open the calling mode
 * screen when the bar triggers its action.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.teams.util.CallerIdShortcutHelper

internal class CallerIdShortcutContent(
    private val callerIdData: CallerIdData,
    private val fragment: CallPagesFragment
) {

    @Composable
    operator fun invoke() {
        // The navigation callback is a new object on every composition, but it touches the nav
        // controller only when the bar actually calls it.
        CallerIdShortcutHelper.CallerIdShortcutBar(
            callerIdData,
            true,
            true,
            NavigateToCallingMode(fragment)
        )
    }

}
