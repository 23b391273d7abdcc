/*
 * Shows the dual persona shortcut bar, bound to the fragment's dualPersonaViewModel, with its
 * action opening the preferred dialing mode screen.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.Composable
import com.daltadex.teams.util.CallerIdShortcutHelper

internal class DualPersonaContent(
    private val fragment: CallPagesFragment
) {

    @Composable
    operator fun invoke() {
        // The view model is read from the fragment during composition, so it must be available
        // before this content is first composed.
        CallerIdShortcutHelper.DualPersonaShortcutBar(
            fragment.dualPersonaViewModel,
            true,
            true,
            NavigateToPreferredDialingMode(fragment)
        )
    }

}
