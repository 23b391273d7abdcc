/*
 * Shows the dual-persona shortcut bar, backed by the fragment's dual-persona view model, whose
 * action opens preferred-dialing-mode.
 */
package com.daltadex.teams.ui.search

import androidx.compose.runtime.Composable

import com.daltadex.teams.util.CallerIdShortcutHelper

@Composable
internal fun DualPersonaShortcutContent(fragment: SearchFragment) {
    CallerIdShortcutHelper.DualPersonaShortcutBar(
        fragment.dualPersonaViewModel,
        false,
        true,
        NavigateToPreferredDialingModeAction(fragment)
    )
}
