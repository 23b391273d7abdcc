/*
 * Tracks focus by writing the focused or unfocused color into a shared mutable color state on each
 * focus callback.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color

internal class PrimaryEditTextFocusHandler(
    private val focused: Color,
    private val unfocused: Color,
    private val stateDelegate: MutableState<Color>
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        // Composables reading this state recompose with the new color.
        stateDelegate.value = if (it.isFocused) focused else unfocused
    }
}
