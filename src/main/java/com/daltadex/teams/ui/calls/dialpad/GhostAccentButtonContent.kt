/*
 * Draws the ghost accent button that opens the preferred dialing mode screen, with its label
 * shared with the click handler.
 */
package com.daltadex.teams.ui.calls.dialpad

import androidx.compose.runtime.Composable

import com.daltadex.teams.uitoolkit.components.button.WebexButton

import kotlin.jvm.internal.Ref

internal class GhostAccentButtonContent(private val label: Ref.ObjectRef<String>, private val fragment: DialOutFullScreenFragment) {
    @Composable
    operator fun invoke() {
        // The text is read from the shared reference during composition, and the click handler
        // writes a new label into that same reference after navigating.
        WebexButton.GhostAccentButton(
            onClick = NavigateToPreferredDialingMode(fragment, label),
            text = label.element
        )
    }

}
