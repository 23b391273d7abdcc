/*
 * Shows the caller-ID shortcut bar for the given data; tapping it sends the search fragment to the
 * calling-mode screen.
 */
package com.daltadex.teams.ui.search

import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.teams.util.CallerIdShortcutHelper

@Composable
internal fun CallerIdShortcutContent(data: CallerIdData, fragment: SearchFragment) {
    CallerIdShortcutHelper.CallerIdShortcutBar(
        data,
        false,
        true,
        NavigateToCallingModeAction(fragment)
    )
}
