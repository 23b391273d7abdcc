/*
 * Hosts the caller ID shortcut bar as a composable for the dial-out screen, with its tap leading
 * to calling-mode navigation.
 */
package com.daltadex.teams.ui.calls.dialpad

import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.teams.util.CallerIdShortcutHelper

internal class CallerIdShortcutBarContent(private val callerIdData: CallerIdData, private val fragment: DialOutFullScreenFragment) {
    @Composable
    operator fun invoke() {
        // The click handler is a NavigateToCallingMode bound to the fragment, so a tap moves the
        // fragment's nav controller to the calling-mode screen.
        CallerIdShortcutHelper.CallerIdShortcutBar(callerIdData, false, false, NavigateToCallingMode(fragment))
    }

}
